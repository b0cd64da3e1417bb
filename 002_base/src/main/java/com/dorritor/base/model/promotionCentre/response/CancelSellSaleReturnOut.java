/*
 * Serializable response type with no fields beyond its serialVersionUID.
 */
package com.dorritor.base.model.promotionCentre.response;

import java.io.Serializable;

/**
 * 取消小票响应
 *
 */
public class CancelSellSaleReturnOut implements Serializable {

	private static final long serialVersionUID = 1L;


}
