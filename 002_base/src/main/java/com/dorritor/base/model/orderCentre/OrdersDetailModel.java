/*
 * Holds one line of an order: keys linking it to its order and enterprise, goods codes and
 * attributes, prices, quantities, the amount and each discount part, flags and audit dates. Every
 * field is a wrapper or reference type, so each starts as null, and every accessor only reads or
 * writes its field with no check or derivation. Values that look related, such as the discount
 * parts and their total, or scanCode and the codes it combines, are stored independently and must
 * be kept consistent by whoever fills the object.
 */
package com.dorritor.base.model.orderCentre;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;

/**
 * Implementing Serializable requires every field type to be serializable; String, the wrapper
 * types, BigDecimal and Date all are, and a new field of another type would make serialization
 * throw NotSerializableException.
 */
public class OrdersDetailModel implements Serializable {
    /**
     * Null until assigned, so code that unboxes it to a long throws NullPointerException on a
     * fresh object.
     */
    private Long odId; // 订单明细Id

    private Long entId; // 企业Id

    /**
     * Key of the parent order; nothing here checks that it, or rowNo, is set or unique within an
     * order.
     */
    private Long oid; // POS订单主键

    /**
     * Stored as given and not computed from any field here, so the code filling this object must
     * supply it.
     */
    private String shardingCode; // 按门店id的分表编号

    /**
     * Set with oldRowNo for a return line, but the two are separate fields with no check that one
     * is present when the other is, so a return of row 3 of a sale needs both filled.
     */
    private String originSheetNo; //退货订单时，记录关联的原销售订单号

    private String assistantId; // 辅助工号

    private String contractCode; // 合同编号

    private String cabinetGroup; // 分柜组合

    private String workMode; // 工作模式

    private String goodsName; // 商品名称

    private String enFname; // 英文名字

    private Integer rowNo; // 订单中商品的行号

    private Integer oldRowNo; //退货单中记录原销售单中对应的商品行号

    private String spuCode; // 商品spuCode

    private String goodsCode; // 商品编码

    private String barNo; // 商品条码

    /**
     * Its note describes it as goodsCode, contractCode and cabinetGroup combined, yet it is an
     * independent field: changing any of those three leaves this value as it was.
     */
    private String scanCode; // 商品编码+合同编码+分柜组合

    private String goodsUid; // 商品在门店中的唯一号码（pos使用）

    private String brandCode; // 商品品牌编码

    private String categoryCode; // 商品类别编码

    private String styleCode; // 商品款式编码

    private String smGoodsCode; // 用友商品编码

    private String smGoodsSno;

    private String categoryPropertys; // 商品类别属性代码

    private String stallCode; // 档口编码

    private String klm; // 记数特征

    private Long ssgid;

    private String goodsFlag; // 商品标志

    /**
     * Nothing here restricts it to the values in its note, so null, an empty string and any other
     * code all pass through unchanged.
     */
    private String goodType; // 编码异物品来源：S促销商品、I积分商品、空

    private Integer typeId; // 类型Id（纸与打印机）

    private String popTag; // 商品标识

    private String goodsProperty; // 商品属性

    /**
     * Prices and amounts use BigDecimal, whose equals compares scale as well as value: new
     * BigDecimal("1.0").equals(new BigDecimal("1.00")) is false while compareTo returns 0, so
     * these fields are compared with compareTo.
     */
    private BigDecimal listPrice; // 商品原价(吊牌价)

    private BigDecimal salePrice; // 商品售价(单价)

    /**
     * A whole-number Integer that its note says may be negative, whereas partsNum and qty are
     * Double; arithmetic mixing them unboxes each, and any still null throws NullPointerException.
     */
    private Integer copies; // 商品数量（手机端数量保存为负数）

    private Double partsNum; // 计数数量

    private Double qty; // 箱装数量(销售规格)

    private String saleUnit; // 销售单位

    private String saleSpec; // 销售规格

    private BigDecimal saleValue; // 实际售价

    private BigDecimal couponValue; // 卡券面值

    private BigDecimal popDiscountValue; // pop折扣面值

    private BigDecimal adjustDiscountValue; // 调价面值

    private BigDecimal customDiscountValue; // 会员折扣面值

    private BigDecimal payDiscountValue; // 叠加支付折扣面值

    private BigDecimal mealDiscountValue; // 套餐折扣面值

    /**
     * Kept as its own value: nothing here sums couponValue, popDiscountValue, adjustDiscountValue,
     * customDiscountValue, payDiscountValue or mealDiscountValue into it, so a caller changing one
     * part must update this total too.
     */
    private BigDecimal totalDiscountValue; // 折扣总面值

    private BigDecimal saleAmount; // 合计金额

    private BigDecimal bonusPointAmount; // 积分抵扣面值

    private BigDecimal invoiceMoney; // 交易实际金额

    private String verderName; // 供应商名称

    private String venderCode; // 供应商编码

    private Double weight; // 重量

    /**
     * Double counts such as this and allowReturnCopies take fractional values like 1.5, unlike the
     * Integer copies; nothing keeps allowReturnCopies within copies.
     */
    private Double stockoutCopies; // 缺货数量

    private Double allowReturnCopies; // 可退货数量

    /**
     * Boolean flags are wrappers with three states, null, true and false; if (getWeighGood())
     * throws NullPointerException when unset, while Boolean.TRUE.equals(getWeighGood()) treats
     * null as false.
     */
    private Boolean weighGood; // 是否是称重商品

    private Boolean coldTransFlag; // 是否是温层商品

    /**
     * Unlike the Boolean flags around it, fishGoods, treasureFlag, processFlag, eatWay and license
     * are Integers whose meaning depends on the numeric code the filler uses; nothing here
     * restricts their range.
     */
    private Integer fishGoods; // 是否是鲜品

    private Integer treasureFlag; // 宝标

    private Boolean controlFlag; // 小程序点餐商品分控标志

    private Integer processFlag; // 商品加工
    private Integer eatWay; // 是否可以（堂吃或外带）

    private String remark; // 商品备注

    private String goodsDesc; // 商品描述

    private Integer license; // 整单退货权限控制

    private String prcutMode; // 记录当前商品使用的计价方式

    private Boolean prtDuplFlag; // 商品是否重复打印标识

    /**
     * Consts.DEFAULT_LANG holds CN, but nothing here applies it, so lang stays null until set.
     */
    private String lang; // 本记录语种

    private String creator; // 创建人

    /**
     * Dates are java.util.Date, which is mutable; setters store and getters return the very object
     * passed in, so calling setTime on a returned date changes this record.
     */
    private Date createDate; // 创建日期

    private Date receiveDate;

    private Date lastDate; // 修改日期

    private String wlCode; // 关联WMS的商品代码

    private String wlBatch; // 关联WMS的批次

    /**
     * Kept as a String, not a Date, so no parsing or format check happens on set.
     */
    private String wlScDate; // WMS未知字段，用于保存备用
    
    public Long getOdId() {
		return odId;
	}

	public void setOdId(Long odId) {
		this.odId = odId;
	}

	public Long getEntId() {
		return entId;
	}

	public void setEntId(Long entId) {
		this.entId = entId;
	}

	public Long getOid() {
		return oid;
	}

	public void setOid(Long oid) {
		this.oid = oid;
	}

	public String getShardingCode() {
		return shardingCode;
	}

	public void setShardingCode(String shardingCode) {
		this.shardingCode = shardingCode;
	}

	public String getOriginSheetNo() {
		return originSheetNo;
	}

	public void setOriginSheetNo(String originSheetNo) {
		this.originSheetNo = originSheetNo;
	}

	public String getAssistantId() {
		return assistantId;
	}

	public void setAssistantId(String assistantId) {
		this.assistantId = assistantId;
	}

	public String getContractCode() {
		return contractCode;
	}

	public void setContractCode(String contractCode) {
		this.contractCode = contractCode;
	}

	public String getCabinetGroup() {
		return cabinetGroup;
	}

	public void setCabinetGroup(String cabinetGroup) {
		this.cabinetGroup = cabinetGroup;
	}

	public String getWorkMode() {
		return workMode;
	}

	public void setWorkMode(String workMode) {
		this.workMode = workMode;
	}

	public String getGoodsName() {
		return goodsName;
	}

	public void setGoodsName(String goodsName) {
		this.goodsName = goodsName;
	}

	public String getEnFname() {
		return enFname;
	}

	public void setEnFname(String enFname) {
		this.enFname = enFname;
	}

	public Integer getRowNo() {
		return rowNo;
	}

	public void setRowNo(Integer rowNo) {
		this.rowNo = rowNo;
	}

	public Integer getOldRowNo() {
		return oldRowNo;
	}

	public void setOldRowNo(Integer oldRowNo) {
		this.oldRowNo = oldRowNo;
	}

	public String getSpuCode() {
		return spuCode;
	}

	public void setSpuCode(String spuCode) {
		this.spuCode = spuCode;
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

	public String getScanCode() {
		return scanCode;
	}

	public void setScanCode(String scanCode) {
		this.scanCode = scanCode;
	}

	public String getGoodsUid() {
		return goodsUid;
	}

	public void setGoodsUid(String goodsUid) {
		this.goodsUid = goodsUid;
	}

	public String getBrandCode() {
		return brandCode;
	}

	public void setBrandCode(String brandCode) {
		this.brandCode = brandCode;
	}

	public String getCategoryCode() {
		return categoryCode;
	}

	public void setCategoryCode(String categoryCode) {
		this.categoryCode = categoryCode;
	}

	public String getStyleCode() {
		return styleCode;
	}

	public void setStyleCode(String styleCode) {
		this.styleCode = styleCode;
	}

	public String getSmGoodsCode() {
		return smGoodsCode;
	}

	public void setSmGoodsCode(String smGoodsCode) {
		this.smGoodsCode = smGoodsCode;
	}

	public String getSmGoodsSno() {
		return smGoodsSno;
	}

	public void setSmGoodsSno(String smGoodsSno) {
		this.smGoodsSno = smGoodsSno;
	}

	public String getCategoryPropertys() {
		return categoryPropertys;
	}

	public void setCategoryPropertys(String categoryPropertys) {
		this.categoryPropertys = categoryPropertys;
	}

	public String getStallCode() {
		return stallCode;
	}

	public void setStallCode(String stallCode) {
		this.stallCode = stallCode;
	}

	public String getKlm() {
		return klm;
	}

	public void setKlm(String klm) {
		this.klm = klm;
	}

	public Long getSsgid() {
		return ssgid;
	}

	public void setSsgid(Long ssgid) {
		this.ssgid = ssgid;
	}

	public String getGoodsFlag() {
		return goodsFlag;
	}

	public void setGoodsFlag(String goodsFlag) {
		this.goodsFlag = goodsFlag;
	}

	public String getGoodType() {
		return goodType;
	}

	public void setGoodType(String goodType) {
		this.goodType = goodType;
	}

	public Integer getTypeId() {
		return typeId;
	}

	public void setTypeId(Integer typeId) {
		this.typeId = typeId;
	}

	public String getPopTag() {
		return popTag;
	}

	public void setPopTag(String popTag) {
		this.popTag = popTag;
	}

	public String getGoodsProperty() {
		return goodsProperty;
	}

	public void setGoodsProperty(String goodsProperty) {
		this.goodsProperty = goodsProperty;
	}

	public BigDecimal getListPrice() {
		return listPrice;
	}

	public void setListPrice(BigDecimal listPrice) {
		this.listPrice = listPrice;
	}

	public BigDecimal getSalePrice() {
		return salePrice;
	}

	public void setSalePrice(BigDecimal salePrice) {
		this.salePrice = salePrice;
	}

	public Integer getCopies() {
		return copies;
	}

	/**
	 * Stores the value as given, including negatives and null.
	 */
	public void setCopies(Integer copies) {
		this.copies = copies;
	}

	public Double getPartsNum() {
		return partsNum;
	}

	public void setPartsNum(Double partsNum) {
		this.partsNum = partsNum;
	}

	public Double getQty() {
		return qty;
	}

	public void setQty(Double qty) {
		this.qty = qty;
	}

	public String getSaleUnit() {
		return saleUnit;
	}

	public void setSaleUnit(String saleUnit) {
		this.saleUnit = saleUnit;
	}

	public String getSaleSpec() {
		return saleSpec;
	}

	public void setSaleSpec(String saleSpec) {
		this.saleSpec = saleSpec;
	}

	public BigDecimal getSaleValue() {
		return saleValue;
	}

	public void setSaleValue(BigDecimal saleValue) {
		this.saleValue = saleValue;
	}

	public BigDecimal getCouponValue() {
		return couponValue;
	}

	public void setCouponValue(BigDecimal couponValue) {
		this.couponValue = couponValue;
	}

	public BigDecimal getPopDiscountValue() {
		return popDiscountValue;
	}

	public void setPopDiscountValue(BigDecimal popDiscountValue) {
		this.popDiscountValue = popDiscountValue;
	}

	public BigDecimal getAdjustDiscountValue() {
		return adjustDiscountValue;
	}

	public void setAdjustDiscountValue(BigDecimal adjustDiscountValue) {
		this.adjustDiscountValue = adjustDiscountValue;
	}

	public BigDecimal getCustomDiscountValue() {
		return customDiscountValue;
	}

	public void setCustomDiscountValue(BigDecimal customDiscountValue) {
		this.customDiscountValue = customDiscountValue;
	}

	public BigDecimal getPayDiscountValue() {
		return payDiscountValue;
	}

	public void setPayDiscountValue(BigDecimal payDiscountValue) {
		this.payDiscountValue = payDiscountValue;
	}

	public BigDecimal getMealDiscountValue() {
		return mealDiscountValue;
	}

	public void setMealDiscountValue(BigDecimal mealDiscountValue) {
		this.mealDiscountValue = mealDiscountValue;
	}

	public BigDecimal getTotalDiscountValue() {
		return totalDiscountValue;
	}

	/**
	 * Replaces only the total; the individual discount fields keep their values.
	 */
	public void setTotalDiscountValue(BigDecimal totalDiscountValue) {
		this.totalDiscountValue = totalDiscountValue;
	}

	public BigDecimal getSaleAmount() {
		return saleAmount;
	}

	public void setSaleAmount(BigDecimal saleAmount) {
		this.saleAmount = saleAmount;
	}

	public BigDecimal getBonusPointAmount() {
		return bonusPointAmount;
	}

	public void setBonusPointAmount(BigDecimal bonusPointAmount) {
		this.bonusPointAmount = bonusPointAmount;
	}

	public BigDecimal getInvoiceMoney() {
		return invoiceMoney;
	}

	public void setInvoiceMoney(BigDecimal invoiceMoney) {
		this.invoiceMoney = invoiceMoney;
	}

	public String getVerderName() {
		return verderName;
	}

	public void setVerderName(String verderName) {
		this.verderName = verderName;
	}

	public String getVenderCode() {
		return venderCode;
	}

	public void setVenderCode(String venderCode) {
		this.venderCode = venderCode;
	}

	public Double getWeight() {
		return weight;
	}

	public void setWeight(Double weight) {
		this.weight = weight;
	}

	public Double getStockoutCopies() {
		return stockoutCopies;
	}

	public void setStockoutCopies(Double stockoutCopies) {
		this.stockoutCopies = stockoutCopies;
	}

	public Double getAllowReturnCopies() {
		return allowReturnCopies;
	}

	public void setAllowReturnCopies(Double allowReturnCopies) {
		this.allowReturnCopies = allowReturnCopies;
	}

	public Boolean getWeighGood() {
		return weighGood;
	}

	public void setWeighGood(Boolean weighGood) {
		this.weighGood = weighGood;
	}

	public Boolean getColdTransFlag() {
		return coldTransFlag;
	}

	public void setColdTransFlag(Boolean coldTransFlag) {
		this.coldTransFlag = coldTransFlag;
	}

	public Integer getFishGoods() {
		return fishGoods;
	}

	public void setFishGoods(Integer fishGoods) {
		this.fishGoods = fishGoods;
	}

	public Integer getTreasureFlag() {
		return treasureFlag;
	}

	public void setTreasureFlag(Integer treasureFlag) {
		this.treasureFlag = treasureFlag;
	}

	public Boolean getControlFlag() {
		return controlFlag;
	}

	public void setControlFlag(Boolean controlFlag) {
		this.controlFlag = controlFlag;
	}

	public Integer getProcessFlag() {
		return processFlag;
	}

	public void setProcessFlag(Integer processFlag) {
		this.processFlag = processFlag;
	}

	public Integer getEatWay() {
		return eatWay;
	}

	public void setEatWay(Integer eatWay) {
		this.eatWay = eatWay;
	}

	public String getRemark() {
		return remark;
	}

	public void setRemark(String remark) {
		this.remark = remark;
	}

	public String getGoodsDesc() {
		return goodsDesc;
	}

	public void setGoodsDesc(String goodsDesc) {
		this.goodsDesc = goodsDesc;
	}

	public Integer getLicense() {
		return license;
	}

	public void setLicense(Integer license) {
		this.license = license;
	}

	public String getPrcutMode() {
		return prcutMode;
	}

	public void setPrcutMode(String prcutMode) {
		this.prcutMode = prcutMode;
	}

	public Boolean getPrtDuplFlag() {
		return prtDuplFlag;
	}

	public void setPrtDuplFlag(Boolean prtDuplFlag) {
		this.prtDuplFlag = prtDuplFlag;
	}

	public String getLang() {
		return lang;
	}

	public void setLang(String lang) {
		this.lang = lang;
	}

	public String getCreator() {
		return creator;
	}

	public void setCreator(String creator) {
		this.creator = creator;
	}

	public Date getCreateDate() {
		return createDate;
	}

	public void setCreateDate(Date createDate) {
		this.createDate = createDate;
	}

	public Date getReceiveDate() {
		return receiveDate;
	}

	public void setReceiveDate(Date receiveDate) {
		this.receiveDate = receiveDate;
	}

	/**
	 * No setter here touches lastDate, so a caller changing the line must set it itself.
	 */
	public Date getLastDate() {
		return lastDate;
	}

	public void setLastDate(Date lastDate) {
		this.lastDate = lastDate;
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

	/**
	 * Accepts any text, including an empty string; nothing ties it to createDate or the other date
	 * fields.
	 */
	public void setWlScDate(String wlScDate) {
		this.wlScDate = wlScDate;
	}

}
