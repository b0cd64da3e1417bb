package com.calnotor.commonkit;

/**
 * 通用方法
 */
public class CommonMethod {

	/**
	 * 字符串为 null 或空串时返回默认值，否则原样返回
	 */
	public static String isNull(String str, String defaultValue) {
		if (str == null || str.length() == 0) {
			return defaultValue;
		}
		return str;
	}
}
