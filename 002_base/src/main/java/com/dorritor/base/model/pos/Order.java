/*
 * Holds the POS order fields declared here and converts between an order and two other models.
 * transferBillDetail builds a BillDetail from the order's consumer data, amounts and codes.
 * toSaleOrder splits the order into the main, member and extension models wrapped by SaleOrders.
 * transferRetrunOrder goes the other way: it copies a stored SaleOrders back onto an existing
 * order to turn it into a return. Fields that toSaleOrder writes, such as channel, channelSheetNo
 * and calcBillId, are what transferRetrunOrder reads back as origin channel, origin flow number
 * and sequence numbers, and transferBillDetail then uses these for the channel and original bill
 * number.
 */
package com.dorritor.base.model.pos;

import com.calnotor.commonkit.ManipulatePrecision;
import com.dorritor.base.model.modeEnum.LogisticsModeEnum;
import com.dorritor.base.model.modeEnum.SaleOrderStateEnum;
import com.dorritor.base.model.modeEnum.UploadErpEnum;
import com.dorritor.base.model.orderCentre.SaleOrders;
import com.dorritor.base.model.orderCentre.SaleOrdersExtModel;
import com.dorritor.base.model.orderCentre.SaleOrdersMemberModel;
import com.dorritor.base.model.orderCentre.SaleOrdersModel;
import com.dorritor.base.model.promotionCentre.BillDetail;
import com.dorritor.base.model.promotionCentre.SellConsData;
import com.dorritor.base.util.CastUtil;
import com.dorritor.base.util.DataExchageUtils;
import com.dorritor.base.util.DateUtils;

import java.io.Serializable;
import java.math.BigDecimal;
import java.sql.Timestamp;
import java.util.Date;
import java.util.List;

import org.apache.commons.lang.StringUtils;

/**
 * Most values read by the conversions below come through getters not declared in this class, so
 * they come from OrderBase or its ancestors. These include consumer data, pay amounts, shop,
 * terminal and date strings.
 */
public class Order extends OrderBase implements Cloneable, Serializable {

    private static final long serialVersionUID = 1L;
    /**
     * 组织id
     */
    private String orgId;
    /**
     * 券信息
     */
    private List<Coupon> couponDetails;
    /**
     * 班次
     */
    private String scheduleCode;
    /**
     * pos机类型
     */
    private String posType;
    /**
     * 扫码销售上传数据时间
     */
    private String scanSaleUploadTime;
    /**
     * 会员互动标识
     */
    private String memberActionSno;
    /**
     * 精度模式
     */
    private String precisionMode;
    /**
     * 订单同步时间
     */
    private String orderUploadTime;

    /**
     * 会员信息类型，默认1
     */
    private int memberType = 1;

    /**
     * 是否允许修改扫码商品，默认允许
     */
    private boolean allowEditGoods = true;

    private boolean sendSuccess = false;

    /**
     * 获取或设置追溯信息，面包条形码，冰鲜猪肉犬蚤码等
     */
    private String trackNo;
    /** 会员赠送的电子印花 */
    private double electronicStamp;
    /** 会员赠送的实物印花 */
    private double physicalStamp;
    /** 的激活的子电子印花 */
    private double tempElectronicStamp;
    /** 的激活的实物电子印花 */
    private double tempPhysicalStamp;
    /**
     * 店铺临时赠送印花
     */
    private double tempPhyStamp;
    /**
     * 扫描印花结果码
     */
    private String stampStatus;
    /**
     * 设置会员临时积分
     */
    private double tempPointNum;

    /**
     * 删除的商品信息
     */
    private DelGoodsInfo delGoods;
    /**
     * 交易当前日期
     */
    private String createDate;

    /**
     * 订单的支付日期
     */
    private String payDate;

    /**
     * 初始订单信息的系统参数集
     */
    private SysParaInfo sysPara;

    /**
     * pos上传订单的时候，执行销售预算后，被删除的引起销售变化的商品
     */
    private List<DelGoodsInfo> deletedGoods;

    /**
     * 订单原单支付明细payDetails中，哪些支付明细是无优惠的值
     */
    private double noDiscountValue;
    /**
     * 消费者订单回传时，选择不打印纸质签购单但会展示在微信侧的模式
     * 0：未选择
     * 1：点击勾选不打印纸质签购单但会在微信侧展示
     * 2：不勾选不打印纸质签购单也不会在微信侧展示
     */
    private int popmode = 1;

    /**
     * POP订单是否使用ZEX单号，ZEX订单不支持拆单
     */
    private Boolean isUseZex = false;

    /**
     * Returns the boxed flag exactly as stored. It starts as false, but the setter accepts null,
     * so a caller that unboxes it must allow for null.
     */
    public Boolean getUseZex() {
        return isUseZex;
    }

    public void setUseZex(Boolean useZex) {
        isUseZex = useZex;
    }

    public int getPopmode() {
        return popmode;
    }

    public void setPopmode(int popmode) {
        this.popmode = popmode;
    }

    /**
     * toSaleOrder splits noDiscountValue out of the preferential discount. It is subtracted from
     * the POP discount and reported on its own as the pay discount.
     */
    public double getNoDiscountValue() {
        return noDiscountValue;
    }

    public void setNoDiscountValue(double noDiscountValue) {
        this.noDiscountValue = noDiscountValue;
    }

    public SysParaInfo getSysPara() {
        return sysPara;
    }

    public void setSysPara(SysParaInfo sysPara) {
        this.sysPara = sysPara;
    }

    public String getCreateDate() {
        return createDate;
    }

    public void setCreateDate(String createDate) {
        this.createDate = createDate;
    }

    public String getPayDate() {
        return payDate;
    }

    public void setPayDate(String payDate) {
        this.payDate = payDate;
    }

    public String getOrgId() {
        return orgId;
    }

    public void setOrgId(String orgId) {
        this.orgId = orgId;
    }

    public DelGoodsInfo getDelGoods() {
        return delGoods;
    }

    public void setDelGoods(DelGoodsInfo delGoods) {
        this.delGoods = delGoods;
    }

    public List<Coupon> getCouponDetails() {
        return couponDetails;
    }

    public void setCouponDetails(List<Coupon> couponDetails) {
        this.couponDetails = couponDetails;
    }

    /**
     * 获取或设置营销流水号
     */
    private String calcMarketingMode;
    /**
     * 获取或设置营销会员卡号
     */
    private String marketingConsumersCard;
    /**
     * 获取或设置尾款支付单，原订单的支付号 即原订单号
     */
    private String originTailPayNo;
    /**
     * 是否允许上传ERP（DSC）
     */
    private boolean uploadErp;

    public String getCalcMarketingMode() {
        return calcMarketingMode;
    }

    public void setCalcMarketingMode(String calcMarketingMode) {
        this.calcMarketingMode = calcMarketingMode;
    }

    public String getMarketingConsumersCard() {
        return marketingConsumersCard;
    }

    public void setMarketingConsumersCard(String marketingConsumersCard) {
        this.marketingConsumersCard = marketingConsumersCard;
    }

    public String getOriginTailPayNo() {
        return originTailPayNo;
    }

    public void setOriginTailPayNo(String originTailPayNo) {
        this.originTailPayNo = originTailPayNo;
    }

    public String getMemberActionSno() {
        return memberActionSno;
    }

    public void setMemberActionSno(String memberActionSno) {
        this.memberActionSno = memberActionSno;
    }

    public String getScanSaleUploadTime() {
        return scanSaleUploadTime;
    }

    public String getScheduleCode() {
        return scheduleCode;
    }

    public void setScheduleCode(String scheduleCode) {
        this.scheduleCode = scheduleCode;
    }

    public String getPosType() {
        return posType;
    }

    public void setPosType(String posType) {
        this.posType = posType;
    }

    public void setScanSaleUploadTime(String scanSaleUploadTime) {
        this.scanSaleUploadTime = scanSaleUploadTime;
    }

    public String getPrecisionMode() {
        return precisionMode;
    }

    public void setPrecisionMode(String precisionMode) {
        this.precisionMode = precisionMode;
    }

    public String getOrderUploadTime() {
        return orderUploadTime;
    }

    public void setOrderUploadTime(String orderUploadTime) {
        this.orderUploadTime = orderUploadTime;
    }

    /**
     * Only stores the flag. toSaleOrder does not read it and always writes the DSC code instead.
     */
    public boolean getUploadErp() {
        return uploadErp;
    }

    public void setUploadErp(boolean uploadErp) {
        this.uploadErp = uploadErp;
    }

    public String getTrackNo() {
        return trackNo;
    }

    public void setTrackNo(String trackNo) {
        this.trackNo = trackNo;
    }

    public int getMemberType() {
        return memberType;
    }

    public void setMemberType(int memberType) {
        this.memberType = memberType;
    }

    public boolean getAllowEditGoods() {
        return allowEditGoods;
    }

    public void setAllowEditGoods(boolean allowEditGoods) {
        this.allowEditGoods = allowEditGoods;
    }

    public boolean getSendSuccess() {
        return sendSuccess;
    }

    public void setSendSuccess(boolean sendSuccess) {
        this.sendSuccess = sendSuccess;
    }

    public double getElectronicStamp() {
        return electronicStamp;
    }

    public void setElectronicStamp(double electronicStamp) {
        this.electronicStamp = electronicStamp;
    }

    public double getPhysicalStamp() {
        return physicalStamp;
    }

    public void setPhysicalStamp(double physicalStamp) {
        this.physicalStamp = physicalStamp;
    }

    public double getTempElectronicStamp() {
        return tempElectronicStamp;
    }

    public void setTempElectronicStamp(double tempElectronicStamp) {
        this.tempElectronicStamp = tempElectronicStamp;
    }

    public double getTempPhysicalStamp() {
        return tempPhysicalStamp;
    }

    public void setTempPhysicalStamp(double tempPhysicalStamp) {
        this.tempPhysicalStamp = tempPhysicalStamp;
    }

    public double getTempPhyStamp() {
        return tempPhyStamp;
    }

    public void setTempPhyStamp(double tempPhyStamp) {
        this.tempPhyStamp = tempPhyStamp;
    }

    public String getStampStatus() {
        return stampStatus;
    }

    public void setStampStatus(String stampStatus) {
        this.stampStatus = stampStatus;
    }

    public double getTempPointNum() {
        return tempPointNum;
    }

    public void setTempPointNum(double tempPointNum) {
        this.tempPointNum = tempPointNum;
    }

    public List<DelGoodsInfo> getDeletedGoods() {
        return deletedGoods;
    }

    public void setDeletedGoods(List<DelGoodsInfo> deletedGoods) {
        this.deletedGoods = deletedGoods;
    }

    /**
     * 转换订单为账单
     */
    public static BillDetail transferBillDetail(Order order) {
        // A fresh BillDetail is filled on each call. The passed order is only read here, never
        // changed.
        BillDetail billDetail = new BillDetail();
        ConsumersData consumer = order.getConsumersData();
        // Consumer fields are copied only when the consumer has a non-blank card or id. Within
        // that block each field is copied only if non-blank, so blank ones leave the BillDetail
        // and SellConsData defaults.
        if (null != consumer
                && (StringUtils.isNotBlank(consumer.getConsumersCard()) || StringUtils
                        .isNotBlank(consumer.getConsumersId()))) {
            if (StringUtils.isNotBlank(consumer.getConsumersId())) {
                billDetail.setConsumersId(consumer.getConsumersId());
            }
            if (StringUtils.isNotBlank(consumer.getConsumersCard())) {
                billDetail.setConsumersCardNo(consumer.getConsumersCard());
            }
            if (StringUtils.isNotBlank(consumer.getConsumersType())) {
                billDetail.setConsumersType(consumer.getConsumersType());
            }
            // The groups list is handed over only when it is non-null and non-empty, so an empty
            // list leaves the SellConsData default.
            SellConsData sellConsData = new SellConsData();
            if (null != consumer.getConsumersTrgs() && consumer.getConsumersTrgs().size() > 0) {
                sellConsData.setConsumersGrps(consumer.getConsumersTrgs());
            }
            if (StringUtils.isNotBlank(consumer.getConsumers_isfl())) {
                sellConsData.setConsumersIsfl(consumer.getConsumers_isfl());
            }
            if (StringUtils.isNotBlank(consumer.getConsumers_isjf())) {
                sellConsData.setConsumersIsjf(consumer.getConsumers_isjf());
            }
            if (StringUtils.isNotBlank(consumer.getConsumers_xfdate())) {
                sellConsData.setConsumersXfdate(consumer.getConsumers_xfdate());
            }
            if (StringUtils.isNotBlank(consumer.getConsumersType())) {
                sellConsData.setConsumersType(consumer.getConsumersType());
            }
            if (StringUtils.isNotBlank(consumer.getConsumers_birthday())) {
                sellConsData.setConsumersBirthday(consumer.getConsumers_birthday());
            }
            billDetail.setConsumersData(sellConsData);

            /// 增加会员营销标记
            if ("GRP".equals(sellConsData.getConsumersType())) {
                billDetail.setPromotionType("0010");
            }
        }
        // 如果消费者信息里面存在赠券信息, 则增加赠送卡号
        if (null != order.getConsumersData() && StringUtils.isNotBlank(order.getConsumersData().getGrantCard())) {
            // This runs even when the block above was skipped. A consumer with only a grant card,
            // and no card or id, still yields a grant card number.
            billDetail.setGrantCardNo(order.getConsumersData().getGrantCard());
        }
        //如果订单原单号不为空并且是OFFLINE不传会员号信息
        if (StringUtils.isNotBlank(order.getOriginSeqNo()) && "OFFLINE".equals(billDetail.getConsumersId())) {
            // Placed after the consumer block so it can undo it. For an order with an origin
            // sequence number whose consumer id is OFFLINE, the id and type become empty and the
            // consumer data is dropped. The grant card number set above is kept.
            billDetail.setConsumersId("");
            billDetail.setConsumersType("");
            billDetail.setConsumersData(null);
        }
        // From here on, every field is set whether or not consumer data exists.
        billDetail.setManaUnit(order.getErpCode());
        billDetail.setBillNo(order.getYpopBillNo());
        billDetail.setTermOperator(order.getTerminalOperator());// Operator
        billDetail.setOughtPay(order.getOughtPay());
        // The round-up overage goes through ManipulatePrecision.doubleConvert with arguments 4 and
        // 1 and is then negated. A round-up of 0.03 is therefore recorded as about -0.03.
        billDetail.setSswrOverage(-(ManipulatePrecision.doubleConvert(order.getRoundUpOverageValue(), 4, 1)));
        billDetail.setFactPay(order.getExistPay());
        billDetail.setChangePay(order.getChangeValue());
        // Actual overage is the order's overage plus its payment overage, computed as a double
        // sum. For example, 0.02 + 0.03 gives 0.05.
        billDetail.setFactOverage(order.getOverageValue() + order.getPayOverageValue());
        billDetail.setChannel(order.getChannel());
        // A non-blank origin channel, which transferRetrunOrder copies from the original sale,
        // replaces the order's own channel.
        if (StringUtils.isNotBlank(order.getOriginChannel())) {
            billDetail.setChannel(order.getOriginChannel());
        }
        billDetail.setMarket(order.getShopCode());
        billDetail.setTermNo(order.getTerminalNo());
        billDetail.setSaleDate(order.getSaleDate());
        billDetail.setTermInvoiceNo(CastUtil.castLong(order.getTerminalSno()));
        // The invoice type is derived from the order type through DataExchageUtils.getDjlb. The
        // original bill number is the origin flow number, which transferRetrunOrder fills from
        // channelSheetNo.
        billDetail.setInvoiceType(DataExchageUtils.getDjlb(order.getOrderType()));
        billDetail.setOriginalBillNo(order.getOriginFlowNo());
        // Precondition: orderType must be non-null, because equals is called on it. Type 4 also
        // sets the original mode to CANUSE.
        if (order.getOrderType().equals("4")) {
            billDetail.setOriginalMode("CANUSE");
        }
        return billDetail;
    }

    /**
     * 订单模型转换销售订单模型
     */
    public static SaleOrders toSaleOrder(Order order) {
        // 主订单
        SaleOrders saleOrders = new SaleOrders();

        // Main, member and extension models are built separately and attached to the SaleOrders
        // wrapper only at the end. The passed order is only read, except for the logistics mode
        // write further down.
        SaleOrdersModel saleOrder = new SaleOrdersModel();
        // 会员信息
        SaleOrdersMemberModel saleOrdersMember = new SaleOrdersMemberModel();
        // 获取订单消费者信息
        ConsumersData consumer = order.getConsumersData();
        // 判断消费者信息是否存在
        if ((null != order.getConsumersData())
                && (StringUtils.isNotBlank(order.getConsumersData().getConsumersCard()) || StringUtils
                        .isNotBlank(order.getConsumersData().getGrantCard()))) {

            // Entered only when the consumer has a non-blank card or grant card.
            // transferBillDetail tests card or id instead, so a consumer with only an id gets no
            // member details here.
            saleOrder.setConsumersId(consumer.getConsumersId());
            saleOrder.setCusCode(consumer.getConsumersCard());
            saleOrdersMember.setCusClass(consumer.getConsumersType()); // 2.8 客户分类
            saleOrdersMember.setMemberNameChinese(consumer.getConsumersCName()); // 2.1.6
                                                                                 // 客户姓名
            saleOrdersMember.setBonusPointLastDay(new BigDecimal(consumer.getPoint())); // 2.1.15
                                                                                        // 积分
            saleOrdersMember.setCid(consumer.getConsumersId()); // 2.1.1 顾客号
            saleOrdersMember.setCusCode(consumer.getConsumersCard()); // 2.1.2
                                                                      // 顾客卡号
            saleOrdersMember.setCusLevelName(consumer.getConsumersCardName()); // 2.1.3
                                                                               // 顾客卡名称
            saleOrdersMember.setCusLevel(consumer.getConsumersLevel()); // 2.1.4
                                                                        // 客户等级编码
            saleOrdersMember.setMemberActionSno(consumer.getMemberActionSno());
            saleOrdersMember.setUnavailablePointDate(order.getUnavailablePointDate());
            saleOrdersMember.setUnavailablePoint(new Double(order.getUnavailablePoint()));
            saleOrdersMember.setThisTimeGivePoint(order.getThisTimePoint()); // 2.8
                                                                             // 本次消费将积分
            saleOrdersMember.setThisTimeUsedPoint(order.getThisTimeUsedPoint());// 本次消费使用的积分
            saleOrdersMember.setThisTimeUsablePoint(order.getTotalPoint()); // 2.11
                                                                            // 剩余积分（本次消费后剩余可用积分）
            saleOrdersMember.setLastTimeUsablePoint(consumer.getPoint()); // 2.12 上次消费后剩余可用积分
            saleOrdersMember.setMembershipExpireDate(consumer.getConsumersCardExp()); // 2.1.17
                                                                                      // 会籍失效日期
            saleOrdersMember.setUserRemark(consumer.getCustType()); // 会员等级

            // 赠券
            if (StringUtils.isBlank(saleOrdersMember.getCusCode()) && null != order.getConsumersData()
                    && StringUtils.isNotBlank(order.getConsumersData().getGrantCard())) {
                // When the member card is blank but a grant card exists, the grant card becomes
                // the customer code on both models. For example, an empty card with grant card G1
                // gives cusCode G1.
                saleOrder.setCusCode(order.getConsumersData().getGrantCard());
                saleOrdersMember.setCusCode(order.getConsumersData().getGrantCard());
            }
        }
        // These member fields are set whether or not the consumer block ran. A sale with no member
        // therefore still carries shop, point card, trace, staff and stamp values.
        saleOrdersMember.setShopCode(order.getShopCode());
        saleOrdersMember.setJfkh(order.getPointCardNo()); // 积分卡号
        saleOrdersMember.setTrackNo(order.getTrackNo());
        // 员工
        saleOrdersMember.setStaffCardNo(order.getStaffCardNo());
        saleOrdersMember.setStaffCardType(order.getStaffType());
        saleOrdersMember.setMemberActionSno(order.getMemberActionSno());
        // 印花
        saleOrdersMember.setPhysicalStamp(BigDecimal.valueOf(order.getPhysicalStamp()));
        saleOrdersMember.setElectronicStamp(BigDecimal.valueOf(order.getElectronicStamp()));
        saleOrder.setOrderShift(order.getScheduleCode());
        saleOrder.setEntId(order.getEntId());
        saleOrder.setChannel(order.getChannel()); // 1 渠道号(外网)
        saleOrder.setChannelSheetNo(order.getYpopBillNo()); // 2 渠道订单号
        saleOrder.setBusCompany(order.getErpCode()); // 4 公司别
        saleOrder.setTerminalNo(order.getTerminalNo()); // 5 终端号
        saleOrder.setTerminalSno(order.getTerminalSno()); // 6 销售单号(顺序)
        saleOrder.setTerminalOperator(order.getTerminalOperator()); // 7 单据操作员
        saleOrder.setSaleMarket(order.getShopName()); // 8 销售店铺
        saleOrder.setSaleMarketCode(order.getShopCode());
        // Amounts are wrapped with BigDecimal.valueOf, which uses the double's shortest decimal
        // string. So 0.1 stays 0.1 rather than its full binary expansion.
        saleOrder.setTotalDiscountValue(BigDecimal.valueOf(order.getTotalDiscountValue())); // 9
                                                                                            // 整单优惠金额
        saleOrder.setAdjustDiscountValue(BigDecimal.valueOf(order.getTemporaryDiscAmount())); // 9.01
                                                                                              // 手动优惠金额
        saleOrder.setCustomDiscountValue(BigDecimal.valueOf(order.getMemberDiscAmount())); // 21
        // 2.21 会员优惠金额
        /// 2.22 特卖 名优折价 券优惠金额 赠送
        saleOrder.setPopDiscountValue(BigDecimal.valueOf(order.getPreferentialDiscAmount() - order
                .getNoDiscountValue()));
        saleOrder.setStudentCardDiscountValue(BigDecimal.valueOf(order.getStudentCardDiscountValue()));// 2.23
                                                                                                        // 学生卡优惠金额
        saleOrder.setOverageValue(BigDecimal.valueOf(order.getOverageValue())); // 2.25
        // 找零尾数金额
        saleOrder.setSheetTypeCode(order.getOrderType()); // 2.26 单据类型
        // Fact pay is the order's existPay. transferRetrunOrder restores it from this field.
        saleOrder.setFactPay(BigDecimal.valueOf(order.getExistPay())); // 2.27 实收金额
        // Ought pay adds back the round-up overage, subject to double rounding; for example, 99.97
        // + 0.03 gives about 100.0. transferBillDetail reports ought pay without this addition.
        saleOrder.setOughtPay(BigDecimal.valueOf(order.getOughtPay() + order.getRoundUpOverageValue())); // 2.28
                                                                                                         // 应收金额+tailMoney
        saleOrder.setOriginalPay(BigDecimal.valueOf(order.getSaleValue())); // 2.29
                                                                            // 原单金额
        saleOrder.setPayState(order.getPayState()); // 门店端上传到第三方电商平台的状态
        // Always the DSC code; the order's own uploadErp flag is not consulted.
        saleOrder.setUploadErp(UploadErpEnum.DSC.getCode());// 是否上传ERP
        saleOrder.setThsq(order.getRefundAuthzCardNo()); // 退货授权
        saleOrder.setGhsq(order.getTerminalOperatorAuthzCardNo());// 改活授权
        saleOrder.setHysq(order.getMemberAuthzCardNo());// 会员授权
        saleOrder.setSqkh(order.getTotalDiscAuthzCardNo());// 授权卡号
        saleOrder.setCalcBillId(order.getSeqNo());// 具体就是快收的 订单号
        // The pay discount receives noDiscountValue, the part subtracted from the POP discount
        // above. With a preferential amount of 12.5 and noDiscountValue of 2.0, the POP discount
        // is 10.5 and the pay discount 2.0, which together still make 12.5.
        saleOrder.setPayDiscountValue(BigDecimal.valueOf(order.getNoDiscountValue()));// 支付方式折金额

        // One timestamp is taken, so a sale date and pay date that both fall back get the same
        // instant.
        Timestamp nowTime = new Timestamp(System.currentTimeMillis());
        // 销售时间
        if (null != order.getSaleDate() && !"".equals(order.getSaleDate())) {
            // Only null or an exactly empty string falls back to now. A string of spaces is still
            // passed to DateUtils.parseDate.
            Timestamp d = DateUtils.parseDate(order.getSaleDate());
            saleOrder.setSaleDate(d);
        }
        else {
            saleOrder.setSaleDate(nowTime);
        }
        if (null != order.getPayDate() && !"".equals(order.getPayDate())) {
            Timestamp date = DateUtils.parseDate(order.getPayDate());
            saleOrder.setPayDate(date);
        }
        else {
            saleOrder.setPayDate(nowTime);
        }

        // Set before the return branch, which overwrites it with T_YWC for returns.
        saleOrder.setOrderState(SaleOrderStateEnum.YWC.getCode());
        saleOrder.setMealDiscountValue(BigDecimal.valueOf(order.getMealDiscAmount()));
        // 物流
        if (order.getLogisticsMode() == 0) {
            // This writes into the caller's Order: a logistics mode of zero becomes 7 on the order
            // object itself.
            order.setLogisticsMode(7);
        }
        // The sale order receives the WXPS code whatever the order's logistics mode is.
        // transferRetrunOrder later copies this stored value back onto an order.
        saleOrder.setLogisticsMode(LogisticsModeEnum.WXPS.getCode());
        saleOrder.setLogisticsStoreCode(order.getReserveLocation());
        saleOrder.setChangeValue(BigDecimal.valueOf(order.getChangeValue()));
        saleOrder.setRoundUpOverageValue(BigDecimal.valueOf(order.getRoundUpOverageValue()));
        // 员工
        saleOrder.setStaffNo(order.getStaffNo());
        saleOrder.setStaffShopping(order.getStaffSale());
        saleOrder.setCallerRemark(order.getOutSideGiftsInfo());
        saleOrder.setColdStorage(order.getColdStorage());
        saleOrder.setPosId(order.getFlowNo());
        // 是否打印小票 USED 0表示不打印 1表示打印
        saleOrder.setBuyerReturnBankcard(CastUtil.castString(order.getPrintMode()));

        // 退货转换
        if (SellType.ISBACK(order.getOrderType())) {
            // SellType.ISBACK decides from the order type whether this is a return. The return
            // state, source number, reason, return amount, return shop and subtype are set only in
            // that case.
            saleOrder.setOrderState(SaleOrderStateEnum.T_YWC.getCode());
            // 原单信息
            saleOrder.setSourceNo(order.getOriginIdSheetNo());
            // The reason id is narrowed to int by the cast.
            saleOrder.setBuyerReturnReasonCode((int) order.getReasonId());
            // The return amount is sale value minus total discount, computed with
            // ManipulatePrecision.sub. For example, 120.0 - 20.0 gives 100.0.
            saleOrder.setReturnAmount(BigDecimal.valueOf(ManipulatePrecision.sub(order.getSaleValue(),
                    order.getTotalDiscountValue())));
            saleOrder.setReturnMarket(order.getReturnShopName());
            saleOrder.setReturnMarketCode(order.getReturnShopCode());
            // When no return shop code was set, the selling shop fills both the return code and
            // name. An order without return shop values is thus recorded as returned at its own
            // shop.
            if (null == saleOrder.getReturnMarketCode()) {
                saleOrder.setReturnMarketCode(order.getShopCode());
                saleOrder.setReturnMarket(order.getShopName());
            }
            // Only returns get bill subtype 1; sales leave the model's default.
            saleOrder.setBillSubType(1);
        }
        // The extension model gets receiver, invoice, point and coupon flags, scan operator and
        // group-buy values, all copied without checks.
        SaleOrdersExtModel orderExt = new SaleOrdersExtModel();
        // 收货地址
        orderExt.setReceiverMobile(order.getReceiverMobile());
        orderExt.setReceiverName(order.getReceiverName());
        orderExt.setReceiverPhone(order.getReceiverPhone());
        orderExt.setInvoiceTitle(order.getInvoiceTitle());
        orderExt.setReceiverDistrict(order.getReceiverDistrict());
        orderExt.setReceiverStreet(order.getReceiverStreet());
        orderExt.setReceiverAddress(order.getReceiverAddress());
        orderExt.setShopCode(order.getShopCode());
        orderExt.setGivePointFlag(order.getGivePointFlag());
        orderExt.setReturnCouponFlag(order.getReturnCouponFlag());
        orderExt.setReturnPointFlag(order.getReturnPointFlag());
        orderExt.setScanGoodOperator(order.getScanGoodOperator());
        // 团购信息
        orderExt.setGroupBuyNumber(order.getGroupBuyNumber());
        orderExt.setGroupBuyerName(order.getGroupBuyerName());
        orderExt.setGroupBuyerCode(order.getGroupBuyerCode());
        orderExt.setGroupBuyManager(order.getGroupBuyManager());
        orderExt.setGroupBuyManagerName(order.getGroupBuyManagerName());
        try {
            // Uses the sale date chosen above, so this step must stay after it. Any exception in
            // this block is caught and ignored, and conversion continues with whatever extension
            // times were already set.
            orderExt.setCreateDate((saleOrder.getSaleDate()));// 时间
            // Both times must be non-blank to be parsed. If either is blank, both fall back to the
            // sale date, so a submit time with no extract time still yields the sale date for
            // both.
            if (StringUtils.isNotBlank(order.getScanSubmitTime()) && StringUtils.isNotBlank(order.getSaleExtractTime())) {
                Date d = DateUtils.parseDate(order.getScanSubmitTime());
                Date d1 = DateUtils.parseDate(order.getSaleExtractTime());
                orderExt.setScanSubmitTime(d);// 提交时间
                orderExt.setSaleExtractTime(d1);// 提取时间
            }
            else {
                orderExt.setScanSubmitTime(saleOrder.getSaleDate());// 提交时间
                orderExt.setSaleExtractTime(saleOrder.getSaleDate());// 提取时间
            }
        } catch (Exception e) {

        }
        // orgId becomes the corporation code. transferRetrunOrder does not copy it back.
        saleOrder.setCorporationCode(order.getOrgId());// 企业编码
        saleOrder.setStaffCardNo(order.getStaffCardNo());
        saleOrder.setStaffCardType(order.getStaffType());
        saleOrder.setHasGroupBuy(order.getHasGroupBuy());
        saleOrder.setExtendFt2(order.getExtendFt2());
        saleOrders.setSaleOrders(saleOrder);
        saleOrders.setSaleOrdersExt(orderExt);
        saleOrders.setSaleOrdersMember(saleOrdersMember);
        return saleOrders;
    }

    /**
     * 将有订单转为退货
     * 
     * @param saleOrders 主订单信息
     * @param order 订单信息
     * @param orderType 订单类型
     */
    public static Order transferRetrunOrder(SaleOrders saleOrders, Order order, String orderType) {

        // The passed order is changed in place and returned. It first takes the given orderType.
        SaleOrdersModel saleOrder = saleOrders.getSaleOrders();
        order.setOrderType(orderType);
        // The channel and channelSheetNo written by toSaleOrder come back here as origin channel
        // and origin flow number. transferBillDetail then uses them as the channel and original
        // bill number.
        order.setOriginChannel(saleOrder.getChannel());
        order.setOriginIdSheetNo(saleOrder.getOrderNo());

        // 2.1.2 发票抬头
        if (null != saleOrders.getSaleOrdersExt() && null != saleOrders.getSaleOrdersExt().getInvoiceTitle()
                && 0 < saleOrders.getSaleOrdersExt().getInvoiceTitle().length()) {
            // Copied only when an extension exists and its title is non-empty, so a missing or
            // empty title keeps the order's current origin title.
            order.setOriginInvoiceTitle(saleOrders.getSaleOrdersExt().getInvoiceTitle());
        }

        order.setOriginReserveLocation(saleOrder.getLogisticsStoreCode());
        order.setOriginTerminalNo(saleOrder.getTerminalNo());
        order.setOriginTerminalSno(saleOrder.getTerminalSno());
        order.setOriginTerminalOperator(saleOrder.getTerminalOperator());
        order.setOriginFlowNo(saleOrder.getChannelSheetNo());
        order.setOriginOrderState(saleOrder.getOrderState());
        // 原订单号
        order.setOriginSeqNo(saleOrder.getCalcBillId());
        // 退货店铺信息
        order.setReturnShopCode(saleOrder.getSaleMarketCode());
        // The sale market code and name saved by toSaleOrder become the return shop. toSaleOrder
        // falls back to these when it converts the return.
        order.setReturnShopName(saleOrder.getSaleMarket());
        // 操作店铺
        order.setShopName(order.getShopName());
        order.setShopCode(order.getShopCode());
        // The stored sale date is then turned into a string with Timestamp.toString. It must
        // therefore be non-null, and the order receives it in yyyy-mm-dd hh:mm:ss.fffffffff form.
        order.setShopId(order.getShopId());
        // 原单销售时间
        order.setSaleDate(saleOrder.getSaleDate().toString());
        // 企业ID
        order.setEntId(saleOrder.getEntId());
        // 公司别
        order.setErpCode(saleOrder.getBusCompany());
        // 原订单会员信息
        ConsumersData cust = new ConsumersData();
        // A new ConsumersData replaces the order's consumer. Each field is copied only when the
        // stored value is non-null, so missing values keep the new object's defaults.
        if (null != saleOrder.getConsumersId()) {
            cust.setConsumersId(saleOrder.getConsumersId());
        }
        // These reads, and the later member reads, require getSaleOrdersMember() to be non-null.
        if (null != saleOrders.getSaleOrdersMember().getCusClass()) {
            cust.setConsumersType(saleOrders.getSaleOrdersMember().getCusClass());
        }
        if (null != saleOrder.getCusCode()) {
            cust.setConsumersCard(saleOrder.getCusCode());
        }
        if (null != saleOrders.getSaleOrdersMember().getMemberNameChinese()) {
            cust.setConsumersCName(saleOrders.getSaleOrdersMember().getMemberNameChinese());
        }
        if (null != saleOrders.getSaleOrdersMember().getRemark()) {
            cust.setConsumersLevel(saleOrders.getSaleOrdersMember().getRemark());
        }
        if (null != saleOrders.getSaleOrdersMember().getBonusPointLastDay()) {
            cust.setPoint(saleOrders.getSaleOrdersMember().getBonusPointLastDay().doubleValue());
        }
        if (null != saleOrders.getSaleOrdersMember().getUserRemark()) {
            cust.setCustType(saleOrders.getSaleOrdersMember().getUserRemark());
        }

        if (null != saleOrders.getSaleOrdersMember()) {
            cust.setPoint(CastUtil.castDouble(saleOrders.getSaleOrdersMember().getBonusPointLastDay()));
        }

        order.setConsumersData(cust);

        // 原订单整单优惠金额
        order.setTotalDiscountValue(CastUtil.castDouble(saleOrder.getTotalDiscountValue()));
        // 设置原订单会员优惠金额
        order.setMemberDiscAmount(CastUtil.castDouble(saleOrder.getCustomDiscountValue()));
        // Amounts come back from BigDecimal through CastUtil.castDouble. The POP discount read
        // here is the value toSaleOrder stored after subtracting noDiscountValue, and
        // noDiscountValue itself is not restored.
        order.setPreferentialDiscAmount(CastUtil.castDouble(saleOrder.getPopDiscountValue()));
        // 设置原订单找零尾数金额
        order.setOverageValue(CastUtil.castDouble(saleOrder.getOverageValue()));
        // 设置原订单零钱
        order.setChangeValue(CastUtil.castDouble(saleOrder.getChangeValue()));
        // 舍去尾数
        order.setRoundUpOverageValue(CastUtil.castDouble(saleOrder.getRoundUpOverageValue()));
        // 原订单实收
        order.setExistPay(CastUtil.castDouble(saleOrder.getFactPay()));
        // 原订单应收金额 oughtPay
        order.setOughtPay(CastUtil.castDouble(saleOrder.getOughtPay()));
        // 付款状态
        order.setPayState(saleOrder.getPayState());
        // 积分卡号
        order.setPointCardNo(saleOrders.getSaleOrdersMember().getJfkh());
        // 退货授权
        order.setRefundAuthzCardNo(saleOrder.getThsq());
        // 改活授权
        order.setTerminalOperatorAuthzCardNo(saleOrder.getGhsq());
        // 会员授权
        order.setMemberAuthzCardNo(saleOrder.getHysq());
        // 授权卡号
        order.setTotalDiscAuthzCardNo(saleOrder.getSqkh());
        // 交易流水号
        order.setSeqNo(saleOrder.getCalcBillId());
        // ERP系统追溯号
        order.setTrackNo(saleOrders.getSaleOrdersMember().getTrackNo());
        // 员工
        order.setStaffCardNo(saleOrders.getSaleOrdersMember().getStaffCardNo());
        // The staff card number and type come from the member model, while the staff number and
        // staff-shopping flag come from the main model.
        order.setStaffType(saleOrders.getSaleOrdersMember().getStaffCardType());
        order.setStaffNo(saleOrder.getStaffNo());
        order.setStaffSale(saleOrder.getStaffShopping());
        // 设置物流方式
        order.setLogisticsMode(saleOrder.getLogisticsMode());
        // 设置POP原订单联系人信息
        if (null != saleOrders.getSaleOrdersExt()) {
            // Receiver name and phones are restored only when an extension exists. The extension's
            // address fields are not copied back.
            order.setReceiverName(saleOrders.getSaleOrdersExt().getReceiverName());
            order.setReceiverMobile(saleOrders.getSaleOrdersExt().getReceiverMobile());
            order.setReceiverPhone(saleOrders.getSaleOrdersExt().getReceiverPhone());
        }
        // 录入营销开卡信息
        order.setExtendFt2(saleOrder.getExtendFt2());
        // Returns the same instance that was passed in, now carrying the original sale's values.
        return order;
    }

}
