/*
 * Unchecked exception carrying only a message, so methods can throw it without declaring it.
 */
package com.calnotor.exception;

/**
 * 业务运行时异常，message 即返回给调用方的错误信息
 */
public class ServiceRuntimeException extends RuntimeException {

	private static final long serialVersionUID = 1L;

	public ServiceRuntimeException(String message) {
		super(message);
	}
}
