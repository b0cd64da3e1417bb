/*
 * Coupon granted on a sales-detail line, parsed from coupon_gains and also used for the c_gains
 * list in SellDetail. It holds the group, type and class codes, the granted amount, and the event
 * and policy IDs. Fastjson maps the fields by their @JSONField names, and the accessors do no
 * checking or copying.
 */
package com.dorritor.base.model.promotionCentre;

import com.alibaba.fastjson.annotation.JSONField;

import java.io.Serializable;

/**
 * 营销-销售单明细-赠券（coupon_gains）
 */
public class SellCouponGain implements Serializable {

	private static final long serialVersionUID = 1L;

	/**
	 * 券组别
	 */
	@JSONField(name = "coupon_group")
	private String couponGroup;
	/**
	 * 券种
	 */
	@JSONField(name = "coupon_type")
	private String couponType;
	/**
	 * 券类别
	 */
	@JSONField(name = "coupon_class")
	private String couponClass;
	/**
	 * 赠送金额
	 */
	@JSONField(name = "amount")
	private double amount;
	/**
	 * 活动ID
	 */
	@JSONField(name = "event_id")
	private long eventId;
	/**
	 * 策略ID
	 */
	@JSONField(name = "policy_id")
	private long policyId;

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

	/**
	 * The granted amount defaults to 0.0 and is stored as received, without rounding.
	 */
	public double getAmount() {
		return amount;
	}

	public void setAmount(double amount) {
		this.amount = amount;
	}

	/**
	 * Primitive long, so a gain parsed without event_id or policy_id shows 0.
	 */
	public long getEventId() {
		return eventId;
	}

	public void setEventId(long eventId) {
		this.eventId = eventId;
	}

	public long getPolicyId() {
		return policyId;
	}

	public void setPolicyId(long policyId) {
		this.policyId = policyId;
	}
}
