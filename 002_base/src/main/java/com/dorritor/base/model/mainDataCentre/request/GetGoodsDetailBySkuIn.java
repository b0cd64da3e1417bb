/*
 * Request object for a goods-detail lookup by SKU, holding a goods code, enterprise id, shop code,
 * ERP code and channel id, with a static factory that fills it from a session and a SKU search
 * request.
 */
package com.dorritor.base.model.mainDataCentre.request;

import com.dorritor.base.bean.ServiceSession;
import com.dorritor.base.model.request.SkuSearchIn;

import java.io.Serializable;

public class GetGoodsDetailBySkuIn implements Serializable{
	private static final long serialVersionUID = 1L;
	private String goodsCode;
	private double entId;
	private String shopCode;
	private String erpCode;
	private double channelId;
    
    public String getGoodsCode() {
		return goodsCode;
	}
	public void setGoodsCode(String goodsCode) {
		this.goodsCode = goodsCode;
	}
	public double getEntId() {
        return entId;
    }
    public void setEntId(double entId) {
        this.entId = entId;
    }
    public String getShopCode() {
        return shopCode;
    }
    public void setShopCode(String shopCode) {
        this.shopCode = shopCode;
    }
    public String getErpCode() {
        return erpCode;
    }
    public void setErpCode(String erpCode) {
        this.erpCode = erpCode;
    }

    public double getChannelId() {
        return channelId;
    }

    public void setChannelId(double channelId) {
        this.channelId = channelId;
    }

    /**
     * Builds the request from the session's enterprise id and the search request's SKU code, ERP
     * code and channel; shopCode is not filled here and stays null unless setShopCode is called
     * afterwards. A null session or param throws NullPointerException on its first getter call.
     */
    public static GetGoodsDetailBySkuIn transferSkuSearchInToOrderQueryIn(ServiceSession session, SkuSearchIn param) {

        GetGoodsDetailBySkuIn in = new GetGoodsDetailBySkuIn();
        in.setEntId(session.getEnt_id());
        in.setGoodsCode(param.getSkuCode());
        in.setErpCode(param.getErpCode());
        in.setChannelId(param.getChannel());
        return in;
    }
	
}
