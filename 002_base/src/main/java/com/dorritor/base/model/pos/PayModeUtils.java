/*
 * Finds a payment mode by its code in a JSON mode table and converts the matched entry into a
 * PaymentMode with fastjson.
 */
package com.dorritor.base.model.pos;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import org.apache.commons.lang.StringUtils;

public class PayModeUtils {
	/**
	 * 根据支付方式编码以及 收银机支付编码对照信息表 获取 支付方式对象
	 * @param payCode 支付方式编码
	 * @param modeDetailsVo  收银机支付编码对照信息表
	 * @return 支付方式对象
	 */
	public static PaymentMode getPayMode(String payCode, JSONObject modeDetailsVo){
		// Returns null for a blank code, a null table, or a table without a non-null paymode
		// array.
		if(StringUtils.isBlank(payCode) || null == modeDetailsVo){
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
		for (int i = 0; i < payModeList.size(); i++) {
			JSONObject payModes = (JSONObject) payModeList.get(i);
			// An entry with a non-null children array counts as a group: only its children are
			// compared, not its own code, and the search goes just one level deep. The first match
			// stops both loops.
			if (payModes.containsKey("children") && (null != payModes.getJSONArray("children"))) {
				JSONArray children = payModes.getJSONArray("children");
				for (int j = 0; j < children.size(); j++) {
					JSONObject payMode = (JSONObject) children.get(j);
					if (payMode.containsKey("code")) {
						if (payCode.equals(payMode.getString("code"))) {
							pd = payMode;
							break;
						}
					}
				}
				if(null != pd){
					break;
				}
			} else {
				if (payModes.containsKey("code")) {
					if (payCode.equals(payModes.getString("code"))) {
						pd = payModes;
						break;
					}
				}
			}
		}
		PaymentMode paymentMode = JSON.toJavaObject(pd,
				PaymentMode.class);
		return paymentMode;
	}
}
