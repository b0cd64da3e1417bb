/*
 * Mutable carrier for one payment line on a POS receipt. It holds card, bank, coupon and terminal
 * details alongside amounts, rates and discount values, each read and written through a plain
 * getter and setter with no checks or derived values. Instances are Serializable with a fixed
 * version id and Cloneable; clone copies every field shallowly, which is enough because every
 * field is a primitive or an immutable String. Unset numeric fields read as zero and unset Strings
 * as null, except payType and isAutoDelOnly, which have defaults.
 */
package com.dorritor.base.model.pos;

import java.io.Serializable;

/**
 * 小票信息载体：付款信息.
 */
public class PaymentForPos implements Serializable, Cloneable
{
    /**
     * Fixed at 1L so instances serialized before a recompile still deserialize as long as the
     * fields stay compatible; changing it makes older serialized forms unreadable.
     */
    private static final long serialVersionUID = 1L;

    /**
     * Separate from merchantDiscountValue below, which differs only in the case of one letter;
     * each has its own getter and setter, so writing one leaves the other unchanged.
     */
    private double merchantdiscountValue;

    /**
     * Defaults to "1" for every new instance; setPayType may replace it with any value, including
     * null.
     */
    private String payType = "1";

    /**
     * 付款金额
     */
    private double amount;

    /**
     * 付款折折前金额
     */
    private double money;

    /**
     * 转帐银行手续费率
     */
    private double rate;

    /**
     * 付款找零金额
     */
    private double overage;

    /**
     * 消费者ID
     */
    private String consumersId;

    /**
     * 标志
     */
    private String flag;

    /**
     * POP帐户标志
     */
    private String popFlag;

    /**
     * POP帐户帐号
     */
    private String puid;

    /**
     * 终端号
     */
    private String terminalNo;

    /**
     * 机器序列号
     */
    private String terminalSno;

    /**
     * 支付编号
     */
    private String payCode;

    /**
     * 付款名称
     */
    private String payName;

    /**
     * 付款号码
     */
    private String payNo;

    /**
     * 券剩余余额
     */
    private double couponBalance;

    /**
     * 帐号
     */
    private String accntNo;

    /**
     * 券流水序号
     */
    private long couponTraceSeqno;

    /**
     * payment说明
     */
    private String payMemo;

    /**
     * 描述
     */
    private String memo;

    /**
     * 批次号
     */
    private String batchNo;

    /**
     * 银联参考号/pos凭证号
     */
    private String refCode;

    /**
     * 银联付款流水号
     */
    private long trace;

    /**
     * mis终端号
     */
    private String misTerminalId;

    /**
     * mis商户号
     */
    private String misMerchantId;

    /**
     * 磁道
     */
    private String trackData;

    /**
     * 授权代码
     */
    private String authCode;

    /**
     * 银行名称
     */
    private String bankName;

    /**
     * 付款号码，用于打印
     */
    private String printPayNo;

    /**
     * 现金费用
     */
    private double cashCost;

    /**
     * 折扣值
     */
    private double discountValue;

    /**
     * 商户折扣值
     */
    private double merchantDiscountValue;

    /**
     * 支付渠道折扣值
     */
    private double payChannelDiscountValue;

    /**
     * 描述
     */
    private String description;

    private String posEntryMode;

    /**
     * 支付方式的父方式
     **/
    private String parentCode;
    /**
     * 表示该支付仅用于自动删除pos商品选中的支付的路由
     * <br>
     * 默认为false
     */
    private boolean isAutoDelOnly = false;
    
    /**
     * Named getIsAutoDelOnly rather than isAutoDelOnly, so JavaBeans introspection reports the
     * property as isAutoDelOnly; returns false unless setIsAutoDelOnly(true) has been called.
     */
    public boolean getIsAutoDelOnly()
    {
        return this.isAutoDelOnly;
    }

    public void setIsAutoDelOnly(boolean isAutoDelOnly)
    {
        this.isAutoDelOnly = isAutoDelOnly;
    }

    public String getParentCode()
    {
        return parentCode;
    }

    public void setParentCode(String parentCode)
    {
        this.parentCode = parentCode;
    }

    /**
     * Reads the lower-case-d field merchantdiscountValue, so it can return a different number than
     * getMerchantDiscountValue on the same instance.
     */
    public double getMerchantdiscountValue()
    {
        return merchantdiscountValue;
    }

    public void setMerchantdiscountValue(double merchantdiscountValue)
    {
        this.merchantdiscountValue = merchantdiscountValue;
    }

    /**
     * 获取posEntryMode
     */
    public String getPosEntryMode()
    {
        return posEntryMode;
    }

    /**
     * 设置posEntryMode
     */
    public void setPosEntryMode(String posEntryMode)
    {
        this.posEntryMode = posEntryMode;
    }

    /**
     * 获取描述
     */
    public String getDescription()
    {
        return description;
    }

    /**
     * 设置描述
     */
    public void setDescription(String description)
    {
        this.description = description;
    }

    /**
     * Returns the upper-case-D field merchantDiscountValue, independent of
     * getMerchantdiscountValue and setMerchantdiscountValue.
     */
    public double getMerchantDiscountValue()
    {
        return merchantDiscountValue;
    }

    public void setMerchantDiscountValue(double merchantDiscountValue)
    {
        this.merchantDiscountValue = merchantDiscountValue;
    }

    public double getDiscountValue()
    {
        return discountValue;
    }

    public void setDiscountValue(double discountValue)
    {
        this.discountValue = discountValue;
    }

    public double getPayChannelDiscountValue()
    {
        return payChannelDiscountValue;
    }

    public void setPayChannelDiscountValue(double payChannelDiscountValue)
    {
        this.payChannelDiscountValue = payChannelDiscountValue;
    }

    public double getCashCost()
    {
        return cashCost;
    }

    public void setCashCost(double cashCost)
    {
        this.cashCost = cashCost;
    }

    /**
     * 获取payType
     */
    public String getPayType()
    {
        return payType;
    }

    /**
     * 设置payType
     */
    public void setPayType(String payType)
    {
        this.payType = payType;
    }

    /**
     * Stores the amount exactly as given; nothing here keeps it consistent with money, rate,
     * overage or the discount values, so a caller changing one must set the related fields itself.
     */
    public double getAmount()
    {
        return amount;
    }

    public void setAmount(double amount)
    {
        this.amount = amount;
    }

    public double getMoney()
    {
        return money;
    }

    public void setMoney(double money)
    {
        this.money = money;
    }

    public double getRate()
    {
        return rate;
    }

    public void setRate(double rate)
    {
        this.rate = rate;
    }

    public double getOverage()
    {
        return overage;
    }

    public void setOverage(double overage)
    {
        this.overage = overage;
    }

    public String getPrintPayNo()
    {
        return printPayNo;
    }

    public void setPrintPayNo(String printPayNo)
    {
        this.printPayNo = printPayNo;
    }

    public String getConsumersId()
    {
        return consumersId;
    }

    public void setConsumersId(String consumersId)
    {
        this.consumersId = consumersId;
    }

    public String getFlag()
    {
        return flag;
    }

    public void setFlag(String flag)
    {
        this.flag = flag;
    }

    public String getPopFlag()
    {
        return popFlag;
    }

    public void setPopFlag(String popFlag)
    {
        this.popFlag = popFlag;
    }

    public String getPuid()
    {
        return puid;
    }

    public void setPuid(String puid)
    {
        this.puid = puid;
    }

    public String getTerminalNo()
    {
        return terminalNo;
    }

    public void setTerminalNo(String terminalNo)
    {
        this.terminalNo = terminalNo;
    }

    public String getTerminalSno()
    {
        return terminalSno;
    }

    public void setTerminalSno(String terminalSno)
    {
        this.terminalSno = terminalSno;
    }

    public String getPayCode()
    {
        return payCode;
    }

    public void setPayCode(String payCode)
    {
        this.payCode = payCode;
    }

    public String getPayName()
    {
        return payName;
    }

    public void setPayName(String payName)
    {
        this.payName = payName;
    }

    public String getPayNo()
    {
        return payNo;
    }

    public void setPayNo(String payNo)
    {
        this.payNo = payNo;
    }

    public double getCouponBalance()
    {
        return couponBalance;
    }

    public void setCouponBalance(double couponBalance)
    {
        this.couponBalance = couponBalance;
    }

    public String getAccntNo()
    {
        return accntNo;
    }

    public void setAccntNo(String accntNo)
    {
        this.accntNo = accntNo;
    }

    /**
     * Primitive long, so an unset sequence number reads as 0 rather than null, and callers cannot
     * tell unset from a real 0.
     */
    public long getCouponTraceSeqno()
    {
        return couponTraceSeqno;
    }

    public void setCouponTraceSeqno(long couponTraceSeqno)
    {
        this.couponTraceSeqno = couponTraceSeqno;
    }

    public String getPayMemo()
    {
        return payMemo;
    }

    public void setPayMemo(String payMemo)
    {
        this.payMemo = payMemo;
    }

    public String getMemo()
    {
        return memo;
    }

    public void setMemo(String memo)
    {
        this.memo = memo;
    }

    public String getBatchNo()
    {
        return batchNo;
    }

    public void setBatchNo(String batchNo)
    {
        this.batchNo = batchNo;
    }

    public String getRefCode()
    {
        return refCode;
    }

    public void setRefCode(String refCode)
    {
        this.refCode = refCode;
    }

    /**
     * Like couponTraceSeqno, a trace that was never set reads as 0.
     */
    public long getTrace()
    {
        return trace;
    }

    public void setTrace(long trace)
    {
        this.trace = trace;
    }

    public String getMisTerminalId()
    {
        return misTerminalId;
    }

    public void setMisTerminalId(String misTerminalId)
    {
        this.misTerminalId = misTerminalId;
    }

    public String getMisMerchantId()
    {
        return misMerchantId;
    }

    public void setMisMerchantId(String misMerchantId)
    {
        this.misMerchantId = misMerchantId;
    }

    public String getTrackData()
    {
        return trackData;
    }

    public void setTrackData(String trackData)
    {
        this.trackData = trackData;
    }

    public String getAuthCode()
    {
        return authCode;
    }

    public void setAuthCode(String authCode)
    {
        this.authCode = authCode;
    }

    public String getBankName()
    {
        return bankName;
    }

    public void setBankName(String bankName)
    {
        this.bankName = bankName;
    }

    /**
     * Static accessor for the serialization constant; it returns 1L regardless of any instance.
     */
    public static long getSerialversionuid()
    {
        return serialVersionUID;
    }

    /**
     * Returns a field-by-field copy made by Object.clone; since all fields are primitives or
     * Strings, calling a setter on the copy never affects the original. The declared return type
     * is Object, so callers cast it back to PaymentForPos.
     */
    @Override
    public Object clone()
    {
        try
        {
            // 直接调用object对象的clone()方法
            return super.clone();
        }
        catch (CloneNotSupportedException e)
        {
            // Object.clone throws this only for classes that do not implement Cloneable, so it is
            // not raised while this class declares Cloneable; the stack trace goes to standard
            // error.
            e.printStackTrace();
            // On this path the caller receives this same instance rather than a copy, so changes
            // made to the result would also change the original.
            return this;
        }
    }
}
