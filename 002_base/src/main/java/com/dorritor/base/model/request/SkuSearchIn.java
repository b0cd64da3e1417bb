/*
 * Serializable request bean for looking up a product by SKU within a merchant and shop, plus a
 * sales channel.
 */
package com.dorritor.base.model.request;

import java.io.Serializable;

/**
 * 按SKU查询商品入参
 */
public class SkuSearchIn implements Serializable {

	private static final long serialVersionUID = 1L;
	// SKU编码
	private String skuCode;
	// 商家代码
	private String erpCode;
	// 门店编码
	private String shopCode;
	// 渠道 0-未知，1-POS，2商城，3-小程序，4-微店，5跨境商城
	private int channel;

	public String getSkuCode() {
		return skuCode;
	}

	public void setSkuCode(String skuCode) {
		this.skuCode = skuCode;
	}

	public String getErpCode() {
		return erpCode;
	}

	public void setErpCode(String erpCode) {
		this.erpCode = erpCode;
	}

	public String getShopCode() {
		return shopCode;
	}

	public void setShopCode(String shopCode) {
		this.shopCode = shopCode;
	}

	/**
	 * Channel is a plain int with no range check; an unset channel reads as 0, which the field
	 * comment lists as unknown.
	 */
	public int getChannel() {
		return channel;
	}

	public void setChannel(int channel) {
		this.channel = channel;
	}
}
