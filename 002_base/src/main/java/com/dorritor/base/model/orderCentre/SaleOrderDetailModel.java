/*
 * Extends the order line model with store, naming, code, category and unit fields for the point of
 * sale. It adds no logic of its own: each added accessor reads or replaces exactly one field, and
 * the parent's fields are reached through the inherited accessors.
 */
package com.dorritor.base.model.orderCentre;

import java.math.BigDecimal;

/**
 * 销售单商品明细(POS端销售单模型)：即订单中心的订单明细OrdersDetailModel，另带门店编码、商品名称、条码等POS端字段。
 * 包装类型字段未设置时为null，金额用BigDecimal。
 */
public class SaleOrderDetailModel extends OrdersDetailModel {

	private static final long serialVersionUID = 1L;

	/** 门店编码 */
	private String shopCode;
	/** 商品名称 */
	private String skuName;
	/** 英文名称 */
	private String engName;
	/** 商品编码 */
	private String itemCode;
	/** 商品条码 */
	private String barCode;
	/** 原商品码 */
	private String originalProductCode;
	/** 商品头表ID */
	private Long goodsId;
	/** 类别编码 */
	private String catCode;
	/** 商品类别属性(JSON) */
	private String smGoodProperty;
	/** 散规包规比 */
	private Double factor;
	/** 销售单位 */
	private String unitCode;
	/** 学生卡折扣金额 */
	private BigDecimal studentCardDiscountValue;
	/** 是否冷链商品 */
	private Boolean coldGood;
	/** 是否管控商品 */
	private Boolean controlGood;

	public String getShopCode() {
		return shopCode;
	}

	public void setShopCode(String shopCode) {
		this.shopCode = shopCode;
	}

	public String getSkuName() {
		return skuName;
	}

	public void setSkuName(String skuName) {
		this.skuName = skuName;
	}

	public String getEngName() {
		return engName;
	}

	public void setEngName(String engName) {
		this.engName = engName;
	}

	public String getItemCode() {
		return itemCode;
	}

	public void setItemCode(String itemCode) {
		this.itemCode = itemCode;
	}

	public String getBarCode() {
		return barCode;
	}

	public void setBarCode(String barCode) {
		this.barCode = barCode;
	}

	public String getOriginalProductCode() {
		return originalProductCode;
	}

	public void setOriginalProductCode(String originalProductCode) {
		this.originalProductCode = originalProductCode;
	}

	/**
	 * Long wrapper, null until set; compare IDs with equals, not ==.
	 */
	public Long getGoodsId() {
		return goodsId;
	}

	public void setGoodsId(Long goodsId) {
		this.goodsId = goodsId;
	}

	public String getCatCode() {
		return catCode;
	}

	public void setCatCode(String catCode) {
		this.catCode = catCode;
	}

	/**
	 * Returns the stored JSON text without parsing or validating it, so an empty or malformed
	 * string is passed through unchanged.
	 */
	public String getSmGoodProperty() {
		return smGoodProperty;
	}

	public void setSmGoodProperty(String smGoodProperty) {
		this.smGoodProperty = smGoodProperty;
	}

	/**
	 * Unboxing a null factor into a double throws NullPointerException, so check it before any
	 * arithmetic with it.
	 */
	public Double getFactor() {
		return factor;
	}

	public void setFactor(Double factor) {
		this.factor = factor;
	}

	public String getUnitCode() {
		return unitCode;
	}

	public void setUnitCode(String unitCode) {
		this.unitCode = unitCode;
	}

	/**
	 * Kept apart from the other discount values, and no method here adds it to any total.
	 */
	public BigDecimal getStudentCardDiscountValue() {
		return studentCardDiscountValue;
	}

	public void setStudentCardDiscountValue(BigDecimal studentCardDiscountValue) {
		this.studentCardDiscountValue = studentCardDiscountValue;
	}

	/**
	 * Three possible states: true, false, or null when not stated;
	 * Boolean.TRUE.equals(getColdGood()) tests it without risking a NullPointerException.
	 */
	public Boolean getColdGood() {
		return coldGood;
	}

	public void setColdGood(Boolean coldGood) {
		this.coldGood = coldGood;
	}

	/**
	 * Same three-state handling as coldGood.
	 */
	public Boolean getControlGood() {
		return controlGood;
	}

	public void setControlGood(Boolean controlGood) {
		this.controlGood = controlGood;
	}
}
