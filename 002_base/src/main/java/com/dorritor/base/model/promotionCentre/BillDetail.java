/*
 * Full bill sent to the promotion service. It extends BillDetailSimple with the receipt header,
 * member data, payment totals, return amounts, and the payment and coupon-reverse lists. Fastjson
 * maps each field through its @JSONField name, so JSON keys are snake_case (bill_no, ought_pay)
 * while the Java accessors use camelCase. Because the superclass holds channel, market, sale date,
 * consumer type and sell details, one serialized BillDetail carries both sets of keys in a single
 * object. Every accessor is a plain read or write with no validation.
 */
package com.dorritor.base.model.promotionCentre;

import com.alibaba.fastjson.annotation.JSONField;

import java.util.List;

/**
 * 营销-单据详情（bill_detail）：小票头、消费者、支付与销售明细
 */
public class BillDetail extends BillDetailSimple {

	/**
	 * A fixed serialVersionUID keeps stored or transmitted instances readable after fields are
	 * added, instead of relying on a computed value that changes with the class shape.
	 */
	private static final long serialVersionUID = 1L;
	/**
	 * 小票号
	 */
	@JSONField(name = "bill_no")
	private String billNo;
	/**
	 * 管理单元
	 */
	@JSONField(name = "mana_unit")
	private String manaUnit;
	/**
	 * 收银机号
	 */
	@JSONField(name = "term_no")
	private String termNo;
	/**
	 * 收银机小票号
	 */
	@JSONField(name = "term_invoiceno")
	private long termInvoiceNo;
	/**
	 * 收银员
	 */
	@JSONField(name = "term_operator")
	private String termOperator;
	/**
	 * 单据类别
	 */
	@JSONField(name = "invoice_type")
	private String invoiceType;
	/**
	 * 营销标记
	 */
	@JSONField(name = "promotion_type")
	private String promotionType;
	/**
	 * 会员id
	 */
	@JSONField(name = "consumers_id")
	private String consumersId;
	/**
	 * 会员卡号
	 */
	@JSONField(name = "consumers_cardno")
	private String consumersCardNo;
	/**
	 * 消费者数据
	 */
	@JSONField(name = "consumers_data")
	private SellConsData consumersData;
	/**
	 * 赠送卡号
	 */
	@JSONField(name = "grant_cardno")
	private String grantCardNo;
	/**
	 * 应付金额
	 */
	@JSONField(name = "ought_pay")
	private double oughtPay;
	/**
	 * 实付金额
	 */
	@JSONField(name = "fact_pay")
	private double factPay;
	/**
	 * 找零金额
	 */
	@JSONField(name = "change_pay")
	private double changePay;
	/**
	 * 溢余金额
	 */
	@JSONField(name = "fact_overage")
	private double factOverage;
	/**
	 * 舍入金额
	 */
	@JSONField(name = "sswr_overage")
	private double sswrOverage;
	/**
	 * 原小票号
	 */
	@JSONField(name = "original_billno")
	private String originalBillNo;
	/**
	 * 原单模式
	 */
	@JSONField(name = "original_mode")
	private String originalMode;
	/**
	 * 原支付退款模式
	 */
	@JSONField(name = "return_mode")
	private String returnMode;
	/**
	 * 退货扣回金额
	 */
	@JSONField(name = "deduct")
	private double deduct;
	/**
	 * 退货退款金额
	 */
	@JSONField(name = "refund")
	private double refund;
	/**
	 * 退货补偿金额
	 */
	@JSONField(name = "compensate")
	private double compensate;
	/**
	 * 支付明细
	 */
	@JSONField(name = "sell_payments")
	private List<SellPayment> sellPayments;
	/**
	 * 欠抵券
	 */
	@JSONField(name = "coupon_reverse")
	private List<SellCouponReverse> couponReverse;

	public String getBillNo() {
		return billNo;
	}

	public void setBillNo(String billNo) {
		this.billNo = billNo;
	}

	public String getManaUnit() {
		return manaUnit;
	}

	public void setManaUnit(String manaUnit) {
		this.manaUnit = manaUnit;
	}

	public String getTermNo() {
		return termNo;
	}

	public void setTermNo(String termNo) {
		this.termNo = termNo;
	}

	/**
	 * The type is primitive long, so a bill parsed without term_invoiceno reports 0 rather than
	 * null.
	 */
	public long getTermInvoiceNo() {
		return termInvoiceNo;
	}

	public void setTermInvoiceNo(long termInvoiceNo) {
		this.termInvoiceNo = termInvoiceNo;
	}

	public String getTermOperator() {
		return termOperator;
	}

	public void setTermOperator(String termOperator) {
		this.termOperator = termOperator;
	}

	public String getInvoiceType() {
		return invoiceType;
	}

	public void setInvoiceType(String invoiceType) {
		this.invoiceType = invoiceType;
	}

	public String getPromotionType() {
		return promotionType;
	}

	public void setPromotionType(String promotionType) {
		this.promotionType = promotionType;
	}

	public String getConsumersId() {
		return consumersId;
	}

	public void setConsumersId(String consumersId) {
		this.consumersId = consumersId;
	}

	public String getConsumersCardNo() {
		return consumersCardNo;
	}

	public void setConsumersCardNo(String consumersCardNo) {
		this.consumersCardNo = consumersCardNo;
	}

	/**
	 * Returns the nested consumer object, which is null when consumers_data was absent. Its own
	 * consumersType is separate from the consumersType inherited from BillDetailSimple, and
	 * nothing here keeps the two equal.
	 */
	public SellConsData getConsumersData() {
		return consumersData;
	}

	public void setConsumersData(SellConsData consumersData) {
		this.consumersData = consumersData;
	}

	public String getGrantCardNo() {
		return grantCardNo;
	}

	public void setGrantCardNo(String grantCardNo) {
		this.grantCardNo = grantCardNo;
	}

	/**
	 * The amount due, the amount paid and the change are stored exactly as given, with no rounding
	 * or cross-check. Any relation between oughtPay, factPay and changePay must be kept by the
	 * code that fills them.
	 */
	public double getOughtPay() {
		return oughtPay;
	}

	public void setOughtPay(double oughtPay) {
		this.oughtPay = oughtPay;
	}

	public double getFactPay() {
		return factPay;
	}

	public void setFactPay(double factPay) {
		this.factPay = factPay;
	}

	public double getChangePay() {
		return changePay;
	}

	public void setChangePay(double changePay) {
		this.changePay = changePay;
	}

	public double getFactOverage() {
		return factOverage;
	}

	public void setFactOverage(double factOverage) {
		this.factOverage = factOverage;
	}

	/**
	 * The rounding difference is kept as supplied; nothing in this class derives it from the other
	 * pay amounts.
	 */
	public double getSswrOverage() {
		return sswrOverage;
	}

	public void setSswrOverage(double sswrOverage) {
		this.sswrOverage = sswrOverage;
	}

	public String getOriginalBillNo() {
		return originalBillNo;
	}

	public void setOriginalBillNo(String originalBillNo) {
		this.originalBillNo = originalBillNo;
	}

	/**
	 * originalMode and returnMode are free strings; no allowed codes are checked here, so an
	 * unknown value is stored unchanged.
	 */
	public String getOriginalMode() {
		return originalMode;
	}

	public void setOriginalMode(String originalMode) {
		this.originalMode = originalMode;
	}

	public String getReturnMode() {
		return returnMode;
	}

	public void setReturnMode(String returnMode) {
		this.returnMode = returnMode;
	}

	/**
	 * deduct, refund and compensate are independent doubles that default to 0.0. Nothing here ties
	 * them to sellPayments or to each other.
	 */
	public double getDeduct() {
		return deduct;
	}

	public void setDeduct(double deduct) {
		this.deduct = deduct;
	}

	public double getRefund() {
		return refund;
	}

	public void setRefund(double refund) {
		this.refund = refund;
	}

	public double getCompensate() {
		return compensate;
	}

	public void setCompensate(double compensate) {
		this.compensate = compensate;
	}

	/**
	 * Returns the stored list itself, so adding a payment through the returned list changes this
	 * bill; it is null until set or parsed.
	 */
	public List<SellPayment> getSellPayments() {
		return sellPayments;
	}

	public void setSellPayments(List<SellPayment> sellPayments) {
		this.sellPayments = sellPayments;
	}

	/**
	 * Also returned by reference and null when coupon_reverse was absent. Each entry's clone()
	 * gives a shallow copy that can be changed without altering the listed entry.
	 */
	public List<SellCouponReverse> getCouponReverse() {
		return couponReverse;
	}

	public void setCouponReverse(List<SellCouponReverse> couponReverse) {
		this.couponReverse = couponReverse;
	}
}
