/*
 * Response listing stamp exchange records along with a count.
 */
package com.dorritor.base.model.posManager.response;

import com.dorritor.base.model.posManager.StampExchangeInfo;
import lombok.Getter;
import lombok.Setter;

import java.util.List;

@Getter
@Setter
public class QueryStampExchangeInfoOut {

    /**
     * 积分兑换信息
     */
    private List<StampExchangeInfo> stampexchange;

    /**
     * The snake-case name gives fastjson the key total_results without an annotation.
     */
    private int total_results;

}
