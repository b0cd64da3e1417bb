/*
 * Extends Coupon with a coupon count, a double that reads 0.0 when unset.
 */
package com.dorritor.base.model.pos;

/**
 * 订单返券输出：券信息加张数
 */
public class CouponOutDef extends Coupon {

	private static final long serialVersionUID = 1L;
	// 张数
	private double qty;

	public double getQty() {
		return qty;
	}

	public void setQty(double qty) {
		this.qty = qty;
	}
}
