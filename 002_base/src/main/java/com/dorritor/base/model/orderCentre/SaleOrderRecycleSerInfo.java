/*
 * Serializable type with no fields, so an instance carries no data.
 */
package com.dorritor.base.model.orderCentre;

import java.io.Serializable;

/**
 * 订单附加物流信息
 */
public class SaleOrderRecycleSerInfo implements Serializable {

	private static final long serialVersionUID = 1L;
}
