/*
 * Serializable key/value record for one extended cash-register setting. It pairs a parameter code
 * with its value, and both are public fields that the plain getters and setters also read and
 * write.
 */
package com.dorritor.base.model.pos;

import java.io.Serializable;

/**
 * 收银机扩展信息(syjmainextinfo表)
 */
public class Syjmainextinfo implements Serializable {
	public static final long serialVersionUID = 1L;

	// 参数代码
	public String code;
	// 参数值
	public String value;

	public String getCode() {
		return code;
	}

	public void setCode(String code) {
		this.code = code;
	}

	public String getValue() {
		return value;
	}

	public void setValue(String value) {
		this.value = value;
	}
}
