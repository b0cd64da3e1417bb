/*
 * Holds one coupon or discount applied to an order, tied to the order by oid and to its detail
 * line by rowNoId, with the coupon's identity, the discount amount and the original card balance.
 * Each setter stores its argument without checks and each getter returns the stored reference, so
 * null means unset.
 */
package com.dorritor.base.model.orderCentre;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;

/**
 * 单据使用券
 */
public class OrdersUseCouponModel implements Serializable {

	/**单据使用券流水号*/
    private Long oucId;	
    /**单据内码*/
    private Long oid;
    /**微服务数据分片码(后期分库分表使用)*/
    private String shardingCode;
    /**企业内码*/
    private Long entId;	
    /**行号*/
    private Integer rowNo;	
    /**单据明细行号*/
    private Long rowNoId;	
    /**折扣编号*/
    private String payCode;
    /**折扣行号*/
    private Long payRowNo;	
    /**卡券类型*/
    private String couponGroup;	
    /**卡券类别*/
    private String couponType;	
    /**应用类型*/
    private String couponClass;	
    /**券号*/
    private String couponNo;
    /**当前折扣金额*/
    private BigDecimal amount;	
    /**原始金额(卡内余额)*/
    private BigDecimal originalMount;	
    /**事件号*/
    private Long eventId;	
    /**折扣方案号*/
    private Long policyId;
    /**0:POS 1:官网 2:微信*/
    private String khFlag ;
    /**状态*/
    private Integer nsta ;
    /**语言*/
    private String lang;
    /**接收时间*/
    private Date receiveDate;

	public Long getOucId() {
		return oucId;
	}

	public void setOucId(Long oucId) {
		this.oucId = oucId;
	}

	public Long getOid() {
		return oid;
	}

	public void setOid(Long oid) {
		this.oid = oid;
	}

	public String getShardingCode() {
		return shardingCode;
	}

	public void setShardingCode(String shardingCode) {
		this.shardingCode = shardingCode;
	}

	public Long getEntId() {
		return entId;
	}

	public void setEntId(Long entId) {
		this.entId = entId;
	}

	/**
	 * rowNo is an Integer while rowNoId and payRowNo are Long; compare each with a value of its
	 * own type, since Long.valueOf(5).equals(5) is false.
	 */
	public Integer getRowNo() {
		return rowNo;
	}

	public void setRowNo(Integer rowNo) {
		this.rowNo = rowNo;
	}

	public Long getRowNoId() {
		return rowNoId;
	}

	public void setRowNoId(Long rowNoId) {
		this.rowNoId = rowNoId;
	}

	public String getPayCode() {
		return payCode;
	}

	public void setPayCode(String payCode) {
		this.payCode = payCode;
	}

	public Long getPayRowNo() {
		return payRowNo;
	}

	public void setPayRowNo(Long payRowNo) {
		this.payRowNo = payRowNo;
	}

	public String getCouponGroup() {
		return couponGroup;
	}

	public void setCouponGroup(String couponGroup) {
		this.couponGroup = couponGroup;
	}

	public String getCouponType() {
		return couponType;
	}

	public void setCouponType(String couponType) {
		this.couponType = couponType;
	}

	public String getCouponClass() {
		return couponClass;
	}

	public void setCouponClass(String couponClass) {
		this.couponClass = couponClass;
	}

	public String getCouponNo() {
		return couponNo;
	}

	public void setCouponNo(String couponNo) {
		this.couponNo = couponNo;
	}

	/**
	 * amount is the discount taken and originalMount the balance before it; neither is derived
	 * from the other, so a 100.00 balance with a 30.00 discount stores both as set and no
	 * remaining balance is computed here.
	 */
	public BigDecimal getAmount() {
		return amount;
	}

	public void setAmount(BigDecimal amount) {
		this.amount = amount;
	}

	public BigDecimal getOriginalMount() {
		return originalMount;
	}

	public void setOriginalMount(BigDecimal originalMount) {
		this.originalMount = originalMount;
	}

	public Long getEventId() {
		return eventId;
	}

	public void setEventId(Long eventId) {
		this.eventId = eventId;
	}

	public Long getPolicyId() {
		return policyId;
	}

	public void setPolicyId(Long policyId) {
		this.policyId = policyId;
	}

	/**
	 * Holds the source code as a String, so "0" must be matched with equals, not with the number
	 * 0.
	 */
	public String getKhFlag() {
		return khFlag;
	}

	public void setKhFlag(String khFlag) {
		this.khFlag = khFlag;
	}

	/**
	 * Boxed Integer; unboxing an unset value throws NullPointerException.
	 */
	public Integer getNsta() {
		return nsta;
	}

	public void setNsta(Integer nsta) {
		this.nsta = nsta;
	}

	public String getLang() {
		return lang;
	}

	public void setLang(String lang) {
		this.lang = lang;
	}

	/**
	 * Returns the same mutable Date instance that was set.
	 */
	public Date getReceiveDate() {
		return receiveDate;
	}

	public void setReceiveDate(Date receiveDate) {
		this.receiveDate = receiveDate;
	}
	
	
    
}
