/*
 * Parses a fixed-width response string into four string fields by slicing it at set offsets with
 * Convert.newSubString, trimming each slice and storing it through a setter. A null or empty
 * string returns early and leaves every field null.
 */
package com.dorritor.base.model.wslf.response;

import com.calnotor.commonkit.Convert;

import org.apache.commons.lang.StringUtils;

public class CheckPasswordReVDef {
	private String Length;
	private String RequstType;
	private String Result;
	private String ValidNO;
	
	public CheckPasswordReVDef(String responseString) {
		if(StringUtils.isEmpty(responseString)){
			return;
		}
		
		// The offsets run 0-4, 4-6, 6-7 and 7-11, each slice starting where the previous one ends,
		// so moving one boundary shifts every later field. These locals shadow the fields of the
		// same names, so the values reach the object only through the setter calls below.
		String Length = Convert.newSubString(responseString, 0, 4).trim();
		String RequstType = Convert.newSubString(responseString, 4, 6).trim();
		String Result = Convert.newSubString(responseString, 6, 7).trim();
		
		String ValidNO = Convert.newSubString(responseString, 7, 11).trim();
		
		this.setLength(Length);
		this.setRequstType(RequstType);
		this.setResult(Result);
		this.setValidNO(ValidNO);
		
		
	}

	public String getLength() {
		return Length;
	}

	public void setLength(String length) {
		Length = length;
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

	public String getValidNO() {
		return ValidNO;
	}

	public void setValidNO(String validNO) {
		ValidNO = validNO;
	}
	
	

}
