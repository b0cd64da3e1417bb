/*
 * Serializable response holder for a list of FailChannelSheetNo entries; the field has package
 * access as well as a getter and setter.
 */
package com.dorritor.base.model.orderCentre.response;

import com.dorritor.base.model.orderCentre.FailChannelSheetNo;

import java.io.Serializable;
import java.util.List;

public class ReciveOrderAllFailOut implements Serializable{

	private static final long serialVersionUID = 1L;
	
	List<FailChannelSheetNo> failChannelSheetNo;

	public List<FailChannelSheetNo> getFailChannelSheetNo() {
		return failChannelSheetNo;
	}

	public void setFailChannelSheetNo(List<FailChannelSheetNo> failChannelSheetNo) {
		this.failChannelSheetNo = failChannelSheetNo;
	}
}
