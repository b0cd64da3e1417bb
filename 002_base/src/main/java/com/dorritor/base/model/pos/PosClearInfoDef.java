/*
 * Empty serializable placeholder that declares only its serialVersionUID.
 */
package com.dorritor.base.model.pos;

import java.io.Serializable;

/**
 * POS端清机（交班）支付汇总
 */
public class PosClearInfoDef implements Serializable {

	private static final long serialVersionUID = 1L;
}
