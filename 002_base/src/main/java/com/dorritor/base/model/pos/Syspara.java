/*
 * Carries one system parameter record as public boxed and string fields with plain getters and
 * setters, so unset numeric fields are null rather than zero. The static ref array names thirteen
 * of the fields in the order they are declared.
 */
package com.dorritor.base.model.pos;

import java.io.Serializable;
import java.util.Date;

public class Syspara implements Serializable {
	/**
	 * Holds thirteen names in declaration order, from ph_key through updateDate. isshow is not
	 * listed. Because this is a non-final public array, a change to any element is seen by every
	 * reader.
	 */
	public static String[] ref = new String[] { "ph_key", "code", "name", "paravalue", "mkt", "erpCode", "statu",
			"ph_timestamp", "entId", "status", "memo", "tmdd", "updateDate" };
	public static final long serialVersionUID = 1L;
	/**
	 * These Long fields are boxed, so they are null until set, and unboxing an unset one throws
	 * NullPointerException.
	 */
	public Long ph_key;
	public String code;
	public String name;
	public String paravalue;
	public String mkt;
	public String erpCode;
	/**
	 * statu and status are separate fields with separate accessors. Setting one leaves the other
	 * unchanged.
	 */
	public String statu;
	public Long ph_timestamp;
	public Long entId;
	public String status;
	public String memo;
	public Long tmdd;
	public Date updateDate;
	/**
	 * Declared after updateDate and has no entry in ref.
	 */
	public String isshow;

	public Long getPh_key() {
		return ph_key;
	}

	public void setPh_key(Long ph_key) {
		this.ph_key = ph_key;
	}

	public String getCode() {
		return code;
	}

	public void setCode(String code) {
		this.code = code;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getParavalue() {
		return paravalue;
	}

	public void setParavalue(String paravalue) {
		this.paravalue = paravalue;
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

	public String getStatus() {
		return status;
	}

	public void setStatus(String status) {
		this.status = status;
	}

	public String getMemo() {
		return memo;
	}

	public void setMemo(String memo) {
		this.memo = memo;
	}

	public Long getTmdd() {
		return tmdd;
	}

	public void setTmdd(Long tmdd) {
		this.tmdd = tmdd;
	}

	public Date getUpdateDate() {
		return updateDate;
	}

	public void setUpdateDate(Date updateDate) {
		this.updateDate = updateDate;
	}

	public String getIsshow() {
		return isshow;
	}

	public void setIsshow(String isshow) {
		this.isshow = isshow;
	}

}
