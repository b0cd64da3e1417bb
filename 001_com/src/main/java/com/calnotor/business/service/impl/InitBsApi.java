/*
 * Builds the start-up bundle for a point-of-sale terminal and, later, the per-sale cache model for
 * a new order. initialization first looks up the terminal record by erpCode, market and terminal
 * number. It then adds the group, shop, payment and pay-in templates, FTP settings, shifts, system
 * parameters, screen and keyboard templates, scale rules, self-goods and advert templates, and
 * saves the whole bundle through ModeDetailsUtils under mode, market and terminal number.
 * getFlowNo reads that saved bundle back by the same keys, so initialization must already have run
 * for that terminal. Payment data goes through getPayTemplateItem, getPaymethod and
 * getPayTemplate, then changeInitChildrenOut renames its fields; empower resolves the operator and
 * role for getFlowNo.
 */
package com.calnotor.business.service.impl;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.calnotor.business.ref.InitCustomLocalize;
import com.calnotor.log.PosLogUtil;
import com.calnotor.vo.GetFlowNoInVo;
import com.calnotor.vo.InitializationInVo;
import com.calnotor.vo.ModeDetailsVo;
import com.dorritor.base.bean.Code;
import com.dorritor.base.bean.ServiceSession;
import com.dorritor.base.global.CacheKey;
import com.dorritor.base.model.CacheModel;
import com.dorritor.base.model.Operuser;
import com.dorritor.base.model.Posrole;
import com.dorritor.base.model.RespBase;
import com.dorritor.base.model.mainDataCentre.response.SearchMealDetailOut;
import com.dorritor.base.model.pos.Category;
import com.dorritor.base.model.pos.Channelinfo;
import com.dorritor.base.model.pos.Configdictionarydata;
import com.dorritor.base.model.pos.ConsumersData;
import com.dorritor.base.model.pos.Dictionarydata;
import com.dorritor.base.model.pos.Elecscalecoderule;
import com.dorritor.base.model.pos.Erppaymentmethod;
import com.dorritor.base.model.pos.Ftpaddr;
import com.dorritor.base.model.pos.GiftsGroup;
import com.dorritor.base.model.pos.Goods;
import com.dorritor.base.model.pos.OperUser;
import com.dorritor.base.model.pos.Order;
import com.dorritor.base.model.pos.PayMode;
import com.dorritor.base.model.pos.Paymentmethod;
import com.dorritor.base.model.pos.Paymentmethodposref;
import com.dorritor.base.model.pos.Paymentmethodref;
import com.dorritor.base.model.pos.Paytemplate;
import com.dorritor.base.model.pos.Postime;
import com.dorritor.base.model.pos.SellType;
import com.dorritor.base.model.pos.Shop;
import com.dorritor.base.model.pos.Syjgroup;
import com.dorritor.base.model.pos.Syjmain;
import com.dorritor.base.model.pos.Syjmainextinfo;
import com.dorritor.base.model.pos.SysParaInfo;
import com.dorritor.base.model.pos.Syspara;
import com.dorritor.base.model.posManager.SyjGroupDef;
import com.dorritor.base.model.posManager.SyjMainDef;
import com.dorritor.base.model.posManager.request.OperUserIn;
import com.dorritor.base.model.posManager.response.OperUserOut;
import com.dorritor.base.util.CaCheUtil;
import com.dorritor.base.util.CastUtil;
import com.dorritor.base.util.ModeDetailsUtils;
import com.dorritor.base.util.UUIDUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.apache.commons.lang.StringUtils;

/**
 * Holds no fields; each method gets its data-access object anew from
 * InitCustomLocalize.getDefault(session.getModule()), so the session's module picks which DAO
 * implementations answer every query.
 */
public class InitBsApi {
    /**
     * Stops early with an error response when the terminal (100002, with syjh), its market group
     * code (100034), its terminal group (100004) or the shop (100005, with mkt) is missing. Every
     * later section that finds nothing stores an empty list or map under its key instead, so the
     * terminal receives a bundle with a fixed set of keys. The paymode key is the exception: it is
     * left out when the template lacks a paymentMethod array.
     */
    public RespBase<JSONObject> initialization(ServiceSession session, InitializationInVo inVo) {
        String currentTime = "";

        JSONObject result = new JSONObject();

        result.put("currentTime", currentTime);

        // Identifies one terminal. The same map is also passed to the market group lookup below,
        // and is then replaced by a new map for the extension-info query.
        Map<String, Object> map = new HashMap<>();
        map.put("erpCode", inVo.getErpCode());
        map.put("mkt", inVo.getMkt());
        map.put("syjh", inVo.getSyjh());

        List<Syjmain> syjMainModelList = InitCustomLocalize.getDefault(session.getModule()).createIntiLocalDao().getSyjMain(map);
        if (null == syjMainModelList || 0 == syjMainModelList.size()) {
            return Code.CODE_100002.getRespBase(inVo.getSyjh());
        }

        // When several terminal rows match, only the first is used.
        Syjmain syjMain = syjMainModelList.get(0);

        PosLogUtil.info(session.getMode(),getClass(), "获取收银机模板完成");

        Map<String, Object> groupDefParam = new HashMap<>();
        groupDefParam.put("mkt", syjMain.getMkt());
        groupDefParam.put("erpCode", syjMain.getErpCode());
        // The market group code found here is used again further down as a filter for the pay-in
        // mode, the system parameters and the self-goods template.
        String mktgroupcode = InitCustomLocalize.getDefault(session.getModule()).createIntiLocalDao().getMktgroup(map);

        if (StringUtils.isBlank(mktgroupcode)) {
            return Code.CODE_100034.getRespBase();
        }
        result.put("mktgroupcode", mktgroupcode);

        PosLogUtil.info(session.getMode(),getClass(), "获取运维群组代码信息" + mktgroupcode);
        // Asks for active (status "1") cloud-POS channels of the terminal's enterprise. The first
        // channel's code replaces the terminal's channelCode; when none matches, only a log line
        // is written and the record keeps whatever channelCode it already had.
        Map channelParams = new HashMap();
        channelParams.put("entId", syjMain.getEntId());
        channelParams.put("status", "1");
        channelParams.put("isYunPosChannel", "1");
        List<Channelinfo> channelinfos = InitCustomLocalize.getDefault(session.getModule()).createIntiLocalDao().getChannelinfo(channelParams);
        if (null != channelinfos && !channelinfos.isEmpty()) {
            String channelCode = channelinfos.get(0).getChannelCode();
            syjMain.setChannelCode(channelCode);
        } else {
            PosLogUtil.info(session.getMode(),getClass(), "渠道类型channelCode未找到");
        }
        PosLogUtil.info(session.getMode(),getClass(), "获取渠道类型完成");

        // Looks up the terminal group by the group code stored on the terminal record and its
        // erpCode, with no status filter; only the first row is used.
        String groupCode = syjMain.getSyjgroup();
        Map param = new HashMap<>();
        param.put("code",groupCode);
        param.put("erpCode",syjMain.getErpCode());
        List<Syjgroup> syjGroupList = InitCustomLocalize.getDefault(session.getModule()).createIntiLocalDao().getSyjgroup(param);

        if (null == syjGroupList || 0 == syjGroupList.size()) {
            return Code.CODE_100004.getRespBase();
        }
        Syjgroup syjGroup = syjGroupList.get(0);

        // The group's settings overwrite the terminal's only when the group defines a payment
        // template. Otherwise the terminal keeps its own template, key layouts, rounding and
        // printing values.
        if (StringUtils.isNotBlank(syjGroup.getSyjpaytemplet())) {
            syjGrouptosyjmain(syjGroup, syjMain);
        }

        // The terminal's market is replaced by the requested mkt so the returned record carries
        // the caller's market. ph_key is read before and written back after, leaving it at the
        // same value.
        Long ph_key = syjMain.getPh_key();
        syjMain.setMkt(inVo.getMkt());
        syjMain.setPh_key(ph_key);

        // Serialising the bean and parsing it back yields a JSONObject, so keys with no bean field
        // (updateUrl, extension codes) can be added to the copy sent to the terminal.
        JSONObject jsonObject = JSONObject.parseObject(JSONObject.toJSONString(syjMain));

        if (StringUtils.isNotBlank(syjMain.getUpdateip())) {
            String[] split = syjMain.getUpdateip().split("/");
            if (split.length > 3) {
                jsonObject.put("updateUrl", syjMain.getUpdateip().substring(0, syjMain.getUpdateip().lastIndexOf("/")));
            } else {
                jsonObject.put("updateUrl", syjMain.getUpdateip());
            }
        }
        // Extension rows are keyed by the terminal's ph_key. Each row's code becomes a top-level
        // key holding its value, so it overwrites a bean field with the same name, and for
        // duplicate codes the later row wins.
        map = new HashMap<>();
        map.put("syjmainid",syjMain.getPh_key());
        List<Syjmainextinfo> syjmainextinfos = InitCustomLocalize.getDefault(session.getModule()).createIntiLocalDao().getSyjmainextinfo(map);
        if(null != syjmainextinfos && syjmainextinfos.size() > 0){
            for(Syjmainextinfo syjmainextinfo : syjmainextinfos){
                jsonObject.put(syjmainextinfo.getCode(),syjmainextinfo.getValue());
            }
        }

        result.put("syjmain", JSONObject.toJSON(jsonObject));

        JSONArray thyy = new JSONArray();
        JSONArray ddlx = new JSONArray();
        // Loads the whole configuration dictionary with no filter. Only THYY rows go to threason
        // and DDLX rows to ddlx; every other dictCode is dropped, and both arrays are sent even
        // when empty.
        List<Configdictionarydata> configdictionarydataList = InitCustomLocalize.getDefault(session.getModule()).createIntiLocalDao().getConfigdictionarydata(null);

        if (null != configdictionarydataList && 0 < configdictionarydataList.size()) {
            for (int i = 0; i < configdictionarydataList.size(); i++) {
                Configdictionarydata configdictionarydata = configdictionarydataList.get(i);
                if ("THYY".equals(configdictionarydata.getDictCode())) {
                    thyy.add(JSONObject.toJSON(configdictionarydata));
                } else if ("DDLX".equals(configdictionarydata.getDictCode())) {
                    ddlx.add(JSONObject.toJSON(configdictionarydata));
                }
            }
        }
        result.put("threason", thyy);
        result.put("ddlx", ddlx);
        // The requested mkt is matched as the shop code; the first matching shop is used.
        param = new HashMap<>();
        param.put("shopCode",inVo.getMkt());
        List<Shop> mktList = InitCustomLocalize.getDefault(session.getModule()).createIntiLocalDao().getShop(param);
        if (null == mktList || 0 == mktList.size()) {
            return Code.CODE_100005.getRespBase(inVo.getMkt());
        }
        Shop mktInfo = mktList.get(0);

        result.put("mktinfo", JSONObject.toJSON(mktInfo));

        // Read after the group copy, so this is the group's template whenever the group defines
        // one.
        String paytemplet = syjMain.getSyjpaytemplet();
        JSONObject results = getPayTemplateItem(session, inVo.getMkt(), paytemplet, inVo.getErpCode());
        PosLogUtil.info(session.getMode(),getClass(), "paymode=======>" + results);

        // getPayTemplateItem returns null when the template has no items; the terminal then gets
        // an empty paymode list.
        if (null == results) {
            PosLogUtil.info(session.getMode(),getClass(), "收银机{}没有找到付款模板!" + syjMain.getSyjh());
            result.put("paymode", new ArrayList<>());
        } else {
            // getPayTemplateItem wraps exactly one template in the paymode array, so index 0 is
            // that template.
            JSONObject paymode = results.getJSONArray("paymode").getJSONObject(0);
            if (paymode.containsKey("paymentMethod") && null != paymode.getJSONArray("paymentMethod")) {
                JSONArray paymentMethodList = paymode.getJSONArray("paymentMethod");

                // Entries with a children array are folders: only their children are converted to
                // terminal field names, and the folder keeps its own keys. Any other entry is
                // wrapped in a one-element array, converted, and put back at the same index.
                for (int i = 0; i < paymentMethodList.size(); i++) {
                    JSONObject paymentMethod = paymentMethodList.getJSONObject(i);
                    if (paymentMethod.containsKey("children") && null != paymentMethod.getJSONArray("children")) {
                        JSONArray children = changeInitChildrenOut(paymentMethod.getJSONArray("children"));
                        paymentMethod.put("children", children);
                    } else {
                        JSONArray jsonArray = new JSONArray();
                        jsonArray.add(paymentMethod);

                        paymentMethod = changeInitChildrenOut(jsonArray).getJSONObject(0);
                        paymentMethodList.set(i, paymentMethod);
                    }
                }
                result.put("paymode", paymentMethodList);
            }
        }

        // Relations between payment methods and POS visibility, filtered by the terminal's erpCode
        // and entId; a null or empty result is sent as an empty list.
        map = new HashMap<>();
        map.put("erpCode", syjMain.getErpCode());
        map.put("entId", syjMain.getEntId());
        List<Paymentmethodposref> paymentmethodposrefList = InitCustomLocalize.getDefault(session.getModule()).createIntiLocalDao().getPaymentmethodposref(map);
        if (null == paymentmethodposrefList || 0 == paymentmethodposrefList.size()) {
            String errMsg = "主数据返回支付方式与pos不可见支付方式关系为空";
            result.put("paymentmethodposref", new ArrayList<>());
        } else {
            result.put("paymentmethodposref", paymentmethodposrefList);
        }

        PosLogUtil.info(session.getMode(),getClass(), "获取支付模板完成");

        // Pay-in modes are fetched by erpCode and market group, with no terminal filter. Any
        // nonzero retflag gives an empty list; on success the data is read as a Map holding
        // payinmode.
        RespBase payinResp = InitCustomLocalize.getDefault(session.getModule()).createPayInModBsApi().getPayInMode(session,null,inVo.getErpCode(),mktgroupcode);

        if (0 != payinResp.getRetflag()) {
            String errMsg = "库中找不到该收银机的缴款模板或支付方式：" + inVo.getSyjh();
            result.put("payinmode", new ArrayList<>());
        } else {
            result.put("payinmode", ((Map) payinResp.getData()).get("payinmode"));
        }

        PosLogUtil.info(session.getMode(),getClass(), "获取缴款模板完成");

        // Only active (statu "1") FTP rows for this erpCode and market are used, first row only.
        // Without one, both ftpaddr and printtemplate are sent as empty maps.
        Map ftpParam = new HashMap<>();
        ftpParam.put("erpCode", syjMain.getErpCode());
        ftpParam.put("mkt", inVo.getMkt());
        ftpParam.put("statu", "1");

        List<Ftpaddr> ftpaddrList = InitCustomLocalize.getDefault(session.getModule()).createIntiLocalDao().getFtpaddr(ftpParam);
        if (null == ftpaddrList || ftpaddrList.isEmpty()) {
            result.put("ftpaddr", new HashMap<>());
            result.put("printtemplate", new HashMap<>());
        } else {
            Ftpaddr ftpAddr = ftpaddrList.get(0);

            result.put("ftpaddr", ftpAddr);

            String rootPath = "/";
            // Print templates sit under a fixed path per erpCode and market. Example: erpCode
            // "E1", mkt "M1" gives "/E1/M1/printtemplate".
            String ftppath = rootPath + inVo.getErpCode() + "/" + inVo.getMkt() + "/printtemplate";

            JSONObject ftpaddr = new JSONObject();
            ftpaddr.put("ftpaddress", ftpAddr.getFtpaddress());
            ftpaddr.put("port", ftpAddr.getPort());
            ftpaddr.put("userid", ftpAddr.getUserid());
            ftpaddr.put("passwd", ftpAddr.getPasswd());
            ftpaddr.put("ftppath", ftppath);

            result.put("printtemplate", ftpaddr);
        }

        PosLogUtil.info(session.getMode(),getClass(), "获取FTP模板完成");

        // Shifts are filtered by erpCode and active status only, not by market or terminal.
        param = new HashMap<>();
        param.put("statu","1");
        param.put("erpCode",inVo.getErpCode());
        List<Postime> posTimeModels = InitCustomLocalize.getDefault(session.getModule()).createIntiLocalDao().getPostime(param);
        if (null == posTimeModels || 0 == posTimeModels.size()) {
            result.put("postime", new ArrayList<>());
        } else {
            result.put("postime", JSONArray.toJSON(posTimeModels));
        }

        PosLogUtil.info(session.getMode(),getClass(), "获取班次完成");

        // System parameters are filtered by erpCode, market and market group. The raw rows go
        // under syspara and their parsed form under sysparainfo; getFlowNo relies on both.
        param = new HashMap<>();
        param.put("erpCode",syjMain.getErpCode());
        param.put("mkt",inVo.getMkt());
        param.put("mktgroupcode",mktgroupcode);
        List<Syspara> sysParaList = InitCustomLocalize.getDefault(session.getModule()).createIntiLocalDao().getSyspara(param);

        if (null == sysParaList || 0 == sysParaList.size()) {
            PosLogUtil.info(session.getMode(),getClass(), "没找到系统参数");
            result.put("syspara", new ArrayList<>());
        } else {
            result.put("syspara", JSONArray.toJSON(sysParaList));
        }

        // initSysParaInfo returns a default object for a null list, so sysparainfo is always
        // present even when no parameters were found.
        SysParaInfo sysParaInfo = initSysParaInfo(sysParaList);
        result.put("sysparainfo",JSONArray.toJSON(sysParaInfo));

        PosLogUtil.info(session.getMode(),getClass(), "获取系统参数完成");

        // A null or zero template id means the terminal has no touch-screen template.
        if (null == syjMain.getTouchtemplateid() || 0 == syjMain.getTouchtemplateid()) {
            result.put("touchpostemplate", new ArrayList<>());
        } else {
            RespBase respBase = InitCustomLocalize.getDefault(session.getModule()).createTouchposdetailBsApi().getTouchposdetail(session, syjMain.getTouchtemplateid().toString(), inVo.getMkt(), inVo.getSyjh());
            if (0 == respBase.getRetflag()) {
                result.put("touchpostemplate", ((Map) respBase.getData()).get("touchposdetail"));
            } else {
                result.put("touchpostemplate", new ArrayList<>());
            }
        }

        PosLogUtil.info(session.getMode(),getClass(), "获取触屏功能模版完成");

        // The keyboard template id is syjpid, which may have been copied from the group above.
        // Unlike the other template calls, the response data here is read as a JSONObject.
        if (null == syjMain.getSyjpid() || StringUtils.isBlank(syjMain.getSyjpid().toString())) {
            result.put("poskeyboard", new ArrayList<>());
        } else {
            RespBase respBase = InitCustomLocalize.getDefault(session.getModule()).createPoskeyboardtemplateBsApi().searchPoskeyboardtemplateList(session,inVo.getErpCode(),syjMain.getSyjpid().toString());
            if (0 == respBase.getRetflag()) {
                result.put("poskeyboard", ((JSONObject) respBase.getData()).get("poskeyboarddetail"));
            } else {
                result.put("poskeyboard", new ArrayList<>());
            }
        }

        PosLogUtil.info(session.getMode(),getClass(), "获取收银键盘模版完成");
        // Scale code rules are filtered by erpCode only; getFlowNo later looks at just the first
        // of them.
        Map<String, Object> paramsObject = new HashMap<>();
        paramsObject.put("erpCode",inVo.getErpCode());
        List<Elecscalecoderule> eleRuleResp = InitCustomLocalize.getDefault(session.getModule()).createIntiLocalDao().getElecscalecoderule(paramsObject);
        if (null == eleRuleResp || 0 == eleRuleResp.size()) {
            result.put("elecscalecoderule", new ArrayList<>());
        } else {
            result.put("elecscalecoderule", JSONArray.toJSON(eleRuleResp));
        }

        PosLogUtil.info(session.getMode(),getClass(), "获取电子秤规则模版完成");
        // The no-code goods id comes from the group, not the terminal record, and is passed as a
        // string, or as null when unset.
        String nocodeid = syjGroup.getNocodeid() == null ? null : syjGroup.getNocodeid().toString();
        RespBase selfGoodsResp = InitCustomLocalize.getDefault(session.getModule()).createSelfgoodstemplateBsApi().getdetailsNew(session,syjMain,nocodeid,mktgroupcode);
        if(0 != selfGoodsResp.getRetflag()){
            String errMsg = "未配置常购模板";
            result.put("selfgoodstemplate",new HashMap<>());
        }else{
            result.put("selfgoodstemplate",((Map) selfGoodsResp.getData()).get("selfgoodstemplate"));
        }

        PosLogUtil.info(session.getMode(),getClass(), "获取常购模板模版完成");

        JSONObject adStartegyP = new JSONObject();
        adStartegyP.put("syjgrpid", syjMain.getSyjgroup());
        adStartegyP.put("mkt", syjMain.getMkt());
        adStartegyP.put("erpCode", syjMain.getErpCode());

        // Adverts are searched by terminal group, market and erpCode. The response data is stored
        // without checking retflag.
        RespBase adResp = InitCustomLocalize.getDefault(session.getModule()).createAdstrategytemplateBsApi().searchForSyj(session,syjMain.getSyjgroup(),syjMain.getMkt(),syjMain.getErpCode());

        result.put("posadvertisetemplate", adResp.getData());

        PosLogUtil.info(session.getMode(),getClass(), "获取广告信息模版完成");

        // Asks for the highest pay-in code recorded for this terminal and returns it to the
        // terminal as payInCode.
        JSONObject payInHead = new JSONObject();
        payInHead.put("syjh", inVo.getSyjh());
        payInHead.put("mkt", inVo.getMkt());
        payInHead.put("erpCode", inVo.getErpCode());
        long payInCode = InitCustomLocalize.getDefault(session.getModule()).createPayInModBsApi().getMaxPayInCode(session,payInHead);

        result.put("payInCode", payInCode);

        PosLogUtil.info(session.getMode(),getClass(), "获取缴款信息完成");

        // FTP credentials are kept out of the log
        Map<String, Object> logResult = new HashMap<>(result);
        // logResult is a new top-level map, so removing keys here leaves result, and the bundle
        // saved below, unchanged.
        logResult.remove("ftpaddr");
        logResult.remove("printtemplate");
        PosLogUtil.info(session.getMode(),getClass(), "收银机初始化完成:" + JSONObject.toJSONString(logResult));
        // 保存收银机模式信息，登录和取流水号时读取
        ModeDetailsUtils.saveModeDetails(session.getMode(), inVo.getMkt(), inVo.getSyjh(), result);

        // result is also the object saved as mode details just above, so what the terminal
        // receives matches what getFlowNo will read.
        return new RespBase<>(Code.SUCCESS, result, "init");
    }

    /**
     * Copies ten group settings onto the terminal record, nulls included, so a setting left unset
     * on the group clears the terminal's own value.
     */
    private void syjGrouptosyjmain(Syjgroup syjGroup, Syjmain syjMain) {
        syjMain.setBusinessid(syjGroup.getBusinessid());
        syjMain.setSyjpaytemplet(syjGroup.getSyjpaytemplet());
        syjMain.setIssryyy(syjGroup.getIssryyy());
        syjMain.setSswrfs(syjGroup.getSswrfs());
        syjMain.setPrintfs(syjGroup.getPrintfs());
        syjMain.setPrivqt1(syjGroup.getPrivqt1());
        syjMain.setNocodeid(syjGroup.getNocodeid());
        syjMain.setSyjpid(syjGroup.getSyjpid());
        syjMain.setSmjpid(syjGroup.getSmjpid());
        syjMain.setSmcpid(syjGroup.getSmcpid());
    }

    /**
     * Returns {"paymode":[{"code","name","paymentMethod":[...]}]} for one payment template code,
     * or null when the template has no items. The id and name are taken only when exactly one
     * template row matches. With zero or several matches they stay empty strings and the item
     * query is given the empty id.
     */
    public JSONObject getPayTemplateItem(ServiceSession session, String mkt, String templateCode, String erpCode) {

        String templateId = "";
        String templateName = "";
        List<Paytemplate> arry = InitCustomLocalize.getDefault(session.getModule()).createIntiLocalDao().getPaytemplate(templateCode);
        PosLogUtil.info(session.getMode(),getClass(),"arry1===>" + JSONObject.toJSONString(arry));
        if (null != arry && arry.size() == 1) {
            Paytemplate paytemplate = arry.get(0);
            templateId = paytemplate.getTemplateId().toString();
            templateName = paytemplate.getTemplateName();
        }

        // Items count only when retflag is 0; the data is cast to a JSONArray of item objects.
        RespBase respItem = InitCustomLocalize.getDefault(session.getModule()).createIntiLocalDao().getPaytemplateitem(templateId);

        List<Map<String, Object>> list = new ArrayList<>();
        if (null != respItem && 0 == respItem.getRetflag()) {
            JSONArray arryItem = (JSONArray) respItem.getData();
            PosLogUtil.info(session.getMode(),getClass(),"arry2===>" + JSONObject.toJSONString(arryItem));
            for (int i = 0; i < arryItem.size(); i++) {
                JSONObject item = arryItem.getJSONObject(i);
                list.add(item);
            }
        }

        // list is never null here, so only an empty item list leads to the null return.
        if (null == list || list.size() == 0) {
            return null;
        }

        JSONObject paramsObject = new JSONObject();
        paramsObject.put("code", templateCode);
        paramsObject.put("erpCode", erpCode);
        paramsObject.put("mkt", mkt);

        // The first call resolves the template's top-level items. The loop below resolves the
        // children of each resulting entry once more, so nesting deeper than one level is passed
        // on as is.
        JSONArray array = getPaymethod(session, list, paramsObject, null);


        PosLogUtil.info(session.getMode(),getClass(),"array3===>" + JSONObject.toJSONString(arry));
        // Folder entries built by getPaymethod still carry their raw child items, and these are
        // replaced in place by the resolved children.
        for (int j = 0; j < array.size(); j++) {
            List<Map<String, Object>> listChildren = new ArrayList<>();
            JSONObject children = array.getJSONObject(j);
            if (null != children && children.containsKey("children") && children.getJSONArray("children").size() > 0) {
                JSONArray childArray = children.getJSONArray("children");
                for (int k = 0; k < childArray.size(); k++) {
                    listChildren.add(childArray.getJSONObject(k));
                }
                JSONArray arrayChild = getPaymethod(session, listChildren, paramsObject, null);
                children.put("children", arrayChild);
            }
        }

        PosLogUtil.info(session.getMode(),getClass(),"array4===>" + JSONObject.toJSONString(array));

        // The single-template wrapper is what initialization unpacks with
        // getJSONArray("paymode").getJSONObject(0).
        JSONObject object = new JSONObject();
        object.put("code", templateCode);
        object.put("name", templateName);
        object.put("paymentMethod", array);

        JSONObject newObject = new JSONObject();
        JSONArray newArray = new JSONArray();
        newArray.add(object);
        newObject.put("paymode", newArray);

        return newObject;
    }


    /**
     * Returns null for an empty list. If no item has a non-null paycode, it returns a deep copy of
     * the items unchanged. Otherwise it loads method details once for every paycode and walks the
     * items in order, producing one method per matched item and one folder entry per code-less
     * folder item. If loading throws, the stack trace is printed and an empty array is returned.
     */
    public JSONArray getPaymethod(ServiceSession session, List<Map<String, Object>> list, JSONObject paramsObject, String traceId) {
        if (list.size() == 0) {
            return null;
        }

        // Items without a paycode key, or with a null one, are left out of the lookup but still
        // visited below as possible folders.
        List<String> payCodeList = new ArrayList<>();
        for (int i = 0; i < list.size(); i++) {
            if (!list.get(i).containsKey("paycode") || null == list.get(i).get("paycode")) {
                continue;
            }
            payCodeList.add((String) list.get(i).get("paycode"));
        }
        // payCodeList is never null; the empty case means the template holds only folders or
        // unlinked items.
        if (null == payCodeList || 0 >= payCodeList.size()) {
            return JSONArray.parseArray(JSONArray.toJSONString(list));
        }
        JSONObject paytemp = null;
        try {
            paytemp = getPayTemplate(session, payCodeList, paramsObject.getString("erpCode"));
            PosLogUtil.info(session.getMode(),getClass(), "select paytemp:" + JSONObject.toJSONString(paytemp));
        } catch (Exception e) {
            e.printStackTrace();
        }

        JSONArray array3 = new JSONArray();
        // paytemp stays null only when getPayTemplate threw; the array is then returned empty.
        if (paytemp != null) {
            JSONObject result = paytemp;
            JSONArray array = result.getJSONArray("paymentMethod");
            for (Map map : list) {
                String paycode = (String) map.get("paycode");
                PosLogUtil.info(session.getMode(),getClass(), "paycode:" + paycode);
                // Every item must hold an Integer folderFlag. A missing one fails the unboxing
                // with NullPointerException, and a value of another type fails the cast.
                int folderFlag = (Integer) map.get("folderFlag");
                // Each scanned method is normalised in place inside paytemp, so later items see
                // flags already turned into "Y" or "N", which none of the checks below change.
                // Example: overflowFlag 1 becomes "Y"; a missing overflowFlag is first set to
                // "false" and then becomes "N".
                for (int k = 0; k < array.size(); k++) {
                    JSONObject j = array.getJSONObject(k);
                    if(!j.containsKey("overflowFlag")){
                        j.put("overflowFlag","false");
                    }
                    if(!j.containsKey("changeFlag")){
                        j.put("changeFlag","false");
                    }
                    if(!j.containsKey("recordFlag")){
                        j.put("recordFlag","false");
                    }
                    if(!j.containsKey("invoiceFlag")){
                        j.put("invoiceFlag","false");
                    }
                    if(!j.containsKey("leafFlag")){
                        j.put("leafFlag","false");
                    }
                    // The default here is the text "null", not a JSON null, and it is never
                    // converted to Y/N.
                    if(!j.containsKey("cardPayType")){
                        j.put("cardPayType","null");

                    }if(!j.containsKey("returnPayFlag")){
                        j.put("returnPayFlag","false");
                    }
                    String overflowFlag = j.getString("overflowFlag");
                    String changeFlag = j.getString("changeFlag");
                    String recordFlag = j.getString("recordFlag");
                    String invoiceFlag = j.getString("invoiceFlag");
                    String leafFlag = j.getString("leafFlag");
                    String returnPayFlag = j.getString("returnPayFlag");

                    if ("true".equals(overflowFlag) || "1".equals(overflowFlag)) {
                        overflowFlag = "Y";
                        j.put("overflowFlag",overflowFlag);
                    }
                    if ("false".equals(overflowFlag) || "0".equals(overflowFlag)) {
                        overflowFlag = "N";
                        j.put("overflowFlag",overflowFlag);
                    }
                    if ("true".equals(changeFlag) || "1".equals(changeFlag)) {
                        changeFlag = "Y";
                        j.put("changeFlag",changeFlag);
                    }
                    if ("false".equals(changeFlag) || "0".equals(changeFlag)) {
                        changeFlag = "N";
                        j.put("changeFlag",changeFlag);
                    }
                    if ("true".equals(recordFlag) || "1".equals(recordFlag)) {
                        recordFlag = "Y";
                        j.put("recordFlag",recordFlag);
                    }
                    if ("false".equals(recordFlag) || "0".equals(recordFlag)) {
                        recordFlag = "N";
                        j.put("recordFlag",recordFlag);
                    }
                    // "999" becomes an empty invoiceFlag. The local variable still holds "999", so
                    // none of the true/false checks below match, and the empty string stays.
                    if ("999".equals(invoiceFlag)) {
                        j.put("invoiceFlag","");
                    }
                    if ("true".equals(invoiceFlag) || "1".equals(invoiceFlag)) {
                        invoiceFlag = "Y";
                        j.put("invoiceFlag",invoiceFlag);
                    }
                    if ("false".equals(invoiceFlag) || "0".equals(invoiceFlag)) {
                        invoiceFlag = "N";
                        j.put("invoiceFlag",invoiceFlag);
                    }
                    if ("true".equals(leafFlag) || "1".equals(leafFlag)) {
                        leafFlag = "Y";
                        j.put("leafFlag",leafFlag);
                    }
                    if ("false".equals(leafFlag) || "0".equals(leafFlag)) {
                        leafFlag = "N";
                        j.put("leafFlag",leafFlag);
                    }
                    if ("true".equals(returnPayFlag) || "1".equals(returnPayFlag)) {
                        returnPayFlag = "Y";
                        j.put("returnPayFlag",returnPayFlag);
                    }
                    if ("false".equals(returnPayFlag) || "0".equals(returnPayFlag)) {
                        returnPayFlag = "N";
                        j.put("returnPayFlag",returnPayFlag);
                    }

                    // The item's paycode must equal the method's payCode exactly. The break keeps
                    // at most one method per item, and an item with no matching method adds
                    // nothing.
                    String payCode = j.getString("payCode");
                    if (null != paycode && paycode.equals(payCode)) {
                        array3.add(j);
                        break;
                    }
                }
                // Only items with no paycode and folderFlag 1 become folder entries, carrying
                // folderName and the raw children for getPayTemplateItem to resolve.
                if (null == paycode && 1 == folderFlag) {
                    JSONObject j = new JSONObject();
                    j.put("folderName", map.get("folderName"));
                    j.put("children", map.get("children"));
                    array3.add(j);
                }
            }
        }

        return array3;
    }

    /**
     * Returns {"paymentMethod": list, "total_results": size}. When methods are found directly by
     * the given codes, they are returned at once. Otherwise the codes are looked up as dictionary
     * entries for this erpCode or "-1", the dictDataCode values are queried as methods through
     * getPm2, and the reference rows for those methods are loaded and handed to getErpPm.
     */
    public JSONObject getPayTemplate(ServiceSession session, List<String> payCode, String erpCode) throws Exception {
        JSONObject result = new JSONObject();

        JSONObject getPm = new JSONObject();
        getPm.put("pmid", payCode);
        getPm.put("erpCode", erpCode);
        // This direct hit is the common path; everything after it runs only when no method matched
        // the codes.
        List<Paymentmethod> pmArr = InitCustomLocalize.getDefault(session.getModule()).createIntiLocalDao().getPm(payCode,erpCode);

        if (null != pmArr && !pmArr.isEmpty()) {
            result.put("paymentMethod", pmArr);
            result.put("total_results", pmArr.size());
            return result;
        }

        // Dictionary rows for the shared scope "-1" are included alongside the erpCode's own rows.
        List<String> payTypeDictArr = new ArrayList<>();
        List<Dictionarydata> dictionarydataList = InitCustomLocalize.getDefault(session.getModule()).createIntiLocalDao().getDictionarydata(payCode,Arrays.asList(erpCode,"-1"));
        if (null != dictionarydataList) {
            for (int i = 0; i < dictionarydataList.size(); i++) {
                Dictionarydata model = dictionarydataList.get(i);
                payTypeDictArr.add(model.getDictDataCode());
            }
        }

        List<Paymentmethod> payTypeArr = InitCustomLocalize.getDefault(session.getModule()).createIntiLocalDao().getPm2(payTypeDictArr,erpCode);

        // At this point pmArr is null or empty, so only getPm2's rows end up in it.
        if (null == pmArr) {
            pmArr = new ArrayList<>();
        }
        if (null != payTypeArr) {
            pmArr.addAll(payTypeArr);
        }

        if (null != pmArr && !pmArr.isEmpty()) {
            // Keeps each pay code once, in first-seen order, for the reference lookup.
            List<String> payCodeArr = new ArrayList<>();
            for (int i = 0; i < pmArr.size(); i++) {
                Paymentmethod jsonObject = pmArr.get(i);
                if (!payCodeArr.contains(jsonObject.getPayCode())) {
                    payCodeArr.add(jsonObject.getPayCode());
                }
            }

            // Reference rows hold the payment mode, platform and merchant codes used for the ERP
            // lookup.
            List<Paymentmethodref> paymentmethodrefList = InitCustomLocalize.getDefault(session.getModule()).createIntiLocalDao().getPaymentmethodref(payCodeArr,erpCode);
            if (null != paymentmethodrefList) {
                List<String> queryArr = new ArrayList<String>();
                for (int i = 0; i < paymentmethodrefList.size(); i++) {
                    Paymentmethodref jsonObject = paymentmethodrefList.get(i);
                    // Each reference row with any of the three codes set adds at most one value:
                    // its mode id when that is not yet listed, else its platform code, else its
                    // merchant code. Example: two rows with mode "M" and platform "P" add "M",
                    // then "P". A row with a blank mode id but a platform code adds that blank id
                    // first.
                    if (StringUtils.isNotBlank(jsonObject.getPaymentModeId()) || StringUtils.isNotBlank(jsonObject.getPlatformCode()) || StringUtils.isNotBlank(jsonObject.getMerchantsCode())){
                        if (!queryArr.contains(jsonObject.getPaymentModeId())) {
                            queryArr.add(jsonObject.getPaymentModeId());
                        }else if (!queryArr.contains(jsonObject.getPlatformCode())) {
                            queryArr.add(jsonObject.getPlatformCode());
                        }else if (!queryArr.contains(jsonObject.getMerchantsCode())) {
                            queryArr.add(jsonObject.getMerchantsCode());
                        }
                    }
                }

                getErpPm(session,erpCode, paymentmethodrefList, queryArr);

                for (int i = 0; i < pmArr.size(); i++) {
                    Paymentmethod pmJson = pmArr.get(i);
                    for (int k = 0; k < paymentmethodrefList.size(); k++) {
                        Paymentmethodref jsonObject = paymentmethodrefList.get(k);
                        if (pmJson.getPayCode().equals(jsonObject.getPayCode())) {
                            pmJson = JSONObject.parseObject(JSONObject.toJSONString(jsonObject), Paymentmethod.class);
                        }
                    }
                }
            }
        }

        result.put("paymentMethod", pmArr);
        result.put("total_results", pmArr.size());

        return result;
    }


    /**
     * Loads ERP payment methods for the collected codes under erpCode, then pairs every reference
     * row against every ERP row, comparing the reference's payment mode id with the ERP payCode. A
     * null ERP result skips the pairing.
     */
    public void getErpPm(ServiceSession session, String erpCode, List<Paymentmethodref> refArr, List<String> queryArr) throws Exception {
        List<Erppaymentmethod> erppaymentmethodList = InitCustomLocalize.getDefault(session.getModule()).createIntiLocalDao().getErppaymentmethod(queryArr,erpCode);
        if (null != erppaymentmethodList) {
            for (int i = 0; i < refArr.size(); i++) {
                Paymentmethodref jsonObject = refArr.get(i);
                for (int j = 0; j < erppaymentmethodList.size(); j++) {
                    Erppaymentmethod erpJson = erppaymentmethodList.get(j);
                    if (StringUtils.isNotBlank(jsonObject.getPaymentModeId()) && jsonObject.getPaymentModeId().equals(erpJson.getPayCode())

                    ){
                    }
                }
            }
        }
    }


    /**
     * Converts payment methods to the field names the terminal uses: for example payCode becomes
     * code, pmid becomes ph_key, rate becomes pyhl and overflowFlag becomes isyy. Only mapped keys
     * are copied, so a nested children key is dropped and only the level converted by the caller
     * keeps its children. A null input gives an empty array.
     */
    public JSONArray changeInitChildrenOut(JSONArray paymentMethods) {
        JSONArray newPaymentMethods = new JSONArray();
        if (null != paymentMethods) {
            for (Object paymentMethod : paymentMethods) {
                // Elements must be JSONObject, or the cast throws ClassCastException. Null
                // elements cast to null and are skipped.
                JSONObject oldPayMethod = JSONObject.class.cast(paymentMethod);
                JSONObject newPayMethod = new JSONObject();
                if (null != oldPayMethod) {
                    newPayMethod.put("cardPayType", oldPayMethod.get("cardPayType"));
                    newPayMethod.put("code", oldPayMethod.get("payCode"));
                    newPayMethod.put("name", oldPayMethod.get("payName"));
                    newPayMethod.put("ph_key", oldPayMethod.get("pmid"));
                    newPayMethod.put("sjcode", oldPayMethod.get("parentCode"));
                    newPayMethod.put("levelclass", oldPayMethod.get("payLevel"));
                    newPayMethod.put("paytype", oldPayMethod.get("payType"));
                    newPayMethod.put("virtualPayType", oldPayMethod.get("virtualPayType"));
                    newPayMethod.put("paysimplecode", oldPayMethod.get("paySCode"));
                    newPayMethod.put("paypattern", oldPayMethod.get("payPattern"));
                    newPayMethod.put("pyhl", oldPayMethod.get("rate"));
                    newPayMethod.put("zlhl", oldPayMethod.get("changeRate"));
                    newPayMethod.put("parentid", oldPayMethod.get("parentId"));
                    // A missing or empty amount becomes 0.00. Otherwise the text is parsed as a
                    // double, so "500" gives 500.0 and non-numeric text throws
                    // NumberFormatException.
                    if (null != oldPayMethod.getString("maxAmount") && !"".equals(oldPayMethod.getString("maxAmount"))) {
                        newPayMethod.put("maxval", Double.parseDouble(oldPayMethod.getString("maxAmount")));
                    } else {
                        newPayMethod.put("maxval", 0.00);
                    }
                    newPayMethod.put("sswrfs", oldPayMethod.get("roundType"));
                    newPayMethod.put("sswrjd", oldPayMethod.get("roundPrecision"));
                    newPayMethod.put("statu", oldPayMethod.get("status"));
                    newPayMethod.put("level", oldPayMethod.get("level"));
                    if (null != oldPayMethod.getString("minAmount") && !"".equals(oldPayMethod.getString("minAmount"))) {
                        newPayMethod.put("minval", Double.parseDouble(oldPayMethod.getString("minAmount")));
                    } else {
                        newPayMethod.put("minval", 0.00);
                    }
                    // The Y/N flags set by getPaymethod are copied as they are under shorter
                    // names.
                    newPayMethod.put("leafflag", oldPayMethod.get("leafFlag"));
                    newPayMethod.put("isyy", oldPayMethod.get("overflowFlag"));
                    newPayMethod.put("iszl", oldPayMethod.get("changeFlag"));
                    newPayMethod.put("recordFlag", oldPayMethod.get("recordFlag"));
                    newPayMethod.put("invoiceFlag", oldPayMethod.get("invoiceFlag"));
                    newPayMethod.put("virtualPayType", oldPayMethod.get("virtualPayType"));
                    newPayMethod.put("returnPayFlag", oldPayMethod.get("returnPayFlag"));
                    newPayMethod.put("employeeShopFlag", oldPayMethod.get("employeeShopFlag"));
                    newPayMethod.put("overReturnFlag", oldPayMethod.get("overReturnFlag"));
                    newPayMethod.put("cashBoxFlag", oldPayMethod.get("cashBoxFlag"));
                    newPayMethod.put("noBillReturnFlag", oldPayMethod.get("noBillReturnFlag"));
                    newPayMethod.put("posAbleFlag", oldPayMethod.get("posAbleFlag"));
                    newPayMethod.put("mCreditsFlag", oldPayMethod.get("mCreditsFlag"));
                    newPayMethod.put("mInvoiceFlag", oldPayMethod.get("mInvoiceFlag"));
                    newPayMethod.put("mName", oldPayMethod.get("mName"));
                    newPayMethod.put("merchantsCode", oldPayMethod.get("merchantsCode"));
                    newPayMethod.put("merchantsId", oldPayMethod.get("merchantsId"));
                    newPayMethod.put("creditsFlag", oldPayMethod.get("pModeCreditsFlag"));
                    newPayMethod.put("pModeInvoiceFlag", oldPayMethod.get("pModeInvoiceFlag"));
                    newPayMethod.put("pfCreditsFlag", oldPayMethod.get("pfCreditsFlag"));
                    newPayMethod.put("pfInvoiceFlag", oldPayMethod.get("pfInvoiceFlag"));
                    newPayMethod.put("pfName", oldPayMethod.get("pfName"));
                    newPayMethod.put("platformCode", oldPayMethod.get("platformCode"));
                    newPayMethod.put("platformId", oldPayMethod.get("platformId"));
                    // The source key pModeCreditsFlag is sent as creditsFlag; every other key
                    // above keeps a name derived from its source.
                    newPayMethod.put("groupBuyFlag", oldPayMethod.get("groupBuyFlag"));  //团购标识
                    newPaymentMethods.add(newPayMethod);
                }
            }
        }
        return newPaymentMethods;
    }

    /**
     * 初始化系统参数对象
     */
    public SysParaInfo initSysParaInfo(List<Syspara> sysParaList) {
        // Starts from SysParaInfo defaults and applies each row by code in list order; unknown
        // codes are ignored. For a repeated code the last row wins, except where a blank value is
        // skipped. Every row needs a non-null code, because switching on null throws
        // NullPointerException.
        SysParaInfo sysParaInfo = new SysParaInfo();
        if (null == sysParaList) {
            return sysParaInfo;
        }
        for (Syspara s : sysParaList) {
            switch (s.getCode()) {
                case "OZ":
                    sysParaInfo.setOZ(CastUtil.castString(s.getParavalue()));
                    break;
                case "GSS":
                    sysParaInfo.setGSS(CastUtil.castString(s.getParavalue()));
                    break;
                case "CMFT":
                    sysParaInfo.setCmft(CastUtil.castInt(s.getParavalue()));
                    break;
                case "BBFS":// 基本付款方式
                    // Keeps only the first comma-separated code: "01,02" gives "01". A null value
                    // throws here.
                    sysParaInfo.setBasePaymentCode(s.getParavalue().split(",")[0]);
                    break;
                case "4J":// 最大找零金额
                    sysParaInfo.setMaxChangeValue(CastUtil.castDouble(s.getParavalue()));
                    break;
                case "XDFS":// 禁止退货付款方式
                    if (StringUtils.isNotBlank(s.getParavalue())) {
                        // A fresh list is made for each non-blank XDFS row, so a later row
                        // replaces rather than extends an earlier one; a blank value keeps
                        // whatever was set before.
                        sysParaInfo.setNoVoidPaymentCodes(new ArrayList<>());
                        String[] values = s.getParavalue().split(",");
                        for (String code : values) {
                            sysParaInfo.getNoVoidPaymentCodes().add(code);
                        }
                    }
                    break;
                case "KHTH":
                    // Only the exact value "N" turns deduction off; any other value leaves the
                    // default.
                    if ("N".equals(s.getParavalue())) {
                        sysParaInfo.setIsAllowDeduct(false);
                    }
                    break;
                case "JYMS":
                    // "1" raises the barcode mode to 2 only while the current mode is below 2.
                    // Every other case, including "1" when the mode is already 2 or more, applies
                    // the cast value instead. With CMJY below, the final mode depends on row
                    // order.
                    if ("1".equals(s.getParavalue()) && sysParaInfo.getBarCodeMode() < 2) {
                        sysParaInfo.setBarCodeMode(2);
                    } else {
                        sysParaInfo.setBarCodeMode(CastUtil.castInt(s.getParavalue()));
                    }
                    break;
                case "ZKSX":// 订单自动折扣优先顺序
                    if (StringUtils.isNotBlank(s.getParavalue())) {
                        sysParaInfo.setOrderDiscSeq(s.getParavalue());
                    }
                    break;
                case "KHMS":// 抵扣模式
                    sysParaInfo.setDeductMode(s.getParavalue());
                    break;
                case "PRTSEQ":// 打印顺序
                    if (StringUtils.isNotBlank(s.getParavalue())) {
                        sysParaInfo.setPopPrtSeq(new ArrayList<>());
                        String[] values = s.getParavalue().split(",");
                        for (String code : values) {
                            sysParaInfo.getPopPrtSeq().add(code);
                        }
                    }
                    break;
                case "SYMS":
                    sysParaInfo.setOverageMode(s.getParavalue());
                    break;
                case "40":
                    sysParaInfo.setAssistantMode(s.getParavalue());
                    break;
                case "41":
                    sysParaInfo.setFourNeo(s.getParavalue());
                    break;
                case "SCHS":// 最大允许删除行数,最小保留行数
                    // "5,2" sets maximum deletable rows 5 and minimum kept rows 2; "5" sets only
                    // the maximum.
                    if (StringUtils.isNotBlank(s.getParavalue())) {
                        String[] values = s.getParavalue().split(",");
                        if (values.length >= 1) {
                            sysParaInfo.setMaxDelNum(CastUtil.castInt(values[0]));
                        }
                        if (values.length >= 2) {
                            sysParaInfo.setMinRemainNum(CastUtil.castInt(values[1]));
                        }
                    }
                    break;
                case "SLXS":
                    // Only "Y" turns decimal quantities on; other values leave the default.
                    if ("Y".equals(s.getParavalue())) {
                        sysParaInfo.setDecimalNum(true);
                    }
                    break;
                case "CMJY":
                    // "1" sets mode 1 unless the mode is already 2; "2" sets mode 3. Other values
                    // leave the mode as it is.
                    if ("1".equals(s.getParavalue()) && sysParaInfo.getBarCodeMode() != 2) {
                        sysParaInfo.setBarCodeMode(1);
                    } else if ("2".equals(s.getParavalue())) {
                        sysParaInfo.setBarCodeMode(3);
                    }
                    break;
                case "DISCNAME": //优惠名称
                    /*
                     *   1.商品折扣率描述,
                     * 	 2.商品折扣额描述,
                     * 	 3.整单折扣率描述,
                     * 	 4.整单折扣额描述,
                     * 	 5.条码描述
                     */
                    if (StringUtils.isNotBlank(s.getParavalue())) {
                        // Splits on a literal pipe and uses at most five positions. Blank
                        // positions keep the earlier description. Example: "A||C" sets the item
                        // rate description to A, leaves the item amount description, and sets the
                        // order rate description to C.
                        String[] names = s.getParavalue().split("\\|");
                        for (int i = 0; i < names.length; i++) {
                            if (i > 4) {
                                break;
                            }
                            String name = names[i];
                            if (StringUtils.isNotBlank(name)) {
                                switch (i) {
                                    case 0:
                                        sysParaInfo.setDpRateDes(name);
                                        break;
                                    case 1:
                                        sysParaInfo.setDpAmountDes(name);
                                        break;
                                    case 2:
                                        sysParaInfo.setZpRateDes(name);
                                        break;
                                    case 3:
                                        sysParaInfo.setZpAmountDes(name);
                                        break;
                                    case 4:
                                        sysParaInfo.setBarCodeDes(name);
                                        break;
                                }
                            }
                        }
                    }
                    break;
                case "CWYH":
                    if (StringUtils.isNotBlank(s.getParavalue())) {
                        // Each non-blank CWYH row replaces the list with its comma-separated
                        // codes, as XDFS and PRTSEQ do.
                        sysParaInfo.setCalcPriceType(new ArrayList<>());
                        String[] values = s.getParavalue().split(",");
                        for (String code : values) {
                            sysParaInfo.getCalcPriceType().add(code);
                        }
                    }
                    break;
                case "YDZC":
                    sysParaInfo.setYpopDzcMode(CastUtil.castInt(s.getParavalue()));
                    break;
                case "SQMS":
                    sysParaInfo.setGrantMode(CastUtil.castInt(s.getParavalue()));
                    break;
                case "ZKMS":
                    sysParaInfo.setAdjustMode(CastUtil.castInt(s.getParavalue()));
                    break;
                case "Q3":
                    sysParaInfo.setKhPayCode(s.getParavalue());
                    break;
            }
        }
        return sysParaInfo;
    }


    private SysParaInfo initSysParaInfo(ServiceSession session, String erpCode, String shopCode, String syjh) {
        // Reads the local cache entry stored under CacheKey.CACHEID followed by shop code and
        // terminal number, then parses its syspara rows. A cache miss throws NullPointerException
        // at obj.toString().
        final String key = shopCode + syjh;
        String obj = CaCheUtil.get("local", CacheKey.CACHEID+key);
        ModeDetailsVo modeDetailsVo = JSONObject.parseObject(obj.toString(),ModeDetailsVo.class);
        SysParaInfo sysParaInfo = initSysParaInfo(modeDetailsVo.getSyspara());
        return sysParaInfo;
    }

    /**
     * Builds the cache model for a new sale from the mode details saved by initialization, read by
     * mode, shop code and terminal number. It returns 100020 when no base payment code is set,
     * 100021 for a negative maximum change, 100022 when the base payment method is unknown, and
     * 100023 with a label when the terminal, its group or the operator cannot be resolved.
     */
    public RespBase getFlowNo(ServiceSession session, GetFlowNoInVo in){
                String terminalNo = in.getTerminalNo();
                String terminalSno = in.getTerminalSno();
                String shopCode = in.getShopCode();
                // The flow number, built from entId, shop code and terminal number, serves as both
                // flowNo and ypopBillNo on the order and as the cache model's flowNo.
                String flowNo = UUIDUtils.buildFlowNo(in.getEntId() + "", shopCode, terminalNo);
                ModeDetailsVo modeDetailsVo = ModeDetailsUtils.geteModeDetails(
                        session.getMode(), shopCode, in.getTerminalNo());
                // Defaults to "1" and is replaced by the paravalue of the first BBFS row. Its
                // first comma-separated part becomes maxSalePayCount, so "3,01" gives 3. Each row
                // needs a code here, because get("code").equals is called on it.
                String paravalue = "1";
                JSONArray array = new JSONArray();
                List<Syspara> sysParaList = modeDetailsVo.getSyspara();
                JSONArray sysParaArray = JSONArray.parseArray(JSON.toJSONString(sysParaList));
                if(sysParaArray.size() == 0){
                }else{
                    for(int i = 0 ; i < sysParaArray.size() ; i++){
                        JSONObject sys = sysParaArray.getJSONObject(i);
                        if(sys.get("code").equals("BBFS")){
                            array.add(sys);
                        }
                    }
                  }
                if(array.size() == 0){

                }else{
                    JSONObject object3 = array.getJSONObject(0);
                    if(object3.containsKey("paravalue")){
                       paravalue = object3.getString("paravalue");
                    }
                }
                String[] temp = paravalue.split(",");
                int maxSalePayCount = CastUtil.castInt(temp[0]);
                Order order = new Order();
                order.setOrderType(in.getOrderType());
                // "groupBuying" is stored as order type "1" with hasGroupBuy set; every other
                // order type is kept as sent.
                if ("groupBuying".equals(in.getOrderType())){
                    order.setOrderType("1");
                    order.setHasGroupBuy(true);
                }
                order.setConsumersData(new ConsumersData());
                order.setScheduleCode(in.getScheduleCode());
                order.setFlowNo(flowNo);
                order.setYpopBillNo(flowNo);
                order.setTerminalOperator(in.getTerminalOperator());
                order.setTerminalNo(terminalNo);
                order.setShopCode(shopCode);
                order.setTerminalSno(terminalSno);
                order.setSaleDate(in.getSaleDate());
                order.setChannel(in.getChannel());
                order.setShopId(in.getShopId());
                order.setShopName(in.getShopName());
                order.setErpCode(in.getErpCode());
                order.setLanguage(in.getLanguage());
                order.setEntId(in.getEntId());
                order.setPrecisionMode(in.getPrecisionMode());
                order.setPosType(in.getPosType());
                order.setDeleteNum(0);
                // A null stall code is stored as an empty string so the order never holds null
                // there.
                if(null == in.getStallCode()){
                    order.setStallCode("");
                }else {
                    order.setStallCode(in.getStallCode());
                }
                // A reason is recorded only for order types SellType.ISBACK accepts, and only when
                // one was sent.
                if(SellType.ISBACK(order.getOrderType())){
                    if(null != in.getReason()){
                        order.setReason(in.getReason());
                    }
                }
                // Empty meal detail and gift lists give later sale steps non-null collections to
                // fill.
                SearchMealDetailOut mealDetail = new SearchMealDetailOut();
                List<GiftsGroup> giftsGroup = new ArrayList<>();
                List<Goods> choiceGiftsHavePrice = new ArrayList<>();
                List<Goods> choiceGiftsHaveNoPrice = new ArrayList<>();
                CacheModel cacheModel = new CacheModel();
                cacheModel.setFlowNo(flowNo);
                cacheModel.setMealDetail(mealDetail);
                cacheModel.setGiftsGroup(giftsGroup);
                cacheModel.setChoiceGiftsHaveNoPrice(choiceGiftsHaveNoPrice);
                cacheModel.setChoiceGiftsHavePrice(choiceGiftsHavePrice);
                cacheModel.setErrCode("");
                cacheModel.setMaxSaleGoodsQuantity(in.getMaxSaleGoodsQuantity());
                cacheModel.setMaxSaleGoodsMoney(in.getMaxSaleGoodsMoney());
                cacheModel.setMaxSaleMoney(in.getMaxSaleMoney());
                cacheModel.setMaxSalePayCount(maxSalePayCount);
                cacheModel.setOrder(order);

                // These checks read the parsed sysparainfo saved at initialization, not the raw
                // rows used for maxSalePayCount above.
                if (StringUtils.isBlank(modeDetailsVo.getSysparainfo().getBasePaymentCode())) {
                    return Code.CODE_100020.getRespBase();
                }
                // 最大找零金额
                if (modeDetailsVo.getSysparainfo().getMaxChangeValue() < 0) {
                        return Code.CODE_100021.getRespBase();
                    }

                String payCode = modeDetailsVo.getSysparainfo().getBasePaymentCode();
                Map<String,Object> map = new HashMap<>();
                map.put("payCode",payCode);
                map.put("erpCode",in.getErpCode());
                // The base payment method must exist for the request's erpCode. The first row is
                // used, and its payLevel and roundPrecision must be non-null for the copy below.
                List<Paymentmethod> paymentmethodList = InitCustomLocalize.getDefault(session.getModule()).createIntiLocalDao().getPaymentmethodByCode(map);
                if (null == paymentmethodList || 0 == paymentmethodList.size()) {
                    return Code.CODE_100022.getRespBase();
                }
                Paymentmethod payMode = paymentmethodList.get(0);

                PayMode cachePaymode = new PayMode();
                cachePaymode.setPayCode(payMode.getPayCode());
                cachePaymode.setPayName(payMode.getPayName());
                cachePaymode.setPayLevel(payMode.getPayLevel().intValue());
                cachePaymode.setParentId(payMode.getParentId());
                cachePaymode.setParentCode(payMode.getParentCode());
                cachePaymode.setRoundType(payMode.getRoundType());
                cachePaymode.setRoundPrecision(payMode.getRoundPrecision().toString());

                cacheModel.setPayMode(cachePaymode);

                // 获取收款机
                map = new HashMap<>();
                map.put("erpCode",in.getErpCode());
                map.put("mkt",in.getShopCode());
                map.put("syjh",in.getTerminalNo());
                // The terminal record comes from the saved bundle; it is not queried again.
                if(null == modeDetailsVo.getSyjmain()){
                    return Code.CODE_100023.getRespBase("收银机");
                }
                Syjmain syjmain = modeDetailsVo.getSyjmain();
                Map<String,Object> group = new HashMap<>();
                group.put("erpCode",in.getErpCode());
                group.put("code",syjmain.getSyjgroup());
                group.put("statu","1");
                // Unlike initialization, this group lookup requires statu "1", so a group
                // deactivated after initialization now fails with 100023.
                List<Syjgroup> syjgroupList = InitCustomLocalize.getDefault(session.getModule()).createIntiLocalDao().getSyjgroup(group);
                if(null == syjgroupList || 0 == syjgroupList.size()){
                    return Code.CODE_100023.getRespBase("收银机组");
                }
                Syjgroup syjgroup = syjgroupList.get(0);
                SyjMainDef syjMainDef = JSONObject.parseObject(JSONObject.toJSONString(syjmain),SyjMainDef.class);
                cacheModel.setSyjmain(syjMainDef);
                //取出收银机组
                SyjGroupDef syjGroupDef = JSONObject.parseObject(JSONObject.toJSONString(syjgroup), SyjGroupDef.class);
                // sourceitem becomes "ALL" when the terminal's ists is "Y", when the group has any
                // sourcetype, or when sourceitem is blank. Otherwise the listed category codes are
                // checked against the category table and only the codes found are kept.
                String ists = syjmain.getIsts();
                if ("Y".equals(ists)) {
                    syjGroupDef.setSourceitem("ALL");
                } else {
                    if(StringUtils.isNotBlank(syjGroupDef.getSourcetype())){
                            syjGroupDef.setSourceitem("ALL");
                    } else {
                        if( StringUtils.isBlank(syjGroupDef.getSourceitem())){
                            syjGroupDef.setSourceitem("ALL");
                        } else{
                            // Example: "C1,C2,C9" with only C1 and C2 found gives "C1,C2", joined
                            // in the order the query returns them; when none are found it falls
                            // back to "ALL".
                            String sourceitem = syjGroupDef.getSourceitem();
                            String[] ary = sourceitem.split(",");
                            //查出品类时只用到了erpCode和categoryCodes
                            Map<String,Object> category = new HashMap<>();
                            category.put("erpCode",syjGroupDef.getErpCode());
                            category.put("categoryCodes",ary);
                            List<Category> categoryList = InitCustomLocalize.getDefault(session.getModule()).createInitLocalDaoExt().getCategoryList(category);
                            String newitem = "";
                            // Every code but the last is followed by a comma, so the joined list
                            // has no trailing comma.
                            for(int i=0;i<categoryList.size();i++){
                                Category cate = categoryList.get(i);
                                if(i != (categoryList.size()-1)){
                                    newitem +=cate.getCategoryCode()+",";
                                }if(i == (categoryList.size()-1)){
                                    newitem +=cate.getCategoryCode();
                                }
                            }
                            if("".equals(newitem)){
                                syjGroupDef.setSourceitem("ALL");
                            }else{
                                syjGroupDef.setSourceitem(newitem);
                            }
                        }
                    }
                }
                cacheModel.setSyjgroup(syjGroupDef);

                //获取收银员信息
                // 收银员权限
                String cardnoString = in.getTerminalOperator();
                String grantFlag = "N";
                if (null != in.getAccreditNo() && in.getAccreditNo().length() > 0
                        && !in.getAccreditNo().equals(in.getTerminalOperator())) {
                    cardnoString = in.getAccreditNo();
                    grantFlag = "Y";
                }
                // Both holders start as empty OperUser objects; curGrant is replaced below by the
                // looked-up person.
                OperUser op1 = new OperUser();
                cacheModel.setCurGrant(op1);
                cacheModel.setCurYyyInfo(new OperUser());
                OperUserIn posManagerOperUserIn = new OperUserIn();
                posManagerOperUserIn.setErpCode(in.getErpCode());
                posManagerOperUserIn.setCardno(cardnoString);
                posManagerOperUserIn.setMkt(in.getShopCode());
                posManagerOperUserIn.setFlag(grantFlag);
                posManagerOperUserIn.setSyjh(in.getTerminalNo());
                // empower returns null when the role check fails and an empty object when no
                // active operator matches; both end in 100023.
                JSONObject response = empower(session,posManagerOperUserIn);
                if(null == response || response.isEmpty()){
                    return Code.CODE_100023.getRespBase("收银员或授权人员信息");
                }
                // response holds the operator row under operuser and the role under posrole; both
                // are mapped into OperUserOut.
                OperUserOut posManagerOperUserOut = JSONObject.parseObject(response.toJSONString(),OperUserOut.class);
                OperUser operUser = new OperUser(posManagerOperUserOut);
                cacheModel.setCurSyyInfo(operUser);
                // For return orders the looked-up person's gh is stored as the refund authoriser
                // card number.
                if(SellType.ISBACK(order.getOrderType())){
                    if("Y".equals(response.getJSONObject("posrole").getString("privth"))){
                    }

                    order.setRefundAuthzCardNo(operUser.getGh());
                }
                // The looked-up person, either the operator or the authoriser, becomes both the
                // current cashier and the current grant, and their gh is stamped on the order.
                cacheModel.setCurGrant(cacheModel.getCurSyyInfo());
                order.setGh(cacheModel.getCurGrant().getGh());

                //获取电子秤规则
                map = new HashMap<>();
                map.put("erpCode",in.getErpCode());
                map.put("mkt",shopCode);
                List<Elecscalecoderule> elecscalecoderuleList = new ArrayList<>();
                List<Elecscalecoderule> elecScaleCodeRules = new ArrayList<>();
                // eleCodeMode is stored as "0"; only the first saved scale rule is ever read here.
                String codeRule = "0";
                if(null != modeDetailsVo.getElecscalecoderule()&& 0 < modeDetailsVo.getElecscalecoderule().size()){
                    Elecscalecoderule elecscalecoderule = modeDetailsVo.getElecscalecoderule().get(0);
                    elecscalecoderuleList.add(elecscalecoderule);

                    elecScaleCodeRules = JSONArray.parseArray(JSONObject.toJSONString(elecscalecoderuleList),Elecscalecoderule.class);
                }
                cacheModel.setEleCodeMode(codeRule);

                //打印方式默认值
                cacheModel.setPopMode(1);

                // The order's logistics mode is always set to 7.
                cacheModel.getOrder().setLogisticsMode(7);

                // The caller's print mode replaces the default 1; for example popMode 2 gives 2.
                if(in.getPopMode() != 1){
                    cacheModel.setPopMode(in.getPopMode()) ;
                }
                return new RespBase<>(Code.SUCCESS,cacheModel);
    }

    /**
     * Looks up active operators whose gh equals the card number within the market and erpCode.
     * When several match, only the rows with the smallest level are kept and the first is used.
     * That row's posrole (flag "N") or authrole (flag "Y") must match exactly one active role, or
     * null is returned. With no operator found, the empty result object is returned.
     */
    public JSONObject empower(ServiceSession session,OperUserIn posManagerOperUserIn) {
        JSONObject paramsObject = JSONObject.parseObject(JSONObject.toJSONString(posManagerOperUserIn));

        // A blank flag counts as "N". Any value other than "N" or "Y" leaves the role list empty,
        // so the size check below returns null.
        String flag = "";
        if(StringUtils.isBlank(posManagerOperUserIn.getFlag())){
            flag = "N";
        }else{
            flag = posManagerOperUserIn.getFlag();
        }
        //操作员以工号为唯一凭证
        Map<String,Object> gh = new HashMap<>();
        // The card number is matched against gh, the operator's unique staff number.
        gh.put("gh", paramsObject.getString("cardno"));
        gh.put("mkt", paramsObject.getString("mkt"));
        gh.put("erpCode", paramsObject.getString("erpCode"));
        gh.put("statu", "1");

        //获取收款员工号是否存在
        List<Operuser> operuserList = InitCustomLocalize.getDefault(session.getModule()).createInitLocalDaoExt().getOperUserList(gh);
        JSONObject result = new JSONObject();
        if (null != operuserList && 0 < operuserList.size()) {
            JSONArray jsonArray = JSONArray.parseArray(JSONArray.toJSONString(operuserList));
            // Levels are compared in their natural order by Collections.min. Example: levels 1, 3,
            // 1 give minimum 1, and the level-3 row is removed.
            if(jsonArray.size()>1){
                List levelList = new ArrayList();
                for(int j=0;j<jsonArray.size();j++){
                    if(null !=((JSONObject)jsonArray.get(j)).get("level")&&
                            !"".equals(((JSONObject)jsonArray.get(j)).get("level"))){
                        levelList.add(((JSONObject)jsonArray.get(j)).get("level"));
                    }
                }
                // Only non-null, non-empty levels are collected; the filter then keeps rows whose
                // level text equals the minimum.
                if(levelList.size()!=0 && levelList !=null){
                    String string = Collections.min(levelList).toString();
                    Iterator<Object> iterator = jsonArray.iterator();
                    while(iterator.hasNext()){
                        JSONObject obj = (JSONObject)iterator.next();
                        Object object = obj.get("level");
                        if(!string.equals(object.toString())){
                            iterator.remove();
                        }
                    }
                }
            }
            // The first remaining row decides the operator and the role that is checked.
            if(jsonArray.size() != 0 && jsonArray !=null){
                JSONObject jsonUser = (JSONObject) jsonArray.get(0);
                List<Posrole> list = new ArrayList<>();
                // N判断权限  Y判断授权的权限
                if ("N".equals(flag)) {
                    //获取角色是不是只有一个
                    Map map = new HashMap<>();
                    // The role id comes from the operator row, and the role must be active.
                    map.put("roleid",jsonUser.get("posrole"));
                    map.put("statu","1");
                    list = InitCustomLocalize.getDefault(session.getModule()).createInitLocalDaoExt().getPosroleList(map);
                } else if ("Y".equals(flag)) {
                    //获取角色是不是只有一个
                    Map map = new HashMap<>();
                    map.put("roleid",jsonUser.get("authrole"));
                    map.put("statu","1");
                    list = InitCustomLocalize.getDefault(session.getModule()).createInitLocalDaoExt().getPosroleList(map);
                }
                // Zero roles or several roles both fail, so exactly one active role is required.
                if (list.size() != 1) {
                    return null;
                } else {
                    result.put("operuser", jsonUser);
                    result.put("posrole",list.get(0));
                    if (paramsObject.containsKey("command_id")) {
                        result.put("command_id", paramsObject.get("command_id"));
                    }
                }
            }else{
                // queryMap is paramsObject itself, so adding statu changes paramsObject. The query
                // below then filters on every request field (erpCode, cardno, mkt, flag, syjh)
                // plus statu.
                Map<String,Object> queryMap = paramsObject;
                queryMap.put("statu","1");

                //获取收款员工号是否存在
                List<Operuser> operuserList1 = InitCustomLocalize.getDefault(session.getModule()).createInitLocalDaoExt().getOperUserList(queryMap);
                if (null != operuserList1 && 0 < operuserList1.size()) {
                    JSONArray cardArr = JSONArray.parseArray(JSONArray.toJSONString(operuserList1));
                    if(cardArr.size() != 0 && cardArr !=null){
                        if(cardArr.size()>1){
                            List levelList = new ArrayList();
                            for(int j=0;j<cardArr.size();j++){
                                if(null !=((JSONObject)cardArr.get(j)).get("level")&&
                                        !"".equals(((JSONObject)cardArr.get(j)).get("level"))){
                                    levelList.add(((JSONObject)cardArr.get(j)).get("level"));
                                }
                            }
                            if(levelList.size()!=0 && levelList !=null){
                                String string = Collections.min(levelList).toString();
                                Iterator<Object> iterator = jsonArray.iterator();
                                while(iterator.hasNext()){
                                    JSONObject obj = (JSONObject)iterator.next();
                                    Object object = obj.get("level");
                                    if(!string.equals(object.toString())){
                                        iterator.remove();
                                    }
                                }
                            }
                        }
                        JSONObject jsonUser = (JSONObject) cardArr.get(0);
                        List<Posrole> list = new ArrayList<>();
                        // N判断权限  Y判断授权的权限
                        if ("N".equals(flag)) {
                            //获取角色是不是只有一个
                            Map map = new HashMap<>();
                            map.put("roleid",jsonUser.get("posrole"));
                            map.put("statu","1");
                            list = InitCustomLocalize.getDefault(session.getModule()).createInitLocalDaoExt().getPosroleList(map);
                        } else if ("Y".equals(flag)) {
                            //获取角色是不是只有一个
                            Map map = new HashMap<>();
                            map.put("roleid",jsonUser.get("authrole"));
                            map.put("statu","1");
                            list = InitCustomLocalize.getDefault(session.getModule()).createInitLocalDaoExt().getPosroleList(map);
                        }
                        if (list.size() != 1) {
                            return null;
                        } else {
                            result.put("operuser", jsonUser);
                            result.put("posrole",list.get(0));
                            if (paramsObject.containsKey("command_id")) {
                                result.put("command_id", paramsObject.get("command_id"));
                            }
                        }
                        // This branch returns its own result directly, or null when the role check
                        // fails or no row matches.
                        return result;
                    } else {
                        return null;
                    }
                }
            }
        }

        // Holds operuser, posrole and, when sent, command_id; it is empty when no operator
        // matched.
        return result;
    }

}
