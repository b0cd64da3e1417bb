/*
 * Checks whole-order and per-line discounts, quantity and price edits, fixed prices, cash payment
 * with change, deletion of a payment, and the message each rule refuses with. Orders come from
 * PosOrderFixture, mostly A 30 × 2 plus B 40 × 1 = 100 with at most 50% off per item, and a
 * cashier allowed 30%. A refused call is seen on the CacheModel as calcResult −1 plus errMsg.
 * assertRefused checks both and then clears them, so later steps of the same test read only their
 * own outcome.
 */
package com.dorritor.base.poslogic;

import static org.junit.Assert.assertEquals;

import com.dorritor.base.model.CacheModel;
import com.dorritor.base.model.mainDataCentre.GoodsInfo;
import com.dorritor.base.model.pos.Goods;
import com.dorritor.base.model.pos.Order;
import com.dorritor.base.model.pos.Payment;
import com.dorritor.base.model.pos.SysParaInfo;

import org.junit.Before;
import org.junit.Test;

/**
 * 折扣、改数量、改价，合计与付款(找零、删除付款)，以及各规则拒绝的情形
 */
public class PosLogicRebateTest {

	/**
	 * The parameters built in init, passed to every service call that takes them.
	 */
	private SysParaInfo sys;

	@Before
	public void init() {
		sys = PosOrderFixture.sysParaInfo();
	}

	private static double amount(CacheModel order, int i) {
		return order.getGoodsList().get(i).getSaleAmount();
	}

	private static double ought(CacheModel order) {
		return order.getOrder().getOughtPay();
	}

	/**
	 * Resets calcResult to 0 and errMsg to empty after checking them, so the next call in the same
	 * test is not judged on a stale refusal.
	 */
	private static void assertRefused(CacheModel order, String errMsg) {
		assertEquals(-1, order.getCalcResult());
		assertEquals(errMsg, order.getErrMsg());
		order.setCalcResult(0);
		order.setErrMsg("");
	}

	@Test
	public void wholeOrderRebateThenCashWithChange() {
		CacheModel order = PosOrderFixture.twoGoodsOrder();
		// 10% 按各行可折让额(30、20)分摊
		PosLogicServiceImpl.CalcOrderRebateByRateBeforeOrder(order, "0001", 10, sys);
		assertEquals(6.0, order.getGoodsList().get(0).getTempZzkDiscount(), 0.001);
		assertEquals(4.0, order.getGoodsList().get(1).getTempZzkDiscount(), 0.001);
		assertEquals(90.0, ought(order), 0.001);

		// 余数行A已有单品折让5：40% 共38，B 分 38×20/45 = 16.89，A 取余数 21.11 (可折让25以内)
		CacheModel rebated = PosOrderFixture.twoGoodsOrder();
		// curGrant is the same OperUser object as the cashier, so this raises the cashier's
		// whole-order limit to 60% as well. That lets the 40% rate pass.
		rebated.getCurGrant().setPrivzpzkl(60);
		PosLogicServiceImpl.CalcGoodsRebateByAmountBeforeSingle(rebated, 1, "0001", 5, 0, false, sys);
		PosLogicServiceImpl.CalcOrderRebateByRateBeforeOrder(rebated, "0001", 40, sys);
		assertEquals(21.11, rebated.getGoodsList().get(0).getTempZzkDiscount(), 0.001);
		// 95 − 38 = 57.
		assertEquals(57.0, ought(rebated), 0.001);

		// Paying 100 against 90 due gives 10 in change. The change goes in as a flag "2" payment
		// at index 0, next to the cash row.
		PosLogicServiceImpl.CalcOrderAmountByPayReturn(order, PosOrderFixture.cash(100, 1), sys);
		Order o = order.getOrder();
		assertEquals(0, order.getCalcResult());
		assertEquals(100.0, o.getExistPay(), 0.001);
		assertEquals(10.0, o.getChangeValue(), 0.001);
		assertEquals(0.0, o.getRemainValue(), 0.001);
		Payment change = order.getPayments().get(0);
		assertEquals("2", change.getFlag());
		assertEquals(10.0, change.getMoney(), 0.001);
		assertEquals(2, order.getPayments().size());
	}

	@Test
	public void itemRebatesAndEditsRecalculateTheOrder() {
		CacheModel order = PosOrderFixture.twoGoodsOrder();
		// Row numbers here are flow ids, so row 1 is A and row 2 is B. 60 − 5 = 55, and 40 × 0.8 =
		// 32, for a total of 55 + 32 = 87.
		PosLogicServiceImpl.CalcGoodsRebateByAmountBeforeSingle(order, 1, "0001", 5, 0, false, sys);
		assertEquals(55.0, amount(order, 0), 0.001);
		PosLogicServiceImpl.CalcGoodsRebateByRateBeforeSingle(order, 2, "0001", 20, sys);
		assertEquals(32.0, amount(order, 1), 0.001);
		assertEquals(87.0, ought(order), 0.001);
		// 改数量后保留原折让5元：3 × 30 - 5
		PosLogicServiceImpl.EditGoodsQtyBeforeSingle(order, 1, "0001", 3, sys);
		assertEquals(85.0, amount(order, 0), 0.001);
		// 改价后按原折扣率20%重算：36 × 0.8
		PosLogicServiceImpl.EditGoodsPriceBeforeSingle(order, 2, "0001", 36);
		assertEquals(28.8, amount(order, 1), 0.001);
		// 85 + 28.8 = 113.8.
		assertEquals(113.8, ought(order), 0.001);
		assertEquals(0, order.getCalcResult());

		// 一口价35：固定折扣 40 - 35
		order = PosOrderFixture.twoGoodsOrder();
		PosLogicServiceImpl.FixGoodsPriceBeforeSingle(order, 2, "0001", 35, sys);
		// The fixed price is kept as a fixed discount of 40 − 35 = 5 rather than as a new price,
		// so the total becomes 95.
		assertEquals(5.0, order.getGoodsList().get(1).getFixedDiscountValue(), 0.001);
		assertEquals(95.0, ought(order), 0.001);

		// 套餐行同改数量，行数不变
		order = PosOrderFixture.twoGoodsOrder();
		// Both lines share the same SGoodsSno. The expected 140 matches A staying at 30 × 2 = 60
		// while B goes to 40 × 2 = 80.
		order.getGoodsList().get(0).setSGoodsSno("1");
		order.getGoodsList().get(1).setSGoodsSno("1");
		PosLogicServiceImpl.EditGoodsQtyBeforeSingle(order, 1, "0001", 2, sys);
		assertEquals(2, order.getGoodsList().size());
		assertEquals(140.0, ought(order), 0.001);
	}

	@Test
	public void wholeOrderAmountRebateLeavesTheRemainderOnTheLargestRow() {
		CacheModel order = PosOrderFixture.order("1");
		// Raised to 60% so the near-50% whole-order rebate stays inside the cashier limit. The
		// per-item minimum discount of 0.5 still caps each line.
		order.getCurGrant().setPrivzpzkl(60);
		for (String code : new String[] {"A", "B", "C"}) {
			// 抹分(保留到角截断)，最多五折
			GoodsInfo g = PosOrderFixture.goodsInfo(code, "A".equals(code) ? 60 : 40, 0.5);
			g.setPrcutMode("2");
			PosOrderFixture.add(order, g, 1);
		}
		// 69.9 按可折让额 30:20:20 分摊：B、C 各 19.97 截为 19.9，余数 30.1 超过 A 的 30，A 取 30
		PosLogicServiceImpl.CalcOrderRebateByAmountBeforeOrder(order, "0001", 69.9, 0, sys);
		assertEquals(30.0, order.getGoodsList().get(0).getTempZzrDiscount(), 0.001);
		assertEquals(19.9, order.getGoodsList().get(1).getTempZzrDiscount(), 0.001);
		// The discounts are 30 + 19.9 + 19.9 = 69.8, so 140 − 69.8 = 70.2 is due, 0.1 more than
		// the requested cut.
		assertEquals(70.2, ought(order), 0.001);
	}

	@Test
	public void negativeRebatesAndRatesAreRefused() {
		CacheModel order = PosOrderFixture.twoGoodsOrder();
		// The test pins the message returned for a negative per-line rate.
		PosLogicServiceImpl.CalcGoodsRebateByRateBeforeSingle(order, 1, "0001", -5, sys);
		assertRefused(order, "折扣率超过100%，请重新输入");
		PosLogicServiceImpl.CalcOrderRebateByRateBeforeOrder(order, "0001", -5, sys);
		assertRefused(order, "折扣率不允许为负值");
		PosLogicServiceImpl.CalcOrderRebateByAmountBeforeOrder(order, "0001", -5, 0, sys);
		assertRefused(order, "折让金额不允许小于0");
		// 单品负折让不做折扣
		PosLogicServiceImpl.CalcGoodsRebateByAmountBeforeSingle(order, 1, "0001", -5, 0, false, sys);
		// A negative amount on a single line is not refused: calcResult stays 0. The order still
		// totals 100 before the next step.
		assertEquals(0, order.getCalcResult());
		// 整单按应付金额折让：目标96高于应付100-5=95，折让为负
		PosLogicServiceImpl.CalcGoodsRebateByAmountBeforeSingle(order, 1, "0001", 5, 0, false, sys);
		// The last argument 1 makes the 96 a target for the amount due, not a rebate. After the 5
		// off, 95 is due, so the derived rebate of 95 − 96 = −1 is refused and the 95 stands.
		PosLogicServiceImpl.CalcOrderRebateByAmountBeforeOrder(order, "0001", 96, 1, sys);
		assertRefused(order, "折扣金额不允许小于零!");
		assertEquals(95.0, ought(order), 0.001);
	}

	@Test
	public void returnOrderIsRefusedDiscountsAndEdits() {
		// Order type "4" is a return. Filling the origin terminal and receipt numbers ties it to a
		// given receipt, which is the case every call below is refused for.
		CacheModel order = PosOrderFixture.order("4");
		PosOrderFixture.add(order, PosOrderFixture.goodsInfo("A", 30, 0.5), 2);
		PosOrderFixture.add(order, PosOrderFixture.goodsInfo("B", 40, 0.5), 1);
		order.getOrder().setOriginTerminalNo("P09");
		order.getOrder().setOriginTerminalSno("77");
		PosLogicServiceImpl.CalcGoodsRebateByAmountBeforeSingle(order, 1, "0001", 5, 0, false, sys);
		assertRefused(order, "指定小票退货不允许折扣");
		PosLogicServiceImpl.CalcGoodsRebateByRateBeforeSingle(order, 1, "0001", 10, sys);
		assertRefused(order, "指定小票退货不允许折扣");
		PosLogicServiceImpl.CalcOrderRebateByRateBeforeOrder(order, "0001", 10, sys);
		assertRefused(order, "指定小票退货不允许折扣");
		PosLogicServiceImpl.CalcOrderRebateByAmountBeforeOrder(order, "0001", 10, 0, sys);
		assertRefused(order, "指定小票退货不允许折扣");
		PosLogicServiceImpl.EditGoodsQtyBeforeSingle(order, 1, "0001", 3, sys);
		assertRefused(order, "指定小票退货不允许修改商品数量");
		PosLogicServiceImpl.EditGoodsPriceBeforeSingle(order, 1, "0001", 25);
		assertRefused(order, "指定小票退货不允许改价");
		// None of the refused calls changed the return's total of 60 + 40.
		assertEquals(100.0, ought(order), 0.001);
	}

	@Test
	public void editsPastTheLimitsAreRefused() {
		CacheModel order = PosOrderFixture.twoGoodsOrder();
		// A 60元最多五折：可折让30
		PosLogicServiceImpl.CalcGoodsRebateByAmountBeforeSingle(order, 1, "0001", 40, 0, false, sys);
		assertRefused(order, "折让金额超出该商品最大折扣30.0");
		// 收银员单品最大折扣30%：60 × 0.3 = 18
		PosLogicServiceImpl.CalcGoodsRebateByAmountBeforeSingle(order, 1, "0001", 20, 0, false, sys);
		assertEquals("1000", order.getErrCode());
		assertRefused(order, "折让金额超出该人员最大折扣率30.0");
		// 60% is over the goods' own 50% limit, and that message is the one expected.
		PosLogicServiceImpl.CalcOrderRebateByRateBeforeOrder(order, "0001", 60, sys);
		assertRefused(order, "超出当前商品最大折扣率50.0,不允许折扣");
		// 改价范围为原价40的0.5~1.5倍
		PosLogicServiceImpl.EditGoodsPriceBeforeSingle(order, 2, "0001", 61);
		assertRefused(order, "该人员手工改价范围为原价的0.50~1.50倍数范围内");
		// 找零200超过最大找零100
		PosLogicServiceImpl.CalcOrderAmountByPayReturn(order, PosOrderFixture.cash(300, 1), sys);
		assertRefused(order, "找零金额[200.0]超过最大找零金额[100.0]");
		assertEquals(0, order.getPayments().size());
		assertEquals(100.0, ought(order), 0.001);
		Goods a = order.getGoodsList().get(0);
		// Confirms that every refused step above left the lines as they were.
		assertEquals(0.0, a.getTotalDiscountValue(), 0.001);
		assertEquals(40.0, order.getGoodsList().get(1).getSalePrice(), 0.001);
	}

	@Test
	public void deletingAPaymentDropsTheChangeLine() {
		CacheModel order = PosOrderFixture.twoGoodsOrder();
		// 30 plus 80 gives 110 paid against 100, so the list holds both cash rows and a change row
		// of 10.
		PosLogicServiceImpl.CalcOrderAmountByPayReturn(order, PosOrderFixture.cash(30, 1), sys);
		Payment second = PosOrderFixture.cash(80, 2);
		PosLogicServiceImpl.CalcOrderAmountByPayReturn(order, second, sys);
		assertEquals(3, order.getPayments().size());
		assertEquals(110.0, order.getOrder().getExistPay(), 0.001);
		assertEquals(10.0, order.getOrder().getChangeValue(), 0.001);

		// The payment is removed from the list by the caller. CalcOrderAmountByDeletePayReturn
		// then recomputes from what remains and also drops the change row, leaving only the 30
		// cash row and 70 still owed.
		order.getPayments().remove(second);
		PosLogicServiceImpl.CalcOrderAmountByDeletePayReturn(order);
		assertEquals(1, order.getPayments().size());
		assertEquals(30.0, order.getOrder().getExistPay(), 0.001);
		assertEquals(0.0, order.getOrder().getChangeValue(), 0.001);
		assertEquals(70.0, order.getOrder().getRemainValue(), 0.001);

		// 付足后再折让：已付大于应付时应付取已付，不再有剩余应付
		PosLogicServiceImpl.CalcOrderAmountByPayReturn(order, PosOrderFixture.cash(70, 2), sys);
		PosLogicServiceImpl.CalcGoodsRebateByAmountBeforeSingle(order, 1, "0001", 5, 0, false, sys);
		assertEquals(95.0, order.getOrder().getSaleValue() - order.getOrder().getTotalDiscountValue(), 0.001);
		assertEquals(100.0, ought(order), 0.001);
		assertEquals(0.0, order.getOrder().getRemainValue(), 0.001);
	}
}
