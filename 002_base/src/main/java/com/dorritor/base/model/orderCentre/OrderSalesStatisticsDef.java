/*
 * Serializable per-terminal summary of sales figures: four pairs of a count and a money total
 * under the prefixes hcth, hcxs, lsth and lsxs, plus damage and change totals and the terminal
 * number. Accessors only store and return values, and nothing here sums, cross-checks or derives
 * one figure from another. Cloneable lets Object.clone copy it field by field, and since the
 * fields are doubles and one String, a copy shares no mutable state.
 */
package com.dorritor.base.model.orderCentre;

import java.io.Serializable;

/**
 * 订单销售明细汇总自定义实例
 */
public class OrderSalesStatisticsDef implements Serializable, Cloneable{
	
	/** 序列化ID */
	private static final long serialVersionUID = 1L;
	
	/** 自定义汇总的收银机异常损坏总金额 */
	private double cashRegisterDamageSum;
	
	/** 自定义汇总的找零零钱金额总金额 */
	private double changeValueSum;
	
	/** 自定义汇总的会员积分重复合计退货的总后台前台数目 */
	private double hcthCount;
	
	/** 自定义汇总的会员积分重复合计退货的总后台金额 */
	private double hcthMoneySum;
	
	/** 自定义汇总的会员积分重复合计销售的总后台前台数目 */
	private double hcxsCount;
	
	/** 自定义汇总的会员积分重复合计销售的总后台金额 */
	private double hcxsMoneySum;
	
	/** 自定义汇总的零售和积分退货的总后台前台数目 */
	private double lsthCount;
	
	/** 自定义汇总的零售和积分退货的总后台金额 */
	private double lsthMoneySum;
	
	/** 自定义汇总的零售和积分销售的总后台前台数目 */
	private double lsxsCount;
	
	/** 自定义汇总的零售和积分销售的总后台金额 */
	private double lsxsMoneySum;
	
	/** POS终端号 */
	private String terminalNo;

	/**
	 * Primitive doubles read as 0.0 until set, so an unset figure cannot be told apart from a real
	 * zero.
	 */
	public double getCashRegisterDamageSum() {
		return cashRegisterDamageSum;
	}

	public void setCashRegisterDamageSum(double cashRegisterDamageSum) {
		this.cashRegisterDamageSum = cashRegisterDamageSum;
	}

	public double getChangeValueSum() {
		return changeValueSum;
	}

	public void setChangeValueSum(double changeValueSum) {
		this.changeValueSum = changeValueSum;
	}

	/**
	 * Counts are doubles too, so a count of 3 comes back as 3.0 and must be cast or rounded where
	 * an integer is needed.
	 */
	public double getHcthCount() {
		return hcthCount;
	}

	public void setHcthCount(double hcthCount) {
		this.hcthCount = hcthCount;
	}

	public double getHcthMoneySum() {
		return hcthMoneySum;
	}

	public void setHcthMoneySum(double hcthMoneySum) {
		this.hcthMoneySum = hcthMoneySum;
	}

	public double getHcxsCount() {
		return hcxsCount;
	}

	public void setHcxsCount(double hcxsCount) {
		this.hcxsCount = hcxsCount;
	}

	public double getHcxsMoneySum() {
		return hcxsMoneySum;
	}

	public void setHcxsMoneySum(double hcxsMoneySum) {
		this.hcxsMoneySum = hcxsMoneySum;
	}

	public double getLsthCount() {
		return lsthCount;
	}

	public void setLsthCount(double lsthCount) {
		this.lsthCount = lsthCount;
	}

	public double getLsthMoneySum() {
		return lsthMoneySum;
	}

	public void setLsthMoneySum(double lsthMoneySum) {
		this.lsthMoneySum = lsthMoneySum;
	}

	public double getLsxsCount() {
		return lsxsCount;
	}

	public void setLsxsCount(double lsxsCount) {
		this.lsxsCount = lsxsCount;
	}

	public double getLsxsMoneySum() {
		return lsxsMoneySum;
	}

	public void setLsxsMoneySum(double lsxsMoneySum) {
		this.lsxsMoneySum = lsxsMoneySum;
	}

	public String getTerminalNo() {
		return terminalNo;
	}

	public void setTerminalNo(String terminalNo) {
		this.terminalNo = terminalNo;
	}
	
}
