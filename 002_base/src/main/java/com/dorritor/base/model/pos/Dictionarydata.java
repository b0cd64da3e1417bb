/*
 * Holds one dictionary row as a serializable bean whose fields are public as well as exposed
 * through accessors. Configdictionarydata inherits it unchanged.
 */
package com.dorritor.base.model.pos;

import java.io.Serializable;

/**
 * 数据字典(dictionarydata表)，configdictionarydata、posdictionarydata 表同结构
 */
public class Dictionarydata implements Serializable {
	/**
	 * Public and fixed at 1; the subclass declares its own.
	 */
	public static final long serialVersionUID = 1L;

	// 字典数据id
	public Long dictDataId;
	// 字典代码
	public String dictCode;
	// 字典数据代码
	public String dictDataCode;
	// 中文名称
	public String dictDatacnname;
	// 英文名称
	public String dictDataenname;
	// 排序
	public Integer orderNum;
	// 商家代码
	public String erpCode;

	public Long getDictDataId() {
		return dictDataId;
	}

	public void setDictDataId(Long dictDataId) {
		this.dictDataId = dictDataId;
	}

	public String getDictCode() {
		return dictCode;
	}

	public void setDictCode(String dictCode) {
		this.dictCode = dictCode;
	}

	public String getDictDataCode() {
		return dictDataCode;
	}

	public void setDictDataCode(String dictDataCode) {
		this.dictDataCode = dictDataCode;
	}

	/**
	 * The Chinese and English names are separate strings, and neither getter falls back to the
	 * other when one is null.
	 */
	public String getDictDatacnname() {
		return dictDatacnname;
	}

	public void setDictDatacnname(String dictDatacnname) {
		this.dictDatacnname = dictDatacnname;
	}

	public String getDictDataenname() {
		return dictDataenname;
	}

	public void setDictDataenname(String dictDataenname) {
		this.dictDataenname = dictDataenname;
	}

	/**
	 * orderNum is an Integer, so an unset sort order reads as null. Sorting by it with natural
	 * ordering throws NullPointerException on such rows.
	 */
	public Integer getOrderNum() {
		return orderNum;
	}

	public void setOrderNum(Integer orderNum) {
		this.orderNum = orderNum;
	}

	public String getErpCode() {
		return erpCode;
	}

	public void setErpCode(String erpCode) {
		this.erpCode = erpCode;
	}
}
