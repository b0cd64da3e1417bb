/*
 * Carries a single category code as a serializable bean; the field is public and also reachable
 * through its getter and setter.
 */
package com.dorritor.base.model.pos;

import java.io.Serializable;

/**
 * 品类(category表)
 */
public class Category implements Serializable {
	public static final long serialVersionUID = 1L;

	// 品类编码
	public String categoryCode;

	public String getCategoryCode() {
		return categoryCode;
	}

	public void setCategoryCode(String categoryCode) {
		this.categoryCode = categoryCode;
	}
}
