/*
 * Checks how promotion-centre results are written back onto a cached POS order: single-item and
 * whole-order calculations set line sale amounts, the amount due and the bill id. A later save
 * result or return confirmation then refreshes payment row ids, points and coupons. The fixtures
 * come from PosOrderFixture; the helpers build reply objects whose promotion details carry one
 * discount each.
 */
package com.dorritor.base.poslogic;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.dorritor.base.model.CacheModel;
import com.dorritor.base.model.pos.Goods;
import com.dorritor.base.model.pos.Payment;
import com.dorritor.base.model.pos.SysParaInfo;
import com.dorritor.base.model.pos.YPopStatusType;
import com.dorritor.base.model.promotionCentre.BillDetail;
import com.dorritor.base.model.promotionCentre.SellCoupon;
import com.dorritor.base.model.promotionCentre.SellDetail;
import com.dorritor.base.model.promotionCentre.SellPayment;
import com.dorritor.base.model.promotionCentre.SellPopDetail;
import com.dorritor.base.model.promotionCentre.response.CalcOut;
import com.dorritor.base.model.promotionCentre.response.CalcsingleOut;
import com.dorritor.base.model.promotionCentre.response.ConfirmAffirmreturnOut;
import com.dorritor.base.model.promotionCentre.response.CouponGainCalcOut;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Before;
import org.junit.Test;

/**
 * 促销：促销中心单品、整单计算结果写回单据，保存后刷新，退货确认后刷新
 */
public class PosLogicPromotionTest {

	/**
	 * Shared system parameters passed to every calculation call, rebuilt before each test.
	 */
	private SysParaInfo sys;

	@Before
	public void init() {
		sys = PosOrderFixture.sysParaInfo();
	}

	/** 促销计算返回的一行商品，带一条普通促销明细 */
	private static SellDetail detail(double discount) {
		SellPopDetail pop = new SellPopDetail();
		pop.setPopPolicyGroup("PROMOTION");
		pop.setPopMode("1");
		pop.setDiscountAmount(discount);
		SellDetail d = new SellDetail();
		// The row total is set equal to its one promotion detail, so line totals and detail sums
		// agree in the assertions.
		d.setTotalDiscount(discount);
		d.setSellPopDetails(new ArrayList<SellPopDetail>(Arrays.asList(pop)));
		return d;
	}

	private static BillDetail bill(SellDetail... details) {
		BillDetail bill = new BillDetail();
		bill.setSellDetails(new ArrayList<SellDetail>(Arrays.asList(details)));
		return bill;
	}

	private static SellPayment sellPayment(int rowNo, String rowNoId, String payCode, String payType) {
		SellPayment p = new SellPayment();
		p.setRowNo(rowNo);
		p.setRowNoId(rowNoId);
		p.setPaycode(payCode);
		p.setPayType(payType);
		return p;
	}

	/**
	 * Reads the sale amount of goods line i after a calculation has rewritten it.
	 */
	private static double amount(CacheModel order, int i) {
		return order.getGoodsList().get(i).getSaleAmount();
	}

	@Test
	public void promotionResultsAreAppliedAndCleared() {
		CacheModel order = PosOrderFixture.twoGoodsOrder();
		CalcsingleOut single = new CalcsingleOut();
		single.setCalcResult("0");
		single.setCalcBillid("B1");
		single.setBillDetail(bill(detail(5)));
		// The single-item result takes 5 off the second line, and the amount due drops from 100 to
		// 95.
		order = PosLogicServiceImpl.CalcGoodsAmountAfterSingle(order, single, 2, sys);
		assertEquals(35.0, amount(order, 1), 0.001);
		assertEquals(95.0, order.getOrder().getOughtPay(), 0.001);
		assertEquals("B1", order.getOrder().getSeqNo());
		// Summing the promotion details gives the 5 just applied; the check call is true only for
		// the matching amount.
		assertEquals(5.0, PosLogicServiceImpl.CalcPopDetail(order), 0.001);
		assertTrue(PosLogicServiceImpl.JYPopDetail(5, order));
		assertFalse(PosLogicServiceImpl.JYPopDetail(4, order));

		CalcsingleOut all = new CalcsingleOut();
		all.setCalcResult("0");
		all.setCalcBillid("B2");
		all.setBillDetail(bill(detail(6), detail(4)));
		// The whole-order result replaces the earlier single-item discount rather than adding to
		// it: the second line goes 40 − 4 = 36, not 35 − 4.
		order = PosLogicServiceImpl.CalcGoodsAmountAfterSingleAll(order, all, true, sys);
		assertEquals(54.0, amount(order, 0), 0.001);
		assertEquals(36.0, amount(order, 1), 0.001);
		assertEquals(90.0, order.getOrder().getOughtPay(), 0.001);

		// 折后条码折扣率10%：按行正常销售金额 40 × 10%
		CacheModel barcode = PosOrderFixture.twoGoodsOrder();
		Goods b = barcode.getGoodsList().get(1);
		b.setDisMode(2);
		b.setDisValue(10);
		b.setDiscType("1");
		// The bar-code rate takes 4 from the 40 line before the promotion's 5, giving 40 − 4 − 5 =
		// 31.
		barcode = PosLogicServiceImpl.CalcGoodsAmountAfterSingle(barcode, single, 2, sys);
		assertEquals(31.0, amount(barcode, 1), 0.001);

		// 随机折扣明细缺少促销方式：商品换算失败，单品计算不返回半途的结果
		SellDetail broken = detail(5);
		broken.getSellPopDetails().get(0).setPopPolicyGroup(YPopStatusType.pop_policy_group_random);
		broken.getSellPopDetails().get(0).setPopMode(null);
		single.setBillDetail(bill(broken));
		// A fresh order is used so the null result can be checked without touching the order kept
		// for the clearing step.
		assertNull(PosLogicServiceImpl.CalcGoodsAmountAfterSingle(PosOrderFixture.twoGoodsOrder(), single, 2, sys));

		// Clearing removes every promotion detail and restores the undiscounted amounts, so the
		// amount due is back to 100.
		order = PosLogicServiceImpl.clearPop(order);
		assertEquals(0.0, PosLogicServiceImpl.CalcPopDetail(order), 0.001);
		assertEquals(100.0, order.getOrder().getOughtPay(), 0.001);
	}

	@Test
	public void orderPromotionThenSaveRefreshesPaymentsAndPoints() {
		CacheModel order = PosOrderFixture.twoGoodsOrder();
		CalcOut out = new CalcOut();
		out.setCalcResult("0");
		out.setCalcBillid("B3");
		out.setBillDetail(bill(detail(3), detail(2)));
		// 满减券付款10元
		SellPayment coupon = sellPayment(1, "R1", "0707", "5");
		coupon.setFlag("0");
		coupon.setAmount(10);
		coupon.setMoney(10);
		coupon.setRate(1);
		out.getBillDetail().setSellPayments(new ArrayList<SellPayment>(Arrays.asList(coupon)));
		// Discounts of 3 and 2 give lines of 57 and 38 and a total of 95; a calcResult of 0 marks
		// success.
		order = PosLogicServiceImpl.CalcGoodsAmountAfterOrder(order, out, "0", true, null, sys);
		assertEquals(0, order.getCalcResult());
		assertEquals(57.0, amount(order, 0), 0.001);
		assertEquals(38.0, amount(order, 1), 0.001);
		assertEquals(95.0, order.getOrder().getOughtPay(), 0.001);
		// The 10 coupon counts as already paid, leaving 95 − 10 = 85 to pay.
		assertEquals(10.0, order.getOrder().getExistPay(), 0.001);
		assertEquals(85.0, order.getOrder().getRemainValue(), 0.001);
		// The coupon payment row's flag changes from "0" to "1" once the order result is applied.
		assertEquals("1", order.getPayments().get(0).getFlag());

		// 现金付款行尚无行ID，保存计算返回同一付款方式的行ID
		Payment cash = PosOrderFixture.cash(85, 2);
		cash.setMoney(85);
		// The cash row has no row id yet, so the save result must supply one.
		order.getPayments().add(cash);
		CouponGainCalcOut saved = new CouponGainCalcOut();
		saved.setCalcBillid("B4");
		saved.setBillDetail(bill(detail(3), detail(2)));
		saved.getBillDetail().setSellPayments(new ArrayList<SellPayment>(Arrays.asList(sellPayment(2, "R9", "0101", "1"))));
		SellCoupon points = new SellCoupon();
		points.setCouponGroup("01");
		points.setCouponType("JFA");
		points.setAmount(12.4);
		saved.setCoupons(new ArrayList<SellCoupon>(Arrays.asList(points)));
		// Save refresh copies the new bill id and matches returned payment rows to existing
		// payments; the coupon row keeps its R1 while the cash row takes R9.
		order = PosLogicServiceImpl.RefreshOrderAfterOrderSave(order, saved, sys);
		assertEquals("B4", order.getOrder().getSeqNo());
		assertEquals("R1", order.getPayments().get(0).getRownoId());
		assertEquals("R9", order.getPayments().get(1).getRownoId());
		// The points coupon's amount becomes this sale's points, and the coupon is also recorded
		// in the order's coupon details.
		assertEquals(12.4, order.getOrder().getThisTimePoint(), 0.001);
		assertEquals(1, order.getOrder().getCouponDetails().size());
		// Refreshing after save leaves the amount due unchanged at 95.
		assertEquals(95.0, order.getOrder().getOughtPay(), 0.001);
	}

	@Test
	public void affirmedReturnRefreshesGoodsAmountsAndBindsPayments() {
		CacheModel order = PosOrderFixture.order("4");
		PosOrderFixture.add(order, PosOrderFixture.goodsInfo("A", 30, 0.5), 2);
		PosOrderFixture.add(order, PosOrderFixture.goodsInfo("B", 40, 0.5), 1);
		order.getOrder().setOriginIdSheetNo("S0009");
		order.getOrder().setOriginTerminalSno("77");
		Payment refund = PosOrderFixture.cash(95, 1);
		refund.setPayType("1");
		refund.setMoney(95);
		refund.setPaymentSource("NNY");
		// The refund row is tied to promotion return row 1, which decides which returned payment
		// row it binds to.
		refund.setPromotionRetrunRowNo(1);
		order.getPayments().add(refund);
		Payment online = PosOrderFixture.cash(95, 1);
		online.setPayType("1");
		order.getTempSalePayments().add(online);

		ConfirmAffirmreturnOut out = new ConfirmAffirmreturnOut();
		out.setBillDetail(bill(detail(3), detail(2)));
		List<SellPayment> pays = new ArrayList<SellPayment>(Arrays.asList(sellPayment(0, "R0", "0202", "2"), sellPayment(1, "R1", "0101", "1")));
		out.getBillDetail().setSellPayments(pays);
		// The confirmation takes the 3 and 2 discounts onto the lines, so the first line's 60 less
		// 3 gives 57 and the due amount 95.
		order = PosLogicServiceImpl.RefreshOrderAmountAfterAffirmReturn(order, out);
		assertEquals(0, order.getCalcResult());
		Goods a = order.getGoodsList().get(0);
		assertEquals(3.0, a.getTotalDiscountValue(), 0.001);
		assertEquals(57.0, a.getSaleAmount(), 0.001);
		assertEquals(95.0, order.getOrder().getOughtPay(), 0.001);
		// The refund with row number 1 and pay type "1" takes R1, not the R0 of the row-0, type
		// "2" entry.
		assertEquals("R1", order.getPayments().get(0).getRownoId());
		// Temporary sale payments are bound too: the pay type "1" online row also receives R1.
		assertEquals("R1", order.getTempSalePayments().get(0).getRownoId());
	}
}
