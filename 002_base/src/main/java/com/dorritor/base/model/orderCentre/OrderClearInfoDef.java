/*
 * Serializable type with no fields, so an instance carries no data.
 */
package com.dorritor.base.model.orderCentre;

import java.io.Serializable;

/**
 * 订单中心清机信息
 */
public class OrderClearInfoDef implements Serializable {

	private static final long serialVersionUID = 1L;
}
