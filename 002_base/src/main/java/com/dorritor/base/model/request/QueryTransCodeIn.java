/*
 * Carries the payment code for a request to obtain a transaction number (Sno), as a single string
 * property.
 */
package com.dorritor.base.model.request;

import com.alibaba.fastjson.JSONObject;
import com.dorritor.base.model.pos.AbstractInModel;

/**
 * 获取交易号（Sno）入参类
 */
public class QueryTransCodeIn extends AbstractInModel{
	
	private static final long serialVersionUID = 1L;
	/**
	 *支付代码,存表使用
	 */
	private String payCode;
	
	/**
	 * Per-request value held by each instance.
	 */
	public String getPayCode() {
		return payCode;
	}
	/**
	 * Stores the code as given; null or empty values are not rejected here.
	 */
	public void setPayCode(String payCode) {
		this.payCode = payCode;
	}
	
	@Override
	public AbstractInModel transfer(JSONObject jsonParams) {
		return null;
 	}
	
	
}
