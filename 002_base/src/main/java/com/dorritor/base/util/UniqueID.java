/*
 * Hands out increasing long IDs across threads through a compare-and-set retry loop.
 */
package com.dorritor.base.util;

import java.util.concurrent.atomic.AtomicLong;

/**
 * 进程内唯一的长整型ID：毫秒时间戳*1000起步，同一毫秒内逐个加1，始终递增
 */
public class UniqueID {

	private static final AtomicLong last = new AtomicLong();

	public static long getUniqueID() {
		long now = System.currentTimeMillis() * 1000;
		while (true) {
			long prev = last.get();
			// Within the same millisecond, a last value of 5000 and a now of 5000 give 5001.
			long next = now > prev ? now : prev + 1;
			if (last.compareAndSet(prev, next)) {
				return next;
			}
		}
	}
}
