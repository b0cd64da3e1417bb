/*
 * Holds one temporary card relation record as public fields with plain getters and setters. The
 * static ref array names the first eight fields. The last four fields have accessors but no entry
 * in it.
 */
package com.dorritor.base.model.pos;

import java.io.Serializable;
import java.util.Date;

public class Tempcardrelation implements Serializable{
	/**
	 * The names follow field declaration order, from tempcode to updateDate.
	 */
	public static String[] ref = new String[]{"tempcode","gh","ph_key","entId","statu","mkt","erpCode","updateDate"};
	public static final long serialVersionUID = 1L;
	
	public String tempcode;
	public String gh;
	public Long phKey;
	public Long entId;
	/**
	 * A boxed Integer, so it is null until set, whereas statu in Syspara is a String.
	 */
	public Integer statu;
	public String mkt;
	public String erpCode;
	public Date updateDate;
	public String isvaild;
	/**
	 * vailddate and expdate are kept as strings, not as Date like updateDate, so any parsing or
	 * comparison is left to callers.
	 */
	public String vailddate;
	public String expdate;
	public String name;
	
	public String getTempcode() {
		return tempcode;
	}
	public void setTempcode(String tempcode) {
		this.tempcode = tempcode;
	}
	public String getGh() {
		return gh;
	}
	public void setGh(String gh) {
		this.gh = gh;
	}
	public Long getPhKey() {
		return phKey;
	}
	public void setPhKey(Long phKey) {
		this.phKey = phKey;
	}
	public Long getEntId() {
		return entId;
	}
	public void setEntId(Long entId) {
		this.entId = entId;
	}
	public Integer getStatu() {
		return statu;
	}
	public void setStatu(Integer statu) {
		this.statu = statu;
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
	public Date getUpdateDate() {
		return updateDate;
	}
	public void setUpdateDate(Date updateDate) {
		this.updateDate = updateDate;
	}
	public String getIsvaild() {
		return isvaild;
	}
	public void setIsvaild(String isvaild) {
		this.isvaild = isvaild;
	}
	public String getVailddate() {
		return vailddate;
	}
	public void setVailddate(String vailddate) {
		this.vailddate = vailddate;
	}
	public String getExpdate() {
		return expdate;
	}
	public void setExpdate(String expdate) {
		this.expdate = expdate;
	}
	public String getName() {
		return name;
	}
	public void setName(String name) {
		this.name = name;
	}
	
	
	
}
