/*
 * Runs a small JSON-over-HTTP service that listens only on the loopback address, on the port read
 * from application.yml in the config directory. Every exchange goes to handle. handle reads the
 * body as UTF-8 and passes the raw query string and the body to dispatch, then answers with status
 * 200 and a JSON RespBase. dispatch turns the query into a ServiceSession in "local" mode and
 * turns the body into a JSONObject. call then picks, by the query's method value, a business API
 * that InitCustomLocalize builds for the session's module, and checks required fields through
 * need. A MissingParameter thrown by need becomes CODE_1007, an unknown method becomes CODE_1006,
 * and any other runtime exception becomes FAIL with the exception text.
 */
package com.calnotor;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.calnotor.business.ref.InitCustomLocalize;
import com.calnotor.vo.GetFlowNoInVo;
import com.calnotor.vo.InitializationInVo;
import com.calnotor.vo.LoginInVo;
import com.dorritor.base.bean.Code;
import com.dorritor.base.bean.ServiceSession;
import com.dorritor.base.config.ApiBaseConfig;
import com.dorritor.base.model.RespBase;
import com.dorritor.base.model.pos.Syjmain;
import com.dorritor.base.model.posManager.request.OperUserIn;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.util.HashMap;
import java.util.Map;

import org.apache.commons.lang.StringUtils;

/*
 * POS本地服务启动类：读取配置目录，在本机端口上接收收银机的POST请求
 * 请求串: method, ent_id, shop_code, module；请求体: 方法参数(JSON)
 */
public class PosLocalServer {

	/**
	 * Startup order matters: the configuration must load with retflag 0 before the port is read
	 * and the socket is bound.
	 */
	public static void main(String[] args) throws IOException {
		// The first argument names the configuration directory; without one, the relative path
		// "config" resolves against the working directory.
		String dir = args.length > 0 ? args[0] : "config";
		ApiBaseConfig config = new ApiBaseConfig();
		JSONObject ret = config.initLocalConfig(dir);
		// Any non-zero retflag prints retmsg to stderr and exits with status 1, so no port is
		// opened on a bad configuration.
		if (0 != ret.getIntValue("retflag")) {
			System.err.println(ret.getString("retmsg"));
			System.exit(1);
		}
		// The port value is trimmed before parsing, so "8080 " works; a non-numeric value throws
		// NumberFormatException and ends startup.
		int port = Integer.parseInt(config.getProperties(dir + "/application.yml").getProperty("port").trim());
		// Binding to the loopback address means only processes on the same machine can connect. A
		// backlog of 0 lets the JDK use its system default.
		HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
		// The "/" context matches every request path, so the path plays no part in routing; only
		// the method query parameter does.
		server.createContext("/", PosLocalServer::handle);
		// No executor is set, so the JDK default runs exchanges on the thread created by start,
		// one after another.
		server.start();
		System.out.println("POS local service on 127.0.0.1:" + port);
	}

	static void handle(HttpExchange exchange) throws IOException {
		byte[] answer;
		try {
			// Body reading, routing and JSON serialization all sit inside this try. Only
			// RuntimeExceptions, such as a fastjson parse error or a bad ent_id number, turn into
			// a FAIL reply. An IOException leaves handle.
			answer = JSON.toJSONString(dispatch(exchange.getRequestURI().getRawQuery(), read(exchange.getRequestBody()))).getBytes("UTF-8");
		} catch (RuntimeException e) {
			// e.toString() puts the exception class name before its message, so the caller sees
			// which kind of error occurred.
			answer = JSON.toJSONString(new RespBase<>(Code.FAIL.getIndex(), e.toString())).getBytes("UTF-8");
		}
		exchange.getResponseHeaders().set("Content-Type", "application/json;charset=UTF-8");
		// The status is 200 even for failures; callers must read the RespBase code. The length is
		// the exact byte count of the UTF-8 answer, and it must be sent before the body stream is
		// written.
		exchange.sendResponseHeaders(200, answer.length);
		OutputStream out = exchange.getResponseBody();
		out.write(answer);
		// Closing the response stream completes the exchange.
		out.close();
	}

	/*
	 * 按请求串的method路由到InitCustomLocalize创建的服务
	 */
	public static RespBase dispatch(String rawQuery, String body) throws UnsupportedEncodingException {
		// Query parameters are decoded into a map; a key that repeats keeps its last value.
		Map<String, String> query = new HashMap<>();
		// defaultString turns a missing query into "", so the loop runs zero times.
		// StringUtils.split drops empty pieces, so "a=1&&b=2" gives two pairs.
		for (String pair : StringUtils.split(StringUtils.defaultString(rawQuery), '&')) {
			int i = pair.indexOf('=');
			// Only the first '=' splits a pair, and a pair without '=' maps to "". For example,
			// "x=a=b&flag" gives x -> "a=b" and flag -> "". URLDecoder also turns '+' into a
			// space.
			query.put(URLDecoder.decode(i < 0 ? pair : pair.substring(0, i), "UTF-8"), i < 0 ? "" : URLDecoder.decode(pair.substring(i + 1), "UTF-8"));
		}
		ServiceSession session = new ServiceSession();
		// The mode is always "local" here, whatever the query holds.
		session.setMode("local");
		// A missing module becomes "", and that is the value InitCustomLocalize.getDefault
		// receives.
		session.setModule(StringUtils.defaultString(query.get("module")));
		session.setShop_code(query.get("shop_code"));
		// ent_id is set only when it is non-blank; otherwise the session keeps the long default 0.
		// A non-numeric value throws NumberFormatException, which handle reports as FAIL.
		if (StringUtils.isNotBlank(query.get("ent_id"))) {
			session.setEnt_id(Long.parseLong(query.get("ent_id")));
		}
		// A blank body becomes an empty object, so need reports the first missing field by name
		// instead of failing on null.
		JSONObject in = StringUtils.isBlank(body) ? new JSONObject() : JSONObject.parseObject(body);
		// A missing method becomes "", because a switch on a null String would throw; "" then
		// reaches the default branch and gives CODE_1006.
		String method = StringUtils.defaultString(query.get("method"));
		try {
			Object result = call(method, session, in);
			// A result that is already a RespBase passes through unchanged; any other return value
			// is wrapped as SUCCESS with the result as its data.
			return result instanceof RespBase ? (RespBase) result : new RespBase<>(Code.SUCCESS, result);
		} catch (MissingParameter e) {
			// The exception message is the missing field name, so CODE_1007 names exactly which
			// parameter was absent.
			return Code.CODE_1007.getRespBase(e.getMessage());
		}
	}

	private static Object call(String method, ServiceSession session, JSONObject in) {
		// The implementation is looked up for each request from the session's module, so one
		// running server can serve different modules.
		InitCustomLocalize localize = InitCustomLocalize.getDefault(session.getModule());
		// Method names match exactly and are case-sensitive.
		switch (method) {
			case "initialization":
				// need is called here only for its check, so absent fields stop the call before
				// toJavaObject binds the body into the VO.
				need(in, "erpCode", "mkt", "syjh");
				return localize.createInitBsApi().initialization(session, in.toJavaObject(InitializationInVo.class));
			case "login":
				return localize.createPersonsBsApi().login(session.getMode(), session, in.toJavaObject(LoginInVo.class));
			case "empower":
				return localize.createInitBsApi().empower(session, in.toJavaObject(OperUserIn.class));
			case "getFlowNo":
				need(in, "erpCode", "shopCode", "terminalNo", "entId", "shopId");
				return localize.createInitBsApi().getFlowNo(session, in.toJavaObject(GetFlowNoInVo.class));
			case "getPayInMode":
				// Java evaluates the arguments left to right, so the first missing field among
				// mkt, erpCode and mktgroupcode is the one reported. Each single-name need call
				// returns that field's text.
				return localize.createPayInModBsApi().getPayInMode(session, need(in, "mkt"), need(in, "erpCode"), need(in, "mktgroupcode"));
			case "getMaxPayInCode":
				need(in, "syjh", "mkt", "erpCode");
				// This method receives the whole JSONObject rather than a VO, after the three
				// fields are checked.
				return localize.createPayInModBsApi().getMaxPayInCode(session, in);
			case "getTouchposdetail":
				return localize.createTouchposdetailBsApi().getTouchposdetail(session, need(in, "templateId"), need(in, "mkt"), need(in, "syjh"));
			case "searchPoskeyboardtemplateList":
				return localize.createPoskeyboardtemplateBsApi().searchPoskeyboardtemplateList(session, need(in, "erpCode"), need(in, "templateId"));
			case "getdetailsNew":
				need(in, "syjmain");
				// syjmain must be present and non-blank as text before getObject binds it to
				// Syjmain. templateId is read with getString and may be null.
				return localize.createSelfgoodstemplateBsApi().getdetailsNew(session, in.getObject("syjmain", Syjmain.class), in.getString("templateId"), need(in, "mktgroupcode"));
			case "getdetails":
				need(in, "syjmain");
				return localize.createSelfgoodstemplateBsApi().getdetails(session, in.getObject("syjmain", Syjmain.class), in.getString("templateId"));
			case "getDisplaySort":
				return localize.createSelfgoodstemplateBsApi().getDisplaySort(session, need(in, "templateId"));
			case "getSelfGoodsByShopCodeTmp":
				need(in, "erpCode", "mkt");
				return localize.createSelfgoodstemplateBsApi().getSelfGoodsByShopCodeTmp(session, in);
			case "fileterGoods":
				need(in, "goods");
				// goods is checked first, so getJSONObject is never reached when the goods field
				// is absent; shopCode is checked after it.
				return localize.createSelfgoodstemplateBsApi().fileterGoods(session, in.getJSONObject("goods"), need(in, "shopCode"));
			case "getSaleCode":
				return localize.createSelfgoodstemplateBsApi().getSaleCode(session, need(in, "mkt"), need(in, "erpCode"), need(in, "mktgroupcode"));
			case "searchForSyj":
				return localize.createAdstrategytemplateBsApi().searchForSyj(session, need(in, "syjgrpid"), need(in, "mkt"), need(in, "erpCode"));
			default:
				// Unknown names, including "", return CODE_1006 carrying the requested name.
				return Code.CODE_1006.getRespBase(method);
		}
	}

	/*
	 * 取必填参数，缺少时以CODE_1007应答
	 */
	private static String need(JSONObject in, String... names) {
		// Fields are checked in the order given, and the first one that fails is thrown.
		for (String name : names) {
			// A field counts as missing when it is absent, null, or its text form is blank. A
			// numeric 0 passes because its text is "0", and so does an empty object, whose text is
			// "{}".
			if (null == in.get(name) || StringUtils.isBlank(in.getString(name))) {
				throw new MissingParameter(name);
			}
		}
		// Only the first name's value is returned, so callers that need a value pass one name per
		// call. Every caller passes at least one name.
		return in.getString(names[0]);
	}

	/**
	 * Reads the request body to its end and decodes it as UTF-8, whatever the request's
	 * Content-Type says.
	 */
	private static String read(InputStream in) throws IOException {
		ByteArrayOutputStream buf = new ByteArrayOutputStream();
		byte[] b = new byte[4096];
		// read blocks until it gets at least one byte or reaches the end and returns -1, so the
		// test > 0 ends the loop only at the end of the stream.
		for (int n; (n = in.read(b)) > 0; ) {
			buf.write(b, 0, n);
		}
		return buf.toString("UTF-8");
	}

	/**
	 * Unchecked signal from need that carries the missing field name. dispatch catches it before
	 * handle's generic catch, so it yields CODE_1007 rather than FAIL.
	 */
	private static class MissingParameter extends RuntimeException {
		MissingParameter(String name) {
			super(name);
		}
	}
}
