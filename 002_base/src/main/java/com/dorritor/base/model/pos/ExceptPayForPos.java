/*
 * A serializable type with no fields or methods beyond its serialVersionUID.
 */
package com.dorritor.base.model.pos;

import java.io.Serializable;

/**
 * POS端展示的例外支付
 */
public class ExceptPayForPos implements Serializable {

	private static final long serialVersionUID = 1L;
}
