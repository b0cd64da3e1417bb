package com.dorritor.base.model.pos;

import java.io.Serializable;

/**
 * 渠道信息(channelinfo表)
 */
public class Channelinfo implements Serializable {
	public static final long serialVersionUID = 1L;

	// 渠道id
	public Long channelId;
	// 渠道编码
	public String channelCode;
	// 渠道名称
	public String channelName;
	// 企业ID
	public Long entId;
	// 状态
	public String status;
	// 是否云POS渠道
	public String isYunPosChannel;

	public Long getChannelId() {
		return channelId;
	}

	public void setChannelId(Long channelId) {
		this.channelId = channelId;
	}

	public String getChannelCode() {
		return channelCode;
	}

	public void setChannelCode(String channelCode) {
		this.channelCode = channelCode;
	}

	public String getChannelName() {
		return channelName;
	}

	public void setChannelName(String channelName) {
		this.channelName = channelName;
	}

	public Long getEntId() {
		return entId;
	}

	public void setEntId(Long entId) {
		this.entId = entId;
	}

	public String getStatus() {
		return status;
	}

	public void setStatus(String status) {
		this.status = status;
	}

	public String getIsYunPosChannel() {
		return isYunPosChannel;
	}

	public void setIsYunPosChannel(String isYunPosChannel) {
		this.isYunPosChannel = isYunPosChannel;
	}
}
