/*
 * Request for quota information scoped by shop code, a shop type, region id and language, plus an
 * order list of strings; it only holds what its setters are given.
 */
package com.dorritor.base.model.mainDataCentre.request;

import java.io.Serializable;
import java.util.List;

public class GetQuotaInfoIn implements Serializable{
	private static final long serialVersionUID = 1L;
	
	private String shopCode;
	
	private String shopTypex;
	
	private String regionId;
	
	private String lang;
	
	private List<String> order;
	
	public String getLang() {
		return lang;
	}
	public void setLang(String lang) {
		this.lang = lang;
	}
	public String getShopCode() {
		return shopCode;
	}
	public void setShopCode(String shopCode) {
		this.shopCode = shopCode;
	}
	public String getShopTypex() {
		return shopTypex;
	}
	public void setShopTypex(String shopTypex) {
		this.shopTypex = shopTypex;
	}
	public String getRegionId() {
		return regionId;
	}
	public void setRegionId(String regionId) {
		this.regionId = regionId;
	}
	public List<String> getOrder() {
		return order;
	}
	/**
	 * Stores the given list reference itself, so later changes to the caller's list show through
	 * getOrder, and a null argument makes getOrder return null.
	 */
	public void setOrder(List<String> order) {
		this.order = order;
	}
	
	
	
}
