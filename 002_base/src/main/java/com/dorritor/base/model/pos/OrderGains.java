/*
 * Turns the gain entries returned for an order into one summary of points, experience and coupons.
 * convertOrderGains walks the Coupon list once and sorts each entry by its coupon group. Group 01
 * adds to points, 04 adds to experience, and 02 or 05 become CouponOutDef items; any other group
 * is ignored.
 */
package com.dorritor.base.model.pos;

import com.calnotor.commonkit.ManipulatePrecision;
import com.dorritor.base.util.BeanCopierUtils;

import java.util.ArrayList;
import java.util.List;

public class OrderGains {
	private List<CouponOutDef> orderCouponGains;
	private double experience;
	private double points;
	public List<CouponOutDef> getOrderCouponGains() {
		return orderCouponGains;
	}
	public void setOrderCouponGains(List<CouponOutDef> orderCouponGains) {
		this.orderCouponGains = orderCouponGains;
	}
	public double getExperience() {
		return experience;
	}
	public void setExperience(double experience) {
		this.experience = experience;
	}
	public double getPoints() {
		return points;
	}
	public void setPoints(double points) {
		this.points = points;
	}
	
	/**
	 * A null or empty list gives null, while a list with no matching groups still gives an object
	 * with zero totals and an empty coupon list.
	 */
	public static OrderGains convertOrderGains(List<Coupon> couponGains) {
		if (null == couponGains || couponGains.size() == 0) {
			return null;
		}
		OrderGains orderGain = new OrderGains();
		List<CouponOutDef> tempCoupons = new ArrayList<CouponOutDef>();
		double experience = 0;
		double points = 0;
		for (int i = 0; i<couponGains.size();i++) {
			Coupon couponTemp = couponGains.get(i);
			// 01 - 积分
			if("01".equals(couponTemp.getCouponGroup())) {
				// The running total starts at 0.0 in the new object: amounts 10 and 5.5 in group
				// 01 give points 15.5.
				orderGain.setPoints( ManipulatePrecision.add(orderGain.getPoints(), couponTemp.getAmount()));
			}
			// 04 - 经验值; 02/05 - 券
			if("04".equals(couponTemp.getCouponGroup())) {
				orderGain.setExperience( ManipulatePrecision.add(orderGain.getExperience(), couponTemp.getAmount()));
			}
			else if(("02".equals(couponTemp.getCouponGroup())|| "05".equals(couponTemp.getCouponGroup()))) {
				// Coupons with zero or negative amount are skipped, and each kept one becomes its
				// own item with qty 1.0, so two equal coupons give two items, not one with qty 2.
				if (0 >= couponTemp.getAmount()) {
					continue;
				}
				CouponOutDef couponOutTemp = new CouponOutDef();
				BeanCopierUtils.copyProperties(couponTemp, couponOutTemp);
				couponOutTemp.setQty(1.0);
				tempCoupons.add(couponOutTemp);
			}
		}
		orderGain.setOrderCouponGains(tempCoupons);
		return orderGain;
	}
}
