/*
 * Builds the order object the POS screens work with, either from the cached checkout state in a
 * CacheModel or from one of two stored sale-order record types, and carries the goods, payment,
 * coupon and deleted-goods lists that travel with it. The CacheModel converters first copy the
 * cached Order header into a new instance, through BeanCopierUtils or field by field. They then
 * fill goodsList and salePayments through the Goods and Payment converters, choosing sale, return,
 * print or choice goods depending on the caller. The SaleOrders converters map header, member and
 * amount fields by hand, derive the real discount and sale value, format dates and total the item
 * count. The return converter also clears the cached order's consumer data when no card number is
 * present.
 */
package com.dorritor.base.model.pos;

import com.calnotor.commonkit.ManipulatePrecision;
import com.calnotor.log.PosLog;
import com.dorritor.base.model.CacheModel;
import com.dorritor.base.model.orderCentre.OrdersDetailModel;
import com.dorritor.base.model.orderCentre.OrdersMemberModel;
import com.dorritor.base.model.orderCentre.OrdersModel4Pos;
import com.dorritor.base.model.orderCentre.SaleOrderDetailModel;
import com.dorritor.base.model.orderCentre.SaleOrders;
import com.dorritor.base.model.orderCentre.SaleOrdersMemberModel;
import com.dorritor.base.model.orderCentre.SaleOrdersModel;
import com.dorritor.base.model.orderCentre.SaleOrders_WSLF;
import com.dorritor.base.model.posManager.RebateCodeHead;
import com.dorritor.base.model.promotionCentre.SellCouponReverse;
import com.dorritor.base.util.BeanCopierUtils;
import com.dorritor.base.util.CastUtil;

import java.io.Serializable;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang.StringUtils;

/**
 * POS端订单信息实体
 */
public class OrderForPos extends OrderBase implements Serializable {
    /**
     * Java serialization checks this value when reading an instance back, so changing it makes
     * previously serialized OrderForPos objects fail to deserialize.
     */
    private static final long serialVersionUID = 1L;
    /**
     * Starts as an empty list rather than null, because several converters below call
     * getGoodsList().addAll(...) on a freshly built instance; replacing it with null through
     * setGoodsList would make those calls throw.
     */
    private List<GoodsForPos> goodsList = new ArrayList<GoodsForPos>();
    /**
     * Also starts empty for the same reason: the converters append converted payments with
     * getSalePayments().addAll(...). In toOrderForReturnQuery it holds the payments to be returned
     * rather than the sale payments.
     */
    private List<PaymentForPos> salePayments = new ArrayList<PaymentForPos>();
    private String message;
    /**
     * 因退货需要将更新过的商品的机审信息传入
     */
    private DelGoodsInfo delGood;
    //赠品活动Id与赠品对应的列表
    private List<GiftsGroup> giftGroupList;
    /**
     * Unlike goodsList and salePayments, this and the list fields below have no initializer and
     * stay null until a setter is called, so readers must check for null.
     */
    private List<ExceptPayForPos> exceptPays;
    private List<ExceptPay> limitedPays;

    /**
     * Holds RebateCodeHead entries; none of the converters in this class fill it.
     */
    private List<RebateCodeHead> rebatecodeheadList; // RebateCodeHead集合

    /**
     * Primitive int, so it reads as 0 until set.
     */
    private int popFlag;
    /**
     * The converters hand over the cached order's own list reference here instead of a copy, and
     * only when that list is non-empty; an empty or null source leaves this field null.
     */
    private List<DelGoodsInfo> deletedGoods;
    private List<Coupon> couponDetails;

    // 抵扣券撤销交易
    private List<SellCouponReverse> deductedCoupons;

    // 赠券回收撤销
    private List<Payment> reverseCoupons;

    //Get AND Set
    public List<Payment> getReverseCoupons() {
        // Returns the stored reference as is; toOrderForPos(CacheModel) fills it straight from the
        // cache.
        return reverseCoupons;
    }

    public void setReverseCoupons(List<Payment> reverseCoupons) {
        this.reverseCoupons = reverseCoupons;
    }

    public List<SellCouponReverse> getDeductedCoupons() {
        return deductedCoupons;
    }

    public void setDeductedCoupons(
            List<SellCouponReverse> deductedCoupons) {
        this.deductedCoupons = deductedCoupons;
    }

    public List<Coupon> getCouponDetails() {
        return couponDetails;
    }

    public void setCouponDetails(List<Coupon> couponDetails) {
        this.couponDetails = couponDetails;
    }

    public DelGoodsInfo getDelGood() {
        return delGood;
    }

    public void setDelGood(DelGoodsInfo delGood) {
        this.delGood = delGood;
    }

    public List<GoodsForPos> getGoodsList() {
        return goodsList;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    /**
     * Static accessor for the serialization constant; it reads no instance state.
     */
    public static long getSerialversionuid() {
        return serialVersionUID;
    }

    /**
     * Replaces the list object itself, so any list obtained earlier through getGoodsList no longer
     * belongs to this order.
     */
    public void setGoodsList(List<GoodsForPos> goodsList) {
        this.goodsList = goodsList;
    }

    public List<PaymentForPos> getSalePayments() {
        return salePayments;
    }

    public void setSalePayments(List<PaymentForPos> salePayments) {
        this.salePayments = salePayments;
    }

    public List<GiftsGroup> getGiftGroupList() {
        return giftGroupList;
    }

    public void setGiftGroupList(List<GiftsGroup> giftGroupList) {
        this.giftGroupList = giftGroupList;
    }

    public List<ExceptPayForPos> getExceptPays() {
        return exceptPays;
    }

    public void setExceptPays(List<ExceptPayForPos> exceptPays) {
        this.exceptPays = exceptPays;
    }

    public List<ExceptPay> getLimitedPays() {
        return limitedPays;
    }

    public void setLimitedPays(List<ExceptPay> limitedPays) {
        this.limitedPays = limitedPays;
    }

    public int getPopFlag() {
        return popFlag;
    }

    public void setPopFlag(int popFlag) {
        this.popFlag = popFlag;
    }

    public List<RebateCodeHead> getRebatecodeheadList() {
        return rebatecodeheadList;
    }

    public void setRebatecodeheadList(List<RebateCodeHead> rebatecodeheadList) {
        this.rebatecodeheadList = rebatecodeheadList;
    }

    public List<DelGoodsInfo> getDeletedGoods() {
        return deletedGoods;
    }

    public void setDeletedGoods(List<DelGoodsInfo> deletedGoods) {
        this.deletedGoods = deletedGoods;
    }

    /**
     * 退货Order
     */
    public static OrderForPos toReturnOrderForPos(CacheModel cacheModel, SysParaInfo sysParaInfo) {
        // This is the live cached Order, so the change on the next lines is made to the cache
        // itself and is still there after this call returns.
        Order order = cacheModel.getOrder();
        // 没有会员卡号时不带消费者数据
        if (null == order.getConsumersData() || StringUtils.isBlank(order.getConsumersData().getConsumersCard())) {
            order.setConsumersData(null);
        }
        OrderForPos ofp = new OrderForPos();
        // Copies the cached header into the new instance before the lists are filled, so the list
        // setters below take precedence over anything the copy placed in those fields.
        BeanCopierUtils.copyProperties(order, ofp);

        // Uses the return goods list, not the sale goods list, converted under the configured
        // price-calculation type from sysParaInfo.
        List<GoodsForPos> goodListPops = Goods.transferGoodsToPosGoodsListSingle(cacheModel.getReturnGoodsList(), sysParaInfo.getCalcPriceType());
        ofp.setGoodsList(goodListPops);

        // Sets a new payment list instead of appending to the initial empty one, unlike the other
        // CacheModel converters.
        ofp.setSalePayments(Payment.transferPosPaymentList(cacheModel.getPayments()));

        // Reads the same cached order as the local variable; the deleted-goods info is attached
        // only when it exists and has a non-blank bar number.
        if (null != cacheModel.getOrder().getDelGoods() && !StringUtils.isBlank(cacheModel.getOrder().getDelGoods().getBarNo())) {
            ofp.setDelGood(cacheModel.getOrder().getDelGoods());
        }

        return ofp;
    }

    public static OrderForPos toOrderForPos(CacheModel cacheModel) {
        Order order = cacheModel.getOrder();
        OrderForPos ofp = new OrderForPos();
        // The full property copy runs first; the three setters that follow then assign their
        // values explicitly from the cache.
        BeanCopierUtils.copyProperties(order, ofp);

        // 设置抵扣券抵扣信息
        ofp.setDeductedCoupons(cacheModel.getDeductedCoupons());

        // 设置发出积分券信息
        ofp.setReverseCoupons(cacheModel.getReverseCoupons());
        // 是否全单退
        ofp.setIsAllReturn(cacheModel.getOrder().getIsAllReturn());

        // Uses the plain goods converter, not the Single or ForSave variants used by the other
        // methods.
        List<GoodsForPos> goodListPops = Goods.transferGoodsToPosGoodsList(cacheModel.getGoodsList());
        ofp.setGoodsList(goodListPops);
        List<PaymentForPos> payListPos = Payment.transferPaymentsToPosPaymentsList(cacheModel.getPayments());
        // Appends to the list created by the field initializer, so the result holds exactly the
        // converted payments.
        ofp.getSalePayments().addAll(payListPos);

        return ofp;
    }

    /**
     * Does the same job as toOrderForPosSingle, but copies header fields one setter at a time
     * instead of using BeanCopierUtils. Only the fields set below are carried over; every other
     * property of the new instance keeps its default. Each stage is timed and logged.
     */
    public static OrderForPos toOrderForPosSingle2(CacheModel cacheModel) {
    	// Millisecond timestamps bracket each stage. For example, sTime 1000, oTime 1003, gTime
    	// 1010 and pTime 1012 log order 3, goods 7, pay 2, and a total of 12 when zTime is also
    	// 1012.
    	long sTime = System.currentTimeMillis();
        Order order = cacheModel.getOrder();
        OrderForPos ofp = new OrderForPos();
        ofp.setFlowNo(order.getFlowNo());
        ofp.setYpopBillNo(order.getYpopBillNo());
        ofp.setTerminalNo(order.getTerminalNo());
        ofp.setShopCode(order.getShopCode());
        ofp.setScanGoodOperator(order.getScanGoodOperator());
        ofp.setSaleDate(order.getSaleDate());
        ofp.setScanSubmitTime(order.getScanSubmitTime());
        ofp.setSaleExtractTime(order.getSaleExtractTime());
        ofp.setTerminalOperator(order.getTerminalOperator());
        ofp.setTerminalSno(order.getTerminalSno());
        ofp.setOrderType(order.getOrderType());
        ofp.setStallCode(order.getStallCode());
        ofp.setOughtPay(order.getOughtPay());
        ofp.setExistPay(order.getExistPay());
        ofp.setChangeValue(order.getChangeValue());
        ofp.setRoundUpOverageValue(order.getRoundUpOverageValue());
        ofp.setOverageValue(order.getOverageValue());
        ofp.setSaleValue(order.getSaleValue());
        ofp.setRealSaleValue(order.getRealSaleValue());
        ofp.setRealSaleValueDzc(order.getRealSaleValueDzc());
        ofp.setRemainValue(order.getRemainValue());
        ofp.setPayOverageValue(order.getPayOverageValue());
        ofp.setQty(order.getQty());
        ofp.setPayNO(order.getPayNO());
        ofp.setMerchantOrderNo(order.getMerchantOrderNo());
        ofp.setRefundAuthzCardNo(order.getRefundAuthzCardNo());
        ofp.setTerminalOperatorAuthzCardNo(order.getTerminalOperatorAuthzCardNo());
        ofp.setMemberAuthzCardNo(order.getMemberAuthzCardNo());
        ofp.setTotalDiscAuthzCardNo(order.getTotalDiscAuthzCardNo());
        ofp.setTotalDiscAuthzCardType(order.getTotalDiscAuthzCardType());
        ofp.setTotalDiscAuthzCardShare(order.getTotalDiscAuthzCardShare());
        ofp.setTotalDiscountValue(order.getTotalDiscountValue());
        ofp.setRealTotalDiscountValue(order.getRealTotalDiscountValue());
        ofp.setRealTotalDiscountValueDzc(order.getRealTotalDiscountValueDzc());
        ofp.setMemberDiscAmount(order.getMemberDiscAmount());
        ofp.setPreferentialDiscAmount(order.getPreferentialDiscAmount());
        ofp.setTemporaryDiscAmount(order.getTemporaryDiscAmount());
        ofp.setMealDiscAmount(order.getMealDiscAmount());
        ofp.setCouponDiscAmount(order.getCouponDiscAmount());
        ofp.setTempZzk(order.getTempZzk());
        ofp.setTempZzr(order.getTempZzr());
        ofp.setTempRandomDiscount(order.getTempRandomDiscount());
        ofp.setPointCardNo(order.getPointCardNo());
        ofp.setThisTimePoint(order.getThisTimePoint());
        ofp.setThisTimeUsedPoint(order.getThisTimeUsedPoint());
        ofp.setTotalPoint(order.getTotalPoint());
        ofp.setUnavailablePointDate(order.getUnavailablePointDate());
        ofp.setUnavailablePoint(order.getUnavailablePoint());
        ofp.setAvailablePoint(order.getAvailablePoint());
        ofp.setOriginShopCode(order.getOriginShopCode());
        ofp.setOriginShopName(order.getOriginShopName());
        ofp.setOriginTerminalSno(order.getOriginTerminalSno());
        ofp.setOriginTerminalNo(order.getOriginTerminalNo());
        ofp.setOriginTerminalOperator(order.getOriginTerminalOperator());
        ofp.setOriginFlowNo(order.getOriginFlowNo());
        ofp.setOriginChannel(order.getOriginChannel());
        ofp.setOriginSaleDate(order.getOriginSaleDate());
        ofp.setOriginOrderState(order.getOriginOrderState());
        ofp.setOriginLogisticsState(order.getOriginLogisticsState());
        ofp.setReturnShopName(order.getReturnShopName());
        ofp.setReturnShopId(order.getReturnShopId());
        ofp.setReturnShopCode(order.getReturnShopCode());
        ofp.setStudentCardDiscountValue(order.getStudentCardDiscountValue());
        ofp.setReasonId(order.getReasonId());
        ofp.setOriginSeqNo(order.getOriginSeqNo());
        ofp.setSeqNo(order.getSeqNo());
        ofp.setChannel(order.getChannel());
        ofp.setOutSideGiftsInfo(order.getOutSideGiftsInfo());
        ofp.setOriginIdSheetNo(order.getOriginIdSheetNo());
        ofp.setIdSheetNo(order.getIdSheetNo());
        ofp.setEntId(order.getEntId());
        ofp.setLanguage(order.getLanguage());
        ofp.setOrderState(order.getOrderState());
        ofp.setErpCode(order.getErpCode());
        ofp.setPayState(order.getPayState());
        ofp.setShopName(order.getShopName());
        ofp.setShopId(order.getShopId());
        ofp.setLogisticsMode(order.getLogisticsMode());
        ofp.setReserveLocation(order.getReserveLocation());
        ofp.setOriginReserveLocation(order.getOriginReserveLocation());
        ofp.setReceiverName(order.getReceiverName());
        ofp.setReceiverMobile(order.getReceiverMobile());
        ofp.setReceiverPhone(order.getReceiverPhone());
        ofp.setReceiverStandbyPhone(order.getReceiverStandbyPhone());
        ofp.setDeliveryTime(order.getDeliveryTime());
        ofp.setOutLocation(order.getOutLocation());
        ofp.setExpressNumber(order.getExpressNumber());
        ofp.setReceiverDistrict(order.getReceiverDistrict());
        ofp.setReceiverStreet(order.getReceiverStreet());
        ofp.setReceiverAddress(order.getReceiverAddress());
        ofp.setInvoiceTitle(order.getInvoiceTitle());
        ofp.setOriginInvoiceTitle(order.getOriginInvoiceTitle());
        ofp.setOriginDeliveryStartTime(order.getOriginDeliveryStartTime());
        ofp.setDeliveryStartTime(order.getDeliveryStartTime());
        ofp.setDeliveryEndTime(order.getDeliveryEndTime());
        ofp.setReason(order.getReason());
        ofp.setStaffSale(order.getStaffSale());
        ofp.setStaffNo(order.getStaffNo());
        ofp.setStaffCardNo(order.getStaffCardNo());
        ofp.setStaffType(order.getStaffType());
        ofp.setStaffCreditCardNo(order.getStaffCreditCardNo());
        ofp.setColdStorage(order.getColdStorage());
        ofp.setEatWay(order.getEatWay());
        ofp.setPointNum(order.getPointNum());
        ofp.setPrintMode(order.getPrintMode());
        ofp.setSaveStatus(order.getSaveStatus());
        ofp.setIsHaveConflictCoupon(order.getIsHaveConflictCoupon());
        ofp.setGh(order.getGh());
        ofp.setDeleteNum(order.getDeleteNum());
        ofp.setCouponAmount(order.getCouponAmount());
        ofp.setGivePointFlag(order.getGivePointFlag());
        ofp.setReturnCouponFlag(order.getReturnCouponFlag());
        ofp.setReturnPointFlag(order.getReturnPointFlag());
        ofp.setExerciseMode(order.getExerciseMode());
        // isAllReturn is copied here along with the other header fields, as
        // toOrderForPos(CacheModel) also does.
        ofp.setIsAllReturn(order.getIsAllReturn());
        ofp.setHasGroupBuy(order.getHasGroupBuy());
        ofp.setGroupBuyNumber(order.getGroupBuyNumber());
        ofp.setGroupBuyerCode(order.getGroupBuyerCode());
        ofp.setGroupBuyerName(order.getGroupBuyerName());
        ofp.setGroupBuyManager(order.getGroupBuyManager());
        ofp.setGroupBuyManagerName(order.getGroupBuyManagerName());

        ofp.setExtendFt1(order.getExtendFt1());
        ofp.setExtendFt2(order.getExtendFt2());
        ofp.setExtendFt3(order.getExtendFt3());
        
        long oTime = System.currentTimeMillis();
        PosLog.getLog("OrderForPos").info(" order 耗时：【" + (oTime - sTime) + "】毫秒");
        
        // Uses the "2" variants of the goods and payment converters, which differ from those
        // called by toOrderForPosSingle.
        List<GoodsForPos> goodListPops = Goods.transferGoodsToPosGoodsListSingle2(cacheModel.getGoodsList());
        ofp.getGoodsList().addAll(goodListPops);
        long gTime = System.currentTimeMillis();
        PosLog.getLog("OrderForPos").info(" goods 耗时：【" + (gTime - oTime) + "】毫秒");
        List<PaymentForPos> payListPos = Payment.transferPaymentsToPosPaymentsList2(cacheModel.getPayments());
        ofp.getSalePayments().addAll(payListPos);
        long pTime = System.currentTimeMillis();
        PosLog.getLog("OrderForPos").info(" pay 耗时：【" + (pTime - gTime) + "】毫秒");
        // Attaches deleted goods only when the list is non-empty, so callers see null rather than
        // an empty list when nothing was deleted.
        if(cacheModel.getOrder().getDeletedGoods() != null && cacheModel.getOrder().getDeletedGoods().size() >0){
        	ofp.setDeletedGoods(cacheModel.getOrder().getDeletedGoods());
        }
        
        long zTime = System.currentTimeMillis();
        PosLog.getLog("OrderForPos").info(" OrderForPos 总耗时：【" + (zTime - sTime) + "】毫秒");
        return ofp;
    }
    
    /**
     * Bulk-copy counterpart of toOrderForPosSingle2, with the same three timed stages and the same
     * deleted-goods rule.
     */
    public static OrderForPos toOrderForPosSingle(CacheModel cacheModel) {
        Order order = cacheModel.getOrder();
        OrderForPos ofp = new OrderForPos();
        
        // The timer starts after the instance is constructed, so the logged order time covers only
        // the property copy.
        long sTime = System.currentTimeMillis();
        BeanCopierUtils.copyProperties(order, ofp);
        
        long oTime = System.currentTimeMillis();
        PosLog.getLog("OrderForPos").info(" order 耗时：【" + (oTime - sTime) + "】毫秒");
        
        // Calls the one-argument Single goods converter; toReturnOrderForPos and
        // toOrderForReturnQuery call a two-argument form that also takes the price-calculation
        // type.
        List<GoodsForPos> goodListPops = Goods.transferGoodsToPosGoodsListSingle(cacheModel.getGoodsList());
        ofp.getGoodsList().addAll(goodListPops);
        long gTime = System.currentTimeMillis();
        PosLog.getLog("OrderForPos").info(" goods 耗时：【" + (gTime - oTime) + "】毫秒");
        
        List<PaymentForPos> payListPos = Payment.transferPaymentsToPosPaymentsList(cacheModel.getPayments());
        ofp.getSalePayments().addAll(payListPos);
        long pTime = System.currentTimeMillis();
        PosLog.getLog("OrderForPos").info(" pay 耗时：【" + (pTime - gTime) + "】毫秒");
        if(cacheModel.getOrder().getDeletedGoods() != null && cacheModel.getOrder().getDeletedGoods().size() >0){
        	ofp.setDeletedGoods(cacheModel.getOrder().getDeletedGoods());
        }
        
        long zTime = System.currentTimeMillis();
        PosLog.getLog("OrderForPos").info(" OrderForPos 总耗时：【" + (zTime - sTime) + "】毫秒");
        return ofp;
    }

    /**
     * Builds the order used when saving: the goods come from the printGoods argument rather than
     * from the cache, and the payments come from the cache.
     */
    public static OrderForPos toOrderForPosOrderSave(CacheModel cacheModel, List<Goods> printGoods, SysParaInfo sysParaInfo) {
        Order order = cacheModel.getOrder();
        OrderForPos ofp = new OrderForPos();
        BeanCopierUtils.copyProperties(order, ofp);

        // The goods are converted with the configured price-calculation type and the flag true
        // passed to the save-specific converter.
        List<GoodsForPos> goodListPops = Goods.transferGoodsToPosGoodsListForSave(printGoods, sysParaInfo.getCalcPriceType(), true);
        ofp.getGoodsList().addAll(goodListPops);

        List<PaymentForPos> payListPos = Payment.transferPaymentsToPosPaymentsList(cacheModel.getPayments());
        ofp.getSalePayments().addAll(payListPos);

        return ofp;
    }

    /**
     * 生成POS挑货页面所用的订单
     */
    public static OrderForPos toGoodsForChoice(List<Goods> choiceList) {
        OrderForPos ofp = new OrderForPos();

        // 把商品变为无点pos指令的模式
        List<GoodsForPos> goodListPops = new ArrayList<GoodsForPos>();
        // choiceList must not be null, because iterating a null list throws NullPointerException;
        // an empty list yields an order with an empty goods list.
        for (Goods goods : choiceList) {
            // Each item is converted one by one through removeSinglePopDetails instead of through
            // a list converter.
            goodListPops.add(Goods.removeSinglePopDetails(goods));
        }
        ofp.getGoodsList().addAll(goodListPops);

        return ofp;
    }

    /**
     * Same shape as toReturnOrderForPos, but it appends to the initial lists and leaves consumer
     * data and the cache unchanged.
     */
    public static OrderForPos toOrderForReturnQuery(CacheModel cacheModel, SysParaInfo sysParaInfo) {
        Order order = cacheModel.getOrder();
        OrderForPos ofp = new OrderForPos();
        BeanCopierUtils.copyProperties(order, ofp);

        List<GoodsForPos> goodListPops = Goods.transferGoodsToPosGoodsListSingle(cacheModel.getReturnGoodsList(), sysParaInfo.getCalcPriceType());
        ofp.getGoodsList().addAll(goodListPops);

        // 展示应返集合
        List<PaymentForPos> payListPos = Payment.transferPaymentsToPosPaymentsList(cacheModel.getReturnPayments());
        // The refund payments from getReturnPayments are placed in salePayments, so screens read
        // the amounts to hand back from the same field they use for sale payments.
        ofp.getSalePayments().addAll(payListPos);

        return ofp;
    }

    /**
     * EASY的订单进行封装
     */
    public static OrderForPos toOrderForPos(SaleOrders saleOrders) {
        SaleOrdersModel saleOrder = saleOrders.getSaleOrders();
        List<SaleOrderDetailModel> saleOrderDetails = saleOrders.getSaleOrderDetail();

        OrderForPos order = new OrderForPos();

        // The member record is read unconditionally below for customer class and point card
        // number, so it must be present in saleOrders.
        SaleOrdersMemberModel saleOrdersMember = saleOrders.getSaleOrdersMember();
        order.setEntId(saleOrder.getEntId());
        order.setChannel(saleOrder.getChannel());
        order.setFlowNo(saleOrder.getChannelSheetNo());
        order.setErpCode(saleOrder.getBusCompany());
        ConsumersData cust = new ConsumersData();
        cust.setConsumersId(saleOrder.getConsumersId());
        cust.setConsumersType(saleOrdersMember.getCusClass());
        cust.setConsumersCard(saleOrder.getCusCode());
        order.setConsumersData(cust);
        order.setTerminalNo(saleOrder.getTerminalNo());
        order.setTerminalSno(saleOrder.getTerminalSno());
        order.setTerminalOperator(saleOrder.getTerminalOperator());
        // The shop id is parsed from the market code string; a non-numeric or null code throws
        // here, and this method does not catch it.
        order.setShopId(Long.parseLong(saleOrder.getSaleMarketCode()));
        order.setShopName(saleOrder.getSaleMarket());
        order.setShopCode(saleOrder.getSaleMarketCode());
        order.setTotalDiscountValue(CastUtil.castDouble(saleOrder.getTotalDiscountValue()));
        order.setMemberDiscAmount(CastUtil.castDouble(saleOrder.getCustomDiscountValue()));
        order.setPreferentialDiscAmount(CastUtil.castDouble(saleOrder.getPopDiscountValue()));
        order.setOverageValue(CastUtil.castDouble(saleOrder.getOverageValue()));
        order.setOrderType(saleOrder.getSheetTypeCode());
        order.setExistPay(CastUtil.castDouble(saleOrder.getFactPay()));
        order.setOughtPay(CastUtil.castDouble(saleOrder.getOughtPay()));
        order.setPayState(saleOrder.getPayState());
        order.setPointCardNo(saleOrdersMember.getJfkh());
        order.setRefundAuthzCardNo(saleOrder.getThsq());
        order.setTerminalOperatorAuthzCardNo(saleOrder.getGhsq());
        order.setMemberAuthzCardNo(saleOrder.getHysq());
        order.setTotalDiscAuthzCardNo(saleOrder.getSqkh());
        order.setSeqNo(saleOrder.getCalcBillId());
        // 实际优惠 = 总优惠 - 支付优惠；实际销售额 = 总优惠 + 应付 - 支付优惠
        order.setRealTotalDiscountValue(ManipulatePrecision.doubleConvert(CastUtil.castDouble(
              saleOrder.getTotalDiscountValue().subtract(saleOrder.getPayDiscountValue()))));
        // Computed on the source values before the cast to double. For example, a total discount
        // of 10.00, an ought-pay of 90.00 and a payment discount of 2.00 give a real discount of
        // 8.00 and a real sale value of 10 + 90 - 2 = 98.
        order.setRealSaleValue(ManipulatePrecision.doubleConvert(CastUtil.castDouble(
              saleOrder.getTotalDiscountValue().add(saleOrder.getOughtPay()).subtract(saleOrder.getPayDiscountValue()))));
        // Formatting errors, including a null sale date, are caught and printed, and the remaining
        // fields are still mapped; saleDate is then left unset.
        try {
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            order.setSaleDate(sdf.format(saleOrder.getSaleDate()));
        } catch (Exception e) {
            e.printStackTrace();
        }
        order.setIdSheetNo(saleOrder.getOrderNo());

        order.setChangeValue(CastUtil.castDouble(saleOrder.getChangeValue()));
        order.setRoundUpOverageValue(CastUtil.castDouble(saleOrder.getRoundUpOverageValue()));
        //商品数量
        int sumqty = 0;
        // A null or empty detail list leaves the count at 0.
        if (null != saleOrderDetails && saleOrderDetails.size() > 0) {
            for (SaleOrderDetailModel saleOrderDetail : saleOrderDetails) {
                //赠品活动标识为:97
                if ("97".equals(saleOrderDetail.getGoodType())) {
                    continue;
                }
                if (saleOrderDetail.getWeighGood()) {
                    sumqty += 1;
                } else {
                    sumqty += saleOrderDetail.getQty();
                }
            }
        }
        // The quantity is set only after every detail line has been counted.
        order.setQty(sumqty);

        // 扩展字段
        order.setExtendFt2(saleOrder.getExtendFt2());
        return order;
    }

    /**
     * Counterpart for the WSLF record type. On top of the other SaleOrders converter it maps
     * staff-sale data, member points and expiry, the origin terminal and shop, the group-buy flag
     * and a derived sale value.
     */
    public static OrderForPos toOrderForPos(SaleOrders_WSLF saleOrders) {
        OrdersModel4Pos saleOrder = saleOrders.getOrders();
        List<OrdersDetailModel> saleOrderDetails = saleOrders.getOrdersDetail();

        OrderForPos order = new OrderForPos();

        OrdersMemberModel saleOrdersMember = saleOrders.getOrdersMember();

        order.setStaffCardNo(saleOrder.getStaffCardNo());
        order.setStaffType(saleOrder.getStaffCardType());
        order.setStaffNo(saleOrder.getStaffNo());
        order.setStaffSale(saleOrder.getStaffShopping());

        order.setEntId(saleOrder.getEntId());
        order.setChannel(saleOrder.getChannel());
        order.setFlowNo(saleOrder.getChannelSheetNo());
        order.setErpCode(saleOrder.getErpCode());
        ConsumersData cust = new ConsumersData();
        // Only the exact string "1" sets the flag to true; any other value, including null, sets
        // it to false.
        if ("1".equals(saleOrdersMember.getCusProperty())) {
            cust.setIsMami(true);
        } else {
            cust.setIsMami(false);
        }
        order.setUnavailablePoint(CastUtil.castDouble(saleOrdersMember.getUnavailablePoint()));
        order.setUnavailablePointDate(saleOrdersMember.getUnavailablePointDate());
        order.setThisTimePoint(CastUtil.castDouble(saleOrdersMember.getThisTimeGivePoint()));
        order.setThisTimeUsedPoint(CastUtil.castDouble(saleOrdersMember.getThisTimeUsedPoint()));
        // The order's total point is taken from the member's points usable after this sale, while
        // the customer's own point field on the next lines takes the points usable before it.
        order.setTotalPoint(CastUtil.castDouble(saleOrdersMember.getThisTimeUsablePoint()));
        cust.setPoint(CastUtil.castDouble(saleOrdersMember.getLastTimeUsablePoint()));
        cust.setConsumersCardExp(saleOrdersMember.getMembershipExpireDate());
        cust.setConsumersId(saleOrder.getCid());
        cust.setConsumersType(saleOrdersMember.getCusClass());
        cust.setConsumersCard(saleOrder.getCusCode());
        cust.setCustType(saleOrdersMember.getUserRemark());
        order.setConsumersData(cust);

        order.setTerminalNo(saleOrder.getTerminalNo());
        order.setTerminalSno(saleOrder.getTerminalSno());
        order.setTerminalOperator(saleOrder.getTerminalOperator());
        // Parsed from the business market code string; a non-numeric or null code throws, and it
        // is not caught.
        order.setShopId(Long.parseLong(saleOrder.getBusiTakeMarketCode()));
        order.setShopName(saleOrder.getBusiTakeMarket());
        order.setShopCode(saleOrder.getBusiTakeMarketCode());
        // Unlike the other SaleOrders converter, the total discount here also goes through
        // ManipulatePrecision.doubleConvert, and the sale value below reads it back from the
        // order.
        order.setTotalDiscountValue(ManipulatePrecision.doubleConvert(CastUtil.castDouble(saleOrder.getTotalDiscountValue())));
        order.setMemberDiscAmount(CastUtil.castDouble(saleOrder.getCustomDiscountValue()));
        order.setPreferentialDiscAmount(CastUtil.castDouble(saleOrder.getPopDiscountValue()));
        order.setOverageValue(CastUtil.castDouble(saleOrder.getOverageValue()));
        order.setOrderType(saleOrder.getOrderType());
        order.setExistPay(CastUtil.castDouble(saleOrder.getFactPay()));
        order.setOughtPay(CastUtil.castDouble(saleOrder.getOughtPay()));
        order.setPayState(saleOrder.getPayState());
        order.setPointCardNo(saleOrdersMember.getJfkh());
        order.setRefundAuthzCardNo(saleOrder.getThsq());
        order.setTerminalOperatorAuthzCardNo(saleOrder.getGhsq());
        order.setMemberAuthzCardNo(saleOrder.getHysq());
        order.setTotalDiscAuthzCardNo(saleOrder.getSqkh());
        order.setSeqNo(saleOrder.getCalcBillId());
        // Must come after ought-pay and total discount are set, because it reads them back from
        // order. For example, ought-pay 90 plus total discount 10 gives a sale value of 100.
        order.setSaleValue(ManipulatePrecision.add(order.getOughtPay(), order.getTotalDiscountValue()));
        // 实际优惠 = 总优惠 - 支付优惠；实际销售额 = 总优惠 + 应付 - 支付优惠
        order.setRealTotalDiscountValue(ManipulatePrecision.doubleConvert(CastUtil.castDouble(
              saleOrder.getTotalDiscountValue().subtract(saleOrder.getPayDiscountValue()))));
        order.setRealSaleValue(ManipulatePrecision.doubleConvert(CastUtil.castDouble(
              saleOrder.getTotalDiscountValue().add(saleOrder.getOughtPay()).subtract(saleOrder.getPayDiscountValue()))));

        // Both dates share this try block, so if the sale date fails to format, the origin sale
        // date is skipped as well.
        try {
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            order.setSaleDate(sdf.format(saleOrder.getSaleDate()));
            // The origin sale date is formatted only when present, so a sale with no original
            // leaves originSaleDate unset without raising an exception.
            if (null != saleOrder.getOriginSaleDate())
                order.setOriginSaleDate(sdf.format(saleOrder.getOriginSaleDate()));
        } catch (Exception e) {
            e.printStackTrace();
        }
        order.setOriginTerminalNo(saleOrder.getOriginTerminalNo());
        order.setOriginTerminalSno(saleOrder.getOriginTerminalSno());
        order.setOriginShopName(saleOrder.getOriginMarket());
        order.setIdSheetNo(saleOrder.getSheetNo());

        order.setChangeValue(CastUtil.castDouble(saleOrder.getChangeValue()));
        order.setRoundUpOverageValue(CastUtil.castDouble(saleOrder.getRoundUpOverageValue()));
        order.setHasGroupBuy(saleOrder.getHasGroupBuy());//团购标志
        //商品数量
        int sumqty = 0;
        // Same counting rule as in the other SaleOrders converter: "97" lines are skipped, each
        // weighed line counts as 1, and other lines add their quantity.
        if (null != saleOrderDetails && saleOrderDetails.size() > 0) {
            for (OrdersDetailModel saleOrderDetail : saleOrderDetails) {
                //赠品活动标识为:97
                if ("97".equals(saleOrderDetail.getGoodType())) {
                    continue;
                }
                if (saleOrderDetail.getWeighGood()) {
                    sumqty += 1;
                } else {
                    sumqty += saleOrderDetail.getQty();
                }
            }
        }
        // Assigned after the loop, so an empty or null detail list gives a quantity of 0.
        order.setQty(sumqty);

        // 扩展字段
        order.setExtendFt2(saleOrder.getExtendFt2());
        return order;
    }

}
