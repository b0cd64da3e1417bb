/*
 * Builds the return-calculation request from a cached order. The constructor turns the order into
 * a bill detail, stamps the refund calculation mode on it, and attaches sell lines converted from
 * the cached goods list. The calc bill id is not set by the constructor and stays null until its
 * setter is called.
 */
package com.dorritor.base.model.promotionCentre.request;

import com.alibaba.fastjson.annotation.JSONField;
import com.dorritor.base.model.CacheModel;
import com.dorritor.base.model.pos.Goods;
import com.dorritor.base.model.pos.Order;
import com.dorritor.base.model.pos.SysParaInfo;
import com.dorritor.base.model.promotionCentre.BillDetail;

import java.io.Serializable;
import java.util.List;

public class CalSaleReturnIn implements Serializable {
    /**
     * 版本号
     */
    private static final long serialVersionUID = 1L;

    /**
     * 计算模式0为退货1为试算
     */
    @JSONField(name = "calc_mode")
    String calcMode;
    /**
     * 促销计算ID
     */
    @JSONField(name = "calc_billid")
    String calcBillid;
    /**
     * bill_detail * 1小票明细
     */
    @JSONField(name = "bill_detail")
    BillDetail billDetail;

    public String getCalcMode() {
        return calcMode;
    }

    public void setCalcMode(String calcMode) {
        this.calcMode = calcMode;
    }

    public String getCalcBillid() {
        return calcBillid;
    }

    public void setCalcBillid(String calcBillid) {
        this.calcBillid = calcBillid;
    }

    public BillDetail getBillDetail() {
        return billDetail;
    }

    public void setBillDetail(BillDetail billDetail) {
        this.billDetail = billDetail;
    }

    /**
     * 从cacheModel对象转换
     *
     * @param cacheModel
     */
    public CalSaleReturnIn(CacheModel cacheModel, String refundCalcMode, SysParaInfo sysParaInfo) {
        // The cache model is dereferenced at once, so it must not be null; the order and goods
        // list it returns are passed on as they are.
        Order order = cacheModel.getOrder();
        List<Goods> goodsList = cacheModel.getGoodsList();
        // The calc mode is fixed to "0", which the field comment lists as the return mode, rather
        // than read from the order as CalcIn does.
        setCalcMode("0");
        BillDetail billDetail = Order.transferBillDetail(order);
        //将计算时订单原支付退款模式带入计算引擎
        billDetail.setReturnMode(refundCalcMode);
        // All goods are converted in one call with both boolean options false; the resulting lines
        // are stored on the same bill detail that is then kept by the request.
        billDetail.setSellDetails(Goods.transferSellDetail(goodsList, order, false, false, sysParaInfo));
        setBillDetail(billDetail);

    }
}
