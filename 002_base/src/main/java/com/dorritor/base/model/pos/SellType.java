/*
 * Classifies an order type code into sale direction, return direction, promotion-free or training
 * by comparing it with the codes of OrderTypeEnum constants. Each test goes through the private is
 * helper, which returns true on the first constant whose code equals the given string.
 */
package com.dorritor.base.model.pos;

import com.dorritor.base.model.modeEnum.OrderTypeEnum;

/**
 * 销售方式（订单类型 orderType，取值见 OrderTypeEnum）的判断
 */
public class SellType {

	/**
	 * 销售方向的单据：零售销售、红冲零售退货（冲掉一笔退货）、尾款支付
	 */
	public static boolean ISSALE(String orderType) {
		return is(orderType, OrderTypeEnum.LSXS, OrderTypeEnum.HCTH, OrderTypeEnum.WKZF);
	}

	/**
	 * 退货方向的单据：零售退货、红冲零售（冲掉一笔销售）、尾款取消
	 */
	public static boolean ISBACK(String orderType) {
		return is(orderType, OrderTypeEnum.LSTH, OrderTypeEnum.HCLS, OrderTypeEnum.WKQX);
	}

	/**
	 * 不计算促销的单据：只有零售销售和零售退货经营销中心计算优惠，红冲单按原单冲回，尾款单只结余款
	 */
	public static boolean NOPOP(String orderType) {
		// The explicit null check makes null return false, even though null is neither LSXS nor
		// LSTH; for example HCTH gives true, LSXS gives false, and null gives false.
		return null != orderType && !is(orderType, OrderTypeEnum.LSXS, OrderTypeEnum.LSTH);
	}

	/**
	 * 练习（训练）单据。OrderTypeEnum 中没有练习类的销售方式（训练由订单的 exerciseMode 标记），
	 * 所以没有哪种销售方式是练习单据
	 */
	public static boolean ISEXERCISE(String orderType) {
		return false;
	}

	private static boolean is(String orderType, OrderTypeEnum... types) {
		for (OrderTypeEnum type : types) {
			if (type.getCode().equals(orderType)) {
				return true;
			}
		}
		return false;
	}
}
