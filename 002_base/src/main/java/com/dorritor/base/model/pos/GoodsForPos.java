/*
 * Holds one goods line as a point-of-sale screen shows it: codes and names, prices, quantities, a
 * family of discount amounts, and four promotion lists. Nothing in the class computes anything:
 * every price, amount and discount is stored exactly as the caller sets it, so whoever fills in a
 * line must keep derived values such as totals consistent. The constructor gives each new line
 * empty promotion lists and a few defaults, so callers can start adding to it at once. Copies made
 * with clone are shallow, so the original and the copy share the same promotion lists.
 */
package com.dorritor.base.model.pos;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * pos所展示的商品信息到
 */
public class GoodsForPos implements Serializable,Cloneable {
	/**
	 * Fixed at 1, so serialized lines stay readable when fields are added; renaming a field or
	 * changing its type still breaks old serialized data.
	 */
	private static final long serialVersionUID = 1L;
	private double studentCardDiscountValue;			//学生卡折扣额
	private String engName;			//英文名称
	private String memo;			//备注
	private String manageMode;			//管理方式

	private double tempRandomDiscount;
	private String guid;
	private int flowId;
	private double bonusPointAmount;

	private String goodsCode;			//商品编码
	private String barNo;			//条码
	private String assistantId;			//导购员
	private String goodsNo;			//商品款号
	private String goodsName;			//商品名称
	private String goodsDisplayName;			//商品显示名称
	/**
	 * Set to an empty ArrayList by the constructor, so it is non-null until setPopDetails is
	 * called with null.
	 */
	private List<PopDetail> popDetails;			//商品促销详情
	private String goodsType;			//商品类型
	private String orgCode;			//组织编码
	private String saleSpec;			//规格
	private String saleUnit;			//销售单位
	private String venderCode;			//供应商编码
	/**
	 * Money values are plain doubles with no rounding, so sums such as 0.1 + 0.2 are not exact;
	 * compare amounts with a tolerance, not with ==.
	 */
	private double salePrice;			//销售价格
	/**
	 * Stored independently of salePrice; no setter updates one from the other.
	 */
	private double listPrice;			//折后单价
	private double realSalePrice;		//原价，用于和交易数据进行匹配
	/**
	 * A double, so fractional quantities can be kept; nothing here checks the sign or compares the
	 * quantity with stock.
	 */
	private double qty;			//数量
	private double stock;			//库存
	private double partsNum;			//件数
	/**
	 * Neither this nor saleAmount is derived from salePrice times qty; each holds whatever the
	 * caller last set.
	 */
	private double saleValue;			//销售额
	private double couponValue;			//抵用券金额
	private double popDiscountValue;			//促销折扣额
	private double adjustDiscountValue;			//手动折扣额
	private double dzcDiscountValue;			//单种促折扣额
	private double fixedDiscountValue;			//固定折扣额
	/**
	 * Not summed from the individual discount fields around it. After changing, say,
	 * popDiscountValue from 2 to 3, this still reads the old total until setTotalDiscountValue is
	 * called.
	 */
	private double totalDiscountValue;			//总折扣额
	private double realTotalDiscountValue;		//原总折扣额，用于和交易数据进行匹配
	private double customDiscountValue;			//客服折扣额
	private double payDiscountValue;			//支付折扣额
	private double mealDiscountValue;			//套餐折扣额
	private double saleAmount;			//消费额
	private double weight;			//重量
	private String flowNo;			//流水单号
	private String remark;			//备注
	private String imageUrl;			//图片地址
	private String enFname;			//英文全名
	private String enSname;			//英文简名
	private String season;			//季节
	/**
	 * New lines start with "1" here until setFlag changes it.
	 */
	private String flag= "1";			//删除标志

	private String brandCode;			//品牌编码
	private String brandName;           //品牌名称
	/**
	 * No initializer here, yet the constructor sets it to "00", so a fresh line never reports
	 * null.
	 */
	private String categoryCode;			//类别编码
	private String artCode;			//艺术编码
	private String tempCategory;			//临时类别
	private double overageValue;			//超额
	private double memberPrice;			//会员价格
	private double wholeSalePrice;			//批发价格
	private double pcs;			//酒折算
	/**
	 * Defaults to "N", so a line counts as not weighed until this is set.
	 */
	private String escaleFlag = "N";			//是否称重
	private String venderId;			//供应商ID
	private String klm;			//定制信息
	private String pDTime;			//生产日期
	private double eWCCodeNum;			//电子码来源数量
	private double eWCCodeAmount;			//电子码来源金额
	private String sGoodsSno;			//原商品编码
	private String sGoodsCode;			//原商品编码
	private double allowReturnCopies;
	private double recycleFee;			//回收费用
	/**
	 * Read through both getControlFlag and isControlFlag, which return the same field;
	 * setControlFlag is the only writer.
	 */
	private boolean controlFlag;
	/**
	 * Starts at 1; the setter stores any int without a range check.
	 */
	private int eatWay = 1;			//就餐方式 1-堂食 2-外带
	private String stallCode;			//楼层编码
	private String backPrintNo;			//后台打印单号
	private double tempZkDiscount;			//临时折扣
	private double tempZrDiscount;			//临时折让
	private double tempZzkDiscount;		    //临时总折扣
	private double tempZzrDiscount;			//临时总折让
	private double barcodeDiscount;			//条码折扣
	/**
	 * Defaults to 100, unlike the other temporary discount fields, which start at 0.
	 */
	private double tempZkl = 100d;			//临时折扣率
	private double electronicStamp;			//电子标价
	private double physicalStamp;			//实物标签
	/**
	 * Exposed twice, through getPrtDuplFlag and isPrtDuplFlag, both returning this one field.
	 */
	private boolean prtDuplFlag;
	private int processFlag;
	private String goodsDesc;			//商品描述
	private int license = 0;              //许可证
	private String gbmanamode;//罐变码
	/**
	 * Like the other three promotion lists, created empty by the constructor and replaced
	 * wholesale by its setter.
	 */
	private List<PopUse> popUses;

	public String getWlBottleCode() {
		return wlBottleCode;
	}

	public void setWlBottleCode(String wlBottleCode) {
		this.wlBottleCode = wlBottleCode;
	}

	/**
	 * Returns the same value as isControlFlag; both accessor styles read one field, so bean tools
	 * may list it under two property names.
	 */
	public boolean getControlFlag() {
		return controlFlag;
	}

	public void setControlFlag(boolean controlFlag) {
		this.controlFlag = controlFlag;
	}


	/**
	 * This pair and the isJFHG/setJFHG pair read and write the same isJFHG field, so a value
	 * written through either setter is seen by both getters.
	 */
	public boolean getIsJFHG() {
		return isJFHG;
	}

	public void setIsJFHG(boolean JFHG) {
		isJFHG = JFHG;
	}

	/**
	 * Declared here, after several accessors, but still created empty in the constructor with the
	 * other lists.
	 */
	private List<PopGain> popGains;
	private List<PopReverse> popReverses;

	private String topCategoryName;
	private String topCategoryCode;
	private double outputTax;//获取商品中的笔大屏税率

	private String wlCode;
	private String wlBatch;
	private String wlScDate;
	private String wlBottleCode;

	public boolean getPrtDuplFlag() {
		return prtDuplFlag;
	}

	public void setPrtDuplFlag(boolean prtDuplFlag) {
		this.prtDuplFlag = prtDuplFlag;
	}

	/**
	 * Starts as false; it is the single field behind both accessor pairs.
	 */
	private boolean isJFHG = false;

	/**
	 * Creates all four promotion lists empty so callers can add to them without a null check, and
	 * gives categoryCode "00" and saleSpec a single space so these two strings are non-null until
	 * a setter replaces them.
	 */
	public GoodsForPos(){
		this.popDetails = new ArrayList<PopDetail>();
		this.popUses = new ArrayList<PopUse>();
		this.popGains = new ArrayList<PopGain>();
		this.popReverses = new ArrayList<PopReverse>();

		this.categoryCode="00";
		this.saleSpec=" ";
	}

	@Override
	public Object clone() {
		GoodsForPos o = null;
		try {
			o = (GoodsForPos) super.clone();//Object 中的clone()识别出你要复制的是哪一个对象。
		} catch(CloneNotSupportedException e) {
			e.printStackTrace();
			o = this;
		}
		return o;
	}

	public double getStudentCardDiscountValue() {
		return studentCardDiscountValue;
	}

	public void setStudentCardDiscountValue(double studentCardDiscountValue) {
		this.studentCardDiscountValue = studentCardDiscountValue;
	}

	public String getEngName() {
		return engName;
	}

	public void setEngName(String engName) {
		this.engName = engName;
	}

	public String getMemo() {
		return memo;
	}

	public void setMemo(String memo) {
		this.memo = memo;
	}

	public String getManageMode() {
		return manageMode;
	}

	public void setManageMode(String manageMode) {
		this.manageMode = manageMode;
	}

	public double getTempRandomDiscount() {
		return tempRandomDiscount;
	}

	public void setTempRandomDiscount(double tempRandomDiscount) {
		this.tempRandomDiscount = tempRandomDiscount;
	}

	public String getGuid() {
		return guid;
	}

	public void setGuid(String guid) {
		this.guid = guid;
	}

	public int getFlowId() {
		return flowId;
	}

	public void setFlowId(int flowId) {
		this.flowId = flowId;
	}

	public double getBonusPointAmount() {
		return bonusPointAmount;
	}

	public void setBonusPointAmount(double bonusPointAmount) {
		this.bonusPointAmount = bonusPointAmount;
	}

	public String getGoodsCode() {
		return goodsCode;
	}

	public void setGoodsCode(String goodsCode) {
		this.goodsCode = goodsCode;
	}

	public String getBarNo() {
		return barNo;
	}

	public void setBarNo(String barNo) {
		this.barNo = barNo;
	}
	public String getAssistantId() {
		return assistantId;
	}
	public void setAssistantId(String assistantId) {
		this.assistantId = assistantId;
	}
	public String getGoodsNo() {
		return goodsNo;
	}
	public void setGoodsNo(String goodsNo) {
		this.goodsNo = goodsNo;
	}
	public String getGoodsName() {
		return goodsName;
	}
	public void setGoodsName(String goodsName) {
		this.goodsName = goodsName;
	}

	public String getGoodsDisplayName() {
		return goodsDisplayName;
	}
	public void setGoodsDisplayName(String goodsDisplayName) {
		this.goodsDisplayName = goodsDisplayName;
	}
	public List<PopDetail> getPopDetails() {
		return popDetails;
	}
	/**
	 * Stores the given reference itself, so later changes the caller makes to that list show up
	 * here, and passing null removes the empty-list default set by the constructor.
	 */
	public void setPopDetails(List<PopDetail> popDetails) {
		this.popDetails = popDetails;
	}
	public String getGoodsType() {
		return goodsType;
	}
	public void setGoodsType(String goodsType) {
		this.goodsType = goodsType;
	}
	public String getOrgCode() {
		return orgCode;
	}
	public void setOrgCode(String orgCode) {
		this.orgCode = orgCode;
	}
	public String getSaleSpec() {
		return saleSpec;
	}
	public void setSaleSpec(String saleSpec) {
		this.saleSpec = saleSpec;
	}
	public String getSaleUnit() {
		return saleUnit;
	}
	public void setSaleUnit(String saleUnit) {
		this.saleUnit = saleUnit;
	}
	public String getVenderCode() {
		return venderCode;
	}
	public void setVenderCode(String venderCode) {
		this.venderCode = venderCode;
	}
	public double getSalePrice() {
		return salePrice;
	}
	public void setSalePrice(double salePrice) {
		this.salePrice = salePrice;
	}
	public double getListPrice() {
		return listPrice;
	}
	public void setListPrice(double listPrice) {
		this.listPrice = listPrice;
	}
	public double getRealSalePrice() {
		return realSalePrice;
	}

	public void setRealSalePrice(double realSalePrice) {
		this.realSalePrice = realSalePrice;
	}

	public double getQty() {
		return qty;
	}
	public void setQty(double qty) {
		this.qty = qty;
	}
	public double getStock() {
		return stock;
	}
	public void setStock(double stock) {
		this.stock = stock;
	}
	public double getPartsNum() {
		return partsNum;
	}
	public void setPartsNum(double partsNum) {
		this.partsNum = partsNum;
	}
	public double getSaleValue() {
		return saleValue;
	}
	public void setSaleValue(double saleValue) {
		this.saleValue = saleValue;
	}
	public double getCouponValue() {
		return couponValue;
	}
	public void setCouponValue(double couponValue) {
		this.couponValue = couponValue;
	}
	public double getPopDiscountValue() {
		return popDiscountValue;
	}
	public void setPopDiscountValue(double popDiscountValue) {
		this.popDiscountValue = popDiscountValue;
	}

	public double getAdjustDiscountValue() {
		return adjustDiscountValue;
	}

	public void setAdjustDiscountValue(double adjustDiscountValue) {
		this.adjustDiscountValue = adjustDiscountValue;
	}
	public double getDzcDiscountValue() {
		return dzcDiscountValue;
	}
	public void setDzcDiscountValue(double dzcDiscountValue) {
		this.dzcDiscountValue = dzcDiscountValue;
	}

	public double getFixedDiscountValue() {
		return fixedDiscountValue;
	}

	public void setFixedDiscountValue(double fixedDiscountValue) {
		this.fixedDiscountValue = fixedDiscountValue;
	}

	public double getTotalDiscountValue() {
		return totalDiscountValue;
	}
	public void setTotalDiscountValue(double totalDiscountValue) {
		this.totalDiscountValue = totalDiscountValue;
	}

	public double getRealTotalDiscountValue() {
		return realTotalDiscountValue;
	}

	public void setRealTotalDiscountValue(double realTotalDiscountValue) {
		this.realTotalDiscountValue = realTotalDiscountValue;
	}

	public double getCustomDiscountValue() {
		return customDiscountValue;
	}
	public void setCustomDiscountValue(double customDiscountValue) {
		this.customDiscountValue = customDiscountValue;
	}

	public double getPayDiscountValue() {
		return payDiscountValue;
	}
	public void setPayDiscountValue(double payDiscountValue) {
		this.payDiscountValue = payDiscountValue;
	}

	public double getMealDiscountValue() {
		return mealDiscountValue;
	}
	public void setMealDiscountValue(double mealDiscountValue) {
		this.mealDiscountValue = mealDiscountValue;
	}
	public double getSaleAmount() {
		return saleAmount;
	}
	public void setSaleAmount(double saleAmount) {
		this.saleAmount = saleAmount;
	}
	public double getWeight() {
		return weight;
	}
	public void setWeight(double weight) {
		this.weight = weight;
	}
	public String getFlowNo() {
		return flowNo;
	}
	public void setFlowNo(String flowNo) {
		this.flowNo = flowNo;
	}
	public String getRemark() {
		return remark;
	}
	public void setRemark(String remark) {
		this.remark = remark;
	}
	public String getImageUrl() {
		return imageUrl;
	}
	public void setImageUrl(String imageUrl) {
		this.imageUrl = imageUrl;
	}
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
	public String getSeason() {
		return season;
	}
	public void setSeason(String season) {
		this.season = season;
	}
	public String getFlag() {
		return flag;
	}
	public void setFlag(String flag) {
		this.flag = flag;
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
	public String getTempCategory() {
		return tempCategory;
	}
	public void setTempCategory(String tempCategory) {
		this.tempCategory = tempCategory;
	}
	public double getOverageValue() {
		return overageValue;
	}
	public void setOverageValue(double overageValue) {
		this.overageValue = overageValue;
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
	public double getPcs() {
		return pcs;
	}
	public void setPcs(double pcs) {
		this.pcs = pcs;
	}
	public String getEscaleFlag() {
		return escaleFlag;
	}
	public void setEscaleFlag(String escaleFlag) {
		this.escaleFlag = escaleFlag;
	}
	public String getVenderId() {
		return venderId;
	}
	public void setVenderId(String venderId) {
		this.venderId = venderId;
	}
	public String getKlm() {
		return klm;
	}
	public void setKlm(String klm) {
		this.klm = klm;
	}
	/**
	 * The production time is held as an unparsed String; no format is checked on set or get.
	 */
	public String getpDTime() {
		return pDTime;
	}
	public void setpDTime(String pDTime) {
		this.pDTime = pDTime;
	}
	public double getEWCCodeNum() {
		return eWCCodeNum;
	}
	public void setEWCCodeNum(double eWCCodeNum) {
		this.eWCCodeNum = eWCCodeNum;
	}
	public double getEWCCodeAmount() {
		return eWCCodeAmount;
	}
	public void setEWCCodeAmount(double EWCCodeAmount) {
		this.eWCCodeAmount = EWCCodeAmount;
	}
	public String getSGoodsSno() {
		return sGoodsSno;
	}
	public void setSGoodsSno(String sGoodsSno) {
		this.sGoodsSno = sGoodsSno;
	}
	public String getSGoodsCode() {
		return sGoodsCode;
	}
	public void setSGoodsCode(String sGoodsCode) {
		this.sGoodsCode = sGoodsCode;
	}
	public double getAllowReturnCopies() {
		return allowReturnCopies;
	}
	public void setAllowReturnCopies(double allowReturnCopies) {
		this.allowReturnCopies = allowReturnCopies;
	}

	public double getRecycleFee() {
		return recycleFee;
	}
	public void setRecycleFee(double recycleFee) {
		this.recycleFee = recycleFee;
	}
	/**
	 * Same field as getControlFlag.
	 */
	public boolean isControlFlag() {
		return controlFlag;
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
	public String getBackPrintNo() {
		return backPrintNo;
	}
	public void setBackPrintNo(String backPrintNo) {
		this.backPrintNo = backPrintNo;
	}
	public double getTempZkDiscount() {
		return tempZkDiscount;
	}
	public void setTempZkDiscount(double tempZkDiscount) {
		this.tempZkDiscount = tempZkDiscount;
	}
	public double getTempZrDiscount() {
		return tempZrDiscount;
	}
	public void setTempZrDiscount(double tempZrDiscount) {
		this.tempZrDiscount = tempZrDiscount;
	}
	public double getTempZzkDiscount() {
		return tempZzkDiscount;
	}
	public void setTempZzkDiscount(double tempZzkDiscount) {
		this.tempZzkDiscount = tempZzkDiscount;
	}
	public double getTempZzrDiscount() {
		return tempZzrDiscount;
	}
	public void setTempZzrDiscount(double tempZzrDiscount) {
		this.tempZzrDiscount = tempZzrDiscount;
	}
	public double getBarcodeDiscount() {
		return barcodeDiscount;
	}
	public void setBarcodeDiscount(double barcodeDiscount) {
		this.barcodeDiscount = barcodeDiscount;
	}
	/**
	 * Returns 100 on a new line until setTempZkl is called.
	 */
	public double getTempZkl() {
		return tempZkl;
	}
	public void setTempZkl(double tempZkl) {
		this.tempZkl = tempZkl;
	}

	public double getElectronicStamp() {
		return electronicStamp;
	}

	public void setElectronicStamp(double electronicStamp) {
		this.electronicStamp = electronicStamp;
	}

	public double getPhysicalStamp() {
		return physicalStamp;
	}

	public void setPhysicalStamp(double physicalStamp) {
		this.physicalStamp = physicalStamp;
	}

	/**
	 * Same field as getPrtDuplFlag.
	 */
	public boolean isPrtDuplFlag() {
		return prtDuplFlag;
	}

	public int getProcessFlag() {
		return processFlag;
	}

	public void setProcessFlag(int processFlag) {
		this.processFlag = processFlag;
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

	public String getGbmanamode() {
		return gbmanamode;
	}

	public void setGbmanamode(String gbmanamode) {
		this.gbmanamode = gbmanamode;
	}

	public List<PopUse> getPopUses() {
		return popUses;
	}

	/**
	 * Keeps the caller's list reference as-is, with the same sharing and null rules as
	 * setPopDetails.
	 */
	public void setPopUses(List<PopUse> popUses) {
		this.popUses = popUses;
	}

	public List<PopGain> getPopGains() {
		return popGains;
	}

	/**
	 * Keeps the caller's list reference as-is, with the same sharing and null rules as
	 * setPopDetails.
	 */
	public void setPopGains(List<PopGain> popGains) {
		this.popGains = popGains;
	}

	public List<PopReverse> getPopReverses() {
		return popReverses;
	}

	/**
	 * Keeps the caller's list reference as-is, with the same sharing and null rules as
	 * setPopDetails.
	 */
	public void setPopReverses(List<PopReverse> popReverses) {
		this.popReverses = popReverses;
	}

	public String getTopCategoryName() {
		return topCategoryName;
	}

	public void setTopCategoryName(String topCategoryName) {
		this.topCategoryName = topCategoryName;
	}

	public String getTopCategoryCode() {
		return topCategoryCode;
	}

	public void setTopCategoryCode(String topCategoryCode) {
		this.topCategoryCode = topCategoryCode;
	}

	public double getOutputTax() {
		return outputTax;
	}

	public void setOutputTax(double outputTax) {
		this.outputTax = outputTax;
	}


	public String getWlCode() {
		return wlCode;
	}

	public void setWlCode(String wlCode) {
		this.wlCode = wlCode;
	}

	public String getWlBatch() {
		return wlBatch;
	}

	public void setWlBatch(String wlBatch) {
		this.wlBatch = wlBatch;
	}

	public String getWlScDate() {
		return wlScDate;
	}

	public void setWlScDate(String wlScDate) {
		this.wlScDate = wlScDate;
	}

	/**
	 * Same field as getIsJFHG; setJFHG below and setIsJFHG both write it.
	 */
	public boolean isJFHG() {
		return isJFHG;
	}

	public void setJFHG(boolean JFHG) {
		isJFHG = JFHG;
	}

	/**
	 * An int rather than a boolean, starting at 1; setIsExcessSale stores any value without
	 * checking it.
	 */
	private int isExcessSale = 1;

	public int getIsExcessSale() {
		return isExcessSale;
	}

	public void setIsExcessSale(int isExcessSale) {
		this.isExcessSale = isExcessSale;
	}
}
