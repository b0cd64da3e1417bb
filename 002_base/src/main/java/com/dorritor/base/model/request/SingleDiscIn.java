/*
 * Carries a single-item discount request: discount rate, authorization number, item guid and a
 * stop flag, as plain properties.
 */
package com.dorritor.base.model.request;

import com.alibaba.fastjson.JSONObject;
import com.dorritor.base.model.pos.AbstractInModel;

/**
 * 单品折扣接口IN参类
 */
public class SingleDiscIn extends AbstractInModel{

	/**
	 * 单品折扣率
	 */
	private double discountRate;

	/**
	 * 授权号,授权单品行项目折扣时的授权号
	 */
	private String accreditNo;

	/**
	 * 商品guid
	 */
	private String guid;

	/**
	 * 中断不进行计算标志, true表示发生中断不进行后续的计算
	 */
	private String isBreak;


	@Override
	public AbstractInModel transfer(JSONObject jsonParams) {
		return null;
	}

	/**
	 * Rate is stored as given; no range is checked here.
	 */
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

	public String getGuid() {
		return guid;
	}

	public void setGuid(String guid) {
		this.guid = guid;
	}

	/**
	 * The flag is a String, not a boolean, so callers compare text such as true; null when never
	 * set.
	 */
	public String getIsBreak() {
		return isBreak;
	}

	public void setIsBreak(String isBreak) {
		this.isBreak = isBreak;
	}
}
