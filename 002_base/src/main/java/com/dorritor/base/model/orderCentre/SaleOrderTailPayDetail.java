/*
 * Holds the data of one final-payment line of a sale order as a serializable bean: payment amounts
 * and change, coupon references, installment counts, card and terminal data, and dates kept as
 * plain strings. Every member is a private field with a getter and setter that store and return
 * the value as given. No member checks, rounds or converts between fields, so callers that fill
 * and read the bean must keep any rule on these values.
 */
package com.dorritor.base.model.orderCentre;

import java.io.Serializable;

public class SaleOrderTailPayDetail implements Serializable {
	/**
	 * Because the UID is fixed, a serialized form whose set of fields differs from this class
	 * still deserializes instead of failing, and fields absent from the stream come back as 0, 0.0
	 * or null.
	 */
	private static final long serialVersionUID = 1L;
	/**
	 * Money values here are double, so sums of them carry binary rounding: 0.1 + 0.2 gives
	 * 0.30000000000000004. SaleOrderUseCouponModel holds its amounts as BigDecimal instead.
	 */
	private double amount;//付款金额
	private String batchNo;//批次号
	private double cashCost;//扣减账户金额
	private double couponBalance;//优惠券余额
	/**
	 * Primitive ids default to 0 when never set, so an unset coupon event or policy cannot be told
	 * apart from an explicit 0.
	 */
	private long couponEventId;//优惠券EVENT_ID 
	private long couponPolicyId;//优惠券POLICY_ID 
	private String couponTraceSeqno;//优惠券使用流水号
	private String createDate;//创建日期
	private String cusName;//客户姓名
	private String deliveryMemoNumber;//提货单号
	private String description;//备注
	private long entId;
	private String expiryDate;
	/**
	 * The setter does not check the YYYYMMDD format, so any string, including null, is stored.
	 */
	private String finalPaymentDueDate;//尾款支付日期,格式为YYYYMMDD
	/**
	 * Only 1 and 0 carry the meanings noted. The setter accepts any int, and a bean whose flag is
	 * never set reads as 0.
	 */
	private int flag;//付款标志[1-我要支付 0-不进行付款]
	private int installmentTerms;//总期数
	private String lang;

	private String merchantId;//微信支付专用
	private double money;//收取金额(预期结果用)
	private int monthlyInstallment;//每期返还期数
	/**
	 * Change and the rounding value are stored on their own, and no member derives either one from
	 * amount and money.
	 */
	private double overage;//找零
	private String payCode;
	private String payName;
	private String payNo;
	private String payType;
	private String posEntryMode;//posEntryMode: 刷卡类型
	/**
	 * The rate is stored on its own, and nothing in this class applies it to amount or money.
	 */
	private double rate;//支付汇率
	private String refCode;//微信二维码参考码
	private double roundUpOverageValue;//抹零值
	private int rowNo;
	private String stmpId;
	private String stmpdId;
	private String terminalId;
	private long trace;
	private String trackData;
	
	/**
	 * Every accessor below is a plain get or set pair that touches only its own field, so fields
	 * can be set in any order.
	 */
	public double getAmount() {
		return amount;
	}
	public void setAmount(double amount) {
		this.amount = amount;
	}
	public String getBatchNo() {
		return batchNo;
	}
	public void setBatchNo(String batchNo) {
		this.batchNo = batchNo;
	}
	public double getCashCost() {
		return cashCost;
	}
	public void setCashCost(double cashCost) {
		this.cashCost = cashCost;
	}
	public double getCouponBalance() {
		return couponBalance;
	}
	public void setCouponBalance(double couponBalance) {
		this.couponBalance = couponBalance;
	}
	public long getCouponEventId() {
		return couponEventId;
	}
	public void setCouponEventId(long couponEventId) {
		this.couponEventId = couponEventId;
	}
	public long getCouponPolicyId() {
		return couponPolicyId;
	}
	public void setCouponPolicyId(long couponPolicyId) {
		this.couponPolicyId = couponPolicyId;
	}
	public String getCouponTraceSeqno() {
		return couponTraceSeqno;
	}
	public void setCouponTraceSeqno(String couponTraceSeqno) {
		this.couponTraceSeqno = couponTraceSeqno;
	}
	public String getCreateDate() {
		return createDate;
	}
	public void setCreateDate(String createDate) {
		this.createDate = createDate;
	}
	public String getCusName() {
		return cusName;
	}
	public void setCusName(String cusName) {
		this.cusName = cusName;
	}
	public String getDeliveryMemoNumber() {
		return deliveryMemoNumber;
	}
	public void setDeliveryMemoNumber(String deliveryMemoNumber) {
		this.deliveryMemoNumber = deliveryMemoNumber;
	}
	public String getDescription() {
		return description;
	}
	public void setDescription(String description) {
		this.description = description;
	}
	public long getEntId() {
		return entId;
	}
	public void setEntId(long entId) {
		this.entId = entId;
	}
	public String getExpiryDate() {
		return expiryDate;
	}
	public void setExpiryDate(String expiryDate) {
		this.expiryDate = expiryDate;
	}
	public String getFinalPaymentDueDate() {
		return finalPaymentDueDate;
	}
	public void setFinalPaymentDueDate(String finalPaymentDueDate) {
		this.finalPaymentDueDate = finalPaymentDueDate;
	}
	public int getFlag() {
		return flag;
	}
	public void setFlag(int flag) {
		this.flag = flag;
	}
	public int getInstallmentTerms() {
		return installmentTerms;
	}
	public void setInstallmentTerms(int installmentTerms) {
		this.installmentTerms = installmentTerms;
	}
	public String getLang() {
		return lang;
	}
	public void setLang(String lang) {
		this.lang = lang;
	}
	public String getMerchantId() {
		return merchantId;
	}
	public void setMerchantId(String merchantId) {
		this.merchantId = merchantId;
	}
	public double getMoney() {
		return money;
	}
	public void setMoney(double money) {
		this.money = money;
	}
	public int getMonthlyInstallment() {
		return monthlyInstallment;
	}
	public void setMonthlyInstallment(int monthlyInstallment) {
		this.monthlyInstallment = monthlyInstallment;
	}
	public double getOverage() {
		return overage;
	}
	public void setOverage(double overage) {
		this.overage = overage;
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
	public String getPayNo() {
		return payNo;
	}
	public void setPayNo(String payNo) {
		this.payNo = payNo;
	}
	public String getPayType() {
		return payType;
	}
	public void setPayType(String payType) {
		this.payType = payType;
	}
	public String getPosEntryMode() {
		return posEntryMode;
	}
	public void setPosEntryMode(String posEntryMode) {
		this.posEntryMode = posEntryMode;
	}
	public double getRate() {
		return rate;
	}
	public void setRate(double rate) {
		this.rate = rate;
	}
	public String getRefCode() {
		return refCode;
	}
	public void setRefCode(String refCode) {
		this.refCode = refCode;
	}
	public double getRoundUpOverageValue() {
		return roundUpOverageValue;
	}
	public void setRoundUpOverageValue(double roundUpOverageValue) {
		this.roundUpOverageValue = roundUpOverageValue;
	}
	public int getRowNo() {
		return rowNo;
	}
	public void setRowNo(int rowNo) {
		this.rowNo = rowNo;
	}
	public String getStmpId() {
		return stmpId;
	}
	public void setStmpId(String stmpId) {
		this.stmpId = stmpId;
	}
	public String getStmpdId() {
		return stmpdId;
	}
	public void setStmpdId(String stmpdId) {
		this.stmpdId = stmpdId;
	}
	public String getTerminalId() {
		return terminalId;
	}
	public void setTerminalId(String terminalId) {
		this.terminalId = terminalId;
	}
	public long getTrace() {
		return trace;
	}
	public void setTrace(long trace) {
		this.trace = trace;
	}
	public String getTrackData() {
		return trackData;
	}
	public void setTrackData(String trackData) {
		this.trackData = trackData;
	}
}
