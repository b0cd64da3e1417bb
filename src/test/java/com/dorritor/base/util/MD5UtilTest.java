package com.dorritor.base.util;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class MD5UtilTest {

	@Test
	public void passwordDigestIsUpperCaseHex() {
		// 登录以 MD5Util.MD5(输入密码).equals(operuser.passwd) 校验，passwd 存32位大写十六进制
		assertEquals("E10ADC3949BA59ABBE56E057F20F883E", MD5Util.MD5("123456"));
	}
}
