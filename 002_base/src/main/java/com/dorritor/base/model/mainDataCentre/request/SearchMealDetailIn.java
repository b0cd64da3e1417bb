/*
 * Holds a single id for a meal search request; fastjson reads and writes it under the JSON key
 * "ssgid" instead of the field name ssgId.
 */
package com.dorritor.base.model.mainDataCentre.request;

import com.alibaba.fastjson.annotation.JSONField;

/**
 * 集团搜索套餐搜索引擎搜索套餐
 */
public class SearchMealDetailIn {
    private static final long serialVersionUID =1L;
    @JSONField(name = "ssgid")
    private String ssgId;

    public String getSsgId() {
        return ssgId;
    }

    public void setSsgId(String ssgId) {
        this.ssgId = ssgId;
    }
}
