/*
 * Request parameters for cancelling a receipt, carrying an authorization code and a cancel flag,
 * built from a JSONObject by transfer.
 */
package com.dorritor.base.model.request;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.dorritor.base.model.pos.AbstractInModel;

public class CancelOrderIn extends AbstractInModel{

	/**
	 * 授权码：小票第一支付条码
	 */
	private String accreditNo;

	/**
	 * 取消小票标志：true-取消小票，false-不取消，只浮空
	 */
	private String flag;

	/**
	 * 获取授权码：小票第一支付条码
	 */
	public String getAccreditNo() {
		return accreditNo;
	}

	/**
	 * 设置授权码：小票第一支付条码
	 */
	public void setAccreditNo(String accreditNo) {
		this.accreditNo = accreditNo;
	}

	@Override
	public AbstractInModel transfer(JSONObject jsonParams) {
		// flag is declared as a String rather than a boolean, so it is held as text, and a payload
		// without the key leaves it null.
		CancelOrderIn curModel = JSON.toJavaObject(jsonParams, CancelOrderIn.class);
		return curModel;
	}

	public String getFlag() {
		return flag;
	}

	public void setFlag(String flag) {
		this.flag = flag;
	}

}
