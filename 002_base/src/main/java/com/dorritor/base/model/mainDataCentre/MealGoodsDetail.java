/*
 * Holds one goods record as a flat bean: identity codes, price, brand and category data, display
 * names, kitchen-output settings, and a list of category properties. Every field is read and
 * written through plain accessors. The one exception is setCategoryProperty, which also resets a
 * flag on each list element before storing the list. The class implements Serializable, and its
 * property list carries a fastjson JSONField name, so instances suit both Java serialization and
 * JSON transfer.
 */
package com.dorritor.base.model.mainDataCentre;

import com.alibaba.fastjson.annotation.JSONField;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class MealGoodsDetail implements Serializable {
	/**
	 * Java serialization compares this id when reading a stream. It stays 1L, so streams written
	 * before a field change still match by id.
	 */
	private static final long serialVersionUID = 1L;
	private String creator;// 创建人名称（创建时由系统填写 用于前台显示)
	private String typeName;// Type_Name
	private String modifier;// 最后修改人名称 (修改前由系统填写 用于前台显示)
	private String smdid;// SmDid SIDD(商品ID)(组合商品明细ID)
	private double salePrice;// SALE_PRICE(商品售价)
	private String updateDate;// 最后修改时间 (修改前由系统填写)
	private String barNo;// SBAR_NO
	private long sgoodsId;// SGOODS_ID(子商品ID)
	private String skuCode;// SKU_CODE
	private String status;// 状态(0-无效 1-有效 2-在审批中)
	private String sgoodsCode;// SGOODS_CODE
	private String fullName;// FULL_NAME(商品名称)
	private long entId;// 企业流水号
	private String goodsId;// GOODS_ID
	private String goodsCode;// GOODS_CODE
	private String lang;// LANG
	private long brandId;// BRAND_ID
	private String brandName;// BRAND_NAME
	private String brandCode;// BRAND_CODE
	private String categoryId;// CATEGORY_ID (类别ID)
	private String categoryCode;// CATEGORY_CODE
	private String artCode;
	/**
	 * Kept as a plain double with no range check; the setter does not enforce the 0 to 100 span
	 * noted beside it.
	 */
	private double consumpTax;// 消费税比例（0~100）
	private String erpCode;// ERP单号
	private long escaleFlag;// 是否生鲜 0-否 1-是
	private long goodsStatus;// 是否新品 0-否 1-是
	private long goodsType;// 商品类别
	/**
	 * isBatch and isPercious each have two setters writing the same field (setBatch and
	 * setIsBatch, setPercious and setIsPercious), so whichever is called last decides the value.
	 */
	private boolean isBatch;// 是否批量打单
	private boolean isPercious;// 是否贵重品
	private String orgCode;// 客户编码

	// 商品类别属性列表
	@JSONField(name = "categoryProperty")
	List<CategoryProperty> categoryPropertys = new ArrayList<CategoryProperty>();
	/**
	 * This field and the ones through enFnameD have no access modifier, so classes in this package
	 * can change them without the accessors. eatWay starts at 1 and hasBackPrint at true, so a
	 * bean that never sets them keeps those values.
	 */
	int eatWay = 1; // 就餐方式
	String stallCode;// 出品部门
	boolean hasBackPrint = true; // 是否需要按清单打印
	String goodsNameD;
	String goodsDisplayNameD;
	String enFnameD;
	private String enSnameD;

	public String getArtCode() {
		return artCode;
	}

	public void setArtCode(String artCode) {
		this.artCode = artCode;
	}

	public String getGoodsNameD() {
		return goodsNameD;
	}

	public void setGoodsNameD(String goodsNameD) {
		this.goodsNameD = goodsNameD;
	}

	public String getGoodsDisplayNameD() {
		return goodsDisplayNameD;
	}

	public void setGoodsDisplayNameD(String goodsDisplayNameD) {
		this.goodsDisplayNameD = goodsDisplayNameD;
	}

	public String getEnFnameD() {
		return enFnameD;
	}

	public void setEnFnameD(String enFnameD) {
		this.enFnameD = enFnameD;
	}

	/**
	 * Stores the given list as is, without touching its elements, and replaces the initial empty
	 * list; passing null makes getCategoryPropertys return null.
	 */
	public void setCategoryPropertys(List<CategoryProperty> categoryPropertys) {
		this.categoryPropertys = categoryPropertys;
	}

	public int getEatWay() {
		return eatWay;
	}

	public void setEatWay(int eatWay) {
		this.eatWay = eatWay;
	}

	public String getStallCode() {
		return stallCode;
	}

	public void setStallCode(String stallCode) {
		this.stallCode = stallCode;
	}

	public boolean getHasBackPrint() {
		return hasBackPrint;
	}

	public void setHasBackPrint(boolean hasBackPrint) {
		this.hasBackPrint = hasBackPrint;
	}

	public void setBatch(boolean isBatch) {
		this.isBatch = isBatch;
	}

	public void setPercious(boolean isPercious) {
		this.isPercious = isPercious;
	}

	/**
	 * Returns the live list rather than a copy, so caller edits change this bean. The list is an
	 * empty ArrayList until a setter replaces it, and its JSONField name gives it the JSON key
	 * categoryProperty.
	 */
	public List<CategoryProperty> getCategoryPropertys() {
		return categoryPropertys;
	}

	/**
	 * Calls setIsDel(false) on every element in place, then stores the same list object. For three
	 * properties, all three end with the flag false and the field points at that list. A null list
	 * throws NullPointerException in the loop before the field changes.
	 */
	public void setCategoryProperty(
			List<CategoryProperty> categoryPropertys) {
		for (CategoryProperty categoryProperty : categoryPropertys) {
			categoryProperty.setIsDel(false);
		}
		this.categoryPropertys = categoryPropertys;
	}

	public String getCreator() {
		return creator;
	}

	public void setCreator(String creator) {
		this.creator = creator;
	}

	public String getTypeName() {
		return typeName;
	}

	public void setTypeName(String typeName) {
		this.typeName = typeName;
	}

	public String getModifier() {
		return modifier;
	}

	public void setModifier(String modifier) {
		this.modifier = modifier;
	}

	public String getSmdid() {
		return smdid;
	}

	public void setSmdid(String smdid) {
		this.smdid = smdid;
	}

	public double getSalePrice() {
		return salePrice;
	}

	public void setSalePrice(double salePrice) {
		this.salePrice = salePrice;
	}

	public String getUpdateDate() {
		return updateDate;
	}

	public void setUpdateDate(String updateDate) {
		this.updateDate = updateDate;
	}

	public String getBarNo() {
		return barNo;
	}

	public void setBarNo(String barNo) {
		this.barNo = barNo;
	}

	public long getSgoodsId() {
		return sgoodsId;
	}

	public void setSgoodsId(long sgoodsId) {
		this.sgoodsId = sgoodsId;
	}

	public String getSkuCode() {
		return skuCode;
	}

	public void setSkuCode(String skuCode) {
		this.skuCode = skuCode;
	}

	public String getStatus() {
		return status;
	}

	public void setStatus(String status) {
		this.status = status;
	}

	public String getSgoodsCode() {
		return sgoodsCode;
	}

	public void setSgoodsCode(String sgoodsCode) {
		this.sgoodsCode = sgoodsCode;
	}

	public String getFullName() {
		return fullName;
	}

	public void setFullName(String fullName) {
		this.fullName = fullName;
	}

	public long getEntId() {
		return entId;
	}

	public void setEntId(long entId) {
		this.entId = entId;
	}

	public String getGoodsId() {
		return goodsId;
	}

	public void setGoodsId(String goodsId) {
		this.goodsId = goodsId;
	}

	public String getEnSnameD() {
		return enSnameD;
	}

	public void setEnSnameD(String enSnameD) {
		this.enSnameD = enSnameD;
	}

	public String getGoodsCode() {
		return goodsCode;
	}

	public void setGoodsCode(String goodsCode) {
		this.goodsCode = goodsCode;
	}

	public String getLang() {
		return lang;
	}

	public void setLang(String lang) {
		this.lang = lang;
	}

	public long getBrandId() {
		return brandId;
	}

	public void setBrandId(long brandId) {
		this.brandId = brandId;
	}

	public String getBrandName() {
		return brandName;
	}

	public void setBrandName(String brandName) {
		this.brandName = brandName;
	}

	public String getBrandCode() {
		return brandCode;
	}

	public void setBrandCode(String brandCode) {
		this.brandCode = brandCode;
	}

	public String getCategoryId() {
		return categoryId;
	}

	public void setCategoryId(String categoryId) {
		this.categoryId = categoryId;
	}

	public String getCategoryCode() {
		return categoryCode;
	}

	public void setCategoryCode(String categoryCode) {
		this.categoryCode = categoryCode;
	}

	public double getConsumpTax() {
		return consumpTax;
	}

	public void setConsumpTax(double consumpTax) {
		this.consumpTax = consumpTax;
	}

	public String getErpCode() {
		return erpCode;
	}

	public void setErpCode(String erpCode) {
		this.erpCode = erpCode;
	}

	public long getEscaleFlag() {
		return escaleFlag;
	}

	public void setEscaleFlag(long escaleFlag) {
		this.escaleFlag = escaleFlag;
	}

	public long getGoodsStatus() {
		return goodsStatus;
	}

	public void setGoodsStatus(long goodsStatus) {
		this.goodsStatus = goodsStatus;
	}

	public long getGoodsType() {
		return goodsType;
	}

	public void setGoodsType(long goodsType) {
		this.goodsType = goodsType;
	}

	public boolean getIsBatch() {
		return isBatch;
	}

	public void setIsBatch(boolean isBatch) {
		this.isBatch = isBatch;
	}

	public boolean getIsPercious() {
		return isPercious;
	}

	public void setIsPercious(boolean isPercious) {
		this.isPercious = isPercious;
	}

	public String getOrgCode() {
		return orgCode;
	}

	public void setOrgCode(String orgCode) {
		this.orgCode = orgCode;
	}

	/**
	 * Static accessor for the serialization id, which always returns 1.
	 */
	public static long getSerialversionuid() {
		return serialVersionUID;
	}

}
