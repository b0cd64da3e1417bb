/*
 * Request naming the company and store whose electronic-scale barcode rules are queried, with
 * Lombok adding accessors.
 */
package com.dorritor.base.model.posManager.request;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class ElecScaleCodeRuleIn {
    private static final long serialVersionUID = 1L;
    /**
     * 公司号
     */
    private String mkt;
    /**
     * 门店代号
     */
    private String erpCode;

}
