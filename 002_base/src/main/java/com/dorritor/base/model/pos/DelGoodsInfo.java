/*
 * Carries one barcode string as a serializable bean, stored and returned unchanged.
 */
package com.dorritor.base.model.pos;

import java.io.Serializable;

/**
 * 删除的商品信息
 */
public class DelGoodsInfo implements Serializable {

	private static final long serialVersionUID = 1L;
	// 商品条码
	private String barNo;

	public String getBarNo() {
		return barNo;
	}

	public void setBarNo(String barNo) {
		this.barNo = barNo;
	}
}
