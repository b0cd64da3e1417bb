/*
 * Serializable holder for a fastjson array of orders, which a static method can build from JSON
 * text.
 */
package com.dorritor.base.model.orderCentre.response;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.io.Serializable;

public class SearchLocalOrdersOut implements Serializable {
    private static final long serialVersionUID = 1L;
    JSONArray orderList;

    public JSONArray getOrderList() {
        return orderList;
    }

    public void setOrderList(JSONArray orderList) {
        this.orderList = orderList;
    }

    /**
     * Parses data as a JSON object and keeps its orderList array, which is null when the key is
     * absent. Any exception prints its stack trace and makes the method return null.
     */
    public static SearchLocalOrdersOut fromString(String data) {
        try {
            SearchLocalOrdersOut out = new SearchLocalOrdersOut();
            JSONObject jsonObject = JSONObject.parseObject(data);
            JSONArray orderList = jsonObject.getJSONArray("orderList");
            out.setOrderList(orderList);
            return out;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }
}
