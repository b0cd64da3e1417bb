/*
 * Subclass adding no fields or methods, only its own fixed serialVersionUID.
 */
package com.dorritor.base.model.mainDataCentre;

/**
 * 套餐的子商品信息，与MealGoodsDetail是同一记录
 */
public class MealGoodsInfo extends MealGoodsDetail {

	private static final long serialVersionUID = 1L;
}
