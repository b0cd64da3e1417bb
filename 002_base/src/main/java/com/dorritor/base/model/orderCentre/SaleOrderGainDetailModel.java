/*
 * Both added fields are wrappers that start null; rowNo is Integer here but Long in the payment
 * model, so moving a row number between them needs an explicit intValue or longValue conversion.
 */
package com.dorritor.base.model.orderCentre;

/**
 * 销售单赠券明细(POS端销售单模型)：即订单中心的订单赠券明细OrdersGainDetailModel，另带门店编码和行号。
 */
public class SaleOrderGainDetailModel extends OrdersGainDetailModel {

	private static final long serialVersionUID = 1L;

	/** 门店编码 */
	private String shopCode;
	/** 商品行号 */
	private Integer rowNo;

	public String getShopCode() {
		return shopCode;
	}

	public void setShopCode(String shopCode) {
		this.shopCode = shopCode;
	}

	public Integer getRowNo() {
		return rowNo;
	}

	public void setRowNo(Integer rowNo) {
		this.rowNo = rowNo;
	}
}
