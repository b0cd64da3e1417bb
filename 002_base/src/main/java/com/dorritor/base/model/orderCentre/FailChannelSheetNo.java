/*
 * Serializable carrier for one failed remote sheet, pairing an error message with the terminal
 * code and the remote sheet number it concerns; all three fields are private and pass through
 * setters and getters with no checks.
 */
package com.dorritor.base.model.orderCentre;

import java.io.Serializable;

/**
 * 远程开票接口——代客下单的失败信息
 * 
 * @ClassName: FailChannelSheetNo
 */
public class FailChannelSheetNo implements Serializable {

	/**
	 * Fixed version id, so serialized copies stay readable while the field set is unchanged.
	 */
	private static final long serialVersionUID = 1L;

	/** 错误的提示信息 */
	private String errorInfo;

	/** POS机编码 */
	private String terminalSno;

	/** 远程开票的单号 */
	private String channelSheetNo;

	public String getErrorInfo() {
		return errorInfo;
	}

	public void setErrorInfo(String errorInfo) {
		this.errorInfo = errorInfo;
	}

	public String getTerminalSno() {
		return terminalSno;
	}

	public void setTerminalSno(String terminalSno) {
		this.terminalSno = terminalSno;
	}

	public String getChannelSheetNo() {
		return channelSheetNo;
	}

	public void setChannelSheetNo(String channelSheetNo) {
		this.channelSheetNo = channelSheetNo;
	}

}
