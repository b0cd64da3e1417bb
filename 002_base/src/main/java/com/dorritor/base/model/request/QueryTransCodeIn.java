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
	private static String payCode;
	
	/**
	 * Static state shared by every instance and thread, not a per-request value.
	 */
	public static String getPayCode() {
		return payCode;
	}
	public static void setPayCode(String payCode) {
		QueryTransCodeIn.payCode = payCode;
	}
	
	/**
	 * Conversion is not implemented and yields null.
	 */
	@Override
	public AbstractInModel transfer(JSONObject jsonParams) {
		return null;
 	}
	
	
}
