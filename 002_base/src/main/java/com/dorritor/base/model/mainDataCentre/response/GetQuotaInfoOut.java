package com.dorritor.base.model.mainDataCentre.response;

/**
 * 查询额度
 */
public class GetQuotaInfoOut{
	
}
