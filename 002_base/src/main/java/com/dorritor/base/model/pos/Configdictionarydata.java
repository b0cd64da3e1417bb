/*
 * Inherits every field and accessor of Dictionarydata, adding only its own serialVersionUID.
 */
package com.dorritor.base.model.pos;

/**
 * 配置字典数据(configdictionarydata表)，与 dictionarydata 同结构
 */
public class Configdictionarydata extends Dictionarydata {
	public static final long serialVersionUID = 1L;
}
