/*
 * Holds the header of one sale order as a plain serializable bean. Each field is read and written
 * only through its own getter and setter. None of them validates, converts or derives a value, so
 * whatever a caller sets is exactly what is read back and serialized. Amounts are BigDecimal and
 * stay null until set. Identifiers, codes and authorisation values are Strings. States and flags
 * use Integer or Boolean wrappers that can be null, and only the return quantity is a primitive
 * double. No setter touches any other field, so callers must keep related amounts consistent
 * themselves.
 */
package com.dorritor.base.model.orderCentre;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;

/**
 * 销售单主表(订单中心销售单模型)。金额用BigDecimal，包装类型字段未设置时为null；退货数量未设置时为0。
 */
public class SaleOrdersModel implements Serializable {

	/**
	 * Fixed at 1 so Java serialization keeps accepting streams written before fields were added or
	 * removed. Fields missing from an older stream come back as null, or as 0.0 for returnQty.
	 */
	private static final long serialVersionUID = 1L;

	/** 企业ID */
	private Long entId;
	/** 企业编码 */
	private String corporationCode;
	/** POS流水号 */
	private String posId;
	/** 单据号 */
	private String orderNo;
	/** 原单号 */
	private String sourceNo;
	/** 渠道号 */
	private String channel;
	/** 渠道订单号 */
	private String channelSheetNo;
	/** 公司别 */
	private String busCompany;
	/** 单据类型 */
	private String sheetTypeCode;
	/** 单据子类型 */
	private Integer billSubType;
	/** 订单状态 */
	private Integer orderState;
	/** 支付状态 */
	private Integer payState;
	/** 是否上传ERP */
	private Integer uploadErp;
	/** 终端号 */
	private String terminalNo;
	/** 收银机流水号 */
	private String terminalSno;
	/** 单据操作员 */
	private String terminalOperator;
	/** 班次 */
	private String orderShift;
	/** 销售店铺 */
	private String saleMarket;
	/** 销售店铺编码 */
	private String saleMarketCode;
	/** 退货店铺 */
	private String returnMarket;
	/** 退货店铺编码 */
	private String returnMarketCode;
	/** 退货原因 */
	private Integer buyerReturnReasonCode;
	/** 是否打印小票 */
	private String buyerReturnBankcard;
	/** 会员ID */
	private String consumersId;
	/** 会员卡号 */
	private String cusCode;
	/** 退货数量 */
	private double returnQty;
	/** 退货金额 */
	private BigDecimal returnAmount;
	/** 整单优惠金额 */
	private BigDecimal totalDiscountValue;
	/** 手动优惠金额 */
	private BigDecimal adjustDiscountValue;
	/** 会员优惠金额 */
	private BigDecimal customDiscountValue;
	/** 促销优惠金额 */
	private BigDecimal popDiscountValue;
	/** 支付方式折扣金额 */
	private BigDecimal payDiscountValue;
	/** 套餐优惠金额 */
	private BigDecimal mealDiscountValue;
	/** 学生卡优惠金额 */
	private BigDecimal studentCardDiscountValue;
	/** 找零尾数金额 */
	private BigDecimal overageValue;
	/** 舍零金额 */
	private BigDecimal roundUpOverageValue;
	/** 找零金额 */
	private BigDecimal changeValue;
	/** 实收金额 */
	private BigDecimal factPay;
	/** 应收金额 */
	private BigDecimal oughtPay;
	/** 原单金额 */
	private BigDecimal originalPay;
	/** 退货授权 */
	private String thsq;
	/** 改价授权 */
	private String ghsq;
	/** 会员授权 */
	private String hysq;
	/** 授权卡号 */
	private String sqkh;
	/** 促销计算单号 */
	private String calcBillId;
	/** 销售时间 */
	private Date saleDate;
	/** 支付时间 */
	private Date payDate;
	/** 物流方式 */
	private Integer logisticsMode;
	/** 储位 */
	private String logisticsStoreCode;
	/** 员工编号 */
	private String staffNo;
	/** 员工卡号 */
	private String staffCardNo;
	/** 员工卡类型 */
	private String staffCardType;
	/** 是否员工购物 */
	private Boolean staffShopping;
	/** 备注 */
	private String callerRemark;
	/** 是否冷藏单 */
	private Boolean coldStorage;
	/** 团购标志 */
	private Boolean hasGroupBuy;
	/** 扩展字段2 */
	private String extendFt2;

	/**
	 * Returns null until setEntId is called, because the field is a Long wrapper. Unboxing it into
	 * a long at the call site would then throw NullPointerException.
	 */
	public Long getEntId() {
		return entId;
	}

	public void setEntId(Long entId) {
		this.entId = entId;
	}

	public String getCorporationCode() {
		return corporationCode;
	}

	/**
	 * Stores the string as given, including null or empty, and nothing here checks it against
	 * entId.
	 */
	public void setCorporationCode(String corporationCode) {
		this.corporationCode = corporationCode;
	}

	public String getPosId() {
		return posId;
	}

	public void setPosId(String posId) {
		this.posId = posId;
	}

	/**
	 * orderNo and sourceNo are separate strings, and no setter copies or compares one with the
	 * other.
	 */
	public String getOrderNo() {
		return orderNo;
	}

	public void setOrderNo(String orderNo) {
		this.orderNo = orderNo;
	}

	public String getSourceNo() {
		return sourceNo;
	}

	public void setSourceNo(String sourceNo) {
		this.sourceNo = sourceNo;
	}

	public String getChannel() {
		return channel;
	}

	public void setChannel(String channel) {
		this.channel = channel;
	}

	public String getChannelSheetNo() {
		return channelSheetNo;
	}

	public void setChannelSheetNo(String channelSheetNo) {
		this.channelSheetNo = channelSheetNo;
	}

	public String getBusCompany() {
		return busCompany;
	}

	public void setBusCompany(String busCompany) {
		this.busCompany = busCompany;
	}

	public String getSheetTypeCode() {
		return sheetTypeCode;
	}

	public void setSheetTypeCode(String sheetTypeCode) {
		this.sheetTypeCode = sheetTypeCode;
	}

	/**
	 * billSubType, orderState, payState and uploadErp are Integer wrappers. Each getter returns
	 * null until set, so compare them with equals or check for null before unboxing.
	 */
	public Integer getBillSubType() {
		return billSubType;
	}

	public void setBillSubType(Integer billSubType) {
		this.billSubType = billSubType;
	}

	public Integer getOrderState() {
		return orderState;
	}

	public void setOrderState(Integer orderState) {
		this.orderState = orderState;
	}

	public Integer getPayState() {
		return payState;
	}

	public void setPayState(Integer payState) {
		this.payState = payState;
	}

	public Integer getUploadErp() {
		return uploadErp;
	}

	public void setUploadErp(Integer uploadErp) {
		this.uploadErp = uploadErp;
	}

	public String getTerminalNo() {
		return terminalNo;
	}

	public void setTerminalNo(String terminalNo) {
		this.terminalNo = terminalNo;
	}

	public String getTerminalSno() {
		return terminalSno;
	}

	public void setTerminalSno(String terminalSno) {
		this.terminalSno = terminalSno;
	}

	public String getTerminalOperator() {
		return terminalOperator;
	}

	public void setTerminalOperator(String terminalOperator) {
		this.terminalOperator = terminalOperator;
	}

	public String getOrderShift() {
		return orderShift;
	}

	public void setOrderShift(String orderShift) {
		this.orderShift = orderShift;
	}

	public String getSaleMarket() {
		return saleMarket;
	}

	public void setSaleMarket(String saleMarket) {
		this.saleMarket = saleMarket;
	}

	public String getSaleMarketCode() {
		return saleMarketCode;
	}

	public void setSaleMarketCode(String saleMarketCode) {
		this.saleMarketCode = saleMarketCode;
	}

	public String getReturnMarket() {
		return returnMarket;
	}

	public void setReturnMarket(String returnMarket) {
		this.returnMarket = returnMarket;
	}

	public String getReturnMarketCode() {
		return returnMarketCode;
	}

	public void setReturnMarketCode(String returnMarketCode) {
		this.returnMarketCode = returnMarketCode;
	}

	/**
	 * Follows the same null rule as the other Integer fields: an unset reason code reads back as
	 * null, not 0.
	 */
	public Integer getBuyerReturnReasonCode() {
		return buyerReturnReasonCode;
	}

	public void setBuyerReturnReasonCode(Integer buyerReturnReasonCode) {
		this.buyerReturnReasonCode = buyerReturnReasonCode;
	}

	/**
	 * Returns the String exactly as set, and no conversion to a boolean happens here.
	 */
	public String getBuyerReturnBankcard() {
		return buyerReturnBankcard;
	}

	public void setBuyerReturnBankcard(String buyerReturnBankcard) {
		this.buyerReturnBankcard = buyerReturnBankcard;
	}

	public String getConsumersId() {
		return consumersId;
	}

	public void setConsumersId(String consumersId) {
		this.consumersId = consumersId;
	}

	public String getCusCode() {
		return cusCode;
	}

	public void setCusCode(String cusCode) {
		this.cusCode = cusCode;
	}

	/**
	 * returnQty is the only primitive number in the bean, so it reads 0.0 when never set and can
	 * never be null. Being a double it can hold fractional quantities, but with binary rounding: a
	 * caller that sums 0.1 and 0.2 gets 0.30000000000000004, not 0.3.
	 */
	public double getReturnQty() {
		return returnQty;
	}

	public void setReturnQty(double returnQty) {
		this.returnQty = returnQty;
	}

	/**
	 * Returns the stored BigDecimal itself, which is harmless because BigDecimal is immutable. An
	 * unset amount reads as null.
	 */
	public BigDecimal getReturnAmount() {
		return returnAmount;
	}

	public void setReturnAmount(BigDecimal returnAmount) {
		this.returnAmount = returnAmount;
	}

	/**
	 * Each discount setter changes only its own field. Nothing here keeps totalDiscountValue equal
	 * to the sum of the adjust, custom, pop, pay, meal and student-card discounts, so a caller
	 * that changes one component must update the total itself.
	 */
	public BigDecimal getTotalDiscountValue() {
		return totalDiscountValue;
	}

	public void setTotalDiscountValue(BigDecimal totalDiscountValue) {
		this.totalDiscountValue = totalDiscountValue;
	}

	public BigDecimal getAdjustDiscountValue() {
		return adjustDiscountValue;
	}

	public void setAdjustDiscountValue(BigDecimal adjustDiscountValue) {
		this.adjustDiscountValue = adjustDiscountValue;
	}

	public BigDecimal getCustomDiscountValue() {
		return customDiscountValue;
	}

	public void setCustomDiscountValue(BigDecimal customDiscountValue) {
		this.customDiscountValue = customDiscountValue;
	}

	public BigDecimal getPopDiscountValue() {
		return popDiscountValue;
	}

	public void setPopDiscountValue(BigDecimal popDiscountValue) {
		this.popDiscountValue = popDiscountValue;
	}

	public BigDecimal getPayDiscountValue() {
		return payDiscountValue;
	}

	public void setPayDiscountValue(BigDecimal payDiscountValue) {
		this.payDiscountValue = payDiscountValue;
	}

	public BigDecimal getMealDiscountValue() {
		return mealDiscountValue;
	}

	public void setMealDiscountValue(BigDecimal mealDiscountValue) {
		this.mealDiscountValue = mealDiscountValue;
	}

	public BigDecimal getStudentCardDiscountValue() {
		return studentCardDiscountValue;
	}

	public void setStudentCardDiscountValue(BigDecimal studentCardDiscountValue) {
		this.studentCardDiscountValue = studentCardDiscountValue;
	}

	/**
	 * overageValue, roundUpOverageValue and changeValue are stored independently, and no setter
	 * derives any of them from factPay or oughtPay.
	 */
	public BigDecimal getOverageValue() {
		return overageValue;
	}

	public void setOverageValue(BigDecimal overageValue) {
		this.overageValue = overageValue;
	}

	public BigDecimal getRoundUpOverageValue() {
		return roundUpOverageValue;
	}

	public void setRoundUpOverageValue(BigDecimal roundUpOverageValue) {
		this.roundUpOverageValue = roundUpOverageValue;
	}

	public BigDecimal getChangeValue() {
		return changeValue;
	}

	public void setChangeValue(BigDecimal changeValue) {
		this.changeValue = changeValue;
	}

	/**
	 * When comparing factPay with oughtPay, use compareTo rather than equals, because
	 * BigDecimal.equals also compares scale. For example, 10.0 and 10.00 are equal by compareTo
	 * but not by equals.
	 */
	public BigDecimal getFactPay() {
		return factPay;
	}

	public void setFactPay(BigDecimal factPay) {
		this.factPay = factPay;
	}

	public BigDecimal getOughtPay() {
		return oughtPay;
	}

	public void setOughtPay(BigDecimal oughtPay) {
		this.oughtPay = oughtPay;
	}

	/**
	 * originalPay is kept apart from oughtPay and factPay, and setting it leaves both of them
	 * untouched.
	 */
	public BigDecimal getOriginalPay() {
		return originalPay;
	}

	public void setOriginalPay(BigDecimal originalPay) {
		this.originalPay = originalPay;
	}

	/**
	 * thsq, ghsq, hysq and sqkh are plain strings, stored and returned unchanged.
	 */
	public String getThsq() {
		return thsq;
	}

	public void setThsq(String thsq) {
		this.thsq = thsq;
	}

	public String getGhsq() {
		return ghsq;
	}

	public void setGhsq(String ghsq) {
		this.ghsq = ghsq;
	}

	public String getHysq() {
		return hysq;
	}

	public void setHysq(String hysq) {
		this.hysq = hysq;
	}

	public String getSqkh() {
		return sqkh;
	}

	public void setSqkh(String sqkh) {
		this.sqkh = sqkh;
	}

	public String getCalcBillId() {
		return calcBillId;
	}

	public void setCalcBillId(String calcBillId) {
		this.calcBillId = calcBillId;
	}

	/**
	 * Returns the same Date object that was passed to setSaleDate, because the setter stores the
	 * reference. Date is mutable, so changing it through the caller's reference or through this
	 * getter changes the order's sale time.
	 */
	public Date getSaleDate() {
		return saleDate;
	}

	public void setSaleDate(Date saleDate) {
		this.saleDate = saleDate;
	}

	public Date getPayDate() {
		return payDate;
	}

	/**
	 * Shares the caller's Date in the same way as setSaleDate, and nothing checks that payDate
	 * falls after saleDate.
	 */
	public void setPayDate(Date payDate) {
		this.payDate = payDate;
	}

	/**
	 * An Integer wrapper like the other state codes, so an unset logistics mode reads as null.
	 */
	public Integer getLogisticsMode() {
		return logisticsMode;
	}

	public void setLogisticsMode(Integer logisticsMode) {
		this.logisticsMode = logisticsMode;
	}

	public String getLogisticsStoreCode() {
		return logisticsStoreCode;
	}

	public void setLogisticsStoreCode(String logisticsStoreCode) {
		this.logisticsStoreCode = logisticsStoreCode;
	}

	public String getStaffNo() {
		return staffNo;
	}

	public void setStaffNo(String staffNo) {
		this.staffNo = staffNo;
	}

	public String getStaffCardNo() {
		return staffCardNo;
	}

	public void setStaffCardNo(String staffCardNo) {
		this.staffCardNo = staffCardNo;
	}

	public String getStaffCardType() {
		return staffCardType;
	}

	public void setStaffCardType(String staffCardType) {
		this.staffCardType = staffCardType;
	}

	/**
	 * staffShopping, coldStorage and hasGroupBuy are Boolean wrappers with three states: true,
	 * false, or null when never set. A test such as if (order.getStaffShopping()) unboxes and
	 * throws NullPointerException on null, whereas Boolean.TRUE.equals(...) treats null as false.
	 */
	public Boolean getStaffShopping() {
		return staffShopping;
	}

	public void setStaffShopping(Boolean staffShopping) {
		this.staffShopping = staffShopping;
	}

	public String getCallerRemark() {
		return callerRemark;
	}

	public void setCallerRemark(String callerRemark) {
		this.callerRemark = callerRemark;
	}

	public Boolean getColdStorage() {
		return coldStorage;
	}

	public void setColdStorage(Boolean coldStorage) {
		this.coldStorage = coldStorage;
	}

	public Boolean getHasGroupBuy() {
		return hasGroupBuy;
	}

	public void setHasGroupBuy(Boolean hasGroupBuy) {
		this.hasGroupBuy = hasGroupBuy;
	}

	/**
	 * Stores the extension string as given, with no length or format check.
	 */
	public String getExtendFt2() {
		return extendFt2;
	}

	public void setExtendFt2(String extendFt2) {
		this.extendFt2 = extendFt2;
	}
}
