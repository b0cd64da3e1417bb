/*
 * Holds one set of POS system settings as public fields, each starting from its field initializer
 * or the Java default, with JavaBean getters and setters that read and write those same fields
 * with no checks or conversion. Callers can use either the fields or the accessors and see the
 * same state. Several flags are coded as strings or ints rather than booleans, so their meaning
 * rests on the value codes in the field comments. Four of the discount description defaults carry
 * the same text as constants in YPopStatusType.
 */
package com.dorritor.base.model.pos;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * @Title: 系统配置
 */
public class SysParaInfo implements Serializable {

	
	/**
	 * Defaults to true. getIsAllowDeduct and isAllowDeduct both read this field, and
	 * setIsAllowDeduct and setAllowDeduct both write it.
	 */
	public boolean isAllowDeduct = true;//是否允许扣减
	public int barCodeMode = 0;//条码优惠方式   0 单换码单品，单换码整单 1单品，整单，设置 2按比例从每个商品中扣减。
	public String orderDiscSeq = "0"; //订单促销产生优惠顺序    0：减后减前；1：减前减后；3：减后减前+ZK
	/**
	 * A string flag, not a boolean, so a test must compare it with "0" or "1". It starts as "1".
	 */
	public String isSendCust = "1"; //是否调会员接口  0不调用会员接口  1调用会员接口
	
	/**
	 * This string setting and the ones below it that have no initializer stay null until set, so
	 * code that compares them should expect null.
	 */
	public String deductMode;//扣减方式
	public String custUrl;//会员接口地址
	public String custMode;//暂无用
	public String payUrl;//支付接口地址
	public String outErpCode;//保存到erp的编码
	public String assistantMode;//售货员模式

	public String SQMS;
	public String GSS;
	public String OZ;
	public String fourNeo;
	public String basePaymentCode;	//可结算付款方式
	/**
	 * Starts at 0.0 until set.
	 */
	public double maxChangeValue;	//最大找零面值
	/**
	 * Starts null, unlike calcPriceType, so readers must handle a missing list. popPrtSeq below
	 * behaves the same way.
	 */
	public List<String> noVoidPaymentCodes ;//可销售留底支付方式
	public List<String> popPrtSeq;	//优惠打印顺序
	public String overageMode;//余额扣减模式  

	
	/**
	 * Both counts start at 0 until set.
	 */
	public int maxDelNum;	//最大删除行数
	public int minRemainNum;	//最小保留行数
	public boolean decimalNum = false;	//数量是否支持小数
	
	//优惠分类名称
	public String dpAmountDes = "\u5355\u54c1\u624b\u5de5\u6298\u8ba9,\uffe5";
	/**
	 * dpAmountDes, dpRateDes, zpAmountDes and zpRateDes default to the same escaped text as
	 * pop_policy_memo_dpamount, pop_policy_memo_dprate, pop_policy_memo_zpamount and
	 * pop_policy_memo_zprate in YPopStatusType. barCodeDes does not match pop_policy_memo_barcode
	 * there, which is the plain text Label.Disc.
	 */
	public String dpRateDes = "\u5355\u54c1\u624b\u5de5\u6298\u6263,%";
	public String zpAmountDes = "\u6574\u5355\u624b\u5de5\u6298\u8ba9,\uffe5";
	public String zpRateDes = "\u6574\u5355\u624b\u5de5\u6298\u6263,%";
	public String barCodeDes = "\u6761\u7801\u4f18\u60e0";
	public String xzkDes = "\u5b66\u5b50\u5361\u6298\u6263";
	
	/**
	 * Starts as an empty ArrayList, so getCalcPriceType returns null only after
	 * setCalcPriceType(null) or a direct null assignment.
	 */
	public List<String> calcPriceType = new ArrayList<String>();//用于计算优惠价的价格类别
	
	public String hyqz;
	/**
	 * Starts at 0. The AEONGRANTZK group named in its comment is held in YPopStatusType as
	 * pop_policy_group_grant_order.
	 */
	public int cmft;	//满减 == AEONGRANTZK
	/**
	 * 用药安全平台调配方mode 0：不需要 1：需要
	 */
	public int ypopDzcMode = 0;
	
	/**
	 * 1待定，2会员组，3VIP，4活动  于优惠编号
	 */
	public int grantMode = 1;//赠品模式 
	
	/**
	 * 0不调整 1调整
	 * example：电池只能折让10%优惠，20%优惠就折让为10%优惠
	 */
	public int adjustMode = 0;//进行优惠率判断调整
	/**
	 * 需要注册会员的支付方式
	 */
	public String khPayCode = "0666";

	public String getKhPayCode() {
		return khPayCode;
	}

	public void setKhPayCode(String khPayCode) {
		this.khPayCode = khPayCode;
	}
	
	
	public int getAdjustMode() {
		return adjustMode;
	}
	public void setAdjustMode(int adjustMode) {
		this.adjustMode = adjustMode;
	}
	public int getGrantMode() {
		return grantMode;
	}
	public void setGrantMode(int grantMode) {
		this.grantMode = grantMode;
	}
	public int getYpopDzcMode() {
		return ypopDzcMode;
	}
	public void setYpopDzcMode(int ypopDzcMode) {
		this.ypopDzcMode = ypopDzcMode;
	}
	public int getCmft() {
		return cmft;
	}
	public void setCmft(int cmft) {
		this.cmft = cmft;
	}
	public String getHyqz() {
		return hyqz;
	}
	public void setHyqz(String hyqz) {
		this.hyqz = hyqz;
	}

	public String getBasePaymentCode() {
		return basePaymentCode;
	}
	public void setBasePaymentCode(String basePaymentCode) {
		this.basePaymentCode = basePaymentCode;
	}
	public double getMaxChangeValue() {
		return maxChangeValue;
	}
	public void setMaxChangeValue(double maxChangeValue) {
		this.maxChangeValue = maxChangeValue;
	}
	/**
	 * Returns the stored list itself, so a caller that edits it changes this configuration too.
	 * The same holds for the other list getters.
	 */
	public List<String> getNoVoidPaymentCodes() {
		return noVoidPaymentCodes;
	}
	public void setNoVoidPaymentCodes(List<String> noVoidPaymentCodes) {
		this.noVoidPaymentCodes = noVoidPaymentCodes;
	}
	/**
	 * Reads the same field as isAllowDeduct() further down, so the two always return the same
	 * value.
	 */
	public boolean getIsAllowDeduct() {
		return isAllowDeduct;
	}
	public void setIsAllowDeduct(boolean isAllowDeduct) {
		this.isAllowDeduct = isAllowDeduct;
	}
	public int getBarCodeMode() {
		return barCodeMode;
	}
	public void setBarCodeMode(int barCodeMode) {
		this.barCodeMode = barCodeMode;
	}

	public String getOrderDiscSeq() {
		return orderDiscSeq;
	}

	public void setOrderDiscSeq(String orderDiscSeq) {
		this.orderDiscSeq = orderDiscSeq;
	}

	public List<String> getPopPrtSeq() {
		return popPrtSeq;
	}
	public void setPopPrtSeq(List<String> popPrtSeq) {
		this.popPrtSeq = popPrtSeq;
	}
	public String getOverageMode() {
		return overageMode;
	}
	public void setOverageMode(String overageMode) {
		this.overageMode = overageMode;
	}
	public int getMaxDelNum() {
		return maxDelNum;
	}
	public void setMaxDelNum(int maxDelNum) {
		this.maxDelNum = maxDelNum;
	}
	public int getMinRemainNum() {
		return minRemainNum;
	}
	public void setMinRemainNum(int minRemainNum) {
		this.minRemainNum = minRemainNum;
	}
	/**
	 * Gives the same result as isDecimalNum at the end of the class.
	 */
	public boolean getDecimalNum() {
		return decimalNum;
	}
	public void setDecimalNum(boolean decimalNum) {
		this.decimalNum = decimalNum;
	}
	public String getDpAmountDes() {
		return dpAmountDes;
	}
	public void setDpAmountDes(String dpAmountDes) {
		this.dpAmountDes = dpAmountDes;
	}
	public String getDpRateDes() {
		return dpRateDes;
	}
	public void setDpRateDes(String dpRateDes) {
		this.dpRateDes = dpRateDes;
	}
	public String getZpAmountDes() {
		return zpAmountDes;
	}
	public void setZpAmountDes(String zpAmountDes) {
		this.zpAmountDes = zpAmountDes;
	}
	public String getZpRateDes() {
		return zpRateDes;
	}
	public void setZpRateDes(String zpRateDes) {
		this.zpRateDes = zpRateDes;
	}

	public String getBarCodeDes() {
		return barCodeDes;
	}
	public void setBarCodeDes(String barCodeDes) {
		this.barCodeDes = barCodeDes;
	}
	public List<String> getCalcPriceType() {
		return calcPriceType;
	}
	/**
	 * Stores the given reference. Passing null replaces the empty default list with null.
	 */
	public void setCalcPriceType(List<String> calcPriceType) {
		this.calcPriceType = calcPriceType;
	}
	public String getXzkDes() {
		return xzkDes;
	}
	public void setXzkDes(String xzkDes) {
		this.xzkDes = xzkDes;
	}
	/**
	 * The SQMS, GSS, OZ and fourNeo accessors only pass raw strings through. Nothing here gives
	 * them a default or a format.
	 */
	public String getSQMS() {
		return SQMS;
	}
	public void setSQMS(String SQMS) {
		this.SQMS = SQMS;
	}
	public String getGSS() {
		return GSS;
	}
	public void setGSS(String GSS) {
		this.GSS = GSS;
	}
	public String getOZ() {
		return OZ;
	}
	public void setOZ(String OZ) {
		this.OZ = OZ;
	}
	public String getFourNeo() {
		return fourNeo;
	}
	public void setFourNeo(String fourNeo) {
		this.fourNeo = fourNeo;
	}

	public boolean isAllowDeduct() {
		return isAllowDeduct;
	}

	/**
	 * The parameter is named allowDeduct, so the bare isAllowDeduct here refers to the field and
	 * no this qualifier is needed.
	 */
	public void setAllowDeduct(boolean allowDeduct) {
		isAllowDeduct = allowDeduct;
	}
	public String getIsSendCust() {
		return isSendCust;
	}
	public void setIsSendCust(String isSendCust) {
		this.isSendCust = isSendCust;
	}
	public String getDeductMode() {
		return deductMode;
	}
	public void setDeductMode(String deductMode) {
		this.deductMode = deductMode;
	}
	public String getCustUrl() {
		return custUrl;
	}
	public void setCustUrl(String custUrl) {
		this.custUrl = custUrl;
	}
	public String getCustMode() {
		return custMode;
	}
	public void setCustMode(String custMode) {
		this.custMode = custMode;
	}
	public String getPayUrl() {
		return payUrl;
	}
	public void setPayUrl(String payUrl) {
		this.payUrl = payUrl;
	}
	public String getOutErpCode() {
		return outErpCode;
	}
	public void setOutErpCode(String outErpCode) {
		this.outErpCode = outErpCode;
	}
	public String getAssistantMode() {
		return assistantMode;
	}
	public void setAssistantMode(String assistantMode) {
		this.assistantMode = assistantMode;
	}
	/**
	 * Returns the same field as getDecimalNum.
	 */
	public boolean isDecimalNum() {
		return decimalNum;
	}
}
