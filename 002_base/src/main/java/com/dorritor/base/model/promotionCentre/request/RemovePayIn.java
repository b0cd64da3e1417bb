/*
 * Request body that names a calculation bill, its channel and one receipt row id, written by
 * fastjson under the annotated snake_case keys. It holds data only, through plain getters and
 * setters.
 */
package com.dorritor.base.model.promotionCentre.request;

import com.alibaba.fastjson.annotation.JSONField;

public class RemovePayIn {
	@JSONField(name="calc_billid")
	private String calcBillid;
	
	@JSONField(name="channel_id")
	private String channelId;
	
	@JSONField(name="rownoid")
	private String rownoId; //小票行号
	
	public String getCalcBillid() {
		return calcBillid;
	}
	public void setCalcBillid(String calcBillid) {
		this.calcBillid = calcBillid;
	}
	public String getChannelId() {
		return channelId;
	}
	public void setChannelId(String channelId) {
		this.channelId = channelId;
	}
	public String getRownoId() {
		return rownoId;
	}
	public void setRownoId(String rownoId) {
		this.rownoId = rownoId;
	}
	
	
}
