/*
 * Carries one payment line with a string type code and a double amount. There is no constructor
 * taking a response string, so callers fill it through the setters.
 */
package com.dorritor.base.model.wslf.response;

import java.io.Serializable;

public class CustomerPayMxRevDef implements Serializable {
	private static final long serialVersionUID = 1L;
	private String PMType;
	private double ResAmt;
	private String  Length; // 流水长度
	
	
	public String getPMType() {
		return PMType;
	}
	public void setPMType(String pMType) {
		PMType = pMType;
	}
		
	
	public double getResAmt() {
		return ResAmt;
	}
	public void setResAmt(double resAmt) {
		ResAmt = resAmt;
	}
	
}
