/*
 * Builds a dash-free random UUID, a numeric ID from UniqueID, and a flow number whose four-digit
 * tail comes from one counter shared by the whole process.
 */
package com.dorritor.base.util;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.UUID;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * 生成商品行guid、支付行puid和交易流水号
 */
public class UUIDUtils {

	// 流水号末尾的4位序号，0001~9999循环
	private static final AtomicInteger flowSeq = new AtomicInteger();

	/**
	 * 商品行唯一标识：32位十六进制，不带横线
	 */
	public static String buildGuid() {
		return UUID.randomUUID().toString().replace("-", "");
	}

	/**
	 * 支付行唯一标识：纯数字(支付行的rownoId取puid，订单中心按长整型解析)
	 */
	public static String buildPuid() {
		return String.valueOf(UniqueID.getUniqueID());
	}

	/**
	 * 交易流水号 = 企业ID + 门店号 + 终端号 + yyyyMMddHHmmss + 4位序号
	 */
	public static String buildFlowNo(String entId, String shopCode, String terminalNo) {
		// Runs from 1 to 9999 and then back to 1; the counter starts at 0, so the first call gives
		// 1.
		int seq = flowSeq.updateAndGet(i -> i >= 9999 ? 1 : i + 1);
		return entId + shopCode + terminalNo + new SimpleDateFormat("yyyyMMddHHmmss").format(new Date())
				+ String.format("%04d", seq);
	}
}
