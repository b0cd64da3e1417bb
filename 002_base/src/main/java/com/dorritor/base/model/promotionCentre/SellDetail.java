/*
 * One line of a sales bill as exchanged with the promotion service under sell_details. It holds
 * the row identity, the original-bill link, the item and classification codes, quantity and price
 * figures, and flags, plus nested lists of promotion details, coupon uses, coupon gains,
 * return-deduction lists and reverse entries. Most fields are mapped by fastjson through
 * @JSONField on the field. cUses and cGains are mapped instead through annotations on their
 * accessors. Accessors store and return values unchanged, and the lists are held by reference.
 */
package com.dorritor.base.model.promotionCentre;

import com.alibaba.fastjson.annotation.JSONField;

import java.io.Serializable;
import java.util.List;

/**
 * 营销-销售单明细（sell_details）
 */
public class SellDetail implements Serializable {

	private static final long serialVersionUID = 1L;
	/**
	 * 行号
	 */
	@JSONField(name = "rowno")
	private int rowNo;
	/**
	 * 商品标志
	 */
	@JSONField(name = "flag")
	private String flag;
	/**
	 * 商品状态
	 */
	@JSONField(name = "klm")
	private String klm;
	/**
	 * 原小票号
	 */
	@JSONField(name = "original_billno")
	private String originalBillNo;
	/**
	 * 原小票行号
	 */
	@JSONField(name = "original_rowno")
	private int originalRowNo;
	/**
	 * 柜组
	 */
	@JSONField(name = "gz")
	private String gz;
	/**
	 * 门店
	 */
	@JSONField(name = "market")
	private String market;
	/**
	 * 合同扣率中心
	 */
	@JSONField(name = "contract")
	private String contract;
	/**
	 * 管理单元
	 */
	@JSONField(name = "mana_unit")
	private String manaUnit;
	/**
	 * 柜台
	 */
	@JSONField(name = "counter")
	private String counter;
	/**
	 * 商品编码
	 */
	@JSONField(name = "item_code")
	private String itemCode;
	/**
	 * 商品名称
	 */
	@JSONField(name = "item_name")
	private String itemName;
	/**
	 * 条码
	 */
	@JSONField(name = "barcode")
	private String barcode;
	/**
	 * 销售单位
	 */
	@JSONField(name = "unitcode")
	private String unitcode;
	/**
	 * 单位换算系数
	 */
	@JSONField(name = "factor")
	private double factor;
	/**
	 * 品牌
	 */
	@JSONField(name = "brand")
	private String brand;
	/**
	 * 类别
	 */
	@JSONField(name = "category")
	private String category;
	/**
	 * 供应商
	 */
	@JSONField(name = "supplier")
	private String supplier;
	/**
	 * 销售数量
	 */
	@JSONField(name = "qty")
	private double qty;
	/**
	 * 销售价格
	 */
	@JSONField(name = "price")
	private double price;
	/**
	 * 应卖金额
	 */
	@JSONField(name = "list_amount")
	private double listAmount;
	/**
	 * 促销折扣
	 */
	@JSONField(name = "total_discount")
	private double totalDiscount;
	/**
	 * 实卖金额
	 */
	@JSONField(name = "sale_amount")
	private double saleAmount;
	/**
	 * 不参与积分标志
	 */
	@JSONField(name = "nojf")
	private String nojf;
	/**
	 * 数量重算标志 1、2：以计算结果的数量为准
	 */
	@JSONField(name = "qtyrecalc")
	private int qtyrecalc;
	/**
	 * 促销标记
	 */
	@JSONField(name = "pop_tag")
	private String popTag;
	/**
	 * 杂项商品是否可用 Y：可用
	 */
	@JSONField(name = "yhmiscanuse")
	private String yhMiscanUse;
	/**
	 * 促销明细
	 */
	@JSONField(name = "pop_details")
	private List<SellPopDetail> sellPopDetails;
	/**
	 * 优惠券使用
	 */
	@JSONField(name = "coupon_uses")
	private List<SellCouponUse> couponUses;
	/**
	 * 赠券
	 */
	@JSONField(name = "coupon_gains")
	private List<SellCouponGain> couponGains;
	/**
	 * 券使用（退货扣回）
	 */
	private List<SellUse> cUses;
	/**
	 * 赠券（退货扣回）
	 */
	private List<SellCouponGain> cGains;
	/**
	 * 券核销
	 */
	@JSONField(name = "reverse")
	private List<SellReverse> reverse;

	/**
	 * rowNo is a primitive int, so 0 marks a row parsed without rowno.
	 */
	public int getRowNo() {
		return rowNo;
	}

	public void setRowNo(int rowNo) {
		this.rowNo = rowNo;
	}

	public String getFlag() {
		return flag;
	}

	public void setFlag(String flag) {
		this.flag = flag;
	}

	public String getKlm() {
		return klm;
	}

	public void setKlm(String klm) {
		this.klm = klm;
	}

	public String getOriginalBillNo() {
		return originalBillNo;
	}

	public void setOriginalBillNo(String originalBillNo) {
		this.originalBillNo = originalBillNo;
	}

	/**
	 * Defaults to 0 when original_rowno is absent; together with originalBillNo it points at the
	 * row being returned.
	 */
	public int getOriginalRowNo() {
		return originalRowNo;
	}

	public void setOriginalRowNo(int originalRowNo) {
		this.originalRowNo = originalRowNo;
	}

	public String getGz() {
		return gz;
	}

	public void setGz(String gz) {
		this.gz = gz;
	}

	public String getMarket() {
		return market;
	}

	public void setMarket(String market) {
		this.market = market;
	}

	public String getContract() {
		return contract;
	}

	public void setContract(String contract) {
		this.contract = contract;
	}

	public String getManaUnit() {
		return manaUnit;
	}

	public void setManaUnit(String manaUnit) {
		this.manaUnit = manaUnit;
	}

	public String getCounter() {
		return counter;
	}

	public void setCounter(String counter) {
		this.counter = counter;
	}

	public String getItemCode() {
		return itemCode;
	}

	public void setItemCode(String itemCode) {
		this.itemCode = itemCode;
	}

	public String getItemName() {
		return itemName;
	}

	public void setItemName(String itemName) {
		this.itemName = itemName;
	}

	public String getBarcode() {
		return barcode;
	}

	public void setBarcode(String barcode) {
		this.barcode = barcode;
	}

	public String getUnitcode() {
		return unitcode;
	}

	public void setUnitcode(String unitcode) {
		this.unitcode = unitcode;
	}

	/**
	 * The unit conversion factor defaults to 0.0. Nothing here guards against that value, so code
	 * that multiplies or divides by it must check for zero first.
	 */
	public double getFactor() {
		return factor;
	}

	public void setFactor(double factor) {
		this.factor = factor;
	}

	public String getBrand() {
		return brand;
	}

	public void setBrand(String brand) {
		this.brand = brand;
	}

	public String getCategory() {
		return category;
	}

	public void setCategory(String category) {
		this.category = category;
	}

	public String getSupplier() {
		return supplier;
	}

	public void setSupplier(String supplier) {
		this.supplier = supplier;
	}

	/**
	 * Quantity is a double, so fractional quantities such as weighed goods are kept exactly as
	 * given.
	 */
	public double getQty() {
		return qty;
	}

	public void setQty(double qty) {
		this.qty = qty;
	}

	public double getPrice() {
		return price;
	}

	public void setPrice(double price) {
		this.price = price;
	}

	/**
	 * listAmount, totalDiscount and saleAmount are stored independently. For example, a list
	 * amount of 100 with a discount of 15 does not set saleAmount to 85 here; the filling code has
	 * to do it.
	 */
	public double getListAmount() {
		return listAmount;
	}

	public void setListAmount(double listAmount) {
		this.listAmount = listAmount;
	}

	public double getTotalDiscount() {
		return totalDiscount;
	}

	public void setTotalDiscount(double totalDiscount) {
		this.totalDiscount = totalDiscount;
	}

	public double getSaleAmount() {
		return saleAmount;
	}

	public void setSaleAmount(double saleAmount) {
		this.saleAmount = saleAmount;
	}

	public String getNojf() {
		return nojf;
	}

	public void setNojf(String nojf) {
		this.nojf = nojf;
	}

	/**
	 * Per the field note, values 1 and 2 mean the computed quantity wins. The default 0, set when
	 * qtyrecalc is absent, falls outside that set.
	 */
	public int getQtyrecalc() {
		return qtyrecalc;
	}

	public void setQtyrecalc(int qtyrecalc) {
		this.qtyrecalc = qtyrecalc;
	}

	public String getPopTag() {
		return popTag;
	}

	public void setPopTag(String popTag) {
		this.popTag = popTag;
	}

	/**
	 * Stored as text; code checking for Y must compare the exact string.
	 */
	public String getYhMiscanUse() {
		return yhMiscanUse;
	}

	public void setYhMiscanUse(String yhMiscanUse) {
		this.yhMiscanUse = yhMiscanUse;
	}

	public List<SellPopDetail> getSellPopDetails() {
		return sellPopDetails;
	}

	public void setSellPopDetails(List<SellPopDetail> sellPopDetails) {
		this.sellPopDetails = sellPopDetails;
	}

	/**
	 * Elements are SellCouponUse, so each also answers to the khflag accessors. The list itself is
	 * returned by reference.
	 */
	public List<SellCouponUse> getCouponUses() {
		return couponUses;
	}

	public void setCouponUses(List<SellCouponUse> couponUses) {
		this.couponUses = couponUses;
	}

	public List<SellCouponGain> getCouponGains() {
		return couponGains;
	}

	public void setCouponGains(List<SellCouponGain> couponGains) {
		this.couponGains = couponGains;
	}

	@JSONField(name = "c_uses")
	public List<SellUse> getCUses() {
		return cUses;
	}

	@JSONField(name = "c_uses")
	public void setCUses(List<SellUse> cUses) {
		this.cUses = cUses;
	}

	/**
	 * The same accessor-level mapping applies to cGains: c_gains is a separate key from
	 * coupon_gains even though both lists hold SellCouponGain.
	 */
	@JSONField(name = "c_gains")
	public List<SellCouponGain> getCGains() {
		return cGains;
	}

	@JSONField(name = "c_gains")
	public void setCGains(List<SellCouponGain> cGains) {
		this.cGains = cGains;
	}

	/**
	 * Returned by reference and null when reverse is absent from the JSON.
	 */
	public List<SellReverse> getReverse() {
		return reverse;
	}

	public void setReverse(List<SellReverse> reverse) {
		this.reverse = reverse;
	}
}
