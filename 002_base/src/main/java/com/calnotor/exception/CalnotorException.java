/*
 * Checked exception whose message is the response's code and text, written as "[retflag]retmsg"; a
 * retflag of 1 with retmsg "x" gives "[1]x". The RespBase object itself is not stored.
 */
package com.calnotor.exception;

import com.dorritor.base.model.RespBase;

/**
 * 业务异常，携带返回给调用方的应答(返回码、信息)
 */
public class CalnotorException extends Exception {

	private static final long serialVersionUID = 1L;

	public CalnotorException(RespBase respBase) {
		super("[" + respBase.getRetflag() + "]" + respBase.getRetmsg());
	}
}
