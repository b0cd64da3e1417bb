/*
 * Builds one fixed-width text record for reversing a sale. The constructor copies the ERP code,
 * terminal number and terminal serial from the cached order and stamps the current time and a
 * random check number. toString joins the fields in a fixed order. License, Type and TranID are
 * not filled by the constructor, so callers set them through their setters before calling
 * toString; otherwise those positions are built from empty strings.
 */
package com.dorritor.base.model.wslf.request;

import com.calnotor.commonkit.Convert;
import com.dorritor.base.model.CacheModel;
import com.dorritor.base.model.wslf.VipCommon;

import java.io.Serializable;
import java.text.SimpleDateFormat;
import java.util.Date;

public class SaleCorrectReqDef extends VipCommon implements Serializable{
    
    private static final long serialVersionUID = 1L;
    /**
     * 名称
     */
    private String RequstType = "JS";
    /**
     * 必填，格式：商户号（四级商户编号）+执照号码 
     */
    private String License = "";
    /**
     * 必填  C代表撤销，D代表冲正
     */
    private String Type = "";
    /**
     * 必填，生成规则32位数字
     */
    private String TranID = "";
    /**
     * 必填 
     */
    private String BranCode;
    /**
     * 必填 
     */
    private String PosNO;
    /**
     * 必填 
     */
    private String BillNO;
    /**
     * 交易日期时间
     */
    private String TranDate;
    /**
     * 4位随机数
     */
    private String ValidNO;

    
    /**
     * The first statement already dereferences the cache model and its order, so a null model or a
     * null order throws NullPointerException before any field is assigned.
     */
    public SaleCorrectReqDef(CacheModel getCacheModel) {
        this.BranCode = getCacheModel.getOrder().getErpCode();
        this.PosNO =  getCacheModel.getOrder().getTerminalNo();
        this.BillNO = getCacheModel.getOrder().getTerminalSno();

        // The pattern always yields 14 characters, matching the width toString uses for TranDate.
        // The time comes from the JVM clock in the default time zone at construction, not when the
        // record is sent.
        SimpleDateFormat f = new SimpleDateFormat("yyyyMMddHHmmss");
        Date nowDate = new Date();
        this.TranDate = f.format(nowDate);
        // Math.random() lies in [0,1), so the product lies in [1000,2000) and rounds to 1000
        // through 2000, always four digits; for example 0.4567 gives 1456.7, which becomes "1457".
        this.ValidNO = String.valueOf(Math.round((Math.random() + 1) * 1000));
        
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public String toString() {
        // Appends the nine fields in a fixed order, each passed to Convert.increaseChar with a
        // space and its width (2, 18, 1, 32, 20, 10, 8, 14, 4, totalling 109). Reordering a line
        // or changing a width changes the record layout the receiver reads by position.
        StringBuffer sb = new StringBuffer();
        sb.append(Convert.increaseChar(this.RequstType, ' ', 2));
        sb.append(Convert.increaseChar(this.License, ' ', 18));
        sb.append(Convert.increaseChar(this.Type, ' ', 1));
        sb.append(Convert.increaseChar(this.TranID, ' ', 32));
        sb.append(Convert.increaseChar(this.BranCode, ' ', 20));
        sb.append(Convert.increaseChar(this.PosNO, ' ', 10));   //posNo
        sb.append(Convert.increaseChar(this.BillNO, ' ', 8));
        sb.append(Convert.increaseChar(this.TranDate, ' ', 14)); //交易日期时间
        sb.append(Convert.increaseChar(this.ValidNO, ' ', 4));
        return sb.toString();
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

    public String getType() {
        return Type;
    }

    public void setType(String type) {
        Type = type;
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

    public String getValidNO() {
        return ValidNO;
    }

    public void setValidNO(String validNO) {
        ValidNO = validNO;
    }
    
    
}
