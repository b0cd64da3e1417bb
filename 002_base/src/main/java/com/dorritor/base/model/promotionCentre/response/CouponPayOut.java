/*
 * Response of a payment or promotion trial calculation. It carries payment lines, coupon uses, a
 * result text and the bill id. Three converters turn its lists into other response types. Coupons
 * are converted through Coupon.transferCoupon, and payments through Payment.transferPayment. Each
 * converter builds a new output object and leaves this one unchanged.
 */
package com.dorritor.base.model.promotionCentre.response;

import com.alibaba.fastjson.annotation.JSONField;
import com.dorritor.base.model.pos.Coupon;
import com.dorritor.base.model.pos.Payment;
import com.dorritor.base.model.promotionCentre.SellCoupon;
import com.dorritor.base.model.promotionCentre.SellPayment;
import com.dorritor.base.model.response.AddQrCodeOut;
import com.dorritor.base.model.response.AddStampaTicketOut;
import com.dorritor.base.model.response.CouponQueryOut;

import java.util.ArrayList;
import java.util.List;

/**
 * 支付试算/促销试算脱机模式 响应
 *
 */
public class CouponPayOut {

    @JSONField(name = "sell_payments")
    private List<SellPayment> sellPayments; // 支付

    @JSONField(name = "coupon_uses")
    private List<SellCoupon> couponUses; // 优惠券使用列表

    @JSONField(name = "calc_result")
    private String calcResult; // 主要为调试时输出错误或日志信息

    @JSONField(name = "calc_billid")
    private String calcBillid; // 这是订单号

    public String getCalcResult() {
        return calcResult;
    }

    public void setCalcResult(String calcResult) {
        this.calcResult = calcResult;
    }

    public String getCalcBillid() {
        return calcBillid;
    }

    public void setCalcBillid(String calcBillid) {
        this.calcBillid = calcBillid;
    }

    public List<SellPayment> getSellPayments() {
        return sellPayments;
    }

    public void setSellPayments(List<SellPayment> sellPayments) {
        this.sellPayments = sellPayments;
    }

    public List<SellCoupon> getCouponUses() {
        return couponUses;
    }

    public void setCouponUses(List<SellCoupon> couponUses) {
        this.couponUses = couponUses;
    }

    /**
     * 转换成响应优惠券查询参数
     */
    public CouponQueryOut transferToCouponQueryOut() {
        // The output starts with an empty list. Each SellCoupon is converted and appended in
        // order, so an empty couponUses gives an empty list. A null couponUses throws at the loop.
        CouponQueryOut couponQueryOut = new CouponQueryOut();
        couponQueryOut.setCouponList(new ArrayList<>());
        for (SellCoupon couponUse : this.getCouponUses()) {
            Coupon coupon = Coupon.transferCoupon(couponUse);
            couponQueryOut.getCouponList().add(coupon);
        }
        return couponQueryOut;
    }

    /**
     * 转换成响应积加印戳参数
     */
    public AddStampaTicketOut transferToAddStampaTicketOut() {
        AddStampaTicketOut addStampaTicketOut = new AddStampaTicketOut();
        // The whole sellPayments list is handed to Payment.transferPayment, and nothing else from
        // this response is used.
        addStampaTicketOut.setSellPayment(Payment.transferPayment(this.sellPayments));
        return addStampaTicketOut;
    }

    /**
     * 转换成响应二维码参数
     */
    public AddQrCodeOut transferToAddQrCodeOut(boolean isPay) {
        AddQrCodeOut addQrCodeOut = new AddQrCodeOut();
        // The isPay flag is passed unchanged to the two-argument Payment.transferPayment.
        addQrCodeOut.setSellPayment(Payment.transferPayment(sellPayments, isPay));
        // This call uses the list overload of Coupon.transferCoupon, while
        // transferToCouponQueryOut converts one coupon at a time.
        addQrCodeOut.setSellCoupon(Coupon.transferCoupon(couponUses));
        return addQrCodeOut;
    }

}
