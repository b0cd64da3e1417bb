/*
 * Response of a coupon purchase request. It holds the purchase order number and a list of the
 * coupons issued, each one a BuyReqCoupon. fastjson fills both levels through setters and the
 * annotated snake_case keys. Fields without annotations use their own names as keys. Amounts are
 * boxed Doubles, which stay null when absent, and dates and ids are Strings.
 */
package com.dorritor.base.model.promotionCentre.response;

import com.alibaba.fastjson.annotation.JSONField;

import java.io.Serializable;
import java.util.List;

/** 
* 购买优惠券请求响应
*/
public class CouponBuyReqOut implements Serializable {

	private static final long serialVersionUID = 1L;

	/**
	 * The JSON key order_no is stored under the name seqNo.
	 */
	@JSONField(name = "order_no")
	private String seqNo; // 购买优惠券时订单号
	
	/**
	 * This field has no annotation, so it is bound to the key coupon. It stays null, not empty,
	 * when the key is absent.
	 */
	private List<BuyReqCoupon> coupon; // 具体优惠券信息列表

	public String getSeqNo() {
		return seqNo;
	}

	public List<BuyReqCoupon> getCoupon() {
		return coupon;
	}

	public void setSeqNo(String seqNo) {
		this.seqNo = seqNo;
	}

	public void setCoupon(List<BuyReqCoupon> coupon) {
		this.coupon = coupon;
	}

	/**
	 * 购买优惠券具体优惠券信息
	 *
	 */
	public static class BuyReqCoupon implements Serializable {

		/**
		 * BuyReqCoupon is static, so it can be created without an outer CouponBuyReqOut instance.
		 * Each element of the coupon list is one purchased coupon.
		 */
		private static final long serialVersionUID = 1L;
		
		@JSONField(name = "face_value")
		private Double faceValue;//购买券的面额
		
		/**
		 * This field has no annotation, so it is bound to the key balance.
		 */
		private Double balance;//余额

		@JSONField(name = "usedesc")
		private String useDesc;//使用描述
		
		@JSONField(name = "accnt_no")
		private String accntNo;//柜组
		
		@JSONField(name = "cash_cost")
		private Double cashCost;//券销售定价

		@JSONField(name = "group_id")
		private String groupId;//种组ID

		@JSONField(name = "type_name")
		private String typeName;//优惠券种名称
		
		@JSONField(name = "transno")
		private String transNo;//流水号

		@JSONField(name = "exp_date")
		private String expDate;//券到期日期

		/**
		 * The short key cid is mapped to consumerId.
		 */
		@JSONField(name = "cid")
		private String consumerId;//会员ID

		/**
		 * This field has no annotation or comment, so it is bound to the key media.
		 */
		private String media;

		/**
		 * The key type_id fills the field named couponType.
		 */
		@JSONField(name = "type_id")
		private String couponType;//优惠券ID

		/**
		 * The effective and expiry dates are plain Strings, and no parsing or ordering is done
		 * here.
		 */
		@JSONField(name = "eff_date")
		private String effDate;//券生效日期

		public Double getFaceValue() {
			return faceValue;
		}

		public Double getBalance() {
			return balance;
		}

		public String getUseDesc() {
			return useDesc;
		}

		public String getAccntNo() {
			return accntNo;
		}

		public Double getCashCost() {
			return cashCost;
		}

		public String getGroupId() {
			return groupId;
		}

		public String getTypeName() {
			return typeName;
		}

		public String getTransNo() {
			return transNo;
		}

		public String getExpDate() {
			return expDate;
		}

		public String getConsumerId() {
			return consumerId;
		}

		public String getMedia() {
			return media;
		}

		public String getCouponType() {
			return couponType;
		}

		public String getEffDate() {
			return effDate;
		}

		public void setFaceValue(Double faceValue) {
			this.faceValue = faceValue;
		}

		public void setBalance(Double balance) {
			this.balance = balance;
		}

		public void setUseDesc(String useDesc) {
			this.useDesc = useDesc;
		}

		public void setAccntNo(String accntNo) {
			this.accntNo = accntNo;
		}

		public void setCashCost(Double cashCost) {
			this.cashCost = cashCost;
		}

		public void setGroupId(String groupId) {
			this.groupId = groupId;
		}

		public void setTypeName(String typeName) {
			this.typeName = typeName;
		}

		public void setTransNo(String transNo) {
			this.transNo = transNo;
		}

		public void setExpDate(String expDate) {
			this.expDate = expDate;
		}

		public void setConsumerId(String consumerId) {
			this.consumerId = consumerId;
		}

		public void setMedia(String media) {
			this.media = media;
		}

		public void setCouponType(String couponType) {
			this.couponType = couponType;
		}

		public void setEffDate(String effDate) {
			this.effDate = effDate;
		}
		
	}
}
