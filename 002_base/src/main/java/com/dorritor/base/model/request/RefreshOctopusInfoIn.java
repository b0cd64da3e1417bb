/*
 * Carries a snapshot of Octopus card state for a refresh: device ID, card number, balance, last
 * top-up date and type, smart-card flag and last transaction time. All values are plain properties
 * set by the caller; dates and times stay as strings, and nothing is parsed or checked here.
 */
package com.dorritor.base.model.request;

import com.alibaba.fastjson.JSONObject;
import com.dorritor.base.model.pos.AbstractInModel;

/**
 * 刷新八达通卡信息入参类
 */
public class RefreshOctopusInfoIn extends AbstractInModel {
	
	/**
	 * 八达通设备ID
	 */
	private String octopusDeviceId;

	/**
	 * 八达通卡号
	 */
	private String octopusCardno;
	
	/**
	 * 八达通余额
	 */
	private double octopusBalance;
	
	/**
	 * 最后加值日期
	 */
	private String octopusLastAddValDate;
	
	/**
	 * 最后加值方式
	 */
	private String octopusLastAddValType;
	
	/**
	 * 是否为八达通智能卡
	 */
	private boolean octopusIsSmart;
	
	/**
	 * 最后交易时间
	 */
	private String octopusTranscationTime;

	/**
	 * Returns the time text as set, with no format parsing.
	 */
	public String getOctopusTranscationTime() {
		return octopusTranscationTime;
	}

	public void setOctopusTranscationTime(String octopusTranscationTime) {
		this.octopusTranscationTime = octopusTranscationTime;
	}

	/**
	 * Balance as a double; reads 0.0 when never set, which matches a real zero balance.
	 */
	public double getOctopusBalance() {
		return octopusBalance;
	}

	/**
	 * Uses the get prefix rather than is for a boolean, which JavaBeans naming also accepts; reads
	 * false when never set.
	 */
	public boolean getOctopusIsSmart() {
		return octopusIsSmart;
	}

	public void setOctopusIsSmart(boolean octopusIsSmart) {
		this.octopusIsSmart = octopusIsSmart;
	}

	public void setOctopusBalance(double octopusBalance) {
		this.octopusBalance = octopusBalance;
	}

	public String getOctopusDeviceId() {
		return octopusDeviceId;
	}

	public void setOctopusDeviceId(String octopusDeviceId) {
		this.octopusDeviceId = octopusDeviceId;
	}

	public String getOctopusCardno() {
		return octopusCardno;
	}

	public void setOctopusCardno(String octopusCardno) {
		this.octopusCardno = octopusCardno;
	}

	public String getOctopusLastAddValDate() {
		return octopusLastAddValDate;
	}

	public void setOctopusLastAddValDate(String octopusLastAddValDate) {
		this.octopusLastAddValDate = octopusLastAddValDate;
	}

	public String getOctopusLastAddValType() {
		return octopusLastAddValType;
	}

	public void setOctopusLastAddValType(String octopusLastAddValType) {
		this.octopusLastAddValType = octopusLastAddValType;
	}

	@Override
	public AbstractInModel transfer(JSONObject jsonParams) {
		return null;
	}

}
