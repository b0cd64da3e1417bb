package com.calnotor.commonkit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.alibaba.fastjson.JSONObject;
import com.dorritor.base.model.wslf.ErrorInfoDef;
import com.dorritor.base.model.wslf.request.CheckPasswordReqDef;

import org.junit.Test;

public class ConvertTest {

	@Test
	public void fieldsArePaddedToTheirWidth() {
		assertEquals("PV  ", Convert.increaseChar("PV", ' ', 4));
		assertEquals("    ", Convert.increaseChar(null, ' ', 4));
		// 超长不截断
		assertEquals("20001", Convert.increaseChar("20001", ' ', 4));
		assertEquals("000012345", Convert.padLeft("12345", '0', 9));

		JSONObject json = new JSONObject();
		json.put("erpCode", "E01");
		json.put("terminalNo", "T9");
		json.put("consumersCard", "C1");
		json.put("terminalOperator", "OP");
		CheckPasswordReqDef req = new CheckPasswordReqDef(json);
		req.setValidNO("1234");
		String line = req.toString();
		assertEquals(144, line.length());
		assertEquals("E01", line.substring(20, 40).trim());
		assertEquals("1234", line.substring(140));
	}

	@Test
	public void fieldsAreCutByCharacterRange() {
		assertEquals("bc", Convert.newSubString("abcd", 1, 3));
		assertEquals("cd", Convert.newSubString("abcd", 2, 10));
		assertEquals("", Convert.newSubString("abcd", 4, 8));

		String msg = Convert.increaseChar("卡号不存在", ' ', 100);
		ErrorInfoDef err = new ErrorInfoDef("0111JQ0" + msg + "1234");
		assertEquals("JQ", err.getRequstType());
		assertEquals("0", err.getResult());
		assertEquals("卡号不存在", err.getErrMes());
		assertEquals("1234", err.getValidNO());
		// 应答不全时缺的字段为空串
		assertEquals("", new ErrorInfoDef("0111JQ1").getErrMes());
		assertNull(new ErrorInfoDef("").getResult());
	}
}
