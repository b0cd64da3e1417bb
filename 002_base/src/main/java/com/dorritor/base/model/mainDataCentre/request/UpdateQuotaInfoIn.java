/*
 * Request to record used quota for a shop, identified by shop id and shop code, on a given day and
 * time range code, each held as a free string. Nothing checks the formats, so values are passed on
 * exactly as set.
 */
package com.dorritor.base.model.mainDataCentre.request;

import java.io.Serializable;

public class UpdateQuotaInfoIn implements Serializable{
	private static final long serialVersionUID = 1L;
	private String shopId;
	
	private String shopCode;
	
	private String day;
	
	private String timeRangeCode;
	
	/**
	 * Amount of quota used, as a double. It reads 0.0 when never set, so an unset value cannot be
	 * told apart from an explicit zero.
	 */
	private double usedQuota;

	public String getShopId() {
		return shopId;
	}

	public void setShopId(String shopId) {
		this.shopId = shopId;
	}

	public String getShopCode() {
		return shopCode;
	}

	public void setShopCode(String shopCode) {
		this.shopCode = shopCode;
	}

	public String getDay() {
		return day;
	}

	public void setDay(String day) {
		this.day = day;
	}

	public String getTimeRangeCode() {
		return timeRangeCode;
	}

	public void setTimeRangeCode(String timeRangeCode) {
		this.timeRangeCode = timeRangeCode;
	}

	public double getUsedQuota() {
		return usedQuota;
	}

	public void setUsedQuota(double usedQuota) {
		this.usedQuota = usedQuota;
	}
	
	
	
}
