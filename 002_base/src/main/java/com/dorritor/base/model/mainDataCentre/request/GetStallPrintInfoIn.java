/*
 * Holds a shop code and a stall code as the parameters of a stall print-info request, with plain
 * accessors and no checks on either value.
 */
package com.dorritor.base.model.mainDataCentre.request;

import java.io.Serializable;

public class GetStallPrintInfoIn implements Serializable{
	private static final long serialVersionUID = 1L;
	
	private String shopCode;
	
	private String stallCode;
	
	public String getShopCode() {
		return shopCode;
	}

	public void setShopCode(String shopCode) {
		this.shopCode = shopCode;
	}

	public String getStallCode() {
		return stallCode;
	}

	public void setStallCode(String stallCode) {
		this.stallCode = stallCode;
	}
}
