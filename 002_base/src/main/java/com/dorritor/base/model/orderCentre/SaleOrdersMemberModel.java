package com.dorritor.base.model.orderCentre;

import java.io.Serializable;
import java.math.BigDecimal;

/**
 * 销售单会员信息(订单中心销售单模型)。
 */
public class SaleOrdersMemberModel implements Serializable {

	private static final long serialVersionUID = 1L;

	/** 门店编码 */
	private String shopCode;
	/** 顾客号 */
	private String cid;
	/** 顾客卡号 */
	private String cusCode;
	/** 客户分类 */
	private String cusClass;
	/** 客户等级编码 */
	private String cusLevel;
	/** 顾客卡名称 */
	private String cusLevelName;
	/** 客户姓名 */
	private String memberNameChinese;
	/** 会员活动流水号 */
	private String memberActionSno;
	/** 会籍失效日期 */
	private String membershipExpireDate;
	/** 会员等级 */
	private String userRemark;
	/** 备注 */
	private String remark;
	/** 积分卡号 */
	private String jfkh;
	/** ERP追溯号 */
	private String trackNo;
	/** 员工卡号 */
	private String staffCardNo;
	/** 员工卡类型 */
	private String staffCardType;
	/** 积分 */
	private BigDecimal bonusPointLastDay;
	/** 上次消费后剩余可用积分 */
	private Double lastTimeUsablePoint;
	/** 本次消费积分 */
	private Double thisTimeGivePoint;
	/** 本次消费使用积分 */
	private Double thisTimeUsedPoint;
	/** 本次消费后剩余可用积分 */
	private Double thisTimeUsablePoint;
	/** 不可用积分 */
	private Double unavailablePoint;
	/** 不可用积分日期 */
	private String unavailablePointDate;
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

	public String getCusClass() {
		return cusClass;
	}

	public void setCusClass(String cusClass) {
		this.cusClass = cusClass;
	}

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

	public String getMembershipExpireDate() {
		return membershipExpireDate;
	}

	public void setMembershipExpireDate(String membershipExpireDate) {
		this.membershipExpireDate = membershipExpireDate;
	}

	public String getUserRemark() {
		return userRemark;
	}

	public void setUserRemark(String userRemark) {
		this.userRemark = userRemark;
	}

	public String getRemark() {
		return remark;
	}

	public void setRemark(String remark) {
		this.remark = remark;
	}

	public String getJfkh() {
		return jfkh;
	}

	public void setJfkh(String jfkh) {
		this.jfkh = jfkh;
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

	public BigDecimal getBonusPointLastDay() {
		return bonusPointLastDay;
	}

	public void setBonusPointLastDay(BigDecimal bonusPointLastDay) {
		this.bonusPointLastDay = bonusPointLastDay;
	}

	public Double getLastTimeUsablePoint() {
		return lastTimeUsablePoint;
	}

	public void setLastTimeUsablePoint(Double lastTimeUsablePoint) {
		this.lastTimeUsablePoint = lastTimeUsablePoint;
	}

	public Double getThisTimeGivePoint() {
		return thisTimeGivePoint;
	}

	public void setThisTimeGivePoint(Double thisTimeGivePoint) {
		this.thisTimeGivePoint = thisTimeGivePoint;
	}

	public Double getThisTimeUsedPoint() {
		return thisTimeUsedPoint;
	}

	public void setThisTimeUsedPoint(Double thisTimeUsedPoint) {
		this.thisTimeUsedPoint = thisTimeUsedPoint;
	}

	public Double getThisTimeUsablePoint() {
		return thisTimeUsablePoint;
	}

	public void setThisTimeUsablePoint(Double thisTimeUsablePoint) {
		this.thisTimeUsablePoint = thisTimeUsablePoint;
	}

	public Double getUnavailablePoint() {
		return unavailablePoint;
	}

	public void setUnavailablePoint(Double unavailablePoint) {
		this.unavailablePoint = unavailablePoint;
	}

	public String getUnavailablePointDate() {
		return unavailablePointDate;
	}

	public void setUnavailablePointDate(String unavailablePointDate) {
		this.unavailablePointDate = unavailablePointDate;
	}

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

	public Boolean getHasDuplFlag() {
		return hasDuplFlag;
	}

	public void setHasDuplFlag(Boolean hasDuplFlag) {
		this.hasDuplFlag = hasDuplFlag;
	}
}
