/*
 * Holds one row of a payment template table: name, status, ids, code, memo, and who created and
 * last changed it. ref names all twelve instance fields in declaration order. ph_key carries the
 * same template-ID label as Payinmode.templateId.
 */
package com.dorritor.base.model.pos;

import java.io.Serializable;
import java.util.Date;

public class Payintemplate implements Serializable{
	 /**
	  * Lists every instance field, unlike Payinmode.ref, which leaves out count; adding a field
	  * needs a matching entry here to keep that true.
	  */
	 public static String[] ref = {"ph_key","templateName","statu","tmdd","entId","mkt","erpCode","memo","createDate","creator","modifier","updateDate"};
	 /**
	  * Fixed at 1L, so serialized forms stay readable only while the field layout stays
	  * compatible.
	  */
	 public static final long serialVersionUID = 1L;
	//模板ID
	 public Long  ph_key;
	//模板名称
	public String templateName; 
	//状态
	public String statu;  
	//TMDD
	public Long tmdd;  
	//ENT_ID
	public Long entId;  
	public String mkt;  
	//编码
	public String erpCode;  
	//备注
	public String memo;  
	//创建时间
	public Date createDate;  
	//创建人
	public String creator;   
	//修改人
	public String modifier;   
	//修改时间
	public Date updateDate;  
	public Long getPh_key() {
		return ph_key;
	}
	public void setPh_key(Long ph_key) {
		this.ph_key = ph_key;
	}
	public String getTemplateName() {
		return templateName;
	}
	public void setTemplateName(String templateName) {
		this.templateName = templateName;
	}
	public String getStatu() {
		return statu;
	}
	public void setStatu(String statu) {
		this.statu = statu;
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
	public String getMemo() {
		return memo;
	}
	public void setMemo(String memo) {
		this.memo = memo;
	}
	/**
	 * The Date getters and setters hand over the stored reference, not a copy, so changing a
	 * returned Date changes this row too.
	 */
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
	public String getModifier() {
		return modifier;
	}
	public void setModifier(String modifier) {
		this.modifier = modifier;
	}
	public Date getUpdateDate() {
		return updateDate;
	}
	public void setUpdateDate(Date updateDate) {
		this.updateDate = updateDate;
	}  

	
	 
}
