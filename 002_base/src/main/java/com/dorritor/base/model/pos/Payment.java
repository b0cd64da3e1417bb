/*
 * Holds one POS payment line, extending PaymentForPos with coupon, card-installment, merchant and
 * platform attributes and many boolean and Y/N switches, and converts payments to and from the
 * promotion model SellPayment, the order models SaleOrderPayModel and OrdersPayModel, and plain
 * PaymentForPos. Converting a list to SellPayment splits a payment that carries merchant or
 * channel discount values into a net row plus one row per discount. The same list conversion folds
 * a flag "2" payment into the next plain payment by subtracting its amounts. The return path
 * builds SellPayments from a CacheModel and places its reverse coupons before the payment at the
 * row they name. Coupon group "05" is the only group whose amounts are remapped, and the
 * order-model converters turn doubles into BigDecimal, cut long payNo, refCode and authCode values
 * to 100 characters, and reset overPay to 0 on the way back.
 */
package com.dorritor.base.model.pos;

import com.calnotor.commonkit.ManipulatePrecision;
import com.dorritor.base.model.CacheModel;
import com.dorritor.base.model.orderCentre.OrdersPayModel;
import com.dorritor.base.model.orderCentre.SaleOrderPayModel;
import com.dorritor.base.model.promotionCentre.SellPayment;
import com.dorritor.base.util.BeanCopierUtils;
import com.dorritor.base.util.CastUtil;
import com.dorritor.base.util.DataExchageUtils;
import com.dorritor.base.util.UUIDUtils;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang.StringUtils;

/***
 * 支付数据对象
 * 
 */
public class Payment extends PaymentForPos implements Serializable, Cloneable {
    private static final long serialVersionUID = 1L;
    /**
     * When not blank, transferSellPayment sends this value as the SellPayment pay type in place of
     * payType. SaleOrderPayToPayment(SaleOrderPayModel) fills it from the order's copType, which
     * it also puts into couponType, so both fields hold the same value there.
     */
    private String copType;

    /**
     * Read and written only for coupon group "05". transferSellPayment sends it as the SellPayment
     * amount, while the payment's money goes to payMoney. transferPayment(List, boolean) fills it
     * back from the SellPayment amount.
     */
    public double getYcouponAmount() {
        return ycouponAmount;
    }

    public void setYcouponAmount(double ycouponAmount) {
        this.ycouponAmount = ycouponAmount;
    }

    /**
     * 优惠券金额
     */
    private double ycouponAmount;

    /**
     * Only transferSaleOrderPayModel reads this value, and only when it is non-null. It is parsed
     * with Integer.valueOf, so a set value must be a decimal integer string or that conversion
     * throws NumberFormatException. OrdersPayModel never receives it.
     */
    public String getAppType() {
        return appType;
    }

    public void setAppType(String appType) {
        this.appType = appType;
    }

    private String appType;

    public String getCopType() {
        return copType;
    }

    public void setCopType(String copType) {
        this.copType = copType;
    }

    /**
     * 是否成功
     */
    private boolean isSuccess = true;

    /**
     * Starts true, so a payment counts as successful until setIsSuccess(false) is called. None of
     * the converters in this class reads or copies it.
     */
    public boolean getIsSuccess() {
        return isSuccess;
    }

    public void setIsSuccess(boolean success) {
        isSuccess = success;
    }

    /**
     * Copied to SellPayment and back by the SellPayment converters, but not carried into either
     * order model.
     */
    private boolean alreadyAllot;

    public boolean getAlreadyAllot() {
        return alreadyAllot;
    }

    public void setAlreadyAllot(boolean alreadyAllot) {
        this.alreadyAllot = alreadyAllot;
    }

    /**
     * This flag and the five credits and invoice flags that follow all start true. Of them only
     * invoiceFlag leaves this class, as 1 or 0 in the two order models.
     */
    private boolean mCreditsFlag = true;

    public boolean getMCreditsFlag() {
        return mCreditsFlag;
    }

    public void setMCreditsFlag(boolean mCreditsFlag) {
        this.mCreditsFlag = mCreditsFlag;
    }

    private boolean mInvoiceFlag = true;

    public boolean getMInvoiceFlag() {
        return mInvoiceFlag;
    }

    public void setMInvoiceFlag(boolean invoiceFlag) {
        mInvoiceFlag = invoiceFlag;
    }

    private boolean creditsFlag = true;

    public boolean getCreditsFlag() {
        return creditsFlag;
    }

    public void setCreditsFlag(boolean creditsFlag) {
        this.creditsFlag = creditsFlag;
    }

    /**
     * Written as 1 for true and 0 for false into SaleOrderPayModel and OrdersPayModel. It is not
     * read back when an order model is turned into a Payment, so a rebuilt Payment keeps the
     * default true.
     */
    private boolean invoiceFlag = true;

    public boolean getInvoiceFlag() {
        return invoiceFlag;
    }

    public void setInvoiceFlag(boolean invoiceFlag) {
        this.invoiceFlag = invoiceFlag;
    }

    private boolean pfCreditsFlag = true;

    public boolean getPfCreditsFlag() {
        return pfCreditsFlag;
    }

    public void setPfCreditsFlag(boolean pfCreditsFlag) {
        this.pfCreditsFlag = pfCreditsFlag;
    }

    private boolean pfInvoiceFlag = true;

    public boolean getPfInvoiceFlag() {
        return pfInvoiceFlag;
    }

    public void setPfInvoiceFlag(boolean pfInvoiceFlag) {
        this.pfInvoiceFlag = pfInvoiceFlag;
    }

    /**
     * The merchant and platform name, code and id fields from here on are held only on the
     * Payment. No converter in this class copies them.
     */
    private String mName;

    public String getmName() {
        return mName;
    }

    public void setmName(String mName) {
        this.mName = mName;
    }

    private String merchantsCode;

    public String getMerchantsCode() {
        return merchantsCode;
    }

    public void setMerchantsCode(String merchantsCode) {
        this.merchantsCode = merchantsCode;
    }

    private String merchantsId;

    public String getMerchantsId() {
        return merchantsId;
    }

    public void setMerchantsId(String merchantsId) {
        this.merchantsId = merchantsId;
    }

    private String pfName;

    public String getPfName() {
        return pfName;
    }

    public void setPfName(String pfName) {
        this.pfName = pfName;
    }

    private String platformId;
    public String getPlatformId() {
        return platformId;
    }
    public void setPlatformId(String platformId) {this.platformId = platformId; }


    private String platformCode;

    public String getPlatformCode() {
        return platformCode;
    }

    public void setPlatformCode(String platformCode) {
        this.platformCode = platformCode;
    }

    /**
     * 密码
     */
    private String passwd;

    /**
     * 银行卡分类 0-借记卡 1-贷记卡 2-准贷记卡 3-预付卡
     */
    private String bankType;

    /**
     * 是否抵扣送券 默认：false
     */
    private boolean isHaveDelDiscount = false;

    public String getPasswd() {
        return passwd;
    }

    public void setPasswd(String passwd) {
        this.passwd = passwd;
    }

    /**
     * A non-empty bank type takes the place of payMemo in both order-model converters. In
     * transferSaleOrderPayModel it also wins over the memo fallback.
     */
    public String getBankType() {
        return bankType;
    }

    public void setBankType(String bankType) {
        this.bankType = bankType;
    }

    /**
     * Starts false and is not carried by any converter in this class.
     */
    public boolean getIsHaveDelDiscount() {
        return isHaveDelDiscount;
    }

    public void setIsHaveDelDiscount(boolean isHaveDelDiscount) {
        this.isHaveDelDiscount = isHaveDelDiscount;
    }

    /**
     * 八达通 是否是智能卡
     */
    private boolean octopusIsSmart;
    /**
     * 八达通 公交日志 交易时间
     */
    private String octopusTranscationTime;
    /**
     * 八达通 公交日志 上次增值日期
     */
    private String octopusLastAddValDate;
    /**
     * 八达通 公交日志 上次增值地点
     */
    private String octopusLastAddValType;

    /**
     * The four card-log fields are held as given, with times and dates kept as strings, and no
     * converter in this class carries them.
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

    private boolean isDirectDel = false;

    /**
     * 是否直接送券,true送券，false不送券，默认为false
     */
    public boolean getIsDirectDel() {
        return isDirectDel;
    }

    /**
     * 是否直接送券,true送券，false不送券，默认为false
     */
    public void setIsDirectDel(boolean directDel) {
        isDirectDel = directDel;
    }

    private int promotionRetrunRowNo;

    /**
     * 卡券号(单据从商向导进行签退的，需要存放当前的行号) 前台用
     */
    public int getPromotionRetrunRowNo() {
        return promotionRetrunRowNo;
    }

    /**
     * 卡券号(单据从商向导进行签退的，需要存放当前的行号) 前台用
     */
    public void setPromotionRetrunRowNo(int promotionRetrunRowNo) {
        this.promotionRetrunRowNo = promotionRetrunRowNo;
    }

    /**
     * Kept as the string "Y" or "N" with default "N", so callers compare against those letters
     * rather than reading a boolean.
     */
    private String isCoupon = "N";

    /**
     * 是否是优惠券支付 Y:是 N:不是
     */
    public String getIsCoupon() {
        return isCoupon;
    }

    /**********************************************************
     * 珠宝信息属性 start
     *******************************************************************/
    private String custmnerName;

    public String getCustmnerName() {
        return custmnerName;
    }

    public void setCustmnerName(String custmnerName) {
        this.custmnerName = custmnerName;
    }

    /**
     * The installment dates are copied as strings into both order models and back.
     * monthlyInstallment crosses as a BigDecimal made with BigDecimal.valueOf.
     */
    private String firstPaymentDueDate;

    public String getFirstPaymentDueDate() {
        return firstPaymentDueDate;
    }

    public void setFirstPaymentDueDate(String firstPaymentDueDate) {
        this.firstPaymentDueDate = firstPaymentDueDate;
    }

    private String finalPyamentDueDate;

    public String getFinalPyamentDueDate() {
        return finalPyamentDueDate;
    }

    public void setFinalPyamentDueDate(String finalPyamentDueDate) {
        this.finalPyamentDueDate = finalPyamentDueDate;
    }

    private double monthlyInstallment;

    public double getMonthlyInstallment() {
        return monthlyInstallment;
    }

    public void setMonthlyInstallment(double monthlyInstallment) {
        this.monthlyInstallment = monthlyInstallment;
    }

    /**********************************************************
     * 珠宝信息属性 end
     *******************************************************************/

    /**
     * 设置是否是优惠券支付 Y:是 N:不是
     */
    public void setIsCoupon(String isCoupon) {
        this.isCoupon = isCoupon;
    }

    /**
     * 返回权限的来源：pos app
     */
    public String getPaymentSource() {
        return paymentSource;
    }

    /**
     * 设置权限的来源：pos app
     * 
     * @param paymentSource
     *            pos app
     */
    public void setPaymentSource(String paymentSource) {
        this.paymentSource = paymentSource;
    }

    // 权限的来源：POS 或者 APP
    private String paymentSource;

    /**
     * 获取优惠券互斥券码列表
     */
    public List<String> getCouponMutex() {
        return couponMutex;
    }

    /**
     * Passed to SellPayment and read back by the SellPayment converters. The order-model
     * converters leave it out.
     */
    private List<String> couponMutex;

    /**
     * 设置优惠券可兼容互斥的券码
     * 
     * @param couponMutex
     */
    public void setCouponMutex(List<String> couponMutex) {
        this.couponMutex = couponMutex;
    }

    /**
     * 使用优惠券的Token
     */
    public String getCouponPayToken() {
        return couponPayToken;
    }

    /**
     * Like couponMutex, this travels only between Payment and SellPayment.
     */
    private String couponPayToken;

    /**
     * 支付时优惠券对应的token
     * 
     * @param couponPayToken
     */
    public void setCouponPayToken(String couponPayToken) {
        this.couponPayToken = couponPayToken;
    }

    /**
     * 售卡卡券号，前台用，来源于商品商品行上的卡券号 与数据库相关字段没有任何关联
     */
    public String getRownoId() {
        return rownoId;
    }

    /**
     * 售卡卡券号，前台用，来源于商品商品行上的卡券号 与数据库相关字段没有任何关联
     */
    public void setRownoId(String rownoId) {
        this.rownoId = rownoId;
    }

    /**
     * When this is empty, transferSellPayment sends puid as the SellPayment row id instead. The
     * discount split appends "1" or "2" to it. transferPayment2(OrdersPayModel) sets it equal to
     * the new puid, while transferPayment2(SaleOrderPayModel) leaves it unset, so those payments
     * later fall back to puid.
     */
    private String rownoId;

    /**
     * 剩余充值金额
     */
    private double remainCharge;

    /**
     * 优惠券(预支付)售价剩余总金额,做充值时需要
     */
    public double getRemainCharge() {
        return remainCharge;
    }

    /**
     * 优惠券(预支付)售价剩余总金额,做充值时需要
     */
    public void setRemainCharge(double remainCharge) {
        this.remainCharge = remainCharge;
    }

    /**
     * 卡券类型
     */
    private String couponGroup;

    /**
     * "05" is the one group given special handling. transferSellPayment moves money into payMoney
     * and ycouponAmount into amount, and transferPayment(List, boolean) reverses that.
     */
    public String getCouponGroup() {
        return couponGroup;
    }

    public void setCouponGroup(String couponGroup) {
        this.couponGroup = couponGroup;
    }

    private String couponType;

    public String getCouponType() {
        return couponType;
    }

    public void setCouponType(String couponType) {
        this.couponType = couponType;
    }

    /**
     * 规则编号
     */
    private String couponEventScd;

    public String getCouponEventScd() {
        return couponEventScd;
    }

    public void setCouponEventScd(String couponEventScd) {
        this.couponEventScd = couponEventScd;
    }

    /**
     * 热点
     */
    private long couponEventId;

    public long getCouponEventId() {
        return couponEventId;
    }

    public void setCouponEventId(long couponEventId) {
        this.couponEventId = couponEventId;
    }

    /**
     * 促销活动号
     */
    private long couponPolicyId;

    public long getCouponPolicyId() {
        return couponPolicyId;
    }

    public void setCouponPolicyId(long couponPolicyId) {
        this.couponPolicyId = couponPolicyId;
    }

    /**
     * 超额付款
     */
    private double overPay;

    /**
     * Both SaleOrderPayToPayment methods reset this to 0, and neither order model receives it. A
     * value survives only a round trip through SellPayment.
     */
    public double getOverPay() {
        return overPay;
    }

    public void setOverPay(double overPay) {
        this.overPay = overPay;
    }

    /**
     * 优惠券是否退现
     */
    private String couponIsCash;

    /**
     * Written to the order models through setCouponIsClass and read back through getCouponIsClass.
     */
    public String getCouponIsCash() {
        return couponIsCash;
    }

    /**
     * 优惠券是否退现
     */
    public void setCouponIsCash(String couponIsCash) {
        this.couponIsCash = couponIsCash;
    }

    /**
     * 付款类型标记
     */
    private String dxtype;

    /**
     * 付款类型标记
     */
    public String getDxtype() {
        return dxtype;
    }

    /**
     * 付款类型标记
     */
    public void setDxtype(String dxtype) {
        this.dxtype = dxtype;
    }

    /**
     * 付款行号
     */
    private int rowno;

    /**
     * 付款行号
     */
    public int getRowno() {
        // Sent as the SellPayment row number and as a long in the order models. It is read back
        // from an order model with intValue, so that row number must be non-null. The discount
        // split sets it to the list size plus 1 or plus 2.
        return rowno;
    }

    /**
     * 付款行号
     */
    public void setRowno(int rowno) {
        this.rowno = rowno;
    }

    /**
     * 手续费比例
     */
    private double chargeRate;

    /**
     * 手续费比例
     */
    public double getChargeRate() {
        // chargeRate, isAllowCharge, isOverage, minVal, maxVal, prcutMode and precision are held
        // here only. None of the converters in this class copies them.
        return chargeRate;
    }

    /**
     * 手续费比例
     */
    public void setChargeRate(double chargeRate) {
        this.chargeRate = chargeRate;
    }


    /**
     * 是否允许找零 Y/N
     */
    private String isAllowCharge;

    /**
     * 是否允许找零 Y/N
     */
    public String getIsAllowCharge() {
        return isAllowCharge;
    }

    /**
     * 是否允许找零 Y/N
     */
    public void setIsAllowCharge(String isAllowCharge) {
        this.isAllowCharge = isAllowCharge;
    }

    /**
     * 是否允许超付 Y/N
     */
    private String isOverage;

    /**
     * 是否允许超付 Y/N
     */
    public String getIsOverage() {
        return isOverage;
    }

    /**
     * 是否允许超付 Y/N
     */
    public void setIsOverage(String isOverage) {
        this.isOverage = isOverage;
    }

    /**
     * 最小支付金额
     */
    private double minVal;

    /**
     * 最小支付金额
     */
    public double getMinVal() {
        return minVal;
    }

    /**
     * 最小支付金额
     */
    public void setMinVal(double minVal) {
        this.minVal = minVal;
    }

    /**
     * 最大支付金额
     */
    private double maxVal;

    /**
     * 最大支付金额
     */
    public double getMaxVal() {
        return maxVal;
    }

    /**
     * 最大支付金额
     */
    public void setMaxVal(double maxVal) {
        this.maxVal = maxVal;
    }

    /**
     * 舍去方式
     */
    private String prcutMode;

    /**
     * 舍去方式
     */
    public String getPrcutMode() {
        return prcutMode;
    }

    /**
     * 舍去方式
     */
    public void setPrcutMode(String prcutMode) {
        this.prcutMode = prcutMode;
    }

    /**
     * 钞票精度
     */
    private String precision;

    /**
     * 钞票精度
     */
    public String getPrecision() {
        return precision;
    }

    /**
     * 钞票精度
     */
    public void setPrecision(String precision) {
        this.precision = precision;
    }

    /**
     * 进位值
     */
    private double roundUpOverageValue;

    /**
     * 进位值
     */
    public double getRoundUpOverageValue() {
        // Carried into both order models as a BigDecimal and back as a double. SellPayment does
        // not carry it.
        return roundUpOverageValue;
    }

    /**
     * 进位值
     */
    public void setRoundUpOverageValue(double roundUpOverageValue) {
        this.roundUpOverageValue = roundUpOverageValue;
    }

    // 信用卡有效期
    private String expiryDate;
    // 分期期数
    private int installmentTerms;
    // 分期第一月付款
    private double firstInstallmentAmount;
    // 交货备忘单编号
    private String deliveryMemoNumber;
    // 附加数据
    private String additionalData;

    /**
     * Of these five card fields, additionalData is the only one that no converter copies. The
     * other four go into both order models and come back from them.
     */
    public String getExpiryDate() {
        return expiryDate;
    }

    public void setExpiryDate(String expiryDate) {
        this.expiryDate = expiryDate;
    }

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

    public String getDeliveryMemoNumber() {
        return deliveryMemoNumber;
    }

    public void setDeliveryMemoNumber(String deliveryMemoNumber) {
        this.deliveryMemoNumber = deliveryMemoNumber;
    }

    public String getAdditionalData() {
        return additionalData;
    }

    public void setAdditionalData(String additionalData) {
        this.additionalData = additionalData;
    }

    /**
     * Sale direction: isBack is false, so the flag handed to DataExchageUtils.getPopPayFlag varies
     * only with whether flag is "1".
     */
    public static SellPayment transferSellPayment(Payment paymentp) {
        return transferSellPayment(paymentp, false);
    }

    /**
     * Returns null, not an empty list, for a null or empty input. Otherwise it yields one
     * SellPayment per plain payment, up to three per discounted payment, and none for a flag "2"
     * payment, using the sale-direction single-payment conversion throughout.
     */
    public static List<SellPayment> transferSellPayment(List<Payment> payments) {
        if (payments == null || payments.size() == 0) {
            return null;
        }

        List<SellPayment> sellPayments = new ArrayList<SellPayment>();
        Payment minusPayment = null;
        // An index loop is used, and payments.size() also serves to number the extra discount rows
        // below.
        for (int i = 0; i < payments.size(); i++) {
            Payment payment = payments.get(i);
            // A payment with either discount above zero takes this branch whatever its flag, so a
            // flag "2" payment with discounts is split and sent rather than held back.
            if (payment.getMerchantDiscountValue() > 0 || payment.getPayChannelDiscountValue() > 0) {
                // Only the clone is changed, so the caller's payment keeps its amounts. The clone
                // is reused for all three rows, which is possible because each transferSellPayment
                // call copies the current amounts into a new SellPayment before p changes.
                Payment p = (Payment) payment.clone();
                // The net row is money minus both discounts, passed through
                // ManipulatePrecision.doubleConvert. Example: money 100, merchant discount 10,
                // channel discount 5 gives a net amount of 85. Rate is set to 1 and money is made
                // equal to amount, and the discount rows do the same.
                p.setAmount(ManipulatePrecision.doubleConvert(p.getMoney() - p.getMerchantDiscountValue() - p.getPayChannelDiscountValue()));
                p.setMoney(p.getAmount());
                p.setRate(1);
                SellPayment sellPayment = transferSellPayment(p);
                sellPayments.add(sellPayment);
                // Adds a row carrying only the merchant discount, 10 in the example, marked with
                // coupon type MERCHANTDISCOUNT. copType is left unchanged, so a non-blank copType
                // still becomes the pay type of this row.
                if (payment.getMerchantDiscountValue() > 0) {
                    p.setAmount(p.getMerchantDiscountValue());
                    p.setMoney(p.getAmount());
                    p.setRate(1);
                    p.setCouponType("MERCHANTDISCOUNT");
                    // Suffixes keep the discount rows' puid and row id apart from the net row.
                    // With puid X, the merchant row gets X1.
                    p.setPuid(p.getPuid() + "1");
                    p.setRownoId(p.getRownoId() + "1");
                    // The row number depends only on the list size, not on i. With 3 payments the
                    // merchant row is 4 and the channel row is 5.
                    p.setRowno(payments.size() + 1);
                    sellPayment = transferSellPayment(p);
                    sellPayments.add(sellPayment);
                }
                // Adds the channel discount row, 5 in the example. Because p was already suffixed
                // for the merchant row, its puid becomes X12 when both discounts exist and X2 when
                // only this one does. The row id follows the same pattern.
                if (payment.getPayChannelDiscountValue() > 0) {
                    p.setAmount(p.getPayChannelDiscountValue());
                    p.setMoney(p.getAmount());
                    p.setRate(1);
                    p.setCouponType("PLATFORMDISCOUNT");
                    p.setPuid(p.getPuid() + "2");
                    p.setRownoId(p.getRownoId() + "2");
                    p.setRowno(payments.size() + 2);
                    sellPayment = transferSellPayment(p);
                    sellPayments.add(sellPayment);
                }
            } else {
                // A flag "2" payment is not sent on its own. It is only kept as minusPayment, so its
                // value is deducted from the next non-split payment.
                if (!"2".equals(payment.getFlag())) {
                    SellPayment sellPayment = transferSellPayment(payment);
                    // Subtracts the most recent flag "2" payment, kept in minusPayment.
                    // Example: flag "2" amount 20 followed by a payment of
                    // 50 sends 30. A trailing flag "2" payment is dropped with nothing deducted.
                    // minusPayment is not cleared by a split payment, so the deduction waits for the
                    // next plain one.
                    if (null != minusPayment) {
                        sellPayment.setAmount(ManipulatePrecision.doubleConvert(sellPayment.getAmount() - minusPayment.getAmount()));
                        sellPayment.setMoney(ManipulatePrecision.doubleConvert(sellPayment.getMoney() - minusPayment.getMoney()));
                        minusPayment = null;
                    }
                    sellPayments.add(sellPayment);
                } else {
                    minusPayment = payment;
                }
            }
        }
        return sellPayments;
    }

    /**
     * Returns null for a null or empty list. Otherwise it converts each payment in order and
     * stamps the given shopCode on every row.
     */
    public static List<SaleOrderPayModel> transferSaleOrderPayModel(List<Payment> payments, String shopCode) {
        if (payments == null || payments.size() == 0) {
            return null;
        }

        List<SaleOrderPayModel> saleOrderPays = new ArrayList<SaleOrderPayModel>();
        for (Payment payment : payments) {
            SaleOrderPayModel saleOrderPay = transferSaleOrderPayModel(payment);
            saleOrderPay.setShopCode(shopCode);
            saleOrderPays.add(saleOrderPay);
        }
        return saleOrderPays;
    }

    /**
     * Builds a new SaleOrderPayModel field by field. Doubles become BigDecimal through
     * BigDecimal.valueOf, which goes through Double.toString, so 0.1 becomes exactly 0.1. payName,
     * payMemo and the pay memo fallback are overridden in a fixed order near the end.
     */
    public static SaleOrderPayModel transferSaleOrderPayModel(Payment payment) {
        SaleOrderPayModel saleOrderPay = new SaleOrderPayModel();
        saleOrderPay.setCouponEventId(payment.getCouponEventId());
        saleOrderPay.setMoney(BigDecimal.valueOf(payment.getMoney()));
        saleOrderPay.setRate(payment.getRate());
        // Payment.couponType goes to the order's copType field, not Payment.copType.
        saleOrderPay.setCopType(payment.getCouponType());
        saleOrderPay.setPayName(payment.getPayName());
        saleOrderPay.setMerchantId(payment.getMisMerchantId());
        saleOrderPay.setTerminalId(payment.getMisTerminalId());
        saleOrderPay.setPayMemo(payment.getPayMemo());
        saleOrderPay.setOverage(BigDecimal.valueOf(payment.getOverage()));
        saleOrderPay.setCouponPolicyId(payment.getCouponPolicyId());
        saleOrderPay.setPayType(payment.getPayType());
        // The long trace sequence number is stored as its decimal string, so 42 becomes "42".
        saleOrderPay.setCouponTraceSeqno("" + payment.getCouponTraceSeqno());
        saleOrderPay.setFlag(CastUtil.castInt(payment.getFlag()));
        saleOrderPay.setCouponGroup(payment.getCouponGroup());
        saleOrderPay.setCouponBalance(BigDecimal.valueOf(payment.getCouponBalance()));
        saleOrderPay.setPayCode(payment.getPayCode());
        saleOrderPay.setAmount(BigDecimal.valueOf(payment.getAmount()));

        // payNo, refCode and authCode longer than 100 characters are cut to their first 100.
        // Shorter values and null pass through unchanged.
        if ((null != payment.getPayNo()) && payment.getPayNo().length() > 100) {
            saleOrderPay.setPayNo(payment.getPayNo().substring(0, 100));
        } else {
            saleOrderPay.setPayNo(payment.getPayNo());
        }

        if ((null != payment.getRefCode()) && (payment.getRefCode().length() > 100)) {
            saleOrderPay.setRefCode(payment.getRefCode().substring(0, 100));
        } else {
            saleOrderPay.setRefCode(payment.getRefCode());
        }

        if ((null != payment.getAuthCode()) && (payment.getAuthCode().length() > 100)) {
            saleOrderPay.setAuthCode(payment.getAuthCode().substring(0, 100));
        } else {
            saleOrderPay.setAuthCode(payment.getAuthCode());
        }

        saleOrderPay.setCouponEventScd(payment.getCouponEventScd());
        saleOrderPay.setRowNo((long) payment.getRowno());
        saleOrderPay.setBatchNo(payment.getBatchNo());
        saleOrderPay.setTrace(payment.getTrace());
        saleOrderPay.setConsumersId(CastUtil.castLong(payment.getConsumersId()));
        saleOrderPay.setCouponIsClass(payment.getCouponIsCash());
        saleOrderPay.setDxtype(payment.getDxtype());
        saleOrderPay.setCashCost(BigDecimal.valueOf(payment.getCashCost()));
        saleOrderPay.setRoundUpOverageValue(BigDecimal.valueOf(payment.getRoundUpOverageValue()));
        saleOrderPay.setExpiryDate(payment.getExpiryDate());
        saleOrderPay.setInstallmentTerms(payment.getInstallmentTerms());
        saleOrderPay.setFirstInstallmentAmount(BigDecimal.valueOf(payment.getFirstInstallmentAmount()));
        saleOrderPay.setFirstPaymentDueDate(payment.getFirstPaymentDueDate());
        saleOrderPay.setFinalPyamentDueDate(payment.getFinalPyamentDueDate());
        saleOrderPay.setPosEntryMode(payment.getPosEntryMode());
        saleOrderPay.setDeliveryMemoNumber(payment.getDeliveryMemoNumber());
        saleOrderPay.setTrackData(payment.getTrackData());
        saleOrderPay.setDescription(payment.getDescription());
        saleOrderPay.setMonthlyInstallment(BigDecimal.valueOf(payment.getMonthlyInstallment()));
        saleOrderPay.setMerchantDiscountValue(BigDecimal.valueOf(payment.getMerchantDiscountValue()));
        saleOrderPay.setPayChannelDiscountValue(BigDecimal.valueOf(payment.getPayChannelDiscountValue()));
        saleOrderPay.setDiscountValue(BigDecimal.valueOf(payment.getDiscountValue()));
        // A non-empty bankName replaces the payName set earlier.
        if ((null != payment.getBankName()) && (payment.getBankName().length() > 0)) {
            saleOrderPay.setPayName(payment.getBankName());
        }
        if ((null != payment.getBankType()) && (payment.getBankType().length() > 0)) {
            saleOrderPay.setPayMemo(payment.getBankType());
        }
        // Because this check runs after the bankType override, memo is used only when neither
        // payMemo nor bankType gave a non-blank value. Priority is bankType, then payMemo, then
        // memo, where blank covers null, empty and whitespace-only.
        if (StringUtils.isBlank(saleOrderPay.getPayMemo())) {
            saleOrderPay.setPayMemo(payment.getMemo());
        }
        saleOrderPay.setInvoiceFlag(payment.getInvoiceFlag() ? 1 : 0);
        // A null appType leaves the order's appType unset. Any other value must parse as an int.
        if(null != payment.getAppType()){
            saleOrderPay.setAppType(Integer.valueOf(payment.getAppType()));
        }
        return saleOrderPay;
    }


    /**
     * A payment whose flag is "1" is converted with isExceptPay true. Every other flag, including
     * null, uses false.
     */
    public static SellPayment transferSellPayment(Payment paymentp, boolean isBack) {
        if ("1".equals(paymentp.getFlag())) {
            return transferSellPayment(paymentp, true, isBack);
        }
        return transferSellPayment(paymentp, false, isBack);
    }

    /**
     * Builds a SellPayment from the payment's current fields. The flag comes from
     * DataExchageUtils.getPopPayFlag, and payType is taken from copType when that is not blank.
     */
    public static SellPayment transferSellPayment(Payment payment, boolean isExceptPay, boolean isBack) {
        SellPayment sellPayment = new SellPayment();
        sellPayment.setRowNo(payment.getRowno());
        sellPayment.setFlag(DataExchageUtils.getPopPayFlag(payment, isExceptPay, isBack));
        sellPayment.setPayType(payment.getPayType());
        if (StringUtils.isNotBlank(payment.getCopType())) {
            sellPayment.setPayType(payment.getCopType());
        }
        sellPayment.setPaycode(payment.getPayCode());
        sellPayment.setPayName(payment.getPayName());
        // Payment.couponType goes to SellPayment copType, while Payment.copType, when set, became
        // the pay type above. SellPaymentToPayment maps copType back into couponType.
        sellPayment.setCopType(payment.getCouponType());
        // payNo longer than 100 characters is cut to the first 100, the same rule the order models
        // use.
        if ((null != payment.getPayNo()) && payment.getPayNo().length() > 100) {
            sellPayment.setPayNo(payment.getPayNo().substring(0, 100));
        } else {
            sellPayment.setPayNo(payment.getPayNo());
        }
        // memo, not payMemo, is sent as the SellPayment pay memo. SellPaymentToPayment writes it
        // back into memo.
        sellPayment.setPayMemo(payment.getMemo());
        sellPayment.setRate(payment.getRate());
        sellPayment.setAmount(payment.getAmount());
        sellPayment.setMoney(payment.getMoney());
        sellPayment.setOverage(payment.getOverage());
        sellPayment.setConsumersId(payment.getConsumersId());
        sellPayment.setCouponGroup(payment.getCouponGroup());
        sellPayment.setCouponEventScd(payment.getCouponEventScd());
        sellPayment.setCouponEventId(payment.getCouponEventId());
        sellPayment.setCouponPolicyId(payment.getCouponPolicyId());
        sellPayment.setCouponMutex(payment.getCouponMutex());
        sellPayment.setCouponPayToken(payment.getCouponPayToken());
        sellPayment.setCouponTraceSeqNo(payment.getCouponTraceSeqno());
        sellPayment.setCouponBalance(payment.getCouponBalance());
        sellPayment.setOverPay(payment.getOverPay());
        sellPayment.setCouponIsCash(payment.getCouponIsCash());
        sellPayment.setCashCost(payment.getCashCost());
        // StringUtils.isEmpty treats null and "" as empty. Either falls back to puid, so the
        // SellPayment row id is set whenever puid is.
        if (StringUtils.isEmpty(payment.getRownoId())) {
            sellPayment.setRowNoId(payment.getPuid());
        } else {
            sellPayment.setRowNoId(payment.getRownoId());
        }
        sellPayment.setDxtype(payment.getDxtype());
        sellPayment.setRemainCharge(payment.getRemainCharge());
        sellPayment.setAlreadyAllot(payment.getAlreadyAllot());
        // For coupon group "05" the payment's money becomes payMoney and the amount is replaced by
        // ycouponAmount. Example: money 50 and ycouponAmount 20 send payMoney 50 and amount 20.
        if ("05".equals(sellPayment.getCouponGroup())) {
            // 金额支付是支付金额*汇率
            sellPayment.setPayMoney(sellPayment.getMoney());
            // 一个动态的属性,优惠券的优惠金额
            sellPayment.setAmount(payment.getYcouponAmount());
        }
        return sellPayment;
    }

    /**
     * Gives the new payment a fresh puid from UUIDUtils.buildPuid. The row id is copied from the
     * SellPayment, so it may differ from that puid.
     */
    public static Payment transferPayment(SellPayment sellPayment) {
        Payment p = new Payment();
        p.setPuid(UUIDUtils.buildPuid());
        return SellPaymentToPayment(sellPayment, p);
    }

    /**
     * Fills the given payment in place and returns the same object. Only fields present on
     * SellPayment are written, and the rest of p keeps its earlier values.
     */
    public static Payment SellPaymentToPayment(SellPayment sellPayment, Payment p) {
        p.setRowno(sellPayment.getRowNo());
        // flag is translated by DataExchageUtils.getSalePayFlag, while popFlag keeps the
        // SellPayment flag unchanged, so both forms stay available.
        p.setFlag(DataExchageUtils.getSalePayFlag(sellPayment.getFlag()));
        p.setPopFlag(sellPayment.getFlag());
        p.setPayType(sellPayment.getPayType());
        p.setPayCode(sellPayment.getPaycode());
        p.setPayName(sellPayment.getPayName());
        p.setCouponType(sellPayment.getCopType());
        p.setPayNo(sellPayment.getPayNo());
        p.setMemo(sellPayment.getPayMemo());
        p.setRate(sellPayment.getRate());
        p.setAmount(sellPayment.getAmount());
        p.setMoney(sellPayment.getMoney());
        p.setOverage(sellPayment.getOverage());
        p.setConsumersId(sellPayment.getConsumersId());
        p.setCouponGroup(sellPayment.getCouponGroup());
        p.setCouponEventScd(sellPayment.getCouponEventScd());
        p.setCouponEventId(sellPayment.getCouponEventId());
        p.setCouponPolicyId(sellPayment.getCouponPolicyId());
        p.setCouponMutex(sellPayment.getCouponMutex());
        p.setCouponPayToken(sellPayment.getCouponPayToken());
        p.setCouponTraceSeqno(sellPayment.getCouponTraceSeqNo());
        p.setCouponBalance(sellPayment.getCouponBalance());
        p.setOverPay(sellPayment.getOverPay());
        p.setCouponIsCash(sellPayment.getCouponIsCash());
        p.setCashCost(sellPayment.getCashCost());
        p.setRownoId(sellPayment.getRowNoId());
        p.setRemainCharge(sellPayment.getRemainCharge());
        p.setDxtype(sellPayment.getDxtype());
        p.setAlreadyAllot(sellPayment.getAlreadyAllot());
        // For pay type "BATCH" the pay number also serves as the batch number.
        if ("BATCH".equals(sellPayment.getPayType())) {
            p.setBatchNo(sellPayment.getPayNo());
        }
        // p's payNo was just copied from the SellPayment, so this fires when that pay number is
        // blank. A non-blank consumersId then becomes the pay number unless copType is "JFXF".
        // Example: payNo "" and consumersId "123" with copType "XF" gives payNo "123", but with
        // "JFXF" payNo stays "".
        if (!StringUtils.isNotBlank(p.getPayNo())) {
            if (StringUtils.isNotBlank(sellPayment.getConsumersId())) {
                if (!"JFXF".equals(sellPayment.getCopType())) {
                    p.setPayNo(sellPayment.getConsumersId());
                }
            }
        }
        return p;
    }

    /**
     * Builds an OrdersPayModel with the same field rules as transferSaleOrderPayModel, including
     * BigDecimal conversion and 100-character cuts. It sets no shopCode or appType and has no memo
     * fallback, so payMemo is payMemo unless a non-empty bankType replaces it.
     */
    public static OrdersPayModel transferOrdersPayModel(Payment payment) {
        OrdersPayModel saleOrderPay = new OrdersPayModel();
        saleOrderPay.setCouponEventId(payment.getCouponEventId());
        saleOrderPay.setMoney(BigDecimal.valueOf(payment.getMoney()));
        saleOrderPay.setRate(payment.getRate());
        saleOrderPay.setCopType(payment.getCouponType());
        saleOrderPay.setPayName(payment.getPayName());
        saleOrderPay.setMerchantId(payment.getMisMerchantId());
        saleOrderPay.setTerminalId(payment.getMisTerminalId());
        saleOrderPay.setPayMemo(payment.getPayMemo());
        saleOrderPay.setOverage(BigDecimal.valueOf(payment.getOverage()));
        saleOrderPay.setCouponPolicyId(payment.getCouponPolicyId());
        saleOrderPay.setPayType(payment.getPayType());
        saleOrderPay.setCouponTraceSeqno("" + payment.getCouponTraceSeqno());
        saleOrderPay.setFlag(CastUtil.castInt(payment.getFlag()));
        saleOrderPay.setCouponGroup(payment.getCouponGroup());
        saleOrderPay.setCouponBalance(BigDecimal.valueOf(payment.getCouponBalance()));
        saleOrderPay.setPayCode(payment.getPayCode());


        // The three discount values are carried as BigDecimal.
        // SaleOrderPayToPayment(OrdersPayModel) reads them back, which the SaleOrderPayModel
        // version does not.
        saleOrderPay.setAmount(BigDecimal.valueOf(payment.getAmount()));
        saleOrderPay.setDiscountValue(BigDecimal.valueOf(payment.getDiscountValue()));
        saleOrderPay.setPayChannelDiscountValue(BigDecimal.valueOf(payment.getPayChannelDiscountValue()));
        saleOrderPay.setMerchantDiscountValue(BigDecimal.valueOf(payment.getMerchantDiscountValue()));
        saleOrderPay.setInvoiceFlag(payment.getInvoiceFlag() ? 1 : 0);
        if ((null != payment.getPayNo()) && payment.getPayNo().length() > 100) {
            saleOrderPay.setPayNo(payment.getPayNo().substring(0, 100));
        } else {
            saleOrderPay.setPayNo(payment.getPayNo());
        }

        if ((null != payment.getRefCode()) && (payment.getRefCode().length() > 100)) {
            saleOrderPay.setRefCode(payment.getRefCode().substring(0, 100));
        } else {
            saleOrderPay.setRefCode(payment.getRefCode());
        }

        if ((null != payment.getAuthCode()) && (payment.getAuthCode().length() > 100)) {
            saleOrderPay.setAuthCode(payment.getAuthCode().substring(0, 100));
        } else {
            saleOrderPay.setAuthCode(payment.getAuthCode());
        }

        saleOrderPay.setCouponEventScd(payment.getCouponEventScd());
        saleOrderPay.setRowNo((long) payment.getRowno());
        saleOrderPay.setBatchNo(payment.getBatchNo());
        saleOrderPay.setTrace(payment.getTrace());
        saleOrderPay.setConsumersId(CastUtil.castLong(payment.getConsumersId()));
        saleOrderPay.setCouponIsClass(payment.getCouponIsCash());
        saleOrderPay.setDxtype(payment.getDxtype());
        saleOrderPay.setCashCost(BigDecimal.valueOf(payment.getCashCost()));
        saleOrderPay.setRoundUpOverageValue(BigDecimal.valueOf(payment.getRoundUpOverageValue()));
        saleOrderPay.setExpiryDate(payment.getExpiryDate());
        saleOrderPay.setInstallmentTerms(payment.getInstallmentTerms());
        saleOrderPay.setFirstInstallmentAmount(BigDecimal.valueOf(payment.getFirstInstallmentAmount()));
        saleOrderPay.setFirstPaymentDueDate(payment.getFirstPaymentDueDate());
        saleOrderPay.setFinalPyamentDueDate(payment.getFinalPyamentDueDate());
        saleOrderPay.setPosEntryMode(payment.getPosEntryMode());
        saleOrderPay.setDeliveryMemoNumber(payment.getDeliveryMemoNumber());
        saleOrderPay.setTrackData(payment.getTrackData());
        saleOrderPay.setDescription(payment.getDescription());
        saleOrderPay.setMonthlyInstallment(BigDecimal.valueOf(payment.getMonthlyInstallment()));


        if ((null != payment.getBankName()) && (payment.getBankName().length() > 0)) {
            saleOrderPay.setPayName(payment.getBankName());
        }
        // bankType replaces payMemo here too, after payName was replaced by a non-empty bankName.
        if ((null != payment.getBankType()) && (payment.getBankType().length() > 0)) {
            saleOrderPay.setPayMemo(payment.getBankType());
        }
        return saleOrderPay;
    }

    /**
     * The new payment gets a fresh puid and uses that same puid as its row id, so a later
     * transferSellPayment sends it as the row id.
     */
    public static Payment transferPayment2(OrdersPayModel saleOrderPay) {
        Payment p = new Payment();
        p.setPuid(UUIDUtils.buildPuid());
        p.setRownoId(p.getPuid());
        return SaleOrderPayToPayment(saleOrderPay, p);
    }

    /**
     * Fills p in place from an OrdersPayModel and returns it. couponType and batchNo are each set
     * twice from the same source, and overPay is forced to 0 because the order model does not hold
     * it.
     */
    public static Payment SaleOrderPayToPayment(OrdersPayModel saleOrderPay, Payment p) {
        p.setCouponEventId(saleOrderPay.getCouponEventId());
        p.setMoney(CastUtil.castDouble(saleOrderPay.getMoney()));
        p.setRate(saleOrderPay.getRate());
        p.setCouponType(saleOrderPay.getCopType());
        p.setPayName(saleOrderPay.getPayName());
        p.setMisMerchantId(saleOrderPay.getMerchantId());
        p.setPayMemo(saleOrderPay.getPayMemo());
        p.setOverage(CastUtil.castDouble(saleOrderPay.getOverage()));
        p.setCouponPolicyId(saleOrderPay.getCouponPolicyId());
        p.setPayType(saleOrderPay.getPayType());
        p.setCouponTraceSeqno(CastUtil.castLong(saleOrderPay.getCouponTraceSeqno()));
        // The int flag becomes its decimal string, so 2 becomes "2", which is what the flag "2"
        // and flag "1" checks compare against.
        p.setFlag(String.valueOf(saleOrderPay.getFlag()));
        p.setCouponGroup(saleOrderPay.getCouponGroup());
        p.setCouponBalance(CastUtil.castDouble(saleOrderPay.getCouponBalance()));
        p.setPayCode(saleOrderPay.getPayCode());
        p.setAmount(CastUtil.castDouble(saleOrderPay.getAmount()));
        p.setPayNo(saleOrderPay.getPayNo());
        p.setCouponEventScd(saleOrderPay.getCouponEventScd());
        // The long row number is narrowed with intValue and must not be null.
        p.setRowno(saleOrderPay.getRowNo().intValue());
        p.setBatchNo(saleOrderPay.getBatchNo());
        p.setRefCode(saleOrderPay.getRefCode());
        p.setTrace(saleOrderPay.getTrace());
        // consumersId goes through String.valueOf, so the id is stored as text.
        p.setConsumersId(String.valueOf(saleOrderPay.getConsumersId()));
        p.setCouponIsCash(saleOrderPay.getCouponIsClass());
        p.setDxtype(saleOrderPay.getDxtype());
        p.setCashCost(CastUtil.castDouble(saleOrderPay.getCashCost()));
        p.setMisTerminalId(saleOrderPay.getTerminalId());
        p.setBatchNo(saleOrderPay.getBatchNo());
        p.setAuthCode(saleOrderPay.getAuthCode());
        p.setCouponType(saleOrderPay.getCopType());
        p.setRoundUpOverageValue(CastUtil.castDouble(saleOrderPay.getRoundUpOverageValue()));
        p.setOverPay(0D);
        p.setExpiryDate(saleOrderPay.getExpiryDate());
        p.setInstallmentTerms(saleOrderPay.getInstallmentTerms());
        p.setFirstInstallmentAmount(CastUtil.castDouble(saleOrderPay.getFirstInstallmentAmount()));
        p.setFirstPaymentDueDate(saleOrderPay.getFirstPaymentDueDate());
        p.setFinalPyamentDueDate(saleOrderPay.getFinalPyamentDueDate());
        p.setPosEntryMode(saleOrderPay.getPosEntryMode());
        p.setDeliveryMemoNumber(saleOrderPay.getDeliveryMemoNumber());
        p.setTrackData(saleOrderPay.getTrackData());
        p.setDescription(saleOrderPay.getDescription());
        p.setMonthlyInstallment(CastUtil.castDouble(saleOrderPay.getMonthlyInstallment()));
        p.setMerchantDiscountValue(CastUtil.castDouble(saleOrderPay.getMerchantDiscountValue()));
        p.setDiscountValue(CastUtil.castDouble(saleOrderPay.getDiscountValue()));
        p.setPayChannelDiscountValue(CastUtil.castDouble(saleOrderPay.getPayChannelDiscountValue()));
        return p;
    }

    /**
     * Same split and flag "2" handling as transferSellPayment(List), but each payment and each
     * discount row goes through transferSellPayment(Payment, boolean) with the given isBack.
     */
    public static List<SellPayment> transferSellPayment(List<Payment> payments, boolean isBack) {
        if (payments == null || payments.size() == 0) {
            return null;
        }

        List<SellPayment> sellPayments = new ArrayList<SellPayment>();
        Payment minusPayment = null;
        for (int i = 0; i < payments.size(); i++) {
            Payment payment = payments.get(i);
            if (payment.getMerchantDiscountValue() > 0 || payment.getPayChannelDiscountValue() > 0) {
                Payment p = (Payment) payment.clone();
                p.setAmount(ManipulatePrecision.doubleConvert(p.getMoney() - p.getMerchantDiscountValue() - p.getPayChannelDiscountValue()));
                p.setMoney(p.getAmount());
                p.setRate(1);
                SellPayment sellPayment = transferSellPayment(p, isBack);
                sellPayments.add(sellPayment);
                if (payment.getMerchantDiscountValue() > 0) {
                    p.setAmount(p.getMerchantDiscountValue());
                    p.setMoney(p.getAmount());
                    p.setRate(1);
                    p.setCouponType("MERCHANTDISCOUNT");
                    p.setPuid(p.getPuid() + "1");
                    p.setRownoId(p.getRownoId() + "1");
                    p.setRowno(payments.size() + 1);
                    sellPayment = transferSellPayment(p, isBack);
                    sellPayments.add(sellPayment);
                }
                if (payment.getPayChannelDiscountValue() > 0) {
                    p.setAmount(p.getPayChannelDiscountValue());
                    p.setMoney(p.getAmount());
                    p.setRate(1);
                    p.setCouponType("PLATFORMDISCOUNT");
                    p.setPuid(p.getPuid() + "2");
                    p.setRownoId(p.getRownoId() + "2");
                    p.setRowno(payments.size() + 2);
                    sellPayment = transferSellPayment(p, isBack);
                    sellPayments.add(sellPayment);
                }
            } else {
                // Here too a flag "2" payment is not sent on its own. Its amount and money are
                // taken off the next payment that is not split and not flag "2".
                if (!"2".equals(payment.getFlag())) {
                    SellPayment sellPayment = transferSellPayment(payment, isBack);
                    if (null != minusPayment) {
                        sellPayment.setAmount(ManipulatePrecision.doubleConvert(sellPayment.getAmount() - minusPayment.getAmount()));
                        sellPayment.setMoney(ManipulatePrecision.doubleConvert(sellPayment.getMoney() - minusPayment.getMoney()));
                        minusPayment = null;
                    }
                    sellPayments.add(sellPayment);
                } else {
                    minusPayment = payment;
                }
            }
        }
        return sellPayments;
    }

    /**
     * Builds the return-direction list, with isBack true, from the cached payments. Returns null
     * when the cache model or its order is null.
     */
    public static List<SellPayment> transferSellPaymentForReturn(CacheModel cacheModel) {
        
        if(null == cacheModel){
            return null;
        }
        if(null == cacheModel.getOrder()){
            return null;
        }
        
        List<SellPayment> sellPayments = new ArrayList<SellPayment>();
        // -1 means there are no reverse coupons left to place. The first reverse coupon's row
        // number decides where the whole group goes.
        int reverseCouponsRowNo = -1;
        if (null != cacheModel.getReverseCoupons() && cacheModel.getReverseCoupons().size() > 0) {
            reverseCouponsRowNo = cacheModel.getReverseCoupons().get(0).getRowno();
        }
        for (int i = 0; i < cacheModel.getPayments().size(); i++) {
            Payment payment = cacheModel.getPayments().get(i);
            // The row number is 1-based, so the coupons go in before the payment at index row - 1.
            // Example: payments A, B, C with coupon row 2 give A, coupons, B, C.
            if (reverseCouponsRowNo > 0 && i == reverseCouponsRowNo - 1) {
                for (int j = 0; j < cacheModel.getReverseCoupons().size(); j++) {
                    Payment paymentTemp = cacheModel.getReverseCoupons().get(j);
                    SellPayment sellPayment = transferSellPayment(paymentTemp, true);
                    sellPayments.add(sellPayment);
                }
                // Reset so the group is inserted only once.
                reverseCouponsRowNo = -1;
            }
            SellPayment sellPayment = transferSellPayment(payment, true);
            sellPayments.add(sellPayment);
        }
        // A row number greater than the payment count never matches the loop, so the coupons are
        // appended after all payments. Example: 3 payments with row 5 give A, B, C, coupons.
        if (reverseCouponsRowNo > 0) {
            for (int j = 0; j < cacheModel.getReverseCoupons().size(); j++) {
                Payment paymentTemp = cacheModel.getReverseCoupons().get(j);
                SellPayment sellPayment = transferSellPayment(paymentTemp, true);
                sellPayments.add(sellPayment);
            }
            reverseCouponsRowNo = -1;
        }
        return sellPayments;
    }

    /**
     * 销售支付单转原id实体类
     */
    public static List<Payment> transferPayment(List<SellPayment> sellPayments) {
        // isPay is false, so a group "05" payment takes the SellPayment amount as both money and
        // amount.
        return transferPayment(sellPayments, false);
    }

    /**
     * Returns null for a null or empty list. Each SellPayment becomes a new Payment with a fresh
     * puid, and coupon group "05" entries have their amounts remapped according to isPay.
     */
    public static List<Payment> transferPayment(List<SellPayment> sellPayments, boolean isPay) {
        if (null == sellPayments || sellPayments.size() == 0) {
            return null;
        }
        List<Payment> payments = new ArrayList<Payment>();
        for (SellPayment sellPayment : sellPayments) {
            Payment payment = transferPayment(sellPayment);
            // The SellPayment amount, the coupon value, always goes into ycouponAmount, and rate
            // becomes 1. Example: payMoney 50 and amount 20 give money and amount 50 when isPay is
            // true, or 20 when it is false, with ycouponAmount 20 either way.
            if ("05".equals(payment.getCouponGroup())) {
                payment.setYcouponAmount(sellPayment.getAmount());
                if(isPay){
                    payment.setMoney(sellPayment.getPayMoney());
                    payment.setAmount(sellPayment.getPayMoney());
                    payment.setRate(1);
                }else{
                    payment.setMoney(sellPayment.getAmount());
                    payment.setAmount(sellPayment.getAmount());
                    payment.setRate(1);
                }

            }
            payments.add(payment);
        }
        return payments;
    }

    /**
     * Unlike the other list converters, this returns an empty list, not null, for a null or empty
     * input. Each entry is a new PaymentForPos filled by BeanCopierUtils.copyProperties.
     */
    public static List<PaymentForPos> transferPosPaymentList(List<Payment> paymentList) {
        if (paymentList == null || paymentList.size() == 0) {
            return new ArrayList<PaymentForPos>(1);
        }

        List<PaymentForPos> paymentsForPos = new ArrayList<PaymentForPos>();
        for (Payment payment : paymentList) {
            PaymentForPos paymentForPos = new PaymentForPos();
            BeanCopierUtils.copyProperties(payment, paymentForPos);
            paymentsForPos.add(paymentForPos);
        }

        return paymentsForPos;
    }

    /**
     * Returns null for a null or empty list. Otherwise it maps each payment in order with
     * transferOrdersPayModel.
     */
    public static List<OrdersPayModel> transferOrdersPayModel(List<Payment> payments) {
        if (payments == null || payments.size() == 0) {
            return null;
        }

        List<OrdersPayModel> saleOrderPays = new ArrayList<OrdersPayModel>();
        for (Payment payment : payments) {
            OrdersPayModel saleOrderPay = transferOrdersPayModel(payment);
            saleOrderPays.add(saleOrderPay);
        }
        return saleOrderPays;

    }

    /**
     * Returns null for a null or empty list. Each order row becomes a new Payment with its own
     * fresh puid.
     */
    public static List<Payment> transferPayment3(List<SaleOrderPayModel> saleOrderPays) {
        if (saleOrderPays == null || saleOrderPays.size() == 0) {
            return null;
        }

        List<Payment> payments = new ArrayList<Payment>();
        for (SaleOrderPayModel saleOrderPay : saleOrderPays) {
            Payment payment = transferPayment2(saleOrderPay);
            payments.add(payment);
        }
        return payments;

    }

    /**
     * Gives the payment a fresh puid but no row id, unlike the OrdersPayModel version.
     * transferSellPayment will therefore send the puid as the row id.
     */
    public static Payment transferPayment2(SaleOrderPayModel saleOrderPay) {
        Payment p = new Payment();
        p.setPuid(UUIDUtils.buildPuid());
        return SaleOrderPayToPayment(saleOrderPay, p);
    }

    /**
     * Works the same as transferPaymentsToPosPaymentsList(List). The list must be non-null, since
     * it is iterated without a check.
     */
    public static List<PaymentForPos> transferPaymentsToPosPaymentsList2(List<Payment> pays) {
        List<PaymentForPos> list = new ArrayList<PaymentForPos>();
        for (Payment pay : pays) {
            list.add(transferPaymentsToPosPaymentsList(pay));
        }
        return list;
    }

    /**
     * Maps each payment with the single-payment version below. A null list is not checked, and an
     * empty one gives an empty list.
     */
    public static List<PaymentForPos> transferPaymentsToPosPaymentsList(List<Payment> pays) {
        List<PaymentForPos> list = new ArrayList<PaymentForPos>();
        for (Payment pay : pays) {
            list.add(transferPaymentsToPosPaymentsList(pay));
        }
        return list;
    }

    /**
     * Copies a fixed subset of fields into a new PaymentForPos by explicit setters. Both the
     * getMerchantdiscountValue and getMerchantDiscountValue values are copied, each to its own
     * setter. Fields defined only on Payment, such as coupon and installment data, are left out.
     */
    public static PaymentForPos transferPaymentsToPosPaymentsList(Payment pay) {
        PaymentForPos ofp = new PaymentForPos();
        ofp.setMerchantdiscountValue(pay.getMerchantdiscountValue());
        ofp.setPayType(pay.getPayType());
        ofp.setRate(pay.getRate());
        ofp.setAmount(pay.getAmount());
        ofp.setMoney(pay.getMoney());
        ofp.setOverage(pay.getOverage());
        ofp.setConsumersId(pay.getConsumersId());
        ofp.setFlag(pay.getFlag());
        ofp.setPopFlag(pay.getPopFlag());
        ofp.setPuid(pay.getPuid());
        ofp.setTerminalNo(pay.getTerminalNo());
        ofp.setTerminalSno(pay.getTerminalSno());
        ofp.setPayCode(pay.getPayCode());
        ofp.setPayName(pay.getPayName());
        ofp.setPayNo(pay.getPayNo());
        ofp.setCouponBalance(pay.getCouponBalance());
        ofp.setAccntNo(pay.getAccntNo());
        ofp.setCouponTraceSeqno(pay.getCouponTraceSeqno());
        ofp.setPayMemo(pay.getPayMemo());
        ofp.setMemo(pay.getMemo());
        ofp.setBatchNo(pay.getBatchNo());
        ofp.setRefCode(pay.getRefCode());
        ofp.setTrace(pay.getTrace());
        ofp.setMisTerminalId(pay.getMisTerminalId());
        ofp.setMisMerchantId(pay.getMisMerchantId());
        ofp.setTrackData(pay.getTrackData());
        ofp.setAuthCode(pay.getAuthCode());
        ofp.setBankName(pay.getBankName());
        ofp.setPrintPayNo(pay.getPrintPayNo());
        ofp.setCashCost(pay.getCashCost());
        ofp.setDiscountValue(pay.getDiscountValue());
        ofp.setMerchantDiscountValue(pay.getMerchantDiscountValue());
        ofp.setPayChannelDiscountValue(pay.getPayChannelDiscountValue());
        ofp.setDescription(pay.getDescription());
        ofp.setPosEntryMode(pay.getPosEntryMode());
        ofp.setParentCode(pay.getParentCode());
        ofp.setIsAutoDelOnly(pay.getIsAutoDelOnly());
        return ofp;
    }

    /**
     * Fills p in place from a SaleOrderPayModel and returns it. Unlike the OrdersPayModel version
     * it also sets copType, so a later transferSellPayment uses the order's copType as the pay
     * type. It does not read back the three discount values.
     */
    public static Payment SaleOrderPayToPayment(SaleOrderPayModel saleOrderPay, Payment p) {
        p.setCouponEventId(saleOrderPay.getCouponEventId());
        p.setMoney(CastUtil.castDouble(saleOrderPay.getMoney()));
        p.setRate(saleOrderPay.getRate());
        p.setCopType(saleOrderPay.getCopType());
        p.setPayName(saleOrderPay.getPayName());
        p.setMisMerchantId(saleOrderPay.getMerchantId());
        p.setPayMemo(saleOrderPay.getPayMemo());
        p.setOverage(CastUtil.castDouble(saleOrderPay.getOverage()));
        p.setCouponPolicyId(saleOrderPay.getCouponPolicyId());
        p.setPayType(saleOrderPay.getPayType());
        p.setCouponTraceSeqno(CastUtil.castLong(saleOrderPay.getCouponTraceSeqno()));
        p.setFlag(String.valueOf(saleOrderPay.getFlag()));
        p.setCouponGroup(saleOrderPay.getCouponGroup());
        p.setCouponBalance(CastUtil.castDouble(saleOrderPay.getCouponBalance()));
        p.setPayCode(saleOrderPay.getPayCode());
        p.setAmount(CastUtil.castDouble(saleOrderPay.getAmount()));
        p.setPayNo(saleOrderPay.getPayNo());
        p.setCouponEventScd(saleOrderPay.getCouponEventScd());
        // The long row number is narrowed with intValue and must not be null.
        p.setRowno(saleOrderPay.getRowNo().intValue());
        p.setBatchNo(saleOrderPay.getBatchNo());
        p.setRefCode(saleOrderPay.getRefCode());
        p.setTrace(saleOrderPay.getTrace());
        p.setConsumersId(String.valueOf(saleOrderPay.getConsumersId()));
        p.setCouponIsCash(saleOrderPay.getCouponIsClass());
        p.setDxtype(saleOrderPay.getDxtype());
        p.setCashCost(CastUtil.castDouble(saleOrderPay.getCashCost()));
        p.setMisTerminalId(saleOrderPay.getTerminalId());
        p.setBatchNo(saleOrderPay.getBatchNo());
        p.setAuthCode(saleOrderPay.getAuthCode());
        p.setCouponType(saleOrderPay.getCopType());
        p.setRoundUpOverageValue(CastUtil.castDouble(saleOrderPay.getRoundUpOverageValue()));
        // overPay is forced to 0, since SaleOrderPayModel does not hold it.
        p.setOverPay(0D);
        p.setExpiryDate(saleOrderPay.getExpiryDate());
        p.setInstallmentTerms(saleOrderPay.getInstallmentTerms());
        p.setFirstInstallmentAmount(CastUtil.castDouble(saleOrderPay.getFirstInstallmentAmount()));
        p.setFirstPaymentDueDate(saleOrderPay.getFirstPaymentDueDate());
        p.setFinalPyamentDueDate(saleOrderPay.getFinalPyamentDueDate());
        p.setPosEntryMode(saleOrderPay.getPosEntryMode());
        p.setDeliveryMemoNumber(saleOrderPay.getDeliveryMemoNumber());
        p.setTrackData(saleOrderPay.getTrackData());
        p.setDescription(saleOrderPay.getDescription());
        p.setMonthlyInstallment(CastUtil.castDouble(saleOrderPay.getMonthlyInstallment()));
        return p;
    }

}
