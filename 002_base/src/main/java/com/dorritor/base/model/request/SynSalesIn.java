/*
 * Wraps the sales order data for order sync as an untyped fastjson JSONArray.
 */
package com.dorritor.base.model.request;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.dorritor.base.model.pos.AbstractInModel;

/**
 * 订单同步入参类
 *
 */
public class SynSalesIn extends AbstractInModel {

    private static final long serialVersionUID = 1L;

    /**
     * 销售订单信息
     */
    private JSONArray saleOrderInfo;

    /**
     * Returns the stored array itself, not a copy; element shapes are not checked here, and it is
     * null until set.
     */
    public JSONArray getSaleOrderInfo() {
        return saleOrderInfo;
    }

    public void setSaleOrderInfo(JSONArray saleOrderInfo) {
        this.saleOrderInfo = saleOrderInfo;
    }

    @Override
    public AbstractInModel transfer(JSONObject jsonParams) {
        return null;
    }

}
