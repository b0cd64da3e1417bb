/*
 * Holds a bill result made of four double amounts and a list of Goods, each with a plain getter
 * and setter. No method derives one amount from another, so each value is exactly what its setter
 * received, or 0.0 or null when unset.
 */
package com.dorritor.base.model.response;

import com.dorritor.base.model.pos.Goods;

import java.util.List;

/**
 * 账单
 */
public class GetBillOut {
    /**
     * 应付（元）
     */
    private double oughtPay;
    /**
     * 实付（元）
     */
    private double factPay;
    /**
     * 总折扣值（折）
     */
    private double totalDiscountValue;
    /**
     * 找零（元）
     */
    private double overageValue;
    /**
     * 商品列表
     */
    private List<Goods> goodsList;

    public double getOughtPay() {
        return oughtPay;
    }

    public void setOughtPay(double oughtPay) {
        this.oughtPay = oughtPay;
    }

    public double getFactPay() {
        return factPay;
    }

    public void setFactPay(double factPay) {
        this.factPay = factPay;
    }

    public double getTotalDiscountValue() {
        return totalDiscountValue;
    }

    public void setTotalDiscountValue(double totalDiscountValue) {
        this.totalDiscountValue = totalDiscountValue;
    }

    public double getOverageValue() {
        return overageValue;
    }

    public void setOverageValue(double overageValue) {
        this.overageValue = overageValue;
    }

    /**
     * Returns the list held in the field itself, not a copy, so changes made through it show in
     * this bill.
     */
    public List<Goods> getGoodsList() {
        return goodsList;
    }

    public void setGoodsList(List<Goods> goodsList) {
        this.goodsList = goodsList;
    }
}
