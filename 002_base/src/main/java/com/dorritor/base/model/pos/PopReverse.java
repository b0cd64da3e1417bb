/*
 * Holds the result of a coupon redemption sent to the POS: a redemption flag, a channel lock flag
 * and the total redeemed amount. The static converters build these from SellReverse objects by
 * copying the same three fields, one list element at a time.
 */
package com.dorritor.base.model.pos;

import com.dorritor.base.model.promotionCentre.SellReverse;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class PopReverse implements Serializable {

	private static final long serialVersionUID = 1L;

	// 券核销标志:1-校验未核销，2-核销
	private String flag;

	// 券渠道锁定标志
	private String khflag;

	// 核销总金额
	private double reverseAmount;

	public String getFlag() {
		return flag;
	}

	public void setFlag(String flag) {
		this.flag = flag;
	}

	public String getKhflag() {
		return khflag;
	}

	public void setKhflag(String khflag) {
		this.khflag = khflag;
	}

	public double getReverseAmount() {
		return reverseAmount;
	}

	public void setReverseAmount(double reverseAmount) {
		this.reverseAmount = reverseAmount;
	}

	/**
	 * Returns a new list, empty when the input is null, with one converted entry per input element
	 * in the same order; a null element throws NullPointerException inside
	 * sellReverseToPopReverse.
	 */
	public static List<PopReverse> sellReverseListToPopReverseList(List<SellReverse> sellReverses) {

		List<PopReverse> popReverseList = new ArrayList<PopReverse>();
		if (null == sellReverses) {

			return popReverseList;

		}

		for (SellReverse sReverse : sellReverses) {

			popReverseList.add(sellReverseToPopReverse(sReverse));

		}
		return popReverseList;
	}

	public static PopReverse sellReverseToPopReverse(SellReverse sellReverse) {

		PopReverse popReverse = new PopReverse();
		popReverse.setFlag(sellReverse.getFlag());
		popReverse.setKhflag(sellReverse.getKhflag());
		popReverse.setReverseAmount(sellReverse.getReverseAmount());

		return popReverse;
	}

}
