package com.calnotor.business.dao.impl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.fail;

import com.alibaba.fastjson.JSONArray;
import com.calnotor.exception.ServiceRuntimeException;
import com.dorritor.base.model.pos.Paymentmethod;
import com.dorritor.base.model.pos.Paymentmethodref;
import com.dorritor.base.model.pos.Syspara;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.Statement;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/**
 * The local-database queries that no job reaches through PosLocalServerTest: pay template folders,
 * the pay-method fallback look-ups of InitBsApi.getPayTemplate, the group-level SALE parameter and
 * a failed query of InitLocalDaoExt.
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

	/** InitBsApi.getPayTemplateItem: items in display order, a folder carrying its own level-2 items. */
	@Test
	public void payTemplateFolderCarriesItsChildren() throws Exception {
		db.insert("paytemplateitem", "itemId", 1, "templateId", 5, "level", 1, "dispseqno", 2, "folderFlag", 1, "folderName", "Cards");
		db.insert("paytemplateitem", "itemId", 2, "templateId", 5, "level", 1, "dispseqno", 1, "folderFlag", 0, "paycode", "01");
		db.insert("paytemplateitem", "itemId", 3, "templateId", 5, "level", 2, "parentId", 1, "folderFlag", 0, "paycode", "02");
		db.insert("paytemplateitem", "itemId", 4, "templateId", 6, "level", 2, "parentId", 1, "folderFlag", 0, "paycode", "03");
		JSONArray items = (JSONArray) dao.getPaytemplateitem("5").getData();
		assertEquals(2, items.size());
		assertEquals("01", items.getJSONObject(0).getString("paycode"));
		assertEquals(1, ((List) items.getJSONObject(1).get("children")).size());
	}

	/** InitBsApi.getPayTemplate: pay methods the till may use, the dictionary, references and ERP pay methods. */
	@Test
	public void payMethodLookups() throws Exception {
		db.insert("paymentmethod", "payCode", "01", "payName", "Cash", "erpCode", "E1", "posAbleFlag", "1", "status", "1",
				"entId", 1001, "roundPrecision", 0.01);
		db.insert("paymentmethod", "payCode", "02", "payName", "Card", "erpCode", "E1", "posAbleFlag", "0", "status", "1", "entId", 1001);
		db.insert("dictionarydata", "dictDataCode", "02", "erpCode", "-1");
		db.insert("paymentmethodref", "payCode", "01", "erpCode", "E1", "paymentModeId", "PM1");
		db.insert("erppaymentmethod", "payCode", "PM1", "erpCode", "E1", "status", "1");
		List<Paymentmethod> pm = dao.getPm(Arrays.asList("01", "02"), "E1");
		assertEquals(1, pm.size());
		assertEquals("0.01", pm.get(0).getRoundPrecision().toString());
		assertEquals(1, dao.getDictionarydata(Arrays.asList("02"), Arrays.asList("E1", "-1")).size());
		assertEquals("Card", ((Paymentmethod) dao.getPm2(Arrays.asList("02"), "E1").get(0)).getPayName());
		assertEquals("PM1", ((Paymentmethodref) dao.getPaymentmethodref(Arrays.asList("01"), "E1").get(0)).getPaymentModeId());
		assertEquals(1, dao.getErppaymentmethod(Arrays.asList("PM1"), "E1").size());
		// PayInModBsApi.getPayInMode: every code of the template, whether the till may use it or not
		assertEquals(2, dao.getPaymentmethod(Arrays.asList("01", "02"), "E1", 1001L).size());
	}

	/** SelfgoodstemplateBsApi.getSaleCode: without a store-level SALE parameter, the group's one. */
	@Test
	public void groupLevelSaleParameter() throws Exception {
		db.insert("syspara", "status", "Y", "statu", "1", "templateType", "1", "mktgroupcode", "MG1", "code", "SALE", "paravalue", "101");
		db.insert("syspara", "status", "Y", "statu", "1", "templateType", "1", "mkt", "M1", "code", "SALE", "paravalue", "102");
		List<Syspara> sale = dao.getSysparaByMktGroup(map("mktgroupcode", "MG1", "code", "SALE", "statu", "1", "status", "Y",
				"templateType", "1"));
		assertEquals(1, sale.size());
		assertEquals("101", sale.get(0).getParavalue());
	}

	/** A query the database can't run gives null; the highest pay-in code is then no answer, not 0. */
	@Test
	public void failedQueryGivesNull() throws Exception {
		try (Connection conn = DriverManager.getConnection(db.url); Statement st = conn.createStatement()) {
			st.executeUpdate("drop table operuser");
			st.executeUpdate("drop table payinhead");
		}
		assertNull(ext.getOperUserList(map("gh", "1001", "erpCode", "E1")));
		try {
			ext.getMaxPayInCode(map("syjh", "001", "mkt", "M1", "erpCode", "E1"));
			fail();
		} catch (ServiceRuntimeException e) {
			assertEquals("查询缴款单号失败: 查询出错", e.getMessage());
		}
	}
}
