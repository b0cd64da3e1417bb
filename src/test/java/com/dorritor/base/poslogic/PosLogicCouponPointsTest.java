/*
 * Runs coupon and points calculations on the two-goods order from PosOrderFixture, whose ought pay
 * is 100. An accepted coupon spreads its value over the goods, lowers ought pay and adds a coupon
 * line. A refused coupon sets calcResult to -1 with a message and leaves the order as it was.
 * Points can pay the whole remainder, and RefreshTerminalSno then stamps a new receipt number on
 * the order and its first payment.
 */
package com.dorritor.base.poslogic;

import static org.junit.Assert.assertEquals;

import com.dorritor.base.model.CacheModel;
import com.dorritor.base.model.pos.Goods;
import com.dorritor.base.model.pos.Payment;
import com.dorritor.base.model.pos.SysParaInfo;
import com.dorritor.base.model.posManager.response.QueryAeonCouponOut;

import java.util.Arrays;

import org.junit.Before;
import org.junit.Test;

/**
 * 电子券扣减、积分抵全部应付、刷新小票号
 */
public class PosLogicCouponPointsTest {

	private SysParaInfo sys;

	@Before
	public void init() {
		// Each test gets fresh system parameters.
		sys = PosOrderFixture.sysParaInfo();
	}

	/** 品类01可用；门槛普通50元、会员30元；金额券普通10元、会员15元(金额以分计) */
	private static QueryAeonCouponOut coupon(String flag, String toDate) {
		QueryAeonCouponOut.CouponDetailModel m = new QueryAeonCouponOut.CouponDetailModel();
		m.setCoupon("CP1");
		m.setDescription("coupon");
		m.setFromDate("20200101");
		m.setToDate(toDate);
		m.setDiscountFlag(flag);
		m.setNormalPurchaseAmount(5000);
		m.setJcardPurchaseAmount(3000);
		m.setNormalDiscountValue(1000);
		m.setJcardDiscountValue(1500);
		QueryAeonCouponOut q = new QueryAeonCouponOut();
		q.setCouponCodes(Arrays.asList("01"));
		q.setCouponDetailModel(m);
		return q;
	}

	/**
	 * Returns the promotion discount of goods line i.
	 */
	private static double pop(CacheModel order, int i) {
		return order.getGoodsList().get(i).getPopDiscountValue();
	}

	@Test
	public void couponsAreSpreadOverTheGoods() {
		// 10元按金额比例分摊：B 10×40/100=4，余额6记入金额最大的A
		CacheModel order = PosOrderFixture.twoGoodsOrder();
		PosLogicServiceImpl.CalcAeonOldCouponAmount(order, coupon("A", "20991231"), sys);
		assertEquals(6.0, pop(order, 0), 0.001);
		assertEquals(4.0, pop(order, 1), 0.001);
		// 100 - 10 = 90.
		assertEquals(90.0, order.getOrder().getOughtPay(), 0.001);
		Goods line = order.getGoodsList().get(2);
		assertEquals("99", line.getGoodsType());
		// The remark lists the thresholds as normal@member, then the flag, the values as
		// normal@member and the description, with amounts in yuan.
		assertEquals("50.0@30.0,A,10.0@15.0,coupon", line.getRemark());

		// 会员单用会员值15元
		order = PosOrderFixture.twoGoodsOrder();
		order.getOrder().getConsumersData().setConsumersType("J");
		// On a member order, 15 is spread as B 15×40/100 = 6 and A the remaining 9, so ought pay
		// is 85.
		PosLogicServiceImpl.CalcAeonPrivilegeCouponAmount(order, coupon("A", "20991231"), "PRF", "CARD", sys);
		assertEquals(9.0, pop(order, 0), 0.001);
		assertEquals(85.0, order.getOrder().getOughtPay(), 0.001);
		// The privilege coupon line has type 98, and its remark gains the two extra arguments
		// after bars.
		assertEquals("98", order.getGoodsList().get(2).getGoodsType());
		assertEquals("50.0@30.0,A,10.0@15.0,coupon|PRF|CARD", order.getGoodsList().get(2).getRemark());

		// 比例券：普通15%
		order = PosOrderFixture.twoGoodsOrder();
		QueryAeonCouponOut rate = coupon("R", "20991231");
		rate.getCouponDetailModel().setNormalDiscountValue(1500);
		PosLogicServiceImpl.CalcAeonOldCouponAmount(order, rate, sys);
		// 1500 is read as 15% of 100, giving 15 off, so ought pay is 85.
		assertEquals(85.0, order.getOrder().getOughtPay(), 0.001);
	}

	@Test
	public void couponsOutOfDateOrBelowThresholdAreRefused() {
		CacheModel order = PosOrderFixture.twoGoodsOrder();
		PosLogicServiceImpl.CalcAeonOldCouponAmount(order, coupon("A", "20200102"), sys);
		// The coupon's valid period ended on 20200102.
		assertEquals(-1, order.getCalcResult());
		assertEquals("该优惠券不在有效期内", order.getErrMsg());

		order = PosOrderFixture.twoGoodsOrder();
		QueryAeonCouponOut high = coupon("A", "20991231");
		high.getCouponDetailModel().setNormalPurchaseAmount(50000);
		PosLogicServiceImpl.CalcAeonOldCouponAmount(order, high, sys);
		assertEquals(-1, order.getCalcResult());
		// A threshold of 50000 cents is 500 yuan against an order of 100, leaving 400 short.
		assertEquals("订单商品不满足用券门槛，还差400.0元", order.getErrMsg());
		// No coupon line is added and ought pay is untouched.
		assertEquals(2, order.getGoodsList().size());
		assertEquals(100.0, order.getOrder().getOughtPay(), 0.001);
	}

	@Test
	public void pointsPayTheWholeOrderAndTerminalSnoIsRenewed() {
		CacheModel order = PosOrderFixture.twoGoodsOrder();
		Payment points = new Payment();
		points.setPayCode("0303");
		points.setFlag("1");
		points.setAmount(1000);
		PosLogicServiceImpl.CalcAmcPointsRenew(order, points);
		// 1000 points pay the full 100, so the rate is 100/1000 = 0.1.
		assertEquals(100.0, points.getMoney(), 0.001);
		assertEquals(0.1, points.getRate(), 0.00001);
		assertEquals(100.0, order.getOrder().getExistPay(), 0.001);
		assertEquals(0.0, order.getOrder().getRemainValue(), 0.001);

		PosLogicServiceImpl.RefreshTerminalSno(order, "2002");
		assertEquals("2002", order.getOrder().getTerminalSno());
		assertEquals("2002", order.getPayments().get(0).getTerminalSno());
	}
}
