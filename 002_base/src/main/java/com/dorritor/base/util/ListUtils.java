/*
 * Small list helpers: a string comparison that understands numbers, in-place removal of
 * duplicates, and grouping of map rows by a key.
 */
package com.dorritor.base.util;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;

/**
 * 列表去重、分组与比较
 */
public class ListUtils {

	/**
	 * 比较两个字符串，返回-1、0或1：两者都是数字时按数值比较("10.00"大于"9"，"1.0"等于"1")，
	 * 否则按字符串比较；null排在最前
	 */
	public static int compareTo(String s1, String s2) {
		if (null == s1 || null == s2) {
			return null == s1 ? (null == s2 ? 0 : -1) : 1;
		}
		int ret;
		try {
			// If either side is not a number, both are compared as plain strings, so "10" against
			// "a" uses string order.
			ret = new BigDecimal(s1.trim()).compareTo(new BigDecimal(s2.trim()));
		} catch (NumberFormatException e) {
			ret = s1.compareTo(s2);
		}
		return Integer.signum(ret);
	}

	/**
	 * 原地去掉重复项，保留首次出现的顺序
	 */
	public static void delRepeat(List<String> list) {
		// LinkedHashSet keeps first-seen order, and a null entry is kept once.
		List<String> distinct = new ArrayList<>(new LinkedHashSet<>(list));
		list.clear();
		list.addAll(distinct);
	}

	/**
	 * 按key对应的值分组，组的顺序为首次出现的顺序
	 */
	public static Map<Object, List<Map<String, Object>>> groupBy(List<Map<String, Object>> list, String key) {
		Map<Object, List<Map<String, Object>>> groups = new LinkedHashMap<>();
		for (Map<String, Object> row : list) {
			// Rows missing the key, or holding null for it, are grouped together under a null key.
			groups.computeIfAbsent(row.get(key), k -> new ArrayList<>()).add(row);
		}
		return groups;
	}
}
