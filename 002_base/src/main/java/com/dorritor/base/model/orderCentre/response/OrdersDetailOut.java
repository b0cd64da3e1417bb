/*
 * Serializable response holder pairing two SaleOrders_WSLF values, orderInfo and originInfo, each
 * set and read separately; both start null until a caller sets them.
 */
package com.dorritor.base.model.orderCentre.response;

import com.dorritor.base.model.orderCentre.SaleOrders_WSLF;

import java.io.Serializable;

public class OrdersDetailOut implements Serializable{
	
	private static final long serialVersionUID = 1L;
	
	private SaleOrders_WSLF orderInfo;
	private SaleOrders_WSLF originInfo;
	
	public SaleOrders_WSLF getOrderInfo() {
		return orderInfo;
	}
	public void setOrderInfo(SaleOrders_WSLF orderInfo) {
		this.orderInfo = orderInfo;
	}
	public SaleOrders_WSLF getOriginInfo() {
		return originInfo;
	}
	public void setOriginInfo(SaleOrders_WSLF originInfo) {
		this.originInfo = originInfo;
	}

}
