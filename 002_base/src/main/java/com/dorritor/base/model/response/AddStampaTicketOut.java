/*
 * Serializable reply for adding a stamp ticket, carrying the resulting payment lines as a list
 * that is stored and returned by reference.
 */
package com.dorritor.base.model.response;

import com.dorritor.base.model.pos.Payment;

import java.io.Serializable;
import java.util.List;

/**
 * 加印花券返回的支付
 */
public class AddStampaTicketOut implements Serializable {

	private static final long serialVersionUID = 1L;
	// 支付
	private List<Payment> sellPayment;

	public List<Payment> getSellPayment() {
		return sellPayment;
	}

	public void setSellPayment(List<Payment> sellPayment) {
		this.sellPayment = sellPayment;
	}
}
