/*
 * Holds one page of OrdersModel results plus a total count, and converts them into a
 * GetOrdersOutDef. The caller fills orders and total_results through the setters and then calls
 * transferOrderToGetOrdersOut with the request. That call takes the shop code from the request for
 * every row and builds one GetOrderInfo per model, keeping list order.
 */
package com.dorritor.base.model.orderCentre.response;

import com.dorritor.base.model.orderCentre.OrdersModel;
import com.dorritor.base.model.request.GetOrdersIn;
import com.dorritor.base.model.response.GetOrdersOutDef;

import java.io.Serializable;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;

public class OrdersQueryOut implements Serializable{
	
	private static final long serialVersionUID = 1L;
	private List<OrdersModel> orders;
	private int total_results;
	public List<OrdersModel> getOrders() {
		return orders;
	}
	public void setOrders(List<OrdersModel> orders) {
		this.orders = orders;
	}
	public int getTotal_results() {
		return total_results;
	}
	public void setTotal_results(int total_results) {
		this.total_results = total_results;
	}
	
	/**
	 * Orders must already be set, because size() is called on the list directly. Each amount
	 * becomes a double, and only qty is guarded against null, where it becomes 0.
	 */
	public GetOrdersOutDef transferOrderToGetOrdersOut(GetOrdersIn getOrdersIn)
	{
		GetOrdersOutDef getOrdersOut = new GetOrdersOutDef();
		getOrdersOut.setOrders(new ArrayList<GetOrdersOutDef.GetOrderInfo>() );
		List<OrdersModel> orders = this.getOrders();
		if(orders.size()>0)
		{
			for (OrdersModel ordersModel : orders) {
				GetOrdersOutDef.GetOrderInfo getOrdersInfo = new GetOrdersOutDef.GetOrderInfo();
				getOrdersInfo.setTerminalNo(ordersModel.getTerminalNo());
				getOrdersInfo.setErpCode(ordersModel.getErpCode());
				getOrdersInfo.setShopCode(getOrdersIn.getShopCode());
				getOrdersInfo.setShopName(ordersModel.getBusiTakeMarket());
				// The pattern gives 24-hour time to the second, and the try sits inside the loop,
				// so one bad date does not stop the other rows.
				SimpleDateFormat s = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
				try {
					getOrdersInfo.setSaleDate(s.format(ordersModel.getSaleDate()));
				} catch (Exception e) {
					// sale date stays unset when it cannot be formatted
				}
				getOrdersInfo.setTerminalOperator(ordersModel.getTerminalOperator());
				getOrdersInfo.setTerminalSno(ordersModel.getTerminalSno());
				getOrdersInfo.setOrderType(ordersModel.getOrderType());
				getOrdersInfo.setChannel(ordersModel.getChannel());
				getOrdersInfo.setOughtPay(ordersModel.getOughtPay().doubleValue());
				getOrdersInfo.setExistPay(ordersModel.getFactPay().doubleValue());
				getOrdersInfo.setOverageValue(ordersModel.getOverageValue().doubleValue());
				getOrdersInfo.setQty(ordersModel.getQty()!=null ? ordersModel.getQty().doubleValue() : 0d);
				getOrdersInfo.setTotalDiscountValue(ordersModel.getTotalDiscountValue().doubleValue());
				getOrdersInfo.setConsumersCard(ordersModel.getCusCode());
				getOrdersOut.getOrders().add(getOrdersInfo);
			}
		}
		// The total is copied from total_results as it was set and is not counted from the rows
		// mapped above.
		getOrdersOut.setTotalResults(this.getTotal_results());
		return getOrdersOut;
	}

}
