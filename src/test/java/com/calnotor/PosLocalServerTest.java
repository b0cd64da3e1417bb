/*
 * Drives each job of the local service from the till's side. setUp fills a fresh database with
 * linked rows, such as till 001 pointing at terminal group G1, touch template 7 and self-goods
 * template 30. Each test then sends a query string and a body to PosLocalServer.dispatch through
 * call. ok demands retflag 0 and re-reads the data as a JSONObject, while fails checks the error
 * code and message. Steps later in a test see rows inserted earlier in that same test. overHttp
 * repeats one call through the JDK HttpServer and PosLocalServer.handle.
 */
package com.calnotor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.calnotor.business.dao.impl.LocalDbFixture;
import com.dorritor.base.model.RespBase;
import com.dorritor.base.util.MD5Util;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.Statement;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/**
 * Each job of the local service, called through PosLocalServer's routing against a database built
 * from the shipped schema that holds one till's rows (erpCode E1, shop M1, till 001, cashier 1001).
 */
public class PosLocalServerTest {

	/**
	 * A new folder per test, so each test's database holds only setUp's rows plus what that test
	 * inserts.
	 */
	@Rule
	public TemporaryFolder tmp = new TemporaryFolder();

	/**
	 * insert takes a table name, then column/value pairs. The url field is used below to change
	 * rows through plain JDBC.
	 */
	private LocalDbFixture db;

	/**
	 * Bodies are lenient JSON with unquoted keys and single quotes; these values address the till
	 * built in setUp.
	 */
	private static final String INIT = "{erpCode:'E1',mkt:'M1',syjh:'001'}";
	/**
	 * Left open after gh: so callers append the operator and the closing brace, as in LOGIN +
	 * "'1001'}". passwd 123 is the plain text whose MD5 cashier stores.
	 */
	private static final String LOGIN = "{erpCode:'E1',mkt:'M1',syjh:'001',empLoginType:'0',passwd:'123',gh:";
	/**
	 * Also left open, for terminalOperator. It names store and till as shopCode and terminalNo,
	 * and shopId 5 both returns in the order and is removed to test a missing parameter.
	 */
	private static final String FLOW = "{erpCode:'E1',shopCode:'M1',terminalNo:'001',entId:1001,shopId:5,orderType:'1',terminalOperator:";

	@Before
	public void setUp() throws Exception {
		db = LocalDbFixture.create(tmp.getRoot());
		// ph_key 11 links the extra-info row (printer P1), touchtemplateid 7 matches the touch
		// template and selfgoodtemplateid 30 the Fav template.
		db.insert("syjmain", "ph_key", 11, "erpCode", "E1", "mkt", "M1", "syjh", "001", "syjgroup", "G1", "entId", 1001,
				"touchtemplateid", 7, "selfgoodtemplateid", 30, "statu", "1");
		// Group 3, code MG1, contains store M1, which yields mktgroupcode MG1 and the group-level
		// 4C parameter.
		db.insert("mktgroupdef", "groupId", 3, "groupCode", "MG1", "groupName", "North", "erpCode", "E1");
		db.insert("mktgroupdetail", "groupId", 3, "mkt", "M1");
		db.insert("channelinfo", "channelCode", "C1", "entId", 1001, "status", "1", "isYunPosChannel", "1");
		// syjpaytemplet PT1 is copied onto the till and syjpid 66 matches the keyboard template's
		// id. Of sourceitem 01,09, only 01 survives getFlowNo, as category 01 is E1's only one.
		db.insert("syjgroup", "code", "G1", "erpCode", "E1", "statu", "1", "syjpaytemplet", "PT1", "syjpid", 66, "nocodeid", 30,
				"sourceitem", "01,09");
		db.insert("category", "erpCode", "E1", "categoryCode", "01");
		db.insert("syjmainextinfo", "syjmainid", 11, "code", "printer", "value", "P1");
		db.insert("configdictionarydata", "dictCode", "THYY", "dictDataCode", "T1", "dictDatacnname", "Damaged");
		db.insert("configdictionarydata", "dictCode", "DDLX", "dictDataCode", "D1", "dictDatacnname", "Dine in");
		db.insert("shop", "shopCode", "M1", "shopName", "Store 1", "erpCode", "E1", "entId", 1001);
		// Pay template PT1 lists code 01, which resolves to Cash. Its changeFlag 1 and
		// overflowFlag 0 come back as Y and N.
		db.insert("paytemplate", "templateId", 5, "templateCode", "PT1", "templateName", "Default");
		db.insert("paytemplateitem", "itemId", 1, "templateId", 5, "level", 1, "dispseqno", 1, "folderFlag", 0, "paycode", "01");
		db.insert("paymentmethod", "pmid", 71, "payCode", "01", "payName", "Cash", "erpCode", "E1", "entId", 1001, "posAbleFlag", "1",
				"status", "1", "payLevel", 1, "roundPrecision", 0.01, "changeFlag", 1, "overflowFlag", 0);
		db.insert("paymentmethodposref", "pmprid", "R1", "erpCode", "E1", "entId", 1001, "posAbleCode", "01");
		// Pay-in template 9 of E1 holds mode P1 "Float" on pay code 01. With erpCode E2 no
		// template is found.
		db.insert("payintemplate", "ph_key", 9, "erpCode", "E1", "statu", "1", "entId", 1001);
		db.insert("payinmode", "ph_key", 1, "templateId", 9, "statu", "1", "code", "P1", "name", "Float", "paycode", "01", "base", 100);
		// 12 is the only, and so highest, pay-in code of till 001. Initialization, getMaxPayInCode
		// and the HTTP test all report it.
		db.insert("payinhead", "payInCode", 12, "syjh", "001", "mkt", "M1", "erpCode", "E1");
		db.insert("ftpaddr", "erpCode", "E1", "mkt", "M1", "statu", "1", "ftpaddress", "127.0.0.1", "port", 21);
		db.insert("postime", "erpCode", "E1", "statu", "1", "code", "AM", "name", "Morning");
		// 门店级(mkt)和群组级(mktgroupcode)系统参数；SALE为门店常购模板类别
		db.insert("syspara", "erpCode", "E1", "status", "Y", "templateType", "1", "mkt", "M1", "code", "BBFS", "paravalue", "01");
		db.insert("syspara", "erpCode", "E1", "status", "Y", "templateType", "1", "mkt", "M1", "code", "XJCL", "paravalue", "0");
		db.insert("syspara", "erpCode", "E1", "status", "Y", "templateType", "1", "mktgroupcode", "MG1", "code", "4C", "paravalue", "300");
		// The only templateType 2 row, so the count of 3 parameters at initialization leaves it
		// out. Its value 102 matches the funcode of template 31.
		db.insert("syspara", "erpCode", "E1", "status", "Y", "statu", "1", "templateType", "2", "mkt", "M1", "code", "SALE", "paravalue", "102");
		db.insert("touchpostemplate", "templateId", 7, "templateName", "Touch", "erpCode", "E1");
		// pressKeyCode 501 and 502 point at dictionary rows S1 and K2 by dictDataId. Districts 1
		// and 2 come back as presskeys 0 and 1.
		db.insert("touchposdetail", "templateId", 7, "pressKeyDistrict", 1, "displayOrder", 1, "pressKeyCode", 501);
		db.insert("touchposdetail", "templateId", 7, "pressKeyDistrict", 2, "displayOrder", 1, "pressKeyCode", 502);
		db.insert("posdictionarydata", "dictDataId", 501, "dictDataCode", "S1", "dictDatacnname", "Sale key");
		db.insert("posdictionarydata", "dictDataId", 502, "dictDataCode", "K2", "dictDatacnname", "Home key");
		// Sale code S1 leads through press-code template 8 to home code H1, whose dictionary name
		// Home appears under presskeys 0's sale homeDetail.
		db.insert("presscodetemplate", "templateId", 8, "erpCode", "E1", "homeCode", "H1");
		db.insert("presscodedetail", "templateId", 8, "saleCode", "S1");
		db.insert("posdictionarydata", "dictCode", "HOME", "dictDataCode", "H1", "dictDatacnname", "Home");
		db.insert("poskeyboardtemplate", "templateId", 66, "templateName", "Keys", "erpCode", "E1");
		db.insert("poskeyboarddetail", "templateId", 66, "keyCode", "F1", "keyName", "Total");
		db.insert("elecscalecoderule", "erpCode", "E1", "codePos", 2, "codeLen", 5);
		// Id 601 is the displayCatCode of both templates, and getDisplaySort returns its name
		// Drinks.
		db.insert("posdictionarydata", "dictDataId", 601, "dictCode", "ZSFL", "dictDatacnname", "Drinks", "dictDataenname", "drinks", "orderNum", 1);
		db.insert("selfgoodstemplate", "templateId", 30, "templateName", "Fav", "funcode", "101", "displayCatCode", "601",
				"erpCode", "E1", "mkt", "M1", "status", "1");
		db.insert("selfgoodstemplate", "templateId", 31, "templateName", "Sale", "funcode", "102", "displayCatCode", "601",
				"erpCode", "E1", "mkt", "M1", "status", "1");
		// Template 30 gets G1 named Cola. Template 31 gets G2 with the literal display name
		// "null", which the service replaces with the goods' name Green tea.
		for (Object[] d : new Object[][] {{30, "G1", "Cola"}, {31, "G2", "null"}}) {
			db.insert("selfgoodsdetailpub", "templateId", d[0], "displayCatCode", 601, "displayOrder", 1, "goodCode", d[1],
					"goodDisplayName", d[2], "weekDay1", 1, "weekDay2", 1, "weekDay3", 1, "weekDay4", 1, "weekDay5", 1, "weekDay6", 1, "weekDay7", 1);
		}
		// sgid 900 links image g1.png and categoryId 40 the property Cold, both reported on the
		// Cola entry; G2 has neither.
		db.insert("salegoods", "sgid", 900, "entId", 1001, "goodsCode", "G1", "barNo", "B1", "goodsName", "Cola 330ml", "erpCode", "E1",
				"shopCode", "M1", "mainBarcodeFlag", 1, "salePrice", 3.5, "categoryId", 40);
		db.insert("salegoods", "sgid", 901, "entId", 1001, "goodsCode", "G2", "barNo", "B2", "goodsName", "Green tea", "erpCode", "E1",
				"shopCode", "M1", "mainBarcodeFlag", 1, "salePrice", 2);
		db.insert("salegoodsimageref", "sgirid", 1, "sgid", 900, "imageType", 1, "imageUrl", "g1.png");
		db.insert("categoryproperty", "categoryId", 40, "propertyName", "Cold");
		// Ad template 20 of group G1 comes back as the default ad, version v1, with its one detail
		// a.jpg.
		db.insert("adstrategytemplate", "templateId", 20, "type", "0", "version", "v1", "versionPath", "/ad/v1", "erpCode", "E1",
				"mkt", "M1", "syjgrpid", "G1", "adStatus", "1");
		db.insert("adstrategydetail", "templateId", 20, "orderNum", 1, "adName", "first", "ftpPath", "/ad/v1/a.jpg");
		cashier("1001", "0", "C77", "101");
		db.insert("posrole", "roleid", 101, "name", "Cashier", "statu", "1", "privth", "Y", "privthje", 50);
		// A float of 350.5 for cashier 1001, above the group's 4C value of 300.
		db.insert("cashiermoneyrecord", "mkt", "M1", "erpCode", "E1", "cashierNo", "1001", "syjCashCurNum", 350.5, "recordId", 4);
	}

	/**
	 * Stores the MD5 of 123, so LOGIN's passwd matches every cashier added here.
	 */
	private void cashier(String gh, String cardtype, String cardno, String posrole) throws Exception {
		db.insert("operuser", "gh", gh, "name", "Ann", "passwd", MD5Util.MD5("123"), "erpCode", "E1", "mkt", "M1", "statu", "1",
				"level", 1, "cardno", cardno, "cardtype", cardtype, "isloginpos", "Y", "posrole", posrole, "maxdate", "2099-12-31");
	}

	/**
	 * Every query carries ent_id 1001 and shop_code M1 ahead of the method. dispatch returns the
	 * RespBase directly, with no HTTP.
	 */
	private static RespBase call(String query, String body) throws Exception {
		return PosLocalServer.dispatch("ent_id=1001&shop_code=M1&" + query, body);
	}

	/** The answer as the till reads it: retflag 0 and the data as JSON. */
	private static JSONObject ok(String method, String body) throws Exception {
		RespBase r = call("method=" + method, body);
		// retmsg is the assertion message, so a failing call shows the server's own error.
		assertEquals(r.getRetmsg(), 0, r.getRetflag());
		// Serialising and re-parsing with fastjson gives a JSONObject whether data holds model
		// objects or maps.
		return JSON.parseObject(JSON.toJSONString(r.getData()));
	}

	private static void fails(int retflag, String retmsg, RespBase r) {
		assertEquals(retmsg, r.getRetmsg());
		assertEquals(retflag, r.getRetflag());
	}

	@Test
	public void initializationLoadsTheTill() throws Exception {
		JSONObject d = ok("initialization", INIT);
		JSONObject syj = d.getJSONObject("syjmain");
		assertEquals("001", syj.getString("syjh"));
		assertEquals("C1", syj.getString("channelCode"));
		assertEquals("PT1", syj.getString("syjpaytemplet")); // from the terminal group
		assertEquals("P1", syj.getString("printer")); // extra info of the terminal
		assertEquals("MG1", d.getString("mktgroupcode"));
		assertEquals("T1", d.getJSONArray("threason").getJSONObject(0).getString("dictDataCode"));
		assertEquals("D1", d.getJSONArray("ddlx").getJSONObject(0).getString("dictDataCode"));
		assertEquals("Store 1", d.getJSONObject("mktinfo").getString("shopName"));
		JSONObject cash = d.getJSONArray("paymode").getJSONObject(0);
		assertEquals("01/Cash/Y", cash.getString("code") + "/" + cash.getString("name") + "/" + cash.getString("iszl"));
		assertEquals("Cash", d.getJSONArray("payinmode").getJSONObject(0).getJSONObject("paymentMethod").getString("payName"));
		assertEquals("/E1/M1/printtemplate", d.getJSONObject("printtemplate").getString("ftppath"));
		assertEquals("AM", d.getJSONArray("postime").getJSONObject(0).getString("code"));
		// Store rows BBFS and XJCL plus the group's 4C.
		assertEquals(3, d.getJSONArray("syspara").size()); // store and group level, templateType 1
		assertEquals("01", d.getJSONObject("sysparainfo").getString("basePaymentCode"));
		JSONObject touch = d.getJSONObject("touchpostemplate");
		assertEquals("Touch", touch.getString("templateName"));
		assertEquals("Home", touch.getJSONArray("presskeys").getJSONObject(0).getJSONArray("sale").getJSONObject(0)
				.getJSONArray("homeDetail").getJSONObject(0).getString("homeName"));
		assertEquals("F1", d.getJSONArray("poskeyboard").getJSONObject(0).getString("keyCode"));
		assertEquals(2, d.getJSONArray("elecscalecoderule").getJSONObject(0).getIntValue("codePos"));
		// the group's template (30), then the store's templates of SALE category 102 (31)
		JSONArray self = d.getJSONObject("selfgoodstemplate").getJSONArray("selfGoods");
		assertEquals("30,31", self.getJSONObject(0).getString("templateId") + "," + self.getJSONObject(1).getString("templateId"));
		assertEquals("a.jpg", d.getJSONObject("posadvertisetemplate").getJSONObject("defaultAd").getJSONArray("adstrategydetail")
				.getJSONObject(0).getString("ftpPath"));
		assertEquals(12, d.getIntValue("payInCode"));

		// Till 999 has no syjmain row.
		fails(10002, "没有找到该收银机999，请检查配置后联系管理员", call("method=initialization", "{erpCode:'E1',mkt:'M1',syjh:'999'}"));
	}

	@Test
	public void loginChecksPasswordRoleTempCardAndOtherTills() throws Exception {
		ok("initialization", INIT);
		JSONObject d = ok("login", LOGIN + "'1001'}");
		assertEquals("Ann", d.getJSONObject("operuser").getString("name"));
		assertEquals("Cashier", d.getJSONObject("posrole").getString("name"));
		// XJCL 0: the cashier's float (350.5) is over the 4C limit (300)
		assertEquals(0, d.getBigDecimal("syjCashCurNum").compareTo(new java.math.BigDecimal("350.5")));
		assertEquals("8/300", d.getString("syjcurstatus") + "/" + d.getString("paravalue"));
		// 只刷卡(没有工号)：按卡号找到收银员
		assertEquals("1001", ok("login", "{erpCode:'E1',mkt:'M1',syjh:'001',empLoginType:'0',cardno:'C77'}").getJSONObject("operuser").getString("gh"));

		// replace changes only the password, since 123 appears nowhere else in LOGIN, and runs
		// before gh 1001 is appended.
		fails(-3, "登陆异常: 密码错误!", call("method=login", LOGIN.replace("123", "124") + "'1001'}"));

		// Role 999 has no posrole row.
		cashier("1004", "0", "C80", "999");
		fails(10012, "登录失败:该员工未定义角色信息!", call("method=login", LOGIN + "'1004'}"));

		cashier("1002", "1", "T9", "101");
		// With isvaild 0 the binding of T9 is rejected, although statu is 1.
		db.insert("tempcardrelation", "tempcode", "T9", "gh", "1002", "mkt", "M1", "erpCode", "E1", "statu", 1, "isvaild", "0");
		fails(10012, "登录失败:卡号: T9绑定的临时卡没生效!", call("method=login", LOGIN + "'1002'}"));

		// Till 002 now names 1001 as its current cashier, so 1001 can't log in on till 001. It is
		// inserted only after the other failures, whose logins as 1001 must not meet it.
		db.insert("syjmain", "ph_key", 12, "erpCode", "E1", "mkt", "M1", "syjh", "002", "syjcursyyh", "1001");
		fails(10014, " 校验卡号是否已登录收银机失败:工号: 1001已在其他收银机登录!", call("method=login", LOGIN + "'1001'}"));
	}

	@Test
	public void empowerAndFlowNo() throws Exception {
		// Runs before any initialization. The cardno 1001 is cashier 1001's gh, not the card C77,
		// yet it still finds the cashier and role 101's privthje 50.
		JSONObject d = ok("empower", "{erpCode:'E1',mkt:'M1',syjh:'001',cardno:'1001',flag:'N'}");
		assertEquals("1001", d.getJSONObject("operuser").getString("gh"));
		assertEquals(50, d.getJSONObject("posrole").getIntValue("privthje"));

		ok("initialization", INIT);
		JSONObject cache = ok("getFlowNo", FLOW + "'1001'}");
		// Only the prefix is fixed; the assertion message prints the whole number.
		assertTrue(cache.getString("flowNo"), cache.getString("flowNo").startsWith("1001M1001"));
		assertEquals("Cash", cache.getJSONObject("payMode").getString("payName"));
		assertEquals("G1", cache.getJSONObject("syjgroup").getString("code"));
		assertEquals("01", cache.getJSONObject("syjgroup").getString("sourceitem")); // 09 is no category of E1
		assertEquals("Ann", cache.getJSONObject("curSyyInfo").getString("name"));
		JSONObject order = cache.getJSONObject("order");
		// The order echoes the operator, the body's shopId 5 and the same flow number.
		assertEquals("1001/5/" + cache.getString("flowNo"), order.getString("gh") + "/" + order.getLong("shopId") + "/" + order.getString("flowNo"));

		// No operuser row has gh 7777.
		fails(10023, "查询收银员或授权人员信息失败", call("method=getFlowNo", FLOW + "'7777'}"));

		// 基本付款方式编码不是数字
		try (Connection conn = DriverManager.getConnection(db.url); Statement st = conn.createStatement()) {
			// Makes the base payment code non-numeric in both the parameter and the pay method, so
			// the two still match as CA.
			st.executeUpdate("update syspara set paravalue = 'CA' where code = 'BBFS'");
			st.executeUpdate("update paymentmethod set payCode = 'CA'");
		}
		// initialization runs again on the changed rows before getFlowNo is repeated.
		ok("initialization", INIT);
		assertEquals("Cash", ok("getFlowNo", FLOW + "'1001'}").getJSONObject("payMode").getString("payName"));
	}

	@Test
	public void payInKeyboardTouchScreenAndAdverts() throws Exception {
		JSONObject mode = ok("getPayInMode", "{erpCode:'E1',mkt:'M1',mktgroupcode:'MG1'}").getJSONArray("payinmode").getJSONObject(0);
		assertEquals("Float", mode.getString("name"));
		JSONObject method = mode.getJSONObject("paymentMethod");
		assertEquals("01/Cash/Y/N", mode.getString("paycode") + "/" + method.getString("payName") + "/" + method.getString("changeFlag")
				+ "/" + method.getString("overflowFlag"));
		fails(10018, "无缴款模板", call("method=getPayInMode", "{erpCode:'E2',mkt:'M1',mktgroupcode:'MG1'}"));
		// data is compared with a Long, so a boxed Integer 12 would not equal it.
		assertEquals(12L, call("method=getMaxPayInCode", INIT).getData());

		JSONObject touch = ok("getTouchposdetail", "{templateId:'7',mkt:'M1',syjh:'001'}").getJSONObject("touchposdetail");
		// presskeys index 1 is the district-2 row, whose key 502 resolves to code K2.
		assertEquals("K2", touch.getJSONArray("presskeys").getJSONObject(1).getJSONArray("home").getJSONObject(0).getString("code"));
		assertEquals("Total", ok("searchPoskeyboardtemplateList", "{erpCode:'E1',templateId:'66'}")
				.getJSONArray("poskeyboarddetail").getJSONObject(0).getString("keyName"));
		assertEquals("v1", ok("searchForSyj", "{erpCode:'E1',mkt:'M1',syjgrpid:'G1'}").getJSONObject("defaultAd").getString("version"));
	}

	@Test
	public void selfServiceGoods() throws Exception {
		// The till is sent nested in the body, carrying self-goods template 30.
		String syjmain = "syjmain:{erpCode:'E1',mkt:'M1',syjh:'001',selfgoodtemplateid:30}";
		JSONObject fav = ok("getdetails", "{" + syjmain + "}").getJSONObject("selfgoodstemplate").getJSONArray("selfGoods").getJSONObject(0);
		JSONObject cola = fav.getJSONArray("goodsDetail").getJSONObject(0).getJSONArray("goods").getJSONObject(0);
		assertEquals("Fav/Cola/B1/g1.png/[\"Cold\"]", fav.getString("templateName") + "/" + cola.getString("goodsName") + "/"
				+ cola.getString("barNo") + "/" + cola.getString("goodsURL") + "/" + cola.getString("goodProperty"));
		// With mktgroupcode both templates come back, so index 1 is template 31.
		JSONArray both = ok("getdetailsNew", "{" + syjmain + ",templateId:'30',mktgroupcode:'MG1'}")
				.getJSONObject("selfgoodstemplate").getJSONArray("selfGoods");
		// the display name "null" falls back to the goods' own name
		assertEquals("Green tea", both.getJSONObject(1).getJSONArray("goodsDetail").getJSONObject(0).getJSONArray("goods")
				.getJSONObject(0).getString("goodsName"));
		assertEquals("Drinks", ok("getDisplaySort", "{templateId:'30'}").getJSONArray("displayCatCode").getJSONObject(0).getString("dictDatacnname"));
		// goodCode holds comma-separated codes. G2 exists in store M1 and X9 doesn't, giving
		// isExist 1 and 0.
		JSONArray goods = ok("getSelfGoodsByShopCodeTmp", "{erpCode:'E1',mkt:'M1',goods:[{goodsDetail:[{goodCode:'G2,X9'}]}]}")
				.getJSONArray("selfGoods").getJSONObject(0).getJSONArray("goodsDetail").getJSONObject(0).getJSONArray("goods");
		assertEquals("G2:1,X9:0", goods.getJSONObject(0).getString("goodsCode") + ":" + goods.getJSONObject(0).getString("isExist") + ","
				+ goods.getJSONObject(1).getString("goodsCode") + ":" + goods.getJSONObject(1).getString("isExist"));
		// module=WSLF rides in the query string, and the store's SALE value 102 is the data.
		assertEquals("102", call("method=getSaleCode&module=WSLF", "{erpCode:'E1',mkt:'M1',mktgroupcode:'MG1'}").getData());

		// a barcode on two goods: the entry is reported as not existing
		db.insert("salegoods", "sgid", 902, "entId", 1001, "goodsCode", "G3", "barNo", "B1", "erpCode", "E1", "shopCode", "M1");
		JSONObject filtered = ok("fileterGoods", "{goods:{erpCode:'E1',barNo:'B1',goodsCode:'G1'},shopCode:'M1'}");
		// isExist turns 0 while goodsCode keeps the body's G1.
		assertEquals("0/G1", filtered.getString("isExist") + "/" + filtered.getString("goodsCode"));

		// 同一陈列类别后一行的显示名为空：取商品名
		db.insert("selfgoodsdetailpub", "templateId", 30, "displayCatCode", 601, "displayOrder", 2, "goodCode", "G2", "goodDisplayName", "",
				"weekDay1", 1, "weekDay2", 1, "weekDay3", 1, "weekDay4", 1, "weekDay5", 1, "weekDay6", 1, "weekDay7", 1);
		JSONArray favGoods = ok("getdetails", "{" + syjmain + "}").getJSONObject("selfgoodstemplate").getJSONArray("selfGoods")
				.getJSONObject(0).getJSONArray("goodsDetail").getJSONObject(0).getJSONArray("goods");
		// Cola stays first with displayOrder 1, and the new G2 row follows.
		assertEquals("Cola/Green tea", favGoods.getJSONObject(0).getString("goodsName") + "/" + favGoods.getJSONObject(1).getString("goodsName"));
	}

	@Test
	public void unknownMethodAndMissingParameter() throws Exception {
		// closeShop has no route, giving 1006.
		fails(1006, "未能路由到[closeShop]的方法", call("method=closeShop", "{}"));
		// Dropping "shopId:5," leaves a body with no shopId, giving 1007.
		fails(1007, "未能找到参数[shopId]", call("method=getFlowNo", FLOW.replace("shopId:5,", "") + "'1001'}"));
	}

	@Test
	public void overHttp() throws Exception {
		// Port 0 lets the system pick a free port on the loopback address.
		HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
		// The root context receives every path, so the query string alone selects the method.
		server.createContext("/", PosLocalServer::handle);
		server.start();
		try {
			String url = "http://127.0.0.1:" + server.getAddress().getPort() + "/?ent_id=1001&shop_code=M1&method=getMaxPayInCode";
			// The reply is JSON whose data field holds 12.
			assertEquals(12, JSON.parseObject(post(url, INIT)).getIntValue("data"));
		} finally {
			// Stopped in finally so a failing assertion still releases the port.
			server.stop(0);
		}
	}

	private static String post(String url, String body) throws Exception {
		HttpURLConnection conn = (HttpURLConnection) new URL(url).openConnection();
		// With output enabled, HttpURLConnection sends a POST once the body is written.
		conn.setDoOutput(true);
		// The stream is closed before getInputStream, which sends the request and reads the reply.
		try (OutputStream out = conn.getOutputStream()) {
			out.write(body.getBytes(StandardCharsets.UTF_8));
		}
		ByteArrayOutputStream buf = new ByteArrayOutputStream();
		try (InputStream in = conn.getInputStream()) {
			byte[] b = new byte[4096];
			// read returns -1 at end of stream, ending the loop; for a non-empty buffer it blocks
			// rather than returning 0.
			for (int n; (n = in.read(b)) > 0; ) {
				buf.write(b, 0, n);
			}
		}
		// Decoded as UTF-8, the same encoding used for the request body.
		return new String(buf.toByteArray(), StandardCharsets.UTF_8);
	}
}
