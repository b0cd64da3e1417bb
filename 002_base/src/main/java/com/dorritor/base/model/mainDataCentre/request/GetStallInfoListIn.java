/*
 * Holds a shop code and an ERP code as the parameters of a stall-list request, with plain
 * accessors and no validation of either value.
 */
package com.dorritor.base.model.mainDataCentre.request;

import java.io.Serializable;

public class GetStallInfoListIn implements Serializable{
	private static final long serialVersionUID = 1L;
	
	private String shopCode;
	
	private String erpCode;
	
	public String getShopCode() {
		return shopCode;
	}

	public void setShopCode(String shopCode) {
		this.shopCode = shopCode;
	}

	public String getErpCode() {
		return erpCode;
	}

	public void setErpCode(String erpCode) {
		this.erpCode = erpCode;
	}
}
