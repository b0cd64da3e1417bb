/*
 * Carries the reply of the coupon-gain calculation: the bill id under calc_billid, the bill
 * detail, and the list of coupons issued for the bill. fastjson fills each field from the key in
 * its JSONField annotation.
 */
package com.dorritor.base.model.promotionCentre.response;

import com.alibaba.fastjson.annotation.JSONField;
import com.dorritor.base.model.promotionCentre.BillDetail;
import com.dorritor.base.model.promotionCentre.SellCoupon;

import java.util.List;

/**
 * 返券计算（保存订单）返回：订单号、单据详情及本单返的券
 */
public class CouponGainCalcOut {

	@JSONField(name = "calc_billid")
	private String calcBillid; // 这是订单号

	@JSONField(name = "bill_detail")
	private BillDetail billDetail;

	@JSONField(name = "coupons")
	private List<SellCoupon> coupons; // 返券列表

	public String getCalcBillid() {
		return calcBillid;
	}

	public void setCalcBillid(String calcBillid) {
		this.calcBillid = calcBillid;
	}

	public BillDetail getBillDetail() {
		return billDetail;
	}

	public void setBillDetail(BillDetail billDetail) {
		this.billDetail = billDetail;
	}

	/**
	 * Returns the stored list itself, which is null when the reply had no coupons key.
	 */
	public List<SellCoupon> getCoupons() {
		return coupons;
	}

	public void setCoupons(List<SellCoupon> coupons) {
		this.coupons = coupons;
	}
}
