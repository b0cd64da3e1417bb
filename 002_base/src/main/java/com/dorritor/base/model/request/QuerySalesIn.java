/*
 * Wraps the list of POS sales sheet numbers for an order lookup.
 */
package com.dorritor.base.model.request;

import com.alibaba.fastjson.JSONObject;
import com.dorritor.base.model.pos.AbstractInModel;

import java.util.List;

/**
 * 订单查询接口输入类
 *
 */
public class QuerySalesIn extends AbstractInModel {

    private static final long serialVersionUID = 1L;

    /**
     * POS销售单据号集合
     */
    private List<String> idSheetNo;

    /**
     * Returns the stored list itself, so changes made through it show up in this request; null
     * until set.
     */
    public List<String> getIdSheetNo() {
        return idSheetNo;
    }

    public void setIdSheetNo(List<String> idSheetNo) {
        this.idSheetNo = idSheetNo;
    }

    @Override
    public AbstractInModel transfer(JSONObject jsonParams) {
        return null;
    }

}
