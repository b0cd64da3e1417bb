package com.calnotor.business.dao.impl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.dorritor.base.model.Operuser;
import com.dorritor.base.model.Posrole;
import com.dorritor.base.model.pos.Adstrategydetail;
import com.dorritor.base.model.pos.Adstrategytemplate;
import com.dorritor.base.model.pos.Cashiermoneyrecord;
import com.dorritor.base.model.pos.Category;
import com.dorritor.base.model.pos.Paymentmethod;
import com.dorritor.base.model.pos.Paymentmethodposref;
import com.dorritor.base.model.pos.Payinmode;
import com.dorritor.base.model.pos.Salegoods;
import com.dorritor.base.model.pos.Selfgoodstemplate;
import com.dorritor.base.model.pos.Syjgroup;
import com.dorritor.base.model.pos.Syjmain;
import com.dorritor.base.model.pos.Syspara;
import com.dorritor.base.model.pos.Tempcardrelation;

import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/**
 * The local-database queries of the till's jobs, read through LocalDbTools' routing from a
 * database built from the shipped schema.
 */
public class LocalDbDaoTest {

	@Rule
	public TemporaryFolder tmp = new TemporaryFolder();

	private LocalDbFixture db;
	private final IntiLocalDao dao = new IntiLocalDao();
	private final InitLocalDaoExt ext = new InitLocalDaoExt();

	@Before
	public void setUp() throws Exception {
		db = LocalDbFixture.create(tmp.getRoot());
	}

	private static Map<String, Object> map(Object... keysAndValues) {
		Map<String, Object> m = new HashMap<>();
		for (int i = 0; i < keysAndValues.length; i += 2) {
			m.put((String) keysAndValues[i], keysAndValues[i + 1]);
		}
		return m;
	}

	/** InitBsApi.initialization: terminal, group, store, settings and category look-ups. */
	@Test
	public void terminalInitialization() throws Exception {
		db.insert("syjmain", "ph_key", 11, "erpCode", "E1", "mkt", "M1", "syjh", "001", "syjgroup", "G1", "entId", 1001,
				"syjcurcashje", 12.5, "syjopentime", "2024-01-02 08:30:00", "syjcursyyh", "S9");
		db.insert("syjmain", "ph_key", 12, "erpCode", "E1", "mkt", "M2", "syjh", "001");
		List<Syjmain> syj = dao.getSyjMain(map("erpCode", "E1", "mkt", "M1", "syjh", "001"));
		assertEquals(1, syj.size());
		assertEquals(Long.valueOf(11), syj.get(0).getPh_key());
		assertEquals(0, new BigDecimal("12.5").compareTo(syj.get(0).getSyjcurcashje()));
		assertEquals(new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse("2024-01-02 08:30:00"), syj.get(0).getSyjopentime());
		assertEquals("001", ((Syjmain) dao.getSyjMain(map("erpCode", "E1", "mkt", "M1", "syjcursyyh", "S9")).get(0)).getSyjh());

		db.insert("mktgroupdef", "groupId", 3, "groupCode", "MG1", "groupName", "North", "erpCode", "E1");
		db.insert("mktgroupdetail", "groupId", 3, "mkt", "M1");
		assertEquals("MG1", dao.getMktgroup(map("erpCode", "E1", "mkt", "M1", "syjh", "001")));

		db.insert("channelinfo", "channelCode", "C1", "entId", 1001, "status", "1", "isYunPosChannel", "1");
		db.insert("syjgroup", "code", "G1", "erpCode", "E1", "syjpaytemplet", "PT1", "nocodeid", 55);
		db.insert("syjmainextinfo", "syjmainid", 11, "code", "printer", "value", "P1");
		db.insert("shop", "shopCode", "M1", "shopName", "Store 1");
		db.insert("ftpaddr", "erpCode", "E1", "mkt", "M1", "statu", "1", "ftpaddress", "127.0.0.1", "port", 21);
		db.insert("postime", "erpCode", "E1", "statu", "1", "code", "AM");
		db.insert("postime", "erpCode", "E1", "statu", "0", "code", "PM");
		db.insert("elecscalecoderule", "erpCode", "E1", "codePos", 2, "codeLen", 5);
		assertEquals("C1", ((com.dorritor.base.model.pos.Channelinfo) dao.getChannelinfo(
				map("entId", 1001L, "status", "1", "isYunPosChannel", "1")).get(0)).getChannelCode());
		Syjgroup group = (Syjgroup) dao.getSyjgroup(map("code", "G1", "erpCode", "E1")).get(0);
		assertEquals("PT1", group.getSyjpaytemplet());
		assertEquals(Long.valueOf(55), group.getNocodeid());
		assertEquals("P1", ((com.dorritor.base.model.pos.Syjmainextinfo) dao.getSyjmainextinfo(map("syjmainid", 11L)).get(0)).getValue());
		assertEquals(1, dao.getShop(map("shopCode", "M1")).size());
		assertEquals(Integer.valueOf(21), ((com.dorritor.base.model.pos.Ftpaddr) dao.getFtpaddr(map("erpCode", "E1", "mkt", "M1")).get(0)).getPort());
		assertEquals(1, dao.getPostime(map("erpCode", "E1")).size());
		assertEquals(Integer.valueOf(2), ((com.dorritor.base.model.pos.Elecscalecoderule) dao.getElecscalecoderule(map("erpCode", "E1")).get(0)).getCodePos());

		db.insert("configdictionarydata", "dictCode", "THYY", "dictDataCode", "1");
		db.insert("configdictionarydata", "dictCode", "DDLX", "dictDataCode", "2");
		db.insert("configdictionarydata", "dictCode", "OTHER", "dictDataCode", "3");
		assertEquals(2, dao.getConfigdictionarydata(null).size());

		// group-level (mktgroupcode) and store-level (mkt) parameters of templateType 1; SALE of templateType 2
		db.insert("syspara", "erpCode", "E1", "status", "Y", "templateType", "1", "mktgroupcode", "MG1", "code", "A");
		db.insert("syspara", "erpCode", "E1", "status", "Y", "templateType", "1", "mkt", "M1", "code", "B");
		db.insert("syspara", "erpCode", "E1", "status", "Y", "templateType", "1", "mkt", "M9", "code", "C");
		db.insert("syspara", "erpCode", "E1", "status", "Y", "statu", "1", "templateType", "2", "mkt", "M1", "code", "SALE", "paravalue", "102");
		assertEquals(2, dao.getSyspara(map("erpCode", "E1", "mkt", "M1", "mktgroupcode", "MG1")).size());
		assertEquals("102", ((Syspara) dao.getSysparaByMkt(map("erpCode", "E1", "mkt", "M1", "code", "SALE", "statu", "1",
				"status", "Y", "templateType", "2")).get(0)).getParavalue());
		assertEquals(0, dao.getSysparaByMktGroup(map("mktgroupcode", "MG1", "code", "SALE", "statu", "1", "status", "Y",
				"templateType", "1")).size());

		db.insert("category", "erpCode", "E1", "categoryCode", "01");
		db.insert("category", "erpCode", "E1", "categoryCode", "02");
		db.insert("category", "erpCode", "E1", "categoryCode", "03");
		db.insert("category", "erpCode", "E2", "categoryCode", "01");
		List<Category> cats = ext.getCategoryList(map("erpCode", "E1", "categoryCodes", new String[] {"01", "03"}));
		assertEquals(2, cats.size());
		assertTrue(Arrays.asList("01", "03").contains(cats.get(1).getCategoryCode()));
	}

	/** InitBsApi.getPayTemplateItem/getPayTemplate, PayInModBsApi.getPayInMode/getMaxPayInCode. */
	@Test
	public void payTemplatesAndPayIn() throws Exception {
		db.insert("paytemplate", "templateId", 5, "templateCode", "PT1", "templateName", "Default");
		db.insert("paytemplateitem", "itemId", 1, "templateId", 5, "level", 1, "dispseqno", 2, "folderFlag", 1, "folderName", "Cards");
		db.insert("paytemplateitem", "itemId", 2, "templateId", 5, "level", 1, "dispseqno", 1, "folderFlag", 0, "paycode", "01");
		db.insert("paytemplateitem", "itemId", 3, "templateId", 5, "level", 2, "parentId", 1, "folderFlag", 0, "paycode", "02");
		db.insert("paytemplateitem", "itemId", 4, "templateId", 6, "level", 2, "parentId", 1, "folderFlag", 0, "paycode", "03");
		assertEquals(Long.valueOf(5), ((com.dorritor.base.model.pos.Paytemplate) dao.getPaytemplate("PT1").get(0)).getTemplateId());
		JSONArray items = (JSONArray) dao.getPaytemplateitem("5").getData();
		assertEquals(2, items.size());
		assertEquals("01", items.getJSONObject(0).getString("paycode"));
		JSONObject folder = items.getJSONObject(1);
		assertEquals(Integer.valueOf(1), folder.get("folderFlag"));
		assertEquals(1, ((List) folder.get("children")).size());

		db.insert("paymentmethod", "payCode", "01", "payName", "Cash", "erpCode", "E1", "posAbleFlag", "1", "status", "1",
				"entId", 1001, "payLevel", 1, "roundPrecision", 0.01);
		db.insert("paymentmethod", "payCode", "02", "payName", "Card", "erpCode", "E1", "posAbleFlag", "0", "status", "1", "entId", 1001);
		db.insert("dictionarydata", "dictDataCode", "02", "erpCode", "-1");
		db.insert("paymentmethodref", "payCode", "01", "erpCode", "E1", "paymentModeId", "PM1");
		db.insert("erppaymentmethod", "payCode", "PM1", "erpCode", "E1", "status", "1");
		db.insert("paymentmethodposref", "pmprid", "R1", "erpCode", "E1", "entId", 1001, "posAbleCode", "01");
		List<Paymentmethod> pm = dao.getPm(Arrays.asList("01", "02"), "E1");
		assertEquals(1, pm.size());
		assertEquals("0.01", pm.get(0).getRoundPrecision().toString());
		assertEquals(Integer.valueOf(1), pm.get(0).getPayLevel());
		assertEquals(1, dao.getDictionarydata(Arrays.asList("02"), Arrays.asList("E1", "-1")).size());
		assertEquals("Card", ((Paymentmethod) dao.getPm2(Arrays.asList("02"), "E1").get(0)).getPayName());
		assertEquals("PM1", ((com.dorritor.base.model.pos.Paymentmethodref) dao.getPaymentmethodref(Arrays.asList("01"), "E1").get(0)).getPaymentModeId());
		assertEquals(1, dao.getErppaymentmethod(Arrays.asList("PM1"), "E1").size());
		assertEquals("01", ((Paymentmethodposref) dao.getPaymentmethodposref(map("erpCode", "E1", "entId", 1001L)).get(0)).getPosAbleCode());
		assertEquals("Cash", ((Paymentmethod) dao.getPaymentmethodByCode(map("payCode", "01", "erpCode", "E1")).get(0)).getPayName());

		db.insert("payintemplate", "ph_key", 9, "erpCode", "E1", "statu", "1", "entId", 1001);
		db.insert("payinmode", "ph_key", 1, "templateId", 9, "statu", "1", "paycode", "01", "base", 100.25);
		db.insert("payinmode", "ph_key", 2, "templateId", 9, "statu", "0", "paycode", "02");
		assertEquals(Long.valueOf(9), ((com.dorritor.base.model.pos.Payintemplate) dao.getPayintemplate(map("erpCode", "E1")).get(0)).getPh_key());
		List<Payinmode> modes = dao.getPayinmode(map("templateId", 9L));
		assertEquals(1, modes.size());
		assertEquals(0, new BigDecimal("100.25").compareTo(modes.get(0).getBase()));
		assertEquals(2, dao.getPaymentmethod(Arrays.asList("01", "02"), "E1", 1001L).size());

		db.insert("payinhead", "payInCode", 7, "syjh", "001", "mkt", "M1", "erpCode", "E1");
		db.insert("payinhead", "payInCode", 12, "syjh", "001", "mkt", "M1", "erpCode", "E1");
		db.insert("payinhead", "payInCode", 99, "syjh", "002", "mkt", "M1", "erpCode", "E1");
		assertEquals(12L, ext.getMaxPayInCode(map("syjh", "001", "mkt", "M1", "erpCode", "E1")));
	}

	/** PersonsBsApi login and InitBsApi.empower: cashiers, roles, temporary cards, float money. */
	@Test
	public void cashierLogin() throws Exception {
		db.insert("operuser", "gh", "1001", "erpCode", "E1", "mkt", "M1", "statu", "1", "level", 2, "cardno", "C77",
				"posrole", "101", "maxdate", "2030-12-31");
		db.insert("operuser", "gh", "1001", "erpCode", "E1", "mkt", "M1", "statu", "1", "level", 1);
		db.insert("operuser", "gh", "1002", "erpCode", "E1", "mkt", "M1", "statu", "0");
		List<Operuser> users = ext.getOperUserList(map("gh", "1001", "erpCode", "E1", "mkt", "M1", "statu", "1"));
		assertEquals(2, users.size());
		JSONObject byCard = new JSONObject();
		byCard.put("cardno", "C77");
		byCard.put("mkt", "M1");
		byCard.put("erpCode", "E1");
		byCard.put("flag", "N");
		byCard.put("statu", "1");
		Operuser user = (Operuser) ext.getOperUserList(byCard).get(0);
		assertEquals(Long.valueOf(2), user.getLevel());
		assertEquals(new SimpleDateFormat("yyyy-MM-dd").parse("2030-12-31"), user.getMaxdate());
		// a filter the caller puts with no value matches no row
		assertEquals(0, ext.getOperUserList(map("gh", null, "erpCode", "E1", "mkt", "M1", "statu", "1")).size());

		db.insert("posrole", "roleid", 101, "statu", "1", "privthje", 50);
		List<Posrole> roles = ext.getPosroleList(map("roleid", "101", "statu", "1"));
		assertEquals(Long.valueOf(50), roles.get(0).getPrivthje());

		db.insert("tempcardrelation", "tempcode", "T1", "gh", "1001", "mkt", "M1", "erpCode", "E1", "statu", 1, "ph_key", 77, "isvaild", "1");
		Tempcardrelation card = (Tempcardrelation) ext.getTempcardrelationList(map("tempcode", "T1", "mkt", "M1", "erpCode", "E1", "statu", 1)).get(0);
		assertEquals(Long.valueOf(77), card.getPhKey());
		assertEquals(1, ext.getTempcardrelationList(map("gh", "1001", "statu", 1)).size());
		assertEquals(0, ext.getTempcardrelationList(map("gh", "1002", "statu", 1)).size());

		db.insert("cashiermoneyrecord", "mkt", "M1", "erpCode", "E1", "cashierNo", "1001", "syjCashCurNum", 350.5, "recordId", 4);
		db.insert("cashiermoneyrecord", "mkt", "M1", "erpCode", "E1", "cashierNo", "1002", "syjCashCurNum", 1);
		List<Cashiermoneyrecord> money = ext.getCashiermoneyrecord(map("mkt", "M1", "erpCode", "E1", "cashierNo", "1001"));
		assertEquals(1, money.size());
		assertEquals(0, new BigDecimal("350.5").compareTo(money.get(0).getSyjCashCurNum()));
	}

	/** TouchposdetailBsApi, PoskeyboardtemplateBsApi, SelfgoodstemplateBsApi, AdstrategytemplateBsApi. */
	@Test
	public void screenKeyboardGoodsAndAdTemplates() throws Exception {
		db.insert("touchpostemplate", "templateId", 7, "templateName", "Touch", "erpCode", "E1");
		db.insert("touchposdetail", "templateId", 7, "pressKeyDistrict", 2, "displayOrder", 1, "pressKeyCode", 501);
		db.insert("touchposdetail", "templateId", 7, "pressKeyDistrict", 1, "displayOrder", 2, "pressKeyCode", 502);
		db.insert("posdictionarydata", "dictDataId", 501, "dictDataCode", "K1");
		db.insert("posdictionarydata", "dictDataId", 502, "dictDataCode", "K2");
		List<Map<String, Object>> touch = dao.getTouchposdetail(map("templateId", "7"));
		assertEquals(2, touch.size());
		assertEquals("K2", touch.get(0).get("dictDataCode"));
		assertEquals("Touch", touch.get(0).get("templateName"));

		db.insert("presscodetemplate", "templateId", 8, "erpCode", "E1", "homeCode", "H1");
		db.insert("presscodedetail", "templateId", 8, "saleCode", "S1");
		db.insert("posdictionarydata", "dictCode", "HOME", "dictDataCode", "H1", "dictDatacnname", "Home");
		Map<String, Object> home = (Map<String, Object>) dao.getHomeDetail(map("erpCode", "E1")).get(0);
		assertEquals("Home", home.get("homeName"));
		assertEquals("S1", home.get("saleCode"));

		db.insert("poskeyboardtemplate", "templateId", 66, "templateName", "Keys", "erpCode", "E1");
		db.insert("poskeyboarddetail", "templateId", 66, "keyCode", "F1");
		Map<String, Object> key = (Map<String, Object>) dao.getPoskeyboardtemplateList(map("erpCode", "E1", "templateId", "66")).get(0);
		assertEquals("Keys", key.get("templateName"));
		assertEquals("F1", key.get("keyCode"));

		db.insert("selfgoodstemplate", "templateId", 30, "templateName", "Fav", "funcode", "101", "displayCatCode", "601,602",
				"erpCode", "E1", "mkt", "M1", "status", "1");
		db.insert("selfgoodsdetailpub", "templateId", 30, "displayCatCode", 601, "goodCode", "G1", "weekDay3", 1);
		db.insert("selfgoodsdetailpub", "templateId", 30, "displayCatCode", 601, "goodCode", "G2", "weekDay3", 0);
		db.insert("posdictionarydata", "dictDataId", 601, "dictCode", "ZSFL", "dictDatacnname", "Drinks");
		List<Map<String, Object>> week = dao.getSelfGoodsTemplate(map("templateId", "30", "weekDay3", "weekDay3"));
		assertEquals(1, week.size());
		assertEquals("Drinks", week.get(0).get("dictDatacnname"));
		List<Selfgoodstemplate> tpl = ext.getSelfGoodsTemplate(map("erpCode", "E1", "mkt", "M1", "funcode", "101", "status", "1"));
		assertEquals(Long.valueOf(30), tpl.get(0).getTemplateId());
		assertEquals(0, ext.getSelfGoodsTemplate(map("erpCode", "E1", "mkt", "M1", "funcode", "102", "status", "1")).size());
		assertEquals("601,602", ((Selfgoodstemplate) ext.getSelfGoodsTemplateByTemplateId(map("templateId", "30")).get(0)).getDisplayCatCode());
		assertEquals(1, ext.getPosdictionarydata(map("dictCode", "ZSFL")).size());

		db.insert("salegoods", "sgid", 900, "goodsCode", "G1", "barNo", "B1", "erpCode", "E1", "shopCode", "M1",
				"mainBarcodeFlag", 1, "salePrice", 3.5, "categoryId", 40);
		db.insert("salegoods", "sgid", 901, "goodsCode", "G1", "barNo", "B2", "erpCode", "E1", "shopCode", "M1", "mainBarcodeFlag", 0);
		Salegoods goods = (Salegoods) ext.getSaleGoodsByBarNo(map("erpCode", "E1", "shopCode", "M1", "barNo", "B1")).get(0);
		assertEquals(Boolean.TRUE, goods.getMainBarcodeFlag());
		assertEquals(0, new BigDecimal("3.5").compareTo(goods.getSalePrice()));
		assertEquals(2, ext.getSaleGoodsByGoodsCode(map("erpCode", "E1", "shopCode", "M1", "goodsCode", "G1")).size());
		db.insert("salegoodsimageref", "sgirid", 1, "sgid", 900, "imageType", 1, "imageUrl", "g1.png");
		db.insert("salegoodsimageref", "sgirid", 2, "sgid", 901, "imageType", 2, "imageUrl", "g1b.png");
		List<Map<String, Object>> images = ext.getSaleGoodsImageRef(map("imageType", 1, "sgid", JSONArray.parseArray("[900,901]")));
		assertEquals(1, images.size());
		assertEquals("g1.png", images.get(0).get("imageUrl"));
		db.insert("categoryproperty", "categoryId", 40, "propertyName", "Cold");
		assertEquals("Cold", ((Map) ext.getCategoryProperty(map("categoryId", JSONArray.parseArray("[40]"))).get(0)).get("propertyName"));

		db.insert("adstrategytemplate", "templateId", 20, "type", "0", "version", "v1", "versionPath", "/ad/v1", "erpCode", "E1",
				"mkt", "M1", "syjgrpid", "G1", "adStatus", "1", "effectiveDate", "2024-01-01 00:00:00");
		db.insert("adstrategytemplate", "templateId", 21, "type", "0", "erpCode", "E1", "mkt", "M1", "syjgrpid", "G1", "adStatus", "0");
		List<Adstrategytemplate> ads = ext.getAdstrategytemplate(map("syjgrpid", "G1", "mkt", "M1", "erpCode", "E1", "adStatus", "1"));
		assertEquals(1, ads.size());
		assertEquals(new SimpleDateFormat("yyyy-MM-dd").parse("2024-01-01"), ads.get(0).getEffectiveDate());
		db.insert("adstrategydetail", "templateId", 20, "orderNum", 2, "adName", "second");
		db.insert("adstrategydetail", "templateId", 20, "orderNum", 1, "adName", "first");
		List<Adstrategydetail> details = ext.getAdstrategydetail(map("templateId", 20L));
		assertEquals("first", details.get(0).getAdName());
		assertEquals(2, details.size());
	}

	/** No matching row gives an empty list (or 0); a database without the table gives null. */
	@Test
	public void emptyAndUnroutedQueries() throws Exception {
		assertEquals(0, dao.getShop(map("shopCode", "NONE")).size());
		assertEquals(0, ext.getCashiermoneyrecord(map("mkt", "M1", "erpCode", "E1", "cashierNo", "1001")).size());
		assertEquals(0L, ext.getMaxPayInCode(map("syjh", "001", "mkt", "M1", "erpCode", "E1")));

		// TestDaoImpl reads the database it is handed, outside the routing
		db.insert("test", "name", "n1");
		assertEquals(Arrays.asList("n1"), new TestDaoImpl().getName2("org.sqlite.JDBC", db.url));
		assertNull(new TestDaoImpl().getName2("org.sqlite.JDBC", "jdbc:sqlite:" + tmp.newFolder() + "/empty.db"));
	}
}
