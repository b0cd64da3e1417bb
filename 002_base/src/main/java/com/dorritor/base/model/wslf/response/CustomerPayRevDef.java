/*
 * Holds a payment response as strings: request type, result, transaction ID and validation value,
 * each with a getter and a setter. The constructor ignores its argument, so every field stays null
 * until a caller sets it.
 */
package com.dorritor.base.model.wslf.response;

import java.io.Serializable;

public class CustomerPayRevDef implements Serializable {
	private static final long serialVersionUID = 1L;
	private String Length; // 流水长度
	private String RequstType; // 流水类型
	private String Result; // 是否成功
	private String TranID; // 原消费交易流水号
	private String ValidNO; // 校验位
	
	// The response string is not parsed; fields are filled through the setters.
	public CustomerPayRevDef(String responseString) {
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
	 * TranID is passed through unchanged; nothing here trims it or checks its width.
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
