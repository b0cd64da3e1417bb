/*
 * Records a print event for an order: which order by oid and sheet number, at which market and
 * terminal, by which operator, how many times and when. Fields are set and read through plain
 * accessors with no checks.
 */
package com.dorritor.base.model.orderCentre;

import java.io.Serializable;
import java.util.Date;

/**
* 订单打印表
*/
public class OrdersPrintLogInfoModel implements Serializable {

	private static final long serialVersionUID = 1L;

	/** opgid*/
	private Long opgId;

	/** 关联的单据oid*/
	private Long oid;

	/** 订单编号*/
	private String sheetNo;

	/** 门店编号*/
	private String marketCode;

	/** 终端编号*/
	private String terminalNo;

	/** 终端员工号*/
	private String terminalOperator;

	/** 打印次数*/
	private Integer printCnt;

	/** 打印回单时间*/
	private Date printTime;

	public Long getOpgId() {
		return opgId;
	}

	public void setOpgId(Long opgId) {
		this.opgId = opgId;
	}

	public Long getOid() {
		return oid;
	}

	public void setOid(Long oid) {
		this.oid = oid;
	}

	public String getSheetNo() {
		return sheetNo;
	}

	public void setSheetNo(String sheetNo) {
		this.sheetNo = sheetNo;
	}

	public String getMarketCode() {
		return marketCode;
	}

	public void setMarketCode(String marketCode) {
		this.marketCode = marketCode;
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

	public Integer getPrintCnt() {
		return printCnt;
	}

	/**
	 * Stores the count as given and nothing here increments it, so recording a reprint means
	 * reading getPrintCnt, treating null as 0, adding one and setting the result.
	 */
	public void setPrintCnt(Integer printCnt) {
		this.printCnt = printCnt;
	}

	public Date getPrintTime() {
		return printTime;
	}

	public void setPrintTime(Date printTime) {
		this.printTime = printTime;
	}

	
}
