package com.dorritor.base.model.orderCentre;

import java.io.Serializable;
import java.math.BigDecimal;

/**
 * 销售单商品明细(订单中心销售单模型)。包装类型字段未设置时为null，金额用BigDecimal。
 */
public class SaleOrderDetailModel implements Serializable {

	private static final long serialVersionUID = 1L;

	/** 门店编码 */
	private String shopCode;
	/** 商品行号 */
	private Integer rowNo;
	/** 退货单中原销售单商品行号 */
	private Integer oldRowNo;
	/** 辅助工号 */
	private String assistantId;
	/** 合同编号 */
	private String contractCode;
	/** 柜组 */
	private String cabinetGroup;
	/** 商品名称 */
	private String skuName;
	/** 英文名称 */
	private String engName;
	/** 商品编码 */
	private String itemCode;
	/** 商品条码 */
	private String barCode;
	/** 扫描码 */
	private String scanCode;
	/** 原商品码 */
	private String originalProductCode;
	/** 品牌编码 */
	private String brandCode;
	/** 商品成本代码 */
	private String goodsUid;
	/** 商品头表ID */
	private Long goodsId;
	/** 类别编码 */
	private String catCode;
	/** 子商品编码 */
	private String smGoodsCode;
	/** 子商品序号 */
	private String smGoodsSno;
	/** 商品类别属性(JSON) */
	private String smGoodProperty;
	/** 档口编码 */
	private String stallCode;
	/** 记数特征 */
	private String klm;
	/** 商品类型 */
	private String goodType;
	/** 商品标志 */
	private String goodsFlag;
	/** 促销标识 */
	private String popTag;
	/** 原价 */
	private BigDecimal listPrice;
	/** 售价 */
	private BigDecimal salePrice;
	/** 份数 */
	private Integer copies;
	/** 散规包规比 */
	private Double factor;
	/** 数量 */
	private Double qty;
	/** 销售单位 */
	private String unitCode;
	/** 销售规格 */
	private String saleSpec;
	/** 原销售金额 */
	private BigDecimal saleValue;
	/** 券面值 */
	private BigDecimal couponValue;
	/** 促销折扣金额 */
	private BigDecimal popDiscountValue;
	/** 调价折扣金额 */
	private BigDecimal adjustDiscountValue;
	/** 会员折扣金额 */
	private BigDecimal customDiscountValue;
	/** 不参与折扣金额 */
	private BigDecimal payDiscountValue;
	/** 套餐折扣金额 */
	private BigDecimal mealDiscountValue;
	/** 学生卡折扣金额 */
	private BigDecimal studentCardDiscountValue;
	/** 总折扣金额 */
	private BigDecimal totalDiscountValue;
	/** 成交金额 */
	private BigDecimal saleAmount;
	/** 积分抵扣金额 */
	private BigDecimal bonusPointAmount;
	/** 供应商编码 */
	private String venderCode;
	/** 重量 */
	private Double weight;
	/** 可退货数量 */
	private Double allowReturnCopies;
	/** 是否称重商品 */
	private Boolean weighGood;
	/** 是否冷链商品 */
	private Boolean coldGood;
	/** 是否管控商品 */
	private Boolean controlGood;
	/** 商品加工 */
	private Integer processFlag;
	/** 就餐方式 */
	private Integer eatWay;
	/** 整单退货权限控制 */
	private Integer license;
	/** 计价方式 */
	private String prcutMode;
	/** 是否重复打印 */
	private Boolean prtDuplFlag;
	/** 商品描述 */
	private String goodsDesc;
	/** 商品备注 */
	private String remark;
	/** 物流商品代码 */
	private String wlCode;
	/** 物流批次 */
	private String wlBatch;
	/** 物流生产日期 */
	private String wlScDate;

	public String getShopCode() {
		return shopCode;
	}

	public void setShopCode(String shopCode) {
		this.shopCode = shopCode;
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

	public String getScanCode() {
		return scanCode;
	}

	public void setScanCode(String scanCode) {
		this.scanCode = scanCode;
	}

	public String getOriginalProductCode() {
		return originalProductCode;
	}

	public void setOriginalProductCode(String originalProductCode) {
		this.originalProductCode = originalProductCode;
	}

	public String getBrandCode() {
		return brandCode;
	}

	public void setBrandCode(String brandCode) {
		this.brandCode = brandCode;
	}

	public String getGoodsUid() {
		return goodsUid;
	}

	public void setGoodsUid(String goodsUid) {
		this.goodsUid = goodsUid;
	}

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

	public String getSmGoodProperty() {
		return smGoodProperty;
	}

	public void setSmGoodProperty(String smGoodProperty) {
		this.smGoodProperty = smGoodProperty;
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

	public String getGoodType() {
		return goodType;
	}

	public void setGoodType(String goodType) {
		this.goodType = goodType;
	}

	public String getGoodsFlag() {
		return goodsFlag;
	}

	public void setGoodsFlag(String goodsFlag) {
		this.goodsFlag = goodsFlag;
	}

	public String getPopTag() {
		return popTag;
	}

	public void setPopTag(String popTag) {
		this.popTag = popTag;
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

	public void setCopies(Integer copies) {
		this.copies = copies;
	}

	public Double getFactor() {
		return factor;
	}

	public void setFactor(Double factor) {
		this.factor = factor;
	}

	public Double getQty() {
		return qty;
	}

	public void setQty(Double qty) {
		this.qty = qty;
	}

	public String getUnitCode() {
		return unitCode;
	}

	public void setUnitCode(String unitCode) {
		this.unitCode = unitCode;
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

	public BigDecimal getStudentCardDiscountValue() {
		return studentCardDiscountValue;
	}

	public void setStudentCardDiscountValue(BigDecimal studentCardDiscountValue) {
		this.studentCardDiscountValue = studentCardDiscountValue;
	}

	public BigDecimal getTotalDiscountValue() {
		return totalDiscountValue;
	}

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

	public Boolean getColdGood() {
		return coldGood;
	}

	public void setColdGood(Boolean coldGood) {
		this.coldGood = coldGood;
	}

	public Boolean getControlGood() {
		return controlGood;
	}

	public void setControlGood(Boolean controlGood) {
		this.controlGood = controlGood;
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

	public String getGoodsDesc() {
		return goodsDesc;
	}

	public void setGoodsDesc(String goodsDesc) {
		this.goodsDesc = goodsDesc;
	}

	public String getRemark() {
		return remark;
	}

	public void setRemark(String remark) {
		this.remark = remark;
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
}
