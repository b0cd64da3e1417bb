/*
 * Formats and parses dates, creating a new SimpleDateFormat on each call so no formatter instance
 * is shared between threads, and maps a date to a weekday column name.
 */
package com.dorritor.base.util;

import java.sql.Timestamp;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

/**
 * 日期格式化与解析，统一使用 yyyy-MM-dd HH:mm:ss
 */
public class DateUtils {

	private static final String DATE_TIME = "yyyy-MM-dd HH:mm:ss";

	private static final String DATE = "yyyy-MM-dd";

	/**
	 * 为null时返回null
	 */
	public static String formatDateTime(Date date) {
		return null == date ? null : new SimpleDateFormat(DATE_TIME).format(date);
	}

	/**
	 * 解析 yyyy-MM-dd HH:mm:ss 或 yyyy-MM-dd，都不符合时返回null
	 */
	public static Timestamp parseDate(String str) {
		if (null == str) {
			return null;
		}
		String s = str.trim();
		for (String pattern : new String[] { DATE_TIME, DATE }) {
			SimpleDateFormat format = new SimpleDateFormat(pattern);
			// Non-lenient parsing rejects a February 30th instead of rolling it into March.
			format.setLenient(false);
			try {
				// parse reads only a prefix of the string, so the date-time pattern must be tried
				// first; with the date-only pattern first, the time part would be dropped.
				return new Timestamp(format.parse(s).getTime());
			} catch (ParseException e) {
				// 试下一种格式
			}
		}
		return null;
	}

	/**
	 * 星期几对应自助商品模板的列名：星期一为weekDay1 ... 星期日为weekDay7
	 */
	public static String getWeekOfDate(Date date) {
		Calendar cal = Calendar.getInstance();
		cal.setTime(date);
		// DAY_OF_WEEK runs from 1 for Sunday to 7 for Saturday; subtracting 1 makes Sunday 0,
		// which maps to 7.
		int day = cal.get(Calendar.DAY_OF_WEEK) - 1;
		return "weekDay" + (day == 0 ? 7 : day);
	}
}
