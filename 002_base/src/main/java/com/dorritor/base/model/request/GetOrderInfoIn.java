/*
 * Request model with two ints, a data-state type and a flag for returning old payment methods,
 * both stored and returned unchanged; type defaults to 0 because it is a primitive.
 */
package com.dorritor.base.model.request;

import com.alibaba.fastjson.JSONObject;
import com.dorritor.base.model.pos.AbstractInModel;

public class GetOrderInfoIn extends AbstractInModel {
	
	private static final long serialVersionUID = 1L;
	/**
	 * 订单数据状态
	 */
	private int type;
	/**
	 * 是否需要返回旧的支付方式, 0 不需要
	 */
	private int needOldPay = 0;

	public int getType() {
		return type;
	}

	public void setType(int type) {
		this.type = type;
	}

	public int getNeedOldPay() {
		return needOldPay;
	}

	public void setNeedOldPay(int needOldPay) {
		this.needOldPay = needOldPay;
	}

	@Override
	public AbstractInModel transfer(JSONObject jsonParams) {
		return null;
	}

}
