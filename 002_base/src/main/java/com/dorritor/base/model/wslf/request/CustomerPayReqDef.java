/*
 * Builds a "JD" request from a JSON object and the current clock, then renders it through toString
 * as ten fixed-width fields. The constructor fills store, terminal, bill and card values from the
 * JSON, leaves License, TranID and Password empty, stamps the local time and adds a random check
 * number.
 */
package com.dorritor.base.model.wslf.request;

import com.alibaba.fastjson.JSONObject;
import com.calnotor.commonkit.Convert;
import com.dorritor.base.model.wslf.VipCommon;

import java.io.Serializable;
import java.text.SimpleDateFormat;
import java.util.Date;

public class CustomerPayReqDef extends VipCommon implements Serializable {

    private static final long serialVersionUID = 1L;
    private String RequstType;
    private String License;
    private String TranID;
    private String BranCode;
    private String PosNO;
    private String BillNO;
    private String TranDate;
    private String CardNOECP;
    private String Password;
    private String ValidNO;

    public CustomerPayReqDef(JSONObject jsonObject){
        setRequstType("JD");
        setLicense("");
        setTranID("");
        setBranCode(jsonObject.getString("erpCode"));
        setPosNO(jsonObject.getString("terminalNo"));
        setBillNO(jsonObject.getString("terminalSNo"));
        // The pattern gives a four-digit year, then two digits each for month, day, 24-hour hour,
        // minute and second. That is exactly the 14 characters reserved for TranDate in toString;
        // the formatter uses the JVM default time zone.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMddHHmmss");
        setTranDate(sdf.format(new Date()));
        setCardNOECP(jsonObject.getString("consumersCard"));
        setPassword("");
        // Math.random is below 1, so the result is 1000 to 2000 inclusive; with 0.5 the product is
        // 1500.0 and the value is "1500".
        setValidNO(String.valueOf(Math.round((Math.random()+1)*1000)));
    }

    @Override
    public String toString() {
        // The widths 2, 18, 32, 20, 10, 8, 14, 40, 20 and 4 total 168 characters. Unlike the PV
        // and JQ layouts, this one adds a 32-wide TranID slot, an 8-wide bill number and the
        // 14-wide date, and it has no other-number or operator slots.
        StringBuffer lrs = new StringBuffer();
        lrs.append(Convert.increaseChar(RequstType, SPACE_SYMBOL, 2));
        lrs.append(Convert.increaseChar(License, SPACE_SYMBOL, 18));
        lrs.append(Convert.increaseChar(TranID, SPACE_SYMBOL, 32));
        lrs.append(Convert.increaseChar(BranCode, SPACE_SYMBOL, 20));
        lrs.append(Convert.increaseChar(PosNO, SPACE_SYMBOL, 10));
        lrs.append(Convert.increaseChar(BillNO, SPACE_SYMBOL, 8));
        lrs.append(Convert.increaseChar(TranDate, SPACE_SYMBOL, 14));
        lrs.append(Convert.increaseChar(CardNOECP, SPACE_SYMBOL, 40));
        lrs.append(Convert.increaseChar(Password, SPACE_SYMBOL, 20));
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

    public String getTranID() {
        return TranID;
    }

    public void setTranID(String tranID) {
        TranID = tranID;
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

    public String getBillNO() {
        return BillNO;
    }

    public void setBillNO(String billNO) {
        BillNO = billNO;
    }

    public String getTranDate() {
        return TranDate;
    }

    public void setTranDate(String tranDate) {
        TranDate = tranDate;
    }

    public String getCardNOECP() {
        return CardNOECP;
    }

    public void setCardNOECP(String cardNOECP) {
        CardNOECP = cardNOECP;
    }

    public String getPassword() {
        return Password;
    }

    public void setPassword(String password) {
        Password = password;
    }

    public String getValidNO() {
        return ValidNO;
    }

    public void setValidNO(String validNO) {
        ValidNO = validNO;
    }
    
}
