/*
 * Response of a coupon claim. It holds payment lines and coupon uses. One method copies each
 * coupon use into the coupon list of a PointsQueryOut. The other method builds an AddStampaCodeOut
 * from the incoming AddStampaCodeIn.
 */
package com.dorritor.base.model.promotionCentre.response;

import com.alibaba.fastjson.annotation.JSONField;
import com.dorritor.base.model.pos.Coupon;
import com.dorritor.base.model.pos.Goods;
import com.dorritor.base.model.promotionCentre.SellCoupon;
import com.dorritor.base.model.promotionCentre.SellPayment;
import com.dorritor.base.model.request.AddStampaCodeIn;
import com.dorritor.base.model.response.AddStampaCodeOut;
import com.dorritor.base.model.response.PointsQueryOut;

import java.util.ArrayList;
import java.util.List;

/**
 * 领取优惠劵
 */
public class CouponuseGetOut {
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
	public PointsQueryOut transferCouponuseGetOutToPointQueryOut(){
		PointsQueryOut pointsQueryOut=new PointsQueryOut();
		pointsQueryOut.setCouponList(new ArrayList<>());
		// Coupon uses are converted one at a time and appended in order, so an empty list gives an
		// empty coupon list. A null list throws at the loop.
		for (SellCoupon couponUse : getCouponUses()) {
			Coupon coupon=Coupon.transferCoupon(couponUse);
			pointsQueryOut.getCouponList().add(coupon);
		}
		return pointsQueryOut;
	}
	
	/**
	 * The result carries only the flow number, copied from addStampaCodeIn, and a null
	 * addStampaCodeIn throws.
	 */
	public AddStampaCodeOut transferCouponuseGetOutToAddStampaCodeOut(Goods couponuseGood,AddStampaCodeIn addStampaCodeIn) {
		AddStampaCodeOut addStampaCodeOut=new AddStampaCodeOut();
		addStampaCodeOut.setFlowNo(addStampaCodeIn.getFlowNo());
		return addStampaCodeOut;
	}
}
