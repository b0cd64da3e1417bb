/*
 * Holds the header-level state of one point-of-sale order as a mutable JavaBean. It covers
 * identifiers for the sale and for the original sale it refers back to, money totals and discount
 * amounts, loyalty point figures, staff and card data, delivery and receiver details, and flags
 * for returns, coupons and group buying. Every method is a plain getter or setter that reads or
 * writes one field with no checks, so any value is stored exactly as given, including null, zero
 * or negative. No total is recomputed when another field changes. The class supports Java
 * serialization and a shallow clone, so a copy shares the same ConsumersData object as the order
 * it came from.
 */
package com.dorritor.base.model.pos;

import java.io.Serializable;

/**
 * Implements Cloneable so that the clone method at the end can call Object.clone; without that
 * interface Object.clone would throw CloneNotSupportedException. Subclasses inherit both
 * interfaces, so their instances can be cloned and serialized the same way.
 */
public class OrderBase implements Cloneable, Serializable{
	/**
	 * With a fixed version number, objects written earlier still deserialize after fields are
	 * added, because the stream check compares this number rather than a computed hash. Fields
	 * missing from such a stream read back as Java defaults, not the initializers declared below,
	 * since field initializers do not run during deserialization.
	 */
	private static final long serialVersionUID = 1L;
	/**
	 * 流水号
	 */
	private String flowNo;
	/**
	 * ypopBillNo is stored and returned as is, independent of flowNo; nothing in this class
	 * derives one from the other.
	 */
	private String ypopBillNo;
	/**
	 * 终端号
	 */
	private String terminalNo;
	/**
	 * 门店编号
	 */
	private String shopCode;
	/**
	 * 销售日期
	 */
	private String saleDate;
	/**
	 * 扫码商品操作员
	 */
	private String scanGoodOperator;
	/**
	 * saleExtractTime is a String, so whatever time format the caller writes is kept unparsed; the
	 * class never compares or orders it, and the same holds for every other time field here.
	 */
	private String saleExtractTime;
	/**
	 * terminalOperator is separate from terminalOperatorAuthzCardNo; setting one never fills or
	 * clears the other.
	 */
	private String terminalOperator;
	/**
	 * 企业防伪号
	 */
	private String terminalSno;
	/**
	 * 销售方式
	 */
	private String orderType;
	/**
	 * 档口编号
	 */
	private String stallCode;
	/**
	 * 应找（退）
	 */
	private double oughtPay;
	/**
	 * 实收金额
	 */
	private double existPay;
	/**
	 * 找零金额
	 */
	private double changeValue;
	/**
	 * 四舍五入所找的钱数
	 */
	private double roundUpOverageValue;
	/**
	 * overageValue, payOverageValue and roundUpOverageValue are three independent doubles; none is
	 * computed from the others or from existPay and oughtPay, so callers have to keep them
	 * consistent themselves.
	 */
	private double overageValue;
	/**
	 * 销售总金额
	 */
	private double saleValue;
	/**
	 * 实收总金额
	 */
	private double realSaleValue;
	/**
	 * 实收总金额 动作车round
	 */
	private double realSaleValueDzc;
	/**
	 * 需付款金额
	 */
	private double remainValue;
	/**
	 * Like every double amount here, this starts at 0.0 until a setter is called, so a zero can
	 * mean either not yet set or a real zero.
	 */
	private double payOverageValue;
	/**
	 * 总件数(商品)
	 */
	private int qty;
	
	
	/**
	 * 统一返回码 (可能是团购 ,聚合支付等)
	 */
	private String payNO;
	/**
	 * 商户订单号
	 */
	private String merchantOrderNo;
	/**
	 * 被退货人员工号
	 */
	private String refundAuthzCardNo;
	/**
	 * 终端操作员
	 */
	private String terminalOperatorAuthzCardNo;
	/**
	 * 会员卡
	 */
	private String memberAuthzCardNo;
	/**
	 * 折扣卡授权卡号
	 */
	private String totalDiscAuthzCardNo;
	/**
	 * 折扣卡授权卡类型
	 */
	private String totalDiscAuthzCardType;
	/**
	 * 最大允许折扣或提成: 百分比率
	 */
	private double totalDiscAuthzCardShare;
	/**
	 * 其他折扣额
	 */
	private double totalDiscountValue;
	/**
	 * realTotalDiscountValue sits beside totalDiscountValue and realTotalDiscountValueDzc; each
	 * has its own setter, so updating one leaves the other two unchanged.
	 */
	private double realTotalDiscountValue;
	/**
	 * 其他折扣额 动作车round
	 */
	private double realTotalDiscountValueDzc;
	/**
	 * The per-kind discount amounts below (member, preferential, temporary, meal, coupon) are
	 * never summed into totalDiscountValue by this class. A caller that changes one of them and
	 * needs a new total must set the total as well.
	 */
	private double memberDiscAmount;
	/**
	 * 优惠折扣
	 */
	private double preferentialDiscAmount;
	private double temporaryDiscAmount;
	private double mealDiscAmount;
	private double couponDiscAmount;
	
	/**
	 * tempZzk starts at 100 rather than 0: an order built with the no-argument constructor reads
	 * 100 until setTempZzk is called. An order deserialized from a stream lacking this field reads
	 * 0.0 instead.
	 */
	private double tempZzk = 100D;
	/**
	 * tempZzr is initialized to 0 explicitly, which equals the double default, so construction and
	 * deserialization give the same starting value.
	 */
	private double tempZzr = 0D;
	/**
	 * 一般折扣
	 */
	private double tempRandomDiscount;
	/**
	 * pointCardNo is a separate card number from memberAuthzCardNo; the point figures below are
	 * stored without any link to either card field.
	 */
	private String pointCardNo;
	//本次积分
	private double thisTimePoint;
	//本次消费积分
    private double thisTimeUsedPoint;
	//累计积分
	private double totalPoint;
	//到期时间
	private String unavailablePointDate;
	//到期积分
	private double unavailablePoint;
	//可用积分
	private double availablePoint;
	//客户数据
	private ConsumersData consumersData;
	/**
	 * 业务原门店编码
	 */
	private String originShopCode;
	/**
	 * originShopName pairs with originShopCode but is set on its own, so changing the code does
	 * not clear a name left from earlier.
	 */
	private String originShopName;
	/**
	 * 原终端注册号
	 */
	private String originTerminalSno;
	/**
	 * 原终端号
	 */
	private String originTerminalNo;
	/**
	 * 原终端员工
	 */
	private String originTerminalOperator;
	/**
	 * 原流水号
	 */
	private String originFlowNo;
	/**
	 * 原订单渠道
	 */
	private String originChannel;
	/**
	 * 原销售日
	 */
	private String originSaleDate;
	/**
	 * 原交易状态
	 */
	private int originOrderState;
	/**
	 * 原交付状态（物流状态）
	 */
	private int originLogisticsState;
	/**
	 * The three returnShop fields describe one shop by name, numeric id and code. The id is a
	 * primitive long, so an unset id reads 0 rather than null.
	 */
	private String returnShopName;
	private long returnShopId;
	private String returnShopCode;
	/**
	 * 学生折扣
	 */
	private double studentCardDiscountValue;
	/**
	 * reasonId is a primitive long that defaults to 0, kept apart from the free-text reason field.
	 */
	private long reasonId;
	/**
	 * 原订单流水号
	 */
	private String originSeqNo;
	/**
	 *订单流水号
	 */
	private String seqNo;
	/**
	 * 交易渠道
	 */
	private String channel;
	/**
	 * Kept as one String; any structure inside it is up to the code that writes and reads it.
	 */
	private String outSideGiftsInfo;
	/**
	 * 原订单编号
	 */
	private String originIdSheetNo;
	/**
	 * 订单编号
	 */
	private String idSheetNo;
	/**
	 * 企业Id
	 */
	private long entId;
	private String language;
	/**
	 * 订单状态
	 */
	private int orderState;
	/**
	 * 公司编码
	 */
	private String erpCode;
	/**
	 * 支付状态
	 */
	private int payState;
	/**
	 * 门店名称
	 */
	private String shopName;
	/**
	 * 门店Id
	 */
	private long shopId;
	/**
	 * 物流方式(对于门店来说,门店对应的都是自取 )
	 */
	private int logisticsMode=7;
	/**
	 * 取货仓库
	 */
	private String reserveLocation;
	/**
	 * originReserveLocation is independent of reserveLocation; neither setter copies into the
	 * other.
	 */
	private String originReserveLocation;
	/**
	 * 收货人名称
	 */
	private String receiverName;
	/**
	 * 电话
	 */
	private String receiverMobile;
	/**
	 * 固定电话
	 */
	private String receiverPhone;
	/**
	 * 备用电话
	 */
	private String receiverStandbyPhone;
	/**
	 * 送货时间
	 */
	private String deliveryTime;
	/**
	 * 发货省市信息正式表对应ds_local code
	 */
	private String outLocation;
	/**
	 * 快递单号
	 */
	private String expressNumber;
	/**
	 * 发货区域信息正式表对应ds_local code
	 */
	private String receiverDistrict;
	/**
	 * 收货街道
	 */
	private String receiverStreet;
	/**
	 * 送货地址
	 */
	private String receiverAddress;
	/**
	 * 发票抬头
	 */
	private String invoiceTitle;
	/**
	 * 原发票抬头
	 */
	private String originInvoiceTitle;
	/**
	 * Only the start of the original delivery window has a field; there is no matching origin end
	 * time.
	 */
	private String originDeliveryStartTime;
	/**
	 * 送货时间(起始时间)
	 */
	private String deliveryStartTime;
	/**
	 * 送货时间(结束时间)
	 */
	private String deliveryEndTime;
	/**
	 * 备注
	 */
	private String reason;
	/**
	 * 是否员工购
	 */
	private boolean staffSale = false;
	/**
	 * 员工工号
	 */
	private String staffNo;
	/**
	 * 员工卡号
	 */
	private String staffCardNo;
	/**
	 * 员工卡类型
	 */
	private String staffType;
	/**
	 * 员工信用卡号
	 */
	private String staffCreditCardNo;
	/**
	 * 是否冷链
	 */
	private boolean coldStorage = false;
	/**
	 * 堂吃
	 */
	private int eatWay = 1;
	/**
	 * 使用积分数
	 */
	private double pointNum;
	/**
	 * 打印方式
	 */
	private int printMode = 0;
	/**
	 * 保存的状态
	 */
	private String saveStatus;
	/**
	 * 是否有冲突优惠券
	 */
	private boolean isHaveConflictCoupon = false;
	private String gh;
	/**
	 * deleteNum starts at 0 and is never incremented by this class; only setDeleteNum changes it.
	 */
	private int deleteNum;
	/**
	 * couponAmount is a distinct field from couponDiscAmount, each with its own accessor pair.
	 * Writing one does not affect the other.
	 */
	private double couponAmount = 0D;
	
	/**
	 * Because of this initializer a freshly constructed order has the flag at 1. The int is not
	 * range checked, so any other number is also stored.
	 */
	private int givePointFlag = 1;//是否赠送积分 0不赠送 1赠送
	/**
	 * Unlike givePointFlag, this flag and returnPointFlag have no initializer and start at 0.
	 */
	private int returnCouponFlag;//退货时候是否退券
	private int returnPointFlag;//退货时候是否退积分
	//练习模式相关属性
	private String exerciseMode;
	//全部退货(true)/部分退货(false)
	private boolean isAllReturn = true;
	//订单是否有团购商品(true/false)
	private boolean hasGroupBuy = false;
	//团购编号
	private String groupBuyNumber;

	//团购人编号
	private String groupBuyerCode;
	/**
	 * groupBuyerName is set separately from groupBuyerCode, so the two can disagree if only one is
	 * updated.
	 */
	private String groupBuyerName;
	//团购团长
	private String groupBuyManager;
	/**
	 * groupBuyManagerName pairs with groupBuyManager in the same way and is likewise set on its
	 * own.
	 */
	private String groupBuyManagerName;
	//扩展字段1
	private String extendFt1;
	//扩展字段2
	private String extendFt2;
	//扩展字段3
	private String extendFt3;

	
	/**
	 * The three extension accessors read and write raw Strings; no meaning or format is enforced
	 * here.
	 */
	public String getExtendFt1() {
		return extendFt1;
	}
	public void setExtendFt1(String extendFt1) {
		this.extendFt1 = extendFt1;
	}
	public String getExtendFt2() {
		return extendFt2;
	}
	public void setExtendFt2(String extendFt2) {
		this.extendFt2 = extendFt2;
	}
	public String getExtendFt3() {
		return extendFt3;
	}
	public void setExtendFt3(String extendFt3) {
		this.extendFt3 = extendFt3;
	}
	/**
	 * This method is named getIsAllReturn rather than isAllReturn, so JavaBeans introspection
	 * derives a property called isAllReturn. With the default of true, an order counts as a full
	 * return until the flag is set to false.
	 */
	public boolean getIsAllReturn() {
		return isAllReturn;
	}
	public void setIsAllReturn(boolean isAllReturn) {
		this.isAllReturn = isAllReturn;
	}
	

	/**
	 * realTotalDiscountValueDzc and realSaleValueDzc are kept apart from realTotalDiscountValue
	 * and realSaleValue. Setting one leaves its counterpart unchanged, and these setters do no
	 * rounding of their own.
	 */
	public double getRealTotalDiscountValueDzc() {
		return realTotalDiscountValueDzc;
	}
	public void setRealTotalDiscountValueDzc(double realTotalDiscountValueDzc) {
		this.realTotalDiscountValueDzc = realTotalDiscountValueDzc;
	}
	public double getRealSaleValueDzc() {
		return realSaleValueDzc;
	}
	public void setRealSaleValueDzc(double realSaleValueDzc) {
		this.realSaleValueDzc = realSaleValueDzc;
	}
	public String getGroupBuyerCode() {
		return groupBuyerCode;
	}
	public void setGroupBuyerCode(String groupBuyerCode) {
		this.groupBuyerCode = groupBuyerCode;
	}
	public String getGroupBuyManagerName() {
		return groupBuyManagerName;
	}
	public void setGroupBuyManagerName(String groupBuyManagerName) {
		this.groupBuyManagerName = groupBuyManagerName;
	}
	/**
	 * isHasGroupBuy and getHasGroupBuy both return the same hasGroupBuy field, so either name
	 * reads the one value, and setHasGroupBuy writes it for both.
	 */
	public boolean isHasGroupBuy() {
		return hasGroupBuy;
	}
	public String getGroupBuyerName() {
		return groupBuyerName;
	}
	public void setGroupBuyerName(String groupBuyerName) {
		this.groupBuyerName = groupBuyerName;
	}
	public boolean getHasGroupBuy() {
		return hasGroupBuy;
	}
	public void setHasGroupBuy(boolean hasGroupBuy) {
		this.hasGroupBuy = hasGroupBuy;
	}
	public String getGroupBuyNumber() {
		return groupBuyNumber;
	}
	public void setGroupBuyNumber(String groupBuyNumber) {
		this.groupBuyNumber = groupBuyNumber;
	}
	public String getGroupBuyManager() {
		return groupBuyManager;
	}
	public void setGroupBuyManager(String groupBuyManager) {
		this.groupBuyManager = groupBuyManager;
	}
	public long getReasonId() {
		return reasonId;
	}
	public void setReasonId(long reasonId) {
		this.reasonId = reasonId;
	}
	public double getStudentCardDiscountValue() {
		return studentCardDiscountValue;
	}
	public void setStudentCardDiscountValue(double studentCardDiscountValue) {
		this.studentCardDiscountValue = studentCardDiscountValue;
	}
	
	public String getMerchantOrderNo() {
		return merchantOrderNo;
	}
	public void setMerchantOrderNo(String merchantOrderNo) {
		this.merchantOrderNo = merchantOrderNo;
	}
	public String getExerciseMode() {
		return exerciseMode;
	}
	public void setExerciseMode(String exerciseMode) {
		this.exerciseMode = exerciseMode;
	}
	public double getAvailablePoint() {
		return availablePoint;
	}
	public void setAvailablePoint(double availablePoint) {
		this.availablePoint = availablePoint;
	}
	/**
	 * Returns realSaleValue as last set; saleValue, the discount fields and remainValue are not
	 * consulted. For example, saleValue 100 and totalDiscountValue 10 do not by themselves make
	 * this 90.
	 */
	public double getRealSaleValue() {
		return realSaleValue;
	}

	public void setRealSaleValue(double realSaleValue) {
		this.realSaleValue = realSaleValue;
	}

	public double getRealTotalDiscountValue() {
		return realTotalDiscountValue;
	}

	public void setRealTotalDiscountValue(double realTotalDiscountValue) {
		this.realTotalDiscountValue = realTotalDiscountValue;
	}

	public int getReturnCouponFlag() {
		return returnCouponFlag;
	}

	public void setReturnCouponFlag(int returnCouponFlag) {
		this.returnCouponFlag = returnCouponFlag;
	}

	public int getGivePointFlag() {
		return givePointFlag;
	}

	public void setGivePointFlag(int givePointFlag) {
		this.givePointFlag = givePointFlag;
	}

	public int getReturnPointFlag() {
		return returnPointFlag;
	}

	public void setReturnPointFlag(int returnPointFlag) {
		this.returnPointFlag = returnPointFlag;
	}

	public double getThisTimeUsedPoint() {
		return thisTimeUsedPoint;
	}
	public void setThisTimeUsedPoint(double thisTimeUsedPoint) {
		this.thisTimeUsedPoint = thisTimeUsedPoint;
	}
	public double getCouponAmount() {
		return couponAmount;
	}
	public void setCouponAmount(double couponAmount) {
		this.couponAmount = couponAmount;
	}
	public String getUnavailablePointDate() {
		return unavailablePointDate;
	}
	public void setUnavailablePointDate(String unavailablePointDate) {
		this.unavailablePointDate = unavailablePointDate;
	}
	public double getUnavailablePoint() {
		return unavailablePoint;
	}
	public void setUnavailablePoint(double unavailablePoint) {
		this.unavailablePoint = unavailablePoint;
	}
	public String getOriginShopName() {
		return originShopName;
	}
	public void setOriginShopName(String originShopName) {
		this.originShopName = originShopName;
	}
	public String getOriginSaleDate() {
		return originSaleDate;
	}
	public void setOriginSaleDate(String originSaleDate) {
		this.originSaleDate = originSaleDate;
	}
	/**
	 * The scanSubmitTime field is declared below these accessors. Java lets methods use a field
	 * declared later in the class, so its place in the file does not matter.
	 */
	public String getScanSubmitTime() {
		return scanSubmitTime;
	}
	public void setScanSubmitTime(String scanSubmitTime) {
		this.scanSubmitTime = scanSubmitTime;
	}
	private String scanSubmitTime;

	public String getGh() {
		return gh;
	}
	public void setGh(String gh) {
		this.gh = gh;
	}
	/**
	 * Returns the stored reference itself, so changes made through it show up in this order and in
	 * every clone taken from it.
	 */
	public ConsumersData getConsumersData() {
		return consumersData;
	}
	/**
	 * Keeps the caller's object by reference, so later changes the caller makes to it are visible
	 * here. Serializing this order succeeds only when the stored object is null or is itself
	 * serializable.
	 */
	public void setConsumersData(ConsumersData consumersData) {
		this.consumersData = consumersData;
	}
	public int getDeleteNum() {
		return deleteNum;
	}
	public void setDeleteNum(int deleteNum) {
		this.deleteNum = deleteNum;
	}
	/**
	 * 获取流水号
	 * @return
	 */
	public String getFlowNo() {
		return flowNo;
	}
	/**
	 * 设置流水号
	 */
	public void setFlowNo(String flowNo) {
		this.flowNo = flowNo;
	}
	
	public String getYpopBillNo() {
		return ypopBillNo;
	}
	public void setYpopBillNo(String ypopBillNo) {
		this.ypopBillNo = ypopBillNo;
	}
	/**
	 * 获取终端号
	 * @return
	 */
	public String getTerminalNo() {
		return terminalNo;
	}
	/**
	 * 设置终端号
	 * @param terminalNo
	 */
	public void setTerminalNo(String terminalNo) {
		this.terminalNo = terminalNo;
	}
	/**
	 * 获取门店编号
	 * @return
	 */
	public String getShopCode() {
		return shopCode;
	}
	/**
	 * 设置门店编号
	 * @param shopCode
	 */
	public void setShopCode(String shopCode) {
		this.shopCode = shopCode;
	}
	public String getSaleDate() {
		return saleDate;
	}
	public void setSaleDate(String saleDate) {
		this.saleDate = saleDate;
	}
	public String getTerminalOperator() {
		return terminalOperator;
	}
	public void setTerminalOperator(String terminalOperator) {
		this.terminalOperator = terminalOperator;
	}
	public String getTerminalSno() {
		return terminalSno;
	}
	public void setTerminalSno(String terminalSno) {
		this.terminalSno = terminalSno;
	}
	public String getOrderType() {
		return orderType;
	}
	public void setOrderType(String orderType) {
		this.orderType = orderType;
	}
	public String getStallCode() {
		return stallCode;
	}
	public void setStallCode(String stallCode) {
		this.stallCode = stallCode;
	}
	public double getOughtPay() {
		return oughtPay;
	}
	public void setOughtPay(double oughtPay) {
		this.oughtPay = oughtPay;
	}
	public double getExistPay() {
		return existPay;
	}
	public void setExistPay(double existPay) {
		this.existPay = existPay;
	}
	public double getChangeValue() {
		return changeValue;
	}
	public void setChangeValue(double changeValue) {
		this.changeValue = changeValue;
	}
	public double getRoundUpOverageValue() {
		return roundUpOverageValue;
	}
	public void setRoundUpOverageValue(double roundUpOverageValue) {
		this.roundUpOverageValue = roundUpOverageValue;
	}
	public double getOverageValue() {
		return overageValue;
	}
	public void setOverageValue(double overageValue) {
		this.overageValue = overageValue;
	}
	/**
	 * 获取销售总金额
	 * @return
	 */
	public double getSaleValue() {
		return saleValue;
	}
	/**
	 * 设置销售总金额
	 * @param saleValue
	 */
	public void setSaleValue(double saleValue) {
		this.saleValue = saleValue;
	}
	/**
	 * 获取需付款金额
	 * @return
	 */
	public double getRemainValue() {
		return remainValue;
	}
	/**
	 * 设置需付款金额
	 * @param remainValue
	 */
	public void setRemainValue(double remainValue) {
		// remainValue holds only what the last call stored. Taking a payment does not lower it:
		// with remainValue at 80, setExistPay(50) leaves it at 80.
		this.remainValue = remainValue;
	}
	public double getPayOverageValue() {
		return payOverageValue;
	}
	public void setPayOverageValue(double payOverageValue) {
		this.payOverageValue = payOverageValue;
	}
	
	/**
	 * 获取总件数
	 * @return
	 */
	public int getQty() {
		return qty;
	}
	/**
	 * 设置总商品件数
	 * @param qty
	 */
	public void setQty(int qty) {
		// qty is an int, so a count computed as a double must be converted by the caller; a plain
		// cast truncates 2.9 to 2.
		this.qty = qty;
	}
	public String getRefundAuthzCardNo() {
		return refundAuthzCardNo;
	}
	public void setRefundAuthzCardNo(String refundAuthzCardNo) {
		this.refundAuthzCardNo = refundAuthzCardNo;
	}
	public String getTerminalOperatorAuthzCardNo() {
		return terminalOperatorAuthzCardNo;
	}
	public void setTerminalOperatorAuthzCardNo(String terminalOperatorAuthzCardNo) {
		this.terminalOperatorAuthzCardNo = terminalOperatorAuthzCardNo;
	}
	public String getMemberAuthzCardNo() {
		return memberAuthzCardNo;
	}
	public void setMemberAuthzCardNo(String memberAuthzCardNo) {
		this.memberAuthzCardNo = memberAuthzCardNo;
	}
	public String getTotalDiscAuthzCardNo() {
		return totalDiscAuthzCardNo;
	}
	public void setTotalDiscAuthzCardNo(String totalDiscAuthzCardNo) {
		this.totalDiscAuthzCardNo = totalDiscAuthzCardNo;
	}
	public String getTotalDiscAuthzCardType() {
		return totalDiscAuthzCardType;
	}
	public void setTotalDiscAuthzCardType(String totalDiscAuthzCardType) {
		this.totalDiscAuthzCardType = totalDiscAuthzCardType;
	}
	public double getTotalDiscAuthzCardShare() {
		return totalDiscAuthzCardShare;
	}
	public void setTotalDiscAuthzCardShare(double totalDiscAuthzCardShare) {
		// No range is checked, so a percentage such as 15 and a fraction such as 0.15 are both
		// accepted, and every caller has to use the same scale.
		this.totalDiscAuthzCardShare = totalDiscAuthzCardShare;
	}
	public double getTotalDiscountValue() {
		return totalDiscountValue;
	}
	public void setTotalDiscountValue(double totalDiscountValue) {
		this.totalDiscountValue = totalDiscountValue;
	}
	public double getMemberDiscAmount() {
		return memberDiscAmount;
	}
	public void setMemberDiscAmount(double memberDiscAmount) {
		this.memberDiscAmount = memberDiscAmount;
	}
	public double getPreferentialDiscAmount() {
		return preferentialDiscAmount;
	}
	public void setPreferentialDiscAmount(double preferentialDiscAmount) {
		this.preferentialDiscAmount = preferentialDiscAmount;
	}
	public double getTemporaryDiscAmount() {
		return temporaryDiscAmount;
	}
	public void setTemporaryDiscAmount(double temporaryDiscAmount) {
		this.temporaryDiscAmount = temporaryDiscAmount;
	}
	public double getMealDiscAmount() {
		return mealDiscAmount;
	}
	public void setMealDiscAmount(double mealDiscAmount) {
		this.mealDiscAmount = mealDiscAmount;
	}
	public double getCouponDiscAmount() {
		return couponDiscAmount;
	}
	public void setCouponDiscAmount(double couponDiscAmount) {
		this.couponDiscAmount = couponDiscAmount;
	}
	public double getTempZzk() {
		return tempZzk;
	}
	public void setTempZzk(double tempZzk) {
		this.tempZzk = tempZzk;
	}
	public double getTempZzr() {
		return tempZzr;
	}
	public void setTempZzr(double tempZzr) {
		this.tempZzr = tempZzr;
	}
	public String getPointCardNo() {
		return pointCardNo;
	}
	public void setPointCardNo(String pointCardNo) {
		this.pointCardNo = pointCardNo;
	}
	public double getThisTimePoint() {
		return thisTimePoint;
	}
	public void setThisTimePoint(double thisTimePoint) {
		this.thisTimePoint = thisTimePoint;
	}
	public double getTotalPoint() {
		return totalPoint;
	}
	public void setTotalPoint(double totalPoint) {
		this.totalPoint = totalPoint;
	}
	public String getOriginShopCode() {
		return originShopCode;
	}
	public void setOriginShopCode(String originShopCode) {
		this.originShopCode = originShopCode;
	}
	public String getOriginTerminalSno() {
		return originTerminalSno;
	}
	public void setOriginTerminalSno(String originTerminalSno) {
		this.originTerminalSno = originTerminalSno;
	}
	public String getOriginTerminalNo() {
		return originTerminalNo;
	}
	public void setOriginTerminalNo(String originTerminalNo) {
		this.originTerminalNo = originTerminalNo;
	}
	public String getOriginTerminalOperator() {
		return originTerminalOperator;
	}
	public void setOriginTerminalOperator(String originTerminalOperator) {
		this.originTerminalOperator = originTerminalOperator;
	}
	public String getOriginFlowNo() {
		return originFlowNo;
	}
	public void setOriginFlowNo(String originFlowNo) {
		this.originFlowNo = originFlowNo;
	}
	public String getOriginChannel() {
		return originChannel;
	}
	public void setOriginChannel(String originChannel) {
		this.originChannel = originChannel;
	}
	public int getOriginOrderState() {
		return originOrderState;
	}
	public void setOriginOrderState(int originOrderState) {
		this.originOrderState = originOrderState;
	}
	public int getOriginLogisticsState() {
		return originLogisticsState;
	}
	public void setOriginLogisticsState(int originLogisticsState) {
		this.originLogisticsState = originLogisticsState;
	}
	public String getOriginSeqNo() {
		return originSeqNo;
	}
	public void setOriginSeqNo(String originSeqNo) {
		this.originSeqNo = originSeqNo;
	}
	public String getSeqNo() {
		return seqNo;
	}
	public void setSeqNo(String seqNo) {
		this.seqNo = seqNo;
	}
	public String getChannel() {
		return channel;
	}
	public void setChannel(String channel) {
		this.channel = channel;
	}
	public String getOutSideGiftsInfo() {
		return outSideGiftsInfo;
	}
	public void setOutSideGiftsInfo(String outSideGiftsInfo) {
		this.outSideGiftsInfo = outSideGiftsInfo;
	}
	public String getOriginIdSheetNo() {
		return originIdSheetNo;
	}
	public void setOriginIdSheetNo(String originIdSheetNo) {
		this.originIdSheetNo = originIdSheetNo;
	}
	public String getIdSheetNo() {
		return idSheetNo;
	}
	public void setIdSheetNo(String idSheetNo) {
		this.idSheetNo = idSheetNo;
	}
	public long getEntId() {
		return entId;
	}
	public void setEntId(long entId) {
		this.entId = entId;
	}
	public String getLanguage() {
		return language;
	}
	public void setLanguage(String language) {
		this.language = language;
	}
	public int getOrderState() {
		return orderState;
	}
	public void setOrderState(int orderState) {
		this.orderState = orderState;
	}
	public String getErpCode() {
		return erpCode;
	}
	public void setErpCode(String erpCode) {
		this.erpCode = erpCode;
	}
	public int getPayState() {
		return payState;
	}
	public void setPayState(int payState) {
		this.payState = payState;
	}
	public String getShopName() {
		return shopName;
	}
	public void setShopName(String shopName) {
		this.shopName = shopName;
	}
	public long getShopId() {
		return shopId;
	}
	public void setShopId(long shopId) {
		this.shopId = shopId;
	}
	public String getReturnShopName() {
		return returnShopName;
	}
	public void setReturnShopName(String returnShopName) {
		this.returnShopName = returnShopName;
	}
	public long getReturnShopId() {
		return returnShopId;
	}
	public void setReturnShopId(long returnShopId) {
		this.returnShopId = returnShopId;
	}
	public String getReturnShopCode() {
		return returnShopCode;
	}
	public void setReturnShopCode(String returnShopCode) {
		this.returnShopCode = returnShopCode;
	}
	/**
	 * Returns 7 for a new order until setLogisticsMode changes it. That value comes only from the
	 * field initializer and is not restored after another value has been set.
	 */
	public int getLogisticsMode() {
		return logisticsMode;
	}
	public void setLogisticsMode(int logisticsMode) {
		this.logisticsMode = logisticsMode;
	}
	public String getReserveLocation() {
		return reserveLocation;
	}
	public void setReserveLocation(String reserveLocation) {
		this.reserveLocation = reserveLocation;
	}
	public String getOriginReserveLocation() {
		return originReserveLocation;
	}
	public void setOriginReserveLocation(String originReserveLocation) {
		this.originReserveLocation = originReserveLocation;
	}
	public String getReceiverName() {
		return receiverName;
	}
	public void setReceiverName(String receiverName) {
		this.receiverName = receiverName;
	}
	public String getReceiverMobile() {
		return receiverMobile;
	}
	public void setReceiverMobile(String receiverMobile) {
		this.receiverMobile = receiverMobile;
	}
	public String getScanGoodOperator() {
		return scanGoodOperator;
	}
	public void setScanGoodOperator(String scanGoodOperator) {
		this.scanGoodOperator = scanGoodOperator;
	}
	public String getSaleExtractTime() {
		return saleExtractTime;
	}
	public void setSaleExtractTime(String saleExtractTime) {
		this.saleExtractTime = saleExtractTime;
	}
	/**
	 * Writes the same field as setIsHaveConflictCoupon below, and a value set through either name
	 * is read by getIsHaveConflictCoupon.
	 */
	public void setHaveConflictCoupon(boolean isHaveConflictCoupon) {
		this.isHaveConflictCoupon = isHaveConflictCoupon;
	}
	public String getReceiverPhone() {
		return receiverPhone;
	}
	public void setReceiverPhone(String receiverPhone) {
		this.receiverPhone = receiverPhone;
	}
	public String getReceiverStandbyPhone() {
		return receiverStandbyPhone;
	}
	public void setReceiverStandbyPhone(String receiverStandbyPhone) {
		this.receiverStandbyPhone = receiverStandbyPhone;
	}
	public String getDeliveryTime() {
		return deliveryTime;
	}
	public void setDeliveryTime(String deliveryTime) {
		this.deliveryTime = deliveryTime;
	}
	public String getOutLocation() {
		return outLocation;
	}
	public void setOutLocation(String outLocation) {
		this.outLocation = outLocation;
	}
	public String getExpressNumber() {
		return expressNumber;
	}
	public void setExpressNumber(String expressNumber) {
		this.expressNumber = expressNumber;
	}
	public String getReceiverDistrict() {
		return receiverDistrict;
	}
	public void setReceiverDistrict(String receiverDistrict) {
		this.receiverDistrict = receiverDistrict;
	}
	public String getReceiverStreet() {
		return receiverStreet;
	}
	public void setReceiverStreet(String receiverStreet) {
		this.receiverStreet = receiverStreet;
	}
	public String getReceiverAddress() {
		return receiverAddress;
	}
	public void setReceiverAddress(String receiverAddress) {
		this.receiverAddress = receiverAddress;
	}
	public String getInvoiceTitle() {
		return invoiceTitle;
	}
	public void setInvoiceTitle(String invoiceTitle) {
		this.invoiceTitle = invoiceTitle;
	}
	public String getOriginInvoiceTitle() {
		return originInvoiceTitle;
	}
	public void setOriginInvoiceTitle(String originInvoiceTitle) {
		this.originInvoiceTitle = originInvoiceTitle;
	}
	public String getOriginDeliveryStartTime() {
		return originDeliveryStartTime;
	}
	public void setOriginDeliveryStartTime(String originDeliveryStartTime) {
		this.originDeliveryStartTime = originDeliveryStartTime;
	}
	public String getDeliveryStartTime() {
		return deliveryStartTime;
	}
	public void setDeliveryStartTime(String deliveryStartTime) {
		this.deliveryStartTime = deliveryStartTime;
	}
	public String getDeliveryEndTime() {
		return deliveryEndTime;
	}
	public void setDeliveryEndTime(String deliveryEndTime) {
		this.deliveryEndTime = deliveryEndTime;
	}
	public String getReason() {
		return reason;
	}
	public void setReason(String reason) {
		this.reason = reason;
	}
	/**
	 * A boolean getter with a get prefix; staffSale and coldStorage both start as false.
	 */
	public boolean getStaffSale() {
		return staffSale;
	}
	public void setStaffSale(boolean staffSale) {
		this.staffSale = staffSale;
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
	public String getStaffType() {
		return staffType;
	}
	public void setStaffType(String staffType) {
		this.staffType = staffType;
	}
	public String getStaffCreditCardNo() {
		return staffCreditCardNo;
	}
	public void setStaffCreditCardNo(String staffCreditCardNo) {
		this.staffCreditCardNo = staffCreditCardNo;
	}
	public boolean getColdStorage() {
		return coldStorage;
	}
	public void setColdStorage(boolean coldStorage) {
		this.coldStorage = coldStorage;
	}
	/**
	 * Returns 1 for a new order, taken from the field initializer, until setEatWay is called.
	 */
	public int getEatWay() {
		return eatWay;
	}
	public void setEatWay(int eatWay) {
		this.eatWay = eatWay;
	}
	public double getPointNum() {
		return pointNum;
	}
	public void setPointNum(double pointNum) {
		this.pointNum = pointNum;
	}
	/**
	 * Returns 0 for a new order, matching both the explicit initializer and the int default.
	 */
	public int getPrintMode() {
		return printMode;
	}
	public void setPrintMode(int printMode) {
		this.printMode = printMode;
	}
	public String getSaveStatus() {
		return saveStatus;
	}
	public void setSaveStatus(String saveStatus) {
		this.saveStatus = saveStatus;
	}
	public boolean getIsHaveConflictCoupon() {
		return isHaveConflictCoupon;
	}
	public void setIsHaveConflictCoupon(boolean isHaveConflictCoupon) {
		this.isHaveConflictCoupon = isHaveConflictCoupon;
	}
	public double getTempRandomDiscount() {
		return tempRandomDiscount;
	}
	public void setTempRandomDiscount(double tempRandomDiscount) {
		this.tempRandomDiscount = tempRandomDiscount;
	}
	
	/**
	 * The upper-case NO carries into bean naming, so introspection derives the property name payNO
	 * from getPayNO and setPayNO.
	 */
	public String getPayNO() {
		return payNO;
	}

	public void setPayNO(String payNO) {
		this.payNO = payNO;
	}

	/**
	 * Returns a shallow copy made by Object.clone: primitives are copied, String references are
	 * shared but Strings cannot change, and consumersData points to the same object in both
	 * orders. The declared return type is Object, so callers cast the result.
	 */
	@Override
	public Object clone(){
		Object o = null;
		try{
			// The cast is checked at run time. When called on a subclass instance, super.clone
			// returns an object of that subclass, so the cast still succeeds.
			o = (OrderBase)super.clone();
		}catch(CloneNotSupportedException e){
			e.printStackTrace();
			// Since the class implements Cloneable, Object.clone does not throw here. If this
			// branch did run, it would print the trace and return this same instance rather than a
			// copy.
			o = this;
		}
		return o;
	}
}
