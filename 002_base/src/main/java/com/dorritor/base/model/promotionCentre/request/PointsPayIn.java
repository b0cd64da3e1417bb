/*
 * Request body for a points-to-cash payment trial calculation, written by fastjson under the
 * snake_case keys given in the annotations. The caller supplies a PointsPayIn that carries the
 * counter group, pay code and amount. transferPointsPayIn combines those values with the order,
 * goods and payments held in a CacheModel. It fills this instance and builds its BillDetail from
 * the sale lines, payments, change total and member data. It then returns this same instance, not
 * a new one, so the result can be chained or sent directly.
 */
package com.dorritor.base.model.promotionCentre.request;

import com.alibaba.fastjson.annotation.JSONField;
import com.dorritor.base.model.CacheModel;
import com.dorritor.base.model.pos.ConsumersData;
import com.dorritor.base.model.pos.Goods;
import com.dorritor.base.model.pos.Order;
import com.dorritor.base.model.pos.Payment;
import com.dorritor.base.model.pos.SellType;
import com.dorritor.base.model.pos.SysParaInfo;
import com.dorritor.base.model.promotionCentre.BillDetail;

import java.util.ArrayList;
import java.util.List;

public class PointsPayIn {
    @JSONField(name = "calc_billid")
    private String calcBillid;
    @JSONField(name = "calc_mode")
    private String calcMode; // 试算模式,值填余额积分抵现:balancepaycalc

    @JSONField(name = "accnt_no")
    private String accntNo; // 柜组

    @JSONField(name = "channel_id")
    private String channelId; // 渠道

    @JSONField(name = "paycode")
    private String payCode; // 支付方式码

    @JSONField(name = "paytype")
    private String payType; // 支付方式类型

    @JSONField(name = "consumers_id")
    private String consumersId; // 会员id consumers_id

    // 父对象
    @JSONField(name = "bill_detail")
    private BillDetail billDetail;

    /**
     * This field has no JSONField annotation, so fastjson writes it under the property name taken
     * from getPayje, which is payje.
     */
    private double payje; // 积分抵现金额

    // 使用的优惠券种组
    @JSONField(name = "coupon_group")
    private String couponGroup;

    public String getCouponGroup() {
        return couponGroup;
    }

    public void setCouponGroup(String couponGroup) {
        this.couponGroup = couponGroup;
    }

    public double getPayje() {
        return payje;
    }

    public void setPayje(double payje) {
        this.payje = payje;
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

    public String getCalcMode() {
        return calcMode;
    }

    public void setCalcMode(String calcMode) {
        this.calcMode = calcMode;
    }

    public String getAccntNo() {
        return accntNo;
    }

    public void setAccntNo(String accntNo) {
        this.accntNo = accntNo;
    }

    public String getChannelId() {
        return channelId;
    }

    public void setChannelId(String channelId) {
        this.channelId = channelId;
    }

    public String getPayCode() {
        return payCode;
    }

    public void setPayCode(String payCode) {
        this.payCode = payCode;
    }

    public String getPayType() {
        return payType;
    }

    public void setPayType(String payType) {
        this.payType = payType;
    }

    public String getConsumersId() {
        return consumersId;
    }

    public void setConsumersId(String consumersId) {
        this.consumersId = consumersId;
    }

    /**
     * 转换成pos请求参数
     */
    public PointsPayIn transferPointsPayIn(CacheModel cacheModel, PointsPayIn pointsPayIn, SysParaInfo sysParaInfo) {
        // Order and its ConsumersData are read without null checks, so a cache without an order or
        // member makes this method throw a NullPointerException.
        Order order = cacheModel.getOrder();
        ConsumersData member = order.getConsumersData();
        List<Goods> goods = cacheModel.getGoodsList();
        List<Payment> payments = cacheModel.getPayments();
        // Only accntNo, payCode and payje come from the pointsPayIn argument. Every other field is
        // taken from the cache or set to a constant.
        this.setAccntNo(pointsPayIn.getAccntNo());
        // The order's sequence number becomes the bill id, which links this request to the same
        // bill in other calculation calls.
        this.setCalcBillid(order.getSeqNo()); // 订单号
        this.setChannelId(cacheModel.getOrder().getChannel());
        this.setConsumersId(member.getConsumersId());
        this.setPayCode(pointsPayIn.getPayCode());
        this.setPayje(pointsPayIn.getPayje());
        this.setConsumersId(member.getConsumersId());
        // The coupon group is always the literal "01", whatever the input holds.
        this.setCouponGroup("01");

        // The bill header is built from the order first, and its sale lines are set afterwards.
        // The two false flags and sysParaInfo are passed through to Goods.transferSellDetail.
        BillDetail billDetail = Order.transferBillDetail(order);
        billDetail.setSellDetails(Goods.transferSellDetail(goods, order, false, false, sysParaInfo));

        // 小票支付方式
        billDetail.setSellPayments(
                Payment.transferSellPayment(payments, SellType.ISBACK(order.getOrderType())));
        // A null result from Payment.transferSellPayment is replaced with an empty list, so later
        // code reading getSellPayments gets a list rather than null.
        if (billDetail.getSellPayments() == null) {
            billDetail.setSellPayments(new ArrayList<>());
        }

        // This sums getMoney over every payment whose trimmed flag is "2". For example, two such
        // payments of 5.0 and 0.5 give a change total of 5.5, and none gives 0. A payment with a
        // null flag throws here.
        double changePay = 0;
        for (Payment payment : payments) {
            if (payment.getFlag().trim().equals("2")) {// 如果找零
                changePay += payment.getMoney();
            }
        }
        billDetail.setChangePay(changePay);
        billDetail.setConsumersType(member.getConsumersType());
        billDetail.setConsumersCardNo(member.getConsumersCard());
        // The bill detail is attached only after all of its parts are filled, so this object never
        // holds a half-built detail.
        this.setBillDetail(billDetail);
        return this;
    }


}
