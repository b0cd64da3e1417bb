/*
 * Serializable pairing of a trade number with its GoodsBarcode list. The list is stored and
 * returned as the same reference, so changes made through either side are shared.
 */
package com.dorritor.base.model.pos;

import java.io.Serializable;
import java.util.List;

public class BarcodeCacheModel implements Serializable{

	private static final long serialVersionUID = 1L;
	private String tradeno;
	private List<GoodsBarcode> barcodeList;
	public String getTradeno() {
		return tradeno;
	}
	public void setTradeno(String tradeno) {
		this.tradeno = tradeno;
	}
	public List<GoodsBarcode> getBarcodeList() {
		return barcodeList;
	}
	public void setBarcodeList(List<GoodsBarcode> barcodeList) {
		this.barcodeList = barcodeList;
	}
}
