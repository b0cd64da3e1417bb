/*
 * Inherits all of its fields and methods from the main-data PaymentMethod and declares only a
 * serialVersionUID.
 */
package com.dorritor.base.model.pos;

import com.dorritor.base.model.mainDataCentre.PaymentMethod;

/**
 * 支付方式与POS可用支付方式关系(paymentmethodposref表)，字段同主数据的 PaymentMethod(pmprid、posAbleCode…)
 */
public class Paymentmethodposref extends PaymentMethod {
	private static final long serialVersionUID = 1L;
}
