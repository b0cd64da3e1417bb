/*
 * Holds the inputs for creating or registering a member: card number, member action serial number,
 * barcode, payment amount, card type to join and POS org code. Each value is a plain property with
 * a getter and setter, and nothing is validated or derived here.
 */
package com.dorritor.base.model.request;

import com.alibaba.fastjson.JSONObject;
import com.dorritor.base.model.pos.AbstractInModel;

/**
 * 会员新建或注册入参类
 *
 */
public class NewJoinIn extends AbstractInModel {

    /**
     * Fixed at 1 so Java serialization still accepts instances written before compatible field
     * changes.
     */
    private static final long serialVersionUID = 1L;
    /**
     * 会员卡号
     */
    private String memberId;
    /**
     * 会员流水号
     */
    private String memberActionSno;

    /**
     * 条码
     */
    private String barcode;

    /**
     * 支付金额
     */
    private double price;

    /**
     * 要加入的会员卡类型
     */
    private int joinCusType;

    /**
     * pos机构代码
     */
    private String orgCode;


    public String getMemberActionSno() {
        return memberActionSno;
    }

    public void setMemberActionSno(String memberActionSno) {
        this.memberActionSno = memberActionSno;
    }

    public String getMemberId() {
        return memberId;
    }

    public double getPrice() {
        return price;
    }

    public void setPrice(double price) {
        this.price = price;
    }

    public void setMemberId(String memberId) {
        this.memberId = memberId;
    }

    public String getBarcode() {
        return barcode;
    }

    public void setBarcode(String barcode) {
        this.barcode = barcode;
    }

    public int getJoinCusType() {
        return joinCusType;
    }

    /**
     * Reads 0 when never set, since an int field cannot be null.
     */
    public void setJoinCusType(int joinCusType) {
        this.joinCusType = joinCusType;
    }

    public String getOrgCode() {
        return orgCode;
    }

    public void setOrgCode(String orgCode) {
        this.orgCode = orgCode;
    }

    @Override
    public AbstractInModel transfer(JSONObject jsonParams) {
        return null;
    }

}
