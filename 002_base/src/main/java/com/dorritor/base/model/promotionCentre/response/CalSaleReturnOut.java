/*
 * Carries the promotion centre's reply to a return calculation, which is a calculation bill id
 * plus the bill detail, filled by fastjson from the annotated keys.
 */
package com.dorritor.base.model.promotionCentre.response;

import com.alibaba.fastjson.annotation.JSONField;
import com.dorritor.base.model.promotionCentre.BillDetail;

/**
 * 退货计算（退货预校验）返回：计算单号及扣回后的单据详情
 */
public class CalSaleReturnOut {

	/**
	 * The wire key is calc_billid even though the Java field and its accessors are spelled
	 * calcBilid.
	 */
	@JSONField(name = "calc_billid")
	private String calcBilid; // 促销计算ID

	@JSONField(name = "bill_detail")
	private BillDetail billDetail;

	public String getCalcBilid() {
		return calcBilid;
	}

	public void setCalcBilid(String calcBilid) {
		this.calcBilid = calcBilid;
	}

	public BillDetail getBillDetail() {
		return billDetail;
	}

	public void setBillDetail(BillDetail billDetail) {
		this.billDetail = billDetail;
	}
}
