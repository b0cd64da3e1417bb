/*
 * Holds one payment exception returned by promotion calculation. transferExceptPay copies a
 * SellExceptPay into it field by field.
 */
package com.dorritor.base.model.pos;

import com.dorritor.base.model.promotionCentre.SellExceptPay;

import java.io.Serializable;

/**
 * 促销返回的例外支付：限制使用的支付方式或满减金额
 */
public class ExceptPay implements Serializable {

	private static final long serialVersionUID = 1L;
	// 支付方式码
	private String payCode;
	// 模式 0：不允许使用的支付方式 1：满减金额
	private String mode;
	// 金额
	private double amount;

	public String getPayCode() {
		return payCode;
	}

	public void setPayCode(String payCode) {
		this.payCode = payCode;
	}

	/**
	 * mode is a String, so compare it with "0".equals or "1".equals. How amount should be read
	 * depends on the mode.
	 */
	public String getMode() {
		return mode;
	}

	public void setMode(String mode) {
		this.mode = mode;
	}

	public double getAmount() {
		return amount;
	}

	public void setAmount(double amount) {
		this.amount = amount;
	}

	/**
	 * 营销中心返回的例外支付转为POS端例外支付
	 */
	public static ExceptPay transferExceptPay(SellExceptPay sellExceptPay) {
		// A null sellExceptPay throws NullPointerException at the first getter.
		ExceptPay exceptPay = new ExceptPay();
		exceptPay.setPayCode(sellExceptPay.getPayCode());
		exceptPay.setMode(sellExceptPay.getMode());
		exceptPay.setAmount(sellExceptPay.getAmount());
		return exceptPay;
	}
}
