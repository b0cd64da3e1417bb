/*
 * Serializable result of saving an order, holding an oid, a sheet number and a terminal serial
 * number alongside an all-return flag.
 */
package com.dorritor.base.model.orderCentre.response;

import java.io.Serializable;

public class SaveOrdersOut implements Serializable {

	private static final long serialVersionUID = 1L;
	
	/**
	 * Starts as true, so the flag reads true unless a caller sets it to false; the getter uses the
	 * getIs prefix rather than is.
	 */
	private boolean isAllReturn=true;
	private String oid;
	private String sheetNo;
	private String terminalSno;

	public boolean getIsAllReturn() {
		return isAllReturn;
	}

	public void setIsAllReturn(boolean isAllReturn) {
		this.isAllReturn = isAllReturn;
	}

	public String getOid() {
		return oid;
	}

	public void setOid(String oid) {
		this.oid = oid;
	}

	public String getSheetNo() {
		return sheetNo;
	}

	public void setSheetNo(String sheetNo) {
		this.sheetNo = sheetNo;
	}

	public String getTerminalSno() {
		return terminalSno;
	}

	public void setTerminalSno(String terminalSno) {
		this.terminalSno = terminalSno;
	}
}
