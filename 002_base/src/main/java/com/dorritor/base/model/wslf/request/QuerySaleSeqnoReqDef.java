/*
 * Builds an "MI" request from a JSON object's shop, terminal and operator values plus a random
 * check number. toString renders it as six fixed-width fields of 2, 18, 20, 10, 10 and 4
 * characters, 64 in total.
 */
package com.dorritor.base.model.wslf.request;

import com.alibaba.fastjson.JSONObject;
import com.calnotor.commonkit.Convert;
import com.dorritor.base.model.wslf.VipCommon;

import java.io.Serializable;

public class QuerySaleSeqnoReqDef extends VipCommon implements Serializable{

	private static final long serialVersionUID = 1L;
	/**
	 * The request type and License are set by field initializers rather than in the constructor.
	 * They hold "MI" and "" before the constructor body runs and keep them unless the setters are
	 * called.
	 */
	private String RequstType="MI";
	private String License="";
	private String BranCode;
	private String PosNO;
    private String Operator;
	private String ValidNO;

	public QuerySaleSeqnoReqDef(JSONObject jsonObject){
        // The whole shopCode is used here, unlike the JQ query, which keeps only its first four
        // characters.
        setBranCode(jsonObject.getString("shopCode"));
        setPosNO(jsonObject.getString("terminalNo"));
        setOperator(jsonObject.getString("terminalOperator"));
        // Assigned directly instead of through setValidNO. The value lies between 1000 and 2000;
        // for example, 0.4716 gives 1471.6, which rounds to 1472.
        this.ValidNO=String.valueOf(Math.round((Math.random()+1)*1000));
    }

    @Override
    public String toString() {
        StringBuffer lrs = new StringBuffer();
        lrs.append(Convert.increaseChar(RequstType, SPACE_SYMBOL, 2));
        lrs.append(Convert.increaseChar(License, SPACE_SYMBOL, 18));
        lrs.append(Convert.increaseChar(BranCode, SPACE_SYMBOL, 20));
        lrs.append(Convert.increaseChar(PosNO, SPACE_SYMBOL, 10));
        lrs.append(Convert.increaseChar(Operator, SPACE_SYMBOL, 10));
        lrs.append(Convert.increaseChar(ValidNO, SPACE_SYMBOL, 4));
        return lrs.toString();
    }

    public String getRequstType() {
        return RequstType;
    }

    public void setRequstType(String requstType) {
        RequstType = requstType;
    }

    public String getLicense() {
        return License;
    }

    public void setLicense(String license) {
        License = license;
    }

    public String getBranCode() {
        return BranCode;
    }

    public void setBranCode(String branCode) {
        BranCode = branCode;
    }

    public String getPosNO() {
        return PosNO;
    }

    public void setPosNO(String posNO) {
        PosNO = posNO;
    }

    public String getOperator() {
        return Operator;
    }

    public void setOperator(String operator) {
        Operator = operator;
    }

    public String getValidNO() {
        return ValidNO;
    }

    public void setValidNO(String validNO) {
        ValidNO = validNO;
    }
}
