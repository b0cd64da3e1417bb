/*
 * Maps one selfgoodstemplate row: template id, name and category code, the display categories, the
 * merchant, the store, the status and the enterprise. The fields are public and mirrored by
 * getters and setters, and every field stays null until set.
 */
package com.dorritor.base.model.pos;

import java.io.Serializable;

/**
 * 常购商品模板(selfgoodstemplate表)
 */
public class Selfgoodstemplate implements Serializable {
	public static final long serialVersionUID = 1L;

	// 模板id
	public Long templateId;
	// 模板名称
	public String templateName;
	// 模板类别
	public String funcode;
	// 展示分类(字典id，逗号分隔)
	public String displayCatCode;
	// 商家代码
	public String erpCode;
	// 门店
	public String mkt;
	// 状态
	public String status;
	// 企业ID
	public Long entId;

	public Long getTemplateId() {
		return templateId;
	}

	public void setTemplateId(Long templateId) {
		this.templateId = templateId;
	}

	public String getTemplateName() {
		return templateName;
	}

	public void setTemplateName(String templateName) {
		this.templateName = templateName;
	}

	public String getFuncode() {
		return funcode;
	}

	public void setFuncode(String funcode) {
		this.funcode = funcode;
	}

	/**
	 * One comma-separated String; nothing here splits or validates it, so callers must split it
	 * and handle null or empty values themselves.
	 */
	public String getDisplayCatCode() {
		return displayCatCode;
	}

	public void setDisplayCatCode(String displayCatCode) {
		this.displayCatCode = displayCatCode;
	}

	public String getErpCode() {
		return erpCode;
	}

	public void setErpCode(String erpCode) {
		this.erpCode = erpCode;
	}

	/**
	 * The store is held in a field named mkt here, while Salegoods and Shop call it shopCode.
	 */
	public String getMkt() {
		return mkt;
	}

	public void setMkt(String mkt) {
		this.mkt = mkt;
	}

	public String getStatus() {
		return status;
	}

	public void setStatus(String status) {
		this.status = status;
	}

	public Long getEntId() {
		return entId;
	}

	public void setEntId(Long entId) {
		this.entId = entId;
	}
}
