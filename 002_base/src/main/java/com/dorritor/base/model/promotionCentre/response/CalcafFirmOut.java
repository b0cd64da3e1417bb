/*
 * Response of a calculation confirmation. It holds only a calc_result code and a bill_detail,
 * under the same keys and with the same code set that CalcOut uses. fastjson fills both fields
 * through plain setters.
 */
package com.dorritor.base.model.promotionCentre.response;

import com.alibaba.fastjson.annotation.JSONField;
import com.dorritor.base.model.promotionCentre.BillDetail;

public class CalcafFirmOut {
	@JSONField(name="calc_result")
	private String calcResult; // 值:
	// 8：普通赠送（固定赠品）；9：累计赠送；0:成功，1：不满足优惠券使用生效条件，2.不在开放时间范围内，3.券已经完成限制次数，4.优惠券不能多执行，5.超出最大使用金额，6.超出最大消费限制提示，7.订单金额不符合使用条件若是成功，则在bill_detail中会有具体的商品信息跟着赠的赠品或商品。

	// 父对象
	@JSONField(name="bill_detail")
	private BillDetail billDetail;

	
	
	public String getCalcResult() {
		return calcResult;
	}

	public void setCalcResult(String calcResult) {
		this.calcResult = calcResult;
	}

	public BillDetail getBillDetail() {
		return billDetail;
	}

	public void setBillDetail(BillDetail billDetail) {
		this.billDetail = billDetail;
	}

}
