package com.dorritor.base.model.promotionCentre.response;

/**
 * 单品促销计算返回；与整单计算返回 CalcOut 同为 calc_result、calc_billid、bill_detail 结构，沿用 CalcOut。
 */
public class CalcsingleOut extends CalcOut {
}
