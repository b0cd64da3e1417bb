/*
 * Holds one record of 80 fields, all public and nullable, each with a getter and setter that only
 * read or write that one field, plus a static ref array of field names. The no-argument
 * constructor assigns nothing, so every field starts null and no call order is required.
 * ModeDetailsVo carries one instance in its syjmain field. The class is Serializable with a fixed
 * serialVersionUID.
 */
package com.dorritor.base.model.pos;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;

/**
 * No equals, hashCode or toString is defined, so two instances holding identical values are
 * unequal and hash separately under Object identity.
 */
public class Syjmain implements Serializable {
    /**
     * Names 70 of the 80 instance fields, each spelled exactly as declared, ph_key and ftp_id
     * included. The ten fields it leaves out are ishavekeyboard, syjpid, smjpid, smcpid,
     * selfcashier, nocodeid, syjcursmy, categoryCode, channelCode and offlineMode. Entries follow
     * declaration order through isfantasy. After that, ref runs mzkTerminalNo, cardReader,
     * syjmode, posType, while the declarations put syjmode first, so ref positions cannot stand
     * for declaration positions. Being static, the array belongs to the class and is not written
     * by Java serialization.
     */
    public static String[] ref = {"ph_key", "mkt","erpCode","syjh","syjcursyyh","syjdesc","syjip","syjgroup","syjpaytemplet","ists","issryyy","isprint","isdisp","iskey","printfs","sswrfs","syjdatetime","syjdatespace"
            ,"privzp","privxyk","privth","privpf","privqt1","privqt2","privqt3","syjflag","applicence","appversion","syjgz","syjcurstatus","syjopentime","syjcleartime","syjcurtime" ,"syjcurinvbs","syjcurinvje","syjcurcashje"
            ,"syjcurpreje","syjcurnum","statu","ftp_id","ph_timestamp","entId","tmdd","device_id","keyboardname","hardwareconfig","ismain","outlineservice","istouchpos","keyboardcode","touchtemplateid"
            ,"touchposmode","selfgoodtemplateid","updateDate","insertprecashcount","syjpaycount" ,"stallid","businessid","cdkey","posip","pospath","updateip","printername","isbreadpos","iscoupon","isfantasy"
            ,"mzkTerminalNo","cardReader","syjmode","posType"};
    /**
     * Fixed at 1L, so Java serialization still accepts a stream whose field set differs: fields
     * absent from the stream come back null, and stream fields no longer declared are skipped.
     * Changing the value makes previously serialized instances fail with InvalidClassException.
     */
    public static final long serialVersionUID = 1L;
    /**
     * Like every Long field here, it is null until set; unboxing it while null, as in long k =
     * s.ph_key, throws NullPointerException.
     */
    public Long ph_key;
    /**
     * String fields take any value, null and empty included; this class checks neither length nor
     * format.
     */
    public String mkt;
    public String erpCode;
    public String syjh;
    public String syjcursyyh;
    public String syjdesc;
    public String syjip;
    public String syjgroup;
    public String syjpaytemplet;
    /**
     * This field and the other is-prefixed fields are Strings, not booleans, so no set of allowed
     * values is fixed here and tests on them must handle null.
     */
    public String ists;
    public String issryyy;
    public String isprint;
    public String isdisp;
    public String iskey;
    public String printfs;
    public String sswrfs;
    /**
     * Held as Long, unlike the four java.util.Date fields starting at syjopentime; nothing in this
     * class converts between the two forms.
     */
    public Long syjdatetime;
    public Long syjdatespace;
    public String privzp;
    public String privxyk;
    public String privth;
    public String privpf;
    public String privqt1;
    public String privqt2;
    public String privqt3;
    public String syjflag;
    public String applicence;
    public String appversion;
    public String syjgz;
    public String syjcurstatus;
    /**
     * java.util.Date is mutable and holds a millisecond instant; the four Date fields are
     * syjopentime, syjcleartime, syjcurtime and updateDate.
     */
    public Date syjopentime;
    public Date syjcleartime;
    public Date syjcurtime;
    public Long syjcurinvbs;
    /**
     * BigDecimal keeps exact decimal digits and scale, and its equals compares scale too: new
     * BigDecimal("1.0").equals(new BigDecimal("1.00")) is false, while compareTo returns 0.
     */
    public BigDecimal syjcurinvje;
    public BigDecimal syjcurcashje;
    public BigDecimal syjcurpreje;
    public Long syjcurnum;
    public String statu;
    public Long ftp_id;
    public Long ph_timestamp;
    public Long entId;
    public Long tmdd;
    public Long device_id;
    public String keyboardname;
    public String hardwareconfig;
    public String ismain;
    public String outlineservice;
    public String istouchpos;
    public String keyboardcode;
    public Long touchtemplateid;
    /**
     * Integer, not Long, so its range is that of int, -2147483648 to 2147483647; offlineMode is
     * the only other Integer field.
     */
    public Integer touchposmode;
    public Long selfgoodtemplateid;
    public Date updateDate;
    public Long insertprecashcount;
    public Long syjpaycount;
    public Long stallid;
    public Long businessid;
    public String cdkey;
    public String posip;
    public String pospath;
    public String updateip;
    public String printername;
    public String isbreadpos;
    public String iscoupon;
    public String isfantasy;
    /**
     * The first field with no entry in ref; from here on, declaration order and ref order part
     * ways.
     */
    public String ishavekeyboard;
    public Long syjpid;
    public Long smjpid;
    public Long smcpid;
    public String selfcashier;
    /**
     * Present in ref, but there it comes after mzkTerminalNo and cardReader, which are declared
     * below it.
     */
    public String syjmode;
    public Long nocodeid;
    public String syjcursmy;
    public String categoryCode;
    public String channelCode;
    public String mzkTerminalNo;
    public String cardReader;
    public String posType;
    /**
     * The last declared field; it has no ref entry and, being Integer, follows the same
     * null-until-set rule as the Long fields.
     */
    public Integer offlineMode;

    /**
     * Assigns nothing, leaving all 80 fields null; as the only constructor, it means every value
     * arrives through a setter or a direct field write.
     */
    public Syjmain() {
    }

    /**
     * Returns the field unchanged, null included. Under JavaBeans naming, this pair exposes a
     * property called ph_key, the same spelling as the field and its ref entry.
     */
    public Long getPh_key() {
        return ph_key;
    }

    /**
     * Stores the argument without checks, so null clears the value. Because the field is public,
     * s.ph_key = v has the same effect without passing through here, and the same holds for every
     * setter in this class.
     */
    public void setPh_key(Long ph_key) {
        this.ph_key = ph_key;
    }

    public String getMkt() {
        return mkt;
    }

    public void setMkt(String mkt) {
        this.mkt = mkt;
    }

    public String getErpCode() {
        return erpCode;
    }

    public void setErpCode(String erpCode) {
        this.erpCode = erpCode;
    }

    public String getSyjh() {
        return syjh;
    }

    public void setSyjh(String syjh) {
        this.syjh = syjh;
    }

    public String getSyjcursyyh() {
        return syjcursyyh;
    }

    public void setSyjcursyyh(String syjcursyyh) {
        this.syjcursyyh = syjcursyyh;
    }

    public String getSyjdesc() {
        return syjdesc;
    }

    public void setSyjdesc(String syjdesc) {
        this.syjdesc = syjdesc;
    }

    public String getSyjip() {
        return syjip;
    }

    public void setSyjip(String syjip) {
        this.syjip = syjip;
    }

    public String getSyjgroup() {
        return syjgroup;
    }

    public void setSyjgroup(String syjgroup) {
        this.syjgroup = syjgroup;
    }

    public String getSyjpaytemplet() {
        return syjpaytemplet;
    }

    public void setSyjpaytemplet(String syjpaytemplet) {
        this.syjpaytemplet = syjpaytemplet;
    }

    public String getIsts() {
        return ists;
    }

    public void setIsts(String ists) {
        this.ists = ists;
    }

    public String getIssryyy() {
        return issryyy;
    }

    public void setIssryyy(String issryyy) {
        this.issryyy = issryyy;
    }

    public String getIsprint() {
        return isprint;
    }

    public void setIsprint(String isprint) {
        this.isprint = isprint;
    }

    public String getIsdisp() {
        return isdisp;
    }

    public void setIsdisp(String isdisp) {
        this.isdisp = isdisp;
    }

    public String getIskey() {
        return iskey;
    }

    public void setIskey(String iskey) {
        this.iskey = iskey;
    }

    public String getPrintfs() {
        return printfs;
    }

    public void setPrintfs(String printfs) {
        this.printfs = printfs;
    }

    public String getSswrfs() {
        return sswrfs;
    }

    public void setSswrfs(String sswrfs) {
        this.sswrfs = sswrfs;
    }

    public Long getSyjdatetime() {
        return syjdatetime;
    }

    public void setSyjdatetime(Long syjdatetime) {
        this.syjdatetime = syjdatetime;
    }

    public Long getSyjdatespace() {
        return syjdatespace;
    }

    public void setSyjdatespace(Long syjdatespace) {
        this.syjdatespace = syjdatespace;
    }

    public String getPrivzp() {
        return privzp;
    }

    public void setPrivzp(String privzp) {
        this.privzp = privzp;
    }

    public String getPrivxyk() {
        return privxyk;
    }

    public void setPrivxyk(String privxyk) {
        this.privxyk = privxyk;
    }

    public String getPrivth() {
        return privth;
    }

    public void setPrivth(String privth) {
        this.privth = privth;
    }

    public String getPrivpf() {
        return privpf;
    }

    public void setPrivpf(String privpf) {
        this.privpf = privpf;
    }

    public String getPrivqt1() {
        return privqt1;
    }

    public void setPrivqt1(String privqt1) {
        this.privqt1 = privqt1;
    }

    public String getPrivqt2() {
        return privqt2;
    }

    public void setPrivqt2(String privqt2) {
        this.privqt2 = privqt2;
    }

    public String getPrivqt3() {
        return privqt3;
    }

    public void setPrivqt3(String privqt3) {
        this.privqt3 = privqt3;
    }

    public String getSyjflag() {
        return syjflag;
    }

    public void setSyjflag(String syjflag) {
        this.syjflag = syjflag;
    }

    public String getApplicence() {
        return applicence;
    }

    public void setApplicence(String applicence) {
        this.applicence = applicence;
    }

    public String getAppversion() {
        return appversion;
    }

    public void setAppversion(String appversion) {
        this.appversion = appversion;
    }

    public String getSyjgz() {
        return syjgz;
    }

    public void setSyjgz(String syjgz) {
        this.syjgz = syjgz;
    }

    public String getSyjcurstatus() {
        return syjcurstatus;
    }

    public void setSyjcurstatus(String syjcurstatus) {
        this.syjcurstatus = syjcurstatus;
    }

    /**
     * Hands back the stored Date itself, so calling setTime on the result changes this record as
     * well.
     */
    public Date getSyjopentime() {
        return syjopentime;
    }

    /**
     * Keeps the caller's Date object, so later changes the caller makes to it show up in this
     * record.
     */
    public void setSyjopentime(Date syjopentime) {
        this.syjopentime = syjopentime;
    }

    public Date getSyjcleartime() {
        return syjcleartime;
    }

    public void setSyjcleartime(Date syjcleartime) {
        this.syjcleartime = syjcleartime;
    }

    public Date getSyjcurtime() {
        return syjcurtime;
    }

    public void setSyjcurtime(Date syjcurtime) {
        this.syjcurtime = syjcurtime;
    }

    public Long getSyjcurinvbs() {
        return syjcurinvbs;
    }

    public void setSyjcurinvbs(Long syjcurinvbs) {
        this.syjcurinvbs = syjcurinvbs;
    }

    /**
     * BigDecimal has no mutating methods, so the returned reference cannot alter the stored value.
     */
    public BigDecimal getSyjcurinvje() {
        return syjcurinvje;
    }

    public void setSyjcurinvje(BigDecimal syjcurinvje) {
        this.syjcurinvje = syjcurinvje;
    }

    public BigDecimal getSyjcurcashje() {
        return syjcurcashje;
    }

    public void setSyjcurcashje(BigDecimal syjcurcashje) {
        this.syjcurcashje = syjcurcashje;
    }

    public BigDecimal getSyjcurpreje() {
        return syjcurpreje;
    }

    public void setSyjcurpreje(BigDecimal syjcurpreje) {
        this.syjcurpreje = syjcurpreje;
    }

    /**
     * Compare results with equals, not ==: == on Long tests identity, and with default caching
     * Long.valueOf(200) == Long.valueOf(200) is false although both hold 200.
     */
    public Long getSyjcurnum() {
        return syjcurnum;
    }

    public void setSyjcurnum(Long syjcurnum) {
        this.syjcurnum = syjcurnum;
    }

    public String getStatu() {
        return statu;
    }

    public void setStatu(String statu) {
        this.statu = statu;
    }

    public Long getFtp_id() {
        return ftp_id;
    }

    public void setFtp_id(Long ftp_id) {
        this.ftp_id = ftp_id;
    }

    public Long getPh_timestamp() {
        return ph_timestamp;
    }

    public void setPh_timestamp(Long ph_timestamp) {
        this.ph_timestamp = ph_timestamp;
    }

    public Long getEntId() {
        return entId;
    }

    public void setEntId(Long entId) {
        this.entId = entId;
    }

    public Long getTmdd() {
        return tmdd;
    }

    public void setTmdd(Long tmdd) {
        this.tmdd = tmdd;
    }

    public Long getDevice_id() {
        return device_id;
    }

    public void setDevice_id(Long device_id) {
        this.device_id = device_id;
    }

    public String getKeyboardname() {
        return keyboardname;
    }

    public void setKeyboardname(String keyboardname) {
        this.keyboardname = keyboardname;
    }

    public String getHardwareconfig() {
        return hardwareconfig;
    }

    public void setHardwareconfig(String hardwareconfig) {
        this.hardwareconfig = hardwareconfig;
    }

    public String getIsmain() {
        return ismain;
    }

    public void setIsmain(String ismain) {
        this.ismain = ismain;
    }

    public String getOutlineservice() {
        return outlineservice;
    }

    public void setOutlineservice(String outlineservice) {
        this.outlineservice = outlineservice;
    }

    public String getIstouchpos() {
        return istouchpos;
    }

    public void setIstouchpos(String istouchpos) {
        this.istouchpos = istouchpos;
    }

    public String getKeyboardcode() {
        return keyboardcode;
    }

    public void setKeyboardcode(String keyboardcode) {
        this.keyboardcode = keyboardcode;
    }

    public Long getTouchtemplateid() {
        return touchtemplateid;
    }

    public void setTouchtemplateid(Long touchtemplateid) {
        this.touchtemplateid = touchtemplateid;
    }

    /**
     * Integer.equals on a Long is false even for equal numbers, as in
     * Integer.valueOf(1).equals(Long.valueOf(1)), so convert with intValue or longValue before
     * comparing with the Long fields.
     */
    public Integer getTouchposmode() {
        return touchposmode;
    }

    public void setTouchposmode(Integer touchposmode) {
        this.touchposmode = touchposmode;
    }

    public Long getSelfgoodtemplateid() {
        return selfgoodtemplateid;
    }

    public void setSelfgoodtemplateid(Long selfgoodtemplateid) {
        this.selfgoodtemplateid = selfgoodtemplateid;
    }

    public Date getUpdateDate() {
        return updateDate;
    }

    public void setUpdateDate(Date updateDate) {
        this.updateDate = updateDate;
    }

    public Long getInsertprecashcount() {
        return insertprecashcount;
    }

    public void setInsertprecashcount(Long insertprecashcount) {
        this.insertprecashcount = insertprecashcount;
    }

    public Long getSyjpaycount() {
        return syjpaycount;
    }

    public void setSyjpaycount(Long syjpaycount) {
        this.syjpaycount = syjpaycount;
    }

    public Long getStallid() {
        return stallid;
    }

    public void setStallid(Long stallid) {
        this.stallid = stallid;
    }

    public Long getBusinessid() {
        return businessid;
    }

    public void setBusinessid(Long businessid) {
        this.businessid = businessid;
    }

    public String getCdkey() {
        return cdkey;
    }

    public void setCdkey(String cdkey) {
        this.cdkey = cdkey;
    }

    public String getPosip() {
        return posip;
    }

    public void setPosip(String posip) {
        this.posip = posip;
    }

    public String getPospath() {
        return pospath;
    }

    public void setPospath(String pospath) {
        this.pospath = pospath;
    }

    public String getUpdateip() {
        return updateip;
    }

    public void setUpdateip(String updateip) {
        this.updateip = updateip;
    }

    public String getPrintername() {
        return printername;
    }

    public void setPrintername(String printername) {
        this.printername = printername;
    }

    public String getIsbreadpos() {
        return isbreadpos;
    }

    public void setIsbreadpos(String isbreadpos) {
        this.isbreadpos = isbreadpos;
    }

    public String getIscoupon() {
        return iscoupon;
    }

    public void setIscoupon(String iscoupon) {
        this.iscoupon = iscoupon;
    }

    public String getIsfantasy() {
        return isfantasy;
    }

    public void setIsfantasy(String isfantasy) {
        this.isfantasy = isfantasy;
    }

    /**
     * Reachable through this accessor although ishavekeyboard is missing from ref, so anything
     * that builds its field list from ref will not include it.
     */
    public String getIshavekeyboard() {
        return ishavekeyboard;
    }

    public void setIshavekeyboard(String ishavekeyboard) {
        this.ishavekeyboard = ishavekeyboard;
    }

    public Long getSyjpid() {
        return syjpid;
    }

    public void setSyjpid(Long syjpid) {
        this.syjpid = syjpid;
    }

    public Long getSmjpid() {
        return smjpid;
    }

    public void setSmjpid(Long smjpid) {
        this.smjpid = smjpid;
    }

    public Long getSmcpid() {
        return smcpid;
    }

    public void setSmcpid(Long smcpid) {
        this.smcpid = smcpid;
    }

    public String getSelfcashier() {
        return selfcashier;
    }

    public void setSelfcashier(String selfcashier) {
        this.selfcashier = selfcashier;
    }

    /**
     * Reads the field directly; its different position in ref matters only to code that indexes
     * ref, not to this accessor.
     */
    public String getSyjmode() {
        return syjmode;
    }

    public void setSyjmode(String syjmode) {
        this.syjmode = syjmode;
    }

    public Long getNocodeid() {
        return nocodeid;
    }

    public void setNocodeid(Long nocodeid) {
        this.nocodeid = nocodeid;
    }

    public String getSyjcursmy() {
        return syjcursmy;
    }

    public void setSyjcursmy(String syjcursmy) {
        this.syjcursmy = syjcursmy;
    }

    public String getCategoryCode() {
        return categoryCode;
    }

    public void setCategoryCode(String categoryCode) {
        this.categoryCode = categoryCode;
    }

    public String getChannelCode() {
        return channelCode;
    }

    public void setChannelCode(String channelCode) {
        this.channelCode = channelCode;
    }

    /**
     * mzkTerminalNo sits at ref[66], right after isfantasy at ref[65], although ten fields are
     * declared between the two.
     */
    public String getMzkTerminalNo() {
        return mzkTerminalNo;
    }

    public void setMzkTerminalNo(String mzkTerminalNo) {
        this.mzkTerminalNo = mzkTerminalNo;
    }

    public String getCardReader() {
        return cardReader;
    }

    public void setCardReader(String cardReader) {
        this.cardReader = cardReader;
    }

    public String getPosType() {
        return posType;
    }

    public void setPosType(String posType) {
        this.posType = posType;
    }

    /**
     * A stream that lacks this field deserializes with null here, because serialVersionUID stays
     * 1L and missing fields default to null.
     */
    public Integer getOfflineMode() {
        return offlineMode;
    }

    public void setOfflineMode(Integer offlineMode) {
        this.offlineMode = offlineMode;
    }
}
