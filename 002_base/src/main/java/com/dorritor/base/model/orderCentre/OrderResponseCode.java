package com.dorritor.base.model.orderCentre;

/**
 * 交班自动上传失败原因
 * @ClassName: OrderResponseCode 
 */
public class OrderResponseCode {
	
	/** 重复票据号 */
	public static final String DUPLICATE_TICKET_NUMBER = "101";
	
	/** 提交失败 */
	public static final String ORDER_UPLOAD_FAILED = "102";
}
