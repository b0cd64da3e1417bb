/*
 * Holds one line of a sale order as a serializable data bean whose fields cover goods identity,
 * prices and discounts, flags, and delivery and store details. Each field is read and written only
 * through its own getter and setter pair, with no validation and no value derived from another
 * field. Any field not set keeps the Java default of 0, false or null, except eatWay, which starts
 * at 1.
 */
package com.dorritor.base.model.orderCentre;

import java.io.Serializable;

/**
 * All fields are primitives or String, so default Java serialization writes every one of them;
 * adding a field whose type is not Serializable would make writing an instance throw
 * NotSerializableException.
 */
public class SaleOrderDetail implements Serializable {

	/**
	 * The identifier is fixed at 1L, so data written before a field was added still reads back:
	 * the new field takes its default, and fields no longer declared are skipped.
	 */
	static final private long serialVersionUID = 1L;

	public int getProcessFlag() {
		return processFlag;
	}

	public void setProcessFlag(int processFlag) {
		this.processFlag = processFlag;
	}

	/**
	 * This is the only private field; the others have no access modifier, so classes in the same
	 * package can read or change them directly without going through the setters.
	 */
	private int processFlag;

	/**
	 * 是否需要打印撤单明细
	 */
	boolean prtDuplFlag;

	/**
	 * The getter uses the get prefix instead of is, as getControlGood, getWeighGood and
	 * getHasBackPrint also do, while fishGoods, coldGood and treasureFlag use is; callers must use
	 * each exact name.
	 */
	public boolean getPrtDuplFlag(){
		return this.prtDuplFlag;
	}

	public void setPrtDuplFlag(boolean prtDuplFlag){
		this.prtDuplFlag = prtDuplFlag;
	}

	String goodsDesc;

	public String getGoodsDesc() {
		return goodsDesc;
	}

	public void setGoodsDesc(String goodsDesc) {
		this.goodsDesc = goodsDesc;
	}

	/**
	 * 营业执照注册号
	 */
	int license;

	public int getLicense() {
		return license;
	}

	/**
	 * Held as an int, so the largest value is 2147483647 and leading zeros are lost; a value
	 * written as 0123 is stored and returned as 123.
	 */
	public void setLicense(int license) {
		this.license = license;
	}

	/**
	 * 拆分方式：0 不拆分，1 重量拆分，2 箱拆分
	 * 取自T_BD_PRICE_RULE_PRODUCT
	 */
	String prcutMode;

	/**
	 * The modes are kept as strings, so a check for weight split must compare with "1" through
	 * equals, not with the number 1; the field is null until set.
	 */
	public String getPrcutMode() {
		return prcutMode;
	}

	public void setPrcutMode(String prcutMode) {
		this.prcutMode = prcutMode;
	}

	/**
	 * 是否管控商品
	 */
	boolean controlGood;

	public boolean getControlGood() { return controlGood; }

	public void setControlGood(boolean controlGood) { this.controlGood = controlGood; }

	/**
	 * Money amounts in this class are binary doubles with no rounding here, so adding 0.1 and 0.2
	 * gives 0.30000000000000004; any rounding for display or totals must happen before or after
	 * these setters.
	 */
	double mealDiscountValue;

	public double getMealDiscountValue() {
		return mealDiscountValue;
	}

	public void setMealDiscountValue(double mealDiscountValue) {
		this.mealDiscountValue = mealDiscountValue;
	}

	/**
	 * 助记码
	 */
	String assistantId;

	public String getAssistantId(){
		return this.assistantId;
	}

	public void setAssistantId(String assistantId){
		this.assistantId = assistantId;
	}

	/**
	 * 收银员账号
	 */
	String contractCode;

	public String getContractCode(){
		return this.contractCode;
	}

	public void setContractCode(String contractCode){
		this.contractCode = contractCode;
	}
	/**
	 * 货柜编号
	 */
	String cabinetGroup;

	public String getCabinetGroup(){
		return this.cabinetGroup;
	}

	public void setCabinetGroup(String cabinetGroup){
		this.cabinetGroup = cabinetGroup;
	}

	/**
	 * 使用模式
	 * 0 标准模式
	 * 1 智能模式（易拍通）
	 * 2 简易模式
	 */
	String workMode;

	/**
	 * Returns null until a mode is set, and the codes are strings such as "0" rather than numbers.
	 */
	public String getWorkMode(){
		return this.workMode;
	}

	public void setWorkMode(String workMode){
		this.workMode = workMode;
	}

	String skuName;

	public String getSkuName() { return skuName; }

	public void setSkuName(String skuName) { this.skuName = skuName; }

	String engName;

	public String getEngName() {
		return engName;
	}

	public void setEngName(String engName) {
		this.engName = engName;
	}

	/**
	 * Starts at 0 and is never assigned automatically, so two details that are never numbered
	 * share row 0.
	 */
	int rowNo;

	public int getRowNo() {
		return rowNo;
	}

	public void setRowNo(int rowNo) {
		this.rowNo = rowNo;
	}

	/**
	 *SPU Code
	 */
	String spuCode;

	public String getSpuCode() {
		return spuCode;
	}

	public void setSpuCode(String spuCode) {
		this.spuCode = spuCode;
	}

	String itemCode;

	public String getItemCode(){
		return this.itemCode;
	}

	public void setItemCode(String itemCode){
		this.itemCode = itemCode;
	}

	String barCode;

	public String getBarCode(){
		return this.barCode;
	}

	public void setBarCode(String barCode){
		this.barCode = barCode;
	}

	String brandCode;

	public String getBrandCode() {
		return brandCode;
	}

	public void setBrandCode(String brandCode) {
		this.brandCode = brandCode;
	}

	String catCode;

	public String getCatCode() {
		return catCode;
	}

	public void setCatCode(String catCode) {
		this.catCode = catCode;
	}

	String styleCode;

	public String getStyleCode(){
		return this.styleCode;
	}

	public void setStyleCode(String styleCode){
		this.styleCode = styleCode;
	}

	String klm;
	public String getKlm(){
		return this.klm;
	}
	public void setKlm(String klm){
		this.klm = klm;
	}

	String goodType;

	public String getGoodType() {
		return goodType;
	}

	public void setGoodType(String goodType) {
		this.goodType = goodType;
	}

	String goodsFlag;

	public String getGoodsFlag() { return 	goodsFlag; }

	public void setGoodsFlag(String goodsFlag) {
		this.goodsFlag = goodsFlag;
	}


	String popTag;

	public String getPopTag(){
		return this.popTag;
	}

	public void setPopTag(String popTag){
		this.popTag = popTag;
	}

	String goodsProperty;

	public String getGoodsProperty() {
		return 	goodsProperty;
	}

	public void setGoodsProperty(String goodsProperty) {
		this.goodsProperty = goodsProperty;
	}

	/**
	 *销售价
	 */
	double salePrice;

	public double getSalePrice() { return salePrice; }

	public void setSalePrice(double salePrice) { this.salePrice = salePrice; }

	/**
	 * 标价
	 */
	double listPrice;

	public double getListPrice() {
		return listPrice;
	}

	public void setListPrice(double listPrice) {
		this.listPrice = listPrice;
	}

	/**
	 * 数量
	 */

	int copies;

	/**
	 * The count is a whole number, while qty below is a double that can hold fractional amounts
	 * such as 1.25.
	 */
	public int getCopies() { return copies; }

	public void setCopies(int copies) { this.copies = copies; }

	/**
	 * 商品包装系数
	 */
	double factor;

	/**
	 * Defaults to 0.0, so a product such as 3 copies times an unset factor yields 0 rather than 3.
	 */
	public double getFactor() { return this.factor; }

	public void setFactor(double factor) { this.factor = factor; }

	double qty;

	/**
	 * 重量
	 */
	public double getQty() { return this.qty; }

	public void setQty(double qty) { this.qty = qty; }

	String unitCode;

	public String getUnitCode() { return unitCode; }

	public void setUnitCode(String unitCode) { this.unitCode = unitCode; }

	double saleValue;

	public double getSaleValue() { return saleValue; }

	public void setSaleValue(double saleValue) { this.saleValue = saleValue; }

	double couponValue;

	public double getCouponValue() {return couponValue;	}

	public void setCouponValue(double couponValue) { this.couponValue = couponValue; }

	double popDiscountValue;

	public double getPopDiscountValue() { return popDiscountValue; }

	public void setPopDiscountValue(double popDiscountValue) { this.popDiscountValue = popDiscountValue; }

	double adjustDiscountValue;

	public double getAdjustDiscountValue() { return adjustDiscountValue; }

	public void setAdjustDiscountValue(double adjustDiscountValue) { this.adjustDiscountValue = adjustDiscountValue; }

	double payDiscountValue;

	public double getPayDiscountValue() { return payDiscountValue; }

	public void setPayDiscountValue(double payDiscountValue) { this.payDiscountValue = payDiscountValue; }

	/**
	 * Stored on its own: setting the pop, adjust, pay, coupon, meal or custom discount does not
	 * change this total, so each value has to be set separately.
	 */
	double totalDiscountValue;

	public double getTotalDiscountValue() { return totalDiscountValue; }

	public void setTotalDiscountValue(double totalDiscountValue) { this.totalDiscountValue = totalDiscountValue; }

	double customDiscountValue;

	public double getCustomDiscountValue() { return customDiscountValue; }

	public void setCustomDiscountValue(double customDiscountValue) { this.customDiscountValue = customDiscountValue; }

	/**
	 * Not computed from salePrice and qty; with a price of 10.0 and a qty of 2, this still reads
	 * 0.0 until setSaleAmount is called.
	 */
	double saleAmount;

	public double getSaleAmount() { return saleAmount; }

	public void setSaleAmount(double saleAmount) { this.saleAmount = saleAmount; }

	/**
	 * 营业总额(含税)
	 */
	 double invoiceMoney;

	public double getInvoiceMoney() { return invoiceMoney; }

	public void setInvoiceMoney(double invoiceMoney) { this.invoiceMoney = invoiceMoney; }

	 String verderName;

	public String getVerderName() {return verderName; }

	public void setVerderName(String verderName) { this.verderName = verderName; }

	String venderCode;

	public String getVenderCode(){
		return this.venderCode;
	}

	public void setVenderCode(String venderCode){
		this.venderCode = venderCode;
	}

	/**

	 * 重量
	 */
	double weight;

	/**
	 * Separate from qty, so setting one leaves the other unchanged.
	 */
	public double getWeight() { return weight;	}

	public void setWeight(double weight) { this.weight = weight;	}

	/**
	 * 物流费用
	 */
	double logisticsFreight;

	public double getLogisticsFreight() { return logisticsFreight; }

	public void setLogisticsFreight(double logisticsFreight) { this.logisticsFreight = logisticsFreight; }

	boolean weighGood;

	public boolean getWeighGood() { return weighGood; }

	public void setWeighGood(boolean weighGood) { this.weighGood = weighGood; }

	/**
	 * 鱼类
	 */
	boolean fishGoods = false;

	/**
	 * The explicit false initializer gives the same value as the Java default, as it does for
	 * coldGood and treasureFlag.
	 */
	public boolean isFishGoods() {
		return fishGoods;
	}

	public void setFishGoods(boolean fishGoods) {
		this.fishGoods = fishGoods;
	}

	/**
	 * 生鲜品
	 */
	boolean coldGood = false;

	public boolean isColdGood() {
		return coldGood;
	}

	public void setColdGood(boolean coldGood) {
		this.coldGood = coldGood;
	}

	/**
	 * 特殊费用
	 */
	boolean treasureFlag = false;

		public boolean isTreasureFlag() {
		return treasureFlag;
	}

	public void setTreasureFlag(boolean treasureFlag) {
		this.treasureFlag = treasureFlag;
	}

	/**
	 * 备注，pos 中使用
	 */
	String remark;

	public String getRemark(){
		return this.remark;
	}

	public void setRemark(String remark){
		this.remark = remark;
	}

	/**
	 * 生效时间
	 */
	String deliveryDate;

	/**
	 * Dates and times are plain strings with no parsing or format check, so any text, including an
	 * empty string, is accepted.
	 */
	public String getDeliveryDate(){
		return this.deliveryDate;
	}

	public void setDeliveryDate(String deliveryDate){
		this.deliveryDate = deliveryDate;
	}

	/**
	 * 生效时间
	 */
	 String deliveryTime;

	public String getDeliveryTime(){
		return this.deliveryTime;
	}

	public void setDeliveryTime(String deliveryTime){
		this.deliveryTime = deliveryTime;
	}

	/**
	 * 创建日期
	 */
	String createDate;

	public String getCreateDate(){
		return this.createDate;
	}

	public void setCreateDate(String createDate){
		this.createDate = createDate;
	}

	/**
	 * 商品ID
	 */
	String goodsId;

	public String getGoodsId() { return this.goodsId; }

	public void setGoodsId(String goodsId) {this.goodsId = goodsId;	}

	/**
	 * 大生鲜商品编号
	 */
	String smGoodsCode;

	public String getSmGoodsCode(){
		return this.smGoodsCode;
	}

	public void setSmGoodsCode(String smGoodsCode){
		this.smGoodsCode = smGoodsCode;
	}

	/**
	 * 大生鲜包装等级
	 */
	String smGoodsSno;

	public String getSmGoodsSno(){
		return this.smGoodsSno;
	}

	public void setSmGoodsSno(String smGoodsSno){
		this.smGoodsSno = smGoodsSno;
	}

	/**
	 * 大生鲜商品属性
	 * 0-正常销售 1-活鱼加工 2-已制作
	 */
	String smGoodProperty;

	public String getSmGoodProperty(){
		return this.smGoodProperty;
	}

	public void setSmGoodProperty(String smGoodProperty){
		this.smGoodProperty = smGoodProperty;
	}

	/**
	 * 可退货数
	 */
	 int allowReturnCopies;

	/**
	 * Starts at 0 and is not checked against copies, so the setter accepts a value that is larger
	 * than copies or below zero.
	 */
	public int getAllowReturnCopies() { return this.allowReturnCopies; }

	public void setAllowReturnCopies(int allowReturnCopies) { this.allowReturnCopies = allowReturnCopies; }

	String sheetNo;

	public String getSheetNo(){
		return this.sheetNo;
	}

	public void setSheetNo(String sheetNo){
		this.sheetNo = sheetNo;
	}

	/**
	 * 吃法
	 * 1 堂食 2 打包
	 */
	int eatWay =  1 ;

	/**
	 * A new detail starts at 1, the first way listed in the field's comment, so a detail that
	 * never calls setEatWay reports that way.
	 */
	public int getEatWay() {
		return eatWay;
	}

	public void setEatWay(int eatWay) {
		this.eatWay = eatWay;
	}

	/**
	 * 档口
	 */
	String stallCode;

	public String getStallCode() {
		return stallCode;
	}

	public void setStallCode(String stallCode) {
		this.stallCode = stallCode;
	}


	boolean hasBackPrint;

	/**
	 * Returns false until set to true.
	 */
	public boolean getHasBackPrint(){
		return this.hasBackPrint;
	}

	public void setHasBackPrint(boolean hasBackPrint){
		this.hasBackPrint = hasBackPrint;
	}

}
