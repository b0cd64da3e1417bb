/*
 * Wraps the bill detail returned after a return is confirmed, read from the bill_detail key; the
 * field stays null when that key is absent.
 */
package com.dorritor.base.model.promotionCentre.response;

import com.alibaba.fastjson.annotation.JSONField;
import com.dorritor.base.model.promotionCentre.BillDetail;

/**
 * 退货确认（退货回传）返回的单据详情
 */
public class ConfirmAffirmreturnOut {

	@JSONField(name = "bill_detail")
	private BillDetail billDetail;

	public BillDetail getBillDetail() {
		return billDetail;
	}

	public void setBillDetail(BillDetail billDetail) {
		this.billDetail = billDetail;
	}
}
