/*
 * Carries one coupon-use row of a sale order as a serializable bean: its row numbers, pay code,
 * coupon type, group and class, amounts, and event and policy ids. Each field has a plain getter
 * and setter.
 */
package com.dorritor.base.model.orderCentre;

import java.io.Serializable;

public class SaleOrderUseCoupon  implements Serializable {
	private static final long serialVersionUID = 1L;
	/**
	 * These fields have no access modifier, so classes in this package can read and write them
	 * directly without going through the setters.
	 */
	int rowNo;
	/**
	 * rowNoId is a String here but a Long in SaleOrderUseCouponModel, and payRowNo is an int here
	 * but a Long there. Copying between the two types therefore needs conversion.
	 */
	String rowNoId;
	String payCode;
	int payRowNo;
	String couponType; 
	String couponGroup;
	String couponClass;
	double amount;
	double originalMount;
	long eventId;
	long policyId;
	String khFlag;
	int nsta;
	public int getRowNo() {
		return rowNo;
	}
	public void setRowNo(int rowNo) {
		this.rowNo = rowNo;
	}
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
	public String getCouponType() {
		return couponType;
	}
	public void setCouponType(String couponType) {
		this.couponType = couponType;
	}
	public String getCouponGroup() {
		return couponGroup;
	}
	public void setCouponGroup(String couponGroup) {
		this.couponGroup = couponGroup;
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
	public double getOriginalMount() {
		return originalMount;
	}
	public void setOriginalMount(double originalMount) {
		this.originalMount = originalMount;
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
	public String getKhFlag() {
		return khFlag;
	}
	public void setKhFlag(String khFlag) {
		this.khFlag = khFlag;
	}
	public int getNsta() {
		return nsta;
	}
	public void setNsta(int nsta) {
		this.nsta = nsta;
	}
	
}
