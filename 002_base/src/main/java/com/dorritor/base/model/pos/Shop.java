/*
 * Maps one shop row: the id, code and name, with the merchant and enterprise. The public fields
 * are mirrored by getters and setters, and every field stays null until set.
 */
package com.dorritor.base.model.pos;

import java.io.Serializable;

/**
 * 门店(shop表)
 */
public class Shop implements Serializable {
	public static final long serialVersionUID = 1L;

	// 门店id
	public Long shopId;
	// 门店编码
	public String shopCode;
	// 门店名称
	public String shopName;
	// 商家代码
	public String erpCode;
	// 企业ID
	public Long entId;

	public Long getShopId() {
		return shopId;
	}

	public void setShopId(Long shopId) {
		this.shopId = shopId;
	}

	/**
	 * Other models in this package that refer to a store use a code: shopCode in Salegoods and mkt
	 * in Selfgoodstemplate.
	 */
	public String getShopCode() {
		return shopCode;
	}

	public void setShopCode(String shopCode) {
		this.shopCode = shopCode;
	}

	public String getShopName() {
		return shopName;
	}

	public void setShopName(String shopName) {
		this.shopName = shopName;
	}

	public String getErpCode() {
		return erpCode;
	}

	public void setErpCode(String erpCode) {
		this.erpCode = erpCode;
	}

	public Long getEntId() {
		return entId;
	}

	public void setEntId(Long entId) {
		this.entId = entId;
	}
}
