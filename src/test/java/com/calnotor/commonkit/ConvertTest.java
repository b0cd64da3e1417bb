/*
 * Checks that increaseChar keeps a value longer than its width and that padLeft fills zeros on the
 * left.
 */
package com.calnotor.commonkit;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class ConvertTest {

	@Test
	public void fieldsArePaddedToTheirWidthButNeverCut() {
		// 超长不截断
		assertEquals("20001", Convert.increaseChar("20001", ' ', 4));
		// 条码前补 0
		assertEquals("000012345", Convert.padLeft("12345", '0', 9));
	}
}
