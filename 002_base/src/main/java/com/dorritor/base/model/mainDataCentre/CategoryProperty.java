/*
 * Holds one deletion flag and supports copying through clone, so a caller can change a copy's flag
 * without affecting the original; a clone failure surfaces as IllegalStateException.
 */
package com.dorritor.base.model.mainDataCentre;

import java.io.Serializable;

/**
 * 商品类别属性(智能标签)
 */
public class CategoryProperty implements Serializable, Cloneable {

	private static final long serialVersionUID = 1L;

	/**
	 * 是否删除
	 */
	private boolean isDel;

	public boolean getIsDel() {
		return isDel;
	}

	public void setIsDel(boolean isDel) {
		this.isDel = isDel;
	}

	@Override
	public Object clone() {
		try {
			return super.clone();
		} catch (CloneNotSupportedException e) {
			throw new IllegalStateException(e);
		}
	}
}
