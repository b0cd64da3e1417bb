/*
 * Holds one staff record read from a card lookup: the update time, staff and user numbers,
 * enterprise id, card type, merchant code, card number and record key. It is a Serializable data
 * holder whose getters and setters copy the fields straight through, with no validation.
 */
package com.dorritor.base.model.mainDataCentre;

import java.io.Serializable;

/**
 * 	校验 贵宾 怪客卡 中 是否 工作人员
 */
public class AeonStaffInfoOut implements Serializable {

	/**
	 * Kept at 1L so that serialized instances still match this class as long as its fields stay
	 * compatible.
	 */
	private static final long serialVersionUID = 1L;

	/**
	 * 资料更新时间
	 */
	private String updateDate;
	/**
	 * 员工序号
	 */
	private String staffNo;
	/**
	 * 企业标识
	 */
	private int entId;
	/**
	 * 员工卡类型编号,如:1101-CXGUEST,1103-贵宾卡,1107-怪客卡,1105-员工卡
	 */
	private String cardType;
	/**
	 * 商户编码
	 */
	private String erpCode;
	/**
	 * 员工号
	 */
	private String usercode;
	/**
	 * 会员卡号
	 */
	private String cardno;
	/**
	 * 记录的唯一id
	 */
	private String ph_key;

	public String getUpdateDate() {
		return updateDate;
	}

	public void setUpdateDate(String updateDate) {
		this.updateDate = updateDate;
	}

	public String getStaffNo() {
		return staffNo;
	}

	public void setStaffNo(String staffNo) {
		this.staffNo = staffNo;
	}

	/**
	 * entId is a primitive int, so an unset enterprise id reads as 0, not null. Callers cannot
	 * tell a missing value apart from a real 0.
	 */
	public int getEntId() {
		return entId;
	}

	public void setEntId(int entId) {
		this.entId = entId;
	}

	public String getCardType() {
		return cardType;
	}

	public void setCardType(String cardType) {
		this.cardType = cardType;
	}

	public String getErpCode() {
		return erpCode;
	}

	public void setErpCode(String erpCode) {
		this.erpCode = erpCode;
	}

	public String getUsercode() {
		return usercode;
	}

	public void setUsercode(String usercode) {
		this.usercode = usercode;
	}

	public String getCardno() {
		return cardno;
	}

	public void setCardno(String cardno) {
		this.cardno = cardno;
	}

	/**
	 * The underscore in the accessor names makes the bean property ph_key. Any JSON or bean
	 * mapping must use that exact key.
	 */
	public String getPh_key() {
		return ph_key;
	}

	public void setPh_key(String ph_key) {
		this.ph_key = ph_key;
	}


}
