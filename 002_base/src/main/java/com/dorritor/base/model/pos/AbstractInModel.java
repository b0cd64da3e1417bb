/*
 * Holds the shop code, terminal number, terminal operator and flow number that every inbound POS
 * model shares, and is serializable. Each subclass supplies transfer to fill an instance from a
 * fastjson JSONObject.
 */
package com.dorritor.base.model.pos;

import com.alibaba.fastjson.JSONObject;

import java.io.Serializable;

public abstract  class AbstractInModel implements Serializable{

	private static final long serialVersionUID = 1L;
	/**
	 * 商场标准编码
	 **/
	String shopCode;
	/**
	 * 终端号
	 **/
	String terminalNo;
	/**
	 * 终端操作员号
	 **/
	String terminalOperator;
	/**
	 * 流水
	 **/
	String flowNo;
	
	public String getShopCode() {
		return shopCode;
	}

	public void setShopCode(String shopCode) {
		this.shopCode = shopCode;
	}

	public String getTerminalNo() {
		return terminalNo;
	}

	public void setTerminalNo(String terminalNo) {
		this.terminalNo = terminalNo;
	}

	public String getTerminalOperator() {
		return terminalOperator;
	}

	public void setTerminalOperator(String terminalOperator) {
		this.terminalOperator = terminalOperator;
	}
	
	public String getFlowNo() {
		return flowNo;
	}

	public void setFlowNo(String flowNo) {
		this.flowNo = flowNo;
	}

	/**
	 * The return type is the base class, so a subclass may fill and return itself or build a new
	 * instance; each subclass decides how missing keys or a null json are handled.
	 */
	public abstract AbstractInModel transfer(JSONObject json);
}
