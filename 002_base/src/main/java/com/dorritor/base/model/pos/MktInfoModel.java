/*
 * Empty serializable placeholder that declares only its serialVersionUID.
 */
package com.dorritor.base.model.pos;

import java.io.Serializable;

/**
 * 门店信息
 */
public class MktInfoModel implements Serializable {

	private static final long serialVersionUID = 1L;
}
