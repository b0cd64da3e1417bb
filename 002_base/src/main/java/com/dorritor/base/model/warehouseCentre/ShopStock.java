/*
 * Holds one stock record as a plain serializable bean. String codes identify the row, stock
 * quantities are kept as doubles, stockPrice is text beside the double excStockPrice, and isUsed
 * starts false. Every setter stores its argument as given, so nothing here keeps the quantities
 * consistent with one another.
 */
package com.dorritor.base.model.warehouseCentre;

import java.io.Serializable;

public class ShopStock implements Serializable{

	/**
	 * Serialized instances only read back while this value matches, so changing it breaks reading
	 * instances stored earlier.
	 */
	private static final long serialVersionUID = 1L;
	
	private String brandCode;
	
	private String categoryCode;
	
	private int entId;

	private String erpCode;
	
	private double erpLockStock;
	
	private double excStockPrice;
	
	private String goodsCode;
	
	private double lockStock;
	
	private double saleStock;
	
	private String shopCode;
	
	private String ssid;
	
	/**
	 * Unlike excStockPrice this price is held as text, and no conversion to or from a number
	 * happens in this class.
	 */
	private String stockPrice;
	
	private double totalStock;
	
	private double unsaleStock;
	
	private double usedStock;
	
	/**
	 * A new instance holds false until setIsUsed is called.
	 */
	private boolean isUsed = false;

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

	public int getEntId() {
		return entId;
	}

	public void setEntId(int entId) {
		this.entId = entId;
	}

	public String getErpCode() {
		return erpCode;
	}

	public void setErpCode(String erpCode) {
		this.erpCode = erpCode;
	}

	public double getErpLockStock() {
		return erpLockStock;
	}

	public void setErpLockStock(double erpLockStock) {
		this.erpLockStock = erpLockStock;
	}

	public double getExcStockPrice() {
		return excStockPrice;
	}

	public void setExcStockPrice(double excStockPrice) {
		this.excStockPrice = excStockPrice;
	}

	public String getGoodsCode() {
		return goodsCode;
	}

	public void setGoodsCode(String goodsCode) {
		this.goodsCode = goodsCode;
	}

	public double getLockStock() {
		return lockStock;
	}

	public void setLockStock(double lockStock) {
		this.lockStock = lockStock;
	}

	public double getSaleStock() {
		return saleStock;
	}

	public void setSaleStock(double saleStock) {
		this.saleStock = saleStock;
	}

	public String getShopCode() {
		return shopCode;
	}

	public void setShopCode(String shopCode) {
		this.shopCode = shopCode;
	}

	public String getSsid() {
		return ssid;
	}

	public void setSsid(String ssid) {
		this.ssid = ssid;
	}

	public String getStockPrice() {
		return stockPrice;
	}

	public void setStockPrice(String stockPrice) {
		this.stockPrice = stockPrice;
	}

	public double getTotalStock() {
		return totalStock;
	}

	public void setTotalStock(double totalStock) {
		this.totalStock = totalStock;
	}

	public double getUnsaleStock() {
		return unsaleStock;
	}

	public void setUnsaleStock(double unsaleStock) {
		this.unsaleStock = unsaleStock;
	}

	public double getUsedStock() {
		return usedStock;
	}

	public void setUsedStock(double usedStock) {
		this.usedStock = usedStock;
	}

	/**
	 * Because it is named getIsUsed rather than isUsed, JavaBeans tools see a property called
	 * isUsed, not used.
	 */
	public boolean getIsUsed() {
		return isUsed;
	}

	public void setIsUsed(boolean isUsed) {
		this.isUsed = isUsed;
	}
	
	
	
}
