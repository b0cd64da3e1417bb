/*
 * Request model for fetching sale goods info by barcode or scan code. It also carries quantity,
 * reference price, guid, promotion details, category property tags, eating way and stall. A fresh
 * instance has calcMode "0", eatWay 1 and two empty lists rather than nulls. Every field except
 * scanCode is package-private, so code in this package can read them without the getters.
 */
package com.dorritor.base.model.request;

import com.alibaba.fastjson.JSONObject;
import com.dorritor.base.model.mainDataCentre.CategoryProperty;
import com.dorritor.base.model.pos.AbstractInModel;
import com.dorritor.base.model.pos.PopDetail;

import java.util.ArrayList;
import java.util.List;

public class GetSaleGoodsInfoIn extends AbstractInModel {
    private static final long serialVersionUID = 1L;
    String barNo;
    String assistantId;
    /**
     * Defaults to "0"; the setter may replace it with any string, including null.
     */
    String calcMode = "0";
    String searchType;
    String orgCode;
    String erpCode;
    String memo;
    /**
     * 促销明细
     */
    List<PopDetail> popDetails = new ArrayList<>();
    /**
     * 标签
     */
    List<CategoryProperty> categoryPropertys = new ArrayList<>();
    /**
     * 点单模式 1-堂食 2-外卖 3-打包 4-快餐
     */
    int eatWay = 1;
    /**
     * 档口号
     */
    String stallCode;

    /**
     * Primitive doubles, so an unset quantity and reference price both read as 0.0.
     */
    double qty;
    double refPrice;
    String guid;

    /**
     * Private, unlike the other fields, so only its accessors reach it.
     */
    private String scanCode;

    public String getScanCode() {
        return scanCode;
    }

    public void setScanCode(String scanCode) {
        this.scanCode = scanCode;
    }

    public String getAssistantId() {
        return assistantId;
    }

    public void setAssistantId(String assistantId) {
        this.assistantId = assistantId;
    }

    public String getBarNo() {
        return barNo;
    }

    public void setBarNo(String barNo) {
        this.barNo = barNo;
    }

    public String getCalcMode() {
        return calcMode;
    }

    public void setCalcMode(String calcMode) {
        this.calcMode = calcMode;
    }

    public String getMemo() {
        return memo;
    }

    public void setMemo(String memo) {
        this.memo = memo;
    }

    /**
     * Returns the live list rather than a copy, so adding to it changes this request.
     */
    public List<PopDetail> getPopDetails() {
        return popDetails;
    }

    /**
     * Replaces the list outright; passing null makes getPopDetails return null despite the empty
     * default.
     */
    public void setPopDetails(List<PopDetail> popDetails) {
        this.popDetails = popDetails;
    }

    public String getSearchType() {
        return searchType;
    }

    public void setSearchType(String searchType) {
        this.searchType = searchType;
    }

    public String getOrgCode() {
        return orgCode;
    }

    public void setOrgCode(String orgCode) {
        this.orgCode = orgCode;
    }

    public String getErpCode() {
        return erpCode;
    }

    public void setErpCode(String erpCode) {
        this.erpCode = erpCode;
    }

    public double getQty() {
        return qty;
    }

    public void setQty(double qty) {
        this.qty = qty;
    }

    public double getRefPrice() {
        return refPrice;
    }

    public void setRefPrice(double refPrice) {
        this.refPrice = refPrice;
    }

    public String getGuid() {
        return guid;
    }

    public void setGuid(String guid) {
        this.guid = guid;
    }

    public List<CategoryProperty> getCategoryPropertys() {
        return categoryPropertys;
    }

    /**
     * Same as setPopDetails: the given list, or null, replaces the empty default.
     */
    public void setCategoryPropertys(List<CategoryProperty> categoryPropertys) {
        this.categoryPropertys = categoryPropertys;
    }

    /**
     * Returns 1, dine-in, unless set; values outside 1 to 4 are stored without checking.
     */
    public int getEatWay() {
        return eatWay;
    }

    public void setEatWay(int eatWay) {
        this.eatWay = eatWay;
    }

    public String getStallCode() {
        return stallCode;
    }

    public void setStallCode(String stallCode) {
        this.stallCode = stallCode;
    }

    @Override
    public AbstractInModel transfer(JSONObject jsonParams) {
        return null;
    }

}
