/*
 * Request carrying a coupon's long and short barcodes so that its amount details can be looked up.
 */
package com.dorritor.base.model.posManager.request;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class QueryAeonAmountCouponIn {
    /**
     * 长条码
     */
    private String longCoupon;
    /**
     * 短条码
     */
    private String shortCoupon;
}
