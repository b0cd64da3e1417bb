/*
 * Request wrapping a list of SendWorkLogIn entries that describe the return orders to be logged.
 */
package com.dorritor.base.model.posManager.request;

import lombok.Getter;
import lombok.Setter;

import java.util.List;

@Getter
@Setter
public class SendCancelOrderLogIn {
    /**
     * 退货单信息
     */
    private List<SendWorkLogIn> delOrder;

}
