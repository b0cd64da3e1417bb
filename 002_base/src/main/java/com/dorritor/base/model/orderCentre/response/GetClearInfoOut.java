/*
 * Serializable response holder that carries a list of OrderClearInfoDef entries in one field, read
 * and written through a plain getter and setter with no checks.
 */
package com.dorritor.base.model.orderCentre.response;

import com.dorritor.base.model.orderCentre.OrderClearInfoDef;

import java.io.Serializable;
import java.util.List;

public class GetClearInfoOut implements Serializable {
	
	private static final long serialVersionUID = 1L;
	
	private List<OrderClearInfoDef> clearingMachineInfo;

	public List<OrderClearInfoDef> getClearingMachineInfo() {
		return clearingMachineInfo;
	}

	public void setClearingMachineInfo(List<OrderClearInfoDef> clearingMachineInfo) {
		this.clearingMachineInfo = clearingMachineInfo;
	}
	
	
}
