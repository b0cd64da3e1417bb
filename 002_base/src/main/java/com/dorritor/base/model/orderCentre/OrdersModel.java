/*
 * Holds one order header as a flat, mutable set of fields with a getter and setter for each, so it
 * can be filled from a store or a request, handed between layers or serialized. No method checks,
 * converts or derives anything: each setter stores its argument as given, null included, and each
 * getter hands back the stored reference. Every field is a reference type, so null means unset and
 * callers must null-check before unboxing. Amounts are BigDecimal, quantity and weight are Double,
 * times are Date, and code fields hold the values listed in the field comments.
 */
package com.dorritor.base.model.orderCentre;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;

/**
 * 单据主表
 */
public class OrdersModel implements Serializable {
	
    /**单据内码(单据表流水号)*/	
    private Long oid;	
    /**微服务数据分片码(后期分库分表使用)*/	
    private String shardingCode;	
    /**企业内码*/	
    private Long entId;	
    /**门店内码(门店表流水号)*/	
    private String posId;	
    /**实体店编码*/	
    private String erpCode;	
    /**法人编码*/	
    private String corporationCode;	
    /**单据号(数据唯一标识)*/	
    private String sheetNo;	
    /**单据父单号*/	
    private String parentSheetNo;	
    /**单据原单号*/	
    private String originSheetNo;	
    /**单据来源渠道(order:pos线下导入 elm:饿了吗 meituan:美团 ymt:药美通 wechat:微信)*/	
    private String channel;	
    /**第三方订单号*/	
    private String channelSheetNo;	
    /**单据类型(1010:销售 1020:退款 1030:退货 1040:换货 1050:外卖 1090:积分换券)*/	
    private String orderType;	
    /**支付状态(0:未支付 1:支付失败 2:部分支付 3:等待支付 4:已支付)*/	
    private Integer payState;	
    /**订单状态(0:作废 1:申请 2:申请完成 3:审核拒绝 4:审核完成 5:锁定 6:已打印 7:拣货完成 8:已发货 9:配送成功 10:完成)*/	
    private Integer orderState;	
    /**产生该单据的终端编号*/	
    private String terminalNo;	
    /**收银机编号*/	
    private String terminalSno;	
    /**终端员工号*/	
    private String terminalOperator;	
    /**营业机构编码*/	
    private String busiTakeMarketCode;	
    /**营业机构名称*/	
    private String busiTakeMarket;	
    /**退货店铺编码*/	
    private String originMarketCode;	
    /**退货店铺名称*/	
    private String originMarket;	
    /**售后申请类型(1:退款 2:退货)*/	
    private Integer returnApplyType;	
    /**退货类型(POS端售后使用)*/	
    private Long returnTypeId;	
    /**POS端退货类型(POS端售后使用)*/	
    private String returnType;	
    /**退货原因编码*/	
    private Integer returnReason;	
    /**退款方式*/	
    private Integer refundType;	
    /**单据总数量*/	
    private Double qty;	
    /**平台折扣金额*/	
    private BigDecimal popDiscountValue;	
    /**改价折扣金额(包括改价,应用券等手工调整)*/	
    private BigDecimal adjustDiscountValue;	
    /**自定义优惠*/	
    private BigDecimal customDiscountValue;	
    /**支付兑换优惠*/	
    private BigDecimal payDiscountValue;	
    /**套餐优惠价*/	
    private BigDecimal mealDiscountValue;	
    /**单据总折扣金额*/	
    private BigDecimal totalDiscountValue;	
    /**使用券总金额*/	
    private BigDecimal totalCouponValue;	
    /**溢缴金额(改价等后面操作,导致应收金额小于实收金额产生的支出金额)*/	
    private BigDecimal overageValue;	
    /**抹零金额(支付抹零的金额)*/	
    private BigDecimal roundUpOverageValue;	
    /**找零金额*/	
    private BigDecimal changeValue;	
    /**货到付款支付金额*/	
    private Integer codPay;	
    /**重量(单位:克)*/	
    private Double weight;	
    /**物流费用*/	
    private BigDecimal logisticsFreight;	
    /**运费(用户支付的运费)*/	
    private BigDecimal freightFact;	
    /**总应收金额*/	
    private BigDecimal oughtPay;	
    /**实收金额*/	
    private BigDecimal factPay;	
    /**原始金额*/	
    private BigDecimal originalPay;	
    /**是否上传ERP(0：不上传ERP 1：上传ERP 2：上传失败ERP)*/	
    private Integer uploadErp;	
    /**是否存在冷藏商品(0:否 1：是)*/	
    private Integer coldStorage;	
    /**是否需要人工审核(0:否 1：是)*/	
    private Integer manulAudit;	
    /**是否员工购(APP购物员工购)*/	
    private Boolean staffShopping;	
    /**是否已打印回单(1:已打印, 0:未打印)*/	
    private Integer hasBackPrint;	
    /**是否多发货丢失单据(0:否 1：是)*/	
    private Integer hasDuplFlag;	
    /**系统审核失效原因(如:系统审核通过后,地址修改)*/	
    private String autoAuditDenyReason;	
    /**客服备注(0:微信码支付 1:支付宝码支付)*/	
    private String callerRemark;	
    /**取消原因(0:未付款不取包裹)*/	
    private Integer cancelReasonCode;	
    /**买家退货银行卡*/	
    private String buyerReturnBankcard;	
    /**挑货申请*/	
    private String thsq;	
    /**跟货申请*/	
    private String ghsq;	
    /**婚孕申请*/	
    private String hysq;	
    /**申请卡号*/	
    private String sqkh;	
    /**算价单ID*/	
    private String calcBillId;	
    /**配送门店,预约提货类型适用*/	
    private String orderShift;	
    /**物流模式(1:同城配送  2:第三方配送  3:物流配送)*/	
    private Integer logisticsMode;	
    /**配送方式(1:生鲜配送  2:快递配送  3:自提  4:上门)*/	
    private Integer deliveryMode;	
    /**发票申请状态*/	
    private String invoiceStatus;	
    /**发票物流信息*/	
    private String invoiceMsg;	
    /**提交人*/	
    private String uid;	
    /**会员内码*/	
    private String cid;	
    /**会员编码*/	
    private String cusCode;	
    /**员工工号(员工领取的,这里保存员工工号,做依据)*/	
    private String staffNo;	
    /**员工卡号*/	
    private String staffCardNo;	
    /**员工卡类型(POSDERPEMP:POS标准员工粉卡 POSDERPVIP: POS标准会员附属卡(附属到员工粉卡))*/	
    private String staffCardType;	
    /**销售时间*/	
    private Date saleDate;	
    /**支付时间*/	
    private Date payDate;	
    /**出库时间*/	
    private Date billDate;	
    /**收货时间*/	
    private Date receiveDate;	
    /**语言*/	
    private String lang;	
    /**创建人*/	
    private String creator;	
    /**创建时间*/	
    private Date createDate;	
    /**最后更新时间*/	
    private Date lastDate;	
    /**单据扩展字段1*/	
    private String extendFt1;	
    /**单据扩展字段2*/	
    private String extendFt2;	
    /**单据扩展字段3*/	
    private String extendFt3;	
    /**是否有团购订单*/	
    private Boolean hasGroupBuy;	
    /**物流接单状态*/	
    private Integer logisticsState;	
	/**
	 * Returns null until setOid is called, because no key is generated here; code that needs the
	 * id must set it first. Unboxing a null result into a long throws NullPointerException.
	 */
	public Long getOid() {
		return oid;
	}
	public void setOid(Long oid) {
		this.oid = oid;
	}
	/**
	 * Stored as given, with no format check; OrdersUseCouponModel keeps its own copy of this code,
	 * and nothing here keeps the two in step.
	 */
	public String getShardingCode() {
		return shardingCode;
	}
	public void setShardingCode(String shardingCode) {
		this.shardingCode = shardingCode;
	}
	public Long getEntId() {
		return entId;
	}
	public void setEntId(Long entId) {
		this.entId = entId;
	}
	public String getPosId() {
		return posId;
	}
	public void setPosId(String posId) {
		this.posId = posId;
	}
	public String getErpCode() {
		return erpCode;
	}
	public void setErpCode(String erpCode) {
		this.erpCode = erpCode;
	}
	public String getCorporationCode() {
		return corporationCode;
	}
	public void setCorporationCode(String corporationCode) {
		this.corporationCode = corporationCode;
	}
	/**
	 * The setter accepts null and any repeated value, so uniqueness of the sheet number is not
	 * enforced by this class and must be checked where orders are stored.
	 */
	public String getSheetNo() {
		return sheetNo;
	}
	public void setSheetNo(String sheetNo) {
		this.sheetNo = sheetNo;
	}
	/**
	 * Parent and origin numbers are plain strings with no link to another OrdersModel instance;
	 * turning them into an order is left to the caller.
	 */
	public String getParentSheetNo() {
		return parentSheetNo;
	}
	public void setParentSheetNo(String parentSheetNo) {
		this.parentSheetNo = parentSheetNo;
	}
	public String getOriginSheetNo() {
		return originSheetNo;
	}
	public void setOriginSheetNo(String originSheetNo) {
		this.originSheetNo = originSheetNo;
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
	/**
	 * The type is a String, so a code such as "1010" must be compared with equals; comparing the
	 * text with the number 1010 is false, and == on strings is not reliable.
	 */
	public String getOrderType() {
		return orderType;
	}
	public void setOrderType(String orderType) {
		this.orderType = orderType;
	}
	/**
	 * Returns a boxed Integer that may be null; a switch on it, or a test such as getPayState() ==
	 * 4, unboxes it and throws NullPointerException when no state was set.
	 */
	public Integer getPayState() {
		return payState;
	}
	public void setPayState(Integer payState) {
		this.payState = payState;
	}
	/**
	 * State changes are not checked: calling setOrderState(10) on an order now at 0 is stored like
	 * any other value, so any rule on allowed transitions must live in the calling code.
	 */
	public Integer getOrderState() {
		return orderState;
	}
	public void setOrderState(Integer orderState) {
		this.orderState = orderState;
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
	public String getBusiTakeMarketCode() {
		return busiTakeMarketCode;
	}
	public void setBusiTakeMarketCode(String busiTakeMarketCode) {
		this.busiTakeMarketCode = busiTakeMarketCode;
	}
	public String getBusiTakeMarket() {
		return busiTakeMarket;
	}
	public void setBusiTakeMarket(String busiTakeMarket) {
		this.busiTakeMarket = busiTakeMarket;
	}
	public String getOriginMarketCode() {
		return originMarketCode;
	}
	public void setOriginMarketCode(String originMarketCode) {
		this.originMarketCode = originMarketCode;
	}
	public String getOriginMarket() {
		return originMarket;
	}
	public void setOriginMarket(String originMarket) {
		this.originMarket = originMarket;
	}
	/**
	 * The apply type, the return type id and the POS return type are three independent fields;
	 * setting one does not update or clear the others.
	 */
	public Integer getReturnApplyType() {
		return returnApplyType;
	}
	public void setReturnApplyType(Integer returnApplyType) {
		this.returnApplyType = returnApplyType;
	}
	public Long getReturnTypeId() {
		return returnTypeId;
	}
	public void setReturnTypeId(Long returnTypeId) {
		this.returnTypeId = returnTypeId;
	}
	public String getReturnType() {
		return returnType;
	}
	public void setReturnType(String returnType) {
		this.returnType = returnType;
	}
	public Integer getReturnReason() {
		return returnReason;
	}
	public void setReturnReason(Integer returnReason) {
		this.returnReason = returnReason;
	}
	public Integer getRefundType() {
		return refundType;
	}
	public void setRefundType(Integer refundType) {
		this.refundType = refundType;
	}
	/**
	 * A Double, so fractional quantities are binary values: 0.1 plus 0.2 is held as
	 * 0.30000000000000004, and quantities are best compared with a tolerance. A null means no
	 * quantity was recorded, not zero.
	 */
	public Double getQty() {
		return qty;
	}
	public void setQty(Double qty) {
		this.qty = qty;
	}
	public BigDecimal getPopDiscountValue() {
		return popDiscountValue;
	}
	public void setPopDiscountValue(BigDecimal popDiscountValue) {
		this.popDiscountValue = popDiscountValue;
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
	/**
	 * Not summed from the per-kind discounts: with popDiscountValue 2.00 and adjustDiscountValue
	 * 3.00 set, this still returns null until setTotalDiscountValue is called, so whoever sets the
	 * parts must set the total too.
	 */
	public BigDecimal getTotalDiscountValue() {
		return totalDiscountValue;
	}
	public void setTotalDiscountValue(BigDecimal totalDiscountValue) {
		this.totalDiscountValue = totalDiscountValue;
	}
	public BigDecimal getTotalCouponValue() {
		return totalCouponValue;
	}
	public void setTotalCouponValue(BigDecimal totalCouponValue) {
		this.totalCouponValue = totalCouponValue;
	}
	/**
	 * BigDecimal.equals also compares scale, so 0.5 and 0.50 are unequal; use compareTo, which
	 * returns 0 for that pair, when testing amounts such as this one.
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
	 * Unlike the other money fields this is an Integer, so it holds whole numbers only; a value
	 * such as 12.50 has to be converted by the caller before it can be stored.
	 */
	public Integer getCodPay() {
		return codPay;
	}
	public void setCodPay(Integer codPay) {
		this.codPay = codPay;
	}
	/**
	 * Weight in grams as a Double; null means no weight was recorded, which callers should keep
	 * apart from a weight of zero.
	 */
	public Double getWeight() {
		return weight;
	}
	public void setWeight(Double weight) {
		this.weight = weight;
	}
	public BigDecimal getLogisticsFreight() {
		return logisticsFreight;
	}
	public void setLogisticsFreight(BigDecimal logisticsFreight) {
		this.logisticsFreight = logisticsFreight;
	}
	public BigDecimal getFreightFact() {
		return freightFact;
	}
	public void setFreightFact(BigDecimal freightFact) {
		this.freightFact = freightFact;
	}
	/**
	 * Due, actual and original amounts are independent fields: an originalPay of 100 with a
	 * totalDiscountValue of 10 does not make oughtPay 90 unless a caller sets it.
	 */
	public BigDecimal getOughtPay() {
		return oughtPay;
	}
	public void setOughtPay(BigDecimal oughtPay) {
		this.oughtPay = oughtPay;
	}
	public BigDecimal getFactPay() {
		return factPay;
	}
	public void setFactPay(BigDecimal factPay) {
		this.factPay = factPay;
	}
	public BigDecimal getOriginalPay() {
		return originalPay;
	}
	public void setOriginalPay(BigDecimal originalPay) {
		this.originalPay = originalPay;
	}
	/**
	 * The setter stores any Integer, so a value outside 0, 1 and 2 reaches readers unchanged;
	 * checks on the code belong to the caller.
	 */
	public Integer getUploadErp() {
		return uploadErp;
	}
	public void setUploadErp(Integer uploadErp) {
		this.uploadErp = uploadErp;
	}
	public Integer getColdStorage() {
		return coldStorage;
	}
	public void setColdStorage(Integer coldStorage) {
		this.coldStorage = coldStorage;
	}
	public Integer getManulAudit() {
		return manulAudit;
	}
	public void setManulAudit(Integer manulAudit) {
		this.manulAudit = manulAudit;
	}
	/**
	 * Boolean wrapper: if (order.getStaffShopping()) throws NullPointerException when unset, while
	 * Boolean.TRUE.equals(order.getStaffShopping()) treats null as false.
	 */
	public Boolean getStaffShopping() {
		return staffShopping;
	}
	public void setStaffShopping(Boolean staffShopping) {
		this.staffShopping = staffShopping;
	}
	/**
	 * Kept as 1 and 0 rather than a Boolean, so a null-tolerant test is
	 * Integer.valueOf(1).equals(getHasBackPrint()).
	 */
	public Integer getHasBackPrint() {
		return hasBackPrint;
	}
	public void setHasBackPrint(Integer hasBackPrint) {
		this.hasBackPrint = hasBackPrint;
	}
	public Integer getHasDuplFlag() {
		return hasDuplFlag;
	}
	public void setHasDuplFlag(Integer hasDuplFlag) {
		this.hasDuplFlag = hasDuplFlag;
	}
	public String getAutoAuditDenyReason() {
		return autoAuditDenyReason;
	}
	public void setAutoAuditDenyReason(String autoAuditDenyReason) {
		this.autoAuditDenyReason = autoAuditDenyReason;
	}
	public String getCallerRemark() {
		return callerRemark;
	}
	public void setCallerRemark(String callerRemark) {
		this.callerRemark = callerRemark;
	}
	/**
	 * An Integer code; unboxing it without a null check throws NullPointerException when no reason
	 * was set.
	 */
	public Integer getCancelReasonCode() {
		return cancelReasonCode;
	}
	public void setCancelReasonCode(Integer cancelReasonCode) {
		this.cancelReasonCode = cancelReasonCode;
	}
	public String getBuyerReturnBankcard() {
		return buyerReturnBankcard;
	}
	public void setBuyerReturnBankcard(String buyerReturnBankcard) {
		this.buyerReturnBankcard = buyerReturnBankcard;
	}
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
	public String getOrderShift() {
		return orderShift;
	}
	public void setOrderShift(String orderShift) {
		this.orderShift = orderShift;
	}
	/**
	 * Logistics mode and delivery mode are separate codes; the class does not check that a pair
	 * such as deliveryMode 3 with logisticsMode 2 belongs together.
	 */
	public Integer getLogisticsMode() {
		return logisticsMode;
	}
	public void setLogisticsMode(Integer logisticsMode) {
		this.logisticsMode = logisticsMode;
	}
	public Integer getDeliveryMode() {
		return deliveryMode;
	}
	public void setDeliveryMode(Integer deliveryMode) {
		this.deliveryMode = deliveryMode;
	}
	public String getInvoiceStatus() {
		return invoiceStatus;
	}
	public void setInvoiceStatus(String invoiceStatus) {
		this.invoiceStatus = invoiceStatus;
	}
	public String getInvoiceMsg() {
		return invoiceMsg;
	}
	public void setInvoiceMsg(String invoiceMsg) {
		this.invoiceMsg = invoiceMsg;
	}
	public String getUid() {
		return uid;
	}
	public void setUid(String uid) {
		this.uid = uid;
	}
	public String getCid() {
		return cid;
	}
	public void setCid(String cid) {
		this.cid = cid;
	}
	public String getCusCode() {
		return cusCode;
	}
	public void setCusCode(String cusCode) {
		this.cusCode = cusCode;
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
	 * Returns the stored Date object itself, and Date is mutable, so calling setTime on the result
	 * changes this order's sale time; copy it first when it must stay fixed.
	 */
	public Date getSaleDate() {
		return saleDate;
	}
	/**
	 * Keeps the caller's Date instance, so later changes the caller makes to that object show up
	 * in this order too.
	 */
	public void setSaleDate(Date saleDate) {
		this.saleDate = saleDate;
	}
	public Date getPayDate() {
		return payDate;
	}
	public void setPayDate(Date payDate) {
		this.payDate = payDate;
	}
	public Date getBillDate() {
		return billDate;
	}
	public void setBillDate(Date billDate) {
		this.billDate = billDate;
	}
	public Date getReceiveDate() {
		return receiveDate;
	}
	public void setReceiveDate(Date receiveDate) {
		this.receiveDate = receiveDate;
	}
	public String getLang() {
		return lang;
	}
	public void setLang(String lang) {
		this.lang = lang;
	}
	public String getCreator() {
		return creator;
	}
	public void setCreator(String creator) {
		this.creator = creator;
	}
	/**
	 * Neither timestamp is filled automatically; createDate and lastDate stay null until set, and
	 * lastDate moves only when setLastDate is called on each change.
	 */
	public Date getCreateDate() {
		return createDate;
	}
	public void setCreateDate(Date createDate) {
		this.createDate = createDate;
	}
	public Date getLastDate() {
		return lastDate;
	}
	public void setLastDate(Date lastDate) {
		this.lastDate = lastDate;
	}
	/**
	 * The three extension slots are free-form strings with no format or length check.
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
	 * Same null rule as getStaffShopping: compare with Boolean.TRUE.equals to treat an unset flag
	 * as false.
	 */
	public Boolean getHasGroupBuy() {
		return hasGroupBuy;
	}
	public void setHasGroupBuy(Boolean hasGroupBuy) {
		this.hasGroupBuy = hasGroupBuy;
	}
	/**
	 * No codes are defined for this state in the class; the setter accepts any Integer or null.
	 */
	public Integer getLogisticsState() {
		return logisticsState;
	}
	public void setLogisticsState(Integer logisticsState) {
		this.logisticsState = logisticsState;
	}
    
}
