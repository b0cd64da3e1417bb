/*
 * Holds one coupon-use row of a sale order, together with the keys oid, entId, shardingCode and
 * shopCode, its coupon fields and amounts, a receive date and a coupon number. SaleOrders keeps a
 * list of these, which it fills from CouponUse.transferSaleOrderUseCouponModel using the order's
 * shop code. Each field has a plain getter and setter with no checks.
 */
package com.dorritor.base.model.orderCentre;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;

public class SaleOrderUseCouponModel implements Serializable{
	private static final long serialVersionUID = 1L;
	/**
	 * All fields are boxed types, so null means a value was never set, unlike the primitives in
	 * SaleOrderUseCoupon, which read 0. Unboxing a null field into a primitive throws
	 * NullPointerException.
	 */
	private Long oucId;
	private Long oid;
	private Long entId;
	private String   shardingCode;
	private String   shopCode;
	private Integer rowNo;
	private Long rowNoId;
	private String payCode;
	private Long payRowNo;
	private String   couponGroup;
	private String   couponType;
	private String   couponClass;
	/**
	 * Amounts are BigDecimal, so they keep an exact decimal scale. Comparing them with equals
	 * treats 1.0 and 1.00 as different, while compareTo treats them as equal.
	 */
	private BigDecimal amount;
	private BigDecimal originalMount;
	private Long eventId;
	private Long policyId;
	private String   khFlag;
	private Integer nsta;
	private String lang;
	private Date   receiveDate;
	private String   couponNo;
	public Long getOucId() {
		return oucId;
	}
	public void setOucId(Long oucId) {
		this.oucId = oucId;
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
	public Long getRowNoId() {
		return rowNoId;
	}
	public void setRowNoId(Long rowNoId) {
		this.rowNoId = rowNoId;
	}
	public String getPayCode() {
		return payCode;
	}
	public void setPayCode(String payCode) {
		this.payCode = payCode;
	}
	public Long getPayRowNo() {
		return payRowNo;
	}
	public void setPayRowNo(Long payRowNo) {
		this.payRowNo = payRowNo;
	}
	public String getCouponGroup() {
		return couponGroup;
	}
	public void setCouponGroup(String couponGroup) {
		this.couponGroup = couponGroup;
	}
	public String getCouponType() {
		return couponType;
	}
	public void setCouponType(String couponType) {
		this.couponType = couponType;
	}
	public String getCouponClass() {
		return couponClass;
	}
	public void setCouponClass(String couponClass) {
		this.couponClass = couponClass;
	}
	public BigDecimal getAmount() {
		return amount;
	}
	public void setAmount(BigDecimal amount) {
		this.amount = amount;
	}
	public BigDecimal getOriginalMount() {
		return originalMount;
	}
	public void setOriginalMount(BigDecimal originalMount) {
		this.originalMount = originalMount;
	}
	public Long getEventId() {
		return eventId;
	}
	public void setEventId(Long eventId) {
		this.eventId = eventId;
	}
	public Long getPolicyId() {
		return policyId;
	}
	public void setPolicyId(Long policyId) {
		this.policyId = policyId;
	}
	public String getKhFlag() {
		return khFlag;
	}
	public void setKhFlag(String khFlag) {
		this.khFlag = khFlag;
	}
	public Integer getNsta() {
		return nsta;
	}
	public void setNsta(Integer nsta) {
		this.nsta = nsta;
	}
	public String getLang() {
		return lang;
	}
	public void setLang(String lang) {
		this.lang = lang;
	}
	public Date getReceiveDate() {
		// The getter hands back the same Date object the model holds, so changing that object also
		// changes this model. The setter likewise keeps the caller's object rather than a copy.
		return receiveDate;
	}
	public void setReceiveDate(Date receiveDate) {
		this.receiveDate = receiveDate;
	}
	public String getCouponNo() {
		return couponNo;
	}
	public void setCouponNo(String couponNo) {
		this.couponNo = couponNo;
	}
	
	
}
