/*
 * Empty serializable type whose instances carry no data beyond their class.
 */
package com.dorritor.base.model.cnaeon.response;

import java.io.Serializable;

/**
 * 订单可用(或不可用)的优惠券
 */
public class AvailableCoupon implements Serializable {

	private static final long serialVersionUID = 1L;
}
