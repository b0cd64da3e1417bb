/*
 * Holds a sale-correction response as strings: request type, result, Type, transaction ID and
 * validation value. Every field stays null until a caller sets it.
 */
package com.dorritor.base.model.wslf.response;

import java.io.Serializable;

public class SaleCorrectRevDef implements Serializable {
	private static final long serialVersionUID = 1L;
	
	private String RequstType; // 流水类型
	private String Result; // 是否成功
	private String Type;
	private String TranID;
	private String ValidNO; // 校验位
	private String Length; // 流水长度

	// The response string is not parsed; fields are filled through the setters.
	public SaleCorrectRevDef(String responseString) {
	}
	
	public String getRequstType() {
		return RequstType;
	}
	public void setRequstType(String requstType) {
		RequstType = requstType;
	}
	public String getResult() {
		return Result;
	}
	public void setResult(String result) {
		Result = result;
	}
	/**
	 * Type is separate from RequstType; both are stored as given, with no check of their values.
	 */
	public String getType() {
		return Type;
	}
	public void setType(String type) {
		Type = type;
	}
	/**
	 * TranID is kept exactly as passed, untrimmed, unlike the parsing classes that trim each
	 * slice.
	 */
	public String getTranID() {
		return TranID;
	}
	public void setTranID(String tranID) {
		TranID = tranID;
	}
	public String getValidNO() {
		return ValidNO;
	}
	public void setValidNO(String validNO) {
		ValidNO = validNO;
	}
	
}
