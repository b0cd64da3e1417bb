/*
 * Serializable holder for a single tail-payment number whose remote status lookup failed, with one
 * plain getter and setter.
 */
package com.dorritor.base.model.orderCentre;

import java.io.Serializable;

/**
 * 远程查询尾款状态的失败信息
 * 
 * @ClassName: FailChannelTailPayNo
 */
public class FailChannelTailPayNo implements Serializable {

	private static final long serialVersionUID = 1L;

	/** 尾款单号 */
	private String tailPayNo;

	public String getTailPayNo() {
		return tailPayNo;
	}

	public void setTailPayNo(String tailPayNo) {
		this.tailPayNo = tailPayNo;
	}

}
