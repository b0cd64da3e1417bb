/*
 * Carries the bill id of a calculation to confirm, sent as "calc_billid". It also carries a type
 * string that has no JSON name and so keeps its field name.
 */
package com.dorritor.base.model.promotionCentre.request;

import com.alibaba.fastjson.annotation.JSONField;

public class CalcafFirmIn {
	private String type;
	
	/**
	 * 确认计算单据号
	 */
	@JSONField(name = "calc_billid")
	private String calcBillid;

	/**
	 * @return the calcBillid
	 */
	public String getCalcBillid() {
		return calcBillid;
	}

	/**
	 * @param calcBillid the calcBillid to set
	 */
	public void setCalcBillid(String calcBillid) {
		this.calcBillid = calcBillid;
	}

	public String getType() {
		return type;
	}

	public void setType(String type) {
		this.type = type;
	}

}
