/*
 * Each logger holds only a name. write builds a timestamped line and either prints it or appends
 * it to a file for that name and day under the static logPath, opening and closing the file for
 * every line. One static lock serializes file writes across all loggers in the process. An
 * IOException sends the line to the console instead.
 */
package com.calnotor.log;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStreamWriter;
import java.io.Writer;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * 日志：设置了 logPath 时按 日志名_日期.log 追加写入 logPath 目录，否则输出到控制台
 */
public class PosLog {

	/** 日志输出路径，由 ApiBaseConfig 从 application.yml 读取 */
	public static String logPath;

	private static final Object LOCK = new Object();

	private final String name;

	private PosLog(String name) {
		// A null or blank name becomes "pos", so every logger has a usable file prefix.
		this.name = name == null || name.trim().length() == 0 ? "pos" : name.trim();
	}

	public static PosLog getLog(String name) {
		return new PosLog(name);
	}

	public void info(String msg) {
		write("INFO", msg);
	}

	void write(String level, String msg) {
		Date now = new Date();
		// New SimpleDateFormat objects are made on each call, because one instance is not safe to
		// share between threads.
		String line = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS").format(now) + " [" + level + "] ["
				+ Thread.currentThread().getName() + "] " + msg;
		String path = logPath;
		if (path == null || path.trim().length() == 0) {
			System.out.println(line);
			return;
		}
		// The file name is the logger name, an eight-digit date and ".log", so a new file starts
		// each day; for example, logger "local" writes local_<yyyyMMdd>.log.
		File file = new File(path.trim(), name + "_" + new SimpleDateFormat("yyyyMMdd").format(now) + ".log");
		synchronized (LOCK) {
			Writer w = null;
			try {
				// The log directory is created when missing; if that fails, opening the file
				// throws and the line goes to the console.
				file.getParentFile().mkdirs();
				w = new OutputStreamWriter(new FileOutputStream(file, true), "UTF-8");
				w.write(line);
				w.write(System.getProperty("line.separator"));
			} catch (IOException e) {
				// 写不了文件时不丢日志，改输出到控制台
				System.out.println(line);
			} finally {
				if (w != null) {
					try {
						w.close();
					} catch (IOException e) {
						System.out.println(line);
					}
				}
			}
		}
	}
}
