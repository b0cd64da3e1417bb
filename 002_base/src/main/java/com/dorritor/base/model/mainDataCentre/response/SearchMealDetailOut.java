/*
 * Serializable response carrying one summary goods record, a list of meal goods lines and a result
 * count. When fastjson writes or reads the count, it uses the key total_results rather than the
 * field name.
 */
package com.dorritor.base.model.mainDataCentre.response;

import com.alibaba.fastjson.annotation.JSONField;
import com.dorritor.base.model.mainDataCentre.GoodsInfo;
import com.dorritor.base.model.mainDataCentre.MealGoodsInfo;

import java.io.Serializable;
import java.util.List;

/**
 * 返回套餐主表信息
 * 
 */
public class SearchMealDetailOut implements Serializable{

	private static final long serialVersionUID = 1L;
	
	private GoodsInfo sumInfo;
	
	/**
	 * Package-private, unlike the other fields, so classes in this package can reach it without
	 * the accessor; null until set.
	 */
	List<MealGoodsInfo> saleGoods ;
	
	/**
     * 返回结果的数目
     */
    @JSONField(name = "total_results")
    private long totalResults ;

	public GoodsInfo getSumInfo() {
		return sumInfo;
	}

	public void setSumInfo(GoodsInfo sumInfo) {
		this.sumInfo = sumInfo;
	}

	public List<MealGoodsInfo> getSaleGoods() {
		return saleGoods;
	}

	public void setSaleGoods(List<MealGoodsInfo> saleGoods) {
		this.saleGoods = saleGoods;
	}

	
	public long getTotalResults() {
		return totalResults;
	}

	public void setTotalResults(long totalResults) {
		this.totalResults = totalResults;
	}

	
}
