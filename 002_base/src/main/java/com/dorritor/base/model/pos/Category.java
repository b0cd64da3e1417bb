package com.dorritor.base.model.pos;

import java.io.Serializable;

/**
 * 品类(category表)
 */
public class Category implements Serializable {
	public static final long serialVersionUID = 1L;

	// 品类id
	public Long categoryId;
	// 品类编码
	public String categoryCode;
	// 品类名称
	public String categoryName;
	// 商家代码
	public String erpCode;

	public Long getCategoryId() {
		return categoryId;
	}

	public void setCategoryId(Long categoryId) {
		this.categoryId = categoryId;
	}

	public String getCategoryCode() {
		return categoryCode;
	}

	public void setCategoryCode(String categoryCode) {
		this.categoryCode = categoryCode;
	}

	public String getCategoryName() {
		return categoryName;
	}

	public void setCategoryName(String categoryName) {
		this.categoryName = categoryName;
	}

	public String getErpCode() {
		return erpCode;
	}

	public void setErpCode(String erpCode) {
		this.erpCode = erpCode;
	}
}
