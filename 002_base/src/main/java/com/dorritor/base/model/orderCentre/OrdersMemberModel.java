/*
 * Serializable bean holding the member side of an order: customer class and property codes, card
 * number, membership and point dates kept as strings, and a set of point balances. The point
 * fields are Double wrappers, so each can be null to mean not supplied, and no method here checks
 * that the balances agree with one another. Every accessor simply reads or replaces one field.
 */
package com.dorritor.base.model.orderCentre;

import java.io.Serializable;

/**
 * 订单会员信息(订单中心订单模型)，POS端销售单的会员信息SaleOrdersMemberModel由此扩展。
 */
public class OrdersMemberModel implements Serializable {

	private static final long serialVersionUID = 1L;

	/** 客户分类 */
	private String cusClass;
	/** 客户属性(1妈咪卡) */
	private String cusProperty;
	/** 积分卡号 */
	private String jfkh;
	/** 会籍失效日期 */
	private String membershipExpireDate;
	/** 会员等级 */
	private String userRemark;
	/** 上次消费后剩余可用积分 */
	private Double lastTimeUsablePoint;
	/** 本次消费积分 */
	private Double thisTimeGivePoint;
	/** 本次消费使用积分 */
	private Double thisTimeUsedPoint;
	/** 本次消费后剩余可用积分 */
	private Double thisTimeUsablePoint;
	/** 不可用积分 */
	private Double unavailablePoint;
	/** 不可用积分日期 */
	private String unavailablePointDate;

	public String getCusClass() {
		return cusClass;
	}

	public void setCusClass(String cusClass) {
		this.cusClass = cusClass;
	}

	public String getCusProperty() {
		return cusProperty;
	}

	public void setCusProperty(String cusProperty) {
		this.cusProperty = cusProperty;
	}

	public String getJfkh() {
		return jfkh;
	}

	public void setJfkh(String jfkh) {
		this.jfkh = jfkh;
	}

	/**
	 * Returns the expiry date as the raw string that was set; nothing here parses it or checks its
	 * format.
	 */
	public String getMembershipExpireDate() {
		return membershipExpireDate;
	}

	public void setMembershipExpireDate(String membershipExpireDate) {
		this.membershipExpireDate = membershipExpireDate;
	}

	public String getUserRemark() {
		return userRemark;
	}

	public void setUserRemark(String userRemark) {
		this.userRemark = userRemark;
	}

	/**
	 * Returns the stored Double unchanged, so callers must check for null first; adding a null
	 * value to a double unboxes it and throws NullPointerException.
	 */
	public Double getLastTimeUsablePoint() {
		return lastTimeUsablePoint;
	}

	public void setLastTimeUsablePoint(Double lastTimeUsablePoint) {
		this.lastTimeUsablePoint = lastTimeUsablePoint;
	}

	public Double getThisTimeGivePoint() {
		return thisTimeGivePoint;
	}

	public void setThisTimeGivePoint(Double thisTimeGivePoint) {
		this.thisTimeGivePoint = thisTimeGivePoint;
	}

	public Double getThisTimeUsedPoint() {
		return thisTimeUsedPoint;
	}

	public void setThisTimeUsedPoint(Double thisTimeUsedPoint) {
		this.thisTimeUsedPoint = thisTimeUsedPoint;
	}

	/**
	 * Binary floating point: 0.1 + 0.2 yields 0.30000000000000004, so compare balances with a
	 * tolerance or round them before display.
	 */
	public Double getThisTimeUsablePoint() {
		return thisTimeUsablePoint;
	}

	public void setThisTimeUsablePoint(Double thisTimeUsablePoint) {
		this.thisTimeUsablePoint = thisTimeUsablePoint;
	}

	public Double getUnavailablePoint() {
		return unavailablePoint;
	}

	public void setUnavailablePoint(Double unavailablePoint) {
		this.unavailablePoint = unavailablePoint;
	}

	/**
	 * Returns the raw date string; it is stored separately from unavailablePoint, and setting one
	 * never changes the other.
	 */
	public String getUnavailablePointDate() {
		return unavailablePointDate;
	}

	public void setUnavailablePointDate(String unavailablePointDate) {
		this.unavailablePointDate = unavailablePointDate;
	}
}
