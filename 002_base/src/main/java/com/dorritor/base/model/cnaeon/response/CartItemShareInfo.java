/*
 * Holds the coupon details attached to one cart item: the coupon template and number, its face
 * value, a discount amount, a bound and a goods count. Each value sits in a private field reached
 * through a plain getter and setter, with no checks, defaults or derived values.
 */
package com.dorritor.base.model.cnaeon.response;

import java.math.BigDecimal;

public class CartItemShareInfo {
	//優惠券模板ID
	private Integer templateId;
	//優惠券券號
	private String couponNo;
	//面值
	private BigDecimal parValue;
	/**
	 * Money values use BigDecimal, so a value such as 10.05 keeps its exact decimal scale rather
	 * than a binary approximation. The value stays null until a setter runs.
	 */
	private BigDecimal discountAmount;
    private BigDecimal bound;
    /**
     * A boxed Integer, so a missing count reads back as null rather than 0.
     */
    private Integer goodsNumber;
    //優惠券分類
    private Integer couponCategory;


    public Integer getCouponCategory() {
        return couponCategory;
    }

    public void setCouponCategory(Integer couponCategory) {
        this.couponCategory = couponCategory;
    }

    public BigDecimal getBound() {
        return bound;
    }

    public void setBound(BigDecimal bound) {
        this.bound = bound;
    }

    public Integer getGoodsNumber() {
        return goodsNumber;
    }

    public void setGoodsNumber(Integer goodsNumber) {
        this.goodsNumber = goodsNumber;
    }

    public Integer getTemplateId() {
		return templateId;
	}
	public void setTemplateId(Integer templateId) {
		this.templateId = templateId;
	}
	public String getCouponNo() {
		return couponNo;
	}
	public void setCouponNo(String couponNo) {
		this.couponNo = couponNo;
	}
	public BigDecimal getParValue() {
		return parValue;
	}
	public void setParValue(BigDecimal parValue) {
		this.parValue = parValue;
	}
	public BigDecimal getDiscountAmount() {
		return discountAmount;
	}
	public void setDiscountAmount(BigDecimal discountAmount) {
		this.discountAmount = discountAmount;
	}
}
