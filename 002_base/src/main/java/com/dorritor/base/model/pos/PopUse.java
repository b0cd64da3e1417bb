/*
 * Carries one coupon deduction line for the POS: the check-or-deduct flag, coupon group and type,
 * the deducted, original and cash amounts, and the event and policy identifiers. The static
 * converters map SellUse objects onto it field by field, so a list of SellUse becomes a list of
 * PopUse of the same length and order.
 */
package com.dorritor.base.model.pos;

import com.dorritor.base.model.promotionCentre.SellUse;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class PopUse implements  Serializable{
	
	private static final long serialVersionUID = 1L;
	
	// 标识：1-校验不扣减，2-校验扣减
	private String flag;
	
	// 券组
	private String couponGroup;
	
	// 核销类型
	private String couponType;
	
	// 扣减金额
	private double amount;
	
	//活动原金额
	private double oriAmount;
	
	//现金部分金额
	private double cashCost;
	
	//活动ID
	private String eventId;
	
	//策略ID
	private String policyId;

	//券号
	private String couponNo;

	/**
	 * couponNo is the only field that the converters below do not fill.
	 */
	public String getCouponNo() {
		return couponNo;
	}

	public void setCouponNo(String couponNo) {
		this.couponNo = couponNo;
	}

	public double getOriAmount() {
		return oriAmount;
	}

	public void setOriAmount(double oriAmount) {
		this.oriAmount = oriAmount;
	}

	public double getCashCost() {
		return cashCost;
	}

	public void setCashCost(double cashCost) {
		this.cashCost = cashCost;
	}

	public String getEventId() {
		return eventId;
	}

	public void setEventId(String eventId) {
		this.eventId = eventId;
	}

	public String getPolicyId() {
		return policyId;
	}

	public void setPolicyId(String policyId) {
		this.policyId = policyId;
	}

	public String getFlag() {
		return flag;
	}

	public void setFlag(String flag) {
		this.flag = flag;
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

	/**
	 * A null input yields an empty list rather than null; each element goes through
	 * sellUseToPopUse, so a null element throws NullPointerException.
	 */
	public static List<PopUse> sellUseListToPopUseList(List<SellUse> sellUses) {

		List<PopUse> popUseList = new ArrayList<PopUse>();
		if (null == sellUses) {

			return popUseList;

		}

		for (SellUse suse : sellUses) {

			popUseList.add(sellUseToPopUse(suse));

		}
		return popUseList;
	}

	/**
	 * Copies eight fields from the SellUse; couponNo is not set here and stays null on the result,
	 * so it has to be set separately through setCouponNo.
	 */
	public static PopUse sellUseToPopUse(SellUse sellUse) {

		PopUse popUse = new PopUse();
		popUse.setAmount(sellUse.getAmount());
		popUse.setCouponGroup(sellUse.getCouponGroup());
		popUse.setCouponType(sellUse.getCouponType());
		popUse.setFlag(sellUse.getFlag());
		popUse.setCashCost(sellUse.getCashCost());
		popUse.setOriAmount(sellUse.getOriAmount());
		popUse.setPolicyId(sellUse.getPolicyId());
		popUse.setEventId(sellUse.getEventId());

		return popUse;
	}
	
	

}
