/*
 * Holds one string fallback helper.
 */
package com.calnotor.commonkit;

import org.apache.commons.lang.StringUtils;

/**
 * 通用方法
 */
public class CommonMethod {

	/**
	 * 字符串为 null 或空串时返回默认值，否则原样返回
	 */
	public static String isNull(String str, String defaultValue) {
		// Only null and "" are replaced; a string of spaces is returned unchanged.
		return StringUtils.defaultIfEmpty(str, defaultValue);
	}
}
