/*
 * Maps one row of the paymentmethod table, with public fields and also matching getters and
 * setters, so a direct field read and a getter give the same value. Every field is a reference
 * type and stays null until set. Amounts, rates and the rounding precision are BigDecimal, while
 * the flags are split between Integer and String fields, which have to be compared in different
 * ways.
 */
package com.dorritor.base.model.pos;

import java.io.Serializable;
import java.math.BigDecimal;

/**
 * 支付方式(paymentmethod表)
 */
public class Paymentmethod implements Serializable {
	/**
	 * Public here, unlike the private one in PayMode; serialization only needs a static final long
	 * with this name, so the access level does not affect compatibility.
	 */
	public static final long serialVersionUID = 1L;

	// 支付方式id
	public Long pmid;
	// 企业ID
	public Long entId;
	// 商家代码
	public String erpCode;
	// 支付方式代码
	public String payCode;
	// 支付方式名称
	public String payName;
	// 父级id
	public Long parentId;
	// 父级代码
	public String parentCode;
	// 级别
	public Integer payLevel;
	// 支付类型
	public String payType;
	// 虚拟支付类型
	public String virtualPayType;
	// 简码
	public String paySCode;
	// 支付模式
	public String payPattern;
	// 汇率
	public BigDecimal rate;
	// 找零汇率
	public BigDecimal changeRate;
	// 最小金额
	public BigDecimal minAmount;
	// 最大金额
	public BigDecimal maxAmount;
	// 舍入方式
	public String roundType;
	// 舍入精度
	public BigDecimal roundPrecision;
	// 是否找零
	public Integer changeFlag;
	// 是否溢余
	public Integer overflowFlag;
	// 是否记账
	public Integer recordFlag;
	// 是否开票
	public Integer invoiceFlag;
	// 是否末级
	public Integer leafFlag;
	// 是否可退
	public Integer returnPayFlag;
	// 状态
	public String status;
	// 层级
	public Integer level;
	// 语言
	public String lang;
	// 币种
	public String currencyCode;
	// 币种标识
	public String currencyFlag;
	// 卡支付类型
	public String cardPayType;
	// 自动支付
	public String autoPayment;
	// POS是否可见
	public String posAbleFlag;
	// 员工购物标识
	public String employeeShopFlag;
	// 超额退货标识
	public String overReturnFlag;
	// 开钱箱标识
	public String cashBoxFlag;
	// 无单退货标识
	public String noBillReturnFlag;
	// 团购标识
	public String groupBuyFlag;

	/**
	 * Null until set; being a Long, compare it with equals, because == on two Long objects
	 * compares references outside the small boxed-value cache.
	 */
	public Long getPmid() {
		return pmid;
	}

	public void setPmid(Long pmid) {
		this.pmid = pmid;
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

	public String getPayCode() {
		return payCode;
	}

	public void setPayCode(String payCode) {
		this.payCode = payCode;
	}

	public String getPayName() {
		return payName;
	}

	public void setPayName(String payName) {
		this.payName = payName;
	}

	/**
	 * parentId and parentCode both point at the parent entry, one by id and one by code; setting
	 * one does not update the other, so callers must keep them in step.
	 */
	public Long getParentId() {
		return parentId;
	}

	public void setParentId(Long parentId) {
		this.parentId = parentId;
	}

	public String getParentCode() {
		return parentCode;
	}

	public void setParentCode(String parentCode) {
		this.parentCode = parentCode;
	}

	/**
	 * Returned boxed; handing a null value to an int parameter such as PayMode.setPayLevel unboxes
	 * it and throws NullPointerException.
	 */
	public Integer getPayLevel() {
		return payLevel;
	}

	public void setPayLevel(Integer payLevel) {
		this.payLevel = payLevel;
	}

	public String getPayType() {
		return payType;
	}

	public void setPayType(String payType) {
		this.payType = payType;
	}

	public String getVirtualPayType() {
		return virtualPayType;
	}

	public void setVirtualPayType(String virtualPayType) {
		this.virtualPayType = virtualPayType;
	}

	public String getPaySCode() {
		return paySCode;
	}

	public void setPaySCode(String paySCode) {
		this.paySCode = paySCode;
	}

	public String getPayPattern() {
		return payPattern;
	}

	public void setPayPattern(String payPattern) {
		this.payPattern = payPattern;
	}

	/**
	 * BigDecimal keeps decimal rates exact; compare values with compareTo, because equals also
	 * compares scale, so 1.0 and 1.00 are unequal under equals.
	 */
	public BigDecimal getRate() {
		return rate;
	}

	public void setRate(BigDecimal rate) {
		this.rate = rate;
	}

	/**
	 * Kept apart from rate so the two can differ; nothing in this class derives one from the other
	 * or falls back to rate when this is null.
	 */
	public BigDecimal getChangeRate() {
		return changeRate;
	}

	public void setChangeRate(BigDecimal changeRate) {
		this.changeRate = changeRate;
	}

	/**
	 * minAmount and maxAmount are set independently; nothing here checks that the minimum is at or
	 * below the maximum, and either may be null.
	 */
	public BigDecimal getMinAmount() {
		return minAmount;
	}

	public void setMinAmount(BigDecimal minAmount) {
		this.minAmount = minAmount;
	}

	public BigDecimal getMaxAmount() {
		return maxAmount;
	}

	public void setMaxAmount(BigDecimal maxAmount) {
		this.maxAmount = maxAmount;
	}

	public String getRoundType() {
		return roundType;
	}

	public void setRoundType(String roundType) {
		this.roundType = roundType;
	}

	/**
	 * A BigDecimal here but a String in PayMode, so moving it across needs toPlainString or new
	 * BigDecimal(String), and a malformed string fails there.
	 */
	public BigDecimal getRoundPrecision() {
		return roundPrecision;
	}

	public void setRoundPrecision(BigDecimal roundPrecision) {
		this.roundPrecision = roundPrecision;
	}

	/**
	 * The Integer flags from changeFlag to returnPayFlag may be null; test them with equals
	 * against a boxed value, or check for null before unboxing.
	 */
	public Integer getChangeFlag() {
		return changeFlag;
	}

	public void setChangeFlag(Integer changeFlag) {
		this.changeFlag = changeFlag;
	}

	public Integer getOverflowFlag() {
		return overflowFlag;
	}

	public void setOverflowFlag(Integer overflowFlag) {
		this.overflowFlag = overflowFlag;
	}

	public Integer getRecordFlag() {
		return recordFlag;
	}

	public void setRecordFlag(Integer recordFlag) {
		this.recordFlag = recordFlag;
	}

	public Integer getInvoiceFlag() {
		return invoiceFlag;
	}

	public void setInvoiceFlag(Integer invoiceFlag) {
		this.invoiceFlag = invoiceFlag;
	}

	public Integer getLeafFlag() {
		return leafFlag;
	}

	public void setLeafFlag(Integer leafFlag) {
		this.leafFlag = leafFlag;
	}

	public Integer getReturnPayFlag() {
		return returnPayFlag;
	}

	public void setReturnPayFlag(Integer returnPayFlag) {
		this.returnPayFlag = returnPayFlag;
	}

	public String getStatus() {
		return status;
	}

	public void setStatus(String status) {
		this.status = status;
	}

	/**
	 * A separate field from payLevel; setting either one leaves the other unchanged.
	 */
	public Integer getLevel() {
		return level;
	}

	public void setLevel(Integer level) {
		this.level = level;
	}

	public String getLang() {
		return lang;
	}

	public void setLang(String lang) {
		this.lang = lang;
	}

	public String getCurrencyCode() {
		return currencyCode;
	}

	public void setCurrencyCode(String currencyCode) {
		this.currencyCode = currencyCode;
	}

	public String getCurrencyFlag() {
		return currencyFlag;
	}

	public void setCurrencyFlag(String currencyFlag) {
		this.currencyFlag = currencyFlag;
	}

	public String getCardPayType() {
		return cardPayType;
	}

	public void setCardPayType(String cardPayType) {
		this.cardPayType = cardPayType;
	}

	public String getAutoPayment() {
		return autoPayment;
	}

	public void setAutoPayment(String autoPayment) {
		this.autoPayment = autoPayment;
	}

	/**
	 * The flags from posAbleFlag to groupBuyFlag are Strings, unlike the Integer flags above, so
	 * they are matched as text, and "1" and 1 are not interchangeable.
	 */
	public String getPosAbleFlag() {
		return posAbleFlag;
	}

	public void setPosAbleFlag(String posAbleFlag) {
		this.posAbleFlag = posAbleFlag;
	}

	public String getEmployeeShopFlag() {
		return employeeShopFlag;
	}

	public void setEmployeeShopFlag(String employeeShopFlag) {
		this.employeeShopFlag = employeeShopFlag;
	}

	public String getOverReturnFlag() {
		return overReturnFlag;
	}

	public void setOverReturnFlag(String overReturnFlag) {
		this.overReturnFlag = overReturnFlag;
	}

	public String getCashBoxFlag() {
		return cashBoxFlag;
	}

	public void setCashBoxFlag(String cashBoxFlag) {
		this.cashBoxFlag = cashBoxFlag;
	}

	public String getNoBillReturnFlag() {
		return noBillReturnFlag;
	}

	public void setNoBillReturnFlag(String noBillReturnFlag) {
		this.noBillReturnFlag = noBillReturnFlag;
	}

	public String getGroupBuyFlag() {
		return groupBuyFlag;
	}

	public void setGroupBuyFlag(String groupBuyFlag) {
		this.groupBuyFlag = groupBuyFlag;
	}
}
