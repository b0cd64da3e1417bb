/*
 * Response of a promotion calculation, read by fastjson from snake_case keys. It carries the
 * result code, the bill id and the recalculated BillDetail. It also carries freight and loss
 * markers, a list of SellExceptPay entries and a list of gifts. Each field is reached through a
 * plain getter and setter, and none is computed.
 */
package com.dorritor.base.model.promotionCentre.response;

import com.alibaba.fastjson.annotation.JSONField;
import com.dorritor.base.model.promotionCentre.BillDetail;
import com.dorritor.base.model.promotionCentre.SellExceptPay;
import com.dorritor.base.model.promotionCentre.SellGift;

import java.util.List;

public class CalcOut {
	/**
	 * The result code is held as a String, so callers must compare it to text codes such as "0"
	 * rather than to integers.
	 */
	@JSONField(name="calc_result")
	private String calcResult; // 值:
								// 8：普通赠送（固定赠品）；9：累计赠送；0:成功，1：不满足优惠券使用生效条件，2.不在开放时间范围内，3.券已经完成限制次数，4.优惠券不能多执行，5.超出最大使用金额，6.超出最大消费限制提示，7.订单金额不符合使用条件若是成功，则在bill_detail中会有具体的商品信息跟着赠的赠品或商品。

	@JSONField(name="calc_billid")
	private String calcBillid; // 这是订单号

	// 父对象
	@JSONField(name="bill_detail")
	private BillDetail billDetail;

	/**
	 * These two fields bind to the freight_pop_mode and freight_pop_amount keys.
	 */
	@JSONField(name="freight_pop_mode")
	private String freightPopMode; // 运费标记

	/**
	 * The freight amount arrives as a String, and any caller that needs a number must parse it.
	 */
	@JSONField(name="freight_pop_amount")
	private String freightPopAmount; // 运费

	@JSONField(name="pop_lose")
	private String popLose; // 损耗标记

	/**
	 * These entries are SellExceptPay objects. The field stays null when the key is absent from
	 * the response.
	 */
	@JSONField(name="except_pays")
	private List<SellExceptPay> exceptPays; // 找零列表
	
	@JSONField(name="gifts")
	private List<SellGift> sellGifts; //  小票中的赠品

	public String getCalcResult() {
		return calcResult;
	}

	public void setCalcResult(String calcResult) {
		this.calcResult = calcResult;
	}

	public String getCalcBillid() {
		return calcBillid;
	}

	public void setCalcBillid(String calcBillid) {
		this.calcBillid = calcBillid;
	}

	public BillDetail getBillDetail() {
		return billDetail;
	}

	public void setBillDetail(BillDetail billDetail) {
		this.billDetail = billDetail;
	}

	public String getFreightPopMode() {
		return freightPopMode;
	}

	public void setFreightPopMode(String freightPopMode) {
		this.freightPopMode = freightPopMode;
	}

	public String getFreightPopAmount() {
		return freightPopAmount;
	}

	public void setFreightPopAmount(String freightPopAmount) {
		this.freightPopAmount = freightPopAmount;
	}

	public String getPopLose() {
		return popLose;
	}

	public void setPopLose(String popLose) {
		this.popLose = popLose;
	}

	public List<SellExceptPay> getExceptPays() {
		return exceptPays;
	}

	public void setExceptPays(List<SellExceptPay> exceptPays) {
		this.exceptPays = exceptPays;
	}

	/**
	 * The accessors are named getGifts and setGifts, matching the JSON key gifts rather than the
	 * field name sellGifts.
	 */
	public List<SellGift> getGifts() {
		return sellGifts;
	}

	public void setGifts(List<SellGift> sellGifts) {
		this.sellGifts = sellGifts;
	}
	
	
	
}
