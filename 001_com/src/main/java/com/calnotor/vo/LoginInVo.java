/*
 * Holds cashier login input bound from request JSON with toJavaObject. dispatch passes the body
 * straight to login with no required-field check here, so any field the request omits is null.
 * Bean binding goes through these getters and setters, so renaming one changes the JSON field name
 * the class accepts.
 */
package com.calnotor.vo;

import java.io.Serializable;

/**
 * 收银员登录入参
 */
public class LoginInVo implements Serializable {

	/**
	 * The fixed version keeps serialized forms compatible while fields stay compatible.
	 */
	private static final long serialVersionUID = 1L;

	/** 商家代码 */
	private String erpCode;
	/** 门店号 */
	private String mkt;
	/** 收银机号 */
	private String syjh;
	/** 工号 */
	private String gh;
	/** 卡号 */
	private String cardno;
	/** 密码 */
	private String passwd;
	/** 登录方式(0收银员登录 1其他) */
	private String empLoginType;
	/** 强制登录标志(Y强制登录) */
	private String loginFlag;
	/** 命令号 */
	private String command_id;

	public String getErpCode() {
		return erpCode;
	}

	public void setErpCode(String erpCode) {
		this.erpCode = erpCode;
	}

	public String getMkt() {
		return mkt;
	}

	public void setMkt(String mkt) {
		this.mkt = mkt;
	}

	public String getSyjh() {
		return syjh;
	}

	public void setSyjh(String syjh) {
		this.syjh = syjh;
	}

	public String getGh() {
		return gh;
	}

	public void setGh(String gh) {
		this.gh = gh;
	}

	public String getCardno() {
		return cardno;
	}

	public void setCardno(String cardno) {
		this.cardno = cardno;
	}

	public String getPasswd() {
		return passwd;
	}

	public void setPasswd(String passwd) {
		this.passwd = passwd;
	}

	public String getEmpLoginType() {
		return empLoginType;
	}

	public void setEmpLoginType(String empLoginType) {
		this.empLoginType = empLoginType;
	}

	public String getLoginFlag() {
		return loginFlag;
	}

	public void setLoginFlag(String loginFlag) {
		this.loginFlag = loginFlag;
	}

	/**
	 * The underscore name is kept in the accessor, so the bound JSON field is command_id, not
	 * commandId.
	 */
	public String getCommand_id() {
		return command_id;
	}

	public void setCommand_id(String command_id) {
		this.command_id = command_id;
	}
}
