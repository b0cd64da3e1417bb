/*
 * Runs LocalDbTools against a live MariaDB. Class setup opens one shared connection and recreates
 * three stored procedures. Each database test prepares a call, binds it through a request method,
 * executes it, and reads out parameters or selected rows back through a response method. The last
 * test checks the map-to-bean copy helpers without the database. Setup must run before any test,
 * the connection is closed once after all of them, and each test closes its own statements.
 */
package com.dorritor.base.util.db;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

import java.sql.CallableStatement;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.Statement;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/**
 * Stored procedures on the MariaDB of this machine (root, empty password, database test), which
 * .ci/run starts.
 */
public class LocalDbToolsTest {

	/**
	 * Shared by every test: opened in createProcedures and closed only in close.
	 */
	private static Connection conn;

	private final LocalDbTools tools = new LocalDbTools();

	@BeforeClass
	public static void createProcedures() throws Exception {
		conn = DriverManager.getConnection("jdbc:mariadb://127.0.0.1:3306/test?sslMode=disable", "root", "");
		try (Statement st = conn.createStatement()) {
			// Each drop comes first so setup can rerun on a database that still holds the
			// procedures from an earlier run, since create procedure fails when the name already
			// exists.
			st.execute("drop procedure if exists ldt_echo");
			// Each input is changed so every output type can be told apart. For example 3,
			// 9000000000 and 2.5 come back as 4, 18000000000 and 1.25. The bigint input is past
			// int range, so it shows the l code binds a long.
			st.execute("create procedure ldt_echo(in p_s varchar(50) character set utf8mb4, in p_i int,"
					+ " in p_l bigint, in p_d double, out o_s varchar(50) character set utf8mb4, out o_i int,"
					+ " out o_l bigint, out o_d double)"
					+ " begin set o_s = concat(p_s, '!'); set o_i = p_i + 1; set o_l = p_l * 2; set o_d = p_d / 2; end");
			st.execute("drop procedure if exists ldt_adjust");
			// The out parameter sits between two inputs, so the call works only if the sequence
			// value lands in the third position, after the output.
			st.execute("create procedure ldt_adjust(in p_code varchar(20), out o_msg varchar(40), in p_seq int)"
					+ " begin set o_msg = concat(p_code, '/', p_seq); end");
			st.execute("drop procedure if exists ldt_rows");
			// Returns a result set instead of out parameters: for p_min 2 it yields ("G2", 4) and
			// ("G3", 6).
			st.execute("create procedure ldt_rows(in p_min int)"
					+ " begin select concat('G', p_min), p_min * 2 union all select concat('G', p_min + 1), (p_min + 1) * 2; end");
		}
	}

	@AfterClass
	public static void close() throws Exception {
		conn.close();
	}

	@Test
	public void bindsInputsAndReadsOutputsWithTheCharsetConversion() throws Exception {
		// strings go to the database as their UTF-8 bytes read as ISO-8859-1, and come back the same way
		CallableStatement cs = tools.paseCallableStatementReq(conn.prepareCall("{call ldt_echo(?,?,?,?,?,?,?,?)}"),
				"{name:'收银台',qty:'3',seq:'9000000000',amt:'2.5'}", "name,qty,seq,amt#s,i,l,d",
				"rname,rqty,rseq,ramt#s,i,l,d", "ISO-8859-1#UTF-8");
		// Out values can be read only after the statement has run.
		cs.execute();
		HashMap out = tools.paseCallableStatementRop(cs, "name,qty,seq,amt#s,i,l,d", "rname,rqty,rseq,ramt#s,i,l,d",
				"ISO-8859-1#UTF-8");
		assertEquals("收银台!", out.get("rname"));
		assertEquals(4, out.get("rqty"));
		assertEquals(18000000000L, out.get("rseq"));
		assertEquals(1.25, (Double) out.get("ramt"), 0);
		cs.close();
		// an empty int input is bound as 0
		cs = tools.paseCallableStatementReq(conn.prepareCall("{call ldt_echo(?,?,?,?,?,?,?,?)}"),
				"{name:'a',qty:'',seq:'1',amt:'1'}", "name,qty,seq,amt#s,i,l,d", "rname,rqty,rseq,ramt#s,i,l,d", "UTF-8#UTF-8");
		cs.execute();
		assertEquals(1, tools.paseCallableStatementRop(cs, "name,qty,seq,amt#s,i,l,d", "rname,rqty,rseq,ramt#s,i,l,d", "UTF-8#UTF-8").get("rqty"));
		cs.close();
	}

	@Test
	public void bindsVadjustseqAfterTheOutputs() throws Exception {
		// Only code is listed as an input. The vadjustseq key in the JSON is what fills the third
		// parameter, after msg.
		CallableStatement cs = tools.paseCallableStatementRes(conn.prepareCall("{call ldt_adjust(?,?,?)}"),
				"{code:'A1',vadjustseq:'7'}", "code#s", "msg#s", "UTF-8#UTF-8");
		cs.execute();
		assertEquals("A1/7", tools.paseCallableStatementRop(cs, "code#s", "msg#s", "UTF-8#UTF-8").get("msg"));
		cs.close();
	}

	@Test
	public void readsTheRowsAProcedureSelects() throws Exception {
		CallableStatement cs = tools.paseCallableStatementReq(conn.prepareCall("{call ldt_rows(?)}"), "{min:'2'}",
				"min#i", "code,qty#rc_null", "UTF-8#UTF-8");
		cs.execute();
		List<Map> rows = tools.paseCallableStatementRopRc(cs, "min#i", "code,qty#rc_null");
		assertEquals(2, rows.size());
		assertEquals("G2", rows.get(0).get("code"));
		// Column values come back as strings: the second row's qty is (2 + 1) * 2 = 6, read as
		// "6".
		assertEquals("6", rows.get(1).get("qty"));
		cs.close();
	}

	/**
	 * Bean with one public field for each kind the copy helpers convert to: String, int, double,
	 * long and char.
	 */
	public static class Goods {
		public String name;
		public int qty;
		public double amt;
		public long seq;
		public char flag;
	}

	@Test
	public void copiesMapValuesIntoFields() {
		Map<String, Object> map = new HashMap<>();
		map.put("name", " 苹果 ");
		map.put("qty", "0.00");
		map.put("amt", "2.50");
		map.put("flag", "Y");
		Goods goods = new Goods();
		// the Map form trims strings, takes "0.00" as 0, and leaves a missing number at 0
		assertTrue(LocalDbTools.ConvertToObject(goods, map, new String[] {"name", "qty", "amt", "seq", "flag"}, "UTF-8#UTF-8"));
		assertEquals("苹果", goods.name);
		assertEquals(0, goods.qty);
		assertEquals(2.5, goods.amt, 0);
		assertEquals(0L, goods.seq);
		assertEquals('Y', goods.flag);

		HashMap<String, Object> row = new HashMap<>();
		row.put("name", " 苹果 ");
		row.put("seq", "12");
		goods = new Goods();
		// without transcoding strings are copied as they are
		assertTrue(LocalDbTools.ConvertToObjectNoTranscoding(goods, row, new String[] {"name", "seq"}));
		assertEquals(" 苹果 ", goods.name);
		assertEquals(12L, goods.seq);
		// a name the bean lacks stops the copy
		assertFalse(LocalDbTools.ConvertToObject(goods, row, new String[] {"price"}, "UTF-8#UTF-8"));
		assertFalse(LocalDbTools.ConvertToObjectNoTranscoding(goods, row, new String[] {"price"}));
	}
}
