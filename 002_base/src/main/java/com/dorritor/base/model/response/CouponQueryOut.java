/*
 * Serializable reply of a coupon query holding the coupon list by reference; the list is null, not
 * empty, until setCouponList is called.
 */
package com.dorritor.base.model.response;

import com.dorritor.base.model.pos.Coupon;

import java.io.Serializable;
import java.util.List;

/**
 * 优惠券查询返回的券列表
 */
public class CouponQueryOut implements Serializable {

	private static final long serialVersionUID = 1L;
	// 券列表
	private List<Coupon> couponList;

	public List<Coupon> getCouponList() {
		return couponList;
	}

	public void setCouponList(List<Coupon> couponList) {
		this.couponList = couponList;
	}
}
