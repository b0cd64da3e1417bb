/*
 * Describes one sale order for a response: money totals, the goods and payment lists, consumer
 * card details, delivery and receiver data, staff fields, the *AuthzCardNo fields, the recycleSer
 * objects, and flags such as depositSale, hasDuplFlag and hasFastPay. It declares no constructor,
 * so Java's implicit no-argument constructor creates it, and setters then fill it one field at a
 * time. No method computes or checks anything; every getter returns the field as last set. Unset
 * fields read as null, 0, 0.0 or false, except tempZzk, which starts at 100.0.
 */
package com.dorritor.base.model.response;

import com.dorritor.base.model.orderCentre.SaleOrderRecycleSer;
import com.dorritor.base.model.orderCentre.SaleOrderRecycleSerInfo;
import com.dorritor.base.model.pos.Goods;
import com.dorritor.base.model.pos.Payment;

import java.util.List;

public class GetOrderInfoOut {
    /**
     * 消费情况
     */
    /*应付（元）*/
    private double oughtPay;
    /*实付（元）*/
    private double existPay;
    /*总金额*/
    private double totalValue;
    /*总折扣值（折）*/
    private double totalDiscountValue;
    /*找零（元）*/
    private double overageValue;
    /*找零舍零（元）*/
    private double remainValue;
    /*原订单号*/
    private String flowNo;
    /**
     * idSheetNo sits beside flowNo with no field comment; the two are independent and nothing here
     * links them.
     */
    private String idSheetNo;
    /**
     * 商品清单
     */
    private List<Goods> goodsList;
    /**
     * 支付方式
     */
    private List<Payment> salePayments;
    /**
     * 会员
     */
    /*会员卡卡号*/
    private String consumersCard;
    /*真实卡号(给外部APP查询的接口使用-警告-内部不要使用)*/
    private String realConsumersCard;
    /*会员类型代码*/
    private String consumersType;
    /*会员卡姓名*/
    private String consumersCardName;
    /*会员卡截止日期*/
    private String consumersCardExp;
    /*会员ID*/
    private String consumersId;
    /*会员余额*/
    private List<String> consumersTrgs;
    /*加入会员情况*/
    private int joinCusType;
    /*储位*/
    private String reserveLocation;
    /*收货人名字*/
    private String receiverName;
    /*收货人移动电话*/
    private String receiverMobile;
    /*收货人固定电话*/
    private String receiverPhone;
    /*收货备用电话*/
    private String receiverStandbyPhone;
    /*最短送货时间*/
    private String deliveryTime;
    /*最短送货时间开始时间*/
    private String deliveryStartTime;
    /*最短送货时间结束时间*/
    private String deliveryEndTime;
    /*物流方式*/
    private int logisticsMode;
    /*提货储位*/
    private String outLocation;
    /*快递单号*/
    private String expressNumber;
    /*删除行号*/
    private int deleteNum;
    /*员工编号*/
    private String staffNo;
    /*员工卡号*/
    private String staffCardNo;
    /*员工类型*/
    private String staffType;
    /*内购卡号*/
    private String staffCreditCardNo;
    /*退货授权卡号*/
    private String refundAuthzCardNo;
    /*改价授权卡号*/
    private String terminalOperatorAuthzCardNo;
    /*整单折扣授权卡号*/
    private String totalDiscAuthzCardNo;
    /*物流信息*/
    private SaleOrderRecycleSer recycleSer;
    /*附加物流信息*/
    private SaleOrderRecycleSerInfo recycleSerInfo;
    /*是否定金消费*/
    private boolean depositSale = false;
    /*定金金额*/
    private double depositValue;
    /*强制重复*/
    private boolean hasDuplFlag;
    /*特殊整单折扣*/
    private double tempZzk = 100.0;
    /*特殊整单舍入*/
    private double tempZzr = 0;
    /*快捷支付*/
    private boolean hasFastPay = false;
    /*舍零金额*/
    private double roundUpOverageValue;
    /*就餐方式*/
    private int eatWay;

    public String getReceiverStandbyPhone() {
        return receiverStandbyPhone;
    }

    public void setReceiverStandbyPhone(String receiverStandbyPhone) {
        this.receiverStandbyPhone = receiverStandbyPhone;
    }

    /**
     * 送货地址
     */
    private String receiverDistrict;
    /**
     * receiverStreet and receiverAddress share the comment on receiverDistrict; the three are
     * separate strings, and none is built from the others.
     */
    private String receiverStreet;
    private String receiverAddress;

    public String getInvoiceTitle() {
        return invoiceTitle;
    }

    public void setInvoiceTitle(String invoiceTitle) {
        this.invoiceTitle = invoiceTitle;
    }

    /**
     * invoiceTitle is declared after its accessors, which Java allows; it is null until
     * setInvoiceTitle is called.
     */
    private String invoiceTitle;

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

    public String getDeliveryStartTime() {
        return deliveryStartTime;
    }

    public void setDeliveryStartTime(String deliveryStartTime) {
        this.deliveryStartTime = deliveryStartTime;
    }

    /**
     * Start and end times are plain strings; nothing parses them or checks that the start comes
     * before the end.
     */
    public String getDeliveryEndTime() {
        return deliveryEndTime;
    }

    public void setDeliveryEndTime(String deliveryEndTime) {
        this.deliveryEndTime = deliveryEndTime;
    }

    /**
     * depositValue is independent of depositSale: setting an amount does not turn the flag on, and
     * the flag stays false until setDepositSale is called.
     */
    public double getDepositValue() {
        return depositValue;
    }

    public void setDepositValue(double depositValue) {
        this.depositValue = depositValue;
    }

    /**
     * roundUpOverageValue is kept apart from remainValue and overageValue; nothing here relates
     * the three.
     */
    public double getRoundUpOverageValue() {
        return roundUpOverageValue;
    }

    public void setRoundUpOverageValue(double roundUpOverageValue) {
        this.roundUpOverageValue = roundUpOverageValue;
    }

    public int getEatWay() {
        return eatWay;
    }

    public void setEatWay(int eatWay) {
        this.eatWay = eatWay;
    }

    /**
     * realConsumersCard is stored apart from consumersCard; neither setter changes the other
     * field, so the two can differ or one of them can be null.
     */
    public String getRealConsumersCard() {
        return realConsumersCard;
    }

    public void setRealConsumersCard(String realConsumersCard) {
        this.realConsumersCard = realConsumersCard;
    }

    /**
     * A boolean getter with the get prefix; JavaBeans introspection accepts this for boolean
     * properties and still derives the property name hasFastPay.
     */
    public boolean getHasFastPay() {
        return hasFastPay;
    }

    public void setHasFastPay(boolean hasFastPay) {
        this.hasFastPay = hasFastPay;
    }

    /**
     * Unlike the other doubles, tempZzk starts at 100.0 from its field initializer, so an order
     * that never calls setTempZzk reports 100.0 rather than 0.0.
     */
    public double getTempZzk() {
        return tempZzk;
    }

    public void setTempZzk(double tempZzk) {
        this.tempZzk = tempZzk;
    }

    /**
     * tempZzr is initialized to 0 explicitly, which equals the default for a double field.
     */
    public double getTempZzr() {
        return tempZzr;
    }

    public void setTempZzr(double tempZzr) {
        this.tempZzr = tempZzr;
    }

    /**
     * depositSale starts false; like hasFastPay it uses the get prefix, and its bean property name
     * is still depositSale.
     */
    public boolean getDepositSale() {
        return depositSale;
    }

    public void setDepositSale(boolean depositSale) {
        this.depositSale = depositSale;
    }

    /**
     * refundAuthzCardNo, terminalOperatorAuthzCardNo and totalDiscAuthzCardNo are separate fields;
     * storing one does not fill the others, and each is null until its setter runs.
     */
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

    public String getTotalDiscAuthzCardNo() {
        return totalDiscAuthzCardNo;
    }

    public void setTotalDiscAuthzCardNo(String totalDiscAuthzCardNo) {
        this.totalDiscAuthzCardNo = totalDiscAuthzCardNo;
    }

    /**
     * logisticsMode is an int with a default of 0; this class defines no named values for it and
     * accepts any int.
     */
    public int getLogisticsMode() {
        return logisticsMode;
    }

    public void setLogisticsMode(int logisticsMode) {
        this.logisticsMode = logisticsMode;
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

    /**
     * Returns the stored SaleOrderRecycleSer object itself, not a copy, so changes to it show
     * through this order; the same holds for recycleSerInfo.
     */
    public SaleOrderRecycleSer getRecycleSer() {
        return recycleSer;
    }

    public void setRecycleSer(SaleOrderRecycleSer recycleSer) {
        this.recycleSer = recycleSer;
    }

    public SaleOrderRecycleSerInfo getRecycleSerInfo() {
        return recycleSerInfo;
    }

    public void setRecycleSerInfo(SaleOrderRecycleSerInfo recycleSerInfo) {
        this.recycleSerInfo = recycleSerInfo;
    }

    public String getStaffNo() {
        return staffNo;
    }

    public void setStaffNo(String staffNo) {
        this.staffNo = staffNo;
    }

    /**
     * staffNo, staffCardNo, staffType and staffCreditCardNo are four unrelated strings; none is
     * derived from another.
     */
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

    /**
     * remainValue and overageValue are separate fields; neither is computed from the other here.
     */
    public double getRemainValue() {
        return remainValue;
    }

    public void setRemainValue(double remainValue) {
        this.remainValue = remainValue;
    }

    public String getDeliveryTime() {
        return deliveryTime;
    }

    public void setDeliveryTime(String deliveryTime) {
        this.deliveryTime = deliveryTime;
    }

    /**
     * deleteNum is an int that reads 0 until set; nothing checks it against the size of goodsList.
     */
    public int getDeleteNum() {
        return deleteNum;
    }

    public void setDeleteNum(int deleteNum) {
        this.deleteNum = deleteNum;
    }

    public String getReserveLocation() {
        return reserveLocation;
    }

    public void setReserveLocation(String reserveLocation) {
        this.reserveLocation = reserveLocation;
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

    public String getReceiverPhone() {
        return receiverPhone;
    }

    public void setReceiverPhone(String receiverPhone) {
        this.receiverPhone = receiverPhone;
    }

    /**
     * Returns the list held in the field, so callers that add or remove goods change this order's
     * list directly; it is null until setGoodsList is called.
     */
    public List<Goods> getGoodsList() {
        return goodsList;
    }

    public void setGoodsList(List<Goods> goodsList) {
        this.goodsList = goodsList;
    }

    public List<Payment> getSalePayments() {
        return salePayments;
    }

    public void setSalePayments(List<Payment> salePayments) {
        this.salePayments = salePayments;
    }

    /**
     * oughtPay, existPay and totalValue are each stored as given; no method here derives one from
     * another, or from goodsList and salePayments.
     */
    public double getOughtPay() {
        return oughtPay;
    }

    public void setOughtPay(double oughtPay) {
        this.oughtPay = oughtPay;
    }

    public double getTotalDiscountValue() {
        return totalDiscountValue;
    }

    public void setTotalDiscountValue(double totalDiscountValue) {
        this.totalDiscountValue = totalDiscountValue;
    }

    public double getOverageValue() {
        return overageValue;
    }

    public void setOverageValue(double overageValue) {
        this.overageValue = overageValue;
    }

    public String getFlowNo() {
        return flowNo;
    }

    public void setFlowNo(String flowNo) {
        this.flowNo = flowNo;
    }

    public String getIdSheetNo() {
        return idSheetNo;
    }

    public void setIdSheetNo(String idSheetNo) {
        this.idSheetNo = idSheetNo;
    }

    public double getExistPay() {
        return existPay;
    }

    public void setExistPay(double existPay) {
        this.existPay = existPay;
    }

    public double getTotalValue() {
        return totalValue;
    }

    public void setTotalValue(double totalValue) {
        this.totalValue = totalValue;
    }

    public String getConsumersCard() {
        return consumersCard;
    }

    public void setConsumersCard(String consumersCard) {
        this.consumersCard = consumersCard;
    }

    public String getConsumersType() {
        return consumersType;
    }

    public void setConsumersType(String consumersType) {
        this.consumersType = consumersType;
    }

    public String getConsumersCardName() {
        return consumersCardName;
    }

    public void setConsumersCardName(String consumersCardName) {
        this.consumersCardName = consumersCardName;
    }

    public String getConsumersCardExp() {
        return consumersCardExp;
    }

    public void setConsumersCardExp(String consumersCardExp) {
        this.consumersCardExp = consumersCardExp;
    }

    public String getConsumersId() {
        return consumersId;
    }

    public void setConsumersId(String consumersId) {
        this.consumersId = consumersId;
    }

    /**
     * Returns the List<String> as stored, null until set; its entries are plain strings that
     * nothing here parses.
     */
    public List<String> getConsumersTrgs() {
        return consumersTrgs;
    }

    public void setConsumersTrgs(List<String> consumersTrgs) {
        this.consumersTrgs = consumersTrgs;
    }

    /**
     * joinCusType is an int that reads 0 until set; as with logisticsMode and eatWay, this class
     * defines no named values for it.
     */
    public int getJoinCusType() {
        return joinCusType;
    }

    public void setJoinCusType(int joinCusType) {
        this.joinCusType = joinCusType;
    }

    /**
     * Uses the is prefix, unlike getHasFastPay and getDepositSale; both forms give bean properties
     * named after the field, here hasDuplFlag.
     */
    public boolean isHasDuplFlag() {
        return hasDuplFlag;
    }

    public void setHasDuplFlag(boolean hasDuplFlag) {
        this.hasDuplFlag = hasDuplFlag;
    }
}
