/*
 * Sends messages to a PosLog named after the cache mode, so each mode gets its own daily file, and
 * each line is prefixed with the class name. error writes the full stack trace as one entry.
 */
package com.calnotor.log;

import java.io.PrintWriter;
import java.io.StringWriter;

/**
 * 按缓存模式(local、redis 等)分日志记录，每行带上记录日志的类名
 */
public class PosLogUtil {

	public static void info(String mode, Class<?> clazz, String msg) {
		PosLog.getLog(mode).write("INFO", clazz.getName() + " - " + msg);
	}

	public static void error(String mode, Class<?> clazz, Exception e) {
		StringWriter sw = new StringWriter();
		// trim removes the trailing line break of the printed trace.
		e.printStackTrace(new PrintWriter(sw));
		PosLog.getLog(mode).write("ERROR", clazz.getName() + " - " + sw.toString().trim());
	}
}
