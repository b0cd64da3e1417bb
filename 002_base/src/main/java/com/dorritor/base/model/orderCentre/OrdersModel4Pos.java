/*
 * Extends the order header with the terminal number, register number and sale time of the order it
 * derives from; every inherited field and accessor behaves as in OrdersModel.
 */
package com.dorritor.base.model.orderCentre;

import java.util.Date;

public class OrdersModel4Pos extends OrdersModel {

	/**
	 * 序列化编号
	 */
	private static final long serialVersionUID = 1L;

	/**
	 * 原单据产生该单据的终端编号
	 */
	private String originTerminalNo;

	/**
	 * 原单据收银机编号
	 */
	private String originTerminalSno;
	
	private Date originSaleDate;

	/**
	 * Returns the stored Date itself, so changes made to it alter this order.
	 */
	public Date getOriginSaleDate() {
		return originSaleDate;
	}

	public void setOriginSaleDate(Date originSaleDate) {
		this.originSaleDate = originSaleDate;
	}

	public String getOriginTerminalNo() {
		return originTerminalNo;
	}

	public void setOriginTerminalNo(String originTerminalNo) {
		this.originTerminalNo = originTerminalNo;
	}

	public String getOriginTerminalSno() {
		return originTerminalSno;
	}

	public void setOriginTerminalSno(String originTerminalSno) {
		this.originTerminalSno = originTerminalSno;
	}

}
