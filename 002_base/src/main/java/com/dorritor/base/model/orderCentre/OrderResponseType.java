package com.dorritor.base.model.orderCentre;

/**
 * 交班自动上传云端的类型
 * @ClassName: OrderResponseType 
 */
public class OrderResponseType {
	
	/** 上传云端：cloud */
	public static final String CLOUD = "cloud";
	
	/** 测试环境：sit */
	public static final String SIT = "sit";
	
	/** 本地：local */
	public static final String LOCAL = "local";
}
