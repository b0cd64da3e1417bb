/*
 * Response of an online coupon-use query. It holds payment lines and coupon uses. transferToCoupon
 * converts the coupon uses to Coupon objects, and sortCoupons can then order such a list by mode
 * in place.
 */
package com.dorritor.base.model.promotionCentre.response;

import com.alibaba.fastjson.annotation.JSONField;
import com.dorritor.base.model.pos.Coupon;
import com.dorritor.base.model.promotionCentre.SellCoupon;
import com.dorritor.base.model.promotionCentre.SellPayment;
import com.dorritor.base.util.ListUtils;

import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class CouponuseGetOnlineOut {
	@JSONField(name = "sell_payments")
	private List<SellPayment> sellPayments; //支付

	@JSONField(name = "coupon_uses")
	private List<SellCoupon> couponUses; //优惠券使用列表

	public List<SellPayment> getSellPayments() {
		return sellPayments;
	}

	public void setSellPayments(List<SellPayment> sellPayments) {
		this.sellPayments = sellPayments;
	}

	public List<SellCoupon> getCouponUses() {
		return couponUses;
	}

	public void setCouponUses(List<SellCoupon> couponUses) {
		this.couponUses = couponUses;
	}
	
	/**
	 * 转换成响应优惠券查询参数
	 */
	public List<Coupon> transferToCoupon(){
		// The whole list is handed to the list overload of Coupon.transferCoupon, and its result
		// is returned directly.
		List<Coupon> coupons=Coupon.transferCoupon(getCouponUses());
		return coupons;
	}
	
	//优惠券按MODE排序
	public void sortCoupons(List<Coupon> coupons) {
		// Collections.sort reorders the given list in place and is stable, so coupons with equal
		// modes keep their relative order. The list must be modifiable.
		Collections.sort(coupons, new Comparator<Coupon>() {
			@Override
			public int compare(Coupon s1, Coupon s2) {
				return ListUtils.compareTo(s1.getMode(), s2.getMode());
			}
		});
	}
		

}
