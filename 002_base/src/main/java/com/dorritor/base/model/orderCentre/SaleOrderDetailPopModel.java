/*
 * Holds one promotion record attached to a sale order line as a serializable JavaBean. Each
 * private field has a plain getter and setter, and no method computes, validates or converts
 * anything. Every field uses a reference type (Long, Integer, String, BigDecimal, Double, Date),
 * so each one starts as null, and null stays a distinct "not set" value instead of reading as
 * zero. Callers fill the bean through setters in any order, and nothing ties one field to another.
 */
package com.dorritor.base.model.orderCentre;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;

public class SaleOrderDetailPopModel implements Serializable {

    /**
     * Fixing the serialVersionUID at 1L stops Java serialization from rejecting older streams
     * after fields change. Under the standard rules, a field added later reads back as null and a
     * field missing from the class is dropped. Renaming a field therefore loses its value across
     * serialized copies.
     */
    private static final long serialVersionUID = 1L;
    /**
     * 主键id
     */
    private Long opId;

    /**
     * 订单id
     */
    private Long oid;

    /**
     * 法人代码
     */
    private Long entId;

    /**
     * 分片代码
     */
    private String shardingCode;

    /**
     * 渠道代码
     */
    private String shopCode;

    /**
     * 行标识
     */
    private Integer rowNo;

    /**
     * 旧行标识
     */
    private Integer oldRowNo;

    /**
     * POP标签类型 0:销售 1:赠品 2:退货 3:电商 4:第三方订单
     */
    private String popTag;

    /**
     * POP生效方式 0:整个商品或子商品 1：订单 2：Item-Barcode
     */
    private String popMode;

    /**
     * POP序号
     */
    private Long popSeqno;

    /**
     * POP 生效活动id
     */
    private Long popEventId;

    /**
     * 活动类型
     */
    private String popEventType;

    /**
     * 活动名称
     */
    private String popEventName;

    /**
     * POP等级 0：成员
     */
    private Integer popEventLevel;

    /**
     * POP活动单据号
     */
    private String popEventBillId;

    /**
     * POP单据条码类型
     */
    private String popEventBillType;

    /**
     * POP生效方案ID
     */
    private Long popPolicyId;

    /**
     * POP执行方案
     */
    private String popPolicyType;

    /**
     * pop基本策略组
     */
    private String popPolicyGroup;

    /**
     * pop基本策略原则码
     */
    private String popPolicySymbol;

    /**
     * pop策略描述
     */
    private String popDescribe;

    /**
     * 单品选择 0:Item 1：Barcode
     */
    private String popSelect;

    /**
     * 活动折扣金额
     */
    private BigDecimal discountAmount;

    /**
     * 活动折扣分摊
     */
    private Double discountShare;

    /**
     * 免费方式 0:价格0 1：补差价
     */
    private String freightMode;

    /**
     * 补差价金额 计算税后原金额；
     */
    private BigDecimal freightAmount;

    /**
     * 活动申请单号
     */
    private Long popEventScd;

    /**
     * 赠品分摊金额
     */
    private BigDecimal giftAllotAmount;

    /**
     * POP积分，购物券排他
     */
    private String popCouponExclude;

    /**
     * POP策略备注
     */
    private String popPolicyMemo;

    /**
     * POP策略执行参数
     */
    private String popQty;

    /**
     * POP请求行标识
     */
    private Long poprowNo;
    /**
     * 语言类型
     */
    private String lang;
    /**
     * 单据获得日期
     */
    private Date receiveDate;

    /**
     * Each getter returns the stored reference, and each setter overwrites it with no null check
     * or copy. The same holds for every accessor pair below.
     */
    public Long getOpId() {
        return opId;
    }

    public void setOpId(Long opId) {
        this.opId = opId;
    }

    public Long getOid() {
        return oid;
    }

    public void setOid(Long oid) {
        this.oid = oid;
    }

    public Long getEntId() {
        return entId;
    }

    public void setEntId(Long entId) {
        this.entId = entId;
    }

    public String getShardingCode() {
        return shardingCode;
    }

    public void setShardingCode(String shardingCode) {
        this.shardingCode = shardingCode;
    }

    public String getShopCode() {
        return shopCode;
    }

    public void setShopCode(String shopCode) {
        this.shopCode = shopCode;
    }

    public Integer getRowNo() {
        return rowNo;
    }

    public void setRowNo(Integer rowNo) {
        this.rowNo = rowNo;
    }

    public Integer getOldRowNo() {
        return oldRowNo;
    }

    public void setOldRowNo(Integer oldRowNo) {
        this.oldRowNo = oldRowNo;
    }

    public String getPopTag() {
        return popTag;
    }

    public void setPopTag(String popTag) {
        this.popTag = popTag;
    }

    public String getPopMode() {
        return popMode;
    }

    public void setPopMode(String popMode) {
        this.popMode = popMode;
    }

    public Long getPopSeqno() {
        return popSeqno;
    }

    public void setPopSeqno(Long popSeqno) {
        this.popSeqno = popSeqno;
    }

    public Long getPopEventId() {
        return popEventId;
    }

    public void setPopEventId(Long popEventId) {
        this.popEventId = popEventId;
    }

    public String getPopEventType() {
        return popEventType;
    }

    public void setPopEventType(String popEventType) {
        this.popEventType = popEventType;
    }

    public String getPopEventName() {
        return popEventName;
    }

    public void setPopEventName(String popEventName) {
        this.popEventName = popEventName;
    }

    public Integer getPopEventLevel() {
        return popEventLevel;
    }

    public void setPopEventLevel(Integer popEventLevel) {
        this.popEventLevel = popEventLevel;
    }

    public String getPopEventBillId() {
        return popEventBillId;
    }

    public void setPopEventBillId(String popEventBillId) {
        this.popEventBillId = popEventBillId;
    }

    public String getPopEventBillType() {
        return popEventBillType;
    }

    public void setPopEventBillType(String popEventBillType) {
        this.popEventBillType = popEventBillType;
    }

    public Long getPopPolicyId() {
        return popPolicyId;
    }

    public void setPopPolicyId(Long popPolicyId) {
        this.popPolicyId = popPolicyId;
    }

    public String getPopPolicyType() {
        return popPolicyType;
    }

    public void setPopPolicyType(String popPolicyType) {
        this.popPolicyType = popPolicyType;
    }

    public String getPopPolicyGroup() {
        return popPolicyGroup;
    }

    public void setPopPolicyGroup(String popPolicyGroup) {
        this.popPolicyGroup = popPolicyGroup;
    }

    public String getPopPolicySymbol() {
        return popPolicySymbol;
    }

    public void setPopPolicySymbol(String popPolicySymbol) {
        this.popPolicySymbol = popPolicySymbol;
    }

    public String getPopDescribe() {
        return popDescribe;
    }

    public void setPopDescribe(String popDescribe) {
        this.popDescribe = popDescribe;
    }

    public String getPopSelect() {
        return popSelect;
    }

    public void setPopSelect(String popSelect) {
        this.popSelect = popSelect;
    }

    public BigDecimal getDiscountAmount() {
        return discountAmount;
    }

    public void setDiscountAmount(BigDecimal discountAmount) {
        this.discountAmount = discountAmount;
    }

    public Double getDiscountShare() {
        return discountShare;
    }

    public void setDiscountShare(Double discountShare) {
        this.discountShare = discountShare;
    }

    public String getFreightMode() {
        return freightMode;
    }

    public void setFreightMode(String freightMode) {
        this.freightMode = freightMode;
    }

    public BigDecimal getFreightAmount() {
        return freightAmount;
    }

    public void setFreightAmount(BigDecimal freightAmount) {
        this.freightAmount = freightAmount;
    }

    public Long getPopEventScd() {
        return popEventScd;
    }

    public void setPopEventScd(Long popEventScd) {
        this.popEventScd = popEventScd;
    }

    public BigDecimal getGiftAllotAmount() {
        return giftAllotAmount;
    }

    public void setGiftAllotAmount(BigDecimal giftAllotAmount) {
        this.giftAllotAmount = giftAllotAmount;
    }

    public String getPopCouponExclude() {
        return popCouponExclude;
    }

    public void setPopCouponExclude(String popCouponExclude) {
        this.popCouponExclude = popCouponExclude;
    }

    public String getPopPolicyMemo() {
        return popPolicyMemo;
    }

    public void setPopPolicyMemo(String popPolicyMemo) {
        this.popPolicyMemo = popPolicyMemo;
    }

    public String getPopQty() {
        return popQty;
    }

    public void setPopQty(String popQty) {
        this.popQty = popQty;
    }

    public Long getPoprowNo() {
        return poprowNo;
    }

    public void setPoprowNo(Long poprowNo) {
        this.poprowNo = poprowNo;
    }

    public String getLang() {
        return lang;
    }

    public void setLang(String lang) {
        this.lang = lang;
    }

    /**
     * This returns the same mutable Date instance the bean holds, so a caller that calls setTime
     * on the result also changes this record. setReceiveDate likewise keeps the caller's own
     * instance rather than a copy.
     */
    public Date getReceiveDate() {
        return receiveDate;
    }

    public void setReceiveDate(Date receiveDate) {
        this.receiveDate = receiveDate;
    }
}
