/*
 * Serializable reply for AddStampaCode holding only the flow number, which stays null until set.
 */
package com.dorritor.base.model.response;

import java.io.Serializable;

/**
 * 加印花码返回
 */
public class AddStampaCodeOut implements Serializable {

	private static final long serialVersionUID = 1L;
	// 流水号
	private String flowNo;

	public String getFlowNo() {
		return flowNo;
	}

	public void setFlowNo(String flowNo) {
		this.flowNo = flowNo;
	}
}
