/*
 * Base class holding the space character that request subclasses use to pad fields.
 */
package com.dorritor.base.model.wslf;

/**
 * 会员接口报文公用属性
 */
public class VipCommon {
	
	protected static final char SPACE_SYMBOL = ' ';//用空格补位
}
