/*
 * Empty serializable placeholder that declares only its serialVersionUID.
 */
package com.dorritor.base.model.pos;

import java.io.Serializable;

/**
 * 可用赠品（整单计算入参）
 */
public class GiftTemp implements Serializable {

	private static final long serialVersionUID = 1L;
}
