/*
 * Gift entry from the promotion calculation, parsed from gifts. It holds the gift mode and the
 * off-site marker, a group and its selection rule, the gift code and name, and three quantities.
 * Fastjson maps each field by its @JSONField name. The quantities are doubles that default to 0.0,
 * and the class enforces no order among them.
 */
package com.dorritor.base.model.promotionCentre;

import com.alibaba.fastjson.annotation.JSONField;

import java.io.Serializable;

/**
 * 营销-计算结果-小票赠品（gifts）
 */
public class SellGift implements Serializable {

	private static final long serialVersionUID = 1L;

	/**
	 * 赠品模式 0：赠品 1：换购 2：捆绑
	 */
	@JSONField(name = "mode")
	private String mode;
	/**
	 * 场外赠送标记 Y：场外满赠/换购 M：商品捆绑
	 */
	@JSONField(name = "extjjg")
	private String extjjg;
	/**
	 * 赠品分组
	 */
	@JSONField(name = "group")
	private String group;
	/**
	 * 分组选择方式
	 */
	@JSONField(name = "group_select")
	private String groupSelect;
	/**
	 * 赠品编码
	 */
	@JSONField(name = "code")
	private String code;
	/**
	 * 赠品名称/换购规则
	 */
	@JSONField(name = "name")
	private String name;
	/**
	 * 数量
	 */
	@JSONField(name = "qty")
	private double qty;
	/**
	 * 限量
	 */
	@JSONField(name = "limit_qty")
	private double limitQty;
	/**
	 * 最大数量
	 */
	@JSONField(name = "max_qty")
	private double maxQty;

	public String getMode() {
		return mode;
	}

	public void setMode(String mode) {
		this.mode = mode;
	}

	/**
	 * Stored as text. Codes other than those listed on the field are kept without a check.
	 */
	public String getExtjjg() {
		return extjjg;
	}

	public void setExtjjg(String extjjg) {
		this.extjjg = extjjg;
	}

	/**
	 * The JSON key is literally group, and fastjson maps it through the annotation on the field.
	 */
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
	 * qty, limitQty and maxQty are independent. For example, a qty of 5 with a maxQty of 3 is
	 * stored without adjustment, so callers apply any cap themselves.
	 */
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

	/**
	 * maxQty defaults to 0.0 when max_qty is absent, so a 0 here can mean the value was never
	 * sent.
	 */
	public double getMaxQty() {
		return maxQty;
	}

	public void setMaxQty(double maxQty) {
		this.maxQty = maxQty;
	}
}
