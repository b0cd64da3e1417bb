/*
 * Request model for a rate-based discount: a discount rate, an authorization code and a break
 * flag. Each field sits behind a plain getter and setter on top of AbstractInModel.
 */
package com.dorritor.base.model.request;

import com.alibaba.fastjson.JSONObject;
import com.dorritor.base.model.pos.AbstractInModel;

public class DiscIn extends AbstractInModel {
	
	/**
	 * 折扣率
	 */
	private double discountRate;
	
	/**
	 * 授权码
	 */
	private String accreditNo;
	
	/**
	 * 直接终止
	 */
	private String isBreak;
	
	
	public double getDiscountRate() {
		return discountRate;
	}


	public void setDiscountRate(double discountRate) {
		this.discountRate = discountRate;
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
