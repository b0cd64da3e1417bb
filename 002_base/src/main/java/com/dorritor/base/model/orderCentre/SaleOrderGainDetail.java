/*
 * Describes one gifted coupon as it is used against an order, as a serializable bean with only
 * getters and setters. Its fields have no access modifier, so code in the same package can reach
 * them directly as well as through the accessors. Numeric fields are primitives and default to 0,
 * except rate, which starts at 1.
 */
package com.dorritor.base.model.orderCentre;

import java.io.Serializable;

/**
 * 
 * @description 赠送礼券使用
 */

public class SaleOrderGainDetail implements Serializable {
	
	/**
	 * A fixed value of 1L means Java serialization does not reject streams written before fields
	 * changed.
	 */
	private static final long serialVersionUID = 1L;

	//行标识
    int rowNo;

    //赠送券信息
    //券号
    String rowNoId;

	//卡种
	String payCode;

    // 券信息券行标识
    int payRowNo;

    // 赠送券类型
    String couponType;
    
    // 赠送券组别
    String couponGroup;
    
    // 赠券类型
    String couponClass;

    //赠券金额
    double amount;

    //赠送券原始金额
    double originalMount;

    //积分或购物券活动ID
    long eventId;

    //POP方案ID
    long policyId;

    //会员标志
    String khFlag;

    //状态
    int nsta;

	//积分折现率
	double rate = 1;

	// 购物券名称
	String couponName;

	// 赠券账号
	String couponAccount;

	// 赠券批次号
	String couponBatchNo;

	/**
	 * Each setter here stores its argument as is. A String may be null, and no value is validated
	 * against another field.
	 */
	public String getCouponType() {
		return couponType;
	}

	public void setCouponType(String couponType) {
		this.couponType = couponType;
	}

	public long getEventId() {
		return eventId;
	}

	public void setEventId(long eventId) {
		this.eventId = eventId;
	}

	public int getRowNo() {
		return rowNo;
	}

	public void setRowNo(int rowNo) {
		this.rowNo = rowNo;
	}

	public String getCouponClass() {
		return couponClass;
	}

	public void setCouponClass(String couponClass) {
		this.couponClass = couponClass;
	}

	public String getCouponGroup() {
		return couponGroup;
	}

	public void setCouponGroup(String couponGroup) {
		this.couponGroup = couponGroup;
	}

	public double getAmount() {
		return amount;
	}

	public void setAmount(double amount) {
		this.amount = amount;
	}

	public long getPolicyId() {
		return policyId;
	}

	public void setPolicyId(long policyId) {
		this.policyId = policyId;
	}

	/**
	 * This is a primitive int, so a detail whose status was never set reports 0.
	 */
	public int getNsta() {
		return nsta;
	}

	public void setNsta(int nsta) {
		this.nsta = nsta;
	}

	/**
	 * rowNoId is a String while rowNo is an int. The two are stored separately, and neither setter
	 * updates the other.
	 */
	public String getRowNoId() {
		return rowNoId;
	}

	public void setRowNoId(String rowNoId) {
		this.rowNoId = rowNoId;
	}

	public String getPayCode() {
		return payCode;
	}

	public void setPayCode(String payCode) {
		this.payCode = payCode;
	}

	public int getPayRowNo() {
		return payRowNo;
	}

	public void setPayRowNo(int payRowNo) {
		this.payRowNo = payRowNo;
	}

	/**
	 * originalMount and amount are separate doubles. Nothing keeps them in step, so setting one
	 * leaves the other unchanged.
	 */
	public double getOriginalMount() {
		return originalMount;
	}

	public void setOriginalMount(double originalMount) {
		this.originalMount = originalMount;
	}

	public String getKhFlag() {
		return khFlag;
	}

	public void setKhFlag(String khFlag) {
		this.khFlag = khFlag;
	}

	public String getCouponName() {
		return couponName;
	}

	public void setCouponName(String couponName) {
		this.couponName = couponName;
	}

	public String getCouponAccount() {
		return couponAccount;
	}

	public void setCouponAccount(String couponAccount) {
		this.couponAccount = couponAccount;
	}

	/**
	 * The batch number is a String here, whereas SaleOrderGain stores it as a long, so values
	 * copied across must be converted.
	 */
	public String getCouponBatchNo() {
		return couponBatchNo;
	}

	public void setCouponBatchNo(String couponBatchNo) {
		this.couponBatchNo = couponBatchNo;
	}

	/**
	 * The rate field starts at 1 rather than the 0 that the other doubles get. A detail built
	 * without calling setRate therefore reports 1 from getRate, while amount and originalMount
	 * report 0.
	 */
	public double getRate() {
		return rate;
	}

	public void setRate(double rate) {
		this.rate = rate;
	}
}
