/*
 * Serializable reply for adding a coupon by scanning a code: the resulting payment lines and
 * coupons, both held as lists without copying.
 */
package com.dorritor.base.model.response;

import com.dorritor.base.model.pos.Coupon;
import com.dorritor.base.model.pos.Payment;

import java.io.Serializable;
import java.util.List;

/**
 * 扫码加券（券支付试算）返回：支付与券
 */
public class AddQrCodeOut implements Serializable {

	private static final long serialVersionUID = 1L;
	// 支付
	private List<Payment> sellPayment;
	// 券
	private List<Coupon> sellCoupon;

	/**
	 * Either list is null until its setter is called, and each getter returns the stored list
	 * itself.
	 */
	public List<Payment> getSellPayment() {
		return sellPayment;
	}

	public void setSellPayment(List<Payment> sellPayment) {
		this.sellPayment = sellPayment;
	}

	public List<Coupon> getSellCoupon() {
		return sellCoupon;
	}

	public void setSellCoupon(List<Coupon> sellCoupon) {
		this.sellCoupon = sellCoupon;
	}
}
