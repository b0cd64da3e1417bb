/*
 * Maps one paymentmethodref row, which links a payment code for a merchant and enterprise to a
 * payment mode, a platform and a merchant code. The fields are public and mirrored by getters and
 * setters, and every field stays null until set.
 */
package com.dorritor.base.model.pos;

import java.io.Serializable;

/**
 * 支付方式关联(paymentmethodref表)
 */
public class Paymentmethodref implements Serializable {
	public static final long serialVersionUID = 1L;

	// 支付方式代码
	public String payCode;
	// 商家代码
	public String erpCode;
	// 企业ID
	public Long entId;
	// 支付模式id
	public String paymentModeId;
	// 平台代码
	public String platformCode;
	// 商户代码
	public String merchantsCode;

	public String getPayCode() {
		return payCode;
	}

	public void setPayCode(String payCode) {
		this.payCode = payCode;
	}

	public String getErpCode() {
		return erpCode;
	}

	public void setErpCode(String erpCode) {
		this.erpCode = erpCode;
	}

	public Long getEntId() {
		return entId;
	}

	public void setEntId(Long entId) {
		this.entId = entId;
	}

	/**
	 * Held as a String even though it names an id, while entId is a Long, so it is matched as
	 * text.
	 */
	public String getPaymentModeId() {
		return paymentModeId;
	}

	public void setPaymentModeId(String paymentModeId) {
		this.paymentModeId = paymentModeId;
	}

	public String getPlatformCode() {
		return platformCode;
	}

	public void setPlatformCode(String platformCode) {
		this.platformCode = platformCode;
	}

	public String getMerchantsCode() {
		return merchantsCode;
	}

	public void setMerchantsCode(String merchantsCode) {
		this.merchantsCode = merchantsCode;
	}
}
