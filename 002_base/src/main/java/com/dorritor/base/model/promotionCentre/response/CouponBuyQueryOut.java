/*
 * Response row of a coupon purchase query, read by fastjson into package-private fields. Most
 * fields are bound to snake_case keys through annotations, while totnum, cash and points use their
 * own names as keys. Names, dates and codes are kept as Strings. Amounts and counts are boxed
 * Double or Integer values, so a key missing from the response leaves the field null rather than
 * zero. The class only stores these values for callers, through plain getters and setters.
 */
package com.dorritor.base.model.promotionCentre.response;

import com.alibaba.fastjson.annotation.JSONField;

import java.io.Serializable;

/** 
* 购买优惠券查询响应
*/
public class CouponBuyQueryOut  implements Serializable {

	private static final long serialVersionUID = 1L;
	
	/**
	 * The fields have package access, so other classes in this package can read them directly as
	 * well as through the getters.
	 */
	@JSONField(name = "coupon_type_name")
	String couponName;//优惠券种组名称
	@JSONField(name = "event_exp_date")
	String eventExpDate;//优惠券种组失效日期
	@JSONField(name = "event_type_name")
	String eventName;//优惠券种名称
	@JSONField(name = "event_exp_time")
	String eventExpTime;//优惠券种失效时间
	@JSONField(name = "event_id")
	String eventId;//优惠券种id
	/**
	 * Because this is a boxed Double, a missing facevalue key leaves it null. Unboxing that null
	 * into a double throws a NullPointerException.
	 */
	@JSONField(name = "facevalue")
	Double faceValue;//优惠券面额
	@JSONField(name = "restnum_day")
	Double restNumDay;//优惠券当天允许销售剩余数量
	@JSONField(name = "custrestnum_day")
	Double custRestNumDay;//会员当天流通券剩余数量
	/**
	 * This field has no annotation, so its JSON key is its own name, totnum.
	 */
	Double totnum;//优惠券售卖总数量
	/**
	 * This field has no annotation, so it is bound to the key cash.
	 */
	Double cash;//优惠券费用
	@JSONField(name = "simple_usage_desc")
	String couponDesc;//优惠券使用说明
	@JSONField(name = "simple_usage_rule")
	String couponRule;//优惠券使用规则
	/**
	 * This field has no annotation, so it is bound to the key points.
	 */
	Double points;//优惠券换购所需积分值
	@JSONField(name = "custlimit")
	Integer custLimit;//优惠券处理时间（单位：天，为0时表示当天英雌）
	/**
	 * This date comes from validity_edate, a different key from event_exp_date, so the two expiry
	 * dates may differ.
	 */
	@JSONField(name = "validity_edate")
	String couponExp;//优惠券失效日期
	@JSONField(name = "coupon_type_code")
	String couponCode;//优惠券编号
	@JSONField(name = "event_type_code")
	String eventCode;//优惠券批次号
	
	public String getCouponName() {
		return couponName;
	}
	public String getEventExpDate() {
		return eventExpDate;
	}
	public String getEventName() {
		return eventName;
	}
	public String getEventExpTime() {
		return eventExpTime;
	}
	public String getEventId() {
		return eventId;
	}
	public Double getFaceValue() {
		return faceValue;
	}
	public Double getRestNumDay() {
		return restNumDay;
	}

	public Double getTotnum() {
		return totnum;
	}
	public Double getCash() {
		return cash;
	}
	public String getCouponDesc() {
		return couponDesc;
	}
	public String getCouponRule() {
		return couponRule;
	}
	public Double getPoints() {
		return points;
	}
	public Integer getCustLimit() {
		return custLimit;
	}
	public String getCouponExp() {
		return couponExp;
	}
	public String getCouponCode() {
		return couponCode;
	}
	public String getEventCode() {
		return eventCode;
	}
	public void setCouponName(String couponName) {
		this.couponName = couponName;
	}
	public void setEventExpDate(String eventExpDate) {
		this.eventExpDate = eventExpDate;
	}
	public void setEventName(String eventName) {
		this.eventName = eventName;
	}
	public void setEventExpTime(String eventExpTime) {
		this.eventExpTime = eventExpTime;
	}
	public void setEventId(String eventId) {
		this.eventId = eventId;
	}
	public void setFaceValue(Double faceValue) {
		this.faceValue = faceValue;
	}
	public void setRestNumDay(Double restNumDay) {
		this.restNumDay = restNumDay;
	}

	public void setTotnum(Double totnum) {
		this.totnum = totnum;
	}
	public void setCash(Double cash) {
		this.cash = cash;
	}
	public void setCouponDesc(String couponDesc) {
		this.couponDesc = couponDesc;
	}
	public void setCouponRule(String couponRule) {
		this.couponRule = couponRule;
	}
	public void setPoints(Double points) {
		this.points = points;
	}
	public void setCustLimit(Integer custLimit) {
		this.custLimit = custLimit;
	}
	public void setCouponExp(String couponExp) {
		this.couponExp = couponExp;
	}
	public void setCouponCode(String couponCode) {
		this.couponCode = couponCode;
	}
	public void setEventCode(String eventCode) {
		this.eventCode = eventCode;
	}
	/**
	 * The accessors for custRestNumDay come last, after the other setters, and are bound to the
	 * custrestnum_day key.
	 */
	public Double getCustRestNumDay() {
		return custRestNumDay;
	}
	public void setCustRestNumDay(Double custRestNumDay) {
		this.custRestNumDay = custRestNumDay;
	}

	
}
