/*
 * Callers get every commons-lang helper through this class name; hasText is just isNotBlank, so
 * null gives false.
 */
package com.dorritor.base.util;

/**
 * commons-lang的StringUtils，另加hasText
 */
public class StringUtils extends org.apache.commons.lang.StringUtils {

	/**
	 * 含有至少一个非空白字符时为true
	 */
	public static boolean hasText(String str) {
		return isNotBlank(str);
	}
}
