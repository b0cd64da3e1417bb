/*
 * Request model for looking up an order by merchant code, terminal serial, sheet numbers, bill
 * date and shard, with a data-state type and a search type. Its members only store and return
 * field values.
 */
package com.dorritor.base.model.request;

import com.alibaba.fastjson.JSONObject;
import com.dorritor.base.model.pos.AbstractInModel;

public class GetOrderIn extends AbstractInModel {
	
	private static final long serialVersionUID = 1L;
	/**
	 * 商户号
	 */
	private String erpCode;
	
	/**
	 * 终端序列号
	 */
	private String terminalSno;
	
	/**
	 * 海鼎零售单号
	 */
	private String sheetNo;
	
	/**
	 * 渠道单号
	 */
	private String channelSheetNo;
	/**
	 * 订单日期 yyyyMMdd
	 */
	private String billDate;
	/**
	 * 订单数据状态
	 */
	private int type;
	
	/**
	 * Primitive int with no default, so it reads as 0 until set; like type, it can never be null.
	 */
	private int searchType;
	
	/**
	 * 当前查询的订单所属分片
	 */
	private String shardingCode;

	/**
	 * Returns the shard code the caller set, or null if none was set.
	 */
	public String getShardingCode() {
		return shardingCode;
	}

	public void setShardingCode(String shardingCode) {
		this.shardingCode = shardingCode;
	}

	public String getErpCode() {
		return erpCode;
	}

	public void setErpCode(String erpCode) {
		this.erpCode = erpCode;
	}

	public int getSearchType() {
		return searchType;
	}

	public void setSearchType(int searchType) {
		this.searchType = searchType;
	}

	public int getType() {
		return type;
	}

	public void setType(int type) {
		this.type = type;
	}

	public String getBillDate() {
		return billDate;
	}

	/**
	 * Stored as given; nothing here checks the yyyyMMdd layout.
	 */
	public void setBillDate(String billDate) {
		this.billDate = billDate;
	}

	public String getTerminalSno() {
		return terminalSno;
	}

	public void setTerminalSno(String terminalSno) {
		this.terminalSno = terminalSno;
	}

	public String getSheetNo() {
		return sheetNo;
	}

	public void setSheetNo(String sheetNo) {
		this.sheetNo = sheetNo;
	}

	public String getChannelSheetNo() {
		return channelSheetNo;
	}

	public void setChannelSheetNo(String channelSheetNo) {
		this.channelSheetNo = channelSheetNo;
	}

	@Override
	public AbstractInModel transfer(JSONObject jsonParams) {
		return null;
	}
	
}
