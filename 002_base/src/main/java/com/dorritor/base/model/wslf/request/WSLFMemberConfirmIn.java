/*
 * Holds the input of a member confirmation call as a plain serializable bean of ten string fields,
 * each read and written only through its getter and setter. Nothing here fills defaults, checks
 * the lengths or required markers noted on the fields, or formats a request. Every field is null
 * until set and keeps whatever its setter receives.
 */
package com.dorritor.base.model.wslf.request;

import java.io.Serializable;

public class WSLFMemberConfirmIn implements Serializable {

    /**
     * An explicit serial version keeps serialized instances compatible across rebuilds while the
     * fields stay compatible.
     */
    private static final long serialVersionUID = 1L;

    /**
     * 字符串 必填 2 “JS”
     */
    private String custType;

    /**
     * 	字符串	必填	50	会员卡号
     */
    private String consumersCard;

    /**
     * 字符串 可选 20 网商四位商户代码 商户号（四级商户编号）
     */
    private String erpCode;

    /**
     * 字符串 必填 16 执照号 门店编码
     */
    private String shopCode;

    /**
     * 字符串	必填	10	渠道机号（POS机号）
     */
    private String terminalNo;

    /**
     * 字符串	必填	20	收银员代码(传入登陆收银员)
     */
    private String terminalOperator;

    /**
     * 字符串	必填	8	渠道机的交易流水号
     */
    private String terminalSno;

    /**
     * 字符串	可选	14	交易提交的日期和时间(yyyyMMddHHmmss)
     */
    private String transDate;

    /**
     * 字符串	必填	32	唯一识别码，系统生成唯一
     */
    private String flowNo;
    
    /**
     * 字符串	必填	1	认证类型
    		1：手机号
    		2：卡号
    		3：券码
     */
    private String certifyType;
    
	public String getCustType() {
		return custType;
	}

	public void setCustType(String custType) {
		this.custType = custType;
	}

	public String getConsumersCard() {
		return consumersCard;
	}

	public void setConsumersCard(String consumersCard) {
		this.consumersCard = consumersCard;
	}

	public String getErpCode() {
		return erpCode;
	}

	public void setErpCode(String erpCode) {
		this.erpCode = erpCode;
	}

	public String getShopCode() {
		return shopCode;
	}

	public void setShopCode(String shopCode) {
		this.shopCode = shopCode;
	}

	public String getTerminalNo() {
		return terminalNo;
	}

	public void setTerminalNo(String terminalNo) {
		this.terminalNo = terminalNo;
	}

	public String getTerminalOperator() {
		return terminalOperator;
	}

	public void setTerminalOperator(String terminalOperator) {
		this.terminalOperator = terminalOperator;
	}

	public String getTerminalSno() {
		return terminalSno;
	}

	public void setTerminalSno(String terminalSno) {
		this.terminalSno = terminalSno;
	}

	/**
	 * transDate is stored as given; no yyyyMMddHHmmss check is applied here.
	 */
	public String getTransDate() {
		return transDate;
	}

	public void setTransDate(String transDate) {
		this.transDate = transDate;
	}

	public String getFlowNo() {
		return flowNo;
	}

	public void setFlowNo(String flowNo) {
		this.flowNo = flowNo;
	}

	/**
	 * Held as a free string, so values other than the listed "1", "2" and "3" are stored without
	 * any check.
	 */
	public String getCertifyType() {
		return certifyType;
	}

	public void setCertifyType(String certifyType) {
		this.certifyType = certifyType;
	}
	
}
