/*
 * Empty serializable placeholder that declares only its serialVersionUID.
 */
package com.dorritor.base.model.pos;

import java.io.Serializable;

/**
 * 小程序/APP 查询返回的商品
 */
public class GoodsInfoForApp implements Serializable {

	private static final long serialVersionUID = 1L;
}
