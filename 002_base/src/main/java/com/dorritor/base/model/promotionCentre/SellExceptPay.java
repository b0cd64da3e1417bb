/*
 * Payment exception produced by the promotion calculation under except_pays. It holds a mode, a
 * payment method code and an amount, mapped by fastjson through @JSONField. Its meaning depends on
 * the mode codes listed on the field.
 */
package com.dorritor.base.model.promotionCentre;

import com.alibaba.fastjson.annotation.JSONField;

import java.io.Serializable;

/**
 * 营销-计算结果-例外支付（except_pays）
 */
public class SellExceptPay implements Serializable {

	private static final long serialVersionUID = 1L;

	/**
	 * 模式 0：不允许使用的支付方式 1：满减金额
	 */
	@JSONField(name = "mode")
	private String mode;
	/**
	 * 支付方式码
	 */
	@JSONField(name = "paycode")
	private String payCode;
	/**
	 * 金额
	 */
	@JSONField(name = "amount")
	private double amount;

	public String getMode() {
		return mode;
	}

	public void setMode(String mode) {
		this.mode = mode;
	}

	public String getPayCode() {
		return payCode;
	}

	public void setPayCode(String payCode) {
		this.payCode = payCode;
	}

	/**
	 * The amount is kept as received and is 0.0 when absent. How it is read follows the mode
	 * value.
	 */
	public double getAmount() {
		return amount;
	}

	public void setAmount(double amount) {
		this.amount = amount;
	}
}
