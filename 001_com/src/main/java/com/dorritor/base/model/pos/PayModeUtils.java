/*
 * Finds one payment mode by its code in a JSON object's "paymode" array and converts the matching
 * JSON object to a PaymentMode with fastjson. An entry is matched on its own "code", or, when it
 * has a non-null "children" array, only through those children. The search therefore goes two
 * levels deep, and the first match in array order wins.
 */
package com.dorritor.base.model.pos;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import org.apache.commons.lang.StringUtils;

public class PayModeUtils {

    //通过支付方式code 获取支付方式详情
    public static PaymentMode getPayMode(String payCode, JSONObject modeDetailsVo) {
        // Returns null for a blank code, a null object, or a missing or null "paymode" array.
        if (StringUtils.isBlank(payCode) || null == modeDetailsVo) {
            return null;
        }
        JSONArray payModeList = null;
        if (modeDetailsVo.containsKey("paymode")) {
            payModeList = modeDetailsVo.getJSONArray("paymode");
        }
        if (null == payModeList) {
            return null;
        }
        JSONObject pd = null;
        for(int i=0;i<payModeList.size();i++){
            JSONObject payModes =  (JSONObject)payModeList.get(i);
            // A parent that has children is never compared itself, so its own code cannot match.
            if(payModes.containsKey("children") && null!=payModes.getJSONArray("children")){
                JSONArray children = payModes.getJSONArray("children");
                for(int j=0;j<children.size();j++) {
                    JSONObject payMode = (JSONObject) children.get(j);
                    if (payMode.containsKey("code")
                            && payCode.equals(payMode.getString("code"))) {
                        pd = payMode;
                        break;
                    }
                }
                // Stops the outer loop as soon as a child has matched.
                if(null!=pd){
                    break;
                }
            }else{
                if(payModes.containsKey("code")
                        && payCode.equals(payModes.getString("code"))){
                    pd = payModes;
                    break;
                }
            }
        }
        PaymentMode paymentMode = JSON.toJavaObject(pd, PaymentMode.class);
        return paymentMode;
    }
}
