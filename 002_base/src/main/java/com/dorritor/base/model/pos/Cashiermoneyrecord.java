/*
 * Serializable record of one cashier money entry, with public fields, bean accessors and a static
 * ref array that names the fields. Amounts use BigDecimal and counts use Long, so every numeric
 * value can be null until it is set.
 */
package com.dorritor.base.model.pos;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;

public class Cashiermoneyrecord implements Serializable{
	public static final long serialVersionUID = 1L;
	/**
	 * ref names all fifteen fields in declaration order. Nothing links these strings to the fields
	 * at compile time, so renaming or adding a field needs the matching entry updated by hand.
	 */
	public static String[] ref = {"recordId","entId","erpCode","mkt","cashierNo","syjh","syjCashCurNum","preMoney","preMoneyCount","syjPayCount","lang","createDate","creator","modifier","updateDate"};
    /**
     * Boxed Long, so it is null on a fresh instance, not 0.
     */
    public Long recordId;

    /**
     * 租户id
     */
    public Long entId;

    public String erpCode;

    public String mkt;

    public String cashierNo;

    public String syjh;

    /**
     * 金额
     */
    public BigDecimal syjCashCurNum;

    /**
     * 金额
     */
    public BigDecimal preMoney;

    /**
     * 数量
     */
    public Long preMoneyCount;

    /**
     * 数量
     */
    public Long syjPayCount;

    /**
     * 语言
     */
    public String lang;

    /**
     * 创建时间
     */
    public Date createDate;

    /**
     * 创建者
     */
    public String creator;

    /**
     * 修改者id
     */
    public String modifier;

    /**
     * 更新时间
     */
    public Date updateDate;

	public Long getRecordId() {
		return recordId;
	}

	public void setRecordId(Long recordId) {
		this.recordId = recordId;
	}

	public Long getEntId() {
		return entId;
	}

	public void setEntId(Long entId) {
		this.entId = entId;
	}

	public String getErpCode() {
		return erpCode;
	}

	public void setErpCode(String erpCode) {
		this.erpCode = erpCode;
	}

	public String getMkt() {
		return mkt;
	}

	public void setMkt(String mkt) {
		this.mkt = mkt;
	}

	public String getCashierNo() {
		return cashierNo;
	}

	public void setCashierNo(String cashierNo) {
		this.cashierNo = cashierNo;
	}

	public String getSyjh() {
		return syjh;
	}

	public void setSyjh(String syjh) {
		this.syjh = syjh;
	}

	/**
	 * Compare amounts with compareTo, not equals: BigDecimal equals treats 1.0 and 1.00 as
	 * different because their scales differ.
	 */
	public BigDecimal getSyjCashCurNum() {
		return syjCashCurNum;
	}

	public void setSyjCashCurNum(BigDecimal syjCashCurNum) {
		this.syjCashCurNum = syjCashCurNum;
	}

	public BigDecimal getPreMoney() {
		return preMoney;
	}

	public void setPreMoney(BigDecimal preMoney) {
		this.preMoney = preMoney;
	}

	/**
	 * preMoneyCount and syjPayCount are Long wrappers, so unboxing a null value in arithmetic
	 * throws NullPointerException.
	 */
	public Long getPreMoneyCount() {
		return preMoneyCount;
	}

	public void setPreMoneyCount(Long preMoneyCount) {
		this.preMoneyCount = preMoneyCount;
	}

	public Long getSyjPayCount() {
		return syjPayCount;
	}

	public void setSyjPayCount(Long syjPayCount) {
		this.syjPayCount = syjPayCount;
	}

	public String getLang() {
		return lang;
	}

	public void setLang(String lang) {
		this.lang = lang;
	}

	/**
	 * The Date is stored and returned by reference, so changing the object passed in or returned
	 * also changes this record; the same holds for updateDate.
	 */
	public Date getCreateDate() {
		return createDate;
	}

	public void setCreateDate(Date createDate) {
		this.createDate = createDate;
	}

	public String getCreator() {
		return creator;
	}

	public void setCreator(String creator) {
		this.creator = creator;
	}

	public String getModifier() {
		return modifier;
	}

	public void setModifier(String modifier) {
		this.modifier = modifier;
	}

	public Date getUpdateDate() {
		return updateDate;
	}

	public void setUpdateDate(Date updateDate) {
		this.updateDate = updateDate;
	}
    
    
}
