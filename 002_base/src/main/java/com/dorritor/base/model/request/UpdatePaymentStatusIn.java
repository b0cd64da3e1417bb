/*
 * Carries two lists of payment records for a status update: the ones that succeeded and the ones
 * that did not.
 */
package com.dorritor.base.model.request;

import com.alibaba.fastjson.JSONObject;
import com.dorritor.base.model.pos.AbstractInModel;
import com.dorritor.base.model.pos.PaymentInfo;

import java.util.List;

/**
 * 更新支付状态入参类
 */
public class UpdatePaymentStatusIn extends AbstractInModel {

	private static final long serialVersionUID = 1L;
	
	/**
	 * 已成功的支付记录
	 */
	private List<PaymentInfo> successList;
	
	
	
	/**
	 * Returns the stored list itself; both lists are null until set, and nothing checks that a
	 * record is not in both.
	 */
	public List<PaymentInfo> getSuccessList() {
		return successList;
	}

	public void setSuccessList(List<PaymentInfo> successList) {
		this.successList = successList;
	}

	/**
	 * 未成功的支付记录
	 */
	private List<PaymentInfo> failList;

	public List<PaymentInfo> getFailList() {
		return failList;
	}

	public void setFailList(List<PaymentInfo> failList) {
		this.failList = failList;
	}

	@Override
	public AbstractInModel transfer(JSONObject jsonParams) {
		return null;
	}

}
