/*
 * Holds one operator record as a serializable set of public fields, and each instance field has a
 * plain getter and setter that stores or returns the value with no checks, conversion or
 * defaulting. The static ref array lists 26 of the 28 instance fields by their exact Java names,
 * in declaration order, and leaves out randomCode and seqNum. Nothing here ties one field to
 * another, so callers may set them in any order and any of them may stay null.
 */
package com.dorritor.base.model;

import java.io.Serializable;
import java.util.Date;

public class Operuser  implements Serializable
{
	
	/**
	 * Fixing the UID at 1 keeps Java serialization from rejecting streams written before fields
	 * were added or removed. Added fields read back as null and removed ones are dropped, but
	 * changing a field's type still makes deserialization fail.
	 */
	public static final long serialVersionUID = 1L;


	/**
	 * Entries spell the field names exactly, in the same order as the declarations below, so
	 * renaming, adding or reordering a field without editing this list leaves the two out of step.
	 * For example, index 3 is passwd and index 25, the last, is authrole.
	 */
	public static String[] ref =
			{ "cardno", "gh", "name", "passwd", "mkt",                                           
			    "erpCode", "passwdflg", "ghtype", "cardtype", "maxdate",                               
			    "isloginpos", "isloginerp", "posrole", "level", "erprole",                               
			    "yyygz", "memo", "ph_key", "statu", "ph_timestamp",                               
			    "entId", "tmdd", "employeeno", "pwddate", "updateDate",
			    "authrole"
	};

	/**
	 * 卡号
	 */
	public String cardno;
	/**
	 * 工号
	 */
	public String gh;
	/**
	 * 姓名
	 */
	public String name;
	public String passwd;
	/**
	 * 管理卡号
	 */
	public String mkt;
	/**
	 * 服务商编码
	 */
	public String erpCode;
	/**
	 * 是否修改过密码的标识，内容为“1”表示默认密码，“0”表示已修改
	 */
	public String passwdflg;
	public String ghtype;
	public String cardtype;
	/**
	 * As with pwddate and updateDate, the setter stores the caller's Date reference and the getter
	 * returns that same instance, so changing that Date later also changes this record.
	 */
	public Date maxdate;
	public String isloginpos;
	public String isloginerp;
	public String posrole;
	/**
	 * Boxed Long fields start as null, and unboxing one into a long while it is still null throws
	 * NullPointerException.
	 */
	public Long level;
	public String erprole;
	public String yyygz;
	public String memo;
	public Long ph_key;
	public String statu;
	public Long ph_timestamp;
	public Long entId;
	public Long tmdd;
	public String employeeno;
	public Date  pwddate;
	public Date  updateDate;
	public String authrole;
	/**
	 * Neither this field nor seqNum appears in ref, so anything that works from that list does not
	 * cover them.
	 */
	public String randomCode;
	public Long seqNum;
	
	
	public String getCardno() {
		return cardno;
	}
	public void setCardno(String cardno) {
		this.cardno = cardno;
	}
	public String getGh() {
		return gh;
	}
	public void setGh(String gh) {
		this.gh = gh;
	}
	public String getName() {
		return name;
	}
	public void setName(String name) {
		this.name = name;
	}
	public String getPasswd() {
		return passwd;
	}
	public void setPasswd(String passwd) {
		this.passwd = passwd;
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
	public String getPasswdflg() {
		return passwdflg;
	}
	public void setPasswdflg(String passwdflg) {
		this.passwdflg = passwdflg;
	}
	public String getGhtype() {
		return ghtype;
	}
	public void setGhtype(String ghtype) {
		this.ghtype = ghtype;
	}
	public String getCardtype() {
		return cardtype;
	}
	public void setCardtype(String cardtype) {
		this.cardtype = cardtype;
	}
	public Date getMaxdate() {
		return maxdate;
	}
	public void setMaxdate(Date maxdate) {
		this.maxdate = maxdate;
	}
	public String getIsloginpos() {
		return isloginpos;
	}
	public void setIsloginpos(String isloginpos) {
		this.isloginpos = isloginpos;
	}
	public String getIsloginerp() {
		return isloginerp;
	}
	public void setIsloginerp(String isloginerp) {
		this.isloginerp = isloginerp;
	}
	public String getPosrole() {
		return posrole;
	}
	public void setPosrole(String posrole) {
		this.posrole = posrole;
	}
	public Long getLevel() {
		return level;
	}
	public void setLevel(Long level) {
		this.level = level;
	}
	public String getErprole() {
		return erprole;
	}
	public void setErprole(String erprole) {
		this.erprole = erprole;
	}
	public String getYyygz() {
		return yyygz;
	}
	public void setYyygz(String yyygz) {
		this.yyygz = yyygz;
	}
	public String getMemo() {
		return memo;
	}
	public void setMemo(String memo) {
		this.memo = memo;
	}

	public String getStatu() {
		return statu;
	}
	public void setStatu(String statu) {
		this.statu = statu;
	}
	public Long getPh_key() {
		return ph_key;
	}
	public void setPh_key(Long ph_key) {
		this.ph_key = ph_key;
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
	public String getEmployeeno() {
		return employeeno;
	}
	public void setEmployeeno(String employeeno) {
		this.employeeno = employeeno;
	}
	
	public Date getPwddate() {
		return pwddate;
	}
	public void setPwddate(Date pwddate) {
		this.pwddate = pwddate;
	}
	public Date getUpdateDate() {
		return updateDate;
	}
	public void setUpdateDate(Date updateDate) {
		this.updateDate = updateDate;
	}
	public String getAuthrole() {
		return authrole;
	}
	public void setAuthrole(String authrole) {
		this.authrole = authrole;
	}
	public String getRandomCode() {
		return randomCode;
	}
	public void setRandomCode(String randomCode) {
		this.randomCode = randomCode;
	}
	public Long getSeqNum() {
		return seqNum;
	}
	public void setSeqNum(Long seqNum) {
		this.seqNum = seqNum;
	}

	
	
}
