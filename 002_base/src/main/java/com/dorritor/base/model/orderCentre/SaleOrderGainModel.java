/*
 * Serializable bean for one order-wide coupon grant, holding coupon codes, a display name, a
 * BigDecimal amount and event and policy IDs, with accessors that only read or replace each field.
 * It has the same shape as the line-level OrdersGainDetailModel but does not extend it. It adds
 * couponName and stores the IDs as Long, so a missing ID is null here rather than 0.
 */
package com.dorritor.base.model.orderCentre;

import java.io.Serializable;
import java.math.BigDecimal;

/**
 * 销售单整单赠券信息(订单中心销售单模型)。
 */
public class SaleOrderGainModel implements Serializable {

	private static final long serialVersionUID = 1L;

	/** 券类型 */
	private String couponType;
	/** 券组 */
	private String couponGroup;
	/** 券种类 */
	private String couponClass;
	/** 券名称 */
	private String couponName;
	/** 金额 */
	private BigDecimal amount;
	/** 活动ID */
	private Long eventId;
	/** 方案ID */
	private Long policyId;

	public String getCouponType() {
		return couponType;
	}

	public void setCouponType(String couponType) {
		this.couponType = couponType;
	}

	public String getCouponGroup() {
		return couponGroup;
	}

	public void setCouponGroup(String couponGroup) {
		this.couponGroup = couponGroup;
	}

	public String getCouponClass() {
		return couponClass;
	}

	public void setCouponClass(String couponClass) {
		this.couponClass = couponClass;
	}

	public String getCouponName() {
		return couponName;
	}

	public void setCouponName(String couponName) {
		this.couponName = couponName;
	}

	public BigDecimal getAmount() {
		return amount;
	}

	public void setAmount(BigDecimal amount) {
		this.amount = amount;
	}

	/**
	 * Unboxing a null eventId into a long throws NullPointerException.
	 */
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
}
