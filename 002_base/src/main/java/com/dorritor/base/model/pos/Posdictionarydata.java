/*
 * Adds nothing to Dictionarydata except its own public serialVersionUID.
 */
package com.dorritor.base.model.pos;

/**
 * POS字典数据(posdictionarydata表)，与 dictionarydata 同结构
 */
public class Posdictionarydata extends Dictionarydata {
	public static final long serialVersionUID = 1L;
}
