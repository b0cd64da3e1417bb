/*
 * Holds one product's master data for sale: codes, names, prices, tax, flags and category
 * properties, mostly as plain fields with getters and setters. It also adds a little logic of its
 * own. isAllowSale and isAllowRefund turn the string flags saleIsFlag and returnIsFlag into
 * booleans. fixGoodsInfoStr rewrites or strips certain characters in the name, spec and unit text
 * fields in place. It should run after the fields are filled and before they are used as text
 * elsewhere, because it works only on the values present at the time of the call.
 */
package com.dorritor.base.model.mainDataCentre;

import com.alibaba.fastjson.annotation.JSONField;

import java.util.ArrayList;
import java.util.List;

public class GoodsInfo {
    /** 是否為生鮮：1-是 ；0-否 */
	private String isfresh;
	/** 商品唯一編號（多門店多角色多幣種時貨品唯一編號） */
	private String goodsUid;
	/** 條碼 */
	private String barNo;
	/** 商品編號 */
	private String goodsCode;
	private String orgCode;
	/** 商品屬性	1-普通商品 2-日配1 3-日配2 7-日配3、9-惠+ */
	private String goodsType;
	/** 商品名稱 */
	private String goodsName;
	private String assistantId;
	/** 品類編號 */
	private String categoryCode;
	/** 貨號 */
	private String artCode;
	/** 品類ID */
	private String categoryId;
	/** 品牌ID */
	private String brandId;
	/** 品牌代碼 */
	private String brandCode;
	/** 品牌名稱 */
	private String brandName;
	/** 計價單位 */
	private String partsUnit;
	/** 規格 */
	private String saleSpec;
	private double partsNum;
	/** 零售價 */
	private double salePrice;
	private double memberPrice;
	private double wholeSalePrice;
	/** 商品稅率 */
	private double outputTax;
	private double pcs;
	/**
	 * processFlag, license and the other int and double fields are primitives. When the source
	 * data has no value for them they read as 0 or 0.0, so an absent value looks the same as a
	 * real zero.
	 */
	private int processFlag;
	private String multiUnitFlag;
	private String isBatch;
	/**
	 * Starts at 0 unless a setter or deserializer assigns another value.
	 */
	private int escaleFlag = 0;
	/** 商品折扣率 */
	private double minDiscount;
	private double minSalePrice;
	private String remark;
	private String venderId;
	private String venderCode;
	private String klm;
	private String PDTime;//生產日
	private String ExpTime;//有效日
	private double EWCCodeNum;//回收數量
	private double EWCCodeAmount;//回收費用
	/** 圖片路徑 */
	private String imageUrl;
	private String enFName;
	/** 商品ID */
	private String goodsId;
	/** ＰＯＳ商品ID */
	private long ssgid;
	/** 回收金額 */
	private double recycleFee;
	/**
	 * controlFlag and coldTransFlag both start as false. Each of them, like mainBarcodeFlag and
	 * prtDuplFlag, has both a getX and an isX accessor that read the same field.
	 */
	private boolean controlFlag = false;



	private String stallCode;

	private String goodsDesc;
	private int license;

	private String prcutMode;
	private boolean mainBarcodeFlag;
	private String season;
	private boolean coldTransFlag = false;
	/** 價位模式
	 * 0-單價模式; 1-底價+零售價(直接定價); 2-底價+零售價(加價率); 3-底價+零售價(直接定價)【限會員】; 4-底價+零售價(加價率)【限會員】; 5-底價+靈活收銀; 11-底價+零售價(按類目百分比)【非會員】;
12-底價+零售價(按類目百分比)【會員】;**/
	private int priceMode = 0;
	private String goodsDisplayName;
	private String enFname;
	private String enSname;

	private String goodsStatus;
	private String gbmanamode;
	/**
	 * Both flags default to "1", so an object built without these values allows both sale and
	 * refund.
	 */
	private String saleIsFlag ="1";
	private String returnIsFlag ="1";

	private String guCode;
	/** 銷售單位 */
	private String saleUnit;
	/**
	 0-不允許超賣（默認） 1-允許超賣 2-暫時關閉
	 0-  沒有超賣功能。当pos机没有库存，不能销售
	 1-  打開超賣功能。当pos机没有库存，也能销售
	 2-   关闭销售功能。
	 **/
	private int isExcessSale= 1;

	 /**
	  * The fastjson annotation maps this field to the JSON key categoryProperty. The field starts
	  * as an empty list, so it is non-null until a setter passes null.
	  */
	 @JSONField(name="categoryProperty")
	 List<CategoryProperty> categoryPropertys=new ArrayList<>();
     /**
      * Package-private with no initializer, so it is false by default and can also be set directly
      * by code in the same package.
      */
     boolean prtDuplFlag;

	/**
	 * Reads the same field as isPrtDuplFlag. The two accessors are interchangeable.
	 */
	public boolean getPrtDuplFlag() {
		return prtDuplFlag;
	}

	public void setPrtDuplFlag(boolean prtDuplFlag) {
		this.prtDuplFlag = prtDuplFlag;
	}

	public boolean getMainBarcodeFlag() {
		return mainBarcodeFlag;
	}

	public void setMainBarcodeFlag(boolean mainBarcodeFlag) {
		this.mainBarcodeFlag = mainBarcodeFlag;
	}

	public boolean getControlFlag() {
		return controlFlag;
	}

	public void setControlFlag(boolean controlFlag) {
		this.controlFlag = controlFlag;
	}

	public boolean getColdTransFlag() {
		return coldTransFlag;
	}

	public void setColdTransFlag(boolean coldTransFlag) {
		this.coldTransFlag = coldTransFlag;
	}

	/**
	 * Returns false only when saleIsFlag is exactly the string "0". A null value, "1", " 0" or any
	 * other text keeps the default of true; for example, setSaleIsFlag(null) followed by
	 * isAllowSale() returns true.
	 */
	public boolean isAllowSale(){
		// 默認為可以銷售
		boolean isAllowSale = true;

		// The constant comes first in the comparison, so a null flag does not throw and simply
		// fails to match.
		if("0".equals(getSaleIsFlag())){
			isAllowSale = false;
		}
		return isAllowSale;
	}

	/**
	 * Follows the same rule for returns: only an exact "0" in returnIsFlag gives false, and every
	 * other value, including null, gives true.
	 */
	public boolean isAllowRefund(){
		// 默認為可以退貨
		boolean isAllowRefund = true;

		if("0".equals(getReturnIsFlag())){
			isAllowRefund = false;
		}
		return isAllowRefund;
	}

	/**
	 * 修復商品信息中特殊字符
	 */
	public void fixGoodsInfoStr(){
		// Each of the five text fields goes through the same five replacements in the same order,
		// and null fields are skipped. For example, the goods name He said "5$" ● becomes He said
		// ”5” with the dollar sign and the bullet removed. The first two steps swap straight
		// quotes for typographic closing quotes; they do not delete them.
		if(null != goodsName){
			// The straight double quote becomes the right double quotation mark U+201D, and the
			// next line turns the apostrophe into U+2019. After this, neither straight quote
			// character remains in the field.
			goodsName=goodsName.replace("\"", "\u201d");
			goodsName=goodsName.replace("'", "\u2019");
			// Removes every dollar sign. Also removes every no-break space U+00A0 and every black
			// circle U+25CF, each with no replacement, so the text gets shorter.
			goodsName=goodsName.replace("$", "");
			goodsName=goodsName.replace("\u00a0", "");
			goodsName=goodsName.replace("\u25cf", "");
		}

		// Works on enFName with a capital N. The separate field enFname, with a lowercase n, is
		// not altered by this method.
		if(null != enFName){
			enFName=enFName.replace("\"", "\u201d");
			enFName=enFName.replace("'", "\u2019");
			enFName=enFName.replace("$", "");
			enFName=enFName.replace("\u00a0", "");
			enFName=enFName.replace("\u25cf", "");
		}

		// The short English name gets the same treatment as the goods name.
		if(null != enSname){
			enSname=enSname.replace("\"", "\u201d");
			enSname=enSname.replace("'", "\u2019");
			enSname=enSname.replace("$", "");
			enSname=enSname.replace("\u00a0", "");
			enSname=enSname.replace("\u25cf", "");
		}

		// The sales spec gets the same five replacements.
		if(null != saleSpec){
			saleSpec=saleSpec.replace("\"", "\u201d");
			saleSpec=saleSpec.replace("'", "\u2019");
			saleSpec=saleSpec.replace("$", "");
			saleSpec=saleSpec.replace("\u00a0", "");
			saleSpec=saleSpec.replace("\u25cf", "");
		}


		// The sale unit is the last field cleaned. partsUnit and the other text fields are left
		// unchanged.
		if(null != saleUnit){
			saleUnit=saleUnit.replace("\"", "\u201d");
			saleUnit=saleUnit.replace("'", "\u2019");
			saleUnit=saleUnit.replace("$", "");
			saleUnit=saleUnit.replace("\u00a0", "");
			saleUnit=saleUnit.replace("\u25cf", "");
		}
	}

	public String getIsfresh() {
		return isfresh;
	}

	public void setIsfresh(String isfresh) {
		this.isfresh = isfresh;
	}

	public String getGoodsUid() {
		return goodsUid;
	}

	public void setGoodsUid(String goodsUid) {
		this.goodsUid = goodsUid;
	}

	public String getBarNo() {
		return barNo;
	}

	public void setBarNo(String barNo) {
		this.barNo = barNo;
	}

	public String getGoodsCode() {
		return goodsCode;
	}

	public void setGoodsCode(String goodsCode) {
		this.goodsCode = goodsCode;
	}

	public String getOrgCode() {
		return orgCode;
	}

	public void setOrgCode(String orgCode) {
		this.orgCode = orgCode;
	}

	public String getGoodsType() {
		return goodsType;
	}

	public void setGoodsType(String goodsType) {
		this.goodsType = goodsType;
	}

	public String getGoodsName() {
		return goodsName;
	}

	public void setGoodsName(String goodsName) {
		this.goodsName = goodsName;
	}

	public String getAssistantId() {
		return assistantId;
	}

	public void setAssistantId(String assistantId) {
		this.assistantId = assistantId;
	}

	public String getCategoryCode() {
		return categoryCode;
	}

	public void setCategoryCode(String categoryCode) {
		this.categoryCode = categoryCode;
	}

	public String getArtCode() {
		return artCode;
	}

	public void setArtCode(String artCode) {
		this.artCode = artCode;
	}

	public String getCategoryId() {
		return categoryId;
	}

	public void setCategoryId(String categoryId) {
		this.categoryId = categoryId;
	}

	public String getBrandId() {
		return brandId;
	}

	public void setBrandId(String brandId) {
		this.brandId = brandId;
	}

	public String getBrandCode() {
		return brandCode;
	}

	public void setBrandCode(String brandCode) {
		this.brandCode = brandCode;
	}

	public String getBrandName() {
		return brandName;
	}

	public void setBrandName(String brandName) {
		this.brandName = brandName;
	}

	public String getPartsUnit() {
		return partsUnit;
	}

	public void setPartsUnit(String partsUnit) {
		this.partsUnit = partsUnit;
	}

	public String getSaleSpec() {
		return saleSpec;
	}

	public void setSaleSpec(String saleSpec) {
		this.saleSpec = saleSpec;
	}

	public double getPartsNum() {
		return partsNum;
	}

	public void setPartsNum(double partsNum) {
		this.partsNum = partsNum;
	}

	public double getSalePrice() {
		return salePrice;
	}

	public void setSalePrice(double salePrice) {
		this.salePrice = salePrice;
	}

	public double getMemberPrice() {
		return memberPrice;
	}

	public void setMemberPrice(double memberPrice) {
		this.memberPrice = memberPrice;
	}

	public double getWholeSalePrice() {
		return wholeSalePrice;
	}

	public void setWholeSalePrice(double wholeSalePrice) {
		this.wholeSalePrice = wholeSalePrice;
	}

	public double getOutputTax() {
		return outputTax;
	}

	public void setOutputTax(double outputTax) {
		this.outputTax = outputTax;
	}

	public double getPcs() {
		return pcs;
	}

	public void setPcs(double pcs) {
		this.pcs = pcs;
	}

	public int getProcessFlag() {
		return processFlag;
	}

	public void setProcessFlag(int processFlag) {
		this.processFlag = processFlag;
	}

	public String getMultiUnitFlag() {
		return multiUnitFlag;
	}

	public void setMultiUnitFlag(String multiUnitFlag) {
		this.multiUnitFlag = multiUnitFlag;
	}

	public String getIsBatch() {
		return isBatch;
	}

	public void setIsBatch(String isBatch) {
		this.isBatch = isBatch;
	}

	public int getEscaleFlag() {
		return escaleFlag;
	}

	public void setEscaleFlag(int escaleFlag) {
		this.escaleFlag = escaleFlag;
	}

	public double getMinDiscount() {
		return minDiscount;
	}

	public void setMinDiscount(double minDiscount) {
		this.minDiscount = minDiscount;
	}

	public double getMinSalePrice() {
		return minSalePrice;
	}

	public void setMinSalePrice(double minSalePrice) {
		this.minSalePrice = minSalePrice;
	}

	public String getRemark() {
		return remark;
	}

	public void setRemark(String remark) {
		this.remark = remark;
	}

	public String getVenderId() {
		return venderId;
	}

	public void setVenderId(String venderId) {
		this.venderId = venderId;
	}

	public String getVenderCode() {
		return venderCode;
	}

	public void setVenderCode(String venderCode) {
		this.venderCode = venderCode;
	}

	public String getKlm() {
		return klm;
	}

	public void setKlm(String klm) {
		this.klm = klm;
	}

	public String getPDTime() {
		return PDTime;
	}

	public void setPDTime(String PDTime) {
		this.PDTime = PDTime;
	}

	public String getExpTime() {
		return ExpTime;
	}

	/**
	 * The parameter name differs from the field ExpTime only in case, so this assignment writes to
	 * the field without needing this.
	 */
	public void setExpTime(String expTime) {
		ExpTime = expTime;
	}

	public double getEWCCodeNum() {
		return EWCCodeNum;
	}

	public void setEWCCodeNum(double EWCCodeNum) {
		this.EWCCodeNum = EWCCodeNum;
	}

	public double getEWCCodeAmount() {
		return EWCCodeAmount;
	}

	public void setEWCCodeAmount(double EWCCodeAmount) {
		this.EWCCodeAmount = EWCCodeAmount;
	}

	public String getImageUrl() {
		return imageUrl;
	}

	public void setImageUrl(String imageUrl) {
		this.imageUrl = imageUrl;
	}

	public String getEnFName() {
		return enFName;
	}

	public void setEnFName(String enFName) {
		this.enFName = enFName;
	}

	public String getGoodsId() {
		return goodsId;
	}

	public void setGoodsId(String goodsId) {
		this.goodsId = goodsId;
	}

	public long getSsgid() {
		return ssgid;
	}

	public void setSsgid(long ssgid) {
		this.ssgid = ssgid;
	}

	public double getRecycleFee() {
		return recycleFee;
	}

	public void setRecycleFee(double recycleFee) {
		this.recycleFee = recycleFee;
	}

	/**
	 * Returns the same controlFlag value as getControlFlag.
	 */
	public boolean isControlFlag() {
		return controlFlag;
	}

	public String getStallCode() {
		return stallCode;
	}

	public void setStallCode(String stallCode) {
		this.stallCode = stallCode;
	}

	public String getGoodsDesc() {
		return goodsDesc;
	}

	public void setGoodsDesc(String goodsDesc) {
		this.goodsDesc = goodsDesc;
	}

	public int getLicense() {
		return license;
	}

	public void setLicense(int license) {
		this.license = license;
	}

	public String getPrcutMode() {
		return prcutMode;
	}

	public void setPrcutMode(String prcutMode) {
		this.prcutMode = prcutMode;
	}

	/**
	 * Returns the same field as getMainBarcodeFlag. The boolean properties can be read through
	 * either accessor form.
	 */
	public boolean isMainBarcodeFlag() {
		return mainBarcodeFlag;
	}

	public String getSeason() {
		return season;
	}

	public void setSeason(String season) {
		this.season = season;
	}

	/**
	 * Gives the same result as getColdTransFlag.
	 */
	public boolean isColdTransFlag() {
		return coldTransFlag;
	}

	public int getPriceMode() {
		return priceMode;
	}

	public void setPriceMode(int priceMode) {
		this.priceMode = priceMode;
	}

	public String getGoodsDisplayName() {
		return goodsDisplayName;
	}

	public void setGoodsDisplayName(String goodsDisplayName) {
		this.goodsDisplayName = goodsDisplayName;
	}

	/**
	 * Reads enFname with a lowercase n. This field is separate from enFName, which getEnFName
	 * returns and which fixGoodsInfoStr cleans.
	 */
	public String getEnFname() {
		return enFname;
	}

	public void setEnFname(String enFname) {
		this.enFname = enFname;
	}

	public String getEnSname() {
		return enSname;
	}

	public void setEnSname(String enSname) {
		this.enSname = enSname;
	}

	public String getGoodsStatus() {
		return goodsStatus;
	}

	public void setGoodsStatus(String goodsStatus) {
		this.goodsStatus = goodsStatus;
	}

	public String getGbmanamode() {
		return gbmanamode;
	}

	public void setGbmanamode(String gbmanamode) {
		this.gbmanamode = gbmanamode;
	}

	/**
	 * Returns the raw flag as stored. isAllowSale holds the rule that turns it into a yes or no.
	 */
	public String getSaleIsFlag() {
		return saleIsFlag;
	}

	public void setSaleIsFlag(String saleIsFlag) {
		this.saleIsFlag = saleIsFlag;
	}

	/**
	 * Returns the stored string. isAllowRefund interprets it, and only "0" blocks a refund.
	 */
	public String getReturnIsFlag() {
		return returnIsFlag;
	}

	public void setReturnIsFlag(String returnIsFlag) {
		this.returnIsFlag = returnIsFlag;
	}

	public String getGuCode() {
		return guCode;
	}

	public void setGuCode(String guCode) {
		this.guCode = guCode;
	}

	public String getSaleUnit() {
		return saleUnit;
	}

	public void setSaleUnit(String saleUnit) {
		this.saleUnit = saleUnit;
	}

	public int getIsExcessSale() {
		return isExcessSale;
	}

	public void setIsExcessSale(int isExcessSale) {
		this.isExcessSale = isExcessSale;
	}

	/**
	 * Returns the stored list itself, not a copy, so callers that add to it change this object.
	 */
	public List<CategoryProperty> getCategoryPropertys() {
		return categoryPropertys;
	}

	/**
	 * Replaces the list reference as given. Passing null makes later getCategoryPropertys calls
	 * return null instead of the initial empty list.
	 */
	public void setCategoryPropertys(List<CategoryProperty> categoryPropertys) {
		this.categoryPropertys = categoryPropertys;
	}

	/**
	 * Returns the same field as getPrtDuplFlag.
	 */
	public boolean isPrtDuplFlag() {
		return prtDuplFlag;
	}
}
