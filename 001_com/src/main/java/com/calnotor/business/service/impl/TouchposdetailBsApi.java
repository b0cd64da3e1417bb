/*
 * Builds the touch-screen key layout of one template. It loads the template's detail rows and
 * groups them by pressKeyDistrict. It then loads the home entries for the template's merchant and
 * attaches them to the sale keys by code. Finally it wraps the groups together with the store,
 * register, template name and template id. Any exception along the way is printed and becomes the
 * CODE_100030 response.
 */
package com.calnotor.business.service.impl;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.calnotor.business.ref.InitCustomLocalize;
import com.dorritor.base.bean.Code;
import com.dorritor.base.bean.ServiceSession;
import com.dorritor.base.model.RespBase;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/*
 * 描述： 触摸屏信息查询类(通过templateId查询触屏模板)
 */
public class TouchposdetailBsApi {

	/*
	 * 根据模板id(templateId)查询触屏模板
	 *
	 * @param session 服务日志
	 *
	 * @param templateId 模板id
	 *
	 * @param mkt 门店机构
	 *
	 * @param syjh 收银机号
	 */
	public RespBase getTouchposdetail(ServiceSession session, String templateId, String mkt, String syjh) {
		try {
			Map<String, Object> param = new HashMap<>();
			param.put("templateId", templateId);
			List<Map<String, Object>> list = InitCustomLocalize.getDefault(session.getModule()).createIntiLocalDao()
					.getTouchposdetail(param);

			Map<String, Object> templateMap = new LinkedHashMap<>();
			Map<String, Object> detailMap = new LinkedHashMap<>();
			for (Map<String, Object> map : list) {
				// A missing pressKeyDistrict counts as district 0, so such rows are grouped under
				// "pressKeyDistrict:0".
				int pressKeyDistrict = 0;
				if (null != map.get("pressKeyDistrict")) {
					pressKeyDistrict = Integer.parseInt(map.get("pressKeyDistrict").toString());
				}
				// Only the first row fills in the template name and id; the values in later rows
				// are not read.
				if (templateMap.isEmpty()) {
					String templateName = (String) map.get("templateName");
					long templateid = Long.valueOf(map.get("templateId").toString());
					templateMap.put("templateName", templateName);
					templateMap.put("templateId", templateid);
				}
				String key = "pressKeyDistrict:" + pressKeyDistrict;
				// The LinkedHashMap keeps districts in the order they are first seen. Rows with
				// districts 2, 1, 2 give "pressKeyDistrict:2" first, then "pressKeyDistrict:1".
				if (detailMap.containsKey(key)) {
					List<Map> detailList = (List) detailMap.get(key);
					detailList.add(map);
					detailMap.put(key, detailList);
				} else {
					List<Map> detailList = new ArrayList<>();
					detailList.add(map);
					detailMap.put(key, detailList);
				}
			}
			// The erpCode for the home lookup comes from the first detail row. An empty detail
			// list makes get(0) throw IndexOutOfBoundsException, and the catch turns that into the
			// error response.
			param.put("erpCode", list.get(0).get("erpCode").toString());
			List<Map<String, Object>> homeDetail = InitCustomLocalize.getDefault(session.getModule()).createIntiLocalDao()
					.getHomeDetail(param);
			HashMap<Object, List> saleHomeMinor = new HashMap<Object, List>();
			for (int i = 0; i < homeDetail.size(); i++) {
				Map map = homeDetail.get(i);
				// Home entries are grouped by saleCode in DAO order, and only homeCode and
				// homeName are kept.
				if (!saleHomeMinor.containsKey(map.get("saleCode"))) {
					saleHomeMinor.put(map.get("saleCode"), new ArrayList());
				}
				saleHomeMinor.get(map.get("saleCode")).add(new HashMap() {
					{
						put("homeCode", map.get("homeCode"));
						put("homeName", map.get("homeName"));
					}
				});
			}

			JSONArray detailArray = new JSONArray();
			for (Map.Entry<String, Object> entry : detailMap.entrySet()) {
				List<Map> detailList = (List) entry.getValue();
				if (detailList.size() > 0) {
					JSONArray keyArray = new JSONArray();
					for (Map<String, Object> map : detailList) {
						JSONObject keyJson = new JSONObject();
						keyJson.put("code", map.get("dictDataCode"));
						keyJson.put("name", map.get("dictDatacnname"));
						// Only district 1 keys get home entries, namely those whose saleCode
						// equals the key's dictDataCode. A sale key with no such entries gets
						// null.
						if (entry.getKey().equals("pressKeyDistrict:1")) {
							keyJson.put("homeDetail", saleHomeMinor.get(map.get("dictDataCode")));
						}
						keyArray.add(keyJson);
					}
					JSONObject detailJSON = new JSONObject();
					// District 1 becomes a sale object and every other district, including 0,
					// becomes a home object. Each district becomes its own element of presskeys.
					if (entry.getKey().equals("pressKeyDistrict:1")) {
						detailJSON.put("sale", keyArray);
					} else {
						detailJSON.put("home", keyArray);
					}
					detailArray.add(detailJSON);
				}
			}
			JSONObject newJson = new JSONObject();
			newJson.put("mkt", mkt);
			newJson.put("syjh", syjh);
			newJson.put("templateName", templateMap.get("templateName"));
			newJson.put("templateId", templateMap.get("templateId"));
			newJson.put("presskeys", detailArray);
			JSONObject response = new JSONObject();
			response.put("touchposdetail", newJson);
			return new RespBase(Code.SUCCESS, response);
		} catch (Exception e) {
			e.printStackTrace();
			JSONObject response = new JSONObject();
			response.put("touchposdetail", new JSONObject());
			return Code.CODE_100030.getRespBase();
		}
	}



}
