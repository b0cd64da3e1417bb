/*
 * Request parameters for removing a quantity of one goods number from a cart under an
 * authorization code; transfer builds the object from JSON.
 */
package com.dorritor.base.model.request;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.dorritor.base.model.pos.AbstractInModel;

public class DelDesignCartGoodsIn extends AbstractInModel {
    private static final long serialVersionUID = 1L;

    private String accreditNo;

    /**
     * qty is a double, so fractional quantities are kept, and a payload without the key leaves it
     * at 0.0.
     */
    private double qty;

    private String goodsNo;


    public String getAccreditNo() {
        return accreditNo;
    }

    public void setAccreditNo(String accreditNo) {
        this.accreditNo = accreditNo;
    }

    public double getQty() {
        return qty;
    }

    public String getGoodsNo() {
        return goodsNo;
    }

    public void setGoodsNo(String goodsNo) {
        this.goodsNo = goodsNo;
    }

    public void setQty(double qty) {
        this.qty = qty;
    }


    @Override
    public DelDesignCartGoodsIn transfer(JSONObject jsonParams) {
        DelDesignCartGoodsIn curModel = JSON.toJavaObject(jsonParams, DelDesignCartGoodsIn.class);
        return curModel;
    }

}
