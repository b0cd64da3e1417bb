/*
 * Maps one salegoods row: a goods code and one of its barcodes for a store, with names, sale
 * price, scale flag, main-barcode flag, type, category and timestamps. The fields are public and
 * mirrored by getters and setters, and every field stays null until set. Several rows can share a
 * goodsCode, one per barcode, so barNo rather than goodsCode tells them apart within a store.
 */
package com.dorritor.base.model.pos;

import java.io.Serializable;
import java.math.BigDecimal;

/**
 * 门店销售商品(salegoods表)，一个商品编码可有多个条码
 */
public class Salegoods implements Serializable {
	public static final long serialVersionUID = 1L;

	// 销售商品id
	public Long sgid;
	// 企业ID
	public Long entId;
	// 商家代码
	public String erpCode;
	// 门店
	public String shopCode;
	// 商品编码
	public String goodsCode;
	// 条码
	public String barNo;
	// 商品名称
	public String goodsName;
	// 英文简称
	public String enSname;
	// 英文全称
	public String enFname;
	// 售价
	public BigDecimal salePrice;
	// 电子秤标识
	public String escaleFlag;
	// 是否主条码
	public Boolean mainBarcodeFlag;
	// 商品类型
	public String goodsType;
	// 品类id
	public Long categoryId;
	// 创建时间
	public String createDate;
	// 更新时间
	public String updateDate;

	public Long getSgid() {
		return sgid;
	}

	public void setSgid(Long sgid) {
		this.sgid = sgid;
	}

	public Long getEntId() {
		return entId;
	}

	public void setEntId(Long entId) {
		this.entId = entId;
	}

	public String getErpCode() {
		return erpCode;
	}

	public void setErpCode(String erpCode) {
		this.erpCode = erpCode;
	}

	public String getShopCode() {
		return shopCode;
	}

	public void setShopCode(String shopCode) {
		this.shopCode = shopCode;
	}

	public String getGoodsCode() {
		return goodsCode;
	}

	public void setGoodsCode(String goodsCode) {
		this.goodsCode = goodsCode;
	}

	/**
	 * One barcode per row; finding every barcode of a goods code means collecting all rows that
	 * share that goodsCode.
	 */
	public String getBarNo() {
		return barNo;
	}

	public void setBarNo(String barNo) {
		this.barNo = barNo;
	}

	public String getGoodsName() {
		return goodsName;
	}

	public void setGoodsName(String goodsName) {
		this.goodsName = goodsName;
	}

	public String getEnSname() {
		return enSname;
	}

	public void setEnSname(String enSname) {
		this.enSname = enSname;
	}

	public String getEnFname() {
		return enFname;
	}

	public void setEnFname(String enFname) {
		this.enFname = enFname;
	}

	/**
	 * Compare prices with compareTo, because BigDecimal.equals also compares scale, so 5.0 and
	 * 5.00 are unequal under equals.
	 */
	public BigDecimal getSalePrice() {
		return salePrice;
	}

	public void setSalePrice(BigDecimal salePrice) {
		this.salePrice = salePrice;
	}

	public String getEscaleFlag() {
		return escaleFlag;
	}

	public void setEscaleFlag(String escaleFlag) {
		this.escaleFlag = escaleFlag;
	}

	/**
	 * A Boolean that may be null; Boolean.TRUE.equals(getMainBarcodeFlag()) treats null as false,
	 * whereas unboxing it directly throws NullPointerException.
	 */
	public Boolean getMainBarcodeFlag() {
		return mainBarcodeFlag;
	}

	public void setMainBarcodeFlag(Boolean mainBarcodeFlag) {
		this.mainBarcodeFlag = mainBarcodeFlag;
	}

	public String getGoodsType() {
		return goodsType;
	}

	public void setGoodsType(String goodsType) {
		this.goodsType = goodsType;
	}

	public Long getCategoryId() {
		return categoryId;
	}

	public void setCategoryId(Long categoryId) {
		this.categoryId = categoryId;
	}

	/**
	 * Kept as text, so nothing here parses it or checks its format; ordering by this value is
	 * string ordering.
	 */
	public String getCreateDate() {
		return createDate;
	}

	public void setCreateDate(String createDate) {
		this.createDate = createDate;
	}

	public String getUpdateDate() {
		return updateDate;
	}

	public void setUpdateDate(String updateDate) {
		this.updateDate = updateDate;
	}
}
