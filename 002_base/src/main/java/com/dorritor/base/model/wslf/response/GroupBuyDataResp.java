/*
 * Bundles a group-buy download result: string totals for sale amount and quantity, one template
 * object and a list of detail rows.
 */
package com.dorritor.base.model.wslf.response;

import java.io.Serializable;
import java.util.List;

/**
 * 团购下载明细
 *
 */
public class GroupBuyDataResp implements Serializable {
	
	private static final long serialVersionUID = 1L;
	/**
	 * 销售总额
	 */
	private String saleAmount;
	/**
	 * 数量总额
	 */
	private String countAmount;
	/** 
	 * 团购模版
	 */
	private GroupBuyTemplate groupbuytemplate;
	/**
	 * 团购具体商品信息情况
	 */
	private List<GroupBuyDetail> groupbuydetail;
	/**
	 * These totals are strings here, while GroupBuyTemplate and GroupBuyDetail keep totals of the
	 * same names as doubles.
	 */
	public String getSaleAmount() {
		return saleAmount;
	}
	public void setSaleAmount(String saleAmount) {
		this.saleAmount = saleAmount;
	}
	public String getCountAmount() {
		return countAmount;
	}
	public void setCountAmount(String countAmount) {
		this.countAmount = countAmount;
	}
	public GroupBuyTemplate getGroupbuytemplate() {
		return groupbuytemplate;
	}
	public void setGroupbuytemplate(GroupBuyTemplate groupbuytemplate) {
		this.groupbuytemplate = groupbuytemplate;
	}
	public List<GroupBuyDetail> getGroupbuydetail() {
		return groupbuydetail;
	}
	/**
	 * The list reference is stored as given, so later changes the caller makes to that list show
	 * through the getter.
	 */
	public void setGroupbuydetail(List<GroupBuyDetail> groupbuydetail) {
		this.groupbuydetail = groupbuydetail;
	}
}
