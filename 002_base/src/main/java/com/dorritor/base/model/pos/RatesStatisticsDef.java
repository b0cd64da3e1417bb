/*
 * Holds one row of a cashier settlement statistic: a payment method's code, name and money totals,
 * tied to a terminal, a cashier and a shift, as plain mutable fields with get/set pairs and no
 * logic of their own. Because it is Serializable, renaming or retyping a field changes its
 * serialized form.
 */
package com.dorritor.base.model.pos;

import java.io.Serializable;

/**
 * 收银员结算统计模型
 */
public class RatesStatisticsDef implements Serializable, Cloneable{

	/**
	 * Fixed at 1L, so serialized data is read back across edits to the class until this value
	 * changes.
	 */
	private static final long serialVersionUID = 1L;
	
	private double countMoney;        //总计
	
	private String scheduleCode;      //班次代码
	
	private String orderShift_export;      //交款单号导出
	
	private String payCode;           //付款代码
	
	private String payName;           //付款名称
	
	private double sumMoney;          //合计
	
	private String terminalNo;        //终端号
	
	private String terminalOperator;  //收银员
	
	public double getCountMoney() {
		return countMoney;
	}
	
	public void setCountMoney(double countMoney) {
		this.countMoney = countMoney;
	}
	
	public String getScheduleCode() {
		return scheduleCode;
	}
	
	public void setScheduleCode(String scheduleCode) {
		this.scheduleCode = scheduleCode;
	}
	
	public String getOrderShift_export() {
		return orderShift_export;
	}
	
	public void setOrderShift_export(String orderShift_export) {
		this.orderShift_export = orderShift_export;
	}
	
	public String getPayCode() {
		return payCode;
	}
	
	public void setPayCode(String payCode) {
		this.payCode = payCode;
	}
	
	public String getPayName() {
		return payName;
	}
	
	public void setPayName(String payName) {
		this.payName = payName;
	}
	
	public double getSumMoney() {
		return sumMoney;
	}
	
	public void setSumMoney(double sumMoney) {
		this.sumMoney = sumMoney;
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
	
}
