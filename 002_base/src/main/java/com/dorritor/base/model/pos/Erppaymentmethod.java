package com.dorritor.base.model.pos;

import java.io.Serializable;

/**
 * ERP支付方式(erppaymentmethod表)
 */
public class Erppaymentmethod implements Serializable {
	public static final long serialVersionUID = 1L;

	// 支付方式代码
	public String payCode;
	// 支付方式名称
	public String payName;
	// 商家代码
	public String erpCode;
	// 企业ID
	public Long entId;
	// 状态
	public String status;

	public String getPayCode() {
		return payCode;
	}

	public void setPayCode(String payCode) {
		this.payCode = payCode;
	}

	public String getPayName() {
		return payName;
	}

	public void setPayName(String payName) {
		this.payName = payName;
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

	public String getStatus() {
		return status;
	}

	public void setStatus(String status) {
		this.status = status;
	}
}
