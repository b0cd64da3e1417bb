/*
 * Builds a SaleOrders object graph and converts it with
 * TransformationUtils.saleOrdersToSaleOrders_WSLF. It then turns the result into an OrderForPos, a
 * Payment and a CouponGain through OrderForPos.toOrderForPos, Payment.transferPayment2 and
 * Goods.transferCouponGain. The assertions show which fields are copied by name, which change type
 * and which are derived.
 */
package com.dorritor.base.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.dorritor.base.model.orderCentre.SaleOrderDetailModel;
import com.dorritor.base.model.orderCentre.SaleOrderGainDetailModel;
import com.dorritor.base.model.orderCentre.SaleOrderPayModel;
import com.dorritor.base.model.orderCentre.SaleOrders;
import com.dorritor.base.model.orderCentre.SaleOrdersExtModel;
import com.dorritor.base.model.orderCentre.SaleOrdersMemberModel;
import com.dorritor.base.model.orderCentre.SaleOrdersModel;
import com.dorritor.base.model.orderCentre.SaleOrders_WSLF;
import com.dorritor.base.model.pos.CouponGain;
import com.dorritor.base.model.pos.Goods;
import com.dorritor.base.model.pos.OrderForPos;
import com.dorritor.base.model.pos.Payment;
import java.math.BigDecimal;
import java.util.Collections;
import java.util.Date;
import org.junit.Test;

public class TransformationUtilsTest {

	/**
	 * 销售单按同名属性转为订单中心订单，再还原为POS订单、支付和赠券
	 */
	@Test
	public void saleOrderCarriesOverToOrderCentreOrderAndBack() {
		// A fixed instant, so the converted sale date can be compared with equals.
		Date saleDate = new Date(1700000000000L);
		SaleOrdersModel head = new SaleOrdersModel();
		head.setOrderNo("S0001");
		head.setConsumersId("C9");
		head.setBusCompany("E1");
		head.setSaleMarket("Shop A");
		head.setSaleMarketCode("1001");
		head.setSheetTypeCode("1");
		head.setEntId(7L);
		head.setTerminalNo("P01");
		head.setSaleDate(saleDate);
		head.setOughtPay(BigDecimal.valueOf(90));
		head.setFactPay(BigDecimal.valueOf(100));
		head.setTotalDiscountValue(BigDecimal.valueOf(10));
		head.setPayDiscountValue(BigDecimal.valueOf(3));
		head.setStaffShopping(false);
		head.setHasGroupBuy(false);
		head.setPayState(4);
		SaleOrdersMemberModel member = new SaleOrdersMemberModel();
		member.setCusClass("VIP");
		member.setJfkh("J100");
		member.setThisTimeGivePoint(12.0);
		member.setLastTimeUsablePoint(40.0);
		SaleOrderDetailModel detail = new SaleOrderDetailModel();
		detail.setRowNo(1);
		detail.setSkuName("Milk");
		detail.setItemCode("G100");
		detail.setGoodType("0");
		detail.setQty(2.0);
		detail.setWeighGood(false);
		detail.setGoodsId(55L);
		detail.setColdGood(true);
		detail.setSaleAmount(BigDecimal.valueOf(90));
		SaleOrderPayModel pay = new SaleOrderPayModel();
		pay.setRowNo(1L);
		pay.setPayCode("01");
		pay.setAmount(BigDecimal.valueOf(100));
		pay.setRate(1.0);
		pay.setFlag(1);
		pay.setConsumersId(9L);
		pay.setCouponEventId(5L);
		pay.setInstallmentTerms(3);
		pay.setDiscountValue(BigDecimal.valueOf(3));
		SaleOrderGainDetailModel gain = new SaleOrderGainDetailModel();
		gain.setCouponType("T1");
		gain.setAmount(BigDecimal.valueOf(5.5));
		gain.setEventId(11L);
		gain.setPolicyId(12L);
		SaleOrders so = new SaleOrders();
		so.setSaleOrders(head);
		so.setSaleOrdersExt(new SaleOrdersExtModel());
		so.setSaleOrdersMember(member);
		so.setSaleOrderDetail(Collections.singletonList(detail));
		so.setSaleOrderPay(Collections.singletonList(pay));
		so.setSaleOrderGainDetail(Collections.singletonList(gain));
		so.setSaleOrderUseCoupon(Collections.emptyList());

		SaleOrders_WSLF w = new TransformationUtils().saleOrdersToSaleOrders_WSLF(so);
		assertEquals("S0001", w.getOrders().getSheetNo());
		assertEquals("C9", w.getOrders().getCid());
		assertEquals(saleDate, w.getOrders().getSaleDate());
		// The detail's goodsId lands in ssgid, and coldGood in coldTransFlag.
		assertEquals(Long.valueOf(55L), w.getOrdersDetail().get(0).getSsgid());
		assertEquals(Boolean.TRUE, w.getOrdersDetail().get(0).getColdTransFlag());
		// 空的明细列表不转换
		assertNull(w.getOrdersUseCoupon());

		OrderForPos order = OrderForPos.toOrderForPos(w);
		assertEquals("S0001", order.getIdSheetNo());
		// The sale market code "1001" becomes the numeric shop id 1001.
		assertEquals(1001L, order.getShopId());
		assertEquals(2, order.getQty());
		// The 7 matches the total discount of 10 less the pay discount of 3.
		assertEquals(7.0, order.getRealTotalDiscountValue(), 0.001);
		assertEquals(97.0, order.getRealSaleValue(), 0.001);
		// The member's points given this time, last usable points and point card number carry over
		// to the POS order and its consumer data.
		assertEquals(12.0, order.getThisTimePoint(), 0.001);
		assertEquals(40.0, order.getConsumersData().getPoint(), 0.001);
		assertEquals("J100", order.getPointCardNo());

		Payment p = Payment.transferPayment2(w.getOrdersPay().get(0));
		// The types change on the way back: the Long row number becomes an int, the int flag
		// becomes the string "1", and the Long consumer id becomes the string "9".
		assertEquals(1, p.getRowno());
		assertEquals("01", p.getPayCode());
		assertEquals(100.0, p.getAmount(), 0.001);
		assertEquals("1", p.getFlag());
		assertEquals("9", p.getConsumersId());
		assertEquals(5L, p.getCouponEventId());
		assertEquals(3, p.getInstallmentTerms());
		assertEquals(3.0, p.getDiscountValue(), 0.001);

		// The gain row's amount, coupon type and policy id are carried into the CouponGain.
		CouponGain cg = Goods.transferCouponGain(w.getOrdersGainDetail().get(0));
		assertEquals(5.5, cg.getAmount(), 0.001);
		assertEquals("T1", cg.getCouponType());
		assertEquals(12L, cg.getPolicyId());
	}
}
