/*
 * Holds the header of a group-buy application sheet. Shop, customer, supplier and people names and
 * codes, the status, the remark and the timestamps are strings. The sale total, quantity total,
 * goods count and merchant ID are doubles. The object only stores and returns values. It never
 * converts, validates or links fields, so for example a reviewer name and a reviewer code can
 * disagree and nothing here notices.
 */
package com.dorritor.base.model.wslf.response;

import java.io.Serializable;

public class GroupBuyTemplate implements Serializable {

	private static final long serialVersionUID = 1L;
	/**
	 * 销售总额
	 */
	private double saleAmount;
	/**
	 * 店号
	 */
	private String shopCode;
	/**
	 * 制单人
	 */
	private String creator;
	/**
	 * 修改时间
	 */
	private String updateDate;
	/**
	 * 申请单号
	 */
	private String sheetNo;
	/**
	 * 总数量总额
	 */
	private double countAmount;
	/**
	 * 商户ID
	 */
	private double entId;
	/**
	 * 备注
	 */
	private String remark;
	/**
	 * 审核人
	 */
	private String reviewer;
	/**
	 * 模板id
	 */
	private String templateId;
	/**
	 *	团购订单申请单取消者
	 */
	private String canceler;
	/**
	 * 明细商品数量
	 */
	private double goodsCount;
	/**
	 *	团购订单申请单取消时间
	 */
	private String cancelTime;
	/**
	 * 供应商编号
	 */
	private String erpCode;	
	/**
	 * 申请单制作人
	 */
	private String worker;
	/**
	 * 团购订单申请单审核时间
	 */
	private String reviewTime;
	/**
	 * 团购订单申请单制作日期
	 */
	private String createDate;
	/**
	 * 客户信息
	 */
	private String customer;
	/**
	 * 状态
	 */
	private String status;
	/**
	 * 店名
	 */
	private String shopName;
	/**
	 * 客户编码
	 */
	private String customerCode;
	/**
	 * 申请单审核人编码
	 */
	private String reviewerCode;
	/**
	 * 申请单取消人编码
	 */
	private String cancelerCode;
	/**
	 * 申请单制作人编码
	 */
	private String workerCode;
	/**
	 * 制单人编码
	 */
	private String creatorCode;
	/**
	 * saleAmount and countAmount are doubles here, while GroupBuyDataResp carries totals of the
	 * same names as strings. A value such as 1250.5 must be formatted or parsed whenever it is
	 * moved between the two classes.
	 */
	public double getSaleAmount() {
		return saleAmount;
	}
	public void setSaleAmount(double saleAmount) {
		this.saleAmount = saleAmount;
	}
	public String getShopCode() {
		return shopCode;
	}
	public void setShopCode(String shopCode) {
		this.shopCode = shopCode;
	}
	/**
	 * Each person appears twice, as a name (creator, reviewer, canceler, worker) and as a code
	 * (creatorCode, reviewerCode, cancelerCode, workerCode). Every setter updates only its own
	 * side.
	 */
	public String getCreator() {
		return creator;
	}
	public void setCreator(String creator) {
		this.creator = creator;
	}
	/**
	 * updateDate, createDate, reviewTime and cancelTime are plain strings with no enforced format,
	 * so any comparison of them is textual unless the caller parses them.
	 */
	public String getUpdateDate() {
		return updateDate;
	}
	public void setUpdateDate(String updateDate) {
		this.updateDate = updateDate;
	}
	public String getSheetNo() {
		return sheetNo;
	}
	public void setSheetNo(String sheetNo) {
		this.sheetNo = sheetNo;
	}
	public double getCountAmount() {
		return countAmount;
	}
	public void setCountAmount(double countAmount) {
		this.countAmount = countAmount;
	}
	/**
	 * entId is a double, so String.valueOf turns a merchant ID such as 1001 into "1001.0". Callers
	 * that need an integer must cast or round it.
	 */
	public double getEntId() {
		return entId;
	}
	public void setEntId(double entId) {
		this.entId = entId;
	}
	public String getRemark() {
		return remark;
	}
	public void setRemark(String remark) {
		this.remark = remark;
	}
	public String getReviewer() {
		return reviewer;
	}
	public void setReviewer(String reviewer) {
		this.reviewer = reviewer;
	}
	public String getTemplateId() {
		return templateId;
	}
	public void setTemplateId(String templateId) {
		this.templateId = templateId;
	}
	public String getCanceler() {
		return canceler;
	}
	public void setCanceler(String canceler) {
		this.canceler = canceler;
	}
	/**
	 * goodsCount is a stored double, not a value derived from any list. Nothing here keeps it
	 * equal to the number of detail rows.
	 */
	public double getGoodsCount() {
		return goodsCount;
	}
	public void setGoodsCount(double goodsCount) {
		this.goodsCount = goodsCount;
	}
	public String getCancelTime() {
		return cancelTime;
	}
	public void setCancelTime(String cancelTime) {
		this.cancelTime = cancelTime;
	}
	public String getErpCode() {
		return erpCode;
	}
	public void setErpCode(String erpCode) {
		this.erpCode = erpCode;
	}
	public String getWorker() {
		return worker;
	}
	public void setWorker(String worker) {
		this.worker = worker;
	}
	public String getReviewTime() {
		return reviewTime;
	}
	public void setReviewTime(String reviewTime) {
		this.reviewTime = reviewTime;
	}
	public String getCreateDate() {
		return createDate;
	}
	public void setCreateDate(String createDate) {
		this.createDate = createDate;
	}
	public String getCustomer() {
		return customer;
	}
	public void setCustomer(String customer) {
		this.customer = customer;
	}
	/**
	 * status is a free string; no set of allowed values is checked here.
	 */
	public String getStatus() {
		return status;
	}
	public void setStatus(String status) {
		this.status = status;
	}
	public String getShopName() {
		return shopName;
	}
	public void setShopName(String shopName) {
		this.shopName = shopName;
	}
	public String getCustomerCode() {
		return customerCode;
	}
	public void setCustomerCode(String customerCode) {
		this.customerCode = customerCode;
	}
	public String getReviewerCode() {
		return reviewerCode;
	}
	public void setReviewerCode(String reviewerCode) {
		this.reviewerCode = reviewerCode;
	}
	public String getCancelerCode() {
		return cancelerCode;
	}
	public void setCancelerCode(String cancelerCode) {
		this.cancelerCode = cancelerCode;
	}
	public String getWorkerCode() {
		return workerCode;
	}
	public void setWorkerCode(String workerCode) {
		this.workerCode = workerCode;
	}
	public String getCreatorCode() {
		return creatorCode;
	}
	public void setCreatorCode(String creatorCode) {
		this.creatorCode = creatorCode;
	}
}
