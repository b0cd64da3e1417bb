/*
 * Holds the parameters of a whole-order calculation request, built from JSON by transfer:
 * calculation mode, counts, main-goods GUIDs, restricted payment codes, gift lists, a discount
 * payment code and type, and the pdcode and hid values. The static gainLimitedPayCodes merges the
 * request's restricted payment codes into those held on a CacheModel without repeating any code.
 */
package com.dorritor.base.model.request;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.dorritor.base.model.CacheModel;
import com.dorritor.base.model.pos.AbstractInModel;
import com.dorritor.base.model.pos.GiftTemp;
import com.dorritor.base.model.pos.Goods;

import java.util.ArrayList;
import java.util.List;

public class CountAllIn extends AbstractInModel {
	private static final long serialVersionUID = 1L;
	//特价商品算价模式zdsl ： 最低算量  zdje ：最低算金额
	private String calcMode;
	//数量
	private int count;
	//可兑换数量
	private double qty;
	//主商品guid集合
	private List<String> guidList;
	//受限制的付款方式
	private List<String> limitedPayCodes;
	//可用赠品集合
	private List<GiftTemp> giftList;
	// 无价可用赠品
	private List<Goods> noPriceGiftList;
	

	/**
	 * 折扣率维护付款编码
	 */
	private String discountPayCode;
	/**
	 * 折扣率维护付款类型
	 */
	private String discountPayType;

	/**
	 * 汇总锁的PDCODE
	 */
	private String pdcode;

	/**
	 * 汇总锁的hid
	 */
	private String hid;
	

	public String getDiscountPayCode() {
		return discountPayCode;
	}
	public void setDiscountPayCode(String discountPayCode) {
		this.discountPayCode = discountPayCode;
	}
	public String getDiscountPayType() {
		return discountPayType;
	}
	public void setDiscountPayType(String discountPayType) {
		this.discountPayType = discountPayType;
	}
	@Override
	public AbstractInModel transfer(JSONObject jsonParams) {
		CountAllIn curModel = JSON.toJavaObject(jsonParams, CountAllIn.class);
		return curModel;
	}
	public List<Goods> getNoPriceGiftList() {
		return noPriceGiftList;
	}
	public void setNoPriceGiftList(List<Goods> noPriceGiftList) {
		this.noPriceGiftList = noPriceGiftList;
	}
	public String getCalcMode() {
		return calcMode;
	}
	public void setCalcMode(String calcMode) {
		this.calcMode = calcMode;
	}
	public int getCount() {
		return count;
	}
	public void setCount(int count) {
		this.count = count;
	}
	public double getQty() {
		return qty;
	}
	public void setQty(double qty) {
		this.qty = qty;
	}
	public List<String> getGuidList() {
		return guidList;
	}
	/**
	 * Writes the same guidList field as setGuidList further down.
	 */
	public void setGuIdList(List<String> guidList) {
		this.guidList = guidList;
	}
	public List<String> getLimitedPayCodes() {
		return limitedPayCodes;
	}
	public void setLimitedPayCodes(List<String> limitedPayCodes) {
		this.limitedPayCodes = limitedPayCodes;
	}
	public List<GiftTemp> getGiftList() {
		return giftList;
	}
	public void setGiftList(List<GiftTemp> giftList) {
		this.giftList = giftList;
	}
	public void setGuidList(List<String> guidList) {
		this.guidList = guidList;
	}
	/**
	 * Starts from the cache model's restricted codes, or from a new empty list when that is null,
	 * and appends each request code not already present, compared with equals. Example: cache [A,
	 * B] and request [B, C, C] give [A, B, C]; the second C is skipped because the check runs
	 * against the list as it grows. When the cache list is non-null, codes are appended to that
	 * same returned list object rather than to a copy.
	 */
	public static List<String> gainLimitedPayCodes(CacheModel cacheModel,CountAllIn countAllIn){
		List<String> limitedPayCodes = cacheModel.getLimitedPayCodes();
		if(limitedPayCodes == null) {
			limitedPayCodes = new ArrayList<String>();
		}
		// A null or empty request list returns the starting list unchanged.
		if(countAllIn.getLimitedPayCodes()!= null && countAllIn.getLimitedPayCodes().size() > 0) {
			List<String> arr = countAllIn.getLimitedPayCodes();
			for (String payCode : arr) {
				//有不匹配情况就加入
				Boolean flag = true;
				for (String limitedPayCode : limitedPayCodes) {
					// equals is called on the request entry, so a null entry in the request list
					// throws NullPointerException.
					if(payCode.equals(limitedPayCode)) {
						//改为false
						flag = false;
						break;
					}
				}
				if(flag) {
					limitedPayCodes.add(payCode);
				}
			}
		}
		return limitedPayCodes;
		
	}

	public String getPdcode() {
		return pdcode;
	}

	public void setPdcode(String pdcode) {
		this.pdcode = pdcode;
	}

	public String getHid() {
		return hid;
	}

	public void setHid(String hid) {
		this.hid = hid;
	}
}
