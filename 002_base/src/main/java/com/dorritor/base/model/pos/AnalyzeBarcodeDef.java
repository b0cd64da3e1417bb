/*
 * Plain mutable holder for barcode values: the working and original code, price and discount
 * modes, a discount value and two flags. It is not serializable and has no validation.
 */
package com.dorritor.base.model.pos;

public class AnalyzeBarcodeDef {
	/**
	 * Starts true, so a new instance counts as valid until a caller clears it.
	 */
	private boolean validate = true;
	/**
	 * barNoMode, priceMode and disMode all start at 0, and this class gives no meaning to any mode
	 * number.
	 */
	private int barNoMode=0;
	
	private String barNo;
	private String originalBarNo;
	private int priceMode;
	
	private int disMode;
	private double disValue;
	
	/**
	 * Also starts true. Its getter is getIsNeedFindDzc, so bean tools see the property as
	 * isNeedFindDzc.
	 */
	private boolean isNeedFindDzc=true; //是否需要二次对照
	public AnalyzeBarcodeDef(){
	}
	public int getDisMode() {
		return disMode;
	}
	public void setDisMode(int disMode) {
		this.disMode = disMode;
	}
	public double getDisValue() {
		return disValue;
	}
	public void setDisValue(double disValue) {
		this.disValue = disValue;
	}
	public boolean getValidate() {
		return validate;
	}
	public void setValidate(boolean validate) {
		this.validate = validate;
	}
	public int getBarNoMode() {
		return barNoMode;
	}
	public void setBarNoMode(int barNoMode) {
		this.barNoMode = barNoMode;
	}
	public boolean getIsNeedFindDzc() {
		return isNeedFindDzc;
	}
	public void setIsNeedFindDzc(boolean isNeedFindDzc) {
		this.isNeedFindDzc = isNeedFindDzc;
	}
	public String getBarNo() {
		return barNo;
	}
	public void setBarNo(String barNo) {
		this.barNo = barNo;
	}
	public String getOriginalBarNo() {
		return originalBarNo;
	}
	public void setOriginalBarNo(String originalBarNo) {
		this.originalBarNo = originalBarNo;
	}
	public int getPriceMode() {
		return priceMode;
	}
	public void setPriceMode(int priceMode) {
		this.priceMode = priceMode;
	}

}
