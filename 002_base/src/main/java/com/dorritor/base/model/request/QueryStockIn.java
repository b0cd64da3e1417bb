/*
 * Carries the inputs for a stock lookup: enterprise ID, barcode, POS org code and ERP goods code,
 * held as plain properties with no validation.
 */
package com.dorritor.base.model.request;

import com.alibaba.fastjson.JSONObject;
import com.dorritor.base.model.pos.AbstractInModel;

/**
 * 库存查询入参类
 */
public class QueryStockIn extends AbstractInModel {

    /**
     *主档数据中心的企业ID
     */
    private long entId;

    /**
     * 商品条码
     */
    private String barNo;

    /**
     * POS机构代码，其二级三级代码组成
     */
    private String orgCode;

    /**
     * ERP商品编码
     *
     * 当商品的标准ERP不为空且WINPOS的ERP商品编码字段为空时，
     * 通过此编码查询商品集团商品
     */
    private String erpCode;

    /**
     * Reads 0 when never set, because a long field has no null, so callers cannot tell an absent
     * ID from an explicit 0.
     */
    public long getEntId() {
        return entId;
    }

    public void setEntId(long entId) {
        this.entId = entId;
    }

    /**
     * Returns the barcode as set, with no trimming or format check.
     */
    public String getBarNo() {
        return barNo;
    }

    public void setBarNo(String barNo) {
        this.barNo = barNo;
    }

    public String getOrgCode() {
        return orgCode;
    }

    public void setOrgCode(String orgCode) {
        this.orgCode = orgCode;
    }

    public String getErpCode() {
        return erpCode;
    }

    public void setErpCode(String erpCode) {
        this.erpCode = erpCode;
    }

    @Override
    public AbstractInModel transfer(JSONObject jsonParams) {
        return null;
    }
}
