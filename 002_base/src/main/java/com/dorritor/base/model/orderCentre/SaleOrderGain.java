/*
 * Carries one coupon or point award returned from the checkout counter, as a serializable bean
 * with getters and setters only. Most numeric fields are primitives (long, double, int), so an
 * unset value reads as 0 rather than null, while the String fields start as null. No method checks
 * or derives any value.
 */
package com.dorritor.base.model.orderCentre;

import java.io.Serializable;

/**
 * 
 * @description 款台返回修改赠送券类
 */

public class SaleOrderGain implements Serializable {
	
	/**
	 * A fixed value of 1L keeps serialized forms readable by Java's rules as fields are added or
	 * removed.
	 */
	private static final long serialVersionUID = 1L;

	// 赠送券类型 [1]积分[2]购物券[3]电子券
    String couponType;

    // 购物券批次号（款台唯一）
    private long couponBatchNo;

    // 积分折现率
    private double rate;

    // 积分活动Id
    private long eventId;

	// 赠券类型 01:真券;02:虚拟券
    private String couponClass;

    // 赠送券媒介
    private String media;

    // 购物券名称
    private String couponName;

    // 赠券账号
    private String couponAccount;
    
    // 购物券到期日
    private String expDate;
    
    //赠送积分组别
    private String couponGroup;
    
    //赠券描述
    private String popDescribe;
    
    //赠送金额
    private double amount;
    
    //面值
    private double faceValue;
    
    //辅助字段
    private long policyId;
    
    //生效日期
    private String effDate;
    
    /**
     * This is a primitive int with no checks, so it defaults to 0. A stored 0 cannot be told apart
     * from a value that was never set.
     */
    private int nsta;

	/**
	 * couponType has no access modifier, so other classes in this package can read or write it
	 * directly and skip these accessors.
	 */
	public String getCouponType() {
		return couponType;
	}

	public void setCouponType(String couponType) {
		this.couponType = couponType;
	}

	/**
	 * The batch number is a long here but a String in SaleOrderGainDetail. Copying between the two
	 * needs an explicit conversion; for example, String.valueOf(12345L) gives "12345", and
	 * Long.parseLong throws on non-numeric text.
	 */
	public long getCouponBatchNo() {
		return couponBatchNo;
	}

	public void setCouponBatchNo(long couponBatchNo) {
		this.couponBatchNo = couponBatchNo;
	}

	public double getRate() {
		return rate;
	}

	public void setRate(double rate) {
		this.rate = rate;
	}

	public long getEventId() {
		return eventId;
	}

	public void setEventId(long eventId) {
		this.eventId = eventId;
	}

	public String getCouponClass() {
		return couponClass;
	}

	public void setCouponClass(String couponClass) {
		this.couponClass = couponClass;
	}

	public String getMedia() {
		return media;
	}

	public void setMedia(String media) {
		this.media = media;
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

	public String getExpDate() {
		return expDate;
	}

	public void setExpDate(String expDate) {
		this.expDate = expDate;
	}

	public String getCouponGroup() {
		return couponGroup;
	}

	public void setCouponGroup(String couponGroup) {
		this.couponGroup = couponGroup;
	}

	public String getPopDescribe() {
		return popDescribe;
	}

	public void setPopDescribe(String popDescribe) {
		this.popDescribe = popDescribe;
	}

	/**
	 * amount and faceValue are independent doubles. The bean neither checks nor derives one from
	 * the other.
	 */
	public double getAmount() {
		return amount;
	}

	public void setAmount(double amount) {
		this.amount = amount;
	}

	public double getFaceValue() {
		return faceValue;
	}

	public void setFaceValue(double faceValue) {
		this.faceValue = faceValue;
	}

	public long getPolicyId() {
		return policyId;
	}

	public void setPolicyId(long policyId) {
		this.policyId = policyId;
	}

	/**
	 * effDate and expDate are free-form Strings. No date format, and no ordering between the two
	 * dates, is parsed or checked here.
	 */
	public String getEffDate() {
		return effDate;
	}

	public void setEffDate(String effDate) {
		this.effDate = effDate;
	}

	public int getNsta() {
		return nsta;
	}

	public void setNsta(int nsta) {
		this.nsta = nsta;
	}
}
