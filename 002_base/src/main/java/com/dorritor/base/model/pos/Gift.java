/*
 * Holds one gift, exchange-purchase or bundle entry from promotion calculation, and transferGift
 * builds one by copying the fields of a SellGift. All quantities are doubles that read 0.0 when
 * unset, and the strings stay null until set.
 */
package com.dorritor.base.model.pos;

import com.dorritor.base.model.promotionCentre.SellGift;

import java.io.Serializable;

/**
 * 赠品/换购：促销计算返回的一条赠品记录
 */
public class Gift implements Serializable {

	private static final long serialVersionUID = 1L;
	// 商品guid（退货选择赠品时对应原赠品）
	private String guid;
	// 赠品编码
	private String code;
	// 赠品名称/换购规则
	private String name;
	// 模式 0：赠品 1：换购 2：捆绑
	private String mode;
	// 场外赠送标记 Y：场外满赠/换购 M：商品捆绑
	private String extjjg;
	// 分组
	private String group;
	// 分组选择方式
	private String groupSelect;
	// 数量
	private double qty;
	// 限量
	private double limitQty;
	// 最大数量
	private double maxQty;

	/**
	 * transferGift never fills guid, so a converted gift has a null guid until a caller sets it.
	 */
	public String getGuid() {
		return guid;
	}

	public void setGuid(String guid) {
		this.guid = guid;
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

	/**
	 * mode and extjjg are strings, so compare them with equals, for example "1".equals(getMode())
	 * for an exchange purchase.
	 */
	public String getMode() {
		return mode;
	}

	public void setMode(String mode) {
		this.mode = mode;
	}

	public String getExtjjg() {
		return extjjg;
	}

	public void setExtjjg(String extjjg) {
		this.extjjg = extjjg;
	}

	public String getGroup() {
		return group;
	}

	public void setGroup(String group) {
		this.group = group;
	}

	public String getGroupSelect() {
		return groupSelect;
	}

	public void setGroupSelect(String groupSelect) {
		this.groupSelect = groupSelect;
	}

	public double getQty() {
		return qty;
	}

	public void setQty(double qty) {
		this.qty = qty;
	}

	public double getLimitQty() {
		return limitQty;
	}

	public void setLimitQty(double limitQty) {
		this.limitQty = limitQty;
	}

	public double getMaxQty() {
		return maxQty;
	}

	public void setMaxQty(double maxQty) {
		this.maxQty = maxQty;
	}

	/**
	 * 营销中心返回的赠品转为POS端赠品，空记录返回null
	 */
	public static Gift transferGift(SellGift sellGift) {
		// Unlike the other transfer helpers in this package, a null input returns null here
		// instead of throwing.
		if (null == sellGift) {
			return null;
		}
		Gift gift = new Gift();
		gift.setCode(sellGift.getCode());
		gift.setName(sellGift.getName());
		gift.setMode(sellGift.getMode());
		gift.setExtjjg(sellGift.getExtjjg());
		gift.setGroup(sellGift.getGroup());
		gift.setGroupSelect(sellGift.getGroupSelect());
		// qty, limitQty and maxQty are copied independently, and nothing checks that qty stays
		// within limitQty or maxQty.
		gift.setQty(sellGift.getQty());
		gift.setLimitQty(sellGift.getLimitQty());
		gift.setMaxQty(sellGift.getMaxQty());
		return gift;
	}
}
