/*
 * Serializable request carrying a merchant number and a store ERP code as the criteria for listing
 * activities, with Lombok generating its accessors.
 */
package com.dorritor.base.model.posManager.request;

import lombok.Getter;
import lombok.Setter;

import java.io.Serializable;

@Getter
@Setter
public class ActivitySerchIn implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * 商户号
     */
    private String mkt;

    /**
     * 门店ERP代码
     */
    private String erpCode;

}
