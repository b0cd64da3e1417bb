/*
 * Pairs a card number with an amount held as a double. The getters and setters store values as
 * given, with no checks.
 */
package com.dorritor.base.model.wslf.response;

import java.io.Serializable;

/**
 * 返回明细（卡号、金额）
 *
 */
public class SzyktRespDetailsDef implements Serializable {

	private static final long serialVersionUID = 1L;

	//卡号
	private String cardNo;
	
	//金额
	private double amt;

	public String getCardNo() {
		return cardNo;
	}

	public void setCardNo(String cardNo) {
		this.cardNo = cardNo;
	}

	public double getAmt() {
		return amt;
	}

	public void setAmt(double amt) {
		this.amt = amt;
	}
	

}
