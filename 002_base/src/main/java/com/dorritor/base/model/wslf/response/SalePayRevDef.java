/*
 * Holds one payment-detail record that SaleHeadRevDef cuts from a reply: payment type code, amount
 * and sequence number, each as trimmed text.
 */
package com.dorritor.base.model.wslf.response;

import java.io.Serializable;

/**
 * 会员消费返回信息-支付明细
 *
 */
public class SalePayRevDef implements Serializable {

	private static final long serialVersionUID = 1L;

	private String PMType;
	
	private String ResAmt;
	
	private String SNO;

	public String getPMType() {
		return PMType;
	}

	public void setPMType(String pMType) {
		PMType = pMType;
	}

	public String getResAmt() {
		return ResAmt;
	}

	public void setResAmt(String resAmt) {
		ResAmt = resAmt;
	}

	public String getSNO() {
		return SNO;
	}

	public void setSNO(String sNO) {
		SNO = sNO;
	}
	
	
	
}
