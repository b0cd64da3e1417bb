/*
 * Request model for a stall's print configuration, keyed by shop code and stall code.
 */
package com.dorritor.base.model.request;

import com.alibaba.fastjson.JSONObject;
import com.dorritor.base.model.pos.AbstractInModel;

public class GetStallPrintConfigIn extends AbstractInModel {
    private static final long serialVersionUID = 1L;

    private String shopCode;

    private String stallCode;

    /**
     * Overrides the base accessor so the shop code is read from and written to the private field
     * declared here.
     */
    @Override
    public String getShopCode() {
        return shopCode;
    }

    @Override
    public void setShopCode(String shopCode) {
        this.shopCode = shopCode;
    }

    public String getStallCode() {
        return stallCode;
    }

    public void setStallCode(String stallCode) {
        this.stallCode = stallCode;
    }

    @Override
    public AbstractInModel transfer(JSONObject jsonParams) {
        return null;
    }
}
