/*
 * Checks that OperUser copies operator and role data from a parsed POS manager response.
 */
package com.dorritor.base.model.posManager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.alibaba.fastjson.JSONObject;
import com.dorritor.base.model.pos.OperUser;
import com.dorritor.base.model.posManager.response.OperUserOut;
import org.junit.Test;

public class PosManagerRecordsTest {

	/**
	 * POS管理中心返回的操作员与角色：有效期按文本保存，上下浮比例为百分比转小数
	 */
	@Test
	public void operatorAndRoleFromPosManagerBecomeTheCashier() {
		String response = "{\"operuser\":{\"cardno\":\"C01\",\"gh\":\"1001\",\"name\":\"Li\",\"maxdate\":\"2030-12-31\"},"
				+ "\"posrole\":{\"isgrant\":\"Y\",\"privth\":\"Y\",\"privthje\":500,\"privqtje1\":85,\"privqtje2\":120,\"privqtje4\":300}}";
		OperUser u = new OperUser(JSONObject.parseObject(response, OperUserOut.class));
		assertEquals("2030-12-31", u.getMaxdate());
		assertEquals("Y", u.getIsgrant());
		// privqtje1 of 85 becomes 0.85, and privqtje2 of 120 becomes 1.2.
		assertEquals(0.85, u.getAdjustLow(), 0.0001);
		assertEquals(1.2, u.getAdjustUpper(), 0.0001);
		// privqtje4 is copied as is, giving 300.
		assertEquals(300, u.getStorage(), 0.0001);

		// 没有角色时只取操作员信息
		u = new OperUser(JSONObject.parseObject("{\"operuser\":{\"gh\":\"1002\"}}", OperUserOut.class));
		// Without a role, the role fields stay null and the adjust ratio stays 0.
		assertNull(u.getIsgrant());
		assertEquals(0, u.getAdjustLow(), 0.0001);
	}
}
