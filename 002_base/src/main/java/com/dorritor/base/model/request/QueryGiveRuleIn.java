/*
 * Carries the filters for a points-rule lookup: business unit number, channel, sale time and
 * business type, all kept as strings with no format or presence checks.
 */
package com.dorritor.base.model.request;

import com.alibaba.fastjson.JSONObject;
import com.dorritor.base.model.pos.AbstractInModel;

/**
 * 积分规则查询入参类
 *
 */
public class QueryGiveRuleIn extends AbstractInModel{
    /**
     *  营业单元编号
     */
    private String manaUnit;

    /**
     * 渠道
     */
    private String channel;

    /**
     * 销售时间
     */
    private String saleDate;

    /**
     * 业态
     */
    private String etype;


    public String getManaUnit() {
        return manaUnit;
    }

    public void setManaUnit(String manaUnit) {
        this.manaUnit = manaUnit;
    }

    public String getChannel() {
        return channel;
    }

    public void setChannel(String channel) {
        this.channel = channel;
    }

    /**
     * Returns the sale time exactly as set; no date format is parsed or enforced, so callers must
     * agree on the text form.
     */
    public String getSaleDate() {
        return saleDate;
    }

    public void setSaleDate(String saleDate) {
        this.saleDate = saleDate;
    }

    public String getEtype() {
        return etype;
    }

    public void setEtype(String etype) {
        this.etype = etype;
    }

    @Override
    public AbstractInModel transfer(JSONObject jsonParams) {
        return null;
    }
}
