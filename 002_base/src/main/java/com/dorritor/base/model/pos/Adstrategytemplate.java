/*
 * Holds one advertising template row as a serializable bean. Its fields are public as well as
 * exposed through getters and setters, so values can be written directly, and no accessor
 * validates anything.
 */
package com.dorritor.base.model.pos;

import java.io.Serializable;
import java.util.Date;

/**
 * 广告模板(adstrategytemplate表)
 */
public class Adstrategytemplate implements Serializable {
	/**
	 * Public and fixed at 1, so the serialized form stays compatible when fields change.
	 */
	public static final long serialVersionUID = 1L;

	// 模板id
	public Long templateId;
	// 模板名称
	public String templateName;
	// 模板类型 0：默认模板，其他：活动模板
	public String type;
	// 版本号
	public String version;
	// 版本文件路径
	public String versionPath;
	// 生效时间
	public Date effectiveDate;
	// 失效时间
	public Date expirationDate;
	// 广告状态
	public String adStatus;
	// 收银机组
	public String syjgrpid;
	// 门店
	public String mkt;
	// 商家代码
	public String erpCode;
	// 企业ID
	public Long entId;
	// 更新时间
	public Date updateDate;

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

	/**
	 * type is a String, so test for the default template with "0".equals(getType()) rather than
	 * ==. That form also handles null.
	 */
	public String getType() {
		return type;
	}

	public void setType(String type) {
		this.type = type;
	}

	public String getVersion() {
		return version;
	}

	public void setVersion(String version) {
		this.version = version;
	}

	public String getVersionPath() {
		return versionPath;
	}

	public void setVersionPath(String versionPath) {
		this.versionPath = versionPath;
	}

	/**
	 * Both dates are stored by reference and are not checked against each other, so a template may
	 * hold an effective date later than its expiration date.
	 */
	public Date getEffectiveDate() {
		return effectiveDate;
	}

	public void setEffectiveDate(Date effectiveDate) {
		this.effectiveDate = effectiveDate;
	}

	public Date getExpirationDate() {
		return expirationDate;
	}

	public void setExpirationDate(Date expirationDate) {
		this.expirationDate = expirationDate;
	}

	public String getAdStatus() {
		return adStatus;
	}

	public void setAdStatus(String adStatus) {
		this.adStatus = adStatus;
	}

	/**
	 * syjgrpid and mkt are stored exactly as given.
	 */
	public String getSyjgrpid() {
		return syjgrpid;
	}

	public void setSyjgrpid(String syjgrpid) {
		this.syjgrpid = syjgrpid;
	}

	public String getMkt() {
		return mkt;
	}

	public void setMkt(String mkt) {
		this.mkt = mkt;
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

	/**
	 * updateDate shares the caller's Date object, so mutating that object later also changes this
	 * template.
	 */
	public Date getUpdateDate() {
		return updateDate;
	}

	public void setUpdateDate(Date updateDate) {
		this.updateDate = updateDate;
	}
}
