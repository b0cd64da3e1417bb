/*
 * Holds one coupon applied to a sale and converts it to and from three other models: the
 * promotion-side SellCouponUse and the order-centre OrdersUseCouponModel and
 * SaleOrderUseCouponModel. Each conversion is a plain field copy with type changes: int row
 * numbers widen to long and narrow back, double amounts become BigDecimal and back, and rownoId
 * moves between text and number. The list methods loop over the single-record methods, and each
 * call builds new objects with no shared state. SellCouponUse carries the coupon number in its
 * couponClass slot, so passing a record through it changes couponClass.
 */
package com.dorritor.base.model.pos;

import com.dorritor.base.model.orderCentre.OrdersUseCouponModel;
import com.dorritor.base.model.orderCentre.SaleOrderUseCouponModel;
import com.dorritor.base.model.promotionCentre.SellCouponUse;
import com.dorritor.base.util.CastUtil;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

/**
 * 券使用
 *
 */
public class CouponUse implements Cloneable, Serializable {

	private static final long serialVersionUID = 1L;
	private int payRowNo;
	private String couponGroup;
	private String couponType;
	private double amount;
	private double oriAmount;
	private long eventId;
	private long policyId;
	private String payCode;
	private String couponClass;

	/**
	 * From entId down, the fields are copied to and from SellCouponUse. The order-centre
	 * conversions skip entId, terminalNo and terminalSno, and only transferCouponUse3 fills the
	 * two terminal fields, taking them from the order.
	 */
	private int entId;
	private String terminalNo;
	private String terminalSno;
	private int goodsRowNo;
	private String khFlag;
	private String rownoId;
	private String couponNo;//券号，卡号

	public String getCouponNo() {
		return couponNo;
	}

	public void setCouponNo(String couponNo) {
		this.couponNo = couponNo;
	}

	public int getPayRowNo() {
		return payRowNo;
	}

	public void setPayRowNo(int payRowNo) {
		this.payRowNo = payRowNo;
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

	public double getAmount() {
		return amount;
	}

	public void setAmount(double amount) {
		this.amount = amount;
	}

	public double getOriAmount() {
		return oriAmount;
	}

	public void setOriAmount(double oriAmount) {
		this.oriAmount = oriAmount;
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

	public String getPayCode() {
		return payCode;
	}

	public void setPayCode(String payCode) {
		this.payCode = payCode;
	}

	public String getCouponClass() {
		return couponClass;
	}

	public void setCouponClass(String couponClass) {
		this.couponClass = couponClass;
	}

	public int getEntId() {
		return entId;
	}

	public void setEntId(int entId) {
		this.entId = entId;
	}

	public String getTerminalNo() {
		return terminalNo;
	}

	public void setTerminalNo(String terminalNo) {
		this.terminalNo = terminalNo;
	}

	public String getTerminalSno() {
		return terminalSno;
	}

	public void setTerminalSno(String terminalSno) {
		this.terminalSno = terminalSno;
	}

	public int getGoodsRowNo() {
		return goodsRowNo;
	}

	public void setGoodsRowNo(int goodsRowNo) {
		this.goodsRowNo = goodsRowNo;
	}

	public String getKhFlag() {
		return khFlag;
	}

	public void setKhFlag(String khFlag) {
		this.khFlag = khFlag;
	}

	public String getRownoId() {
		return rownoId;
	}

	public void setRownoId(String rownoId) {
		this.rownoId = rownoId;
	}

	// SellCouponUse 的 couponClass 存放券号
	public static SellCouponUse transferSellCouponUse(CouponUse c) {
		// This object's own couponClass is not copied here. khFlag goes to the differently cased
		// setKhflag.
		SellCouponUse s = new SellCouponUse();
		s.setPayRowNo(c.getPayRowNo());
		s.setCouponGroup(c.getCouponGroup());
		s.setCouponType(c.getCouponType());
		s.setAmount(c.getAmount());
		s.setOriAmount(c.getOriAmount());
		s.setEventId(c.getEventId());
		s.setPolicyId(c.getPolicyId());
		s.setPayCode(c.getPayCode());
		s.setCouponClass(c.getCouponNo());
		s.setEntId(c.getEntId());
		s.setTerminalNo(c.getTerminalNo());
		s.setTerminalSno(c.getTerminalSno());
		s.setGoodsRowNo(c.getGoodsRowNo());
		s.setKhflag(c.getKhFlag());
		s.setRownoId(c.getRownoId());
		return s;
	}

	/**
	 * Reverses the method above, but SellCouponUse.couponClass fills both couponClass and
	 * couponNo. A round trip that starts with couponNo "A1" and couponClass "X" comes back with
	 * both set to "A1".
	 */
	public static CouponUse transferCouponUse(SellCouponUse c) {
		CouponUse s = new CouponUse();
		s.setPayRowNo(c.getPayRowNo());
		s.setCouponGroup(c.getCouponGroup());
		s.setCouponType(c.getCouponType());
		s.setAmount(c.getAmount());
		s.setOriAmount(c.getOriAmount());
		s.setEventId(c.getEventId());
		s.setPolicyId(c.getPolicyId());
		s.setPayCode(c.getPayCode());
		s.setCouponClass(c.getCouponClass());
		s.setEntId(c.getEntId());
		s.setTerminalNo(c.getTerminalNo());
		s.setTerminalSno(c.getTerminalSno());
		s.setGoodsRowNo(c.getGoodsRowNo());
		s.setKhFlag(c.getKhflag());
		s.setRownoId(c.getRownoId());
		s.setCouponNo(c.getCouponClass());
		return s;
	}
	/**
	 * goodsRowNo becomes rowNo, and payRowNo is widened to long.
	 */
	public static OrdersUseCouponModel transferOrdersUseCouponModel(CouponUse c) {
		OrdersUseCouponModel s = new OrdersUseCouponModel();
		s.setRowNo(c.getGoodsRowNo());
		// rownoId is text here and goes through CastUtil.castLong to become the numeric rowNoId.
		s.setRowNoId(CastUtil.castLong(c.getRownoId()));
		s.setPayCode(c.getPayCode());
		s.setPayRowNo((long) c.getPayRowNo());
		s.setCouponType(c.getCouponType());
		s.setCouponGroup(c.getCouponGroup());
		s.setCouponClass(c.getCouponClass());
		// BigDecimal.valueOf works from the double's shortest decimal string, so 12.3 stays 12.3
		// rather than the long binary expansion that new BigDecimal(12.3) gives.
		s.setAmount(BigDecimal.valueOf(c.getAmount()));
		s.setOriginalMount(BigDecimal.valueOf(c.getOriAmount()));
		s.setEventId(c.getEventId());
		s.setPolicyId(c.getPolicyId());
		s.setKhFlag(c.getKhFlag());
		s.setCouponNo(c.getCouponNo());
		return s;
	}

	/**
	 * @param saleOrderUseCoupon
	 * @param saleOrder 可为空，为空时不设置终端号和终端流水号
	 * @return
	 */
	public static CouponUse transferCouponUse3(OrdersUseCouponModel saleOrderUseCoupon, Order saleOrder) {
		// payRowNo, amount, originalMount and rowNoId of the source must be non-null, because
		// intValue, doubleValue and toString are called on them directly. entId is not set and
		// stays 0.
		CouponUse couponUse = new CouponUse();
		couponUse.setCouponNo(saleOrderUseCoupon.getCouponNo());
		// A payRowNo above Integer.MAX_VALUE wraps under intValue; for example, 2147483648 becomes
		// -2147483648.
		couponUse.setPayRowNo(saleOrderUseCoupon.getPayRowNo().intValue());
		couponUse.setCouponGroup(saleOrderUseCoupon.getCouponGroup());
		couponUse.setCouponType(saleOrderUseCoupon.getCouponType());
		couponUse.setAmount(saleOrderUseCoupon.getAmount().doubleValue());
		couponUse.setOriAmount(saleOrderUseCoupon.getOriginalMount().doubleValue());
		couponUse.setEventId(saleOrderUseCoupon.getEventId());
		couponUse.setPolicyId(saleOrderUseCoupon.getPolicyId());
		couponUse.setPayCode(saleOrderUseCoupon.getPayCode());
		couponUse.setCouponClass(saleOrderUseCoupon.getCouponClass());
		couponUse.setEventId(saleOrderUseCoupon.getEventId());
		couponUse.setGoodsRowNo(saleOrderUseCoupon.getRowNo());
		couponUse.setKhFlag(saleOrderUseCoupon.getKhFlag());
		couponUse.setRownoId(saleOrderUseCoupon.getRowNoId().toString());

		if(saleOrder != null) {
			couponUse.setTerminalNo(saleOrder.getTerminalNo());
			couponUse.setTerminalSno(saleOrder.getTerminalSno());
		}

		return couponUse;
	}

	/**
	 * Returns null, not an empty list, for null or empty input, and the list form of
	 * transferCouponUse does the same. The two order-centre list methods return a new empty list
	 * instead, so callers must check for null here.
	 */
	public static List<SellCouponUse> transferSellCouponUse(List<CouponUse> couponUses) {
		if (couponUses == null || couponUses.size() == 0)
			return null;
		List<SellCouponUse> s = new ArrayList<SellCouponUse>();
		for (CouponUse ns : couponUses) {
			SellCouponUse ss = transferSellCouponUse(ns);
			s.add(ss);
		}
		return s;
	}

	public static List<CouponUse> transferCouponUse(List<SellCouponUse> sellCouponUses) {
		if (sellCouponUses == null || sellCouponUses.size() == 0) {
			return null;
		}
		List<CouponUse> s = new ArrayList<>();
		for (SellCouponUse ss : sellCouponUses) {
			CouponUse ns = transferCouponUse(ss);
			s.add(ns);
		}
		return s;
	}

	public static List<OrdersUseCouponModel> transferOrdersUseCouponModel(List<CouponUse> couponUses) {
		if (couponUses == null || couponUses.size() == 0) {
			return new ArrayList<OrdersUseCouponModel>();
		}
		List<OrdersUseCouponModel> s = new ArrayList<OrdersUseCouponModel>();
		for (CouponUse ss : couponUses) {
			OrdersUseCouponModel ns = transferOrdersUseCouponModel(ss);
			s.add(ns);
		}
		return s;
	}

	/**
	 * Makes a shallow copy through Object.clone. Because the class implements Cloneable the catch
	 * is not reached in practice, and since every field is a primitive or an immutable String, the
	 * copy shares nothing that can change. If the catch were reached, the same instance would be
	 * returned.
	 */
	@Override
	public Object clone() {
		try {
			return super.clone();
		} catch (CloneNotSupportedException e) {
			e.printStackTrace();
		}
		return this;
	}

	public static List<SaleOrderUseCouponModel> transferSaleOrderUseCouponModel(List<CouponUse> couponUses, String shopCode) {
		if (couponUses == null || couponUses.size() == 0) {
			return new ArrayList<SaleOrderUseCouponModel>();
		}
		List<SaleOrderUseCouponModel> s = new ArrayList<SaleOrderUseCouponModel>();
		for (CouponUse ss : couponUses) {
			SaleOrderUseCouponModel ns = transferSaleOrderUseCouponModel(ss);
			// Every converted record gets the same shopCode. The single-record method below leaves
			// it unset.
			ns.setShopCode(shopCode);
			s.add(ns);
		}
		return s;
	}

	/**
	 * Uses the same field mapping as transferOrdersUseCouponModel, into the sale-order model.
	 */
	public static SaleOrderUseCouponModel transferSaleOrderUseCouponModel(CouponUse c) {
		SaleOrderUseCouponModel s = new SaleOrderUseCouponModel();
		s.setRowNo(c.getGoodsRowNo());
		s.setRowNoId(CastUtil.castLong(c.getRownoId()));
		s.setPayCode(c.getPayCode());
		s.setPayRowNo((long) c.getPayRowNo());
		s.setCouponType(c.getCouponType());
		s.setCouponGroup(c.getCouponGroup());
		s.setCouponClass(c.getCouponClass());
		s.setAmount(BigDecimal.valueOf(c.getAmount()));
		s.setOriginalMount(BigDecimal.valueOf(c.getOriAmount()));
		s.setEventId(c.getEventId());
		s.setPolicyId(c.getPolicyId());
		s.setKhFlag(c.getKhFlag());
		s.setCouponNo(c.getCouponNo());
		return s;
	}
}
