/*
 * Serializable bean that declares no fields besides its serial version.
 */
package com.dorritor.base.model.roc;

import java.io.Serializable;

/**
 * 商品已执行的销售明细
 */
public class BeanSellDetailExecuted implements Serializable {

	private static final long serialVersionUID = 1L;
}
