/*
 * Serializable holder for a request whose fields come in plain and P-prefixed pairs: PosNO and
 * PPosNO, BillNO and PBillNo, TranDate and PTranDate. It has no constructor logic and no toString
 * override, so unlike its sibling request classes it builds no fixed-width message itself, and
 * every field stays null until set.
 */
package com.dorritor.base.model.wslf.request;

import com.dorritor.base.model.wslf.VipCommon;

import java.io.Serializable;
import java.util.Date;

public class CardClearReqDef extends VipCommon implements Serializable {
	
	private static final long serialVersionUID = 1L;
    
	private String RequstType;
	private String License;
	private String BranCode;
	private String PosNO;
	private String PPosNO;
	private String BillNO;
	private String PBillNo;
	/**
	 * Both dates are kept as Date objects rather than preformatted strings; no formatting into
	 * text happens in this class.
	 */
	private Date TranDate;
	private Date PTranDate;
	private String ValidNO;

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

	public String getPPosNO() {
		return PPosNO;
	}

	public void setPPosNO(String pPosNO) {
		PPosNO = pPosNO;
	}

	public String getBillNO() {
		return BillNO;
	}

	public void setBillNO(String billNO) {
		BillNO = billNO;
	}

	public String getPBillNo() {
		return PBillNo;
	}

	public void setPBillNo(String pBillNo) {
		PBillNo = pBillNo;
	}

	public Date getTranDate() {
		return TranDate;
	}

	public void setTranDate(Date tranDate) {
		TranDate = tranDate;
	}

	public Date getPTranDate() {
		return PTranDate;
	}

	public void setPTranDate(Date pTranDate) {
		PTranDate = pTranDate;
	}

	public String getValidNO() {
		return ValidNO;
	}

	public void setValidNO(String validNO) {
		ValidNO = validNO;
	}
	
	
	
	
}
