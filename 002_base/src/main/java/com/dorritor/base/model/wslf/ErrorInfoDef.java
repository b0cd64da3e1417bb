/*
 * When the constructor receives a reply string, it cuts it at fixed positions into five trimmed
 * text fields; null or empty input leaves every field null.
 */
package com.dorritor.base.model.wslf;

import com.calnotor.commonkit.Convert;

import org.apache.commons.lang.StringUtils;

public class ErrorInfoDef {
	
	private String Length;
	
	private String RequstType;
	
	private String Result;
	
	private String ErrMes;
	
	private String ValidNO;
	
	/**
	 * Slices at character offsets 0–4, 4–6, 6–7, 7–107 and 107–111, so a full reply spans 111
	 * characters. Each slice is trimmed, dropping surrounding spaces.
	 */
	public ErrorInfoDef(String las){
	    if(!StringUtils.isEmpty(las)){
            // The offsets are fixed, so how a reply shorter than 111 characters is cut depends on
            // Convert.newSubString.
            setLength(Convert.newSubString(las, 0, 4).trim());
            setRequstType((Convert.newSubString(las, 4, 6)).trim());
            setResult(Convert.newSubString(las, 6, 7).trim());
            setErrMes(Convert.newSubString(las, 7, 107).trim());//100
            setValidNO(Convert.newSubString(las, 107, 111).trim());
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

    public String getErrMes() {
        return ErrMes;
    }

    public void setErrMes(String errMes) {
        ErrMes = errMes;
    }

    public String getValidNO() {
        return ValidNO;
    }

    public void setValidNO(String validNO) {
        ValidNO = validNO;
    }

}
