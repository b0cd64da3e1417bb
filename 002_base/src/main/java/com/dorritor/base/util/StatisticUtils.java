/*
 * Keeps one shared atomic counter per URL in a concurrent map; a counter is created on its first
 * increment and is never removed.
 */
package com.dorritor.base.util;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * 按请求地址统计正在进行中的远程调用数：发出前加1，结束(成功或失败)后减1
 */
public class StatisticUtils {

	private static final Map<String, AtomicInteger> inFlight = new ConcurrentHashMap<>();

	public static void onIncrementMethod(String url, long startMillis) {
		inFlight.computeIfAbsent(url, k -> new AtomicInteger()).incrementAndGet();
	}

	public static void onDecrementMethod(String url, long elapsedMillis) {
		AtomicInteger count = inFlight.get(url);
		// A decrement for a URL that was never incremented is ignored, so no counter is created
		// for it.
		if (null != count) {
			count.decrementAndGet();
		}
	}

}
