/*
 * Carries the request parameters for confirming a stamp exchange: the electronic and physical
 * stamp amounts as doubles plus a GUID string, filled from a fastjson JSONObject through transfer.
 */
package com.dorritor.base.model.request;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.dorritor.base.model.pos.AbstractInModel;

/**
 * @Description: 兑换券确认入参模型
 */
public class AffirmAeonStampExchangeIn extends AbstractInModel {

    /**
     * 电子券
     */
    private double electronicStamp;
    /**
     * 实体券
     */
    private double physicalStamp;
    /**
     * GUID
     */
    private String guid;

    @Override
    public AbstractInModel transfer(JSONObject jsonParams) {
        // fastjson maps the JSON keys by property name onto a new instance, so this object is left
        // unchanged; absent amount keys stay 0.0 and an absent guid key leaves the guid null.
        AffirmAeonStampExchangeIn curModel = JSON.toJavaObject(jsonParams, AffirmAeonStampExchangeIn.class);
        return curModel;
    }

    public double getElectronicStamp() {
        return electronicStamp;
    }

    public void setElectronicStamp(double electronicStamp) {
        this.electronicStamp = electronicStamp;
    }

    public double getPhysicalStamp() {
        return physicalStamp;
    }

    public void setPhysicalStamp(double physicalStamp) {

        this.physicalStamp = physicalStamp;
    }

    public String getGuid() {
        return guid;
    }

    public void setGuid(String guid) {
        this.guid = guid;
    }
}
