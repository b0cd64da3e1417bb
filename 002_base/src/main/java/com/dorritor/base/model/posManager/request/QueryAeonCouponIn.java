package com.dorritor.base.model.posManager.request;

import lombok.Getter;
import lombok.Setter;

/**
 *AEON查询卡劵信息入参
 */
@Getter
@Setter
public class QueryAeonCouponIn {
    /**
     * 门店
     */
    private String mkt;

    /**
     * 券码
     */
    private String coupon;
}
