/*
 * Carries the shop code, terminal number and terminal serial number used when recording a print
 * log.
 */
package com.dorritor.base.model.request;

import com.alibaba.fastjson.JSONObject;
import com.dorritor.base.model.pos.AbstractInModel;

/**
 * 记录打印日志入参类
 */
public class RecordPrintLogIn extends AbstractInModel{
	
	private static final long serialVersionUID = 1L;
	
	/**
	 * 往费机构
	 */
	private String pShopCode;
	
	/**
	 *往费机号 
	 */
	private String pTerminalNo;
	
	/**
	 * 往费流水号
	 */
	private String pTerminalSno;

	
	/**
	 * Accessor names capitalise the p prefix; under JavaBeans naming, getPShopCode yields the
	 * property name PShopCode rather than the field name pShopCode, and the same holds for the
	 * other two pairs.
	 */
	public String getPShopCode() {
		return pShopCode;
	}

	public void setPShopCode(String pShopCode) {
		this.pShopCode = pShopCode;
	}

	public String getPTerminalNo() {
		return pTerminalNo;
	}

	public void setPTerminalNo(String pTerminalNo) {
		this.pTerminalNo = pTerminalNo;
	}

	public String getPTerminalSno() {
		return pTerminalSno;
	}

	public void setPTerminalSno(String pTerminalSno) {
		this.pTerminalSno = pTerminalSno;
	}

	@Override
	public AbstractInModel transfer(JSONObject jsonParams) {
		return null;
	}
	
}
