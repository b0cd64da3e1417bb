/*
 * Holds one mapping between a shop and a region rule as a serializable bean. It carries the
 * enterprise and shop ids, the region and rule ids, and the rule and region names, with a plain
 * getter and setter per field.
 */
package com.dorritor.base.model.mainDataCentre;

import java.io.Serializable;

public class RegionNameInfoDef implements Serializable {
	private static final long serialVersionUID = 1L;
	/**
	 * Nothing here builds id from csdrrid or any other field. It holds only what setId is given,
	 * so callers keep it consistent with its parts.
	 */
	private String id;//	CSDRRID + CSRSDID 作为主键
	/**
	 * The field name starts with a capital letter, but the accessors use ruleRegionName, so tools
	 * that go through the accessors see ruleRegionName. The setter assigns without this because
	 * the parameter name differs in case.
	 */
	private String RuleRegionName;//	飞机线:XX号飞机  高铁线:XXX号机	是规则区域直接表名
	private String shopCode;// 门店编码	SMF表门店编码
	private long entId;//	企业Id
	private String regionId;//	城区CsdiD
	private String csdid;//	CDCOD1
	private String csdrrid;//	CSDRRID
	private String ruleName;//	CSDRULN
	private long shopTypex;//	CDCOD1
	private String shopId;//	TO_CHAR(SmfId)
	private String regionName;//	飞机线：XX号飞机;高铁线：XXX号机
	public String getId() {
		return id;
	}
	public void setId(String id) {
		this.id = id;
	}
	public String getRuleRegionName() {
		return RuleRegionName;
	}
	public void setRuleRegionName(String ruleRegionName) {
		RuleRegionName = ruleRegionName;
	}
	public String getShopCode() {
		return shopCode;
	}
	public void setShopCode(String shopCode) {
		this.shopCode = shopCode;
	}
	public long getEntId() {
		return entId;
	}
	public void setEntId(long entId) {
		this.entId = entId;
	}
	public String getRegionId() {
		return regionId;
	}
	public void setRegionId(String regionId) {
		this.regionId = regionId;
	}
	public String getCsdid() {
		return csdid;
	}
	public void setCsdid(String csdid) {
		this.csdid = csdid;
	}
	public String getCsdrrid() {
		return csdrrid;
	}
	public void setCsdrrid(String csdrrid) {
		this.csdrrid = csdrrid;
	}
	public String getRuleName() {
		return ruleName;
	}
	public void setRuleName(String ruleName) {
		this.ruleName = ruleName;
	}
	public long getShopTypex() {
		return shopTypex;
	}
	public void setShopTypex(long shopTypex) {
		this.shopTypex = shopTypex;
	}
	public String getShopId() {
		return shopId;
	}
	public void setShopId(String shopId) {
		this.shopId = shopId;
	}
	public String getRegionName() {
		return regionName;
	}
	public void setRegionName(String regionName) {
		this.regionName = regionName;
	}
	
}
