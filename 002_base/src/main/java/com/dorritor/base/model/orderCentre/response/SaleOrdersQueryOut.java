/*
 * Holds one page of SaleOrdersModel results plus a total count, and maps them into a
 * GetOrdersOutDef. After saleOrders and total_results are set, transferOrderToGetOrdersOut takes
 * the shop code from the request for every row and builds one GetOrderInfo per model, keeping list
 * order. Dates go through DateUtils and amounts through CastUtil.
 */
package com.dorritor.base.model.orderCentre.response;

import com.dorritor.base.model.orderCentre.SaleOrdersModel;
import com.dorritor.base.model.request.GetOrdersIn;
import com.dorritor.base.model.response.GetOrdersOutDef;
import com.dorritor.base.util.CastUtil;
import com.dorritor.base.util.DateUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class SaleOrdersQueryOut implements Serializable { 
	
	private static final long serialVersionUID = 1L;
	private List<SaleOrdersModel> saleOrders;
	private int total_results;
	public List<SaleOrdersModel> getSaleOrders() {
		return saleOrders;
	}
	public void setSaleOrders(List<SaleOrdersModel> saleOrders) {
		this.saleOrders = saleOrders;
	}
	
	public int getTotal_results() {
		return total_results;
	}
	public void setTotal_results(int total_results) {
		this.total_results = total_results;
	}
	
	/**
	 * An empty list simply yields an empty orders list, but saleOrders must be set before this
	 * call.
	 */
	public GetOrdersOutDef transferOrderToGetOrdersOut(GetOrdersIn getOrdersIn) {
		GetOrdersOutDef getOrdersOut = new GetOrdersOutDef();
		getOrdersOut.setOrders(new ArrayList<GetOrdersOutDef.GetOrderInfo>());
		List<SaleOrdersModel> orders = this.getSaleOrders();
		for (SaleOrdersModel ordersModel : orders) {
			GetOrdersOutDef.GetOrderInfo getOrdersInfo = new GetOrdersOutDef.GetOrderInfo();
			getOrdersInfo.setTerminalNo(ordersModel.getTerminalNo());
			// The ERP code comes from the bus company field, and the shop name comes from the sale
			// market.
			getOrdersInfo.setErpCode(ordersModel.getBusCompany());
			getOrdersInfo.setShopCode(getOrdersIn.getShopCode());
			getOrdersInfo.setShopName(ordersModel.getSaleMarket());
			getOrdersInfo.setSaleDate(DateUtils.formatDateTime(ordersModel.getSaleDate()));
			getOrdersInfo.setTerminalOperator(ordersModel.getTerminalOperator());
			getOrdersInfo.setTerminalSno(ordersModel.getTerminalSno());
			// The order type is filled from the sheet type code, and the quantity below is filled
			// from the return quantity.
			getOrdersInfo.setOrderType(ordersModel.getSheetTypeCode());
			getOrdersInfo.setChannel(ordersModel.getChannel());
			getOrdersInfo.setOughtPay(CastUtil.castDouble(ordersModel.getOughtPay()));
			getOrdersInfo.setExistPay(CastUtil.castDouble(ordersModel.getFactPay()));
			getOrdersInfo.setOverageValue(CastUtil.castDouble(ordersModel.getOverageValue()));
			getOrdersInfo.setQty(ordersModel.getReturnQty());
			getOrdersInfo.setTotalDiscountValue(CastUtil.castDouble(ordersModel.getTotalDiscountValue()));
			getOrdersInfo.setConsumersCard(ordersModel.getCusCode());
			getOrdersOut.getOrders().add(getOrdersInfo);
		}
		// The total is copied from total_results as it was set, whatever number of rows was
		// mapped.
		getOrdersOut.setTotalResults(this.getTotal_results());
		return getOrdersOut;
	}
}
