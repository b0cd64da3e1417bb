/*
 * Assembles the self-selected goods template payload returned to a POS machine. Template rows are
 * read from the local DAOs and grouped by display type. Their codes are resolved to sale-goods
 * rows by bar code and goods code, the rows are enriched with images and category properties, and
 * the groups are ordered by the template's display categories. getdetailsNew is the widest entry
 * point: it merges the template bound to the machine with every active template of the sale
 * category that getSaleCode picks. getdetails handles one template through
 * getSelfGoodsByShopCodeTmp and getDisplaySort, and no state is kept between calls. Data moves
 * through JSONObject and Map instances, several of which the callee modifies in place.
 */
package com.calnotor.business.service.impl;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.calnotor.business.ref.InitCustomLocalize;
import com.dorritor.base.bean.Code;
import com.dorritor.base.bean.ServiceSession;
import com.dorritor.base.model.RespBase;
import com.dorritor.base.model.pos.Posdictionarydata;
import com.dorritor.base.model.pos.Salegoods;
import com.dorritor.base.model.pos.Selfgoodstemplate;
import com.dorritor.base.model.pos.Syjmain;
import com.dorritor.base.model.pos.Syspara;
import com.dorritor.base.util.ClassUtil;
import com.dorritor.base.util.DateUtils;
import com.dorritor.base.util.ListUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.apache.commons.lang.StringUtils;

/**
 * The class has no fields, and every method looks up its DAO through InitCustomLocalize for the
 * session's module on each call, so an instance needs no setup.
 */
public class SelfgoodstemplateBsApi {

    /**
     * Merges the goods of the machine-bound template (or templateId1) with the goods of every
     * active template whose funcode equals the store's sale category. Each getdetails result adds
     * at most one template entry to the returned selfGoods array, so the output has one entry per
     * template that resolved.
     */
    public RespBase getdetailsNew(ServiceSession session, Syjmain syjmain, String templateId1, String mktgroupcode) {
        // The category is resolved first because the second lookup filters templates by funcode; a
        // blank result falls back to the default set below.
        String sysparCode = this.getSaleCode(session, syjmain.getMkt(), syjmain.getErpCode(), mktgroupcode);
        // 返回类
        JSONObject result = new JSONObject();
        // 返回的自选商品
        JSONArray selfgoodsList = new JSONArray();
        // 先查当前机器绑定的模板，再查询店铺的常购商品模板类别
        RespBase resp = this.getdetails(session, syjmain, templateId1);
        // getdetails reports success on both of its paths. After an exception its data holds an
        // empty selfgoodstemplate object, so getJSONArray returns null, which the null check below
        // absorbs.
        if (Code.SUCCESS.getIndex() == resp.getRetflag()) {
            JSONObject data = (JSONObject) resp.getData();
            JSONArray selfgoods = data.getJSONObject("selfgoodstemplate").getJSONArray("selfGoods");
            if (null != selfgoods) {
                selfgoodsList.addAll(selfgoods);
            }
        }
        if (StringUtils.isBlank(sysparCode)) {
            sysparCode = "101";   //默认101
        }
        Map map = new HashMap();
        map.put("erpCode", syjmain.getErpCode());
        map.put("mkt", syjmain.getMkt());
        map.put("funcode", sysparCode);
        map.put("status", "1");
        // Selects active templates (status "1") for this erpCode, store and funcode; a null list
        // simply adds nothing.
        List<Selfgoodstemplate> selfgoodstemplateList = InitCustomLocalize.getDefault(session.getModule()).createInitLocalDaoExt().getSelfGoodsTemplate(map);
        if (null != selfgoodstemplateList) {
            for (int i=0; i < selfgoodstemplateList.size(); i++) {
                Selfgoodstemplate record = selfgoodstemplateList.get(i);
                Long templateId = record.getTemplateId();
                // Passing each templateId explicitly keeps getdetails from falling back to the
                // machine's own template id.
                RespBase respBase = this.getdetails(session, syjmain, templateId.toString());
                if (Code.SUCCESS.getIndex() == respBase.getRetflag()) {
                    JSONObject data = (JSONObject) respBase.getData();
                    JSONArray selfgoods = data.getJSONObject("selfgoodstemplate").getJSONArray("selfGoods");
                    if (null != selfgoods && selfgoods.size() > 0) {
                        selfgoodsList.addAll(selfgoods);
                    }
                }

            }
        }

        // The response keeps the same selfgoodstemplate.selfGoods shape that getdetails returns,
        // so callers can read either method the same way.
        result.put("selfGoods", selfgoodsList);
        JSONObject response = new JSONObject();
        response.put("selfgoodstemplate", result);
        return new RespBase(Code.SUCCESS, response);

    }


    /**
     * 获取自选商品模板类别
     * @param session
     * @return
     */
    public String getSaleCode(ServiceSession session, String mkt, String erpCode, String mktgroupcode) {
        //先按门店来查询：机器设置的门店，查询门店的模板系统分类
        Map<String, Object> params = new HashMap<String, Object>();
        // Store-level lookup: the store's SALE parameter with templateType "2"; the group-level
        // lookup below is tried only when this returns nothing.
        params.put("erpCode", erpCode);
        params.put("mkt",mkt);
        params.put("code","SALE");
        params.put("statu","1");
        params.put("status","Y");
        params.put("templateType", "2");
        // Only the first matching row is used, and its paravalue becomes the template funcode.
        List<Syspara> sysparas = InitCustomLocalize.getDefault(session.getModule()).createIntiLocalDao().getSysparaByMkt(params);
        if(null != sysparas && sysparas.size() > 0) {
            Syspara syspara = sysparas.get(0);
            return syspara.getParavalue();
        }
        //如果按门店没找到，则按配送中心找模板系统分类
        params = new HashMap<String, Object>();
        // The map is rebuilt so that the store keys erpCode and mkt do not reach the
        // distribution-center query, which matches on mktgroupcode with templateType "1".
        params.put("statu", "1");
        params.put("status", "Y");
        params.put("templateType", "1");
        params.put("mktgroupcode", mktgroupcode);
        params.put("code", "SALE");

        sysparas = InitCustomLocalize.getDefault(session.getModule()).createIntiLocalDao().getSysparaByMktGroup(params);
        if(null != sysparas && sysparas.size() > 0) {
            Syspara syspara = sysparas.get(0);
            return syspara.getParavalue();
        }
        // Null means neither level has a value; getdetailsNew then uses its default.
        return null;
    }

    /**
     * Builds one template's goods: it loads the template rows, groups goods codes by display type,
     * resolves them to sale goods and overrides bar codes with the template's original codes. It
     * then reorders the groups by the template's display categories. Both paths return
     * Code.SUCCESS; a failure yields an empty selfgoodstemplate object.
     */
    public RespBase getdetails(ServiceSession session, Syjmain syjmain, String templateId1) {
        // A blank argument falls back to the template bound to the machine; if both are missing,
        // templateId1 stays blank and is passed on as is.
        if (StringUtils.isBlank(templateId1) && null != syjmain.getSelfgoodtemplateid()) {
            templateId1 = syjmain.getSelfgoodtemplateid().toString();
        }

        try {
            // The query receives the current weekday from DateUtils as both key and value,
            // alongside the template id and active status.
            String weekDay = DateUtils.getWeekOfDate(new Date());
            Map map = new HashMap();
            map.put(weekDay, weekDay);
            map.put("templateId",templateId1);
            map.put("status","1");
            List<Map<String, Object>> list = InitCustomLocalize.getDefault(session.getModule()).createIntiLocalDao().getSelfGoodsTemplate(map);
            JSONObject paramJson = new JSONObject();
            //返回类
            JSONArray goodsArray = new JSONArray();
            // LinkedHashMap keeps templates and display groups in the order the query returns
            // them, which becomes the output order before sorting.
            Map<String, Object> templateMap = new LinkedHashMap<String, Object>();
            Map<String, Object> goodsMap = new LinkedHashMap<String, Object>();
            // Remembers each template-configured original code per display type and goods code, so
            // the override after lookup can find it again.
            Map<String, Object> orginalCodeMap = new HashMap<String, Object>();
            for(Map<String, Object> objectMap : list) {
                String templateId = objectMap.get("templateId").toString();
                String templateName = objectMap.get("templateName").toString();
                String funcode = objectMap.get("funcode").toString();
                String goodDisplayType = objectMap.get("dictDatacnname").toString();
                String dictDataenname = objectMap.get("dictDataenname").toString();
                String goodCode = objectMap.get("goodCode").toString();
                Object orginalCode = objectMap.get("orginalCode");
                // The key joins display type and code with no separator; for example, type
                // "Drinks" with code "1001" gives "Drinks1001", which is rebuilt the same way when
                // bar codes are overridden.
                String mapkey = goodDisplayType + goodCode;
                orginalCodeMap.put(mapkey, orginalCode);
                // A missing or blank display name becomes "" rather than being skipped, so the
                // comma-joined names stay aligned by position with the comma-joined codes.
                String goodDisplayName = null;
                if (objectMap.get("goodDisplayName") != null && StringUtils.isNotBlank(objectMap.get("goodDisplayName").toString())) {
                    goodDisplayName = objectMap.get("goodDisplayName").toString();
                } else {
                    goodDisplayName = "";
                }
                // The first row of a template creates its header; later rows of the same template
                // only add goods.
                if (!templateMap.containsKey(templateId)) {
                    JSONObject json = new JSONObject();
                    json.put("templateId", templateId);
                    json.put("templateName", templateName);
                    json.put("funcode", funcode);
                    templateMap.put(templateId, json);
                }
                // Goods are grouped per template and display type. Rows with a repeated key append
                // to the existing group instead of creating a new one.
                String key = templateId + ":" + goodDisplayType;
                if (!goodsMap.containsKey(key)) {
                    JSONObject json = new JSONObject();
                    json.put("goodCode", goodCode);
                    json.put("goodDisplayName", goodDisplayName);
                    json.put("goodDisplayType", goodDisplayType);
                    json.put("dictDataenname", dictDataenname);
                    goodsMap.put(key, json);
                } else {
                    JSONObject json = (JSONObject) goodsMap.get(key);
                    String goodCodeStr = json.getString("goodCode") + "," + goodCode;
                    json.put("goodCode", goodCodeStr);
                    String goodDispNameStr = json.getString("goodDisplayName") + "," + goodDisplayName;
                    json.put("goodDisplayName", goodDispNameStr);
                    goodsMap.put(key, json);
                }
            }
            // Every goods group is attached to each template entry; the query above is filtered to
            // a single templateId.
            for (Map.Entry<String, Object> entry : templateMap.entrySet()) {
                JSONObject json = (JSONObject) entry.getValue();
                JSONArray goodDetailArray = new JSONArray();
                for (Map.Entry<String, Object> goodEntry : goodsMap.entrySet()) {
                    JSONObject goodJson = (JSONObject) goodEntry.getValue();
                    goodDetailArray.add(goodJson);
                }
                json.put("goodsDetail", goodDetailArray);
                goodsArray.add(json);
            }
            JSONArray jsonArray = new JSONArray();
            // The lookup is skipped when no template rows were found, leaving jsonArray empty.
            if(goodsArray.size() > 0) {
                paramJson.put("erpCode", syjmain.getErpCode());
                paramJson.put("mkt", syjmain.getMkt());
                paramJson.put("goods", goodsArray);
                RespBase respBase = getSelfGoodsByShopCodeTmp(session, paramJson);
                // Only a 0 retflag yields goods; otherwise jsonArray stays empty.
                if (0 == respBase.getRetflag()) {
                    jsonArray = ((JSONObject) respBase.getData()).getJSONArray("selfGoods");
                }
            }
            // 用模板配置的原始条码覆盖商品条码
            JSONArray goodsDetail2 = jsonArray.getJSONObject(0).getJSONArray("goodsDetail");
            // Only the first template entry is processed. An empty jsonArray makes
            // getJSONObject(0) throw, and control goes to the catch block below.
            for(int i=0;i<goodsDetail2.size();i++){
                JSONObject json = goodsDetail2.getJSONObject(i);
                String goodDisplayType = json.getString("goodDisplayType");
                JSONArray goods = json.getJSONArray("goods");
                for(int k=0;k<goods.size();k++){
                    JSONObject goodsObject = goods.getJSONObject(k);
                    String goodsCode = goodsObject.getString("goodsCode");
                    String orginalCodekey = goodDisplayType + goodsCode;
                    // The override applies only when the template row carried a non-empty original
                    // code; otherwise the bar code from the sale-goods lookup stays.
                    if(null != orginalCodeMap.get(orginalCodekey) && !"".equals(orginalCodeMap.get(orginalCodekey).toString())) {
                        goodsObject.put("barNo", orginalCodeMap.get(orginalCodekey));
                    }
                }
            }
            JSONObject newJson = new JSONObject();
            newJson.put("erpCode", syjmain.getErpCode());
            newJson.put("mkt", syjmain.getMkt());
            JSONObject tmpJson = new JSONObject();
            JSONArray tmpArr = new JSONArray();
            JSONObject queryDisplaySort = new JSONObject();
            queryDisplaySort.put("templateId", templateId1);
            // getDisplaySort supplies the category order. If it does not return 0, tmpArr stays
            // empty and the response carries an empty selfGoods array.
            RespBase getDisplaySort = this.getDisplaySort(session, templateId1);
            if (0 == getDisplaySort.getRetflag()) {
                JSONObject displaySort = (JSONObject) getDisplaySort.getData();
                JSONArray displayCatCodeArr = displaySort.getJSONArray("displayCatCode");
                if (null != jsonArray && jsonArray.size() != 0) {
                    JSONObject jsonObject = jsonArray.getJSONObject(0);
                    tmpJson.put("templateName", jsonObject.get("templateName"));
                    tmpJson.put("templateId", jsonObject.get("templateId"));
                    tmpJson.put("funcode", jsonObject.get("funcode"));
                    JSONArray goodsDetailNew = new JSONArray();
                    JSONArray goodsDetail = jsonObject.getJSONArray("goodsDetail");
                    if (null != goodsDetail && goodsDetail.size() != 0) {
                        // 按展示分类的顺序排列商品明细
                        for (int i=0; i < displayCatCodeArr.size(); i++) {
                            // Output order follows displayCatCodeArr, not the query order. For
                            // example, categories ["Snacks","Drinks"] put the Snacks group first,
                            // and a group whose goodDisplayType matches no listed category is left
                            // out.
                            JSONObject displayCatCode = displayCatCodeArr.getJSONObject(i);
                            for (int j=0; j < goodsDetail.size(); j++) {
                                JSONObject displayCatJson = goodsDetail.getJSONObject(j);
                                if(displayCatCode.getString("dictDatacnname").equals(displayCatJson.getString("goodDisplayType"))) {
                                    goodsDetailNew.add(displayCatJson);
                                }
                            }
                        }
                    }
                    tmpJson.put("goodsDetail", goodsDetailNew);
                    tmpArr.add(tmpJson);
                }
            }
            newJson.put("selfGoods", tmpArr);
            JSONObject response = new JSONObject();
            response.put("selfgoodstemplate", newJson);
            return new RespBase(Code.SUCCESS, response);
        } catch (Exception e) {
            e.printStackTrace();
            JSONObject response = new JSONObject();
            response.put("selfgoodstemplate", new JSONObject());
            return new RespBase(Code.SUCCESS, response);
        }
    }

    /**
     * Resolves the comma-joined goods codes in paramsObject.goods[].goodsDetail[] to sale-goods
     * rows in one batch. It then rewrites each detail in place, replacing its codes with a goods
     * list of found and not-found entries. The returned selfGoods is the same list object that was
     * passed in.
     */
    public RespBase getSelfGoodsByShopCodeTmp(ServiceSession session, JSONObject paramsObject) {
        // Image type 1 is the default used to filter images when the caller sets none; the value
        // is also written back into paramsObject.
        if (!paramsObject.containsKey("imageType")) {
            paramsObject.put("imageType", 1);
        }
        String erpCode = String.valueOf(paramsObject.get("erpCode"));
        String shopCode = paramsObject.getString("mkt");
        List ignoreList = Arrays.asList(new String[]{"goodsDetail"});
        // The JSONArray stored under "goods" holds JSONObjects, which is what this cast and the
        // one for goodsDetail rely on.
        List<JSONObject> paramsList = (List<JSONObject>) paramsObject.get("goods");
        List<String> goodsCodeList = new ArrayList<>();
        for (JSONObject tmpParamsObject : paramsList) {
            List<JSONObject> goodsDetail = (List<JSONObject>) tmpParamsObject.get("goodsDetail");
            for (JSONObject tmpGoodsDetail : goodsDetail) {
                String goodsCode = tmpGoodsDetail.getString("goodCode");
                // Blank parts are dropped; for example, "1001,,1002" gives ["1001","1002"].
                String[] goodsCodeArray = goodsCode.split(",");
                List<String> goodsTmpList = new ArrayList<>();
                for (String code : goodsCodeArray) {
                    if (com.dorritor.base.util.StringUtils.hasText(code)) {
                        goodsTmpList.add(code);
                    }
                }
                goodsCodeList.addAll(goodsTmpList);
                // The parsed list is kept on the detail under goodsCode so step 3 can walk it in
                // the same order; it is removed again before returning.
                tmpGoodsDetail.put("goodsCode", goodsTmpList);
            }
        }
        //1、去除重复的商品
        ListUtils.delRepeat(goodsCodeList);
        // After deduplication an empty list means no template had any code, and the call returns
        // CODE1_3 instead of success.
        if (goodsCodeList.size() < 1) {
            return Code.CODE1_3.getRespBase("the goodcode is null");
        }
        //2、批量查询
        Map<String, Object> queryParams = new HashMap<String, Object>();
        List<Map<String, Object>> list = new ArrayList<Map<String, Object>>();
        queryParams.put("erpCode", erpCode);
        queryParams.put("entId", session.getEnt_id());
        queryParams.put("goodsCode", goodsCodeList);
        queryParams.put("shopCode", shopCode);
        queryParams.put("imageType", paramsObject.get("imageType"));
        // Each code is looked up both as a bar code and as a goods code, so a template may list
        // either kind.
        list = this.queryByGoodsCodeOrBarNo(session, queryParams,goodsCodeList);
        if(null != list && !list.isEmpty()) {
            JSONArray imageArr = new JSONArray();
            JSONArray cateArr = new JSONArray();
            // Collects sgid and categoryId values so that images and properties are fetched in one
            // query each rather than per row.
            for (Map map : list) {
                if (map.containsKey("sgid") && null != map.get("sgid")) {
                    imageArr.add(map.get("sgid"));
                }
                if (map.containsKey("categoryId") && null != map.get("categoryId")) {
                    cateArr.add(map.get("categoryId"));
                }
            }
            // Both helpers add fields (imageUrl, propertyName and others) directly to the maps in
            // list, which step 3 reads.
            this.getSaleGoodsImageRef(session,list,imageArr, paramsObject.getIntValue("imageType"));
            this.getCategoryProperty(session,list,cateArr);
        }
        //3、封装返回参数
        for (JSONObject tmpResultObject : paramsList) {
            // Each display group is rebuilt from its own parsed code list, so the same code in two
            // groups produces goods entries in both.
            List<JSONObject> goodsDetail = (List<JSONObject>) tmpResultObject.get("goodsDetail");
            for (JSONObject tmpGoodsDetailObject : goodsDetail) {
                List<JSONObject> goodsList = new ArrayList<>();
                List<String> tmpGoodsCodeList = (List<String>) tmpGoodsDetailObject.get("goodsCode");
                // Without a goodDisplayName key the array stays empty, and the branch at 342 uses
                // the goods name instead of indexing it.
                String[] tmpGoodsDispNames = new String[0];
                if (tmpGoodsDetailObject.containsKey("goodDisplayName")) {
                    String tmpGoodsStr = tmpGoodsDetailObject.getString("goodDisplayName");
                    tmpGoodsDispNames = tmpGoodsStr.split(",", -1);
                }
                // pos counts codes in this group and indexes the matching display name.
                int pos = 0;
                for (String code : tmpGoodsCodeList) {
                    boolean containGoods = false;
                    // A code matches a row by goods code or by bar code, so one code may match
                    // several rows and add several goods.
                    for (Map tmpResultMap : list) {
                        if (code.equals(tmpResultMap.get("goodsCode")) || code.equals(tmpResultMap.get("barNo"))) {
                            List<String> proList = new ArrayList<String>();
                            boolean hasSameGoods = false;
                            // A row whose barNo and goodsCode equal an entry already built is
                            // merged: only its propertyName is appended to that entry's
                            // goodProperty list.
                            for (JSONObject goodsObject : goodsList) {
                                if (goodsObject.get("barNo").equals(tmpResultMap.get("barNo")) && goodsObject.get("goodsCode").equals(tmpResultMap.get("goodsCode"))) {
                                    hasSameGoods = true;
                                    containGoods = true;
                                    if (goodsObject.containsKey("goodProperty") && tmpResultMap.get("propertyName") != null) {
                                        proList = (List<String>) goodsObject.get("goodProperty");
                                        proList.add((String) tmpResultMap.get("propertyName"));
                                    }
                                }
                            }
                            if (hasSameGoods) {
                                continue;
                            }
                            // proList is stored before it is filled; the same list object is added
                            // to below, so later property names still appear in the output.
                            JSONObject tmpGoodsObject = new JSONObject();
                            tmpGoodsObject.put("goodProperty", proList);
                            // Rows without a goodsName key are skipped entirely, which can leave
                            // the code marked as not found.
                            if (tmpResultMap.containsKey("goodsName")) {
                                if (!tmpGoodsDetailObject.containsKey("goodDisplayName")) {
                                    tmpGoodsObject.put("goodsName", tmpResultMap.get("goodsName"));
                                } else {
                                    // pos follows the position of the code in goodCode, which is
                                    // the same position in the comma-joined goodDisplayName. A
                                    // blank name or the text "null" falls back to the goods name.
                                    // This relies on both lists keeping the same length and order.
                                    // Blank codes are dropped from goodCode, but the name list is
                                    // split without that filter.
                                    if ("null".equals(tmpGoodsDispNames[pos]) || StringUtils.isBlank(tmpGoodsDispNames[pos])) {
                                        tmpGoodsObject.put("goodsName", tmpResultMap.get("goodsName"));
                                    } else {
                                        tmpGoodsObject.put("goodsName", tmpGoodsDispNames[pos]);
                                    }
                                }
                                if (tmpResultMap.containsKey("enSname")) {
                                    tmpGoodsObject.put("enSname", tmpResultMap.get("enSname"));
                                }
                                tmpGoodsObject.put("goodsURL", tmpResultMap.get("imageUrl"));
                                tmpGoodsObject.put("salePrice", tmpResultMap.get("salePrice"));
                                tmpGoodsObject.put("goodsCode", tmpResultMap.get("goodsCode"));
                                tmpGoodsObject.put("barNo", tmpResultMap.get("barNo"));
                                tmpGoodsObject.put("isExist", "1");
                                tmpGoodsObject.put("escaleFlag", tmpResultMap.get("escaleFlag"));
                                // enFname falls back to the goods name when the row has no English
                                // full name key.
                                tmpGoodsObject.put("enFname",tmpResultMap.containsKey("enFname")?tmpResultMap.get("enFname"):tmpResultMap.get("goodsName"));
                                if (tmpResultMap.get("propertyName") != null) {
                                    proList.add((String) tmpResultMap.get("propertyName"));
                                }

                                // Rows without the key report 0 for mainBarcodeFlag.
                                tmpGoodsObject.put("mainBarcodeFlag",tmpResultMap.containsKey("mainBarcodeFlag")?tmpResultMap.get("mainBarcodeFlag"):0);

                                if (tmpResultMap.get("goodsType") != null) {
                                    tmpGoodsObject.put("goodsType", tmpResultMap.get("goodsType"));
                                }
                                tmpGoodsObject.put("erpCode",erpCode);
                                goodsList.add(tmpGoodsObject);
                                containGoods = true;
                            } else {
                                continue;
                            }
                        } else {
                            continue;
                        }
                    }
                    // A code that matched no usable row still yields an entry with isExist "0", so
                    // the caller sees every configured code.
                    if (!containGoods) {
                        JSONObject emptyObject = new JSONObject();
                        emptyObject.put("isExist", "0");
                        emptyObject.put("goodsCode", code);
                        emptyObject.put("barNo", code);
                        emptyObject.put("goodsCode", code);
                        goodsList.add(emptyObject);
                    }
                    // pos advances once per code whether or not a row matched, keeping it aligned
                    // with the display names.
                    pos++;
                }

                //只有一个商品编码时，条码对应多个商品的视为不存在
                List goodsListNew=new ArrayList();
                // goodsCodeList is the deduplicated list for the whole request, so this filter
                // runs only when the request contains a single distinct code across all groups.
                if(goodsCodeList.size()==1) {
                    for (int i = 0; i < goodsList.size(); i++) {
                        JSONObject x = goodsList.get(i);
                        goodsListNew.add(fileterGoods(session,x, shopCode));
                    }
                    goodsList=goodsListNew;
                }

                // goods replaces the internal goodsCode list as the group's output.
                tmpGoodsDetailObject.put("goods", goodsList);
                tmpGoodsDetailObject.remove("goodsCode");   //返回参数不要这个字段
            }
        }
        JSONObject rtObject = new JSONObject();
        rtObject.put("selfGoods", paramsList);
        return new RespBase(Code.SUCCESS, rtObject);
    }


    /**
     * Loads sale goods for the given codes, first as bar codes and then as goods codes, converts
     * them to maps and keeps, for each goods code, only rows carrying the bar code chosen by
     * compareAndGetMap.
     */
    public List<Map<String, Object>> queryByGoodsCodeOrBarNo(ServiceSession session, Map<String, Object> queryParams,List<String> goodsCodeList) {
        List<Map<String, Object>> rtList = new ArrayList<Map<String, Object>>();
        List<Salegoods> list = new ArrayList<Salegoods>();
        List<Salegoods> salegoodsList = new ArrayList<>();
        Map map;
        // One DAO query per code, matching the code as a bar code in this store and erpCode.
        for(int i=0;i<goodsCodeList.size();i++) {
            String goodscode = goodsCodeList.get(i);
            map = new HashMap<>();
            map.put("erpCode", queryParams.get("erpCode"));
            map.put("shopCode", queryParams.get("shopCode"));
            map.put("barNo", goodscode);
            salegoodsList=InitCustomLocalize.getDefault(session.getModule()).createInitLocalDaoExt().getSaleGoodsByBarNo(map);
            if (null != salegoodsList) {
                list.addAll(salegoodsList);
            }
        }
        // finalRtList refers to rtList, which receives rows only in the conversion loop below, so
        // at this point every code passes the filter and is also queried as a goods code.
        List<String> goodsCodes=(List<String>)queryParams.get("goodsCode");
        List<Map<String, Object>> finalRtList = rtList;
        List<String> noQueryGoodsCode=new ArrayList<>();
        for(int i=0;i<goodsCodes.size();i++) {
            String x=goodsCodes.get(i);
            if(fileterGoodsCodes(x,finalRtList)){
                noQueryGoodsCode.add(goodsCodes.get(i));
            }
        }

        // A row found by both queries appears twice in list; the merge at 326 in the caller
        // combines rows with the same barNo and goodsCode.
        if(noQueryGoodsCode.size()>0){
            for(int i=0;i<noQueryGoodsCode.size();i++) {
                map = new HashMap<>();
                String goodscode = noQueryGoodsCode.get(i);
                map.put("erpCode", queryParams.get("erpCode"));
                map.put("shopCode", queryParams.get("shopCode"));
                map.put("goodsCode", goodscode);
                salegoodsList =InitCustomLocalize.getDefault(session.getModule()).createInitLocalDaoExt().getSaleGoodsByGoodsCode(map);
                if (null != salegoodsList) {
                    list.addAll(salegoodsList);
                }
            }
        }
        // When objectToMap throws IllegalAccessException, an empty map is still added for that
        // row.
        for (int i=0;i<list.size();i++) {
            Map<String, Object> map2 = new HashMap<>();
            Salegoods salegoods = list.get(i);
            try {
                map2=ClassUtil.objectToMap(salegoods);
            } catch (IllegalAccessException e) {
                e.printStackTrace();
            }
            rtList.add(map2);
        }

        // 每个商品编码只保留一个条码（主条码优先，其次最近更新）
        Map<Object, List<Map<String, Object>>> goodsList = ListUtils.groupBy(rtList, "goodsCode");
        // Rows are grouped by goodsCode, and the preferred bar code of each group is collected.
        List<Object> barNos=new ArrayList<>();
        for (Object k : goodsList.keySet()) {
            List<Map<String, Object>> goods = goodsList.get(k);
            // compareAndGetMap sorts the group list in place and returns its first element.
            Map<String, Object> stringObjectMap = compareAndGetMap(goods);
            barNos.add(stringObjectMap.get("barNo"));
        }
        // Removing at i and then decrementing i rechecks the element that shifted into position i.
        // A row survives when its barNo matches any chosen bar code, even one chosen for another
        // goods code.
        for (int i=0;i<rtList.size();i++) {
            Map<String, Object> map2 = rtList.get(i);
            if(!barNos.contains(map2.get("barNo"))){
                rtList.remove(i);
                i--;
            }
        }
        return rtList;
    }
    /**
     * Returns true when no map in goodsList has the code as its goodsCode or barNo, meaning the
     * code still needs a goods-code lookup.
     */
    public static boolean fileterGoodsCodes(String goodsCode,  List<Map<String, Object>> goodsList) {
        for (Map goods: goodsList) {
            if (goodsCode.equals(goods.get("goodsCode")) || goodsCode.equals(goods.get("barNo"))) {
                return false;
            }
        }
        return true;
    }

    /**
     * Returns null for a null or empty list. Otherwise it sorts the list in place and returns its
     * first element.
     */
    public Map<String,Object> compareAndGetMap(List<Map<String, Object>> list){
        if(list == null || list.size() == 0){
            return null;
        }
        Collections.sort(list, new Comparator<Map<String, Object>>() {
            @Override
            public int compare(Map<String, Object> goods1, Map<String, Object> goods2) {
                // Only a value whose string form is "true" counts as a main bar code; false, null
                // and anything else become "0".
                String mainBarcodeFlag1 = "true".equals(String.valueOf(goods1.get("mainBarcodeFlag"))) ? "1" : "0";
                String mainBarcodeFlag2 = "true".equals(String.valueOf(goods2.get("mainBarcodeFlag"))) ? "1" : "0";
                int firstCompare = ListUtils.compareTo(mainBarcodeFlag2, mainBarcodeFlag1);
                if (firstCompare == 0) {
                    // When updateDate is null its string form is "null", so createDate is compared
                    // instead; both values are compared as strings.
                    String time1 = "null".equals(String.valueOf(goods1.get("updateDate"))) ? String.valueOf(goods1.get("createDate")) : String.valueOf(goods1.get("updateDate"));
                    String time2 = "null".equals(String.valueOf(goods2.get("updateDate"))) ? String.valueOf(goods2.get("createDate")) : String.valueOf(goods2.get("updateDate"));
                    return ListUtils.compareTo(time2, time1);
                } else {
                    return firstCompare;
                }
            }
        });
        return list.get(0);
    }

    /**
     * 获取门店常购商品展示分类列表
     *
     * @param session
     * @return
     */
    public RespBase getDisplaySort(ServiceSession session, String templateId) {
        // Reads the template's comma-separated displayCatCode ids and maps each one to its ZSFL
        // dictionary entry. The result is an ordered array of {displayCatCode, dictDatacnname}
        // that getdetails uses to sort goods groups.
        JSONObject result = new JSONObject();
        JSONArray dataArr = new JSONArray();
        Map map = new HashMap();
        map.put("templateId", templateId);
        // A null list is reported as an error below; an empty list gives success with an empty
        // category array.
        List<Selfgoodstemplate> list = InitCustomLocalize.getDefault(session.getModule()).createInitLocalDaoExt().getSelfGoodsTemplateByTemplateId(map);
        if(null != list) {
            JSONArray jsonArray = JSONArray.parseArray(JSONArray.toJSONString(list));
            if(!jsonArray.isEmpty()) {
                JSONObject jsonObject = jsonArray.getJSONObject(0);
                // Only the first template row is read; a missing or empty displayCatCode also
                // gives an empty array.
                if(jsonObject.containsKey("displayCatCode") && StringUtils.isNotEmpty(jsonObject.getString("displayCatCode"))) {
                    String displaySort = jsonObject.getString("displayCatCode");
                    if(!displaySort.isEmpty()) {
                        // For example, "3,1" gives ["3","1"], and the output lists category 3
                        // before category 1 whatever the dictionary order.
                        String[] split = displaySort.split(",");
                        Map dictQuery = new HashMap();
                        dictQuery.put("dictCode","ZSFL");
                        // A null dictionary result fails the whole call with CODE1_3, while an
                        // empty one gives an empty category array.
                        List<Posdictionarydata> posdictionarydatas = InitCustomLocalize.getDefault(session.getModule()).createInitLocalDaoExt().getPosdictionarydata(dictQuery);
                        if(null == posdictionarydatas) {
                            return Code.CODE1_3.getRespBase("商品展示分类列表失败!");
                        }
                        JSONArray dictArr = JSONArray.parseArray(JSONArray.toJSONString(posdictionarydatas));
                        if(!dictArr.isEmpty()) {
                            for (int i=0; i < split.length; i++) {
                                JSONObject tmp = new JSONObject();
                                for (int j=0; j < dictArr.size(); j++) {
                                    JSONObject dictJSon = dictArr.getJSONObject(j);
                                    // Ids are compared as strings against dictDataId, and ids with
                                    // no dictionary entry are dropped.
                                    if (split[i].equals(dictJSon.get("dictDataId").toString())) {
                                        tmp.put("displayCatCode", split[i]);
                                        tmp.put("dictDatacnname", dictJSon.getString("dictDatacnname"));
                                        dataArr.add(tmp);
                                    }
                                }
                            }
                        }
                    }
                }
            }
            result.put("displayCatCode", dataArr);
        } else {
            return Code.CODE1_3.getRespBase("查询常购商品模版信息失败!");
        }
        return new RespBase(Code.SUCCESS, result);
    }

    //条码对应多个商品时返回不存在的商品
    public  JSONObject fileterGoods(ServiceSession session, JSONObject goodsObject, String shopCode) {
        // Entries already marked isExist "0" pass through unchanged; for the rest, the bar code is
        // looked up again in this store.
        if("0".equals(goodsObject.get("isExist"))){
            return goodsObject;
        }
        Map paramsObject = new HashMap();
        paramsObject.put("entId", session.getEnt_id());
        paramsObject.put("erpCode", goodsObject.get("erpCode"));
        paramsObject.put("barNo", goodsObject.get("barNo"));
        paramsObject.put("shopCode", shopCode);
        List<Salegoods> list=InitCustomLocalize.getDefault(session.getModule()).createInitLocalDaoExt().getSaleGoodsByBarNo(paramsObject);
        try {
            // More than one sale good behind the same bar code replaces the entry with a bare
            // not-found object that keeps only goodsCode. One or zero matches return the entry
            // unchanged.
            if(null != list && list.size() > 1){
                JSONObject emptyObject=new JSONObject();
                emptyObject.put("isExist","0");
                emptyObject.put("goodsCode", goodsObject.get("goodsCode"));
                return emptyObject;
            }
        }catch (Exception e){
            return goodsObject;   //过滤过程出异常返回原值
        }
        return goodsObject;
    }

    /**
     * Looks up all image references for the collected sgids with the requested imageType in one
     * query, then copies sgirid, imageType, showTerm and imageUrl onto each row with the same
     * sgid.
     */
    private void getSaleGoodsImageRef(ServiceSession session, List<Map<String, Object>> list, JSONArray sgidArr, int imageType) {
        Map query=new HashMap();
        query.put("imageType",imageType);
        if(null != sgidArr && !sgidArr.isEmpty()) {
            query.put("sgid", sgidArr);
            List<Map<String, Object>> selectList = InitCustomLocalize.getDefault(session.getModule()).createInitLocalDaoExt().getSaleGoodsImageRef(query);
            if(null != selectList && !selectList.isEmpty()) {
                List<JSONObject> parseArray = JSONArray.parseArray(JSON.toJSONString(selectList), JSONObject.class);
                for (Map map : list) {
                    for (JSONObject jsonObject : parseArray) {
                        // sgids are compared as strings; when several images share an sgid, the
                        // last one in the query result wins.
                        if (String.valueOf(map.get("sgid")).equals(jsonObject.getString("sgid"))) {
                            map.put("sgirid", jsonObject.get("sgirid"));
                            map.put("imageType", jsonObject.get("imageType"));
                            map.put("showTerm", jsonObject.get("showTerm"));
                            map.put("imageUrl", jsonObject.get("imageUrl"));
                        }
                    }
                }
            }
        }
    }

    /**
     * Fetches category properties for the collected categoryIds in one query and writes
     * propertyName onto each row of the same category.
     */
    private void getCategoryProperty(ServiceSession session,List<Map<String, Object>> list, JSONArray cateArr) {
        Map query=new HashMap();
        if(null != cateArr && !cateArr.isEmpty()){
            query.put("categoryId", cateArr);
            List<Map<String, Object>> selectList=InitCustomLocalize.getDefault(session.getModule()).createInitLocalDaoExt().getCategoryProperty(query);
            if(null != selectList && !selectList.isEmpty()) {
                List<JSONObject> parseArray = JSONArray.parseArray(JSON.toJSONString(selectList), JSONObject.class);
                for (Map map : list) {
                    for (JSONObject jsonObject : parseArray) {
                        // When several properties share a categoryId, the last one in the query
                        // result overwrites the earlier ones on the row.
                        if (String.valueOf(map.get("categoryId")).equals(jsonObject.getString("categoryId"))) {
                            map.put("propertyName", jsonObject.get("propertyName"));
                        }
                    }
                }
            }
        }
    }

}
