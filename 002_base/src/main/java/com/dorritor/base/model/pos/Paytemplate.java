/*
 * Maps one paytemplate row: the template's id, code and name, with its merchant and enterprise.
 * Public fields and getters and setters give the same values, and every field stays null until
 * set.
 */
package com.dorritor.base.model.pos;

import java.io.Serializable;

/**
 * 付款模板(paytemplate表)
 */
public class Paytemplate implements Serializable {
	public static final long serialVersionUID = 1L;

	// 模板id
	public Long templateId;
	// 模板代码
	public String templateCode;
	// 模板名称
	public String templateName;
	// 商家代码
	public String erpCode;
	// 企业ID
	public Long entId;

	/**
	 * Paytemplateitem carries a templateId of the same Long type for the items that make up a
	 * template.
	 */
	public Long getTemplateId() {
		return templateId;
	}

	public void setTemplateId(Long templateId) {
		this.templateId = templateId;
	}

	public String getTemplateCode() {
		return templateCode;
	}

	public void setTemplateCode(String templateCode) {
		this.templateCode = templateCode;
	}

	public String getTemplateName() {
		return templateName;
	}

	public void setTemplateName(String templateName) {
		this.templateName = templateName;
	}

	public String getErpCode() {
		return erpCode;
	}

	public void setErpCode(String erpCode) {
		this.erpCode = erpCode;
	}

	public Long getEntId() {
		return entId;
	}

	public void setEntId(Long entId) {
		this.entId = entId;
	}
}
