/*
 * Carries a single payment-method code as a serializable bean, with the field public as well as
 * behind its getter and setter.
 */
package com.dorritor.base.model.pos;

import java.io.Serializable;

/**
 * ERP支付方式(erppaymentmethod表)
 */
public class Erppaymentmethod implements Serializable {
	public static final long serialVersionUID = 1L;

	// 支付方式代码
	public String payCode;

	public String getPayCode() {
		return payCode;
	}

	public void setPayCode(String payCode) {
		this.payCode = payCode;
	}
}
