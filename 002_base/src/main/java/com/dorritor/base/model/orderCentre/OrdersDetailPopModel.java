/*
 * Serializable bean with a single policy number; the getter returns whatever the setter last
 * stored, and null until it is set.
 */
package com.dorritor.base.model.orderCentre;

import java.io.Serializable;

/**
 * 订单商品促销明细(订单中心订单模型)。
 */
public class OrdersDetailPopModel implements Serializable {

	private static final long serialVersionUID = 1L;

	/** 营销活动单号 */
	private String popPolicyNo;

	public String getPopPolicyNo() {
		return popPolicyNo;
	}

	public void setPopPolicyNo(String popPolicyNo) {
		this.popPolicyNo = popPolicyNo;
	}
}
