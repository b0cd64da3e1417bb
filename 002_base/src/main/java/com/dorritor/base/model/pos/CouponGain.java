/*
 * Represents a coupon granted against one goods row on the POS side and converts it to and from
 * other coupon types. transferCouponGain builds one from a SellCouponGain plus a row number that
 * the caller supplies. transferSellCouponGain maps a list back to SellCouponGain objects.
 * transferSaleOrderGainModel maps a list to SaleOrderGainDetailModel rows tagged with a shop code,
 * and clone gives a field-by-field copy.
 */
package com.dorritor.base.model.pos;

import com.dorritor.base.model.orderCentre.SaleOrderGainDetailModel;
import com.dorritor.base.model.promotionCentre.SellCouponGain;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

/**
 * 商品赠券：营销计算给商品行的赠券在POS端的形式
 */
public class CouponGain implements Cloneable, Serializable {

	private static final long serialVersionUID = 1L;
	// 商品行号
	private int goodsRowNo;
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

	public int getGoodsRowNo() {
		return goodsRowNo;
	}

	public void setGoodsRowNo(int goodsRowNo) {
		this.goodsRowNo = goodsRowNo;
	}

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
	 * 营销中心的商品赠券转为POS端赠券，并记下所属商品行号
	 */
	public static CouponGain transferCouponGain(SellCouponGain sellCouponGain, int goodsRowNo) {
		CouponGain couponGain = new CouponGain();
		// The row number is not read from sellCouponGain; the caller decides which goods row the
		// gain belongs to.
		couponGain.setGoodsRowNo(goodsRowNo);
		couponGain.setCouponGroup(sellCouponGain.getCouponGroup());
		couponGain.setCouponType(sellCouponGain.getCouponType());
		couponGain.setCouponClass(sellCouponGain.getCouponClass());
		couponGain.setAmount(sellCouponGain.getAmount());
		couponGain.setEventId(sellCouponGain.getEventId());
		couponGain.setPolicyId(sellCouponGain.getPolicyId());
		return couponGain;
	}

	/**
	 * POS端赠券转回营销中心的赠券，空列表返回null
	 */
	public static List<SellCouponGain> transferSellCouponGain(List<CouponGain> couponGains) {
		// Unlike the other list converters here, this one returns null for null or empty input, so
		// callers must null-check the result.
		if (null == couponGains || couponGains.size() == 0) {
			return null;
		}
		List<SellCouponGain> sellCouponGains = new ArrayList<SellCouponGain>();
		for (CouponGain c : couponGains) {
			SellCouponGain s = new SellCouponGain();
			s.setCouponGroup(c.getCouponGroup());
			s.setCouponType(c.getCouponType());
			s.setCouponClass(c.getCouponClass());
			s.setAmount(c.getAmount());
			s.setEventId(c.getEventId());
			s.setPolicyId(c.getPolicyId());
			sellCouponGains.add(s);
		}
		return sellCouponGains;
	}

	/**
	 * 商品赠券转为订单中心的赠券明细，每行记上门店
	 */
	public static List<SaleOrderGainDetailModel> transferSaleOrderGainModel(List<CouponGain> couponGains, String shopCode) {
		// Null input gives a new empty list, not null. Each gain becomes one detail row carrying
		// the same shopCode.
		List<SaleOrderGainDetailModel> details = new ArrayList<SaleOrderGainDetailModel>();
		if (null == couponGains) {
			return details;
		}
		for (CouponGain c : couponGains) {
			SaleOrderGainDetailModel d = new SaleOrderGainDetailModel();
			d.setShopCode(shopCode);
			// goodsRowNo becomes the detail's rowNo, which links each coupon back to its goods
			// line.
			d.setRowNo(c.getGoodsRowNo());
			d.setCouponGroup(c.getCouponGroup());
			d.setCouponType(c.getCouponType());
			d.setCouponClass(c.getCouponClass());
			// BigDecimal.valueOf uses the double's shortest decimal string, so an amount of 5.3 is
			// stored as 5.3.
			d.setAmount(BigDecimal.valueOf(c.getAmount()));
			d.setEventId(c.getEventId());
			d.setPolicyId(c.getPolicyId());
			details.add(d);
		}
		return details;
	}

	@Override
	public Object clone() {
		try {
			// Object.clone makes a shallow copy. That is enough here because every field is a
			// primitive or an immutable String.
			return super.clone();
		} catch (CloneNotSupportedException e) {
			// CloneNotSupportedException cannot occur, since the class implements Cloneable.
			// Wrapping it keeps the checked exception out of clone's signature.
			throw new IllegalStateException(e);
		}
	}
}
