/*
 * Builds a "PV" request from a JSON object and renders it as one line of fixed-width fields. The
 * constructor copies values out of the JSON and adds a random check number. toString then
 * concatenates the fields in a set order, passing each to Convert.increaseChar with its width.
 * Field order and widths define the message layout, so changing either changes what the receiving
 * side reads.
 */
package com.dorritor.base.model.wslf.request;

import com.alibaba.fastjson.JSONObject;
import com.calnotor.commonkit.Convert;
import com.dorritor.base.model.wslf.VipCommon;

import java.io.Serializable;

public class CheckPasswordReqDef extends VipCommon implements Serializable {

    private static final long serialVersionUID = 1L;
    private String RequstType;
    private String License;
    private String BranCode;
    private String PosNO;
    private String CardNOECP;
    private String OtherNO;
    private String Password;
    private String Operator;
    private String ValidNO;

    /**
     * fastjson's getString returns null for an absent key, so a missing key leaves the matching
     * field null. License is always empty.
     */
    public CheckPasswordReqDef(JSONObject jsonObject){
        setRequstType("PV");
        setLicense("");
        setBranCode(jsonObject.getString("erpCode"));
        setPosNO(jsonObject.getString("terminalNo"));
        // The same consumersCard value fills the card number and the other number fields; the
        // password field carries the entered passwd.
        setCardNOECP(jsonObject.getString("consumersCard"));
        setOtherNO(jsonObject.getString("consumersCard"));
        setPassword(jsonObject.getString("passwd"));
        setOperator(jsonObject.getString("terminalOperator"));
        // Math.random lies in [0, 1), so the value is 1000 to 2000 inclusive and always four
        // digits. For example, 0.2345 gives 1234.5, which rounds to 1235.
        setValidNO(String.valueOf(Math.round((Math.random()+1)*1000)));
    }

    @Override
    public String toString() {
        // The widths are 2, 18, 20, 10, 40, 20, 20, 10 and 4, which add up to 144 characters when
        // each field is padded to its width.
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
