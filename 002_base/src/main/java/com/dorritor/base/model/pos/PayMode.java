/*
 * Serializable bean holding one payment mode's code, type, rate, rounding settings and parent
 * link, each with a plain getter and setter. Rate and level are primitives, so they read as 0
 * until set, while the other fields stay null.
 */
package com.dorritor.base.model.pos;

import java.io.Serializable;

/**
 * 订单当前的本币支付方式（找零、舍入按此处理）
 */
public class PayMode implements Serializable {

	private static final long serialVersionUID = 1L;
	// 支付方式代码
	private String payCode;
	// 支付方式名称
	private String payName;
	// 支付类型
	private String payType;
	// 汇率
	private double rate;
	// 舍入方式
	private String roundType;
	// 舍入精度
	private String roundPrecision;
	// 级别
	private int payLevel;
	// 父级id
	private Long parentId;
	// 父级代码
	private String parentCode;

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

	public String getPayType() {
		return payType;
	}

	public void setPayType(String payType) {
		this.payType = payType;
	}

	/**
	 * Stored as a double, while Paymentmethod keeps rate as a BigDecimal, so moving a value
	 * between them needs a conversion, and a double cannot hold every decimal rate exactly.
	 */
	public double getRate() {
		return rate;
	}

	public void setRate(double rate) {
		this.rate = rate;
	}

	public String getRoundType() {
		return roundType;
	}

	public void setRoundType(String roundType) {
		this.roundType = roundType;
	}

	/**
	 * Stored as a String here but as a BigDecimal in Paymentmethod, so copying it across needs
	 * parsing or formatting.
	 */
	public String getRoundPrecision() {
		return roundPrecision;
	}

	public void setRoundPrecision(String roundPrecision) {
		this.roundPrecision = roundPrecision;
	}

	public int getPayLevel() {
		return payLevel;
	}

	public void setPayLevel(int payLevel) {
		this.payLevel = payLevel;
	}

	/**
	 * Boxed Long, so it can be null, unlike payLevel, which is an int and defaults to 0.
	 */
	public Long getParentId() {
		return parentId;
	}

	public void setParentId(Long parentId) {
		this.parentId = parentId;
	}

	public String getParentCode() {
		return parentCode;
	}

	public void setParentCode(String parentCode) {
		this.parentCode = parentCode;
	}
}
