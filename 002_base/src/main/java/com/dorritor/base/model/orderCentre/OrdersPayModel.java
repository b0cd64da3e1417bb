/*
 * Serializable bean for one payment line of an order, grouping the tender code and name,
 * BigDecimal amounts, coupon details, card-terminal references, installment terms and discount
 * splits. Each getter returns its field unchanged and each setter overwrites it; no method
 * converts currencies, checks totals or validates formats. Wrapper-typed fields start as null,
 * while the primitive fields rate, couponEventId, couponPolicyId, trace and installmentTerms start
 * at zero and can never be null, so zero is their only way to show absence. Dates here are
 * strings, not Date objects.
 */
package com.dorritor.base.model.orderCentre;

import java.io.Serializable;
import java.math.BigDecimal;

/**
 * 订单支付明细(订单中心订单模型)，POS端销售单的支付明细SaleOrderPayModel由此扩展。
 */
public class OrdersPayModel implements Serializable {

	private static final long serialVersionUID = 1L;

	/** 支付行号 */
	private Long rowNo;
	/** 支付方式代码 */
	private String payCode;
	/** 支付方式名称 */
	private String payName;
	/** 支付类型 */
	private String payType;
	/** 支付卡号 */
	private String payNo;
	/** 支付备注 */
	private String payMemo;
	/** 支付金额 */
	private BigDecimal amount;
	/** 原币金额 */
	private BigDecimal money;
	/** 汇率 */
	private double rate;
	/** 溢余金额 */
	private BigDecimal overage;
	/** 舍零金额 */
	private BigDecimal roundUpOverageValue;
	/** 券成本 */
	private BigDecimal cashCost;
	/** 支付标志 */
	private Integer flag;
	/** 券类型 */
	private String copType;
	/** 抵现类型 */
	private String dxtype;
	/** 是否现金券 */
	private String couponIsClass;
	/** 券组 */
	private String couponGroup;
	/** 券活动档期 */
	private String couponEventScd;
	/** 券活动ID */
	private long couponEventId;
	/** 券方案ID */
	private long couponPolicyId;
	/** 券交易流水号 */
	private String couponTraceSeqno;
	/** 券余额 */
	private BigDecimal couponBalance;
	/** 会员ID */
	private Long consumersId;
	/** 批次号 */
	private String batchNo;
	/** 流水号 */
	private long trace;
	/** 参考号 */
	private String refCode;
	/** 授权码 */
	private String authCode;
	/** 商户号 */
	private String merchantId;
	/** 终端号 */
	private String terminalId;
	/** 有效期 */
	private String expiryDate;
	/** 分期期数 */
	private int installmentTerms;
	/** 首期金额 */
	private BigDecimal firstInstallmentAmount;
	/** 每期金额 */
	private BigDecimal monthlyInstallment;
	/** 首期还款日 */
	private String firstPaymentDueDate;
	/** 末期还款日 */
	private String finalPyamentDueDate;
	/** 刷卡方式 */
	private String posEntryMode;
	/** 送货单号 */
	private String deliveryMemoNumber;
	/** 磁道信息 */
	private String trackData;
	/** 描述 */
	private String description;
	/** 支付折扣金额 */
	private BigDecimal discountValue;
	/** 商户折扣金额 */
	private BigDecimal merchantDiscountValue;
	/** 支付渠道折扣金额 */
	private BigDecimal payChannelDiscountValue;
	/** 是否开票(1是 0否) */
	private Integer invoiceFlag;

	public Long getRowNo() {
		return rowNo;
	}

	/**
	 * Long wrapper: an unset row reads null, and row numbers must be compared with equals, since
	 * == compares references for values outside the small cached range of -128 to 127.
	 */
	public void setRowNo(Long rowNo) {
		this.rowNo = rowNo;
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

	public String getPayType() {
		return payType;
	}

	public void setPayType(String payType) {
		this.payType = payType;
	}

	public String getPayNo() {
		return payNo;
	}

	public void setPayNo(String payNo) {
		this.payNo = payNo;
	}

	public String getPayMemo() {
		return payMemo;
	}

	public void setPayMemo(String payMemo) {
		this.payMemo = payMemo;
	}

	/**
	 * No method derives amount from money and rate or the other way round; any conversion between
	 * the original-currency money and this amount must be done by the caller before both setters
	 * are called.
	 */
	public BigDecimal getAmount() {
		return amount;
	}

	public void setAmount(BigDecimal amount) {
		this.amount = amount;
	}

	public BigDecimal getMoney() {
		return money;
	}

	public void setMoney(BigDecimal money) {
		this.money = money;
	}

	/**
	 * Primitive double, so an unset rate reads 0.0 rather than 1.0, and multiplying by it before
	 * it is set gives zero.
	 */
	public double getRate() {
		return rate;
	}

	/**
	 * A rate such as 0.1 is held only approximately in binary, so use BigDecimal.valueOf(rate)
	 * rather than new BigDecimal(rate) when combining it with the BigDecimal amounts.
	 */
	public void setRate(double rate) {
		this.rate = rate;
	}

	public BigDecimal getOverage() {
		return overage;
	}

	public void setOverage(BigDecimal overage) {
		this.overage = overage;
	}

	/**
	 * Held apart from overage; setting either one leaves the other untouched.
	 */
	public BigDecimal getRoundUpOverageValue() {
		return roundUpOverageValue;
	}

	public void setRoundUpOverageValue(BigDecimal roundUpOverageValue) {
		this.roundUpOverageValue = roundUpOverageValue;
	}

	public BigDecimal getCashCost() {
		return cashCost;
	}

	public void setCashCost(BigDecimal cashCost) {
		this.cashCost = cashCost;
	}

	/**
	 * Integer wrapper, so it may be null; comparing it with == against an int unboxes it and
	 * throws NullPointerException when unset.
	 */
	public Integer getFlag() {
		return flag;
	}

	public void setFlag(Integer flag) {
		this.flag = flag;
	}

	public String getCopType() {
		return copType;
	}

	public void setCopType(String copType) {
		this.copType = copType;
	}

	public String getDxtype() {
		return dxtype;
	}

	public void setDxtype(String dxtype) {
		this.dxtype = dxtype;
	}

	public String getCouponIsClass() {
		return couponIsClass;
	}

	public void setCouponIsClass(String couponIsClass) {
		this.couponIsClass = couponIsClass;
	}

	public String getCouponGroup() {
		return couponGroup;
	}

	public void setCouponGroup(String couponGroup) {
		this.couponGroup = couponGroup;
	}

	public String getCouponEventScd() {
		return couponEventScd;
	}

	public void setCouponEventScd(String couponEventScd) {
		this.couponEventScd = couponEventScd;
	}

	/**
	 * Primitive long defaulting to 0, so a payment line with no coupon still reports event ID 0
	 * here.
	 */
	public long getCouponEventId() {
		return couponEventId;
	}

	public void setCouponEventId(long couponEventId) {
		this.couponEventId = couponEventId;
	}

	/**
	 * Same zero default as couponEventId.
	 */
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

	/**
	 * Null until set, so unlike the primitive coupon IDs it can tell a balance that was never
	 * reported from a zero balance.
	 */
	public BigDecimal getCouponBalance() {
		return couponBalance;
	}

	public void setCouponBalance(BigDecimal couponBalance) {
		this.couponBalance = couponBalance;
	}

	/**
	 * Long wrapper, null when no member ID was supplied.
	 */
	public Long getConsumersId() {
		return consumersId;
	}

	public void setConsumersId(Long consumersId) {
		this.consumersId = consumersId;
	}

	public String getBatchNo() {
		return batchNo;
	}

	public void setBatchNo(String batchNo) {
		this.batchNo = batchNo;
	}

	/**
	 * Primitive long, so the trace number reads 0 when none was set; it is numeric, while the
	 * reference and authorization codes are strings.
	 */
	public long getTrace() {
		return trace;
	}

	public void setTrace(long trace) {
		this.trace = trace;
	}

	public String getRefCode() {
		return refCode;
	}

	public void setRefCode(String refCode) {
		this.refCode = refCode;
	}

	public String getAuthCode() {
		return authCode;
	}

	public void setAuthCode(String authCode) {
		this.authCode = authCode;
	}

	public String getMerchantId() {
		return merchantId;
	}

	public void setMerchantId(String merchantId) {
		this.merchantId = merchantId;
	}

	public String getTerminalId() {
		return terminalId;
	}

	public void setTerminalId(String terminalId) {
		this.terminalId = terminalId;
	}

	public String getExpiryDate() {
		return expiryDate;
	}

	public void setExpiryDate(String expiryDate) {
		this.expiryDate = expiryDate;
	}

	/**
	 * Reads 0 when no installment plan was recorded, since an int cannot be null; the installment
	 * amount fields then stay null.
	 */
	public int getInstallmentTerms() {
		return installmentTerms;
	}

	public void setInstallmentTerms(int installmentTerms) {
		this.installmentTerms = installmentTerms;
	}

	/**
	 * No method checks that the first installment plus the monthly installments add up to the
	 * payment amount.
	 */
	public BigDecimal getFirstInstallmentAmount() {
		return firstInstallmentAmount;
	}

	public void setFirstInstallmentAmount(BigDecimal firstInstallmentAmount) {
		this.firstInstallmentAmount = firstInstallmentAmount;
	}

	public BigDecimal getMonthlyInstallment() {
		return monthlyInstallment;
	}

	public void setMonthlyInstallment(BigDecimal monthlyInstallment) {
		this.monthlyInstallment = monthlyInstallment;
	}

	public String getFirstPaymentDueDate() {
		return firstPaymentDueDate;
	}

	public void setFirstPaymentDueDate(String firstPaymentDueDate) {
		this.firstPaymentDueDate = firstPaymentDueDate;
	}

	public String getFinalPyamentDueDate() {
		return finalPyamentDueDate;
	}

	public void setFinalPyamentDueDate(String finalPyamentDueDate) {
		this.finalPyamentDueDate = finalPyamentDueDate;
	}

	public String getPosEntryMode() {
		return posEntryMode;
	}

	public void setPosEntryMode(String posEntryMode) {
		this.posEntryMode = posEntryMode;
	}

	public String getDeliveryMemoNumber() {
		return deliveryMemoNumber;
	}

	public void setDeliveryMemoNumber(String deliveryMemoNumber) {
		this.deliveryMemoNumber = deliveryMemoNumber;
	}

	public String getTrackData() {
		return trackData;
	}

	public void setTrackData(String trackData) {
		this.trackData = trackData;
	}

	public String getDescription() {
		return description;
	}

	public void setDescription(String description) {
		this.description = description;
	}

	/**
	 * Stored independently of the merchant and channel discount fields; no method sums those two
	 * into this one, so the three values are whatever the callers set.
	 */
	public BigDecimal getDiscountValue() {
		return discountValue;
	}

	public void setDiscountValue(BigDecimal discountValue) {
		this.discountValue = discountValue;
	}

	public BigDecimal getMerchantDiscountValue() {
		return merchantDiscountValue;
	}

	public void setMerchantDiscountValue(BigDecimal merchantDiscountValue) {
		this.merchantDiscountValue = merchantDiscountValue;
	}

	public BigDecimal getPayChannelDiscountValue() {
		return payChannelDiscountValue;
	}

	public void setPayChannelDiscountValue(BigDecimal payChannelDiscountValue) {
		this.payChannelDiscountValue = payChannelDiscountValue;
	}

	/**
	 * Integer wrapper, so besides the documented values it can also be null when the flag was
	 * never set.
	 */
	public Integer getInvoiceFlag() {
		return invoiceFlag;
	}

	public void setInvoiceFlag(Integer invoiceFlag) {
		this.invoiceFlag = invoiceFlag;
	}
}
