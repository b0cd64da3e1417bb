package com.calnotor.commonkit;

/**
 * 字符串处理
 */
public class ManipulateStr {

	/**
	 * 取第 index 个字符；字符串为 null 或不够长时返回 '\0'
	 */
	public static char readIndexChar(String str, int index) {
		// A negative index also gives '\0', which a caller cannot tell apart from a real NUL
		// character.
		if (str == null || index < 0 || index >= str.length()) {
			return '\0';
		}
		return str.charAt(index);
	}
}
