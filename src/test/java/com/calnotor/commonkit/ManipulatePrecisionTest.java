/*
 * Checks decimal-exact arithmetic and the rounding modes of ManipulatePrecision. Every assertion
 * uses delta 0, so each result must equal the expected double exactly.
 */
package com.calnotor.commonkit;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class ManipulatePrecisionTest {

	@Test
	public void arithmeticIsDecimalExact() {
		// 0.1 + 0.2 in plain double arithmetic is 0.30000000000000004, so getting exactly 0.3
		// shows that add works in decimals.
		assertEquals(0.3, ManipulatePrecision.add(0.1, 0.2), 0);
		assertEquals(0.1, ManipulatePrecision.sub(1.0, 0.9), 0);
		// 拆行：先除后乘
		assertEquals(6.0, ManipulatePrecision.mul(ManipulatePrecision.div(10, 5), 3), 0);
		assertEquals(3.3333333333, ManipulatePrecision.div(10, 3), 0);
		// 按汇率折算，四舍五入到分
		assertEquals(2.88, ManipulatePrecision.mul(2.5, 1.15, 2), 0);
		assertEquals("12.50", ManipulatePrecision.doubleToString(12.5));
	}

	/**
	 * 2.675 stored as a double lies just under 2.675, so getting 2.68 shows that rounding is done
	 * on the decimal value.
	 */
	@Test
	public void doubleConvertModesTruncateRoundAndRoundUp() {
		// 1 四舍五入(缺省)
		assertEquals(2.68, ManipulatePrecision.doubleConvert(2.675), 0);
		// 0 截断：电子秤金额先按 0.001 截断
		assertEquals(1.234, ManipulatePrecision.doubleConvert(1.2349, 3, 0), 0);
		// 2 进位
		assertEquals(1.24, ManipulatePrecision.doubleConvert(1.231, 2, 2), 0);
		// double 误差不算尾数
		assertEquals(0.3, ManipulatePrecision.doubleConvert(0.1 + 0.2, 2, 2), 0);
	}

	@Test
	public void doubleCompareAtScale() {
		assertEquals(0, ManipulatePrecision.doubleCompare(0.004, 0, 2));
		// 0.005 rounds up to 0.01 at scale 2 and so compares greater than 0, while 0.004 rounds to
		// 0.
		assertEquals(1, ManipulatePrecision.doubleCompare(0.005, 0, 2));
	}

	@Test
	public void detailOverFlowFollowsPrecisionMode() {
		// As the cases show: null rounds half up to two decimals; modes 1, 2 and 3 round half up,
		// truncate and round up at one decimal; modes 4, 5 and 6 do the same at whole units; A
		// rounds up and B truncates at two decimals.
		assertEquals(12.38, ManipulatePrecision.getDetailOverFlow(12.375, null), 0);
		assertEquals(12.4, ManipulatePrecision.getDetailOverFlow(12.35, "1"), 0);
		assertEquals(12.3, ManipulatePrecision.getDetailOverFlow(12.39, "2"), 0);
		assertEquals(12.4, ManipulatePrecision.getDetailOverFlow(12.31, "3"), 0);
		assertEquals(13.0, ManipulatePrecision.getDetailOverFlow(12.5, "4"), 0);
		assertEquals(12.0, ManipulatePrecision.getDetailOverFlow(12.99, "5"), 0);
		assertEquals(13.0, ManipulatePrecision.getDetailOverFlow(12.01, "6"), 0);
		assertEquals(12.38, ManipulatePrecision.getDetailOverFlow(12.371, "A"), 0);
		assertEquals(12.37, ManipulatePrecision.getDetailOverFlow(12.379, "B"), 0);
	}

	@Test
	public void moneyByPrecisionRoundsToTheNoteUnit() {
		assertEquals(12.4, ManipulatePrecision.getMoneyByPrecision(12.35, "0", "0.1"), 0);
		// 12.26 rounds up to the next 0.5 step, 12.5.
		assertEquals(12.5, ManipulatePrecision.getMoneyByPrecision(12.26, "3", "0.5"), 0);
		assertEquals(12.5, ManipulatePrecision.getMoneyByPrecision(12.99, "2", "0.5"), 0);
		assertEquals(12.0, ManipulatePrecision.getMoneyByPrecision(12.99, "B", "1"), 0);
		assertEquals(12.35, ManipulatePrecision.getMoneyByPrecision(12.345, "0", null), 0);
		assertEquals(0.3, ManipulatePrecision.getMoneyByPrecision(0.1 + 0.2, "A", "0.1"), 0);
	}
}
