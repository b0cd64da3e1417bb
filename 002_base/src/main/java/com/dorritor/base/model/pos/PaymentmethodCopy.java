/*
 * Adds no fields to PaymentMode and only declares its own serialVersionUID.
 */
package com.dorritor.base.model.pos;

/**
 * 收银机初始化返回的 paymode 项：支付方式转成POS字段(code、name、paytype、zlhl…)后的形式，即 PaymentMode
 */
public class PaymentmethodCopy extends PaymentMode {
	private static final long serialVersionUID = 1L;
}
