package com.dorritor.base.model.pos;

import java.io.Serializable;
import java.util.Date;

/**
 * 营销日 POS传递实体
 * 
 */
public class Postime implements Serializable {

    /**
	 * 传递顺序
	 */
	public static String[] ref={"name","code","btime","etime","ph_key","statu","ph_timestamp","entId","tmdd","mkt","erpCode","updateDate"};


    /**
     * The ref array above lists field names in the order the fields are passed to the POS; keep it
     * in step with the fields when adding, removing or renaming one. Because ref is a public,
     * non-final static array, any caller can replace it or change its entries for the whole JVM.
     */
    public static final long serialVersionUID = 1L;

    // 营销日期代码
    public String code;

    // 营销日期名称
    public String name;

    // 开始时间
    public String btime;

    // 结束时间
    public String etime;

    // 键值 标识
    public Long ph_key;

    // 状态
    public String statu;

    // 时间戳
    public Long ph_timestamp;

    // 企业ID
    public Long entId;

    // 节假日
    public Long tmdd;

    // 营销渠道
    public String mkt;

    // ERP 编码
    public String erpCode;

    // 更新时间
    public Date updateDate;

    /**
     * @return the code
     */
    public String getCode() {
        // The fields are public as well as exposed through accessors, so values can also be set
        // directly without the setters.
        return code;
    }

    /**
     * @param code
     *            the code to set
     */
    public void setCode(String code) {
        this.code = code;
    }

    /**
     * @return the name
     */
    public String getName() {
        return name;
    }

    /**
     * @param name
     *            the name to set
     */
    public void setName(String name) {
        this.name = name;
    }

    /**
     * @return the btime
     */
    public String getBtime() {
        return btime;
    }

    /**
     * @param btime
     *            the btime to set
     */
    public void setBtime(String btime) {
        this.btime = btime;
    }

    /**
     * @return the etime
     */
    public String getEtime() {
        return etime;
    }

    /**
     * @param etime
     *            the etime to set
     */
    public void setEtime(String etime) {
        this.etime = etime;
    }

    /**
     * @return the ph_key
     */
    public Long getPh_key() {
        return ph_key;
    }

    /**
     * @param ph_key
     *            the ph_key to set
     */
    public void setPh_key(Long ph_key) {
        this.ph_key = ph_key;
    }

    /**
     * @return the statu
     */
    public String getStatu() {
        return statu;
    }

    /**
     * @param statu
     *            the statu to set
     */
    public void setStatu(String statu) {
        this.statu = statu;
    }

    /**
     * @return the ph_timestamp
     */
    public Long getPh_timestamp() {
        // ph_key, ph_timestamp, entId and tmdd are boxed Long values and may be null; unboxing
        // them without a check throws a NullPointerException.
        return ph_timestamp;
    }

    /**
     * @param ph_timestamp
     *            the ph_timestamp to set
     */
    public void setPh_timestamp(Long ph_timestamp) {
        this.ph_timestamp = ph_timestamp;
    }

    /**
     * @return the entId
     */
    public Long getEntId() {
        return entId;
    }

    /**
     * @param entId
     *            the entId to set
     */
    public void setEntId(Long entId) {
        this.entId = entId;
    }

    /**
     * @return the tmdd
     */
    public Long getTmdd() {
        return tmdd;
    }

    /**
     * @param tmdd
     *            the tmdd to set
     */
    public void setTmdd(Long tmdd) {
        this.tmdd = tmdd;
    }

    /**
     * @return the mkt
     */
    public String getMkt() {
        return mkt;
    }

    /**
     * @param mkt
     *            the mkt to set
     */
    public void setMkt(String mkt) {
        this.mkt = mkt;
    }

    /**
     * @return the erpCode
     */
    public String getErpCode() {
        return erpCode;
    }

    /**
     * @param erpCode
     *            the erpCode to set
     */
    public void setErpCode(String erpCode) {
        this.erpCode = erpCode;
    }

    /**
     * @return the updateDate
     */
    public Date getUpdateDate() {
        // The Date object itself is returned rather than a copy, so changes made by the caller
        // show up in this object.
        return updateDate;
    }

    /**
     * @param updateDate
     *            the updateDate to set
     */
    public void setUpdateDate(Date updateDate) {
        // The given Date is stored as it is, so later changes to it by the caller also change this
        // object.
        this.updateDate = updateDate;
    }

}
