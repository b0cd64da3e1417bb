package com.dorritor.base.model.promotionCentre;

import com.dorritor.base.model.pos.PopUse;

/**
 * 营销-销售单明细-券使用（c_uses）
 * 与POS端 PopUse 同为一条券使用记录，字段全部沿用 PopUse。
 */
public class SellUse extends PopUse {

	/**
	 * Adds no fields; every property is inherited from PopUse.
	 */
	private static final long serialVersionUID = 1L;
}
