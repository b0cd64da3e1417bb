/*
 * Serializable response with one success-info string, read and written through its getter and
 * setter.
 */
package com.dorritor.base.model.mainDataCentre.response;

import java.io.Serializable;

/**
 * 订单重打
 */
public class BackPrintSOut implements Serializable{

	private static final long serialVersionUID = 1L;
	
	private String SuccessInfo;

	
	public String getSuccessInfo() {
		return SuccessInfo;
	}

	public void setSuccessInfo(String successInfo) {
		SuccessInfo = successInfo;
	}
	
}
