/*
 * Consumer condition for a promotion: a condition string and a consumer group, which fastjson
 * serializes as cons_rak and cons_grp through plain accessors.
 */
package com.dorritor.base.model.promotionCentre;

import com.alibaba.fastjson.annotation.JSONField;

import java.io.Serializable;

/**
 * 营销-消费者条件
 */
public class ConsDef implements Serializable {

	private static final long serialVersionUID = 1L;

	/**
	 * 消费者条件
	 */
	@JSONField(name = "cons_rak")
	private String consRak;
	/**
	 * 消费者组
	 */
	@JSONField(name = "cons_grp")
	private String consGrp;

	public String getConsRak() {
		return consRak;
	}

	public void setConsRak(String consRak) {
		this.consRak = consRak;
	}

	public String getConsGrp() {
		return consGrp;
	}

	public void setConsGrp(String consGrp) {
		this.consGrp = consGrp;
	}
}
