/*
 * Empty serializable placeholder that declares only its serialVersionUID.
 */
package com.dorritor.base.model.pos;

import java.io.Serializable;

/**
 * POS端套餐商品
 */
public class MealGoodsInfoForPos implements Serializable {

	private static final long serialVersionUID = 1L;
}
