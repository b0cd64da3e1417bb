/*
 * Serializable outbound wrapper that holds one OrderForPos, which stays null until setOrder is
 * called.
 */
package com.dorritor.base.model.pos;

import java.io.Serializable;

public class BaseOutModel implements Serializable {
	private static final long serialVersionUID = 1L;
	private OrderForPos order;

	public OrderForPos getOrder() {
		return order;
	}

	public void setOrder(OrderForPos order) {
		this.order = order;
	}
	
}
