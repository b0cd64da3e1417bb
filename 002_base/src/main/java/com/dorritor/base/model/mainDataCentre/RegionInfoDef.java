/*
 * Subclass adding no fields or methods, only its own fixed serialVersionUID.
 */
package com.dorritor.base.model.mainDataCentre;

/**
 * 规则区域名称信息，与RegionNameInfoDef是同一记录
 */
public class RegionInfoDef extends RegionNameInfoDef {

	private static final long serialVersionUID = 1L;
}
