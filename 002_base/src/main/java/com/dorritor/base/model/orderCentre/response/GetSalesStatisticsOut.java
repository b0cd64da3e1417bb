/*
 * Serializable response holder wrapping one list of OrderSalesStatisticsDef rows in the field
 * named table, with a plain getter and setter and no checks.
 */
package com.dorritor.base.model.orderCentre.response;

import com.dorritor.base.model.orderCentre.OrderSalesStatisticsDef;

import java.io.Serializable;
import java.util.List;

public class GetSalesStatisticsOut implements Serializable {

	private static final long serialVersionUID = 1L;
	
	private List<OrderSalesStatisticsDef> table;

	public List<OrderSalesStatisticsDef> getTable() {
		return table;
	}

	public void setTable(List<OrderSalesStatisticsDef> table) {
		this.table = table;
	}

}
