/*
 * Serializable response holder with one string field, orderIsEnd, read and written through a plain
 * getter and setter.
 */
package com.dorritor.base.model.orderCentre.response;

import java.io.Serializable;

public class SynQueryOrderOut implements Serializable {

	private static final long serialVersionUID = 1L;
	
	private String orderIsEnd;

	public String getOrderIsEnd() {
		return orderIsEnd;
	}

	public void setOrderIsEnd(String orderIsEnd) {
		this.orderIsEnd = orderIsEnd;
	}
}
