/*
 * Holds one role record as a serializable set of public fields whose getters and setters neither
 * validate nor convert, so values, nulls included, are kept exactly as given. The static ref array
 * names all 44 instance fields, spelled as declared and in declaration order, so a field's
 * position in ref can be read straight off the declarations. Most fields are String; roleid,
 * ph_key, ph_timestamp, entId, tmdd and the eight fields from privthje through privqtje5 are boxed
 * Long, and updateDate is the only Date.
 */
package com.dorritor.base.model;

import java.io.Serializable;
import java.util.Date;

public class Posrole  implements Serializable{

	/**
	 * Kept at 1 so that Java serialization accepts streams written before fields were added or
	 * dropped. Added fields read back as null, but changing a field's type still makes
	 * deserialization fail.
	 */
	public static final long serialVersionUID = 1L;
	/**
	 * The numbered privqt slots are split into two runs here, just as in the declarations: privqt1
	 * to privqt5 sit at indices 12 to 16, the Long fields privthje to privqtje5 at 17 to 24, and
	 * privqt6 to privqt10 at 25 to 29. Any field that is added, renamed or moved must change here
	 * in the same position to keep the two orders matching.
	 */
	public static String[] ref =
			{ "roleid", "name", "isgrant", "grantgz", "priviledgetype",
			    "operrange", "privth", "erpCode", "privqx", "privdy",
			    "privgj", "privhc", "privqt1", "privqt2", "privqt3",
			    "privqt4", "privqt5", "privthje", "privdpzkl", "privzpzkl",
			    "privqtje1", "privqtje2", "privqtje3", "privqtje4", "privqtje5",
			    "privqt6", "privqt7", "privqt8", "privqt9", "privqt10",
			    "ph_key", "statu", "ph_timestamp", "entId", "tmdd",
			    "breakprice", "deductqx", "reportqx", "cashboxqx", "putbillqx",
			    "tempcardqx",	"superth", "printzp", "updateDate"
	};
	
	/**
	 * Boxed rather than primitive, so an unset roleid is null, and unboxing it into a long throws
	 * NullPointerException.
	 */
	public Long roleid;
	public String name;
	public String isgrant;
	public String grantgz;
	/**
	 * The spelling here is the same in ref and in both accessors, so changing it means changing
	 * all three together. Under JavaBeans naming the derived property name is priviledgetype.
	 */
	public String priviledgetype;
	public String operrange;
	public String privth;
	public String erpCode;
	public String privqx;
	public String privdy;
	public String privgj;
	public String privhc;
	public String privqt1;
	public String privqt2;
	public String privqt3;
	public String privqt4;
	public String privqt5;
	/**
	 * This field and the next seven are Long rather than String, so code that treats every priv
	 * field as text must handle these eight separately.
	 */
	public Long privthje;
	public Long privdpzkl;
	public Long privzpzkl;
	public Long privqtje1;
	public Long privqtje2;
	public Long privqtje3;
	public Long privqtje4;
	public Long privqtje5;
	/**
	 * Continues the privqt numbering after the Long block. The number alone does not give the
	 * position, because eight fields are declared between privqt5 and privqt6.
	 */
	public String privqt6;
	public String privqt7;
	public String privqt8;
	public String privqt9;
	public String privqt10;
	/**
	 * ph_key, ph_timestamp and the other boxed fields in this group are null on a new instance,
	 * and also after deserializing data that lacked them.
	 */
	public Long ph_key;
	public String statu;
	public Long ph_timestamp;
	public Long entId;
	public Long tmdd;
	public String breakprice;
	public String deductqx;
	public String reportqx;
	public String cashboxqx;
	public String putbillqx;
	public String tempcardqx;
	public String superth;
	public String printzp;
	/**
	 * The setter stores the caller's Date instance itself and the getter returns that same
	 * instance, so changing it from outside also changes this role's value.
	 */
	public Date updateDate;
	
	
	public Long getRoleid() {
		return roleid;
	}
	public void setRoleid(Long roleid) {
		this.roleid = roleid;
	}
	public String getName() {
		return name;
	}
	public void setName(String name) {
		this.name = name;
	}
	public String getIsgrant() {
		return isgrant;
	}
	public void setIsgrant(String isgrant) {
		this.isgrant = isgrant;
	}
	public String getGrantgz() {
		return grantgz;
	}
	public void setGrantgz(String grantgz) {
		this.grantgz = grantgz;
	}
	public String getPriviledgetype() {
		return priviledgetype;
	}
	public void setPriviledgetype(String priviledgetype) {
		this.priviledgetype = priviledgetype;
	}
	public String getOperrange() {
		return operrange;
	}
	public void setOperrange(String operrange) {
		this.operrange = operrange;
	}
	public String getPrivth() {
		return privth;
	}
	public void setPrivth(String privth) {
		this.privth = privth;
	}
	public String getErpCode() {
		return erpCode;
	}
	public void setErpCode(String erpCode) {
		this.erpCode = erpCode;
	}
	public String getPrivqx() {
		return privqx;
	}
	public void setPrivqx(String privqx) {
		this.privqx = privqx;
	}
	public String getPrivdy() {
		return privdy;
	}
	public void setPrivdy(String privdy) {
		this.privdy = privdy;
	}
	public String getPrivgj() {
		return privgj;
	}
	public void setPrivgj(String privgj) {
		this.privgj = privgj;
	}
	public String getPrivhc() {
		return privhc;
	}
	public void setPrivhc(String privhc) {
		this.privhc = privhc;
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
	public String getPrivqt4() {
		return privqt4;
	}
	public void setPrivqt4(String privqt4) {
		this.privqt4 = privqt4;
	}
	public String getPrivqt5() {
		return privqt5;
	}
	public void setPrivqt5(String privqt5) {
		this.privqt5 = privqt5;
	}
	public Long getPrivthje() {
		return privthje;
	}
	public void setPrivthje(Long privthje) {
		this.privthje = privthje;
	}
	public Long getPrivdpzkl() {
		return privdpzkl;
	}
	public void setPrivdpzkl(Long privdpzkl) {
		this.privdpzkl = privdpzkl;
	}
	public Long getPrivzpzkl() {
		return privzpzkl;
	}
	public void setPrivzpzkl(Long privzpzkl) {
		this.privzpzkl = privzpzkl;
	}
	public Long getPrivqtje1() {
		return privqtje1;
	}
	public void setPrivqtje1(Long privqtje1) {
		this.privqtje1 = privqtje1;
	}
	public Long getPrivqtje2() {
		return privqtje2;
	}
	public void setPrivqtje2(Long privqtje2) {
		this.privqtje2 = privqtje2;
	}
	public Long getPrivqtje3() {
		return privqtje3;
	}
	public void setPrivqtje3(Long privqtje3) {
		this.privqtje3 = privqtje3;
	}
	public Long getPrivqtje4() {
		return privqtje4;
	}
	public void setPrivqtje4(Long privqtje4) {
		this.privqtje4 = privqtje4;
	}
	public Long getPrivqtje5() {
		return privqtje5;
	}
	public void setPrivqtje5(Long privqtje5) {
		this.privqtje5 = privqtje5;
	}
	public String getPrivqt6() {
		return privqt6;
	}
	public void setPrivqt6(String privqt6) {
		this.privqt6 = privqt6;
	}
	public String getPrivqt7() {
		return privqt7;
	}
	public void setPrivqt7(String privqt7) {
		this.privqt7 = privqt7;
	}
	public String getPrivqt8() {
		return privqt8;
	}
	public void setPrivqt8(String privqt8) {
		this.privqt8 = privqt8;
	}
	public String getPrivqt9() {
		return privqt9;
	}
	public void setPrivqt9(String privqt9) {
		this.privqt9 = privqt9;
	}
	public String getPrivqt10() {
		return privqt10;
	}
	public void setPrivqt10(String privqt10) {
		this.privqt10 = privqt10;
	}
	/**
	 * Under JavaBeans naming, getPh_key and setPh_key give the property name ph_key, which matches
	 * both the field and its ref entry.
	 */
	public Long getPh_key() {
		return ph_key;
	}
	public void setPh_key(Long ph_key) {
		this.ph_key = ph_key;
	}
	public String getStatu() {
		return statu;
	}
	public void setStatu(String statu) {
		this.statu = statu;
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
	public String getBreakprice() {
		return breakprice;
	}
	public void setBreakprice(String breakprice) {
		this.breakprice = breakprice;
	}
	public String getDeductqx() {
		return deductqx;
	}
	public void setDeductqx(String deductqx) {
		this.deductqx = deductqx;
	}
	public String getReportqx() {
		return reportqx;
	}
	public void setReportqx(String reportqx) {
		this.reportqx = reportqx;
	}
	public String getCashboxqx() {
		return cashboxqx;
	}
	public void setCashboxqx(String cashboxqx) {
		this.cashboxqx = cashboxqx;
	}
	public String getPutbillqx() {
		return putbillqx;
	}
	public void setPutbillqx(String putbillqx) {
		this.putbillqx = putbillqx;
	}
	public String getTempcardqx() {
		return tempcardqx;
	}
	public void setTempcardqx(String tempcardqx) {
		this.tempcardqx = tempcardqx;
	}
	public String getSuperth() {
		return superth;
	}
	public void setSuperth(String superth) {
		this.superth = superth;
	}
	public String getPrintzp() {
		return printzp;
	}
	public void setPrintzp(String printzp) {
		this.printzp = printzp;
	}
	public Date getUpdateDate() {
		return updateDate;
	}
	public void setUpdateDate(Date updateDate) {
		this.updateDate = updateDate;
	}
	
	
	
}
