/*
 * Returns the function-key rows of one keyboard template for a merchant, taken straight from the
 * DAO, under poskeyboarddetail, with their count as total_results.
 */
package com.calnotor.business.service.impl;

import com.alibaba.fastjson.JSONObject;
import com.calnotor.business.ref.InitCustomLocalize;
import com.dorritor.base.bean.Code;
import com.dorritor.base.bean.ServiceSession;
import com.dorritor.base.model.RespBase;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/*
 * 描述：功能键查询类
 */

public class PoskeyboardtemplateBsApi {
	public RespBase searchPoskeyboardtemplateList(ServiceSession session, String erpCode, String templateId) {
		JSONObject result = new JSONObject();
		Map<String, Object> map = new HashMap<String, Object>();
		map.put("erpCode", erpCode);
		map.put("templateId", templateId);
		// templateId is passed on as the caller's string without conversion.
		List<Map<String,Object>> list = InitCustomLocalize.getDefault(session.getModule()).createIntiLocalDao().getPoskeyboardtemplateList(map);
		result.put("poskeyboarddetail", list);
		// An empty list gives total_results 0.
		result.put("total_results", list.size());
		return new RespBase(Code.SUCCESS, result);
	}
}
