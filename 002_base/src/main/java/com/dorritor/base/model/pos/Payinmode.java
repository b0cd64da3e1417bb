/*
 * Holds one row of a payment-mode table: its code, name, parent code, display order, status and
 * audit fields. The fields are public and also reachable through getters and setters. ref lists
 * column names for 14 of the 15 instance fields in declaration order; count is the one left out.
 */
package com.dorritor.base.model.pos;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;

//支付方式表
public class Payinmode implements Serializable {
	  /**
	   * Each name is spelled exactly as its field, underscores included, so renaming a field needs
	   * the matching change here for the two to stay in step.
	   */
	  public static String[] ref = {"ph_key","templateId","code","name","paycode","base","dispseqno","statu","ph_timestamp","tmdd","entId","updateDate","createDate","creator"};
	  /**
	   * Fixed at 1L; changing it makes previously serialized instances fail to deserialize.
	   */
	  public static final long serialVersionUID = 1L;
	//主键
	public Long ph_key;
	//模板ID
	public Long templateId;
	//编码
	public String code; 
	//名称
	public String name;
	//父节点编码
	public String paycode;
	/**
	 * BigDecimal rather than double, so decimal values keep their exact digits and scale.
	 */
	public BigDecimal base; 
	//显示顺序
	public Long dispseqno;  
	//状态
	public String statu;  
	//时间戳
	public Long ph_timestamp;  
	//TMDD
	public Long tmdd;  
	//ENT_ID
	public Long entId;  
	//修改时间
	public Date updateDate;  
	//创建时间
	public Date createDate;  
	//创建人
	public String creator;  
	
	/**
	 * 充值方式名称数量
	 */
	public Integer count;  

	public Long getPh_key() {
		return ph_key;
	}

	public void setPh_key(Long ph_key) {
		this.ph_key = ph_key;
	}

	public Long getTemplateId() {
		return templateId;
	}

	public void setTemplateId(Long templateId) {
		this.templateId = templateId;
	}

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

	public String getPaycode() {
		return paycode;
	}

	public void setPaycode(String paycode) {
		this.paycode = paycode;
	}

	public BigDecimal getBase() {
		return base;
	}

	public void setBase(BigDecimal base) {
		this.base = base;
	}

	public Long getDispseqno() {
		return dispseqno;
	}

	public void setDispseqno(Long dispseqno) {
		this.dispseqno = dispseqno;
	}

	public String getStatu() {
		return statu;
	}

	public void setStatu(String statu) {
		this.statu = statu;
	}

	public Long getPh_timestamp() {
		return ph_timestamp;
	}

	public void setPh_timestamp(Long ph_timestamp) {
		this.ph_timestamp = ph_timestamp;
	}

	public Long getTmdd() {
		return tmdd;
	}

	public void setTmdd(Long tmdd) {
		this.tmdd = tmdd;
	}

	public Long getEntId() {
		return entId;
	}

	public void setEntId(Long entId) {
		this.entId = entId;
	}

	public Date getUpdateDate() {
		return updateDate;
	}

	public void setUpdateDate(Date updateDate) {
		this.updateDate = updateDate;
	}

	public Date getCreateDate() {
		return createDate;
	}

	public void setCreateDate(Date createDate) {
		this.createDate = createDate;
	}

	public String getCreator() {
		return creator;
	}

	public void setCreator(String creator) {
		this.creator = creator;
	}

	/**
	 * Integer, not int, so it is null until set, and unboxing it to int then throws
	 * NullPointerException.
	 */
	public Integer getCount() {
		return count;
	}

	public void setCount(Integer count) {
		this.count = count;
	}
	
}
