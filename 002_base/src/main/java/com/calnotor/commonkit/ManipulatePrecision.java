/*
 * Runs money arithmetic on doubles through BigDecimal.valueOf, so each operand is taken as its
 * shortest decimal text (0.1 stays 0.1), and results come back as double. The rounding helpers
 * first clean the value at six extra digits, then apply one of three modes: truncate, half-up or
 * up. getDetailOverFlow maps a precision-mode letter or digit to a scale and a mode.
 * getMoneyByPrecision takes only the rounding part of that mode and rounds to a whole multiple of
 * a cash unit.
 */
package com.calnotor.commonkit;

import java.math.BigDecimal;
import java.math.RoundingMode;

/**
 * 金额精度运算：加减乘除、比较、舍入，全部经 BigDecimal 计算，避免 double 的二进制误差。
 *
 * 舍入方式(doubleConvert 的第三个参数)：
 *   0 截断(舍去尾数)，1 四舍五入，2 进位(有尾数即进一)。
 *
 * 精度模式(getDetailOverFlow 的 precisionMode，即订单精度模式、商品尾数处理方式经
 * DataExchageUtils.exchangePrecisionMode 转换后的值)：
 *   "0" 保留到分，四舍五入(null、空串或未列出的值也按此处理)
 *   "1" 保留到角，四舍五入      "2" 保留到角，截断(抹分)      "3" 保留到角，进位
 *   "4" 保留到元，四舍五入      "5" 保留到元，截断(抹角分)    "6" 保留到元，进位
 *   "A" 保留到分，进位          "B" 保留到分，截断
 */
public class ManipulatePrecision {

	/** 截断 */
	private static final int CUT = 0;
	/** 四舍五入 */
	private static final int HALF_UP = 1;
	/** 进位 */
	private static final int UP = 2;

	/** 除法的默认小数位数 */
	private static final int DIV_SCALE = 10;

	private static BigDecimal dec(double v) {
		return BigDecimal.valueOf(v);
	}

	/**
	 * 先在目标位数后 6 位处四舍五入，去掉 double 运算留下的误差(如 0.1 + 0.2 = 0.30000000000000004)，
	 * 免得截断或进位把误差当成尾数
	 */
	private static BigDecimal clean(double v, int scale) {
		// For example, 0.30000000000000004 at scale 2 is first cleaned to 0.30000000, so UP then
		// gives 0.30 instead of 0.31.
		return dec(v).setScale(scale + 6, RoundingMode.HALF_UP);
	}

	/**
	 * Any mode value other than 0 or 2 falls back to half-up.
	 */
	private static RoundingMode roundingMode(int mode) {
		if (mode == CUT) {
			return RoundingMode.DOWN;
		}
		if (mode == UP) {
			return RoundingMode.UP;
		}
		return RoundingMode.HALF_UP;
	}

	public static double add(double v1, double v2) {
		// For example, add(0.1, 0.2) returns 0.3, where plain double addition gives
		// 0.30000000000000004.
		return dec(v1).add(dec(v2)).doubleValue();
	}

	public static double sub(double v1, double v2) {
		return dec(v1).subtract(dec(v2)).doubleValue();
	}

	public static double mul(double v1, double v2) {
		return dec(v1).multiply(dec(v2)).doubleValue();
	}

	/**
	 * 乘积四舍五入到 scale 位小数
	 */
	public static double mul(double v1, double v2, int scale) {
		return dec(v1).multiply(dec(v2)).setScale(scale, RoundingMode.HALF_UP).doubleValue();
	}

	/**
	 * 商四舍五入到 10 位小数；除数为 0 时抛 ArithmeticException
	 */
	public static double div(double v1, double v2) {
		// The quotient is rounded at 10 places before it becomes a double again.
		return dec(v1).divide(dec(v2), DIV_SCALE, RoundingMode.HALF_UP).doubleValue();
	}

	/**
	 * 两数之差四舍五入到 scale 位小数后比较：小于返回 -1，相等返回 0，大于返回 1
	 */
	public static int doubleCompare(double v1, double v2, int scale) {
		// Only the rounded difference is compared. For example, (1.004, 1.0, 2) gives 0.00 and so
		// 0, while (1.005, 1.0, 2) gives 0.01 and so 1.
		return dec(v1).subtract(dec(v2)).setScale(scale, RoundingMode.HALF_UP).signum();
	}

	/**
	 * 四舍五入到 2 位小数
	 */
	public static double doubleConvert(double value) {
		return doubleConvert(value, 2, HALF_UP);
	}

	/**
	 * 按舍入方式 mode(0 截断，1 四舍五入，2 进位)保留 scale 位小数
	 */
	public static double doubleConvert(double value, int scale, int mode) {
		// DOWN and UP act toward and away from zero, so at scale 2 CUT turns -1.239 into -1.23 and
		// UP turns it into -1.24.
		return clean(value, scale).setScale(scale, roundingMode(mode)).doubleValue();
	}

	/**
	 * 金额显示用文本，保留 2 位小数
	 */
	public static String doubleToString(double value) {
		// toPlainString never uses exponent form, so 1e7 prints as "10000000.00".
		return dec(value).setScale(2, RoundingMode.HALF_UP).toPlainString();
	}

	/**
	 * 按精度模式处理金额尾数(见类说明)
	 */
	public static double getDetailOverFlow(double value, String precisionMode) {
		// Null becomes "" and falls through to the default of two places with half-up rounding.
		String m = precisionMode == null ? "" : precisionMode.trim();
		if ("1".equals(m)) {
			return doubleConvert(value, 1, HALF_UP);
		} else if ("2".equals(m)) {
			return doubleConvert(value, 1, CUT);
		} else if ("3".equals(m)) {
			return doubleConvert(value, 1, UP);
		} else if ("4".equals(m)) {
			return doubleConvert(value, 0, HALF_UP);
		} else if ("5".equals(m)) {
			return doubleConvert(value, 0, CUT);
		} else if ("6".equals(m)) {
			return doubleConvert(value, 0, UP);
		} else if ("A".equalsIgnoreCase(m)) {
			return doubleConvert(value, 2, UP);
		} else if ("B".equalsIgnoreCase(m)) {
			return doubleConvert(value, 2, CUT);
		}
		return doubleConvert(value, 2, HALF_UP);
	}

	/**
	 * 按支付方式的钞票精度 precision(如 "0.01"、"0.1"、"1"、"0.5")取整金额：金额化为精度的整数倍，
	 * 取整方式取自精度模式 prcutMode 的舍入部分(截断："2"、"5"、"B"；进位："3"、"6"、"A"；其余四舍五入)。
	 * 精度为空或不大于 0 时按 0.01。
	 */
	public static double getMoneyByPrecision(double value, String prcutMode, String precision) {
		// Only the rounding direction comes from the mode; the step size comes from precision.
		String m = prcutMode == null ? "" : prcutMode.trim();
		int mode = HALF_UP;
		if ("2".equals(m) || "5".equals(m) || "B".equalsIgnoreCase(m)) {
			mode = CUT;
		} else if ("3".equals(m) || "6".equals(m) || "A".equalsIgnoreCase(m)) {
			mode = UP;
		}
		BigDecimal unit = new BigDecimal("0.01");
		if (precision != null && precision.trim().length() > 0) {
			// Precision text that is not a number throws NumberFormatException from BigDecimal.
			BigDecimal p = new BigDecimal(precision.trim());
			if (p.signum() > 0) {
				unit = p;
			}
		}
		// The value is cleaned at no fewer than cents, or at the unit's own scale if that is
		// finer. For example, 12.37 with unit 0.5 becomes 24.74 units: CUT gives 24, which is
		// 12.0, and half-up gives 25, which is 12.5.
		BigDecimal units = clean(value, Math.max(2, unit.scale())).divide(unit, 0, roundingMode(mode));
		return units.multiply(unit).doubleValue();
	}
}
