/*
 * Request parameters for removing goods from the cart, identified by authorization code, guid and
 * barcode, with a mode that selects how a barcode deletion is applied; transfer builds the object
 * from JSON.
 */
package com.dorritor.base.model.request;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.dorritor.base.model.pos.AbstractInModel;

public class DelCartGoodsIn extends AbstractInModel {
    private static final long serialVersionUID = 1L;

    private String accreditNo;
    
    private String guid;
    
    private String barNo;

    /**
     * A payload without a mode key keeps the "0" default, because fastjson creates the instance
     * through the no-argument constructor before applying the keys.
     */
    private String mode= "0";                           //删除条码时的模式,1,只删除同条码下且不同外码的商品,0,删除同条码下的所有商品,默认为0

    public String getMode() {
        return mode;
    }

    public void setMode(String mode) {
        this.mode = mode;
    }

    public String getAccreditNo() {
        return accreditNo;
    }

    public void setAccreditNo(String accreditNo) {
        this.accreditNo = accreditNo;
    }

    public String getGuid() {
        return guid;
    }

    public void setGuid(String guid) {
        this.guid = guid;
    }

    public String getBarNo() {
        return barNo;
    }

    public void setBarNo(String barNo) {
        this.barNo = barNo;
    }

    @Override
    public DelCartGoodsIn transfer(JSONObject jsonParams) {
        DelCartGoodsIn curModel = JSON.toJavaObject(jsonParams, DelCartGoodsIn.class);
        return curModel;
    }

}
