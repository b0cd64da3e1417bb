/*
 * Request model for an amount-based discount: a total discount amount, an authorization code and a
 * break flag. Each field sits behind a plain getter and setter on top of AbstractInModel.
 */
package com.dorritor.base.model.request;

import com.alibaba.fastjson.JSONObject;
import com.dorritor.base.model.pos.AbstractInModel;

public class DiscAmountIn extends AbstractInModel {
	
	/**
	 * 金额总折扣
	 */
	private double discountAmount;
	
	/**
	 * 授权码
	 */
	private String accreditNo;
	
	/**
	 * 直接终止
	 */
	private String isBreak;
	
	
	public double getDiscountAmount() {
		return discountAmount;
	}

	public void setDiscountAmount(double discountAmount) {
		this.discountAmount = discountAmount;
	}

	public String getAccreditNo() {
		return accreditNo;
	}

	public void setAccreditNo(String accreditNo) {
		this.accreditNo = accreditNo;
	}

	public String getIsBreak() {
		return isBreak;
	}

	public void setIsBreak(String isBreak) {
		this.isBreak = isBreak;
	}

	@Override
	public AbstractInModel transfer(JSONObject jsonParams) {
		return null;
	}

}
