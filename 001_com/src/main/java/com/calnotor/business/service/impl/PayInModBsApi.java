/*
 * Assembles the payment options for a store. getPayInMode finds the active pay-in template for the
 * store and/or store group, then loads that template's active pay-in modes. It fetches the
 * payment-method rows for their pay codes and merges modes and methods into one list.
 * getMaxPayInCode is a separate lookup that passes a register, store and merchant key to the DAO
 * for the highest pay-in serial. Every DAO call goes through a factory chosen by the session's
 * module, and a new factory is created for each call.
 */
package com.calnotor.business.service.impl;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.serializer.SerializerFeature;
import com.calnotor.business.ref.InitCustomLocalize;
import com.dorritor.base.bean.Code;
import com.dorritor.base.bean.ServiceSession;
import com.dorritor.base.model.RespBase;
import com.dorritor.base.model.pos.Payinmode;
import com.dorritor.base.model.pos.Payintemplate;
import com.dorritor.base.model.pos.Paymentmethod;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.commons.lang.StringUtils;

/*
 * 描述： 支付方式查询类(通过mkt和mktgroupcode查询对应的支付方式)
 */
public class PayInModBsApi {

	/*
	 * 获取支付方式信息
	 */
	public RespBase getPayInMode(ServiceSession session, String mkt, String erpCode, String mktgroupcode) {

		Map<String, Object> obj = new HashMap<>();

		// A blank mkt or mktgroupcode is left out of the filter map rather than put in as an empty
		// value, so callers can filter by either one or both.
		if (StringUtils.isNotBlank(mkt)) {
			obj.put("mkt", mkt);
		}
		if (StringUtils.isNotBlank(mktgroupcode)) {
			obj.put("mktgroupcode", mktgroupcode);
		}
		obj.put("erpCode", erpCode);
		obj.put("statu", "1");
		List<Payintemplate> payintemplateList = InitCustomLocalize.getDefault(session.getModule()).createIntiLocalDao()
				.getPayintemplate(obj);
		// When no template matches, the call ends with the CODE_100018 response. Otherwise only
		// the first template returned is used, so DAO order decides between several matches.
		if (null == payintemplateList || payintemplateList.isEmpty()) {
			return Code.CODE_100018.getRespBase();
		} else {
			Payintemplate payintemplate = payintemplateList.get(0);
			// The template's ph_key is the value passed as templateId to select its pay-in modes.
			long templateId = payintemplate.getPh_key();
			Map<String, Object> object = new HashMap<>();
			object.put("templateId", templateId);
			object.put("statu", "1");
			List<Payinmode> payinmodeList = InitCustomLocalize.getDefault(session.getModule()).createIntiLocalDao()
					.getPayinmode(object);

			// Pay codes are collected in mode order. An empty mode list passes an empty code list
			// to getPaymentmethod.
			String codeArray[] = new String[payinmodeList.size()];
			for (int i = 0; i < payinmodeList.size(); i++) {
				codeArray[i] = payinmodeList.get(i).getPaycode();
			}
			// Methods are looked up by pay code, merchant code and the template's entId.
			List<Paymentmethod> list = InitCustomLocalize.getDefault(session.getModule()).createIntiLocalDao()
					.getPaymentmethod(Arrays.asList(codeArray), erpCode, payintemplate.getEntId());

			HashMap payInfo = new HashMap<>();

			for (int i = 0; i < payinmodeList.size(); i++) {
				Payinmode j = payinmodeList.get(i);
				String paycode = j.getPaycode();
				// Each mode is compared with every method by pay code. When two methods share a
				// code, the later one overwrites the earlier entry in payInfo.
				for (int k = 0; k < list.size(); k++) {
					Paymentmethod paymentmethod = list.get(k);
					// Flags that are not stored default to 1 before reading, so they map to "Y".
					if (paymentmethod.getOverflowFlag() == null) paymentmethod.setOverflowFlag(1);
					// Filling in the defaults writes back into the bean itself, and this runs for
					// every method on every pass of the outer loop, not only for the methods that
					// match.
					if (paymentmethod.getChangeFlag() == null) paymentmethod.setChangeFlag(1);
					if (paymentmethod.getRecordFlag() == null) paymentmethod.setRecordFlag(1);
					if (paymentmethod.getInvoiceFlag() == null) paymentmethod.setInvoiceFlag(1);
					if (paymentmethod.getLeafFlag() == null) paymentmethod.setLeafFlag(1);
					if (paymentmethod.getReturnPayFlag() == null) paymentmethod.setReturnPayFlag(1);
					String payCode = paymentmethod.getPayCode();
					String overflowFlag = paymentmethod.getOverflowFlag().toString();
					String changeFlag = paymentmethod.getChangeFlag().toString();
					String recordFlag = paymentmethod.getRecordFlag().toString();
					String invoiceFlag = paymentmethod.getInvoiceFlag().toString();
					String leafFlag = paymentmethod.getLeafFlag().toString();
					String returnPayFlag = paymentmethod.getReturnPayFlag().toString();
					if (paycode.equals(payCode)) {
						Map<String, Object> m = new HashMap<>();

						// Each flag's text is mapped the same way: "true" or "1" becomes "Y",
						// "false" or "0" becomes "N", and any other value, such as "2", passes
						// through unchanged.
						if ("true".equals(overflowFlag) || "1".equals(overflowFlag)) {
							overflowFlag = "Y";
						}
						if ("false".equals(overflowFlag) || "0".equals(overflowFlag)) {
							overflowFlag = "N";
						}
						if ("true".equals(changeFlag) || "1".equals(changeFlag)) {
							changeFlag = "Y";
						}
						if ("false".equals(changeFlag) || "0".equals(changeFlag)) {
							changeFlag = "N";
						}
						if ("true".equals(recordFlag) || "1".equals(recordFlag)) {
							recordFlag = "Y";
						}
						if ("false".equals(recordFlag) || "0".equals(recordFlag)) {
							recordFlag = "N";
						}
						if ("true".equals(invoiceFlag) || "1".equals(invoiceFlag)) {
							invoiceFlag = "Y";
						}
						if ("false".equals(invoiceFlag) || "0".equals(invoiceFlag)) {
							invoiceFlag = "N";
						}
						if ("true".equals(leafFlag) || "1".equals(leafFlag)) {
							leafFlag = "Y";
						}
						if ("false".equals(leafFlag) || "0".equals(leafFlag)) {
							leafFlag = "N";
						}
						if ("true".equals(returnPayFlag) || "1".equals(returnPayFlag)) {
							returnPayFlag = "Y";
						}
						if ("false".equals(returnPayFlag) || "0".equals(returnPayFlag)) {
							returnPayFlag = "N";
						}
						m.put("name", j.getName());
						m.put("code", j.getCode());
						m.put("base", j.getBase());
						m.put("payCode", payCode);
						m.put("payName", paymentmethod.getPayName());
						m.put("pmid", paymentmethod.getPmid());
						m.put("entId", paymentmethod.getEntId());
						m.put("parentId", paymentmethod.getParentId());
						m.put("parentCode", paymentmethod.getParentCode());
						m.put("payLevel", paymentmethod.getPayLevel());
						m.put("payType", paymentmethod.getPayType());
						m.put("virtualPayType", paymentmethod.getVirtualPayType());
						m.put("paySCode", paymentmethod.getPaySCode());
						m.put("payPattern", paymentmethod.getPayPattern());
						m.put("rate", paymentmethod.getRate());
						m.put("changeRate", paymentmethod.getChangeRate());
						m.put("minAmount", paymentmethod.getMinAmount());
						m.put("maxAmount", paymentmethod.getMaxAmount());
						m.put("roundType", paymentmethod.getRoundType());
						m.put("roundPrecision", paymentmethod.getRoundPrecision());
						m.put("changeFlag", changeFlag);
						m.put("overflowFlag", overflowFlag);
						m.put("recordFlag", recordFlag);
						m.put("invoiceFlag", invoiceFlag);
						m.put("status", paymentmethod.getStatus());
						m.put("level", paymentmethod.getLevel());
						m.put("leafFlag", leafFlag);
						m.put("lang", paymentmethod.getLang());
						m.put("currencyCode", paymentmethod.getCurrencyCode());
						m.put("currencyFlag", paymentmethod.getCurrencyFlag());
						m.put("cardPayType", paymentmethod.getCardPayType());
						m.put("autoPayment", paymentmethod.getAutoPayment());
						m.put("returnPayFlag", returnPayFlag);
						// payInfo is keyed by the mode's paycode, so two modes with the same
						// paycode share one entry.
						payInfo.put(paycode, m);
					}
				}
			}

			// The output keeps the DAO's mode order, not the hash order of payInfo.
			List reuslt = new ArrayList<>();
			for (Payinmode mode : payinmodeList) {
				JSONObject payinmode = JSONObject.parseObject(JSON.toJSONString(mode));
				Object paycode = payInfo.get(mode.getPaycode());
				JSONObject paymentInfto = JSONObject
						.parseObject(JSON.toJSONString(paycode, SerializerFeature.DisableCircularReferenceDetect));
				payinmode.put("paymentMethod", paymentInfto);
				reuslt.add(payinmode);
			}
			JSONObject newObject = new JSONObject();
			newObject.put("payinmode", reuslt);
			return new RespBase(Code.SUCCESS, newObject);
		}
	}

	/*
	 * 获取当前收银机支付流水的最大单号
	 *
	 * @param session 服务日志
	 *
	 * @param payInHead 支付头JSONObject对象
	 */
	public long getMaxPayInCode(ServiceSession session, JSONObject payInHead) {
		// The three keys are copied from payInHead as they are, and a missing key goes into the
		// map as null.
		Map map = new HashMap<String, Object>();
		map.put("syjh", payInHead.get("syjh"));
		map.put("mkt", payInHead.get("mkt"));
		map.put("erpCode", payInHead.get("erpCode"));
		return InitCustomLocalize.getDefault(session.getModule()).createInitLocalDaoExt().getMaxPayInCode(map);
	}
}
