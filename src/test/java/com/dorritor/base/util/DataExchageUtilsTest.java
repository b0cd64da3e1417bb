/*
 * Converts POS payments to promotion-centre SellPayment rows with Payment.transferSellPayment,
 * then turns one returned row back into a Payment with SellPaymentToPayment, checking how the
 * flags map each way.
 */
package com.dorritor.base.util;

import static org.junit.Assert.assertEquals;

import java.util.Arrays;
import java.util.List;

import org.junit.Test;

import com.dorritor.base.model.pos.Payment;
import com.dorritor.base.model.promotionCentre.SellPayment;

public class DataExchageUtilsTest {

	@Test
	public void payFlagsToThePromotionCentreAndBack() {
		Payment paid = new Payment();
		paid.setFlag("1");
		paid.setPayCode("0101");
		paid.setMoney(100);
		paid.setAmount(100);
		paid.setMerchantDiscountValue(10);
		paid.setPuid(UUIDUtils.buildPuid());
		Payment notCounted = new Payment();
		notCounted.setFlag("3");
		notCounted.setPayCode("0102");
		notCounted.setMoney(5);

		// The 100 paid with a merchant discount of 10 becomes a row of 90 plus a separate flag "2"
		// row. The flag "3" payment is sent as flag "0", and it comes third in the output.
		List<SellPayment> rows = Payment.transferSellPayment(Arrays.asList(paid, notCounted));
		// 付款行、拆出的商户优惠行(支付渠道)、不计入已付的行
		assertEquals("1", rows.get(0).getFlag());
		assertEquals(90, rows.get(0).getMoney(), 0.001);
		assertEquals("2", rows.get(1).getFlag());
		assertEquals("0", rows.get(2).getFlag());

		// 促销中心返回的支付渠道行恢复为计入已付的付款，原标志留在popFlag
		Payment back = Payment.SellPaymentToPayment(rows.get(1), new Payment());
		assertEquals("1", back.getFlag());
		assertEquals("2", back.getPopFlag());
	}
}
