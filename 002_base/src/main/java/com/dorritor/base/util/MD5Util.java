/*
 * Computes the digest with MessageDigest and turns each of its 16 bytes into two hex characters.
 */
package com.dorritor.base.util;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * 密码摘要：登录时以MD5(密码)与operuser表中的passwd比较
 */
public class MD5Util {

	private static final char[] HEX = "0123456789ABCDEF".toCharArray();

	/**
	 * 返回UTF-8字节的MD5，32位大写十六进制
	 */
	public static String MD5(String s) {
		try {
			byte[] md = MessageDigest.getInstance("MD5").digest(s.getBytes(StandardCharsets.UTF_8));
			char[] str = new char[md.length * 2];
			for (int i = 0; i < md.length; i++) {
				// The unsigned shift and the 0xf mask keep each index in 0 to 15; byte 0xA5 gives
				// 10 and 5, so "A5".
				str[2 * i] = HEX[md[i] >>> 4 & 0xf];
				str[2 * i + 1] = HEX[md[i] & 0xf];
			}
			return new String(str);
		} catch (NoSuchAlgorithmException e) {
			throw new IllegalStateException(e);
		}
	}
}
