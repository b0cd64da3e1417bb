/*
 * Converts one order-centre order and one sale order against the same request and checks the till
 * rows. The shop code comes from the request, amounts turn from BigDecimal into doubles, and both
 * paths produce the same sale date.
 */
package com.dorritor.base.model.orderCentre.response;

import static org.junit.Assert.assertEquals;

import com.dorritor.base.model.orderCentre.OrdersModel;
import com.dorritor.base.model.orderCentre.SaleOrdersModel;
import com.dorritor.base.model.request.GetOrdersIn;
import com.dorritor.base.model.response.GetOrdersOutDef;

import java.math.BigDecimal;
import java.util.Collections;
import java.util.Date;

import org.junit.Test;

/**
 * 订单中心查询结果(订单、销售单)转为收银端的订单列表
 */
public class OrdersQueryOutTest {

	@Test
	public void queriedOrdersConvertToTheTillList() {
		// A fixed instant lets the dates of the two converted rows be compared.
		Date saleDate = new Date(1700000000000L);
		GetOrdersIn in = new GetOrdersIn();
		in.setShopCode("S01");

		OrdersModel order = new OrdersModel();
		order.setTerminalNo("P01");
		order.setTerminalSno("1001");
		order.setSaleDate(saleDate);
		order.setOughtPay(BigDecimal.valueOf(90));
		order.setFactPay(BigDecimal.valueOf(100));
		order.setOverageValue(BigDecimal.ZERO);
		order.setTotalDiscountValue(BigDecimal.valueOf(10));
		order.setQty(3.0);
		OrdersQueryOut out = new OrdersQueryOut();
		out.setOrders(Collections.singletonList(order));
		// Copied to totalResults unchanged.
		out.setTotal_results(7);
		GetOrdersOutDef def = out.transferOrderToGetOrdersOut(in);
		assertEquals(7, def.getTotalResults());
		GetOrdersOutDef.GetOrderInfo row = def.getOrders().get(0);
		assertEquals("S01", row.getShopCode());
		assertEquals(90.0, row.getOughtPay(), 0.001);
		// factPay is reported as existPay.
		assertEquals(100.0, row.getExistPay(), 0.001);
		assertEquals(3.0, row.getQty(), 0.001);

		// 销售单没有退货数量时数量为0
		SaleOrdersModel sale = new SaleOrdersModel();
		sale.setTerminalNo("P01");
		sale.setSheetTypeCode("1");
		sale.setSaleDate(saleDate);
		sale.setOughtPay(BigDecimal.valueOf(90));
		sale.setFactPay(BigDecimal.valueOf(100));
		sale.setTotalDiscountValue(BigDecimal.valueOf(10));
		// No overage is set on the sale, and it comes out as 0.
		SaleOrdersQueryOut saleOut = new SaleOrdersQueryOut();
		saleOut.setSaleOrders(Collections.singletonList(sale));
		row = saleOut.transferOrderToGetOrdersOut(in).getOrders().get(0);
		assertEquals("1", row.getOrderType());
		assertEquals(90.0, row.getOughtPay(), 0.001);
		assertEquals(0.0, row.getOverageValue(), 0.001);
		assertEquals(0.0, row.getQty(), 0.001);
		// The same fixed date gives equal values from both converters.
		assertEquals(row.getSaleDate(), def.getOrders().get(0).getSaleDate());
	}
}
