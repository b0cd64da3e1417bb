package com.dorritor.base.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import java.sql.Timestamp;

import org.junit.Test;

public class DateUtilsTest {

	@Test
	public void weekdayNamesTheTemplateColumn() {
		// 2024-05-13 为星期一，2024-05-19 为星期日；自助商品模板按 weekDay1~weekDay7 过滤
		assertEquals("weekDay1", DateUtils.getWeekOfDate(DateUtils.parseDate("2024-05-13")));
		assertEquals("weekDay7", DateUtils.getWeekOfDate(DateUtils.parseDate("2024-05-19 23:59:59")));
	}

	@Test
	public void formatAndParseShareOnePattern() {
		Timestamp t = DateUtils.parseDate("2020-05-10 08:30:00");
		assertEquals("2020-05-10 08:30:00", DateUtils.formatDateTime(t));
		assertNull(DateUtils.parseDate("10/05/2020"));
		assertNull(DateUtils.formatDateTime(null));
	}
}
