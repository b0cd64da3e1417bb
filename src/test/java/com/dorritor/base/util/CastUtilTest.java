package com.dorritor.base.util;

import static org.junit.Assert.assertEquals;

import java.math.BigDecimal;

import org.junit.Test;

public class CastUtilTest {

	@Test
	public void blankOrInvalidInputBecomesZero() {
		// 系统参数、订单中心金额为空或格式不对时按0处理，不中断初始化和订单转换
		assertEquals(0, CastUtil.castInt(null));
		assertEquals(0, CastUtil.castInt(" "));
		assertEquals(0, CastUtil.castInt("1,2"));
		assertEquals(3, CastUtil.castInt(" 3 "));
		assertEquals(0L, CastUtil.castLong("abc"));
		assertEquals(0.0, CastUtil.castDouble((BigDecimal) null), 0);
		assertEquals(0.0, CastUtil.castDouble((Double) null), 0);
		assertEquals(12.5, CastUtil.castDouble("12.5"), 0);
		assertEquals(0.0, CastUtil.castDouble("x"), 0);
		assertEquals("", CastUtil.castString((String) null));
	}

	@Test
	public void storeCodesBecomeThirteenDigitCodes() {
		// 4位秤码前补99、5位码、210开头的13位码都转为带校验位的13位码
		String code = CastUtil.castAeonGoodsCode("991234");
		assertEquals("0000009912342", code);
		assertEquals(code, CastUtil.castAeonGoodsCode(code));
		assertEquals("2100123456789", CastUtil.castAeonGoodsCode("2100123456780"));
		assertEquals("1234", CastUtil.castCNAeonGoodsCode("0001234"));
	}
}
