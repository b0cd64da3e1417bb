/*
 * Holds a response record as strings for request type, result and ValidNO, each read and written
 * only through its getter and setter. Every field stays null until its setter runs.
 */
package com.dorritor.base.model.wslf.response;

import java.io.Serializable;

public class CardClearRevDef implements Serializable {
	private static final long serialVersionUID = 1L;
	private String Length;
	private String RequstType;
	private String Result;
	private String ValidNO;
	
	// The response string is not parsed; fields are filled through the setters.
	public CardClearRevDef(String responseString) {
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
	 * ValidNO is stored exactly as passed, with no trimming or width check.
	 */
	public String getValidNO() {
		return ValidNO;
	}

	public void setValidNO(String validNO) {
		ValidNO = validNO;
	}
	

}
