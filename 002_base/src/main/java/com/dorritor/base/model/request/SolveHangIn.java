package com.dorritor.base.model.request;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.dorritor.base.model.pos.AbstractInModel;

/**
 *	解挂入参类 
 */
public class SolveHangIn  extends AbstractInModel {
	/**
	 * 订单类型，行业景点无此参数
	 */
	private String orderType;
	
	/**
	 * Binds the JSON with fastjson onto a new instance, so keys must match the bean property
	 * names.
	 */
	@Override
	public AbstractInModel transfer(JSONObject jsonParams) {
		return JSON.toJavaObject(jsonParams, SolveHangIn.class);
	}

	public String getOrderType() {
		return orderType;
	}

	public void setOrderType(String orderType) {
		this.orderType = orderType;
	}

	
	
}
