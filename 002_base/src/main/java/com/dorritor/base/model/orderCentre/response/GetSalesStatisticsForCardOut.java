/*
 * Serializable response holder wrapping one list of OrderRateStatisticsDef rows in the field named
 * table, exposed through an unchecked getter and setter.
 */
package com.dorritor.base.model.orderCentre.response;

import com.dorritor.base.model.orderCentre.OrderRateStatisticsDef;

import java.io.Serializable;
import java.util.List;

public class GetSalesStatisticsForCardOut implements Serializable {

	private static final long serialVersionUID = 1L;
	
	private List<OrderRateStatisticsDef> table;

	public List<OrderRateStatisticsDef> getTable() {
		return table;
	}

	public void setTable(List<OrderRateStatisticsDef> table) {
		this.table = table;
	}

}
