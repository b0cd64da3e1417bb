/*
 * Serializable row of a cashier payment summary: two money figures, countMoney and sumMoney, with
 * the shift, export shift text, payment code and name, terminal and operator they belong to.
 * Accessors only store and return values, and nothing here computes or checks the figures.
 * Cloneable lets Object.clone copy the fields directly, and since every field is a double or a
 * String, such a copy shares nothing mutable with the source.
 */
package com.dorritor.base.model.orderCentre;

import java.io.Serializable;

/**
 * 订单收银汇总自定义实例
 */
public class OrderRateStatisticsDef implements Serializable, Cloneable{
	
	/** 序列化ID */
	private static final long serialVersionUID = 1L;
	
	/** 支付金额 */
	private double countMoney;
	
	/** 班次 */
	private String orderShift;
	
	/** 班次-导出 */
	private String orderShift_export;
	
	/** 支付代码  */
	private String payCode;
	
	/** 支付名称 */
	private String payName;
	
	/** 实际金额 */
	private double sumMoney;
	
	/** POS编号 */
	private String terminalNo;
	
	/** 收银员 */
	private String terminalOperator;

	/**
	 * Unset doubles read as 0.0, and doubles carry binary rounding, e.g. 0.1 + 0.2 gives
	 * 0.30000000000000004.
	 */
	public double getCountMoney() {
		return countMoney;
	}

	public void setCountMoney(double countMoney) {
		this.countMoney = countMoney;
	}

	public String getOrderShift() {
		return orderShift;
	}

	public void setOrderShift(String orderShift) {
		this.orderShift = orderShift;
	}

	/**
	 * Independent of orderShift; setting one leaves the other untouched.
	 */
	public String getOrderShift_export() {
		return orderShift_export;
	}

	public void setOrderShift_export(String orderShift_export) {
		this.orderShift_export = orderShift_export;
	}

	public String getPayCode() {
		return payCode;
	}

	public void setPayCode(String payCode) {
		this.payCode = payCode;
	}

	public String getPayName() {
		return payName;
	}

	public void setPayName(String payName) {
		this.payName = payName;
	}

	public double getSumMoney() {
		return sumMoney;
	}

	public void setSumMoney(double sumMoney) {
		this.sumMoney = sumMoney;
	}

	public String getTerminalNo() {
		return terminalNo;
	}

	public void setTerminalNo(String terminalNo) {
		this.terminalNo = terminalNo;
	}

	public String getTerminalOperator() {
		return terminalOperator;
	}

	public void setTerminalOperator(String terminalOperator) {
		this.terminalOperator = terminalOperator;
	}

}
