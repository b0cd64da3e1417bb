/*
 * Carries a list of GoodsInfoForApp records together with an int totalResult, as a Serializable
 * object with a fixed serialVersionUID of 1L.
 */
package com.dorritor.base.model.response;

import com.alibaba.fastjson.annotation.JSONField;
import com.dorritor.base.model.pos.GoodsInfoForApp;

import java.io.Serializable;
import java.util.List;

public class GetGoodsForApplOut implements Serializable{
    private static final long serialVersionUID = 1L;

    /**
     * fastjson reads and writes this field under the key total_result, so the JSON name stays
     * fixed even if the Java field is renamed.
     */
    @JSONField(name = "total_result")
    private int totalResult;
    private List<GoodsInfoForApp> goods;

    public int getTotalResult() {
        return totalResult;
    }

    public void setTotalResult(int totalResult) {
        this.totalResult = totalResult;
    }

    public List<GoodsInfoForApp> getGoods() {
        return goods;
    }

    public void setGoods(List<GoodsInfoForApp> goods) {
        this.goods = goods;
    }
}
