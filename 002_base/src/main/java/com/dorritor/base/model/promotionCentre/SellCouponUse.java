/*
 * Promotion-service view of a CouponUse record. It adds khflag accessors that delegate to the
 * inherited getKhFlag and setKhFlag, so both spellings go through the same inherited accessors.
 */
package com.dorritor.base.model.promotionCentre;

import com.dorritor.base.model.pos.CouponUse;

/**
 * 营销-销售单明细-优惠券使用（coupon_uses）
 * 与POS端 CouponUse 是同一条券使用记录，字段沿用 CouponUse；营销端的抹零标记写作 khflag。
 */
public class SellCouponUse extends CouponUse {

	private static final long serialVersionUID = 1L;

	/**
	 * 券抹零标记 0：为不使用，1使用
	 */
	public String getKhflag() {
		return getKhFlag();
	}

	public void setKhflag(String khflag) {
		setKhFlag(khflag);
	}
}
