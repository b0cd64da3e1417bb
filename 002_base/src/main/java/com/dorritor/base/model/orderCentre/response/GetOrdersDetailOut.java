/*
 * Serializable response holder pairing two SaleOrders values, orderInfo and originInfo, each set
 * and read on its own; both start null because no constructor fills them.
 */
package com.dorritor.base.model.orderCentre.response;

import com.dorritor.base.model.orderCentre.SaleOrders;

import java.io.Serializable;

public class GetOrdersDetailOut implements Serializable{
	
	private static final long serialVersionUID = 1L;
	
	private SaleOrders orderInfo;
	private SaleOrders originInfo;
	
	public SaleOrders getOrderInfo() {
		return orderInfo;
	}
	public void setOrderInfo(SaleOrders orderInfo) {
		this.orderInfo = orderInfo;
	}
	public SaleOrders getOriginInfo() {
		return originInfo;
	}
	public void setOriginInfo(SaleOrders originInfo) {
		this.originInfo = originInfo;
	}

}
