/*
 * Empty serializable placeholder that declares only its serialVersionUID.
 */
package com.dorritor.base.model.pos;

import java.io.Serializable;

/**
 * 支付记录（更新支付状态入参）
 */
public class PaymentInfo implements Serializable {

	private static final long serialVersionUID = 1L;
}
