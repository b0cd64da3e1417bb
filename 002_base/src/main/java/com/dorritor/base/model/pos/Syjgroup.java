/*
 * Maps one syjgroup row for a group of cash registers: code, name, merchant, status and settings,
 * including a payment template, salesperson input, print mode and rounding mode. It also holds the
 * ids of the frequent-goods, keyboard, scan-keyboard and scan templates and the goods source type
 * and categories. The fields are public and mirrored by getters and setters, and every field stays
 * null until set.
 */
package com.dorritor.base.model.pos;

import java.io.Serializable;

/**
 * 收银机组(syjgroup表)
 */
public class Syjgroup implements Serializable {
	public static final long serialVersionUID = 1L;

	// 组代码
	public String code;
	// 组名称
	public String name;
	// 商家代码
	public String erpCode;
	// 状态
	public String statu;
	// 付款模板
	public String syjpaytemplet;
	// 是否输入营业员
	public String issryyy;
	// 打印方式
	public String printfs;
	// 四舍五入方式
	public String sswrfs;
	// 其他权限1
	public String privqt1;
	// 业态id
	public Long businessid;
	// 常购模板id
	public Long nocodeid;
	// 键盘模板id
	public Long syjpid;
	// 扫描键盘模板id
	public Long smjpid;
	// 扫描模板id
	public Long smcpid;
	// 商品来源类型
	public String sourcetype;
	// 商品来源品类(逗号分隔)
	public String sourceitem;

	public String getCode() {
		return code;
	}

	public void setCode(String code) {
		this.code = code;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getErpCode() {
		return erpCode;
	}

	public void setErpCode(String erpCode) {
		this.erpCode = erpCode;
	}

	public String getStatu() {
		return statu;
	}

	public void setStatu(String statu) {
		this.statu = statu;
	}

	/**
	 * Held as a String, while the template ids in Paytemplate are Long, so a lookup by this value
	 * needs conversion or a match on the template code.
	 */
	public String getSyjpaytemplet() {
		return syjpaytemplet;
	}

	public void setSyjpaytemplet(String syjpaytemplet) {
		this.syjpaytemplet = syjpaytemplet;
	}

	public String getIssryyy() {
		return issryyy;
	}

	public void setIssryyy(String issryyy) {
		this.issryyy = issryyy;
	}

	public String getPrintfs() {
		return printfs;
	}

	public void setPrintfs(String printfs) {
		this.printfs = printfs;
	}

	public String getSswrfs() {
		return sswrfs;
	}

	public void setSswrfs(String sswrfs) {
		this.sswrfs = sswrfs;
	}

	public String getPrivqt1() {
		return privqt1;
	}

	public void setPrivqt1(String privqt1) {
		this.privqt1 = privqt1;
	}

	/**
	 * The business id and the template ids are Long and may be null; compare them with equals, not
	 * ==.
	 */
	public Long getBusinessid() {
		return businessid;
	}

	public void setBusinessid(Long businessid) {
		this.businessid = businessid;
	}

	public Long getNocodeid() {
		return nocodeid;
	}

	public void setNocodeid(Long nocodeid) {
		this.nocodeid = nocodeid;
	}

	public Long getSyjpid() {
		return syjpid;
	}

	public void setSyjpid(Long syjpid) {
		this.syjpid = syjpid;
	}

	public Long getSmjpid() {
		return smjpid;
	}

	public void setSmjpid(Long smjpid) {
		this.smjpid = smjpid;
	}

	public Long getSmcpid() {
		return smcpid;
	}

	public void setSmcpid(Long smcpid) {
		this.smcpid = smcpid;
	}

	public String getSourcetype() {
		return sourcetype;
	}

	public void setSourcetype(String sourcetype) {
		this.sourcetype = sourcetype;
	}

	/**
	 * One comma-separated String; nothing here splits or validates it, so callers must split it
	 * and handle null or empty values.
	 */
	public String getSourceitem() {
		return sourceitem;
	}

	public void setSourceitem(String sourceitem) {
		this.sourceitem = sourceitem;
	}
}
