/*
 * Holds one payment method record as a serializable bean of codes, names and audit fields. Each
 * field is read and written through a plain getter and setter pair, with no checks and no derived
 * values.
 */
package com.dorritor.base.model.mainDataCentre;

import java.io.Serializable;

public class PaymentMethod implements Serializable {
	private static final long serialVersionUID = 1L;
	private String creator;//创建者
	/**
	 * Both dates are kept as strings. Nothing here parses or checks their format, so updateDate
	 * and createDate hold whatever text the caller sets.
	 */
	private String updateDate;//最后修改时间
	/**
	 * Stored as an int, unlike the long entId in MealGoodsDetail. Moving a value from there into
	 * here needs a narrowing cast, and anything above Integer.MAX_VALUE wraps.
	 */
	private int entId;//企业Id
	private String modifier;//最后修改者
	private String pmprid;//PmpRId
	private String posAbleName;//pos可用名称
	private String pmid;//PMId 小票名称
	private String paymentModeDescribe;//支付方式说明
	private String posAbleCode;//pos可用代码
	private String erpCode;//ERP编码
	private String lang;//语言种类
	private String payCode;//支付方式代码
	private String createDate;//创建时间
	/**
	 * pmcode is declared apart from the other fields, but its accessors behave the same way: plain
	 * storage with no validation.
	 */
	private String pmcode;//Pmcode
	public String getPmcode() {
		return pmcode;
	}
	public void setPmcode(String pmcode) {
		this.pmcode = pmcode;
	}
	public String getCreator() {
		return creator;
	}
	public void setCreator(String creator) {
		this.creator = creator;
	}
	public String getUpdateDate() {
		return updateDate;
	}
	public void setUpdateDate(String updateDate) {
		this.updateDate = updateDate;
	}
	public int getEntId() {
		return entId;
	}
	public void setEntId(int entId) {
		this.entId = entId;
	}
	public String getModifier() {
		return modifier;
	}
	public void setModifier(String modifier) {
		this.modifier = modifier;
	}
	public String getPmprid() {
		return pmprid;
	}
	public void setPmprid(String pmprid) {
		this.pmprid = pmprid;
	}
	public String getPosAbleName() {
		return posAbleName;
	}
	public void setPosAbleName(String posAbleName) {
		this.posAbleName = posAbleName;
	}
	public String getPmid() {
		return pmid;
	}
	public void setPmid(String pmid) {
		this.pmid = pmid;
	}
	public String getPaymentModeDescribe() {
		return paymentModeDescribe;
	}
	public void setPaymentModeDescribe(String paymentModeDescribe) {
		this.paymentModeDescribe = paymentModeDescribe;
	}
	public String getPosAbleCode() {
		return posAbleCode;
	}
	public void setPosAbleCode(String posAbleCode) {
		this.posAbleCode = posAbleCode;
	}
	public String getErpCode() {
		return erpCode;
	}
	public void setErpCode(String erpCode) {
		this.erpCode = erpCode;
	}
	public String getLang() {
		return lang;
	}
	public void setLang(String lang) {
		this.lang = lang;
	}
	public String getPayCode() {
		return payCode;
	}
	public void setPayCode(String payCode) {
		this.payCode = payCode;
	}
	public String getCreateDate() {
		return createDate;
	}
	public void setCreateDate(String createDate) {
		this.createDate = createDate;
	}
}
