/*
 * Request parameters carrying only a document type string, built from a JSONObject by transfer; a
 * missing orderType key leaves the field null.
 */
package com.dorritor.base.model.request;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.dorritor.base.model.pos.AbstractInModel;

public class SolveHangIn extends AbstractInModel{

    /**
     * 单据类型
     */
    private String orderType;

    @Override
    public AbstractInModel transfer(JSONObject jsonParams) {
        SolveHangIn curModel = JSON.toJavaObject(jsonParams, SolveHangIn.class);
        return curModel;
    }

    public String getOrderType() {
        return orderType;
    }

    public void setOrderType(String orderType) {
        this.orderType = orderType;
    }
}
