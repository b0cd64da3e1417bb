/*
 * Carries the parameters of one payment-code request as a plain serializable bean. Every field is
 * set and read only through its own getter and setter, with no derivation, validation or
 * formatting. Unlike the fixed-width request classes beside it, it neither extends VipCommon nor
 * overrides toString, so the encoding of these values is left to the code that consumes the bean.
 */
package com.dorritor.base.model.wslf.request;

import java.io.Serializable;

public class SzyktReqDef implements Serializable {

    /**
     * An explicit serial version keeps serialized instances readable across rebuilds as long as
     * field changes stay compatible.
     */
    private static final long serialVersionUID = 1L;
    /**
     * 请求类型
     */
    private String requestType;
    /**
     * 条码类型，1：输入条码，2：输入支付宝微信条码
     */
    private String codeType;
    /**
     * 条码值，支付条码
     */
    private String codeValue;
    /**
     * 密码
     */
    private String password;
    /**
     * 流水号，POS端自定义，唯一，流水号也具有唯一性，在查询、确认、冲正和撤销交易的情况下，都需要使用到此流水号
     */
    private String flowNo;
    /**
     * 金额，支付的金额或者是充值的金额，单位:元
     */
    private double tradeAmt;
    /**
     * 门店编码
     */
    private String shopCode;

    /**
     * Stored independently of shopCode; the class never derives one from the other, so callers
     * fill each one they need.
     */
    private String erpCode;
    /**
     * 商户key
     */
    private String merchantKey;
    /**
     * 前台机号
     */
    private String terminalNo;
    /**
     * 销售单号，POS机自定义的订单号，返回的订单号
     */
    private String orderNo;
    /**
     * 交易摘要
     */
    private String tranNote;
    /**
     * 终端操作人员
     */
    private String terminalOperator;
    /**
     * 交易日期
     */
    private String tradeDate;

    /**
     * Wslf通联平台订单流水号，在后台生成，在POS端本次交易中生命周期中都会使用
     */
    private String wstranNo;
    /**
     * 商户支付宝或者微信账户
     */
    private String accountNo;

    /**
     * Like every object field here, it has no default and stays null until its setter runs.
     */
    private String payCode;
    
    /**
     * Kept separate from flowNo and orderNo; the bean does not link or copy between them.
     */
    private String terminalSno;
    
    /**
     * 交易puid
     */
    private String puid;

    /**
     * The getter and setter pairs below return and store references exactly as given, so a null
     * passed to a setter is kept as null.
     */
    public String getPuid() {
        return puid;
    }

    public void setPuid(String puid) {
        this.puid = puid;
    }

    public String getPayCode() {
        return payCode;
    }

    public void setPayCode(String payCode) {
        this.payCode = payCode;
    }

    public String getTerminalSno() {
        return terminalSno;
    }

    public void setTerminalSno(String terminalSno) {
        this.terminalSno = terminalSno;
    }

    public String getRequestType() {
        return requestType;
    }

    public void setRequestType(String requestType) {
        this.requestType = requestType;
    }

    public String getCodeType() {
        return codeType;
    }

    public void setCodeType(String codeType) {
        this.codeType = codeType;
    }

    public String getCodeValue() {
        return codeValue;
    }

    public void setCodeValue(String codeValue) {
        this.codeValue = codeValue;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public String getFlowNo() {
        return flowNo;
    }

    public void setFlowNo(String flowNo) {
        this.flowNo = flowNo;
    }

    /**
     * tradeAmt is a primitive double, so an amount that was never set reads as 0.0 rather than
     * null and cannot be told apart from a zero trade.
     */
    public double getTradeAmt() {
        return tradeAmt;
    }

    public void setTradeAmt(double tradeAmt) {
        this.tradeAmt = tradeAmt;
    }

    public String getShopCode() {
        return shopCode;
    }

    public void setShopCode(String shopCode) {
        this.shopCode = shopCode;
    }

    public String getErpCode() {
        return erpCode;
    }

    public void setErpCode(String erpCode) {
        this.erpCode = erpCode;
    }

    public String getMerchantKey() {
        return merchantKey;
    }

    public void setMerchantKey(String merchantKey) {
        this.merchantKey = merchantKey;
    }

    public String getTerminalNo() {
        return terminalNo;
    }

    public void setTerminalNo(String terminalNo) {
        this.terminalNo = terminalNo;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public String getTranNote() {
        return tranNote;
    }

    public void setTranNote(String tranNote) {
        this.tranNote = tranNote;
    }

    public String getTerminalOperator() {
        return terminalOperator;
    }

    public void setTerminalOperator(String terminalOperator) {
        this.terminalOperator = terminalOperator;
    }

    public String getTradeDate() {
        return tradeDate;
    }

    public void setTradeDate(String tradeDate) {
        this.tradeDate = tradeDate;
    }

    /**
     * Kept as set; nothing in the bean generates or refreshes it, so the caller must carry the
     * same value into every later request of the transaction.
     */
    public String getWstranNo() {
        return wstranNo;
    }

    public void setWstranNo(String wstranNo) {
        this.wstranNo = wstranNo;
    }

    public String getAccountNo() {
        return accountNo;
    }

    public void setAccountNo(String accountNo) {
        this.accountNo = accountNo;
    }
}
