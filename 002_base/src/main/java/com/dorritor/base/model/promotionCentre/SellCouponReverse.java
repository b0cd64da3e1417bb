/*
 * Coupon still owed against a return, parsed from coupon_reverse. It holds the coupon type, the
 * amount owed, the amount still to offset, a count, and a done flag. Fastjson maps the fields by
 * @JSONField name. The class implements Cloneable so an entry can be copied before its remaining
 * amount or flag is changed, leaving the original entry as it was.
 */
package com.dorritor.base.model.promotionCentre;

import com.alibaba.fastjson.annotation.JSONField;

import java.io.Serializable;

/**
 * 营销-退货计算-欠抵券（coupon_reverse）
 */
public class SellCouponReverse implements Cloneable, Serializable {

	private static final long serialVersionUID = 1L;

	/**
	 * 券种
	 */
	@JSONField(name = "coupon_type")
	private String couponType;
	/**
	 * 欠抵金额
	 */
	@JSONField(name = "amount")
	private double amount;
	/**
	 * 剩余待抵金额
	 */
	@JSONField(name = "remain_amount")
	private double remainAmount;
	/**
	 * 张数
	 */
	@JSONField(name = "qty")
	private int qty;
	/**
	 * 是否已抵扣
	 */
	@JSONField(name = "is_reverse")
	private boolean isReverse;

	public String getCouponType() {
		return couponType;
	}

	public void setCouponType(String couponType) {
		this.couponType = couponType;
	}

	public double getAmount() {
		return amount;
	}

	public void setAmount(double amount) {
		this.amount = amount;
	}

	/**
	 * remainAmount is independent of amount. Nothing here lowers it when isReverse is set, so
	 * keeping the two consistent is up to the caller.
	 */
	public double getRemainAmount() {
		return remainAmount;
	}

	public void setRemainAmount(double remainAmount) {
		this.remainAmount = remainAmount;
	}

	public int getQty() {
		return qty;
	}

	public void setQty(int qty) {
		this.qty = qty;
	}

	/**
	 * Primitive boolean, so an entry parsed without is_reverse reads false.
	 */
	public boolean getIsReverse() {
		return isReverse;
	}

	public void setIsReverse(boolean isReverse) {
		this.isReverse = isReverse;
	}

	/**
	 * Object.clone gives a shallow field copy. Every field is a primitive or a String, so the copy
	 * shares no mutable state with the original.
	 */
	@Override
	public Object clone() {
		// The class implements Cloneable, so CloneNotSupportedException cannot arise here. It is
		// wrapped in an unchecked exception only to satisfy the checked signature.
		try {
			return super.clone();
		} catch (CloneNotSupportedException e) {
			throw new IllegalStateException(e);
		}
	}
}
