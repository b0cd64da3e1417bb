/*
 * Mutable holder for one scale-item result: a return code, the input barcode, an item code, a
 * quantity and a price as doubles, and two times kept as strings. The fields have no access
 * modifier, so code in the same package can read them without the getters.
 */
package com.dorritor.base.model.pos;

/**
  * 电子秤商品详情
 */
public class DzcGoodsDetail {
	//返回码
  	int retCode;
  	//条形码
	String inputBarcode;
	//代码编号
	String code;
	//代码数量
	double dzcmsl;
	//代码价格
	double dzcmjg;
	//电子秤时间
	String PDTime;
	//电子秤过期时间
	String ExpTime;
	  
	public int getRetCode() {
		return retCode;
	}
	public void setRetCode(int retCode) {
		this.retCode = retCode;
	}
	public String getInputBarcode() {
		return inputBarcode;
	}
	public void setInputBarcode(String inputBarcode) {
		this.inputBarcode = inputBarcode;
	}
	public String getCode() {
		return code;
	}
	public void setCode(String code) {
		this.code = code;
	}
	public double getDzcmsl() {
		return dzcmsl;
	}
	public void setDzcmsl(double dzcmsl) {
		this.dzcmsl = dzcmsl;
	}
	public double getDzcmjg() {
		return dzcmjg;
	}
	public void setDzcmjg(double dzcmjg) {
		this.dzcmjg = dzcmjg;
	}
	public String getPDTime() {
		return PDTime;
	}
	/**
	 * The parameter starts in lower case and the field in upper case, so the assignment needs no
	 * this prefix.
	 */
	public void setPDTime(String pDTime) {
		PDTime = pDTime;
	}
	public String getExpTime() {
		return ExpTime;
	}
	public void setExpTime(String expTime) {
		ExpTime = expTime;
	}

	
}
