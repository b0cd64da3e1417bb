/*
 * Response holder for a region lookup, carrying a list of region entries and a separate total
 * through plain accessors; it does not implement Serializable.
 */
package com.dorritor.base.model.orderCentre;

import com.dorritor.base.model.mainDataCentre.RegionInfoDef;

import java.util.List;

/**
 * 获取当前门店的区域范围-远程返回的响应参数类
 * @ClassName: GetRegionRuleNameOut 
 */
public class GetRegionRuleNameOut {
	
	/** 区域规则名称结果集合 */
	private List<RegionInfoDef> regionInfo;
	
	/** 区域规则名称结果的总条数 */
	private long total_results;

	public List<RegionInfoDef> getRegionInfo() {
		return regionInfo;
	}

	public void setRegionInfo(List<RegionInfoDef> regionInfo) {
		this.regionInfo = regionInfo;
	}

	/**
	 * Stored apart from the list and 0 until set, so it need not match the list size.
	 */
	public long getTotal_results() {
		return total_results;
	}

	public void setTotal_results(long total_results) {
		this.total_results = total_results;
	}
	
}
