package com.dorritor.base.model.posManager.response;

import lombok.Getter;
import lombok.Setter;

import java.util.List;

/**
 * AEON查询卡劵信息出参：券可用的品类(或货号)编码及券的明细
 */
@Getter
@Setter
public class QueryAeonCouponOut {

    /**
     * 券可用的品类(或货号)编码
     */
    private List<String> couponCodes;

    /**
     * 券明细
     */
    private CouponDetailModel couponDetailModel;

    /**
     * 券明细，金额以分为单位
     */
    @Getter
    @Setter
    public static class CouponDetailModel {
        /**
         * 券码
         */
        private String coupon;
        /**
         * 券描述
         */
        private String description;
        /**
         * 生效日期(yyyyMMdd)
         */
        private String fromDate;
        /**
         * 失效日期(yyyyMMdd)
         */
        private String toDate;
        /**
         * 优惠方式 A:金额 R:比例
         */
        private String discountFlag;
        /**
         * 普通顾客使用门槛
         */
        private double normalPurchaseAmount;
        /**
         * 会员使用门槛
         */
        private double jcardPurchaseAmount;
        /**
         * 普通顾客优惠值
         */
        private double normalDiscountValue;
        /**
         * 会员优惠值
         */
        private double jcardDiscountValue;
    }
}
