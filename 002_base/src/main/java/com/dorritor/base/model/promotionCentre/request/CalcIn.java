/*
 * Builds the input for a promotion calculation from a cached order. The fullest fromCacheModel
 * takes the calc mode and sequence number from the order and turns the order into a bill detail.
 * It then fills that detail with the converted payments and one sell line per cached goods item.
 * The shorter overloads pass false for the flags they omit. goodsToSellDetail converts one item
 * and adds its coupon gains, and it can also be called on its own for a single line.
 */
package com.dorritor.base.model.promotionCentre.request;

import com.alibaba.fastjson.annotation.JSONField;
import com.dorritor.base.model.CacheModel;
import com.dorritor.base.model.pos.CouponGain;
import com.dorritor.base.model.pos.Goods;
import com.dorritor.base.model.pos.Order;
import com.dorritor.base.model.pos.Payment;
import com.dorritor.base.model.pos.SellType;
import com.dorritor.base.model.pos.SysParaInfo;
import com.dorritor.base.model.promotionCentre.BillDetail;
import com.dorritor.base.model.promotionCentre.SellDetail;
import com.dorritor.base.model.promotionCentre.SellPayment;

import java.util.ArrayList;
import java.util.List;

public class CalcIn {
    /**
     * calc_mode  计算模式
     */
    @JSONField(name = "calc_mode")
    private String calcMode;
    /**
     * bill_detail  单据详情
     */
    @JSONField(name = "bill_detail")
    private BillDetail billDetail;
    /**
     * 促销计算ID
     */
    @JSONField(name = "calc_billid")
    private String calcBillid;

    public String getCalcMode() {
        return calcMode;
    }

    public void setCalcMode(String calcMode) {
        this.calcMode = calcMode;
    }

    public BillDetail getBillDetail() {
        return billDetail;
    }

    public void setBillDetail(BillDetail billDetail) {
        this.billDetail = billDetail;
    }

    public String getCalcBillid() {
        return calcBillid;
    }

    public void setCalcBillid(String calcBillid) {
        this.calcBillid = calcBillid;
    }

    /**
     * Defaults isNeedPopDetail, and through the next overload isPrecision, to false.
     */
    public void fromCacheModel(CacheModel cacheModel, boolean isNewCalcId, boolean isRemoveAdjustDisc,
                               SysParaInfo sysParaInfo) {
        fromCacheModel(cacheModel, isNewCalcId, isRemoveAdjustDisc, false, sysParaInfo);
    }

    public void fromCacheModel(CacheModel cacheModel, boolean isNewCalcId, boolean isRemoveAdjustDisc,
                               boolean isNeedPopDetail, SysParaInfo sysParaInfo) {
        fromCacheModel(cacheModel, isNewCalcId, isRemoveAdjustDisc, isNeedPopDetail, false, sysParaInfo);
    }

    public void fromCacheModel(CacheModel cacheModel, boolean isNewCalcId, boolean isRemoveAdjustDisc,
                               boolean isNeedPopDetail, boolean isPrecision, SysParaInfo sysParaInfo) {
        Order order = cacheModel.getOrder();

        // The order's sequence number is used as the calc bill id, so calculations built from the
        // same order carry the same id.
        this.calcMode = order.getCalcMarketingMode();
        this.calcBillid = order.getSeqNo();

        //封装订单相关计算参数
        this.billDetail = Order.transferBillDetail(order);
        //封装支付单据明细
        List<SellPayment> pays = Payment.transferSellPayment(cacheModel.getPayments(), SellType.ISBACK(order.getOrderType()));
        // A null conversion result becomes an empty list, so the bill detail always gets a
        // non-null payment list.
        if (pays == null) {
            pays = new ArrayList<>();
        }

        this.billDetail.setSellPayments(pays);

        //封装销售单据明细
        List<SellDetail> sellDetails = new ArrayList<>();
        // Goods are converted in list order, one sell line each; an empty goods list yields an
        // empty sell line list, not null.
        for (Goods goods : cacheModel.getGoodsList()) {
            // The two flags swap places between this method's parameters and goodsToSellDetail's;
            // the call passes each one into its matching parameter.
            SellDetail sellDetail = goodsToSellDetail(goods, order, isRemoveAdjustDisc, isNewCalcId,isNeedPopDetail, isPrecision, sysParaInfo);
            sellDetails.add(sellDetail);
        }
        this.billDetail.setSellDetails(sellDetails);
    }

    public SellDetail goodsToSellDetail(Goods goods, Order order, boolean isRemoveAdjustDisc, boolean isNewCalcId,
                                        boolean isNeedPopDetail, SysParaInfo sysParaInfo) {
        // Defaults isPrecision to false.
        return goodsToSellDetail(goods, order, isRemoveAdjustDisc, isNewCalcId, isNeedPopDetail, false, sysParaInfo);
    }

    public SellDetail goodsToSellDetail(Goods goods, Order order, boolean isRemoveAdjustDisc, boolean isNewCalcId,
                                        boolean isNeedPopDetail, boolean isPrecision, SysParaInfo sysParaInfo) {
        SellDetail sellDetail = Goods.transferSellDetail(goods, order, isRemoveAdjustDisc, isNewCalcId, isNeedPopDetail,
                isPrecision, sysParaInfo);
        // The line's coupon gains are converted separately from the goods item's own coupon gains
        // and set after the rest of the line is built.
        sellDetail.setCouponGains(CouponGain.transferSellCouponGain(goods.getCouponGains()));
        return sellDetail;
    }
}
