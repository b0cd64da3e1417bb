/*
 * Carries the fields for a member confirmation: transaction date, member card number, POS serial
 * number, shop code, terminal number, operator, ID document type, flow number and ERP code. Unlike
 * the other request classes it implements Serializable directly instead of extending
 * AbstractInModel, so it has no transfer method.
 */
package com.dorritor.base.model.request;

import java.io.Serializable;

public class ZBMemberConfirmIn implements Serializable{

	/**
	 * Fixed at 1 to keep serialized forms readable after compatible changes.
	 */
	private static final long serialVersionUID = 1L;

	/**
	 * 当前时间
	 */
	private String transDate;
	
	/**
	 * 会员卡号
	 */
	private String consumersCard;
	
	/**
	 * POS流水号
	 */
	private String terminalSno;
	
	/**
	 * POS机构代码(POS机构代码三段式全码),WESYS机构治码+两位WINPOS机构代码
	 * 例如000309001102
	 *
	 */
	private String shopCode;
	
	/**
	 * pos终端机号
	 */
	private String terminalNo;
	
	
	/**
	 * 	POS操作人员
	 */
	private String terminalOperator;
	
	/**
	 * 证件类型 01:身份证；02：护照
	 */
	private String certifyType;


	public String getTransDate() {
		return transDate;
	}


	public void setTransDate(String transDate) {
		this.transDate = transDate;
	}


	public String getConsumersCard() {
		return consumersCard;
	}


	public void setConsumersCard(String consumersCard) {
		this.consumersCard = consumersCard;
	}


	public String getTerminalSno() {
		return terminalSno;
	}


	public void setTerminalSno(String terminalSno) {
		this.terminalSno = terminalSno;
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


	/**
	 * Document type is stored as text; values other than the two codes on the field are not
	 * rejected here.
	 */
	public String getCertifyType() {
		return certifyType;
	}


	public void setCertifyType(String certifyType) {
		this.certifyType = certifyType;
	}

	/**
	 * Returns the flow number, whose field is declared after these accessors; Java allows that
	 * order.
	 */
	public String getFlowNo() {
		return flowNo;
	}


	public void setFlowNo(String flowNo) {
		this.flowNo = flowNo;
	}


	/**
	 * 若为重试交易的流水号,则流水号与原交易保持一致;若为撤销交易流水号与原交易一致
	 * 
	 */
	private String flowNo;

	/**
	 * ERP编码
	 */
	private String erpCode;

	public String getErpCode() {
		return erpCode;
	}

	public void setErpCode(String erpCode) {
		this.erpCode = erpCode;
	}
}
