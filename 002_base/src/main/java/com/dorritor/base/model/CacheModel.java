/*
 * Holds everything about one bill in progress as a serializable bean: the order, item and payment
 * lists, operator and grant details, the calculation outcome, promotion and return side-lists, and
 * sale limits. Each list field starts as an empty ArrayList, so a fresh instance returns no null
 * list until a setter stores null. Getters hand out the live lists and setters replace the
 * reference, so callers change the bean in place. clearOrderlist is the one method that does more
 * than get or set.
 */
package com.dorritor.base.model;

import com.dorritor.base.model.mainDataCentre.response.SearchMealDetailOut;
import com.dorritor.base.model.pos.ExceptPay;
import com.dorritor.base.model.pos.GiftsGroup;
import com.dorritor.base.model.pos.Goods;
import com.dorritor.base.model.pos.OperUser;
import com.dorritor.base.model.pos.Order;
import com.dorritor.base.model.pos.PayMode;
import com.dorritor.base.model.pos.Payment;
import com.dorritor.base.model.posManager.SyjGroupDef;
import com.dorritor.base.model.posManager.SyjMainDef;
import com.dorritor.base.model.promotionCentre.SellCouponReverse;
import com.dorritor.base.model.promotionCentre.SellPayment;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 收银机当前单据（按流水号缓存）：订单、商品、支付、授权、赠品及促销限制等
 */
public class CacheModel implements Serializable {

	/**
	 * Java serialization checks this fixed value; changing it makes instances stored earlier fail
	 * to deserialize.
	 */
	private static final long serialVersionUID = 1L;
	// 缓存ID，首次保存时生成
	private long cacheId;
	// 流水号（缓存键）
	private String flowNo;
	// 订单
	private Order order;
	// 商品明细
	private List<Goods> goodsList = new ArrayList<Goods>();
	// 支付明细
	private List<Payment> payments = new ArrayList<Payment>();
	// 本币支付方式（找零、舍入）
	private PayMode payMode;
	// 收银机
	private SyjMainDef syjmain;
	// 收银机组
	private SyjGroupDef syjgroup;
	// 当前收银员
	private OperUser curSyyInfo;
	// 当前营业员
	private OperUser curYyyInfo;
	// 当前授权人
	private OperUser curGrant;
	// 临时授权人
	private OperUser curTempGrant;
	// 是否处于临时授权
	private boolean isGrant;
	// 计算结果 0：成功 -1：失败
	private int calcResult;
	// 错误码
	private String errCode;
	// 错误信息
	private String errMsg;
	// 套餐明细
	private SearchMealDetailOut mealDetail;
	// 赠品分组
	private List<GiftsGroup> giftsGroup = new ArrayList<GiftsGroup>();
	// 已选择的赠品（已有价格）
	private List<Goods> choiceGiftsHavePrice = new ArrayList<Goods>();
	// 已选择的赠品（等待输入价格）
	private List<Goods> choiceGiftsHaveNoPrice = new ArrayList<Goods>();
	// 促销限制使用的支付方式码
	private List<String> limitedPayCodes = new ArrayList<String>();
	// 促销限制使用的支付方式
	private List<ExceptPay> limitedPayDetails = new ArrayList<ExceptPay>();
	// 促销满减金额
	private List<ExceptPay> exceptPayDetails = new ArrayList<ExceptPay>();
	// 促销计算返回的支付
	private List<SellPayment> popPayments = new ArrayList<SellPayment>();
	// 暂存的支付（重算促销后补回）
	private List<Payment> tempSalePayments = new ArrayList<Payment>();
	// 退货扣回计算返回的赠返商品
	private List<Goods> refundGiftList = new ArrayList<Goods>();
	// 退货商品
	private List<Goods> returnGoodsList = new ArrayList<Goods>();
	// 退货应返支付
	private List<Payment> returnPayments = new ArrayList<Payment>();
	// 赠券回收撤销
	private List<Payment> reverseCoupons = new ArrayList<Payment>();
	// 抵扣券撤销（欠抵券）
	private List<SellCouponReverse> deductedCoupons = new ArrayList<SellCouponReverse>();
	// 退货剩余应扣回金额
	private double remainRefundAmount;
	// 电子秤码模式
	private String eleCodeMode;
	// 打印方式
	private int popMode;
	// 最大付款笔数
	private int maxSalePayCount;
	// 单品最大销售数量
	private double maxSaleGoodsQuantity;
	// 单品最大销售金额
	private double maxSaleGoodsMoney;
	// 单笔最大销售金额
	private double maxSaleMoney;

	/**
	 * cacheId is a primitive long, so it reads 0 until it is set.
	 */
	public long getCacheId() {
		return cacheId;
	}

	public void setCacheId(long cacheId) {
		this.cacheId = cacheId;
	}

	public String getFlowNo() {
		return flowNo;
	}

	public void setFlowNo(String flowNo) {
		this.flowNo = flowNo;
	}

	public Order getOrder() {
		return order;
	}

	public void setOrder(Order order) {
		this.order = order;
	}

	/**
	 * The list returned is the field itself, so adding or removing goods through it changes this
	 * bean directly.
	 */
	public List<Goods> getGoodsList() {
		return goodsList;
	}

	/**
	 * Stores the caller's list itself, so later changes on either side are shared; storing null
	 * makes getGoodsList return null.
	 */
	public void setGoodsList(List<Goods> goodsList) {
		this.goodsList = goodsList;
	}

	/**
	 * The list returned is the field itself, so payments added or removed through it change this
	 * bean.
	 */
	public List<Payment> getPayments() {
		return payments;
	}

	/**
	 * Stores the caller's list itself; storing null makes getPayments return null.
	 */
	public void setPayments(List<Payment> payments) {
		this.payments = payments;
	}

	public PayMode getPayMode() {
		return payMode;
	}

	public void setPayMode(PayMode payMode) {
		this.payMode = payMode;
	}

	public SyjMainDef getSyjmain() {
		return syjmain;
	}

	public void setSyjmain(SyjMainDef syjmain) {
		this.syjmain = syjmain;
	}

	public SyjGroupDef getSyjgroup() {
		return syjgroup;
	}

	public void setSyjgroup(SyjGroupDef syjgroup) {
		this.syjgroup = syjgroup;
	}

	public OperUser getCurSyyInfo() {
		return curSyyInfo;
	}

	public void setCurSyyInfo(OperUser curSyyInfo) {
		this.curSyyInfo = curSyyInfo;
	}

	public OperUser getCurYyyInfo() {
		return curYyyInfo;
	}

	public void setCurYyyInfo(OperUser curYyyInfo) {
		this.curYyyInfo = curYyyInfo;
	}

	public OperUser getCurGrant() {
		return curGrant;
	}

	public void setCurGrant(OperUser curGrant) {
		this.curGrant = curGrant;
	}

	public OperUser getCurTempGrant() {
		return curTempGrant;
	}

	public void setCurTempGrant(OperUser curTempGrant) {
		this.curTempGrant = curTempGrant;
	}

	/**
	 * The accessor is named getIsGrant, and the flag is false until it is set.
	 */
	public boolean getIsGrant() {
		return isGrant;
	}

	public void setIsGrant(boolean isGrant) {
		this.isGrant = isGrant;
	}

	/**
	 * calcResult is an int and defaults to 0, which reads as success before any calculation has
	 * stored a result.
	 */
	public int getCalcResult() {
		return calcResult;
	}

	public void setCalcResult(int calcResult) {
		this.calcResult = calcResult;
	}

	/**
	 * errCode and errMsg stay null until a failure sets them.
	 */
	public String getErrCode() {
		return errCode;
	}

	public void setErrCode(String errCode) {
		this.errCode = errCode;
	}

	public String getErrMsg() {
		return errMsg;
	}

	public void setErrMsg(String errMsg) {
		this.errMsg = errMsg;
	}

	public SearchMealDetailOut getMealDetail() {
		return mealDetail;
	}

	public void setMealDetail(SearchMealDetailOut mealDetail) {
		this.mealDetail = mealDetail;
	}

	/**
	 * The list returned is the field itself, so gift groups added through it are kept in this
	 * bean.
	 */
	public List<GiftsGroup> getGiftsGroup() {
		return giftsGroup;
	}

	public void setGiftsGroup(List<GiftsGroup> giftsGroup) {
		this.giftsGroup = giftsGroup;
	}

	public List<Goods> getChoiceGiftsHavePrice() {
		return choiceGiftsHavePrice;
	}

	public void setChoiceGiftsHavePrice(List<Goods> choiceGiftsHavePrice) {
		this.choiceGiftsHavePrice = choiceGiftsHavePrice;
	}

	public List<Goods> getChoiceGiftsHaveNoPrice() {
		return choiceGiftsHaveNoPrice;
	}

	public void setChoiceGiftsHaveNoPrice(List<Goods> choiceGiftsHaveNoPrice) {
		this.choiceGiftsHaveNoPrice = choiceGiftsHaveNoPrice;
	}

	/**
	 * Payment codes and their ExceptPay details are separate lists, and each setter replaces only
	 * its own list.
	 */
	public List<String> getLimitedPayCodes() {
		return limitedPayCodes;
	}

	public void setLimitedPayCodes(List<String> limitedPayCodes) {
		this.limitedPayCodes = limitedPayCodes;
	}

	public List<ExceptPay> getLimitedPayDetails() {
		return limitedPayDetails;
	}

	public void setLimitedPayDetails(List<ExceptPay> limitedPayDetails) {
		this.limitedPayDetails = limitedPayDetails;
	}

	public List<ExceptPay> getExceptPayDetails() {
		return exceptPayDetails;
	}

	public void setExceptPayDetails(List<ExceptPay> exceptPayDetails) {
		this.exceptPayDetails = exceptPayDetails;
	}

	public List<SellPayment> getPopPayments() {
		return popPayments;
	}

	public void setPopPayments(List<SellPayment> popPayments) {
		this.popPayments = popPayments;
	}

	/**
	 * The list returned is the field itself, so payments parked here stay in this bean until a
	 * caller removes them or replaces the list.
	 */
	public List<Payment> getTempSalePayments() {
		return tempSalePayments;
	}

	public void setTempSalePayments(List<Payment> tempSalePayments) {
		this.tempSalePayments = tempSalePayments;
	}

	public List<Goods> getRefundGiftList() {
		return refundGiftList;
	}

	public void setRefundGiftList(List<Goods> refundGiftList) {
		this.refundGiftList = refundGiftList;
	}

	/**
	 * The list returned is the field itself, so returned goods added through it change this bean
	 * directly.
	 */
	public List<Goods> getReturnGoodsList() {
		return returnGoodsList;
	}

	public void setReturnGoodsList(List<Goods> returnGoodsList) {
		this.returnGoodsList = returnGoodsList;
	}

	public List<Payment> getReturnPayments() {
		return returnPayments;
	}

	public void setReturnPayments(List<Payment> returnPayments) {
		this.returnPayments = returnPayments;
	}

	public List<Payment> getReverseCoupons() {
		return reverseCoupons;
	}

	public void setReverseCoupons(List<Payment> reverseCoupons) {
		this.reverseCoupons = reverseCoupons;
	}

	public List<SellCouponReverse> getDeductedCoupons() {
		return deductedCoupons;
	}

	public void setDeductedCoupons(List<SellCouponReverse> deductedCoupons) {
		this.deductedCoupons = deductedCoupons;
	}

	/**
	 * A primitive double that defaults to 0.0 until set.
	 */
	public double getRemainRefundAmount() {
		return remainRefundAmount;
	}

	public void setRemainRefundAmount(double remainRefundAmount) {
		this.remainRefundAmount = remainRefundAmount;
	}

	/**
	 * eleCodeMode stays null until set.
	 */
	public String getEleCodeMode() {
		return eleCodeMode;
	}

	public void setEleCodeMode(String eleCodeMode) {
		this.eleCodeMode = eleCodeMode;
	}

	/**
	 * popMode is an int and reads 0 until set.
	 */
	public int getPopMode() {
		return popMode;
	}

	public void setPopMode(int popMode) {
		this.popMode = popMode;
	}

	/**
	 * The sale limits are primitives and all read 0 until set.
	 */
	public int getMaxSalePayCount() {
		return maxSalePayCount;
	}

	public void setMaxSalePayCount(int maxSalePayCount) {
		this.maxSalePayCount = maxSalePayCount;
	}

	public double getMaxSaleGoodsQuantity() {
		return maxSaleGoodsQuantity;
	}

	public void setMaxSaleGoodsQuantity(double maxSaleGoodsQuantity) {
		this.maxSaleGoodsQuantity = maxSaleGoodsQuantity;
	}

	public double getMaxSaleGoodsMoney() {
		return maxSaleGoodsMoney;
	}

	public void setMaxSaleGoodsMoney(double maxSaleGoodsMoney) {
		this.maxSaleGoodsMoney = maxSaleGoodsMoney;
	}

	public double getMaxSaleMoney() {
		return maxSaleMoney;
	}

	public void setMaxSaleMoney(double maxSaleMoney) {
		this.maxSaleMoney = maxSaleMoney;
	}

	/**
	 * 清空上次退货扣回计算返回的赠返商品，重新计算后再加入
	 */
	public void clearOrderlist() {
		// The list is cleared in place, so any reference obtained earlier from getRefundGiftList,
		// or passed in through the setter, is emptied too. If the setter stored null, this throws
		// NullPointerException.
		refundGiftList.clear();
	}
}
