/*
 * Sends POST requests to remote business services and returns a ServiceResponse whose data is
 * converted to a requested class. Most entry points build a URL with buildRequestUrl or
 * buildOuterRequestUrl and post through executePost. When the reply carries code "100", they hand
 * off to retryPost, which reposts up to FUSE_RETRY_COUNT more times before giving up with "404".
 * Replies with an accepted success code then pass through convertSuccessResponseData. doPostJson
 * instead posts a JSON body straight to the service's base URL with Apache HttpClient.
 * initHttpConfig copies the bean's timeouts into static fields after injection.
 */
package com.dorritor.base.util;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.calnotor.log.PosLog;
import com.dorritor.base.bean.ServiceResponse;
import com.dorritor.base.bean.ServiceSession;
import com.dorritor.base.global.GlobalInfo;

import javax.annotation.PostConstruct;

import org.apache.http.HttpResponse;
import org.apache.http.client.HttpClient;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.entity.ContentType;
import org.apache.http.entity.StringEntity;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.util.EntityUtils;

public class HttpUtils {

	/**
	 * 熔断指令编码
	 */
	private static final String FUSE_CODE = "100";

	/**
	 * 熔断指令离线错误编码
	 */
	private static final String OFFLINE_CODE = "404";

	/**
	 * Counts the retries made after the first "100" reply; retryPost lowers it by one per further
	 * "100", so a service that keeps answering "100" gets four posts in total (the first plus 3)
	 * before retryPost(…, 0) returns the "404" failure.
	 */
	private static final int FUSE_RETRY_COUNT = 3;

	/**
	 * http连接超时
	 */
	private int connectTimeout;
	/**
	 * Copied into staticReadTimeout by initHttpConfig.
	 */
	private int readTimeout;

	/**
	 * Copied into the public statictimeoutlog by initHttpConfig.
	 */
	private int timeoutlog;

	public static int statictimeoutlog = 0;

	/**
	 * The starting values of 3000 ms and 600000 ms (60 * 10 * 1000, ten minutes) hold only until
	 * initHttpConfig overwrites them with the instance fields, which are 0 for any field left
	 * unassigned.
	 */
	private static int staitcConnectTimeout = 3000;
	private static int staticReadTimeout = 60 * 10 * 1000;

	/**
	 * Runs once per instance after injection; because the targets are static, the values of the
	 * most recently initialized instance win.
	 */
	@PostConstruct
	public void initHttpConfig() {
		staticReadTimeout = getReadTimeout();
		staitcConnectTimeout = getConnectTimeout();
		statictimeoutlog = getTimeoutlog();
	}

	public int getConnectTimeout() {
		return connectTimeout;
	}

	public int getTimeoutlog() {
		return timeoutlog;
	}

	public void setTimeoutlog(int timeoutlog) {
		this.timeoutlog = timeoutlog;
	}

	public int getReadTimeout() {
		return readTimeout;
	}

	private static String mediaType = "application/json; charset=UTF-8";

	/**
	 * 向远程业务服务发送http请求
	 *
	 */
	public <T> ServiceResponse doPost(RemoteService remoteService, String method, ServiceSession session, String value,
			Class<T> targetClass, String serviceName, String methodName) {
		System.currentTimeMillis();
		// Here the trace id and the flowNo query value are both empty, so the logs show "[]" and
		// the URL carries "flowNo=" with nothing after it.
		String flowNo = "";
		String traceID = flowNo;
		// 组装服务请求器
		String reqUrl = buildRequestUrl(remoteService, method, session, flowNo);
		// 发送请求
		ServiceResponse resp = executePost(traceID, reqUrl, session, value, remoteService);
		// 目标服务熔断
		if (FUSE_CODE.equals(resp.getReturncode())) {
			// 重试
			resp = retryPost(traceID, reqUrl, session, value, FUSE_RETRY_COUNT, remoteService);
		}
		// 克隆原始请求
		cloneOriginResp(resp);
		// Accepts "0" or "1" but converts only when data is neither null nor the empty string;
		// noFlowNoPost and doPostForWorklog skip that data check.
		if (("0".equals(resp.getReturncode()) || "1".equals(resp.getReturncode())) && null != resp.getData()
				&& !"".equals(resp.getData())) {
			// 响应结果转换
			resp = convertSuccessResponseData(resp, targetClass);
		}
		// The caller gets a new ServiceResponse holding only returncode and data, so any other
		// field of the parsed reply is left behind.
		ServiceResponse returnResp = cloneOriginResp(resp);
		ServiceResponse.buildSuccess("");
		System.currentTimeMillis();
		return returnResp;
	}

	/**
	 * 后厨打印专用
	 */
	public <T> ServiceResponse backPrintDoPost(String remoteUrl, RemoteService remoteService, String method,
			ServiceSession session, String value, Class<T> targetClass, String serviceName, String methodName) {
		System.currentTimeMillis();
		String flowNo = "";
		String traceID = flowNo;
		String reqUrl = "";

		// A non-empty remoteUrl is joined directly to method with no separator; without it, the
		// URL comes from buildOuterRequestUrl. This path does not retry on "100".
		if (null != remoteUrl && remoteUrl.length() != 0) {
			reqUrl = remoteUrl + method;
		} else {
			// 组装服务请求器
			reqUrl = buildOuterRequestUrl(remoteService, method, session);
		}
		// 发送请求
		ServiceResponse resp = executePost(traceID, reqUrl, session, value, remoteService);

		// 克隆原始请求
		cloneOriginResp(resp);
		// Only "0" is converted here; a "1" reply is returned with its raw data.
		if ("0".equals(resp.getReturncode())) {
			// 响应结果转换
			resp = convertSuccessResponseData(resp, targetClass);
		}
		ServiceResponse returnResp = cloneOriginResp(resp);
		ServiceResponse.buildSuccess("");
		System.currentTimeMillis();
		return returnResp;
	}

	/**
	 *
	 * 其余组件调当前组件不需要传递traceId（当前组件本次请求自己生成）
	 */
	public <T> ServiceResponse noFlowNoPost(RemoteService remoteService, String method, ServiceSession session,
			String value, Class<T> targetClass, String serviceName, String methodName) {
		System.currentTimeMillis();
		// 生成traceId
		String traceID = UUIDUtils.buildGuid();
		// 组装服务请求器
		String reqUrl = buildRequestUrl(remoteService, method, session, traceID);
		// 增加noFlowNo标记进行转发
		reqUrl += "&noFlowNo=1";
		// 发送请求
		ServiceResponse resp = executePost(traceID, reqUrl, session, value, remoteService);
		// 目标服务熔断
		if (FUSE_CODE.equals(resp.getReturncode())) {
			// 重试
			resp = retryPost(traceID, reqUrl, session, value, FUSE_RETRY_COUNT, remoteService);
		}
		// 克隆原始请求
		cloneOriginResp(resp);
		// No data check here: when targetClass is not null, a reply with null data ends with data
		// "", because obj keeps its "" start value and is neither a JSONObject nor a JSONArray.
		if ("0".equals(resp.getReturncode()) || "1".equals(resp.getReturncode())) {
			// 响应结果转换
			resp = convertSuccessResponseData(resp, targetClass);
		}
		System.currentTimeMillis();
		new ServiceResponse();
		// Unlike doPost, this returns the parsed response itself, with every field it carried.
		return resp;
	}

	/**
	 * Each call makes one post and recurses while the reply stays "100". A null count is treated
	 * as 1, and a count of 0 or less returns the "404" failure without posting.
	 */
	private static ServiceResponse retryPost(String traceID, String templateURL, ServiceSession session, String value,
			Integer retryCount, RemoteService remoteService) {
		if (null == retryCount) {
			retryCount = 1;
		}
		if (retryCount <= 0) {
			return ServiceResponse.buildFailure(session, OFFLINE_CODE, errorMessage(remoteService, null));
		}
		// 重新发送
		ServiceResponse resp = executePost(traceID, templateURL, session, value, remoteService);
		if (FUSE_CODE.equals(resp.getReturncode())) {
			return retryPost(traceID, templateURL, session, value, --retryCount, remoteService);
		}
		return resp;
	}

	private static ServiceResponse executePost(String traceID, String templateURL, ServiceSession session, String value,
			RemoteService remoteService) {
		// Never throws to its caller: any exception, including a null parse result, becomes a
		// "60003" failure whose message comes from errorMessage.
		long startTime = System.currentTimeMillis();
		long getresp = 0;
		long parsResp = 0;
		ServiceResponse resp;
		try {
			// This increment is paired with onDecrementMethod in the finally block. That block
			// runs on success, on failure and after the return inside catch.
			StatisticUtils.onIncrementMethod(templateURL, startTime);
			PosLog.getLog("").info("[" + traceID + "]--请求地址-->[{}]" + templateURL);
			Http http = new Http();
			String respStr = http.httpPostData(templateURL, value, 20000, false);
			getresp = System.currentTimeMillis();
			resp = JSON.parseObject(respStr, ServiceResponse.class);
			parsResp = System.currentTimeMillis();
			PosLog.getLog("").info("[" + traceID + "]--请求用时-->" + String.valueOf(getresp - startTime)
					+ " --转换用时-->[{}] " + String.valueOf(parsResp - getresp));
			// A null parse result is forced into the catch, so callers get the "60003" failure
			// instead of a null response.
			if (null == resp) {
				throw new RuntimeException();
			}
		} catch (Exception e) {
			resp = ServiceResponse.buildFailure(session, "60003", errorMessage(remoteService, e));
			return resp;
		} finally {
			long endTimeMillis = System.currentTimeMillis();
			long elapsed = endTimeMillis - startTime;

			StatisticUtils.onDecrementMethod(templateURL, elapsed);
		}
		return resp;
	}

	/**
	 * 组装possv远程业务服务请求地址
	 */
	public String buildRequestUrl(RemoteService service, String method, ServiceSession session, String flowNo) {
		// 请求地址 传入完整路径 直接返回地址
		if (method.startsWith("http")) {
			// A method that already starts with "http" becomes the whole URL, with no flowNo,
			// ent_id, token or shop_code added.
			return method;
		}
		// 租户id
		long ent_id = session.getEnt_id();
		// 拼装请求地址
		String url = getRemoteServiceUrl(service) + "?flowNo=" + flowNo + "&ent_id=" + ent_id + "&method=" + method;
		// 是否需要做令牌认证
		if (isNeedTokenAuthc(service)) {
			String token = getToken();
			url += "&token=" + token;
		}
		if (isNeedShopCode(service)) {
			url += "&shop_code=" + session.getShop_code();
		}
		return url;
	}

	/**
	 * 其他业务系统
	 */
	public String buildOuterRequestUrl(RemoteService service, String method, ServiceSession session) {
		// 请求地址 传入完整路径 直接返回地址 后厨打印使用
		if (method.startsWith("http")) {
			return method;
		}
		// 拼装请求地址
		String url = getRemoteServiceUrl(service) + method;
		return url;
	}

	/**
	 * 获取请求服务地址
	 *
	 */
	private String getRemoteServiceUrl(RemoteService service) {
		String alias = service.getAlias();
		// Only the order, promotion event and coupon aliases have their own base URLs. Every other
		// service, such as MDM, WAREHOUSE or BACK_PRINT, resolves to GlobalInfo.purl, the same as
		// PROMOTION.
		if ("http.order.url".equals(alias)) {
			return GlobalInfo.ourl;
		} else if ("http.promotion.event.url".equals(alias)) {
			return GlobalInfo.purl;
		} else if ("http.promotion.coupon.url".equals(alias)) {
			return GlobalInfo.cpurl;
		} else {
			return GlobalInfo.purl;
		}
	}

	/**
	 * 获取换取token的数据
	 *
	 */
	private static String getToken() {
		// 暂时写死
		return "YOUR_TOKEN";
	}

	/**
	 * 判断是否需要做令牌认证
	 *
	 */
	private static boolean isNeedTokenAuthc(RemoteService service) {
		// 暂时所有请求都带token认证
		return true;
	}

	/**
	 * 判断是否需要带单店标识
	 *
	 */
	private static boolean isNeedShopCode(RemoteService service) {
		// 暂时所有请求都带单店标识
		return true;
	}

	/**
	 * 克隆原始响应结果
	 */
	protected static ServiceResponse cloneOriginResp(ServiceResponse origin) {
		// Copies only returncode and data into a new response.
		ServiceResponse originResp = new ServiceResponse();
		originResp.setReturncode(origin.getReturncode());
		originResp.setData(origin.getData());
		return originResp;
	}

	/**
	 * 转换响应结果中的业务对象
	 *
	 */
	protected static <T> ServiceResponse convertSuccessResponseData(ServiceResponse resp, Class<T> targetClass) {
		// This "" is what gets written back when data is null; with a null targetClass, resp is
		// returned untouched.
		Object obj = "";
		// 目标类型为null则为void
		if (targetClass != null) {
			// 从响应对象中取data
			if (null != resp.getData()) {
				// JSON.toJSON turns a bean or map into a JSONObject and a collection into a
				// JSONArray. For example, a list of two maps goes through parseArray and becomes a
				// List of two targetClass objects, while a number is written back as JSON.toJSON
				// returned it.
				obj = JSON.toJSON(resp.getData());
			}
			// 服务端响应json
			String jsonString = obj.toString();
			// 响应结果类型
			if (targetClass == String.class) {
				// 返回json
				obj = jsonString;
			} else if (obj instanceof JSONObject) {
				// 返回单个对象
				obj = JSON.parseObject(jsonString, targetClass);
			} else if (obj instanceof JSONArray) {
				// 返回数组
				obj = JSON.parseArray(jsonString, targetClass);
			}
			// 刷写回响应对象
			resp.setData(obj);
		}
		return resp;
	}

	private static String errorMessage(RemoteService remoteService, Exception e) {
		// A matched alias replaces this starting text with a service label, while an unmatched
		// alias such as PROMOTION_COUPON's keeps it; either way the network-error suffix is
		// appended.
		String error = "[possv服务提醒您,";
		switch (remoteService.getAlias()) {
		case "http.mdm.url":
			error = "主数据";
			break;
		case "http.promotion.event.url":
			error = "营销中心[促销&活动&券]";
			break;
		case "http.promotion.info.url":
			error = "营销中心[会员&认证]";
			break;
		case "http.promotion.activity.url":
			error = "营销中心[活动&买券]";
			break;
		case "http.promotion.accnt.url":
			error = "营销中心[券激活]";
			break;
		case "http.warehouse.url":
			error = "库存中心";
			break;
		case "http.order.url":
			error = "订单中心";
			break;
		case "http.contract.url":
			error = "履约中心";
			break;
		case "http.posmanager.url":
			error = "POS总部";
			break;
		case "http.possv.cloud.url":
			error = "云端POS中台";
			break;
		case "http.crm.ibm.url":
			error = "海川crm系统";
			break;
		case "http.esystem.url":
			error = "海川eSystem";
			break;
		case "http.backPrint.url":
			error = "后厨打印";
			break;
		case "http.zhongbai.url":
			error = "山城券平台";
			break;
		case "http.store.url":
			error = "门店作业";
			break;
		}
		error += "]-->网络异常，请重试！";
		return error;
	}

	/**
	 * 业务系统枚举
	 *
	 */
	public enum RemoteService {
		/**
		 * 主数据
		 */
		MDM("http.mdm.url"),
		/**
		 * 会员|营销
		 */
		PROMOTION("http.promotion.event.url"),

		PROMOTION_INFO("http.promotion.info.url"),

		PROMOTION_ACTIVITY("http.promotion.activity.url"),

		PROMOTION_ACCNT("http.promotion.accnt.url"),

		PROMOTION_COUPON("http.promotion.coupon.url"),

		/**
		 * 订单中心
		 */
		ORDER("http.order.url"),

		/**
		 * 库存
		 */
		WAREHOUSE("http.warehouse.url"),

		/**
		 * 履约中心
		 */
		CONTRACT("http.contract.url"),
		/**
		 * POS总部
		 */
		POSMANAGER("http.posmanager.url"),

		/**
		 * 云端POS中台
		 */
		POSSV("http.possv.cloud.url"),

		/**
		 * crm系统
		 */
		CRM_IBM("http.crm.ibm.url"),
		/**
		 * eSystem
		 */
		ESYSTEM("http.esystem.url"),
		/**
		 * 后厨打印
		 */
		BACK_PRINT("http.backPrint.url"),
		/**
		 * 总部数据中心
		 */
		ZHONGBAI_DATACENTER("http.zhongbai.url"),
		/***
		 * 门店作业
		 */
		STORE("http.store.url");

		/**
		 * getRemoteServiceUrl and errorMessage compare this key to pick the base URL and the error
		 * label.
		 */
		private String alias;

		public String getAlias() {
			return alias;
		}

		private RemoteService(String alias) {
			this.alias = alias;
		}
	}

	/**
	 * 以json报文体向远程服务发送请求
	 *
	 */
	public <T> ServiceResponse doPostJson(ServiceSession session, RemoteService remoteService, String value,
			Class<T> targetClass, String serviceName, String methodName) {
		// Skips executePost, retries and statistics. value is posted as the JSON body to the bare
		// base URL; a non-200 status or any exception yields "60003", and an empty body yields
		// "10000".
		System.currentTimeMillis();
		UUIDUtils.buildGuid();
		ServiceResponse resp = new ServiceResponse();

		String url = getRemoteServiceUrl(remoteService);

		try {
			// 发送请求
			HttpClient httpClient = new DefaultHttpClient();
			HttpPost httpPost = new HttpPost(url);
			StringEntity entity = new StringEntity(value, ContentType.APPLICATION_JSON);
			httpPost.setEntity(entity);
			HttpResponse response = httpClient.execute(httpPost);
			if (response.getStatusLine().getStatusCode() != 200) {
				throw new Exception("请求返回状态非200：" + response.getStatusLine().getStatusCode());
			}
			String res = EntityUtils.toString(response.getEntity(), "utf-8");
			if (null != res && !"".equals(res)) {
				// The whole body must be a JSON object; an array or malformed text fails to parse
				// and ends in the catch. The parsed object becomes the data passed to
				// buildSuccess.
				JSONObject jsonObject = JSONObject.parseObject(res);
				resp = ServiceResponse.buildSuccess(jsonObject);
			} else {
				resp = ServiceResponse.buildFailure(session, "10000", "请求返回数据为空");
			}
		} catch (Exception e) {
			resp = ServiceResponse.buildFailure(session, "60003", "请求发生异常");
		}

		System.currentTimeMillis();
		// 克隆原始请求
		cloneOriginResp(resp);
		// Conversion runs only when the response carries code "0"; failures built above are
		// returned as they are.
		if ("0".equals(resp.getReturncode())) {
			// 响应结果转换
			resp = convertSuccessResponseData(resp, targetClass);
		}
		return resp;
	}

	/**
	 * Same flow as doPost, except that the caller's flowNo serves as both trace id and flowNo
	 * query value. Conversion happens for "0" or "1" without checking that data is present.
	 */
	public <T> ServiceResponse doPostForWorklog(RemoteService remoteService, String method, ServiceSession session,
			String value, Class<T> targetClass, String serviceName, String methodName, String flowNo) {
		System.currentTimeMillis();
		// 使用传入的流水号作为traceId
		String traceID = flowNo;
		// 组装服务请求器
		String reqUrl = buildRequestUrl(remoteService, method, session, traceID);
		// 发送请求
		ServiceResponse resp = executePost(traceID, reqUrl, session, value, remoteService);
		// 目标服务熔断
		if (FUSE_CODE.equals(resp.getReturncode())) {
			// 重试
			resp = retryPost(traceID, reqUrl, session, value, FUSE_RETRY_COUNT, remoteService);
		}
		// 克隆原始请求
		cloneOriginResp(resp);
		if ("0".equals(resp.getReturncode()) || "1".equals(resp.getReturncode())) {
			// 响应结果转换
			resp = convertSuccessResponseData(resp, targetClass);
		}
		ServiceResponse returnResp = cloneOriginResp(resp);
		ServiceResponse.buildSuccess("");
		System.currentTimeMillis();
		return returnResp;
	}
}
