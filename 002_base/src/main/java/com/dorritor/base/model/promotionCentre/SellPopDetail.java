package com.dorritor.base.model.promotionCentre;

import com.alibaba.fastjson.annotation.JSONField;

import java.io.Serializable;

/**
 * 营销-销售单明细-促销明细表
 */
public class SellPopDetail implements Serializable {

	/**
	 * Serializable with a fixed version id, so instances written by one build can be read by
	 * another as long as the field layout stays compatible.
	 */
	private static final long serialVersionUID = 1L;
	
	/**
	 * 销售主键
	 */
	private long goodsRow;
	/**
	 * 	 促销模式0	否 ：	1=是
	 */
	@JSONField(name = "pop_mode")
	private String popMode;
	/**
	 * 	 促销流水＜跳过＞<跳过>记录序号
	 */
	@JSONField(name = "pop_seqno")
	private long popSeqNo;
	/**
	 * 	 促销单号
	 */
	@JSONField(name = "pop_event_billid")
	private String popEventBillId;
	/**
	 * 	 促销标志 N：正常促销  1:表示原笔退货,2:表示异笔退货
	 */
	@JSONField(name = "pop_flag")
	private String popFlag;
	/**
	 * 	 促销事件
	 */
	@JSONField(name = "pop_event_id")
	private long popEventId;
	/**
	 * 	 事件级别<跳过>0=大类;1=品牌;2=商品
	 */
	@JSONField(name = "pop_event_level")
	private long popEventLevel;
	/**
	 * 	 策略编码
	 */
	@JSONField(name = "pop_policy_id")
	private long popPolicyId;
	/**
	 * 	 策略类型
	 */
	@JSONField(name = "pop_policy_type")
	private String popPolicyType;
	/**
	 * 	 策略群组
	 */
	@JSONField(name = "pop_policy_group")
	private String popPolicyGroup;
	/**
	 * 	 策略符号1000：原价 2000：特价	3000：会员价
	 */
	@JSONField(name = "pop_policy_symbol")
	private String popPolicySymbol;
	/**
	 * 	 促销说明
	 */
	@JSONField(name = "pop_describe")
	private String popDescribe;
	/**
	 * 	 选中标记0：未选中1：选中
	 */
	@JSONField(name = "pop_select")
	private String popSelect;
	/**
	 * 	 券货种互斥1	券货种全部互斥2	券货种不互斥
	 */
	@JSONField(name = "pop_coupon_exclude")
	private String popCouponExclude;
	/**
	 * 	 折让金额
	 */
	@JSONField(name = "discount_amount")
	private double discountAmount;
	/**
	 * 	 分摊折让
	 */
	@JSONField(name = "discount_share")
	private double discountShare;
	/**
	 * 	 运费模式
	 */
	@JSONField(name = "freight_mode")
	private String freightMode;
	/**
	 * 	 运费金额
	 */
	@JSONField(name = "freight_amount")
	private double freightAmount;
	/**
	 * 	 结算关系码
	 */
	@JSONField(name = "pop_event_scd")
	private long popEventScd;
	/**
	 * 	 结算关系码名称
	 */
	@JSONField(name = "pop_event_scd_name")
	private String popEventScdName;
	/**
	 * 	 策略说明
	 */
	@JSONField(name = "pop_policy_memo")
	private String popPolicyMemo;
	/**
	 * 	 策略标记
	 */
	@JSONField(name = "pop_policy_tag")
	private String popPolicyTag;
	/**
	 * 	 赠送金额
	 */
	@JSONField(name = "giftallot_amount")
	private double giftallotAmount;
	/**
	 * 	 备注
	 */
	@JSONField(name = "pop_memo")
	private String popMemo;
	/**
	 * 	 收银机号
	 */
	@JSONField(name = "syjh")
	private String terminalNo;
	/**
	 * 	 单据号码
	 */
	@JSONField(name = "fphm")
	private String terminalSno;
	/**
	 * 	 行号
	 */
	@JSONField(name = "rowno")
	private int rowNo;
	/**
	 * 	 行号
	 */
	@JSONField(name = "poprowno")
	private long poprowNo;
	/**
	 * 	 促销类型
	 */
	@JSONField(name = "pop_event_type")
	private String popEventType;
	/**
	 * 	 促销单的单据类型
	 */
	@JSONField(name = "pop_event_billtype")
	private String popEventBillType;
	/**
	 * 	 可用数量
	 */
	@JSONField(name = "pop_qty")
	private String popQty;
	/**
	 * 	 开始日期
	 */
	@JSONField(name = "sta_date")
	private String staDate;
	/**
	 * 	 结束日期
	 */
	@JSONField(name = "end_date")
	private String endDate;
	/**
	 * 	 折扣率
	 */
	@JSONField(name = "discount_rate")
	private double discountRate;
	/**
	 * 	 计算模式BASE_PRICE	基价计算BASE_RATE	折扣计算
	 */
	@JSONField(name = "prcmode")
	private String prcMode;
	/**
	 * 组合分组标识
	 */
	@JSONField(name = "pop_grp")
	double popGrp;
	/**
	 * 组合促销分摊
	 */
	@JSONField(name = "pop_grp_share")
	double popGrpShare;

	/**
	 * 
	 * @return popFlag
	 */
	public String getPopFlag() {
		// Carries the return marker as a string: the field doc lists N for a normal promotion, 1
		// for a return of the original sale and 2 for a return against a different sale, and none
		// of these is checked here.
		return this.popFlag;
	} 

	/**
	 * 
	 * @param popFlag
	 */
	public void setPopFlag(String popFlag) {
		this.popFlag = popFlag;
	} 

	/**
	 * @return discountRate
	 */
	public double getDiscountRate() {
		// Primitive double, so a row deserialized without discount_rate reads as 0 and cannot be
		// told apart from an explicit zero rate.
		return discountRate;
	}

	/**
	 * @param discountRate
	 */
	public void setDiscountRate(double discountRate) {
		this.discountRate = discountRate;
	}

	/**
	 * @return prcMode
	 */
	public String getPrcMode() {
		// Selects how the discount applies; the field doc names BASE_PRICE for base-price
		// calculation and BASE_RATE for rate calculation, and other strings pass through
		// unchecked.
		return prcMode;
	}

	/**
	 * @param prcMode
	 */
	public void setPrcMode(String prcMode) {
		this.prcMode = prcMode;
	}

	/**
	 * @return popEventType
	 */
	public String getPopEventType() {
		return popEventType;
	}

	/**
	 * @param popEventType
	 */
	public void setPopEventType(String popEventType) {
		this.popEventType = popEventType;
	}

	/**
	 * ＠param goodsRow
	 * @return goodsRow
	 */
	public long getGoodsRow() {
		// goodsRow has no JSONField annotation, so fastjson binds it under its Java name rather
		// than the snake_case names the other fields use.
		return goodsRow;
	}

	/**
	 * ＠param goodsRow
	 */
	public void setGoodsRow(long goodsRow) {
		this.goodsRow = goodsRow;
	}

	/**
	 * ＠param staDate
	 * @return staDate
	 */
	public String getStaDate() {
		return staDate;
	}

	/**
	 * ＠param staDate
	 */
	public void setStaDate(String staDate) {
		this.staDate = staDate;
	}

	/**
	 * ＠param endDate
	 * @return endDate
	 */
	public String getEndDate() {
		return endDate;
	}

	/**
	 * ＠param endDate
	 */
	public void setEndDate(String endDate) {
		this.endDate = endDate;
	}
	/**
	 * ＠param popMode 	 促销模式0	否 ：	1=是
	 * @return popMode 	促销模式0	否 ：	1=是
	 */
	public String getPopMode() {
		return popMode;
	}

	/**
	 * ＠param popMode 	 促销模式0	否 ：	1=是
	 */
	public void setPopMode(String popMode) {
		this.popMode = popMode;
	}
	/**
	 * ＠param popSeqNo 	 促销流水＜跳过＞<跳过>记录序号
	 * @return popSeqNo 	促销流水＜跳过＞<跳过>记录序号
	 */
	public long getPopSeqNo() {
		// Primitive long, so a missing pop_seqno deserializes as 0 rather than null.
		return popSeqNo;
	}

	/**
	 * ＠param popSeqNo 	 促销流水＜跳过＞<跳过>记录序号
	 */
	public void setPopSeqNo(long popSeqNo) {
		this.popSeqNo = popSeqNo;
	}
	/**
	 * ＠param popEventBillId 	 促销单号
	 * @return popEventBillId 	促销单号
	 */
	public String getPopEventBillId() {
		return popEventBillId;
	}

	/**
	 * ＠param popEventBillId 	 促销单号
	 */
	public void setPopEventBillId(String popEventBillId) {
		this.popEventBillId = popEventBillId;
	}
	/**
	 * ＠param popEventId 	 促销事件
	 * @return popEventId 	促销事件
	 */
	public long getPopEventId() {
		return popEventId;
	}

	/**
	 * ＠param popEventId 	 促销事件
	 */
	public void setPopEventId(long popEventId) {
		this.popEventId = popEventId;
	}
	/**
	 * ＠param popEventLevel 	 事件级别<跳过>0=大类1=品牌2=商品
	 * @return popEventLevel 	事件级别<跳过>0=大类1=品牌2=商品
	 */
	public long getPopEventLevel() {
		// Per the field doc, 0 means category, 1 brand and 2 item; this is stored as a long and
		// any other value is kept as given.
		return popEventLevel;
	}

	/**
	 * ＠param popEventLevel 	 事件级别<跳过>0=大类1=品牌2=商品
	 */
	public void setPopEventLevel(long popEventLevel) {
		this.popEventLevel = popEventLevel;
	}
	/**
	 * ＠param popPolicyId 	 策略编码
	 * @return popPolicyId 	策略编码
	 */
	public long getPopPolicyId() {
		return popPolicyId;
	}

	/**
	 * ＠param popPolicyId 	 策略编码
	 */
	public void setPopPolicyId(long popPolicyId) {
		this.popPolicyId = popPolicyId;
	}
	/**
	 * ＠param popPolicyType 	 策略类型
	 * @return popPolicyType 	策略类型
	 */
	public String getPopPolicyType() {
		return popPolicyType;
	}

	/**
	 * ＠param popPolicyType 	 策略类型
	 */
	public void setPopPolicyType(String popPolicyType) {
		this.popPolicyType = popPolicyType;
	}
	/**
	 * ＠param popPolicyGroup 	 策略群组
	 * @return popPolicyGroup 	策略群组
	 */
	public String getPopPolicyGroup() {
		return popPolicyGroup;
	}

	/**
	 * ＠param popPolicyGroup 	 策略群组
	 */
	public void setPopPolicyGroup(String popPolicyGroup) {
		this.popPolicyGroup = popPolicyGroup;
	}
	/**
	 * ＠param popPolicySymbol 	 策略符号1000：原价 2000：特价	3000：会员价
	 * @return popPolicySymbol 	策略符号1000：原价 2000：特价	3000：会员价
	 */
	public String getPopPolicySymbol() {
		// A string code; the field doc lists 1000 for original price, 2000 for special price and
		// 3000 for member price.
		return popPolicySymbol;
	}

	/**
	 * ＠param popPolicySymbol 	 策略符号1000：原价 2000：特价	3000：会员价
	 */
	public void setPopPolicySymbol(String popPolicySymbol) {
		this.popPolicySymbol = popPolicySymbol;
	}
	/**
	 * ＠param popDescribe 	 促销说明
	 * @return popDescribe 	促销说明
	 */
	public String getPopDescribe() {
		return popDescribe;
	}

	/**
	 * ＠param popDescribe 	 促销说明
	 */
	public void setPopDescribe(String popDescribe) {
		this.popDescribe = popDescribe;
	}
	/**
	 * ＠param popSelect 	 选中标记0：未选中1：选中
	 * @return popSelect 	选中标记0：未选中1：选中
	 */
	public String getPopSelect() {
		// The selection flag is held as the string "0" or "1", so callers must compare strings,
		// not numbers.
		return popSelect;
	}

	/**
	 * ＠param popSelect 	 选中标记0：未选中1：选中
	 */
	public void setPopSelect(String popSelect) {
		this.popSelect = popSelect;
	}
	/**
	 * ＠param popCouponExclude 	 券货种互斥1	券货种全部互斥2	券货种不互斥
	 * @return popCouponExclude 	券货种互斥1	券货种全部互斥2	券货种不互斥
	 */
	public String getPopCouponExclude() {
		// A string code; the field doc describes values 1 and 2 with different coupon exclusion
		// rules.
		return popCouponExclude;
	}

	/**
	 * ＠param popCouponExclude 	 券货种互斥1	券货种全部互斥2	券货种不互斥
	 */
	public void setPopCouponExclude(String popCouponExclude) {
		this.popCouponExclude = popCouponExclude;
	}
	/**
	 * ＠param discountAmount 	 折让金额
	 * @return discountAmount 	折让金额
	 */
	public double getDiscountAmount() {
		// Money amounts in this class are doubles, so sums of many rows can pick up binary
		// rounding error; totals should be rounded before comparison.
		return discountAmount;
	}

	/**
	 * ＠param discountAmount 	 折让金额
	 */
	public void setDiscountAmount(double discountAmount) {
		this.discountAmount = discountAmount;
	}
	/**
	 * ＠param discountShare 	 分摊折让
	 * @return discountShare 	分摊折让
	 */
	public double getDiscountShare() {
		return discountShare;
	}

	/**
	 * ＠param discountShare 	 分摊折让
	 */
	public void setDiscountShare(double discountShare) {
		this.discountShare = discountShare;
	}
	/**
	 * ＠param freightMode 	 运费模式
	 * @return freightMode 	运费模式
	 */
	public String getFreightMode() {
		return freightMode;
	}

	/**
	 * ＠param freightMode 	 运费模式
	 */
	public void setFreightMode(String freightMode) {
		this.freightMode = freightMode;
	}
	/**
	 * ＠param freightAmount 	 运费金额
	 * @return freightAmount 	运费金额
	 */
	public double getFreightAmount() {
		return freightAmount;
	}

	/**
	 * ＠param freightAmount 	 运费金额
	 */
	public void setFreightAmount(double freightAmount) {
		this.freightAmount = freightAmount;
	}
	/**
	 * ＠param popEventScd 	 结算关系码
	 * @return popEventScd 	结算关系码
	 */
	public long getPopEventScd() {
		return popEventScd;
	}

	/**
	 * ＠param popEventScd 	 结算关系码
	 */
	public void setPopEventScd(long popEventScd) {
		this.popEventScd = popEventScd;
	}
	/**
	 * ＠param popEventScdName 	 结算关系码名称
	 * @return popEventScdName 	结算关系码名称
	 */
	public String getPopEventScdName() {
		return popEventScdName;
	}

	/**
	 * ＠param popEventScdName 	 结算关系码名称
	 */
	public void setPopEventScdName(String popEventScdName) {
		this.popEventScdName = popEventScdName;
	}
	/**
	 * ＠param popPolicyMemo 	 策略说明
	 * @return popPolicyMemo 	策略说明
	 */
	public String getPopPolicyMemo() {
		return popPolicyMemo;
	}

	/**
	 * ＠param popPolicyMemo 	 策略说明
	 */
	public void setPopPolicyMemo(String popPolicyMemo) {
		this.popPolicyMemo = popPolicyMemo;
	}
	/**
	 * ＠param giftallotAmount 	 赠送金额
	 * @return giftallotAmount 	赠送金额
	 */
	public double getGiftallotAmount() {
		return giftallotAmount;
	}

	/**
	 * ＠param giftallotAmount 	 赠送金额
	 */
	public void setGiftallotAmount(double giftallotAmount) {
		this.giftallotAmount = giftallotAmount;
	}
	/**
	 * ＠param popMemo 	 备注
	 * @return popMemo 	备注
	 */
	public String getPopMemo() {
		return popMemo;
	}

	/**
	 * ＠param popMemo 	 备注
	 */
	public void setPopMemo(String popMemo) {
		this.popMemo = popMemo;
	}
	/**
	 * ＠param popEventBillType 	 促销单的单据类型
	 * @return popEventBillType 	促销单的单据类型
	 */
	public String getPopEventBillType() {
		return popEventBillType;
	}

	/**
	 * ＠param popEventBillType 	 促销单的单据类型
	 */
	public void setPopEventBillType(String popEventBillType) {
		this.popEventBillType = popEventBillType;
	}
	/**
	 * ＠param popQty 	 可用数量
	 * @return popQty 	可用数量
	 */
	public String getPopQty() {
		// The available quantity is a string here, not a number, so callers must parse it before
		// doing arithmetic.
		return popQty;
	}

	/**
	 * ＠param popQty 	 可用数量
	 */
	public void setPopQty(String popQty) {
		this.popQty = popQty;
	}
	
	/**
	 * ＠param terminalNo 	 收银机号
	 * @return terminalNo 	收银机号
	 */
	public String getTerminalNo() {
		// Serialized as syjh, not terminalNo; JSON payloads and any mapping code must use that
		// wire name.
		return terminalNo;
	}

	/**
	 * ＠param terminalNo 	 收银机号
	 */
	public void setTerminalNo(String terminalNo) {
		this.terminalNo = terminalNo;
	}
	/**
	 * ＠param terminalSno 	 单据号码
	 * @return terminalSno 	单据号码
	 */
	public String getTerminalSno() {
		// Serialized as fphm; together with syjh it ties this row to a receipt.
		return terminalSno;
	}

	/**
	 * ＠param terminalSno 	 单据号码
	 */
	public void setTerminalSno(String terminalSno) {
		this.terminalSno = terminalSno;
	}
	
	/**
	 * ＠param rowno 	 行号
	 * @return rowno 	行号
	 */
	public int getRowNo() {
		// int on the wire as rowno, distinct from the long poprowno below, although both are
		// documented as a row number.
		return rowNo;
	}

	/**
	 * ＠param rowno 	 行号
	 */
	public void setRowNo(int rowNo) {
		this.rowNo = rowNo;
	}

	/**
	 * ＠param poprowNo 	 行号
	 * @return poprowNo 	行号
	 */
	public long getPoprowNo() {
		return poprowNo;
	}

	/**
	 * ＠param poprowNo 	 行号
	 */
	public void setPoprowNo(long poprowNo) {
		this.poprowNo = poprowNo;
	}
	
	/**
	 * ＠param popPolicyTag 	 策略标记
	 * @return popPolicyTag 	策略标记
	 */
	public String getPopPolicyTag() {
		return popPolicyTag;
	}

	/**
	 * ＠param popPolicyTag 	 策略标记
	 */
	public void setPopPolicyTag(String popPolicyTag) {
		this.popPolicyTag = popPolicyTag;
	}

	/**
	 * ＠param popGrp 组合分组标识
	 * @return popGrp   组合分组标识
	 */
	public double getPopGrp() {
		// The group marker is a double although it identifies a group; matching groups by exact
		// equality depends on the values being whole numbers.
		return popGrp;
	}

	/**
	 * ＠param popGrp 组合分组标识
	 */
	public void setPopGrp(double popGrp) {
		this.popGrp = popGrp;
	}
	/**
	 * ＠param popGrpShare 组合促销分摊
	 * @return popGrpShare  组合促销分摊
	 */
	public double getPopGrpShare() {
		return popGrpShare;
	}

	/**
	 * ＠param popGrpShare 组合促销分摊
	 */
	public void setPopGrpShare(double popGrpShare) {
		this.popGrpShare = popGrpShare;
	}
}
