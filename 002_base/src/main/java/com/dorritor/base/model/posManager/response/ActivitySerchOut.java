/*
 * Serializable response listing the matched activity headers together with a result count.
 */
package com.dorritor.base.model.posManager.response;

import com.dorritor.base.model.posManager.RebateCodeHead;
import lombok.Getter;
import lombok.Setter;

import java.io.Serializable;
import java.util.List;

/**
 *活动查询列表出參
 */
@Getter
@Setter
public class ActivitySerchOut implements Serializable {

    private static final long serialVersionUID = 1L;

    private List<RebateCodeHead> rebatecodehead;

    /**
     * The field is named in snake case, so the generated getter getTotal_results makes fastjson
     * use the key total_results without an annotation.
     */
    private int total_results;

    public static void main(String[] args) {

    }

}
