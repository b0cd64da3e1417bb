/*
 * Holds the reverse-adjustment data of a sale as three plain values: a sale flag string, a coupon
 * rounding flag string, and a discount amount. Only the amount has a JSON name ("reverse_amount").
 * The two flags carry no name, so fastjson uses their property names, "flag" and "khflag".
 */
package com.dorritor.base.model.promotionCentre;

import com.alibaba.fastjson.annotation.JSONField;

import java.io.Serializable;

public class SellReverse implements Serializable {
	private static final long serialVersionUID = 1L;
	/**
	 * 销售单标记，是否关联促销标记
	 */
    private String flag;
    /**
	 * 券抹零标记 0：为不使用，1使用
	 */
	private String khflag;
    /**
	 * 优惠金额
	 */
    @JSONField(name="reverse_amount")
    private double reverseAmount;

    /**
     * ＠param flag 销售单标记
     * @return flag 销售单标记
     */
    public String getFlag() {
        return flag;
    }

    public void setFlag(String flag) {
        this.flag = flag;
    }

    /**
	 * @return khflag
	 */
	public String getKhflag() {
		return khflag;
	}

	public void setKhflag(String khflag) {
		this.khflag = khflag;
	}

	/**
     * ＠param reverseAmount 优惠金额
     * @return reverseAmount 优惠金额
     */
    public double getReverseAmount() {
        return reverseAmount;
    }

    public void setReverseAmount(double reverseAmount) {
        this.reverseAmount = reverseAmount;
    }
}
