/*
 * Represents a coupon on the POS side and converts between it and other coupon types.
 * transferCoupon copies a SellCoupon field by field, and its list overload applies that copy to
 * each element. transferSaleOrderGainModel turns coupons into SaleOrderGainModel records with
 * BigDecimal amounts. Each converter builds new objects from the getters of its input.
 */
package com.dorritor.base.model.pos;

import com.dorritor.base.model.orderCentre.SaleOrderGainModel;
import com.dorritor.base.model.promotionCentre.SellCoupon;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

/**
 * 券信息：营销中心返回的券（返券、券查询）在POS端的形式
 */
public class Coupon implements Serializable {

	private static final long serialVersionUID = 1L;
	// 券组别 01：积分 02/05：券 04：经验值
	private String couponGroup;
	// 券种
	private String couponType;
	// 券类别
	private String couponClass;
	// 券名称
	private String couponName;
	// 金额
	private double amount;
	// 活动ID
	private long eventId;
	// 策略ID
	private long policyId;
	// 券模式
	private String mode;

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

	public String getCouponName() {
		return couponName;
	}

	public void setCouponName(String couponName) {
		this.couponName = couponName;
	}

	public double getAmount() {
		return amount;
	}

	public void setAmount(double amount) {
		this.amount = amount;
	}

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

	public String getMode() {
		return mode;
	}

	public void setMode(String mode) {
		this.mode = mode;
	}

	/**
	 * 营销中心的券转为POS端的券
	 */
	public static Coupon transferCoupon(SellCoupon sellCoupon) {
		// A null sellCoupon throws NullPointerException at the first getter call. The list
		// overload passes each element here, so a single null element aborts the whole list.
		Coupon coupon = new Coupon();
		coupon.setCouponGroup(sellCoupon.getCouponGroup());
		coupon.setCouponType(sellCoupon.getCouponType());
		coupon.setCouponClass(sellCoupon.getCouponClass());
		coupon.setCouponName(sellCoupon.getCouponName());
		coupon.setAmount(sellCoupon.getAmount());
		coupon.setEventId(sellCoupon.getEventId());
		coupon.setPolicyId(sellCoupon.getPolicyId());
		coupon.setMode(sellCoupon.getMode());
		return coupon;
	}

	/**
	 * 逐条转换，空列表得到空列表
	 */
	public static List<Coupon> transferCoupon(List<SellCoupon> sellCoupons) {
		// Starts with a new empty list, so both null and empty input give an empty list, never
		// null. Output order follows input order.
		List<Coupon> coupons = new ArrayList<Coupon>();
		if (null == sellCoupons) {
			return coupons;
		}
		for (SellCoupon sellCoupon : sellCoupons) {
			coupons.add(transferCoupon(sellCoupon));
		}
		return coupons;
	}

	/**
	 * 订单返券转为订单中心的赠券记录
	 */
	public static List<SaleOrderGainModel> transferSaleOrderGainModel(List<Coupon> coupons) {
		// Handles null the same way as the list transferCoupon: null input gives a new empty list,
		// and a null element throws NullPointerException at its first getter.
		List<SaleOrderGainModel> gains = new ArrayList<SaleOrderGainModel>();
		if (null == coupons) {
			return gains;
		}
		for (Coupon c : coupons) {
			SaleOrderGainModel g = new SaleOrderGainModel();
			g.setCouponGroup(c.getCouponGroup());
			g.setCouponType(c.getCouponType());
			g.setCouponClass(c.getCouponClass());
			g.setCouponName(c.getCouponName());
			// BigDecimal.valueOf goes through Double.toString, so 12.5 becomes 12.5 and 0.1
			// becomes 0.1. new BigDecimal(0.1) would instead give the long binary expansion.
			g.setAmount(BigDecimal.valueOf(c.getAmount()));
			g.setEventId(c.getEventId());
			g.setPolicyId(c.getPolicyId());
			gains.add(g);
		}
		return gains;
	}
}
