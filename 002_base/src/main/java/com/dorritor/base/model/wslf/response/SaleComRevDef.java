/*
 * Holds one goods line of a points response: bar code, allowed points rate, point count and SNO.
 * All four are strings, set and read through plain accessors with no parsing or checks.
 */
package com.dorritor.base.model.wslf.response;

import java.io.Serializable;

public class SaleComRevDef  implements Serializable {
	private static final long serialVersionUID = 1L;
	private String BarCode; // 商品条码
    private String PointRate; // 允许积分比例(%)
    private String Point; // 可积分点数
    private String SNO;
	public String getBarCode() {
		return BarCode;
	}
	public void setBarCode(String barCode) {
		BarCode = barCode;
	}
	public String getPointRate() {
		return PointRate;
	}
	public void setPointRate(String pointRate) {
		PointRate = pointRate;
	}
	/**
	 * Point is text, so it must be parsed before it can be summed with other lines.
	 */
	public String getPoint() {
		return Point;
	}
	public void setPoint(String point) {
		Point = point;
	}
	public String getSNO() {
		return SNO;
	}
	public void setSNO(String sNO) {
		SNO = sNO;
	}

	
	

}
