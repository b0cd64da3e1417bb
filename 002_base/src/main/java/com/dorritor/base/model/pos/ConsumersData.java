/*
 * Serializable bean for one consumer card holder: card identity and type, names, status, mobile,
 * points, discount rate, flags and several dates. Every value is set and read through plain
 * accessors with no validation. Dates such as the birthday and expiry are strings, so their format
 * is whatever the caller supplies.
 */
package com.dorritor.base.model.pos;

import java.io.Serializable;
import java.util.List;

public class ConsumersData implements Serializable {

	private static final long serialVersionUID = 1L;
	/**
	 * Only calls super(), as the default constructor would; declaring it keeps a no-arg
	 * constructor available even if another constructor is added later.
	 */
	public ConsumersData() {
		super();
	}
	/**
	* 消费者卡号
	**/
	private String consumersCard;
	/**
	* 消费者卡类型
	**/
	private String consumersType;
	/**
	* 消费者卡名称
	**/
	private String consumersCardName;
	/**
	* 卡有效期
	**/
	private String consumersCardExp;
	/**
	* 消费者级别
	**/
	private String consumersLevel;
	/**
	* 消费者ID
	**/
	private String consumersId;
	/**
	* 消费者类型(单位/个人)
	**/
	private List<String> consumersTrgs;
	/**
	* 消费者中文名
	**/
	private String consumersCName;
	/**
	* 消费者英文名
	**/
	private String consumersEName;
	/**
	* 消费者状态
	**/
	private String consumsersStatus;
	/**
	 * 消费者会员手机号
	 */
	private String mobile;

	/**
	 * 对于会员卡号前缀为MAMI的会员卡号识别为MAMI会员
	 */
	private boolean isMami=false;
	/**
	 * pos判断是否达到积分可用阀值的标识
	 */
	private double point;
	
	/**
	 * pos消耗积分转化成的金额
	 */
	private double pointMoney;
	/**
	 * 黑名单标识
	 */
	private int blackFlag;
	
	/**
	 * 法人代码
	 */
	private String corporationCode;

	/**
	 * 登录类型
	 */
	private String loginType;
	/**
	 * 客户了信息电文内收款码
	 */
	private String costomerPaycode;
	
	/**
	 * 赠卡标识
	 */
	private String grantCard;
	/**
	 * 会员享受的折扣率
	 */
	private double zkl=1;
	/**
	 * 会员卡类型（优惠券或会员卡）
	 */
	private String custType;

	/**
	 * 整卡会员号
	 */
	private String consumersCardNOECP;
	/**
	 * 是否可以积分,卡品成都积分标识
	 */
	private String  consumers_isjf;
	/**
	 * 是否可以消费
	 */
	private String consumers_isfl;
	/**
	 * 有效期
	 */
	private String consumers_xfdate;
	
	/**
	 *生日
	 */
	private String consumers_birthday;
	/**
	 * 东莞会员价的优惠权益
	 */
	private String cmhkrights;
	/**
	 * 会员性别
	 */
	private String cmSex;
	
	/**
	 * 刷N次送一次礼
	 */
	private double cmTotaljf;
	/**
	 * 积分对象查询历史积分的信息
	 */
	private String cmPointHistoryDate;
	/**
	 * 最大交易日期
	 */
	private String cmMaxDate;
	/**
	 * cmTotaljf is a double that starts at 0.0, even though it counts swipes.
	 */
	public double getCmTotaljf() {
		return cmTotaljf;
	}

	public void setCmTotaljf(double cmTotaljf) {
		this.cmTotaljf = cmTotaljf;
	}

	public String getCmPointHistoryDate() {
		return cmPointHistoryDate;
	}

	public void setCmPointHistoryDate(String cmPointHistoryDate) {
		this.cmPointHistoryDate = cmPointHistoryDate;
	}

	public String getCmMaxDate() {
		return cmMaxDate;
	}

	public void setCmMaxDate(String cmMaxDate) {
		this.cmMaxDate = cmMaxDate;
	}

	public String getCmSex() {
		return cmSex;
	}

	public void setCmSex(String cmSex) {
		this.cmSex = cmSex;
	}

	public String getCmhkrights() {
		return cmhkrights;
	}

	public void setCmhkrights(String cmhkrights) {
		this.cmhkrights = cmhkrights;
	}

	public String getGrantCard() {
		return grantCard;
	}

	public void setGrantCard(String grantCard) {
		this.grantCard = grantCard;
	}

	/**
	 * The accessors for the underscore fields keep the underscore in their names, so bean tools
	 * see properties such as consumers_birthday and consumers_isjf.
	 */
	public String getConsumers_birthday() {
		return consumers_birthday;
	}

	public void setConsumers_birthday(String consumers_birthday) {
		this.consumers_birthday = consumers_birthday;
	}

	public String getConsumers_isjf() {
		return consumers_isjf;
	}

	public void setConsumers_isjf(String consumers_isjf) {
		this.consumers_isjf = consumers_isjf;
	}

	public String getConsumers_isfl() {
		return consumers_isfl;
	}

	public void setConsumers_isfl(String consumers_isfl) {
		this.consumers_isfl = consumers_isfl;
	}

	public String getConsumers_xfdate() {
		return consumers_xfdate;
	}

	public void setConsumers_xfdate(String consumers_xfdate) {
		this.consumers_xfdate = consumers_xfdate;
	}

	public String getCustType() {
		return custType;
	}

	public void setCustType(String custType) {
		this.custType = custType;
	}

	public String getConsumersCardNOECP() {
		return consumersCardNOECP;
	}

	public void setConsumersCardNOECP(String consumersCardNOECP) {
		this.consumersCardNOECP = consumersCardNOECP;
	}

	/**
	 * zkl starts at 1, while point, pointMoney and cmTotaljf start at 0.0. A caller that never
	 * sets it keeps 1, not 0.
	 */
	public double getZkl() {
		return zkl;
	}

	public void setZkl(double zkl) {
		this.zkl = zkl;
	}
	/**
	 * The accessor spelling follows the field costomerPaycode, so bean tools expose that exact
	 * property name.
	 */
	public String getCostomerPaycode() {
		return costomerPaycode;
	}

	public void setCostomerPaycode(String costomerPaycode) {
		this.costomerPaycode = costomerPaycode;
	}
	
	public String getLoginType() {
		return loginType;
	}

	public void setLoginType(String loginType) {
		this.loginType = loginType;
	}

	public String getCorporationCode() {
		return corporationCode;
	}

	public void setCorporationCode(String corporationCode) {
		this.corporationCode = corporationCode;
	}

	/**
	 * blackFlag is an int that starts at 0, and this class defines no meaning for any other value.
	 */
	public int getBlackFlag() {
		return blackFlag;
	}

	public void setBlackFlag(int blackFlag) {
		this.blackFlag = blackFlag;
	}

	/**
	 * Nothing in this class derives isMami from consumersCard; it stays false until a caller sets
	 * it. Because the getter is getIsMami, bean tools see the property as isMami.
	 */
	public boolean getIsMami() {
		return isMami;
	}

	public void setIsMami(boolean isMami) {
		this.isMami = isMami;
	}

	/**
	 * point and pointMoney are doubles that start at 0.0, so a consumer whose points were never
	 * loaded looks the same as one with zero points.
	 */
	public double getPoint() {
		return point;
	}

	public void setPoint(double point) {
		this.point = point;
	}

	public double getPointMoney() {
		return pointMoney;
	}

	public void setPointMoney(double pointMoney) {
		this.pointMoney = pointMoney;
	}

	public String getMobile() {
		return mobile;
	}

	public void setMobile(String mobile) {
		this.mobile = mobile;
	}

	public String getConsumersCard() {
		return consumersCard;
	}
	public void setConsumersCard(String consumersCard) {
		this.consumersCard = consumersCard;
	}
	public String getConsumersType() {
		return consumersType;
	}
	public void setConsumersType(String consumersType) {
		this.consumersType = consumersType;
	}
	public String getConsumersCardName() {
		return consumersCardName;
	}
	public void setConsumersCardName(String consumersCardName) {
		this.consumersCardName = consumersCardName;
	}
	public String getConsumersCardExp() {
		return consumersCardExp;
	}
	public void setConsumersCardExp(String consumersCardExp) {
		this.consumersCardExp = consumersCardExp;
	}
	public String getConsumersLevel() {
		return consumersLevel;
	}
	public void setConsumersLevel(String consumersLevel) {
		this.consumersLevel = consumersLevel;
	}
	public String getConsumersId() {
		return consumersId;
	}
	public void setConsumersId(String consumersId) {
		this.consumersId = consumersId;
	}
	/**
	 * The list is stored and returned by reference and may be null, so callers share changes made
	 * to it.
	 */
	public List<String> getConsumersTrgs() {
		return consumersTrgs;
	}
	public void setConsumersTrgs(List<String> consumersTrgs) {
		this.consumersTrgs = consumersTrgs;
	}
	public String getConsumersCName() {
		return consumersCName;
	}
	public void setConsumersCName(String consumersCName) {
		this.consumersCName = consumersCName;
	}
	public String getConsumersEName() {
		return consumersEName;
	}
	public void setConsumersEName(String consumersEName) {
		this.consumersEName = consumersEName;
	}
	/**
	 * The accessors follow the field spelling consumsersStatus, so that is the property name bean
	 * tools expose.
	 */
	public String getConsumsersStatus() {
		return consumsersStatus;
	}
	public void setConsumsersStatus(String consumsersStatus) {
		this.consumsersStatus = consumsersStatus;
	}
	/**
	 * Declared after the accessors but still a normal private field, which stays null until
	 * setMemberActionSno is called.
	 */
	private String memberActionSno;

	public String getMemberActionSno() {
		return memberActionSno;
	}

	public void setMemberActionSno(String memberActionSno) {
		this.memberActionSno = memberActionSno;
	}
}
