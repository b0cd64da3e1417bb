/*
 * Plain serializable bean for one coupon-grant line: string codes for the coupon's type, group and
 * class, a BigDecimal amount, and event and policy IDs, each read or replaced by its own accessor.
 * The strings and the amount stay null until set, while the two IDs are primitive long and read 0
 * until set.
 */
package com.dorritor.base.model.orderCentre;

import java.io.Serializable;
import java.math.BigDecimal;

/**
 * 订单赠券明细(订单中心订单模型)，POS端销售单的赠券明细SaleOrderGainDetailModel由此扩展。
 */
public class OrdersGainDetailModel implements Serializable {

	private static final long serialVersionUID = 1L;

	/** 券类型 */
	private String couponType;
	/** 券组 */
	private String couponGroup;
	/** 券种类 */
	private String couponClass;
	/** 金额 */
	private BigDecimal amount;
	/** 活动ID */
	private long eventId;
	/** 方案ID */
	private long policyId;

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

	public BigDecimal getAmount() {
		return amount;
	}

	public void setAmount(BigDecimal amount) {
		this.amount = amount;
	}

	/**
	 * Primitive long, so 0 stands for an unset ID; SaleOrderGainModel holds the same IDs as Long,
	 * where unset is null.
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
