/*
 * Response holding a single AeonAmountCouponDetail found for the queried long and short barcodes.
 */
package com.dorritor.base.model.posManager.response;

import com.dorritor.base.model.posManager.AeonAmountCouponDetail;
import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class QueryAeonAmountCouponOut {
    /**
     * 长短条码对应的信息
     */
    private AeonAmountCouponDetail couponSpecial;
}
