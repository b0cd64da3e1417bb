/*
 * Carries one coupon lookup result between layers: an order number, a recommended discount and two
 * lists of AvailableCoupon entries, one for coupons that can be used and one for those that
 * cannot. It is Serializable, and its getters and setters pass the fields through unchanged.
 */
package com.dorritor.base.model.cnaeon.response;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.List;

public class CnaeonCouponData implements Serializable{

	/**
	 * Fixed at 1L so that serialized copies stay readable while the field set keeps matching.
	 */
	private static final long serialVersionUID = 1L;
	/**
	 * 推薦的優惠抵扣金額, 正數
	 */
	private BigDecimal recommendDiscountAmount;
	/**
	 * 系統交易流水號
	 */
	private String orderNo;
	/**
	 * 可⽤優惠券列表
	 */
	private List<AvailableCoupon> availableCouponList;
	/**
	 * 不可⽤優惠券列表(⾦額未滿⾜⾨檻, 或過期等)
	 */
	private List<AvailableCoupon>notAvailableCouponList;




	/**
	 * Both lists are null until a setter runs. The getters return the stored list itself, so
	 * changes made by callers show up in this object.
	 */
	public List<AvailableCoupon> getNotAvailableCouponList() {
		return notAvailableCouponList;
	}
	public void setNotAvailableCouponList(List<AvailableCoupon> notAvailableCouponList) {
		this.notAvailableCouponList = notAvailableCouponList;
	}
	public BigDecimal getRecommendDiscountAmount() {
		return recommendDiscountAmount;
	}
	public void setRecommendDiscountAmount(BigDecimal recommendDiscountAmount) {
		this.recommendDiscountAmount = recommendDiscountAmount;
	}
	public String getOrderNo() {
		return orderNo;
	}
	public void setOrderNo(String orderNo) {
		this.orderNo = orderNo;
	}
	public List<AvailableCoupon> getAvailableCouponList() {
		return availableCouponList;
	}
	public void setAvailableCouponList(List<AvailableCoupon> availableCouponList) {
		this.availableCouponList = availableCouponList;
	}



}
