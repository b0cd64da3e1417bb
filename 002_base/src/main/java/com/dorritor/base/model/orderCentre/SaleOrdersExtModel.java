/*
 * Serializable bean for the extended part of a sale order: an invoice title, receiver contact
 * details, an address split into district, street and full address, three Integer flags for
 * granting points and returning coupons or points, group-buy details and three timestamps. Every
 * accessor reads or replaces one field, and nothing is derived or checked, so the full address is
 * never assembled from district and street. All fields are reference types and start null.
 */
package com.dorritor.base.model.orderCentre;

import java.io.Serializable;
import java.util.Date;

/**
 * 销售单扩展信息(收货地址、团购、扫描时间)。
 */
public class SaleOrdersExtModel implements Serializable {

	private static final long serialVersionUID = 1L;

	/** 门店编码 */
	private String shopCode;
	/** 发票抬头 */
	private String invoiceTitle;
	/** 收货人 */
	private String receiverName;
	/** 收货人手机 */
	private String receiverMobile;
	/** 收货人电话 */
	private String receiverPhone;
	/** 收货区域 */
	private String receiverDistrict;
	/** 收货街道 */
	private String receiverStreet;
	/** 收货地址 */
	private String receiverAddress;
	/** 是否送积分 */
	private Integer givePointFlag;
	/** 是否退券 */
	private Integer returnCouponFlag;
	/** 是否退积分 */
	private Integer returnPointFlag;
	/** 扫描商品操作员 */
	private String scanGoodOperator;
	/** 团购单号 */
	private String groupBuyNumber;
	/** 团购客户名称 */
	private String groupBuyerName;
	/** 团购客户编码 */
	private String groupBuyerCode;
	/** 团购经理 */
	private String groupBuyManager;
	/** 团购经理名称 */
	private String groupBuyManagerName;
	/** 创建时间 */
	private Date createDate;
	/** 提交时间 */
	private Date scanSubmitTime;
	/** 提取时间 */
	private Date saleExtractTime;

	public String getShopCode() {
		return shopCode;
	}

	public void setShopCode(String shopCode) {
		this.shopCode = shopCode;
	}

	public String getInvoiceTitle() {
		return invoiceTitle;
	}

	public void setInvoiceTitle(String invoiceTitle) {
		this.invoiceTitle = invoiceTitle;
	}

	public String getReceiverName() {
		return receiverName;
	}

	public void setReceiverName(String receiverName) {
		this.receiverName = receiverName;
	}

	public String getReceiverMobile() {
		return receiverMobile;
	}

	public void setReceiverMobile(String receiverMobile) {
		this.receiverMobile = receiverMobile;
	}

	public String getReceiverPhone() {
		return receiverPhone;
	}

	public void setReceiverPhone(String receiverPhone) {
		this.receiverPhone = receiverPhone;
	}

	public String getReceiverDistrict() {
		return receiverDistrict;
	}

	public void setReceiverDistrict(String receiverDistrict) {
		this.receiverDistrict = receiverDistrict;
	}

	public String getReceiverStreet() {
		return receiverStreet;
	}

	public void setReceiverStreet(String receiverStreet) {
		this.receiverStreet = receiverStreet;
	}

	/**
	 * Held separately from district and street; setting either of those leaves this field
	 * untouched.
	 */
	public String getReceiverAddress() {
		return receiverAddress;
	}

	public void setReceiverAddress(String receiverAddress) {
		this.receiverAddress = receiverAddress;
	}

	/**
	 * Integer rather than boolean, so an unset flag is null, which is distinct from 0; compare it
	 * with equals or check for null first, since == against an int unboxes it and throws on null.
	 */
	public Integer getGivePointFlag() {
		return givePointFlag;
	}

	public void setGivePointFlag(Integer givePointFlag) {
		this.givePointFlag = givePointFlag;
	}

	/**
	 * Same null-versus-value handling as givePointFlag.
	 */
	public Integer getReturnCouponFlag() {
		return returnCouponFlag;
	}

	public void setReturnCouponFlag(Integer returnCouponFlag) {
		this.returnCouponFlag = returnCouponFlag;
	}

	public Integer getReturnPointFlag() {
		return returnPointFlag;
	}

	public void setReturnPointFlag(Integer returnPointFlag) {
		this.returnPointFlag = returnPointFlag;
	}

	public String getScanGoodOperator() {
		return scanGoodOperator;
	}

	public void setScanGoodOperator(String scanGoodOperator) {
		this.scanGoodOperator = scanGoodOperator;
	}

	public String getGroupBuyNumber() {
		return groupBuyNumber;
	}

	public void setGroupBuyNumber(String groupBuyNumber) {
		this.groupBuyNumber = groupBuyNumber;
	}

	public String getGroupBuyerName() {
		return groupBuyerName;
	}

	public void setGroupBuyerName(String groupBuyerName) {
		this.groupBuyerName = groupBuyerName;
	}

	public String getGroupBuyerCode() {
		return groupBuyerCode;
	}

	public void setGroupBuyerCode(String groupBuyerCode) {
		this.groupBuyerCode = groupBuyerCode;
	}

	public String getGroupBuyManager() {
		return groupBuyManager;
	}

	public void setGroupBuyManager(String groupBuyManager) {
		this.groupBuyManager = groupBuyManager;
	}

	/**
	 * Stored independently of groupBuyManager; changing the manager code does not update this
	 * name.
	 */
	public String getGroupBuyManagerName() {
		return groupBuyManagerName;
	}

	public void setGroupBuyManagerName(String groupBuyManagerName) {
		this.groupBuyManagerName = groupBuyManagerName;
	}

	/**
	 * Returns the stored java.util.Date instance itself, which is mutable, so calling setTime on
	 * the result also changes this bean's value.
	 */
	public Date getCreateDate() {
		return createDate;
	}

	/**
	 * Keeps the caller's Date instance, so modifying that object afterwards also changes the
	 * stored time.
	 */
	public void setCreateDate(Date createDate) {
		this.createDate = createDate;
	}

	/**
	 * Nothing orders the three timestamps; a submit time earlier than the create time is stored
	 * without complaint.
	 */
	public Date getScanSubmitTime() {
		return scanSubmitTime;
	}

	public void setScanSubmitTime(Date scanSubmitTime) {
		this.scanSubmitTime = scanSubmitTime;
	}

	public Date getSaleExtractTime() {
		return saleExtractTime;
	}

	public void setSaleExtractTime(Date saleExtractTime) {
		this.saleExtractTime = saleExtractTime;
	}
}
