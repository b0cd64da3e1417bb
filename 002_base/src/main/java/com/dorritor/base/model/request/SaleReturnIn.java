/*
 * Carries the options for a sales return: pay codes excluded from automatic refund, how
 * original-trade data is recorded, calculation mode, physical-coupon offset, gift mode and gift
 * list. The fields are plain properties, and the fallbacks described on them are not applied in
 * this class.
 */
package com.dorritor.base.model.request;

import com.alibaba.fastjson.JSONObject;
import com.dorritor.base.model.pos.AbstractInModel;
import com.dorritor.base.model.pos.Gift;

import java.util.List;

/**
 * 退货
 */
public class SaleReturnIn extends AbstractInModel{
	private static final long serialVersionUID = 1L;

	/**
	 * 非自动退款支付方式集合
	 * 退货时将本次退货的支付方式费处以外的支付方式作为自动退款的支付方式，多
	 * 个支付方式以逗号分隔；如果此节点不存在或者此节点的值为空则按系统（市场参数中）
	 * 配置的自动退款的支付方式进行自动退款；
	 * 如果本节点的值与系统配置值不一致，以本节点值为准
	 */
	private String notYpopPayCodes;
	/**
	 * YMP：记录原交易支付方式、会员、积分信息；
	 * NORMAL：不记录原交易信息；
	 * 如果值为其他值则按系统配置进行
	 */
	private String autoBackPayCode;
	
	/**
	 * 测算方式
	 * YMP：入账模式      NORMAL:非入账模式
	 */
	private String calcMode;
	
	/**
	 * 物理券冲减
	 */
	private double physicalStamp;
	/**
	 * 赠品方式 0:商品剔除后面所有询价,1:商品不剔除后面所有询价
	 */
	private String giftMode;

	private List<Gift> giftList;
	
	

	/**
	 * Reads 0.0 when never set, so an absent offset and a zero offset look alike.
	 */
	public double getPhysicalStamp() {
		return physicalStamp;
	}

	public void setPhysicalStamp(double physicalStamp) {
		this.physicalStamp = physicalStamp;
	}
	
	/**
	 * Gift mode is text, expected to be 0 or 1 per the field comment; other values are stored
	 * without a check.
	 */
	public String getGiftMode() {
		return giftMode;
	}

	public void setGiftMode(String giftMode) {
		this.giftMode = giftMode;
	}

	public String getNotYpopPayCodes() {
		return notYpopPayCodes;
	}

	public void setNotYpopPayCodes(String notYpopPayCodes) {
		this.notYpopPayCodes = notYpopPayCodes;
	}

	public String getAutoBackPayCode() {
		return autoBackPayCode;
	}

	public void setAutoBackPayCode(String autoBackPayCode) {
		this.autoBackPayCode = autoBackPayCode;
	}

	public String getCalcMode() {
		return calcMode;
	}

	public void setCalcMode(String calcMode) {
		this.calcMode = calcMode;
	}

	/**
	 * Returns the stored list itself, which is null until set.
	 */
	public List<Gift> getGiftList() {
		return giftList;
	}

	public void setGiftList(List<Gift> giftList) {
		this.giftList = giftList;
	}

	@Override
	public AbstractInModel transfer(JSONObject jsonParams) {
		return null;
	}
	
	
}
