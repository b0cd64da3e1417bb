/*
 * Carries a single channel code as a serializable bean, with the field public as well as behind
 * its getter and setter.
 */
package com.dorritor.base.model.pos;

import java.io.Serializable;

/**
 * 渠道信息(channelinfo表)
 */
public class Channelinfo implements Serializable {
	public static final long serialVersionUID = 1L;

	// 渠道编码
	public String channelCode;

	public String getChannelCode() {
		return channelCode;
	}

	public void setChannelCode(String channelCode) {
		this.channelCode = channelCode;
	}
}
