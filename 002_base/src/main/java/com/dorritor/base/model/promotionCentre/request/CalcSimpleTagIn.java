/*
 * Builds a single-line request for the tag values of one goods item, from either a goods query or
 * a SKU search. The field comment lists the tag values as price, discount amount, discount rate
 * and price rate. Both transfer overloads fill a simple bill detail with the channel and the
 * current time as the sale date. They add one sell line copied from the goods item, using shop and
 * ERP codes from the query, and mark the consumer as ordinary. Neither overload sets the fields
 * string, so it stays null unless it is set afterwards.
 */
package com.dorritor.base.model.promotionCentre.request;

import com.alibaba.fastjson.annotation.JSONField;
import com.dorritor.base.model.pos.Goods;
import com.dorritor.base.model.promotionCentre.BillDetailSimple;
import com.dorritor.base.model.promotionCentre.SellDetail;
import com.dorritor.base.model.request.QueryGoodIn;
import com.dorritor.base.model.request.SkuSearchIn;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class CalcSimpleTagIn {
    //bill_detail  请求参数清单小票明细
    @JSONField(name="bill_detail")
    private BillDetailSimple billDetail;

    //字段编码,逗号分割
    //支持的字段编码有tag_price,tag_disc_amount,tag_disc_rate,tag_price_rate
    private String fields;

    public BillDetailSimple getBillDetail() {
        return billDetail;
    }

    public void setBillDetail(BillDetailSimple billDetail) {
        this.billDetail = billDetail;
    }

    public String getFields() {
        return fields;
    }

    public void setFields(String fields) {
        this.fields = fields;
    }

    public static CalcSimpleTagIn transfer(QueryGoodIn queryGoodIn, Goods goods) {
        BillDetailSimple billDetailSimple = new BillDetailSimple();
        // A fresh formatter per call avoids sharing one, as SimpleDateFormat is not thread-safe;
        // the sale date is the current time in the JVM's default time zone, to the second.
        DateFormat simpleTime = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        billDetailSimple.setChannel(queryGoodIn.getChannel());//int 0-未知，1-POS，2商城，3-小程序，4-微店，5跨境商城
        billDetailSimple.setSaleDate(simpleTime.format(new Date()));
        // Only this overload sets the bill-level market; the SKU search overload leaves it unset.
        billDetailSimple.setMarket(queryGoodIn.getShopCode());
        List<SellDetail> sellDetails = new ArrayList<>();
        SellDetail sellDetail = new SellDetail();
        sellDetail.setManaUnit(queryGoodIn.getErpCode());//管理单元
        sellDetail.setGz(goods.getOrgCode());//柜组
        // The shop code fills both the line's market and its contract centre.
        sellDetail.setMarket(queryGoodIn.getShopCode());//门店
        sellDetail.setContract(queryGoodIn.getShopCode());//合同扣率中心
        sellDetail.setItemCode(goods.getGoodsCode());//商品编码-编码集 存放ERP编码
        sellDetail.setItemName(goods.getGoodsName());//商品名称
        sellDetail.setBarcode(goods.getBarNo());//条码
        sellDetail.setUnitcode(goods.getSaleUnit());//销售单位
        sellDetail.setFactor(goods.getPartsNum());//单位换算系数
        sellDetail.setBrand(goods.getBrandCode());//品牌
        sellDetail.setCategory(goods.getCategoryCode());//类别
        // Quantity, price and the amount fields are copied from the goods item as they stand, so
        // the calculation works on the item's current values.
        sellDetail.setQty(goods.getQty());//销售数量
        sellDetail.setPrice(goods.getSalePrice());//销售价格
        sellDetail.setListAmount(goods.getSaleValue());//应卖金额
        sellDetail.setTotalDiscount(goods.getTotalDiscountValue());//促销折扣
        sellDetail.setSaleAmount(goods.getSaleAmount());//实卖金额
        // The supplier comes from the goods item's vendor id.
        sellDetail.setSupplier(goods.getVenderId());
        //添加当前传递的商品
        sellDetails.add(sellDetail);
        billDetailSimple.setSellDetails(sellDetails);
        // Consumer type "01" marks an ordinary, non-member consumer, per the inline code list.
        billDetailSimple.setConsumersType("01");//消费者类型(01-普通消费者，02-会员)
        CalcSimpleTagIn calcSimpleTagIn = new CalcSimpleTagIn();
        calcSimpleTagIn.setBillDetail(billDetailSimple);
        return calcSimpleTagIn;
    }

    public static CalcSimpleTagIn transfer(SkuSearchIn skuQueryIn, Goods goods) {
        BillDetailSimple billDetailSimple = new BillDetailSimple();
        DateFormat simpleTime = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        // The channel is turned into a string by concatenation here, while the other overload
        // passes the query's channel directly.
        billDetailSimple.setChannel(skuQueryIn.getChannel()+"");//int 0-未知，1-POS，2商城，3-小程序，4-微店，5跨境商城
        // No bill-level market is set in this overload; the shop code reaches only the sell line.
        billDetailSimple.setSaleDate(simpleTime.format(new Date()));
        List<SellDetail> sellDetails = new ArrayList<>();
        SellDetail sellDetail = new SellDetail();
        sellDetail.setManaUnit(skuQueryIn.getErpCode());//管理单元
        sellDetail.setGz(goods.getOrgCode());//柜组
        sellDetail.setMarket(skuQueryIn.getShopCode());//门店
        sellDetail.setContract(skuQueryIn.getShopCode());//合同扣率中心
        sellDetail.setItemCode(goods.getGoodsCode());//商品编码-编码集 存放ERP编码
        sellDetail.setItemName(goods.getGoodsName());//商品名称
        sellDetail.setBarcode(goods.getBarNo());//条码
        sellDetail.setUnitcode(goods.getSaleUnit());//销售单位
        sellDetail.setFactor(goods.getPartsNum());//单位换算系数
        sellDetail.setBrand(goods.getBrandCode());//品牌
        sellDetail.setCategory(goods.getCategoryCode());//类别
        sellDetail.setQty(goods.getQty());//销售数量
        sellDetail.setPrice(goods.getSalePrice());//销售价格
        sellDetail.setListAmount(goods.getSaleValue());//应卖金额
        sellDetail.setTotalDiscount(goods.getTotalDiscountValue());//促销折扣
        sellDetail.setSaleAmount(goods.getSaleAmount());//实卖金额
        sellDetail.setSupplier(goods.getVenderId());
        //添加当前传递的商品
        sellDetails.add(sellDetail);
        // The bill always holds exactly one sell line, the item passed in.
        billDetailSimple.setSellDetails(sellDetails);
        billDetailSimple.setConsumersType("01");//消费者类型(01-普通消费者，02-会员)
        CalcSimpleTagIn calcSimpleTagIn = new CalcSimpleTagIn();
        calcSimpleTagIn.setBillDetail(billDetailSimple);
        return calcSimpleTagIn;
    }
}
