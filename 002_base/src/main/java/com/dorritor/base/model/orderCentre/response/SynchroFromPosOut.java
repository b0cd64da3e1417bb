/*
 * Serializable response holder that splits a sync outcome into two lists, one of
 * SyncSuccessSheetNo entries and one of SyncFailChannelSheetNo entries. Each list is set and read
 * on its own, and both start null because nothing fills or checks them.
 */
package com.dorritor.base.model.orderCentre.response;

import com.dorritor.base.model.orderCentre.SyncFailChannelSheetNo;
import com.dorritor.base.model.orderCentre.SyncSuccessSheetNo;

import java.io.Serializable;
import java.util.List;

public class SynchroFromPosOut implements Serializable {

	private static final long serialVersionUID = 1L;
	private List<SyncSuccessSheetNo> successSheetNo;
	private List<SyncFailChannelSheetNo> failChannelSheetNo;
	public List<SyncSuccessSheetNo> getSuccessSheetNo() {
		return successSheetNo;
	}
	public void setSuccessSheetNo(List<SyncSuccessSheetNo> successSheetNo) {
		this.successSheetNo = successSheetNo;
	}
	public List<SyncFailChannelSheetNo> getFailChannelSheetNo() {
		return failChannelSheetNo;
	}
	public void setFailChannelSheetNo(List<SyncFailChannelSheetNo> failChannelSheetNo) {
		this.failChannelSheetNo = failChannelSheetNo;
	}
	
	
}
