/*
 * Plain serializable request bean for a card transaction: order number, terminal number, receipt
 * number, amount, card number and password, each with a getter and setter and no validation.
 */
package com.dorritor.base.model.request;

import java.io.Serializable;

/**
 * 魔值卡交易入参
 */
public class MzkIn implements Serializable {

	private static final long serialVersionUID = 1L;
	// 流水号
	private String orderNo;
	// 魔值卡终端号
	private String mzkTerminalNo;
	// 购物小票号
	private String invno;
	// 交易金额（元）
	private double amount;
	// 卡号
	private String cardNo;
	// 密码
	private String passwd;

	public String getOrderNo() {
		return orderNo;
	}

	public void setOrderNo(String orderNo) {
		this.orderNo = orderNo;
	}

	public String getMzkTerminalNo() {
		return mzkTerminalNo;
	}

	public void setMzkTerminalNo(String mzkTerminalNo) {
		this.mzkTerminalNo = mzkTerminalNo;
	}

	public String getInvno() {
		return invno;
	}

	public void setInvno(String invno) {
		this.invno = invno;
	}

	public double getAmount() {
		return amount;
	}

	/**
	 * The amount is a binary double, so a value such as 0.1 is stored only approximately; nothing
	 * here rounds it to two decimals.
	 */
	public void setAmount(double amount) {
		this.amount = amount;
	}

	public String getCardNo() {
		return cardNo;
	}

	public void setCardNo(String cardNo) {
		this.cardNo = cardNo;
	}

	public String getPasswd() {
		return passwd;
	}

	public void setPasswd(String passwd) {
		this.passwd = passwd;
	}
}
