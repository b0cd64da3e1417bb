/*
 * Exercises electronic-scale barcode parsing, weighed-goods lines and stamp-code lines through
 * static PosLogicServiceImpl methods. Each test starts from the parameters that
 * PosOrderFixture.sysParaInfo builds and saves to the local cache. Barcodes are cut up by a
 * one-rule list from the rule helper. Order lines come from PosOrderFixture or from
 * CalcGoodsAmountBeforeSingle, and CalcOrderAmountBeforeOrder then recomputes the order totals. A
 * weighed line built by hand needs its flow id set and must be appended to the goods list before
 * that recompute.
 */
package com.dorritor.base.poslogic;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.dorritor.base.model.CacheModel;
import com.dorritor.base.model.mainDataCentre.GoodsInfo;
import com.dorritor.base.model.pos.DzcGoodsDetail;
import com.dorritor.base.model.pos.Elecscalecoderule;
import com.dorritor.base.model.pos.Goods;

import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.time.temporal.ChronoUnit;
import java.util.Collections;
import java.util.List;

import org.junit.Before;
import org.junit.Test;

/**
 * 商品：电子秤条码解析、称重商品成行、印花码商品
 */
public class PosLogicGoodsTest {

	/**
	 * Runs before every test, so each test gets freshly built system parameters and a local cache
	 * that holds them.
	 */
	@Before
	public void init() {
		PosOrderFixture.sysParaInfo();
	}

	/** 标识符(2位)、商品代码、重量(3位小数)、金额(2位小数)、有效期MMdd，末位校验位 */
	private static List<Elecscalecoderule> rule(int identifier, int codeLen, int dateLen) {
		// Positions are 1-based and the fields sit back to back. With codeLen 5 and dateLen 4, the
		// code is at 3..7, the weight at 8..12, the amount at 13..17 and the date at 18..21. The
		// total length of 13 + 5 + 4 = 22 leaves position 22 for the trailing check digit.
		Elecscalecoderule r = new Elecscalecoderule();
		r.setIdentifier(identifier);
		r.setIdentifierPos(1);
		r.setIdentifierLen(2);
		r.setCodePos(3);
		r.setCodeLen(codeLen);
		r.setNumberPos(3 + codeLen);
		r.setNumberLen(5);
		r.setNumDecimalPlace(3);
		r.setAmountPos(8 + codeLen);
		r.setAmountLen(5);
		r.setAmtDecimalPlace(2);
		// With dateLen 0 the date position is 0 and the barcode shrinks to 13 + codeLen
		// characters. The mode-1 case below uses that: 2 + 4 + 5 + 5 + 1 = 17.
		r.setValidDatePos(dateLen > 0 ? 13 + codeLen : 0);
		r.setValidDateLen(dateLen);
		r.setValidIdentifier("1");
		r.setBarCodeLen(13 + codeLen + dateLen);
		return Collections.singletonList(r);
	}

	@Test
	public void scaleBarcodeIsReadIntoWeightAndAmount() {
		// Expiry is judged against the current date, so every date in this test is derived from
		// LocalDate.now() instead of being fixed.
		LocalDate today = LocalDate.now();
		String mmdd = today.format(DateTimeFormatter.ofPattern("MMdd"));
		// The weight field "01250" with 3 decimals reads as 1.250, and the amount field "02512"
		// with 2 decimals reads as 25.12. The date is today's MMdd, so the code is still within
		// its validity.
		DzcGoodsDetail d = PosLogicServiceImpl.analyzeBarcode("28" + "12345" + "01250" + "02512" + mmdd + "7", rule(28, 5, 4), 1, 1, "0");
		// The test expects return code 1 for an accepted scale code and code 2 once its date has
		// passed, as checked just below.
		assertEquals(1, d.getRetCode());
		assertEquals("12345", d.getCode());
		assertEquals(1.25, d.getDzcmsl(), 0.00001);
		assertEquals(25.12, d.getDzcmjg(), 0.001);
		// The expiry comes back in ISO yyyy-MM-dd form, which is the form LocalDate.toString
		// produces.
		assertEquals(today.toString(), d.getExpTime());
		// 过了有效期的秤码
		String yesterday = today.minusDays(1).format(DateTimeFormatter.ofPattern("MMdd"));
		assertEquals(2, PosLogicServiceImpl.analyzeBarcode("28" + "12345" + "01250" + "02512" + yesterday + "7", rule(28, 5, 4), 1, 1, "0").getRetCode());
		// 保质期跨年：今天起到明年1月1日，1月2日已过期；1月1日有效并按明年
		if (today.getDayOfYear() > 2) {
			// Days from today to next 1 January, plus one. For example, on 30 December the gap is
			// 2 days, so the value passed is 3, which makes next 1 January the last accepted day.
			int toNewYear = (int) ChronoUnit.DAYS.between(today, today.plusYears(1).withDayOfYear(1)) + 1;
			// "0102" falls one day past the window and is expected to be refused with code 2.
			// "0101" is accepted and resolved into next year.
			assertEquals(2, PosLogicServiceImpl.analyzeBarcode("28" + "12345" + "01250" + "02512" + "0102" + "7", rule(28, 5, 4), toNewYear, 1, "0").getRetCode());
			d = PosLogicServiceImpl.analyzeBarcode("28" + "12345" + "01250" + "02512" + "0101" + "7", rule(28, 5, 4), toNewYear, 1, "0");
			assertEquals((today.getYear() + 1) + "-01-01/1", d.getExpTime() + "/" + d.getRetCode());
		}
		// 模式1：标识符29且代码4位时前补99再转为商品编码 991234 -> 0000009912342
		d = PosLogicServiceImpl.analyzeBarcode("29" + "1234" + "01250" + "02512" + "7", rule(29, 4, 0), 1, 1, "1");
		assertEquals("0000009912342", d.getCode());

		// 重量码：数量取条码重量，金额 = 1.250 × 20.00
		CacheModel order = PosOrderFixture.order("1");
		// A base line of 30 × 2 = 60, so the order total after the weighed line can be checked.
		PosOrderFixture.add(order, PosOrderFixture.goodsInfo("A", 30, 0.5), 2);
		GoodsInfo scale = PosOrderFixture.goodsInfo("12345", 20, 0.8);
		scale.setEscaleFlag(1);
		scale.setPartsNum(1);
		scale.setEWCCodeNum(1.25);
		// The arguments are the scale flag true, weight 1.25, amount 0, mode "0", the barcode and
		// quantity 1. The price of 20 gives 20 × 1.25 = 25.
		Goods weighed = PosLogicServiceImpl.CalcGoodsAmountBeforeSingle(scale, "", true, 1.25, 0, "0", "28123450125002512", 1);
		assertEquals(1.25, weighed.getQty(), 0.00001);
		assertEquals(25.0, weighed.getSaleValue(), 0.001);
		assertEquals("Y", weighed.getEscaleFlag());
		// Lines built outside PosOrderFixture.add get no flow id, so it is set here to follow line
		// A's id of 1.
		weighed.setFlowId(2);
		order.getGoodsList().add(weighed);
		PosLogicServiceImpl.CalcOrderAmountBeforeOrder(order);
		// 60 + 25 = 85. The quantity is cast to int before the comparison, so only its whole part
		// is checked.
		assertEquals(85.0, order.getOrder().getOughtPay(), 0.001);
		assertEquals(3, (int) order.getOrder().getQty());

		// 抹零(保留到角截断)的差额作为电子秤折扣：19.99 × 1.25 = 24.99 -> 24.9
		GoodsInfo cut = PosOrderFixture.goodsInfo("12345", 19.99, 0.8);
		cut.setEscaleFlag(1);
		cut.setEWCCodeNum(1.25);
		cut.setPrcutMode("2");
		// The raw amount 24.9875 is held as 24.99 before the cut, so the recorded scale discount
		// is 24.99 − 24.9 = 0.09.
		Goods rounded = PosLogicServiceImpl.CalcGoodsAmountBeforeSingle(cut, "", true, 1.25, 0, "0", "28123450125000000", 1);
		assertEquals(0.09, rounded.getDzcDiscountValue(), 0.001);
		assertEquals(24.9, rounded.getSaleAmount(), 0.001);

		// 金额码：数量 = 25.12 / 20.00
		scale.setEWCCodeNum(0);
		scale.setEWCCodeAmount(25.12);
		Goods priced = PosLogicServiceImpl.CalcGoodsAmountBeforeSingle(scale, "", true, 0, 25.12, "0", "28123450000002512", 1);
		assertEquals(1.256, priced.getQty(), 0.00001);
		assertEquals(25.12, priced.getSaleValue(), 0.001);
		// 称重商品不经秤码不能销售
		assertNull(PosLogicServiceImpl.CalcGoodsAmountBeforeSingle(scale, "", false, 0, 0, "0", "12345", 1));
	}

	/**
	 * twoGoodsOrder has two lines, so the stamp line is the third: index 2 and flow id 3. The
	 * unchanged total of 100 and the count of 3 (A 2 + B 1) show that the line adds neither value
	 * nor quantity.
	 */
	@Test
	public void stampCodeAddsAZeroLineOutsideTheCount() {
		CacheModel order = PosOrderFixture.twoGoodsOrder();
		PosLogicServiceImpl.CalcGoodsAmountAfterStampCode(order, "ST01");
		Goods stamp = order.getGoodsList().get(2);
		assertEquals(3, stamp.getFlowId());
		assertEquals("97", stamp.getGoodsType());
		assertEquals(0.0, stamp.getSaleAmount(), 0.001);
		assertEquals(100.0, order.getOrder().getOughtPay(), 0.001);
		assertEquals(3, (int) order.getOrder().getQty());
	}
}
