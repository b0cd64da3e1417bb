/*
 * Checks that export formats a state as [code]name, that chinese gives the bare name, and that an
 * unused code throws ServiceRuntimeException naming the enum and the code.
 */
package com.dorritor.base.model.modeEnum;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import com.calnotor.exception.ServiceRuntimeException;

import org.junit.Test;

public class OrderStateEnumTest {

	@Test
	public void lookupByCodeAndUnknownCodeThrows() {
		assertEquals("[7]已完成", OrderStateEnum.export(7));
		assertEquals("已审核", OrderStateEnum.chinese(202));
		try {
			OrderStateEnum.export(5);
			fail("code 5 is unused");
		} catch (ServiceRuntimeException e) {
			assertEquals("ENUM ERROR[OrderStateEnum:5]", e.getMessage());
		}
	}
}
