/*
 * Maps one paytemplateitem row: its own id, the template it belongs to, a parent link, a level, a
 * display order, a payment code and folder settings. The public fields are mirrored by getters and
 * setters, and every field stays null until set.
 */
package com.dorritor.base.model.pos;

import java.io.Serializable;

/**
 * 付款模板项(paytemplateitem表)，level 1 为一级项，level 2 挂在 parentId 对应的一级项下
 */
public class Paytemplateitem implements Serializable {
	public static final long serialVersionUID = 1L;

	// 模板项id
	public Long itemId;
	// 模板id
	public Long templateId;
	// 父项id
	public Long parentId;
	// 层级
	public Integer level;
	// 显示顺序
	public Integer dispseqno;
	// 支付方式代码
	public String paycode;
	// 是否文件夹
	public Integer folderFlag;
	// 文件夹名称
	public String folderName;

	public Long getItemId() {
		return itemId;
	}

	public void setItemId(Long itemId) {
		this.itemId = itemId;
	}

	public Long getTemplateId() {
		return templateId;
	}

	public void setTemplateId(Long templateId) {
		this.templateId = templateId;
	}

	/**
	 * Nothing in this class checks that level and parentId agree, so a level 1 item can still
	 * carry a parentId; consistency is up to whoever fills the row.
	 */
	public Long getParentId() {
		return parentId;
	}

	public void setParentId(Long parentId) {
		this.parentId = parentId;
	}

	public Integer getLevel() {
		return level;
	}

	public void setLevel(Integer level) {
		this.level = level;
	}

	/**
	 * Integer and possibly null, so sorting items by it needs a null-safe comparator.
	 */
	public Integer getDispseqno() {
		return dispseqno;
	}

	public void setDispseqno(Integer dispseqno) {
		this.dispseqno = dispseqno;
	}

	public String getPaycode() {
		return paycode;
	}

	public void setPaycode(String paycode) {
		this.paycode = paycode;
	}

	/**
	 * Integer and possibly null; compare it with equals against a boxed value rather than unboxing
	 * it.
	 */
	public Integer getFolderFlag() {
		return folderFlag;
	}

	public void setFolderFlag(Integer folderFlag) {
		this.folderFlag = folderFlag;
	}

	public String getFolderName() {
		return folderName;
	}

	public void setFolderName(String folderName) {
		this.folderName = folderName;
	}
}
