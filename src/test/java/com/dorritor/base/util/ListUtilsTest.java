package com.dorritor.base.util;

import static org.junit.Assert.assertEquals;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;

public class ListUtilsTest {

	@Test
	public void compareIsNumericForNumbersAndTextOtherwise() {
		// 备用金：现金存量超过限额时 compareTo 为1
		assertEquals(1, ListUtils.compareTo("10.00", "9"));
		assertEquals(0, ListUtils.compareTo("0.00", "0"));
		assertEquals(-1, ListUtils.compareTo("-1", "0"));
		// 自助商品按更新时间文本倒序
		assertEquals(1, ListUtils.compareTo("2024-05-10 08:00:00", "2024-05-09 23:00:00"));
		assertEquals(-1, ListUtils.compareTo(null, "0"));
	}

	@Test
	public void delRepeatKeepsFirstOccurrencesInPlace() {
		List<String> codes = new ArrayList<>(Arrays.asList("A1", "B2", "A1", "C3", "B2"));
		ListUtils.delRepeat(codes);
		assertEquals(Arrays.asList("A1", "B2", "C3"), codes);
	}
}
