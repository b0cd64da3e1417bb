/*
 * Each static method stands alone: the numeric parsers trim before parsing and return 0 on
 * failure, and the two goods-code methods pad or strip leading zeros.
 */
package com.dorritor.base.util;

import com.calnotor.commonkit.Convert;

import java.math.BigDecimal;

import org.apache.commons.lang.StringUtils;

/**
 * 类型转换：空值或无法解析的输入一律转为0(字符串转为"")，不抛异常
 */
public class CastUtil {

	public static String castString(String str) {
		return null == str ? "" : str;
	}

	public static String castString(int value) {
		return String.valueOf(value);
	}

	public static double castDouble(String str) {
		if (StringUtils.isBlank(str)) {
			return 0;
		}
		try {
			// Input is trimmed first, so " 12.5 " gives 12.5, while "abc" reaches the catch and
			// gives 0.
			return Double.parseDouble(str.trim());
		} catch (NumberFormatException e) {
			return 0;
		}
	}

	public static double castDouble(BigDecimal value) {
		return null == value ? 0 : value.doubleValue();
	}

	public static double castDouble(Double value) {
		return null == value ? 0 : value;
	}

	public static int castInt(String str) {
		if (StringUtils.isBlank(str)) {
			return 0;
		}
		try {
			// Out-of-range values such as "3000000000" and decimals such as "1.5" also throw here
			// and give 0.
			return Integer.parseInt(str.trim());
		} catch (NumberFormatException e) {
			return 0;
		}
	}

	public static long castLong(String str) {
		if (StringUtils.isBlank(str)) {
			return 0;
		}
		try {
			return Long.parseLong(str.trim());
		} catch (NumberFormatException e) {
			return 0;
		}
	}

	/**
	 * 店内码转为13位商品码：不足12位左补0至12位后加EAN-13校验位；已是13位的按前12位重算校验位。
	 * 非数字的码原样返回
	 */
	public static String castAeonGoodsCode(String code) {
		// Null, empty, longer-than-13 or non-digit codes come back unchanged.
		if (StringUtils.isEmpty(code) || code.length() > 13 || !StringUtils.isNumeric(code)) {
			return code;
		}
		// A 13-digit code drops its last digit; shorter codes are padded, so "123" becomes
		// "000000000123" before the result of Convert.convertProfitPriceCheckNum is appended.
		String body = code.length() == 13 ? code.substring(0, 12) : StringUtils.leftPad(code, 12, '0');
		return body + Convert.convertProfitPriceCheckNum(body);
	}

	/**
	 * 国内门店秤码转为商品编码：去掉前导0(全为0时保留一个0)
	 */
	public static String castCNAeonGoodsCode(String code) {
		if (null == code) {
			return null;
		}
		String s = code.trim().replaceFirst("^0+", "");
		// Examples: "00120" gives "120"; "000" strips to empty and becomes "0"; a blank input
		// returns an empty string.
		return s.length() == 0 && code.trim().length() > 0 ? "0" : s;
	}
}
