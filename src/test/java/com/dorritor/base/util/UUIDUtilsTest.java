package com.dorritor.base.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import java.text.SimpleDateFormat;

import org.junit.Test;

public class UUIDUtilsTest {

	@Test
	public void flowNoIsEntShopTerminalTimeAndSequence() throws Exception {
		long before = System.currentTimeMillis() / 1000 * 1000;
		String flowNo = UUIDUtils.buildFlowNo("1", "0101", "001");
		String next = UUIDUtils.buildFlowNo("1", "0101", "001");
		long after = System.currentTimeMillis();

		assertEquals("1" + "0101" + "001", flowNo.substring(0, 8));
		assertEquals(8 + 14 + 4, flowNo.length());
		long time = new SimpleDateFormat("yyyyMMddHHmmss").parse(flowNo.substring(8, 22)).getTime();
		assertTrue(time >= before && time <= after);
		assertTrue(flowNo.substring(22).matches("\\d{4}"));
		assertNotEquals(flowNo, next);
	}
}
