/*
 * Static helpers for fixed-width message fields, barcode check digits and tag-list comparison.
 * Padding and cutting accept null and short input without throwing. Both check-digit methods share
 * one modulo-10 routine that rejects non-digits. isListEqual compares lists by the sorted JSON
 * text of their elements.
 */
package com.calnotor.commonkit;

import com.alibaba.fastjson.JSON;
import com.dorritor.base.model.mainDataCentre.CategoryProperty;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.apache.commons.lang.StringUtils;

/**
 * 定长报文字段的补位、截取，条码校验位，以及其它转换
 */
public class Convert {

	/**
	 * 左补字符到 length 位(如条码前补 0)；null 按空串，已够长的原样返回
	 */
	public static String padLeft(String str, char ch, int length) {
		// For example, padLeft("123", '0', 6) gives "000123", and padLeft(null, '0', 3) gives
		// "000".
		return StringUtils.leftPad(StringUtils.defaultString(str), length, ch);
	}

	/**
	 * 定长字段：右补字符到 length 位；null 按空串，超长的不截断(原样返回)
	 */
	public static String increaseChar(String str, char ch, int length) {
		return StringUtils.rightPad(StringUtils.defaultString(str), length, ch);
	}

	/**
	 * 按字符位置截取定长字段 [begin, end)；超出报文长度的部分不取，整段超出时返回空串
	 */
	public static String newSubString(String str, int begin, int end) {
		if (str == null) {
			return "";
		}
		// end is clamped to the length and a negative begin to 0. For example, ("ABCDE", 3, 10)
		// gives "DE" and ("ABCDE", 5, 8) gives "".
		int e = Math.min(end, str.length());
		if (begin >= e) {
			return "";
		}
		return str.substring(Math.max(begin, 0), e);
	}

	/**
	 * 十进制文本转整数(忽略首尾空白)；不是整数时抛 NumberFormatException
	 */
	public static int toInt(String str) {
		return Integer.parseInt(StringUtils.trim(str));
	}

	/**
	 * 整条码的校验位：对除末位(校验位本身)之外的数字按 EAN/GS1 模 10 计算
	 */
	public static int convertProfitCheckNum(String barCode) {
		// The barcode must have at least one character, since the last one is dropped before the
		// check; "" throws StringIndexOutOfBoundsException.
		return checkNum(barCode.substring(0, barCode.length() - 1));
	}

	/**
	 * 折扣值的校验位：对全部数字按 EAN/GS1 模 10 计算
	 */
	public static int convertProfitPriceCheckNum(String value) {
		return checkNum(value);
	}

	/**
	 * 模 10 校验：自右向左，奇数位权 3、偶数位权 1，校验位 = (10 - 和 % 10) % 10；含非数字时抛 NumberFormatException
	 */
	private static int checkNum(String digits) {
		int sum = 0;
		// w alternates 3, 1, 3 through 4 - w, starting from the rightmost digit.
		for (int i = digits.length() - 1, w = 3; i >= 0; i--, w = 4 - w) {
			char c = digits.charAt(i);
			if (c < '0' || c > '9') {
				throw new NumberFormatException(digits);
			}
			sum += (c - '0') * w;
		}
		// The outer % 10 makes a sum that is already a multiple of ten give 0, not 10. For
		// example, "123" gives 3*3 + 2*1 + 1*3 = 14 and check digit 6; "" gives 0.
		return (10 - sum % 10) % 10;
	}

	/**
	 * 两个商品智能标签列表是否相同：不计顺序，逐个比较标签的全部属性；null 与空列表相同
	 */
	public static boolean isListEqual(List<CategoryProperty> list1, List<CategoryProperty> list2) {
		List<String> a = toJsonList(list1);
		List<String> b = toJsonList(list2);
		// Duplicates count, so [a, a, b] and [a, b, b] are unequal; equality rests on fastjson's
		// text of every serialized property.
		return a.equals(b);
	}

	private static List<String> toJsonList(List<CategoryProperty> list) {
		List<String> out = new ArrayList<String>();
		if (list != null) {
			for (CategoryProperty p : list) {
				out.add(JSON.toJSONString(p));
			}
		}
		// Sorting the JSON texts makes the comparison ignore the order of the lists.
		Collections.sort(out);
		return out;
	}
}
