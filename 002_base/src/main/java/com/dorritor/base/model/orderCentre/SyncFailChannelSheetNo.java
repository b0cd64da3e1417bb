/*
 * Reuses every field and accessor of FailChannelSheetNo unchanged under its own type.
 */
package com.dorritor.base.model.orderCentre;

/**
 * POS单据同步失败的渠道单号及错误信息，与FailChannelSheetNo是同一记录
 */
public class SyncFailChannelSheetNo extends FailChannelSheetNo {

	private static final long serialVersionUID = 1L;
}
