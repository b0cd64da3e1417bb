/*
 * Holds one payment line of a sale order as a serializable bean. It covers the tender code and
 * amount, overpayment values, coupon deduction details, card terminal data, installment plan
 * figures and Octopus card details. Every method is a getter or setter; no value is computed,
 * checked or linked to another field. Numeric fields are primitives defaulting to 0 or false, and
 * String fields start as null.
 */
package com.dorritor.base.model.orderCentre;

import java.io.Serializable;

public class SaleOrderPay implements Serializable {
	
	/**
	 * Fixing this at 1L keeps Java serialization from rejecting streams written before fields were
	 * added or removed.
	 */
	private static final long serialVersionUID = 1L;

	//行标识
	private int rowNo;

    //rowNo
    private String rownoId;

	//付款代码(PayCode)
	private String payCode;

	//金额
	private double amount;

	//付款方式名称
	private String payName;

    //卡种
    private String payNo;

	//溢缴款
	private double overage;

	//忽略溢缴款
    private double roundUpOverageValue;

	//券媒介，logic + media
	private String copType;

    //退货券种联动
	private String dxtype;

	//券类别
    private String couponIsClass;

	//券Group
    private String couponGroup;

	//券事件scd
    private String couponEventScd;

	//购物券Id
	private long couponEventId;

	//相关券mutex
	private String couponMutex;

	//购物券抵扣金额
	private double money;

	//购物券批次号
	private String batchNo;

	//购物券抵扣比率
	private double rate;

    //流水行标识
    private long trace;

    //赠送券事件
    private long couponPolicyId;

    //赠送券行标识
    private long couponTraceSeqno;

    //电子券剩余金额
    private double couponBalance;

    //上取值标识
    private String flag;

	/**
	 * These six fields carry no comments and no checks. Their setters store whatever they get,
	 * including null for the Strings, and cashCost reads 0 until set.
	 */
	private String payType;
	private String authCode;
	private String merchantId;
	private String terminalId;
	private String refCode;
	private double cashCost;

	//会员ID
	private String consumersId;

	//备注
	private String payMemo;
	
	//会员姓名备注
	private String custmnerName;
	
	//有效期
	private String expiryDate;
	
	//分期期数
	private int installmentTerms;
	
	//首期金额
	private double firstInstallmentAmount;
	
	//每月金额
	private double monthlyInstallment;
	
	//首期扣款日
	private String firstPaymentDueDate;
	
	//尾期扣款日
	private String finalPyamentDueDate;
	
	//POS entry mode
	private String posEntryMode;
	
	//Delivery Memo Number
	private String deliveryMemoNumber;
	
	//trackData
	private String trackData;
	
	//description
	private String description;
	
	//additional data
	private String additionalData;
	
	//Octopus Is Smart Ticket
	private boolean octopusIsSmart;
	
	//Octopus Transaction Time
	private String octopusTranscationTime;
	
	//Octopus Last Adding Value Date
	private String octopusLastAddValDate;
	
	//Octopus Last Adding Value Type(1=AVS; 2=Cash; 4=Cheque; 9=Variance)
	private String octopusLastAddValType;

    /**
     * This boolean accessor uses the get prefix instead of is. JavaBeans introspection accepts
     * either prefix for a boolean, so the property is still found as octopusIsSmart.
     */
    public boolean getOctopusIsSmart() {
        return octopusIsSmart;
    }

    public void setOctopusIsSmart(boolean octopusIsSmart) {
        this.octopusIsSmart = octopusIsSmart;
    }

    public String getOctopusTranscationTime() {
        return octopusTranscationTime;
    }

    public void setOctopusTranscationTime(String octopusTranscationTime) {
        this.octopusTranscationTime = octopusTranscationTime;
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

    /**
     * This compact accessor pair behaves like the others: it returns and stores the reference
     * unchanged.
     */
    public String getAuthCode() { return authCode; }

	public void setAuthCode(String authCode) { this.authCode = authCode; }

	public long getCouponEventId() {
		return couponEventId;
	}

	public void setCouponEventId(long couponEventId) {
		this.couponEventId = couponEventId;
	}

	/**
	 * money and amount are independent doubles. Setting one never updates the other, and the bean
	 * does not check that a coupon deduction fits within the line amount.
	 */
	public double getMoney() {
		return money;
	}

	public void setMoney(double money) {
		this.money = money;
	}

	public String getBatchNo() {
		return batchNo;
	}

	public void setBatchNo(String batchNo) {
		this.batchNo = batchNo;
	}

	public String getCouponMutex() {
		return couponMutex;
	}

	public void setCouponMutex(String couponMutex) {
		this.couponMutex = couponMutex;
	}

	/**
	 * The rate field defaults to 0 here, unlike SaleOrderGainDetail, where it starts at 1. A
	 * payment built without setRate therefore reports 0.
	 */
	public double getRate() {
		return rate;
	}

	public void setRate(double rate) {
		this.rate = rate;
	}

	public String getCopType() {
		return copType;
	}

	public void setCopType(String copType) {
        this.copType = copType;
	}

	public String getPayName() {
		return payName;
	}

	public void setPayName(String payName) {
		this.payName = payName;
	}

	public String getMerchantId() {
		return merchantId;
	}

	public void setMerchantId(String merchantId) {
		this.merchantId = merchantId;
	}

	public String getTerminalId() {
		return terminalId;
	}

	public void setTerminalId(String terminalId) {
		this.terminalId = terminalId;
	}

	public String getPayMemo() {
		return payMemo;
	}

	public void setPayMemo(String payMemo) {
		this.payMemo = payMemo;
	}

	public int getRowNo() {
		return rowNo;
	}

	public void setRowNo(int rowNo) {
		this.rowNo = rowNo;
	}

	/**
	 * overage and roundUpOverageValue are stored separately. Neither setter adjusts amount or the
	 * other overage value.
	 */
	public double getOverage() {
		return overage;
	}

	public void setOverage(double overage) {
		this.overage = overage;
	}

	public String getRefCode() {
		return refCode;
	}

	public void setRefCode(String refCode) {
		this.refCode = refCode;
	}

	public long getCouponPolicyId() {
        return couponPolicyId;
    }

    public void setCouponPolicyId(long couponPolicyId) {
        this.couponPolicyId = couponPolicyId;
    }

    /**
     * The trace field and couponTraceSeqno are plain longs defaulting to 0. A 0 may mean either a
     * real value or never set.
     */
    public long getTrace() {
        return trace;
    }

    public void setTrace(long trace) {
        this.trace = trace;
    }

    public String getPayType() {
        return payType;
    }

    public void setPayType(String payType) {
        this.payType = payType;
    }

    public long getCouponTraceSeqno() {
        return couponTraceSeqno;
    }

    public void setCouponTraceSeqno(long couponTraceSeqno) {
        this.couponTraceSeqno = couponTraceSeqno;
    }

    public String getFlag() {
        return flag;
    }

    public void setFlag(String flag) {
        this.flag = flag;
    }

    public String getCouponGroup() {
        return couponGroup;
    }

    public void setCouponGroup(String couponGroup) {
        this.couponGroup = couponGroup;
    }

    /**
     * Nothing here reduces couponBalance when money or amount changes; the balance is whatever the
     * caller last set.
     */
    public double getCouponBalance() {
        return couponBalance;
    }

    public void setCouponBalance(double couponBalance) {
        this.couponBalance = couponBalance;
    }

    public String getConsumersId() {
        return consumersId;
    }

    public void setConsumersId(String consumersId) {
        this.consumersId = consumersId;
    }

    public String getPayCode() {
        return payCode;
    }

    public void setPayCode(String payCode) {
        this.payCode = payCode;
    }

    /**
     * The amount is a binary double, so decimal sums can carry rounding error. For example, 0.1 +
     * 0.2 yields 0.30000000000000004 in Java.
     */
    public double getAmount() {
        return amount;
    }

    public void setAmount(double amount) {
        this.amount = amount;
    }

    public String getCouponEventScd() {
        return couponEventScd;
    }

    public void setCouponEventScd(String couponEventScd) {
        this.couponEventScd = couponEventScd;
    }

    public String getPayNo() {
        return payNo;
    }

    public void setPayNo(String payNo) {
        this.payNo = payNo;
    }

    /**
     * rownoId is a String kept apart from the int rowNo. Neither setter updates the other.
     */
    public String getRownoId() {
        return rownoId;
    }

    public void setRownoId(String rownoId) {
        this.rownoId = rownoId;
    }

    public String getCouponIsClass() {
        return couponIsClass;
    }

    public void setCouponIsClass(String couponIsClass) {
        this.couponIsClass = couponIsClass;
    }

	public String getDxtype() {
		return dxtype;
	}

	public void setDxtype(String dxtype) {
		this.dxtype = dxtype;
	}

	/**
	 * cashCost is a primitive double with no link to amount or overage.
	 */
	public double getCashCost() {
		return cashCost;
	}

	public void setCashCost(double cashCost) {
		this.cashCost = cashCost;
	}

	public double getRoundUpOverageValue() {
		return roundUpOverageValue;
	}

	public void setRoundUpOverageValue(double roundUpOverageValue) {
		this.roundUpOverageValue = roundUpOverageValue;
	}

	public String getCustmnerName() {
		return custmnerName;
	}

	public void setCustmnerName(String custmnerName) {
		this.custmnerName = custmnerName;
	}

	public String getExpiryDate() {
		return expiryDate;
	}

	public void setExpiryDate(String expiryDate) {
		this.expiryDate = expiryDate;
	}

	/**
	 * The installment fields (installmentTerms, firstInstallmentAmount and monthlyInstallment) are
	 * stored as given. The bean neither derives them from amount nor checks them against it, and a
	 * 0 term count is accepted.
	 */
	public int getInstallmentTerms() {
		return installmentTerms;
	}

	public void setInstallmentTerms(int installmentTerms) {
		this.installmentTerms = installmentTerms;
	}

	public double getFirstInstallmentAmount() {
		return firstInstallmentAmount;
	}

	public void setFirstInstallmentAmount(double firstInstallmentAmount) {
		this.firstInstallmentAmount = firstInstallmentAmount;
	}

	/**
	 * The due dates and expiryDate are free-form Strings. No format is parsed, and nothing checks
	 * that the first due date comes before the final one.
	 */
	public String getFirstPaymentDueDate() {
		return firstPaymentDueDate;
	}

	public void setFirstPaymentDueDate(String firstPaymentDueDate) {
		this.firstPaymentDueDate = firstPaymentDueDate;
	}

	public String getFinalPyamentDueDate() {
		return finalPyamentDueDate;
	}

	public void setFinalPyamentDueDate(String finalPyamentDueDate) {
		this.finalPyamentDueDate = finalPyamentDueDate;
	}

	public String getPosEntryMode() {
		return posEntryMode;
	}

	public void setPosEntryMode(String posEntryMode) {
		this.posEntryMode = posEntryMode;
	}

	public String getDeliveryMemoNumber() {
		return deliveryMemoNumber;
	}

	public void setDeliveryMemoNumber(String deliveryMemoNumber) {
		this.deliveryMemoNumber = deliveryMemoNumber;
	}

	/**
	 * trackData and the fields after it are stored as raw Strings without any trimming, length
	 * check or parsing.
	 */
	public String getTrackData() {
		return trackData;
	}

	public void setTrackData(String trackData) {
		this.trackData = trackData;
	}

	public String getDescription() {
		return description;
	}


	public void setDescription(String description) {
		this.description = description;
	}

	public String getAdditionalData() {
		return additionalData;
	}

	public void setAdditionalData(String additionalData) {
		this.additionalData = additionalData;
	}

	/**
	 * The monthly installment value is kept independent of installmentTerms and
	 * firstInstallmentAmount.
	 */
	public double getMonthlyInstallment() {
		return monthlyInstallment;
	}

	public void setMonthlyInstallment(double monthlyInstallment) {
		this.monthlyInstallment = monthlyInstallment;
	}
}
