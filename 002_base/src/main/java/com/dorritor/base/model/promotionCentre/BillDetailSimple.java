/*
 * Minimal bill used for single-item label calculation: channel, market, sale date, consumer type
 * and the list of sell details. Fastjson reads and writes it through the @JSONField names, and
 * BillDetail builds on it for full bills. The accessors store and return values as given, with no
 * defaults or checks.
 */
package com.dorritor.base.model.promotionCentre;

import com.alibaba.fastjson.annotation.JSONField;

import java.io.Serializable;
import java.util.List;

/**
 * 营销-单据（单品标签计算用的简单单据）
 */
public class BillDetailSimple implements Serializable {

	/**
	 * Subclasses inherit this class's Serializable contract but still declare their own
	 * serialVersionUID.
	 */
	private static final long serialVersionUID = 1L;
	/**
	 * 渠道
	 */
	@JSONField(name = "channel")
	private String channel;
	/**
	 * 门店
	 */
	@JSONField(name = "market")
	private String market;
	/**
	 * 销售时间
	 */
	@JSONField(name = "sale_date")
	private String saleDate;
	/**
	 * 消费者类型
	 */
	@JSONField(name = "consumers_type")
	private String consumersType;
	/**
	 * 销售明细
	 */
	@JSONField(name = "sell_details")
	private List<SellDetail> sellDetails;

	public String getChannel() {
		return channel;
	}

	public void setChannel(String channel) {
		this.channel = channel;
	}

	public String getMarket() {
		return market;
	}

	public void setMarket(String market) {
		this.market = market;
	}

	public String getSaleDate() {
		return saleDate;
	}

	/**
	 * The sale date is a raw string; no format is parsed or enforced, so callers must agree on it
	 * with the service.
	 */
	public void setSaleDate(String saleDate) {
		this.saleDate = saleDate;
	}

	public String getConsumersType() {
		return consumersType;
	}

	public void setConsumersType(String consumersType) {
		this.consumersType = consumersType;
	}

	/**
	 * Returns the stored list by reference; it is null when sell_details was absent from the JSON.
	 */
	public List<SellDetail> getSellDetails() {
		return sellDetails;
	}

	public void setSellDetails(List<SellDetail> sellDetails) {
		this.sellDetails = sellDetails;
	}
}
