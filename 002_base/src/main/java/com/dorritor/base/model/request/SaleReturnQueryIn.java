/*
 * Carries the keys for finding an original sale before a return: current POS serial number, old
 * shop, terminal and serial numbers, authorization and trade numbers, trade date and a type
 * number, all as plain properties.
 */
package com.dorritor.base.model.request;

import com.alibaba.fastjson.JSONObject;
import com.dorritor.base.model.pos.AbstractInModel;

import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * 退货查询入参
 *	
 *	普通退货：取原终端机键“旧交易日期”、“旧小票号”、“旧机号”、“旧机构代码。
 *	协议退货：取原终端机键“授权号”、“交易号”
 */
public class SaleReturnQueryIn extends AbstractInModel{
	private static final long serialVersionUID = 1L;
	
	
	/**
	 * POS流水号，商场保证唯一，条件：退货模式=1时必输
	 */
	private String terminalSno;
	
	/**
	 * 旧机构代码
	 */
	private String oldShopCode;
	
	/**
	 * 旧机号
	 */
	private String oldTerminalNo;
	
	/**
	 * 旧流水号
	 */
	private String oldTerminalSno;
	
	/**
	 * 授权号，条件：退货模式=2时必输
	 */
	private String accreditNo;
	
	/**
	 * 交易号，条件：退货模式=2时可输
	 */
	private String tradeNo;
	
	/**
	 * 交易日期 默认当前日期
	 */
	private String billDate = new SimpleDateFormat("yyyy-MM-dd").format(new Date())+" 00:00:00";

	/**
	 * The default is built once at construction: today's date in the JVM default time zone,
	 * formatted yyyy-MM-dd with 00:00:00 appended, giving midnight of the creation day; an object
	 * kept past midnight still holds the earlier day.
	 */
	public String getBillDate() {
		return billDate;
	}

	public void setBillDate(String billDate) {
		this.billDate = billDate;
	}

	/**
	 * Package-private with no modifier and defaults to 0; the code here does not tie it to the
	 * return modes named in the field comments.
	 */
	int type = 0;
	
	public String getTerminalSno() {
		return terminalSno;
	}

	public void setTerminalSno(String terminalSno) {
		this.terminalSno = terminalSno;
	}

	public String getOldShopCode() {
		return oldShopCode;
	}

	public void setOldShopCode(String oldShopCode) {
		this.oldShopCode = oldShopCode;
	}

	public String getOldTerminalNo() {
		return oldTerminalNo;
	}

	public void setOldTerminalNo(String oldTerminalNo) {
		this.oldTerminalNo = oldTerminalNo;
	}

	public String getOldTerminalSno() {
		return oldTerminalSno;
	}

	public void setOldTerminalSno(String oldTerminalSno) {
		this.oldTerminalSno = oldTerminalSno;
	}

	public String getAccreditNo() {
		return accreditNo;
	}

	public void setAccreditNo(String accreditNo) {
		this.accreditNo = accreditNo;
	}

	public String getTradeNo() {
		return tradeNo;
	}

	public void setTradeNo(String tradeNo) {
		this.tradeNo = tradeNo;
	}

	public int getType() {
		return type;
	}

	public void setType(int type) {
		this.type = type;
	}

	@Override
	public SaleReturnQueryIn transfer(JSONObject jsonParams) {
		return null;
	}

	
}
