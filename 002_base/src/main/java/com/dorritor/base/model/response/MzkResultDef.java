/*
 * Holds a card transaction's reply as five public string fields; even the balance stays a string
 * until a caller converts it, for example with CastUtil.castDouble.
 */
package com.dorritor.base.model.response;

import java.io.Serializable;

/**
 * 魔值卡应答变量
 */
public class MzkResultDef implements Serializable {

	private static final long serialVersionUID = 1L;

	/**
	 * 应答变量名，顺序与下面的字段一致
	 */
	public static String[] ref = { "vseqno", "vretcode", "vretmsg", "vtrack2", "vbalance" };

	/**
	 * 流水号
	 */
	public String vseqno;
	/**
	 * 应答码
	 */
	public String vretcode;
	/**
	 * 应答信息
	 */
	public String vretmsg;
	/**
	 * 魔值卡卡号
	 */
	public String vtrack2;
	/**
	 * 卡余额
	 */
	public String vbalance;
}
