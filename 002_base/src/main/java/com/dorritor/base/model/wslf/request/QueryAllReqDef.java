/*
 * Builds a "JQ" card query from a JSON object and renders it through toString as nine fixed-width
 * fields. The constructor takes the branch code from the start of the shop code and routes the
 * card value to one of two slots by its length. It leaves License, Password and Operator blank and
 * adds a random check number.
 */
package com.dorritor.base.model.wslf.request;

import com.alibaba.fastjson.JSONObject;
import com.calnotor.commonkit.Convert;
import com.dorritor.base.model.wslf.VipCommon;

import java.io.Serializable;

public class QueryAllReqDef extends VipCommon implements Serializable{

	private static final long serialVersionUID = 1L;
	private String RequstType;//交易类型:QueryCard（JQ）
	private String License;//授权码
	private String BranCode;//零售店编号，i1门店的前4位
	private String PosNO;//收银机号
	private String CardNOECP;//会员卡号
	private String OtherNO;//第三方卡号
	private String Password;//密码
	private String Operator;//操作员
	private String ValidNO;//随机数

	public QueryAllReqDef(JSONObject jsonObject){
	    setRequstType("JQ");
        setLicense("");
        // Only the first four characters of shopCode are kept. A missing shopCode throws
        // NullPointerException, and one shorter than four characters throws
        // StringIndexOutOfBoundsException.
        setBranCode(jsonObject.getString("shopCode").substring(0, 4));
        setPosNO(jsonObject.getString("terminalNo"));
        // A card value of exactly 11 characters goes to OtherNO with CardNOECP blank; any other
        // length goes to CardNOECP with OtherNO blank, so exactly one slot carries it. A missing
        // consumersCard throws NullPointerException here.
        if(jsonObject.getString("consumersCard").length()==11){
            setCardNOECP("");
            setOtherNO(jsonObject.getString("consumersCard"));
        }else {
            setCardNOECP(jsonObject.getString("consumersCard"));
            setOtherNO("");
        }

        setPassword("");
        setOperator("");
        // The value is always 1000 to 2000 inclusive; 0.9999 gives 1999.9, which rounds to 2000.
        setValidNO(String.valueOf(Math.round((Math.random()+1)*1000)));
    }

    @Override
    public String toString() {
        // Same layout as the PV request in CheckPasswordReqDef: widths 2, 18, 20, 10, 40, 20, 20,
        // 10 and 4, for 144 characters. It differs only in the request type and in which values
        // fill the slots.
        StringBuffer lrs = new StringBuffer();
        lrs.append(Convert.increaseChar(RequstType, SPACE_SYMBOL, 2));
        lrs.append(Convert.increaseChar(License, SPACE_SYMBOL, 18));
        lrs.append(Convert.increaseChar(BranCode, SPACE_SYMBOL, 20));
        lrs.append(Convert.increaseChar(PosNO, SPACE_SYMBOL, 10));
        lrs.append(Convert.increaseChar(CardNOECP, SPACE_SYMBOL, 40));
        lrs.append(Convert.increaseChar(OtherNO, SPACE_SYMBOL, 20));
        lrs.append(Convert.increaseChar(Password, SPACE_SYMBOL, 20));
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

    public String getCardNOECP() {
        return CardNOECP;
    }

    public void setCardNOECP(String cardNOECP) {
        CardNOECP = cardNOECP;
    }

    public String getOtherNO() {
        return OtherNO;
    }

    public void setOtherNO(String otherNO) {
        OtherNO = otherNO;
    }

    public String getPassword() {
        return Password;
    }

    public void setPassword(String password) {
        Password = password;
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
