/*
 * Maps codes between the cashier side and the promotion centre: the precision mode, the bill
 * category, and payment flags in both directions. Each mapper returns a default rather than
 * throwing on null or unknown codes.
 */
package com.dorritor.base.util;

import com.dorritor.base.model.pos.Payment;

import org.apache.commons.lang.StringUtils;

/**
 * 收银端与促销中心之间的代码转换
 */
public class DataExchageUtils {

	/**
	 * 支付渠道优惠行的券类型(付款拆出的商户优惠、平台优惠行)
	 */
	private static final String MERCHANT_DISCOUNT = "MERCHANTDISCOUNT";
	private static final String PLATFORM_DISCOUNT = "PLATFORMDISCOUNT";

	/**
	 * 商品尾数处理方式、支付方式舍入方式(sswrfs)、订单精度模式 转为 ManipulatePrecision 的精度模式：
	 * "0"~"6"、"A"、"B"原样(字母不分大小写)；空值或未定义的方式按"0"(保留到分，四舍五入)
	 */
	public static String exchangePrecisionMode(String prcutMode) {
		String mode = StringUtils.trimToEmpty(prcutMode).toUpperCase();
		// Example: " a " trims and upper-cases to "A" and is kept, while "7" or "AB" falls through
		// to "0".
		if (mode.length() == 1 && "0123456AB".indexOf(mode.charAt(0)) >= 0) {
			return mode;
		}
		return "0";
	}

	/**
	 * 订单类型转促销中心的单据类别：1销售 2红冲 3红冲退货 4退货 5尾款支付 6尾款取消，与订单类型代码相同；
	 * 空值或其他类型按销售"1"
	 */
	public static String getDjlb(String orderType) {
		String type = StringUtils.trimToEmpty(orderType);
		if (type.length() == 1 && "123456".indexOf(type.charAt(0)) >= 0) {
			return type;
		}
		return "1";
	}

	/**
	 * 收银支付行转促销中心支付标志：
	 * "2" 支付渠道优惠行(商户优惠、平台优惠)；"1" 收银端已记为付款的行(isExceptPay，收银标志"1")；
	 * "0" 其余行。退货(isBack)与销售用同一套标志
	 */
	public static String getPopPayFlag(Payment payment, boolean isExceptPay, boolean isBack) {
		// The constants are the receivers, so a null coupon type just fails both checks; a null
		// payment itself throws on getCouponType.
		if (MERCHANT_DISCOUNT.equals(payment.getCouponType()) || PLATFORM_DISCOUNT.equals(payment.getCouponType())) {
			return "2";
		}
		return isExceptPay ? "1" : "0";
	}

	/**
	 * 促销中心支付标志转收银支付标志："0"、"1"、"2"的行都计入已付，记为"1"；其他标志原样
	 */
	public static String getSalePayFlag(String popFlag) {
		// Flag "2" from channel-discount lines comes back as "1", so mapping a flag there and back
		// does not restore it.
		if ("0".equals(popFlag) || "1".equals(popFlag) || "2".equals(popFlag)) {
			return "1";
		}
		return popFlag;
	}
}
