/*
 * Adds no logic; its two extra fields are wrappers that stay null until set, and nothing here
 * limits appType to particular values.
 */
package com.dorritor.base.model.orderCentre;

/**
 * 销售单支付明细(POS端销售单模型)：即订单中心的订单支付明细OrdersPayModel，另带门店编码和应用类型。
 */
public class SaleOrderPayModel extends OrdersPayModel {

	private static final long serialVersionUID = 1L;

	/** 门店编码 */
	private String shopCode;
	/** 应用类型 */
	private Integer appType;

	public String getShopCode() {
		return shopCode;
	}

	public void setShopCode(String shopCode) {
		this.shopCode = shopCode;
	}

	public Integer getAppType() {
		return appType;
	}

	public void setAppType(Integer appType) {
		this.appType = appType;
	}
}
