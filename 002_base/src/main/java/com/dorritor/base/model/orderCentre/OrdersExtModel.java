/*
 * Serializable type with no fields, so an instance carries no data.
 */
package com.dorritor.base.model.orderCentre;

import java.io.Serializable;

/**
 * 订单扩展信息(订单中心订单模型)
 */
public class OrdersExtModel implements Serializable {

	private static final long serialVersionUID = 1L;
}
