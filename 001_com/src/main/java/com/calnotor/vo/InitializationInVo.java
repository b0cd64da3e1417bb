/*
 * Holds the three initialization values that the local server binds from request JSON; dispatch
 * requires erpCode, mkt and syjh to be non-blank before binding.
 */
package com.calnotor.vo;

import java.io.Serializable;

/**
 * 收银机初始化入参
 */
public class InitializationInVo implements Serializable {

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
}
