/*
 * Parses a fixed-width response carrying a transaction ID into five trimmed string fields. It
 * slices at offsets 0-4, 4-6, 6-7, 7-39 and 39-43 and stores each slice through a setter. A null
 * or empty input leaves all fields null.
 */
package com.dorritor.base.model.wslf.response;

import com.calnotor.commonkit.Convert;

import java.io.Serializable;

import org.apache.commons.lang.StringUtils;

public class QuerySaleSeqnoRevDef implements Serializable {
	private static final long serialVersionUID = 1L;
	private String Length; // 流水长度
	private String RequstType; // 流水类型
	private String Result; // 是否成功
	private String TranID; // 原消费交易流水号
	private String ValidNO; // 校验位
	
	public QuerySaleSeqnoRevDef(String responseString) {
		if(StringUtils.isEmpty(responseString)){
			return;
		} else {
		String Length = Convert.newSubString(responseString, 0, 4).trim();
		String RequstType = Convert.newSubString(responseString, 4, 6).trim();
		String Result = Convert.newSubString(responseString, 6, 7).trim();
		
		// TranID spans 32 positions, 7 to 39, and is trimmed, so an ID padded with spaces comes
		// back at its real length. ValidNO then starts right at 39.
		String TranID = Convert.newSubString(responseString, 7, 39).trim();
		
		String ValidNO = Convert.newSubString(responseString, 39, 43).trim();
	
		// The locals shadow the fields of the same names, so these setter calls are what actually
		// fill the object.
		this.setLength(Length);
		this.setRequstType(RequstType);
		this.setResult(Result);
		this.setTranID(TranID);
		this.setValidNO(ValidNO);
		
		}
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
