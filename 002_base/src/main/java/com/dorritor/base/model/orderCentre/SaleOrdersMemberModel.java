/*
 * Adds point-of-sale member data to the order member model: store, customer and card codes, a
 * level, a name, a staff card, trace numbers, point and stamp totals and a duplicate flag. It
 * contains only accessors, each reading or replacing one field, and none derives one value from
 * another. Its three amount fields are BigDecimal, unlike the parent's Double point fields, so
 * combining them needs an explicit conversion such as BigDecimal.valueOf(double).
 */
package com.dorritor.base.model.orderCentre;

import java.math.BigDecimal;

/**
 * 销售单会员信息(POS端销售单模型)：即订单中心的订单会员信息OrdersMemberModel，另带会员卡、积分截止、印花等POS端信息。
 */
public class SaleOrdersMemberModel extends OrdersMemberModel {

	private static final long serialVersionUID = 1L;

	/** 门店编码 */
	private String shopCode;
	/** 顾客号 */
	private String cid;
	/** 顾客卡号 */
	private String cusCode;
	/** 客户等级编码 */
	private String cusLevel;
	/** 顾客卡名称 */
	private String cusLevelName;
	/** 客户姓名 */
	private String memberNameChinese;
	/** 会员活动流水号 */
	private String memberActionSno;
	/** 备注 */
	private String remark;
	/** ERP追溯号 */
	private String trackNo;
	/** 员工卡号 */
	private String staffCardNo;
	/** 员工卡类型 */
	private String staffCardType;
	/** 积分 */
	private BigDecimal bonusPointLastDay;
	/** 实体印花 */
	private BigDecimal physicalStamp;
	/** 电子印花 */
	private BigDecimal electronicStamp;
	/** 强制重复标志 */
	private Boolean hasDuplFlag;

	public String getShopCode() {
		return shopCode;
	}

	public void setShopCode(String shopCode) {
		this.shopCode = shopCode;
	}

	public String getCid() {
		return cid;
	}

	public void setCid(String cid) {
		this.cid = cid;
	}

	public String getCusCode() {
		return cusCode;
	}

	public void setCusCode(String cusCode) {
		this.cusCode = cusCode;
	}

	/**
	 * Level code and level name are set independently, and nothing keeps the two consistent.
	 */
	public String getCusLevel() {
		return cusLevel;
	}

	public void setCusLevel(String cusLevel) {
		this.cusLevel = cusLevel;
	}

	public String getCusLevelName() {
		return cusLevelName;
	}

	public void setCusLevelName(String cusLevelName) {
		this.cusLevelName = cusLevelName;
	}

	public String getMemberNameChinese() {
		return memberNameChinese;
	}

	public void setMemberNameChinese(String memberNameChinese) {
		this.memberNameChinese = memberNameChinese;
	}

	public String getMemberActionSno() {
		return memberActionSno;
	}

	public void setMemberActionSno(String memberActionSno) {
		this.memberActionSno = memberActionSno;
	}

	public String getRemark() {
		return remark;
	}

	public void setRemark(String remark) {
		this.remark = remark;
	}

	public String getTrackNo() {
		return trackNo;
	}

	public void setTrackNo(String trackNo) {
		this.trackNo = trackNo;
	}

	public String getStaffCardNo() {
		return staffCardNo;
	}

	public void setStaffCardNo(String staffCardNo) {
		this.staffCardNo = staffCardNo;
	}

	public String getStaffCardType() {
		return staffCardType;
	}

	public void setStaffCardType(String staffCardType) {
		this.staffCardType = staffCardType;
	}

	/**
	 * BigDecimal.equals depends on scale, so 5.0 and 5.00 are not equal; compare point values with
	 * compareTo.
	 */
	public BigDecimal getBonusPointLastDay() {
		return bonusPointLastDay;
	}

	public void setBonusPointLastDay(BigDecimal bonusPointLastDay) {
		this.bonusPointLastDay = bonusPointLastDay;
	}

	/**
	 * Physical and electronic stamps are held separately, and no method adds them together.
	 */
	public BigDecimal getPhysicalStamp() {
		return physicalStamp;
	}

	public void setPhysicalStamp(BigDecimal physicalStamp) {
		this.physicalStamp = physicalStamp;
	}

	public BigDecimal getElectronicStamp() {
		return electronicStamp;
	}

	public void setElectronicStamp(BigDecimal electronicStamp) {
		this.electronicStamp = electronicStamp;
	}

	/**
	 * Boolean wrapper: null means not set, and using it directly in an if condition unboxes it and
	 * throws NullPointerException, so test it with Boolean.TRUE.equals.
	 */
	public Boolean getHasDuplFlag() {
		return hasDuplFlag;
	}

	public void setHasDuplFlag(Boolean hasDuplFlag) {
		this.hasDuplFlag = hasDuplFlag;
	}
}
