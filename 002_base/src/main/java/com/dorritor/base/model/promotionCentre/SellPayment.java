/*
 * Holds one payment line of a promotion-centre sale bill as a serializable bean. fastjson reads
 * and writes each field under the key in its JSONField annotation, while Java code uses the
 * camel-case accessors. Apart from getters and setters, the class only adds a clone that copies
 * the line so the copy can be edited on its own. Unset numbers read as 0, an unset boolean reads
 * as false, and unset strings and the mutex list read as null, so a missing JSON key looks the
 * same as a zero amount.
 */
package com.dorritor.base.model.promotionCentre;

import com.alibaba.fastjson.annotation.JSONField;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 营销-销售单-支付明细（sell_payments）
 */
public class SellPayment implements Cloneable, Serializable {

	/**
	 * Kept at 1 so that Java-serialized copies still load after compatible field changes; a new
	 * value makes older copies fail to deserialize.
	 */
	private static final long serialVersionUID = 1L;
	/**
	 * 行号
	 */
	@JSONField(name = "rowno")
	private int rowNo;
	/**
	 * 小票行标识
	 */
	@JSONField(name = "rownoid")
	private String rowNoId;
	/**
	 * 支付标志
	 */
	@JSONField(name = "flag")
	private String flag;
	/**
	 * 支付方式类型
	 */
	@JSONField(name = "paytype")
	private String payType;
	/**
	 * 支付方式码
	 */
	@JSONField(name = "paycode")
	private String paycode;
	/**
	 * 支付方式名称
	 */
	@JSONField(name = "payname")
	private String payName;
	/**
	 * 券媒介
	 */
	@JSONField(name = "coptype")
	private String copType;
	/**
	 * 付款卡号/券号
	 */
	@JSONField(name = "payno")
	private String payNo;
	/**
	 * 支付备注
	 */
	@JSONField(name = "paymemo")
	private String payMemo;
	/**
	 * 汇率
	 */
	@JSONField(name = "rate")
	private double rate;
	/**
	 * 付款金额
	 */
	@JSONField(name = "amount")
	private double amount;
	/**
	 * 折算金额
	 */
	@JSONField(name = "money")
	private double money;
	/**
	 * 券支付时实际支付金额
	 */
	@JSONField(name = "pay_money")
	private double payMoney;
	/**
	 * 溢余
	 */
	@JSONField(name = "overage")
	private double overage;
	/**
	 * 会员id
	 */
	@JSONField(name = "consumers_id")
	private String consumersId;
	/**
	 * 券组别
	 */
	@JSONField(name = "coupon_group")
	private String couponGroup;
	/**
	 * 券结算关系码
	 */
	@JSONField(name = "coupon_event_scd")
	private String couponEventScd;
	/**
	 * 券活动ID
	 */
	@JSONField(name = "coupon_event_id")
	private long couponEventId;
	/**
	 * 券策略ID
	 */
	@JSONField(name = "coupon_policy_id")
	private long couponPolicyId;
	/**
	 * 互斥券
	 */
	@JSONField(name = "coupon_mutex")
	private List<String> couponMutex;
	/**
	 * 券支付令牌
	 */
	@JSONField(name = "coupon_pay_token")
	private String couponPayToken;
	/**
	 * 券使用流水号
	 */
	@JSONField(name = "coupon_trace_seqno")
	private long couponTraceSeqNo;
	/**
	 * 券余额
	 */
	@JSONField(name = "coupon_balance")
	private double couponBalance;
	/**
	 * 超额支付金额
	 */
	@JSONField(name = "over_pay")
	private double overPay;
	/**
	 * 是否现金券
	 */
	@JSONField(name = "coupon_iscash")
	private String couponIsCash;
	/**
	 * 现金部分金额
	 */
	@JSONField(name = "cash_cost")
	private double cashCost;
	/**
	 * 退货券种联动
	 */
	@JSONField(name = "dxtype")
	private String dxtype;
	/**
	 * 剩余可找零金额
	 */
	@JSONField(name = "remain_charge")
	private double remainCharge;
	/**
	 * 是否已分摊
	 */
	@JSONField(name = "already_allot")
	private boolean alreadyAllot;

	public int getRowNo() {
		return rowNo;
	}

	public void setRowNo(int rowNo) {
		this.rowNo = rowNo;
	}

	public String getRowNoId() {
		return rowNoId;
	}

	public void setRowNoId(String rowNoId) {
		this.rowNoId = rowNoId;
	}

	public String getFlag() {
		return flag;
	}

	public void setFlag(String flag) {
		this.flag = flag;
	}

	public String getPayType() {
		return payType;
	}

	public void setPayType(String payType) {
		this.payType = payType;
	}

	/**
	 * This accessor pair is spelled Paycode, not PayCode, so java.beans introspection, as used by
	 * BeanCopierUtils, sees a property named paycode and will not pair it with a getPayCode or
	 * setPayCode on another class.
	 */
	public String getPaycode() {
		return paycode;
	}

	public void setPaycode(String paycode) {
		this.paycode = paycode;
	}

	public String getPayName() {
		return payName;
	}

	public void setPayName(String payName) {
		this.payName = payName;
	}

	public String getCopType() {
		return copType;
	}

	public void setCopType(String copType) {
		this.copType = copType;
	}

	public String getPayNo() {
		return payNo;
	}

	public void setPayNo(String payNo) {
		this.payNo = payNo;
	}

	public String getPayMemo() {
		return payMemo;
	}

	public void setPayMemo(String payMemo) {
		this.payMemo = payMemo;
	}

	public double getRate() {
		return rate;
	}

	public void setRate(double rate) {
		this.rate = rate;
	}

	public double getAmount() {
		return amount;
	}

	public void setAmount(double amount) {
		this.amount = amount;
	}

	public double getMoney() {
		return money;
	}

	public void setMoney(double money) {
		this.money = money;
	}

	public double getPayMoney() {
		return payMoney;
	}

	public void setPayMoney(double payMoney) {
		this.payMoney = payMoney;
	}

	public double getOverage() {
		return overage;
	}

	public void setOverage(double overage) {
		this.overage = overage;
	}

	public String getConsumersId() {
		return consumersId;
	}

	public void setConsumersId(String consumersId) {
		this.consumersId = consumersId;
	}

	public String getCouponGroup() {
		return couponGroup;
	}

	public void setCouponGroup(String couponGroup) {
		this.couponGroup = couponGroup;
	}

	public String getCouponEventScd() {
		return couponEventScd;
	}

	public void setCouponEventScd(String couponEventScd) {
		this.couponEventScd = couponEventScd;
	}

	public long getCouponEventId() {
		return couponEventId;
	}

	public void setCouponEventId(long couponEventId) {
		this.couponEventId = couponEventId;
	}

	public long getCouponPolicyId() {
		return couponPolicyId;
	}

	public void setCouponPolicyId(long couponPolicyId) {
		this.couponPolicyId = couponPolicyId;
	}

	/**
	 * Returns the list this payment holds, not a copy, so adding or removing entries through it
	 * changes this payment directly.
	 */
	public List<String> getCouponMutex() {
		return couponMutex;
	}

	/**
	 * Stores the caller's list by reference, so later changes to that list show up in this
	 * payment, and null stays null; within this class only clone makes a separate copy.
	 */
	public void setCouponMutex(List<String> couponMutex) {
		this.couponMutex = couponMutex;
	}

	public String getCouponPayToken() {
		return couponPayToken;
	}

	public void setCouponPayToken(String couponPayToken) {
		this.couponPayToken = couponPayToken;
	}

	public long getCouponTraceSeqNo() {
		return couponTraceSeqNo;
	}

	public void setCouponTraceSeqNo(long couponTraceSeqNo) {
		this.couponTraceSeqNo = couponTraceSeqNo;
	}

	public double getCouponBalance() {
		return couponBalance;
	}

	public void setCouponBalance(double couponBalance) {
		this.couponBalance = couponBalance;
	}

	public double getOverPay() {
		return overPay;
	}

	public void setOverPay(double overPay) {
		this.overPay = overPay;
	}

	public String getCouponIsCash() {
		return couponIsCash;
	}

	public void setCouponIsCash(String couponIsCash) {
		this.couponIsCash = couponIsCash;
	}

	public double getCashCost() {
		return cashCost;
	}

	public void setCashCost(double cashCost) {
		this.cashCost = cashCost;
	}

	public String getDxtype() {
		return dxtype;
	}

	public void setDxtype(String dxtype) {
		this.dxtype = dxtype;
	}

	public double getRemainCharge() {
		return remainCharge;
	}

	public void setRemainCharge(double remainCharge) {
		this.remainCharge = remainCharge;
	}

	/**
	 * Uses the get prefix rather than is for a boolean; java.beans introspection accepts both, so
	 * BeanCopierUtils still pairs it with setAlreadyAllot under the property name alreadyAllot.
	 */
	public boolean getAlreadyAllot() {
		return alreadyAllot;
	}

	public void setAlreadyAllot(boolean alreadyAllot) {
		this.alreadyAllot = alreadyAllot;
	}

	/**
	 * 复制一条支付明细，互斥券列表另建一份，改动副本不影响原明细
	 */
	@Override
	public Object clone() {
		// Object.clone makes a shallow copy: primitives are copied and String fields are shared,
		// which is harmless because strings are immutable. The mutex list is the one mutable
		// field, so it is replaced below; otherwise editing the copy's list would also edit the
		// original's.
		try {
			SellPayment p = (SellPayment) super.clone();
			// A null list stays null in the copy rather than becoming an empty list.
			if (null != couponMutex) {
				// The new ArrayList holds the same string elements, and the copy always has an
				// ArrayList even if the original held another List type.
				p.setCouponMutex(new ArrayList<String>(couponMutex));
			}
			return p;
		} catch (CloneNotSupportedException e) {
			// This cannot happen because the class implements Cloneable; wrapping it as unchecked
			// lets callers use clone without a try/catch.
			throw new IllegalStateException(e);
		}
	}
}
