/*
 * Request model for fetching bill detail lines, identified by shop, terminal and flow number, plus
 * customer id, type, channel, card and a calculation mode. It redeclares shopCode, terminalNo and
 * flowNo and overrides their accessors. Because of that, code calling those accessors through an
 * AbstractInModel reference reaches the fields declared here.
 */
package com.dorritor.base.model.request;

import com.alibaba.fastjson.JSONObject;
import com.dorritor.base.model.pos.AbstractInModel;

/**
 * 获取排单明细请求实体
 */
public class GetBillIn extends AbstractInModel {
	
	/**
	 * Fixed serial version, so serialized instances stay compatible while the field layout keeps
	 * matching.
	 */
	private static final long serialVersionUID = 1L;

	/**
	 * 门店号
	 */
	String shopCode;

    /**
     * 终端号
     */
    String terminalNo;
    
    /**
     * 流水号, 15位
     */
    String flowNo;
    
	/**
     * 客户Id
     */
    String consumersId;
    /**
	 * 客户类型
	 */
	String consumersType;
	/**
	 * 顾客业务渠道 
	 */
	String consumersTrgs;
	/**
	 * 会员卡号
	 */
	String consumersCard;
	
	/**
	 * 计算方法, 内部计算还是大zk计算
	 */
	String calcMode;

	/**
	 * Overrides the base accessor so reads and writes use this class's own shopCode field;
	 * terminalNo and flowNo below follow the same pattern.
	 */
	@Override
	public String getShopCode() {
		return shopCode;
	}

	@Override
	public void setShopCode(String shopCode) {
		this.shopCode = shopCode;
	}

	@Override
	public String getTerminalNo() {
		return terminalNo;
	}

	@Override
	public void setTerminalNo(String terminalNo) {
		this.terminalNo = terminalNo;
	}

	@Override
	public String getFlowNo() {
		return flowNo;
	}

	@Override
	public void setFlowNo(String flowNo) {
		this.flowNo = flowNo;
	}

	public String getConsumersId() {
		return consumersId;
	}

	public void setConsumersId(String consumersId) {
		this.consumersId = consumersId;
	}

	public String getConsumersType() {
		return consumersType;
	}

	public void setConsumersType(String consumersType) {
		this.consumersType = consumersType;
	}

	public String getConsumersTrgs() {
		return consumersTrgs;
	}

	public void setConsumersTrgs(String consumersTrgs) {
		this.consumersTrgs = consumersTrgs;
	}

	public String getConsumersCard() {
		return consumersCard;
	}

	public void setConsumersCard(String consumersCard) {
		this.consumersCard = consumersCard;
	}

	public String getCalcMode() {
		return calcMode;
	}

	public void setCalcMode(String calcMode) {
		this.calcMode = calcMode;
	}

	@Override
	public AbstractInModel transfer(JSONObject jsonParams) {
		return null;
	}

	
}
