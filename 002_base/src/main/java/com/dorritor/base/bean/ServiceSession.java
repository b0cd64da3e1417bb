/*
 * Per-call context passed into business APIs; the local server fills in a new one for each
 * request.
 */
package com.dorritor.base.bean;

import java.io.Serializable;

/**
 * 一次服务调用的会话信息
 */
public class ServiceSession implements Serializable {

	private static final long serialVersionUID = 1L;

	/**
	 * 定制模块名，InitCustomLocalize.getDefault(module)据此选择实现
	 */
	private String module;

	/**
	 * 缓存模式："local"为本地缓存，其他为Redis
	 */
	private String mode;

	/**
	 * 企业ID
	 */
	private long ent_id;

	/**
	 * 门店编码
	 */
	private String shop_code;

	public String getModule() {
		return module;
	}

	public void setModule(String module) {
		this.module = module;
	}

	public String getMode() {
		return mode;
	}

	public void setMode(String mode) {
		this.mode = mode;
	}

	/**
	 * ent_id is a primitive long, so an unset id reads as 0, never null; dispatch leaves it at 0
	 * when the query has no ent_id.
	 */
	public long getEnt_id() {
		return ent_id;
	}

	public void setEnt_id(long ent_id) {
		this.ent_id = ent_id;
	}

	public String getShop_code() {
		return shop_code;
	}

	public void setShop_code(String shop_code) {
		this.shop_code = shop_code;
	}
}
