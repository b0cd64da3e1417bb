/*
 * Describes one goods line of a group-buy order. Codes, names, spec and unit for the goods, brand
 * and category are kept as strings, while price, quantities, case size and the detail ID are
 * doubles. Every accessor is a plain getter or setter with no checks, so zero, negative or
 * fractional values are stored as passed.
 */
package com.dorritor.base.model.wslf.response;

import java.io.Serializable;

public class GroupBuyDetail implements Serializable{
	
	private static final long serialVersionUID = 1L;
	/**
	 * saleAmount and countAmount share their names with the string totals in GroupBuyDataResp and
	 * the double totals in GroupBuyTemplate; here they are doubles.
	 */
	private double saleAmount;	
	private double countAmount;
	/**
	 * 售价
	 */
	private double salePrice;
	/**
	 * 商品条码
	 */
	private String barNo;	
	/**
	 * 箱规
	 */
	private double partsNum;	
	/**
	 * 规格
	 */
	private String saleSpec;	
	/**
	 * 团购总数量
	 */
	private double count;	
	/**
	 * 明细Id
	 */
	private double detailId;	
	/**
	 * 模版(申请单)ID
	 */
	private String templateId;
	/**
	 * 品类名称
	 */
	private String categoryName;	
	/**
	 * 单位
	 */
	private String saleUnit;
	/**
	 * 商品编码
	 */
	private String goodsCode;
	/**
	 * 产地
	 */
	private String originArea;	
	/**
	 * 商品名称
	 */
	private String goodsName;
	/**
	 * 品牌名称
	 */
	private String brandName;
	/**
	 * 品类编码
	 */
	private String categoryCode;
	/**
	 * 品牌编码
	 */
	private String brandCode;
	/**
	 * 商品类别
	 */
	private String goodType;
	public String getCategoryCode() {
		return categoryCode;
	}
	public void setCategoryCode(String categoryCode) {
		this.categoryCode = categoryCode;
	}
	public String getBrandCode() {
		return brandCode;
	}
	public void setBrandCode(String brandCode) {
		this.brandCode = brandCode;
	}
	public String getGoodType() {
		return goodType;
	}
	public void setGoodType(String goodType) {
		this.goodType = goodType;
	}
	public double getSaleAmount() {
		return saleAmount;
	}
	public void setSaleAmount(double saleAmount) {
		this.saleAmount = saleAmount;
	}
	public double getCountAmount() {
		return countAmount;
	}
	public void setCountAmount(double countAmount) {
		this.countAmount = countAmount;
	}
	public double getSalePrice() {
		return salePrice;
	}
	public void setSalePrice(double salePrice) {
		this.salePrice = salePrice;
	}
	public String getBarNo() {
		return barNo;
	}
	public void setBarNo(String barNo) {
		this.barNo = barNo;
	}
	/**
	 * partsNum is a double like count and salePrice, and its setter accepts zero or negative
	 * values without complaint.
	 */
	public double getPartsNum() {
		return partsNum;
	}
	public void setPartsNum(double partsNum) {
		this.partsNum = partsNum;
	}
	public String getSaleSpec() {
		return saleSpec;
	}
	public void setSaleSpec(String saleSpec) {
		this.saleSpec = saleSpec;
	}
	/**
	 * count is a double, so a fractional quantity such as 0.5 is kept as is, and quantity
	 * comparisons are floating-point comparisons.
	 */
	public double getCount() {
		return count;
	}
	public void setCount(double count) {
		this.count = count;
	}
	/**
	 * detailId is a double, so String.valueOf on a whole-number ID such as 12 yields "12.0".
	 * Callers that need an integer ID must cast or round it.
	 */
	public double getDetailId() {
		return detailId;
	}
	public void setDetailId(double detailId) {
		this.detailId = detailId;
	}
	/**
	 * templateId has the same name and String type as the field in GroupBuyTemplate, so the two
	 * values are compared with equals() rather than ==.
	 */
	public String getTemplateId() {
		return templateId;
	}
	public void setTemplateId(String templateId) {
		this.templateId = templateId;
	}
	public String getCategoryName() {
		return categoryName;
	}
	public void setCategoryName(String categoryName) {
		this.categoryName = categoryName;
	}
	public String getSaleUnit() {
		return saleUnit;
	}
	public void setSaleUnit(String saleUnit) {
		this.saleUnit = saleUnit;
	}
	public String getGoodsCode() {
		return goodsCode;
	}
	public void setGoodsCode(String goodsCode) {
		this.goodsCode = goodsCode;
	}
	public String getOriginArea() {
		return originArea;
	}
	public void setOriginArea(String originArea) {
		this.originArea = originArea;
	}
	public String getGoodsName() {
		return goodsName;
	}
	public void setGoodsName(String goodsName) {
		this.goodsName = goodsName;
	}
	public String getBrandName() {
		return brandName;
	}
	public void setBrandName(String brandName) {
		this.brandName = brandName;
	}
}
