/*
 * Empty serializable placeholder that declares only its serialVersionUID.
 */
package com.dorritor.base.model.pos;

import java.io.Serializable;

/**
 * 按交易号缓存的商品条码
 */
public class GoodsBarcode implements Serializable {

	private static final long serialVersionUID = 1L;
}
