/*
 * Holds one FTP connection row as a serializable bean. Every field is public and also has a plain
 * getter and setter, none of which checks or transforms values.
 */
package com.dorritor.base.model.pos;

import java.io.Serializable;

/**
 * FTP地址(ftpaddr表)
 */
public class Ftpaddr implements Serializable {
	public static final long serialVersionUID = 1L;

	// 主键
	public Long ph_key;
	// FTP地址
	public String ftpaddress;
	// 端口
	public Integer port;
	// 用户
	public String userid;
	// 密码
	public String passwd;
	// 商家代码
	public String erpCode;
	// 门店
	public String mkt;
	// 状态
	public String statu;

	/**
	 * A Long wrapper, so an unset key reads as null.
	 */
	public Long getPh_key() {
		return ph_key;
	}

	public void setPh_key(Long ph_key) {
		this.ph_key = ph_key;
	}

	public String getFtpaddress() {
		return ftpaddress;
	}

	public void setFtpaddress(String ftpaddress) {
		this.ftpaddress = ftpaddress;
	}

	/**
	 * port is an Integer, so it reads as null when unset. Unboxing it into an int for a connection
	 * call would then throw NullPointerException.
	 */
	public Integer getPort() {
		return port;
	}

	public void setPort(Integer port) {
		this.port = port;
	}

	public String getUserid() {
		return userid;
	}

	public void setUserid(String userid) {
		this.userid = userid;
	}

	public String getPasswd() {
		return passwd;
	}

	public void setPasswd(String passwd) {
		this.passwd = passwd;
	}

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

	public String getStatu() {
		return statu;
	}

	public void setStatu(String statu) {
		this.statu = statu;
	}
}
