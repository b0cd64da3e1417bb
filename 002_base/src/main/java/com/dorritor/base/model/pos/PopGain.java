/*
 * Serializable bean for one gift coupon: its group, type and class, an amount, and the event and
 * policy ids. A static helper turns a list of promotion-centre SellCouponGain objects into PopGain
 * objects in the same order, copying those six values one for one.
 */
package com.dorritor.base.model.pos;

import com.dorritor.base.model.promotionCentre.SellCouponGain;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 退货赠返商品上的赠券（营销中心 c_gains 在POS端的形式）
 */
public class PopGain implements Serializable {

	private static final long serialVersionUID = 1L;

	// 券组别
	private String couponGroup;

	// 券种
	private String couponType;

	// 券类别
	private String couponClass;

	// 赠送金额
	private double amount;

	// 活动ID
	private long eventId;

	// 策略ID
	private long policyId;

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

	/**
	 * A primitive double, so it reads as 0.0 until set and cannot tell a missing amount from zero.
	 */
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

	/**
	 * 逐条转换，空列表得到空列表
	 */
	public static List<PopGain> sellGainListToPopGainList(List<SellCouponGain> sellGains) {
		List<PopGain> popGainList = new ArrayList<PopGain>();
		// A null list also yields an empty, modifiable list, so callers never receive null; a null
		// element inside the list throws NullPointerException at its first getter.
		if (null == sellGains) {
			return popGainList;
		}
		for (SellCouponGain sellGain : sellGains) {
			PopGain popGain = new PopGain();
			popGain.setCouponGroup(sellGain.getCouponGroup());
			popGain.setCouponType(sellGain.getCouponType());
			popGain.setCouponClass(sellGain.getCouponClass());
			popGain.setAmount(sellGain.getAmount());
			popGain.setEventId(sellGain.getEventId());
			popGain.setPolicyId(sellGain.getPolicyId());
			popGainList.add(popGain);
		}
		return popGainList;
	}
}
