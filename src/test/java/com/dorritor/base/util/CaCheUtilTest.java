package com.dorritor.base.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class CaCheUtilTest {

	@Test
	public void localCacheKeepsAndDropsAValue() {
		CaCheUtil.buildLocalCahe("local");
		assertTrue(CaCheUtil.set("local", "flow-1", "{\"flowNo\":\"1\"}", 0));
		assertTrue(CaCheUtil.hasKey("local", "flow-1"));
		assertEquals("{\"flowNo\":\"1\"}", CaCheUtil.get("local", "flow-1"));
		CaCheUtil.del("local", "flow-1");
		assertFalse(CaCheUtil.hasKey("local", "flow-1"));
		assertNull(CaCheUtil.get("local", "flow-1"));
	}
}
