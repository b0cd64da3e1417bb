package com.dorritor.base.model.promotionCentre;

import static org.junit.Assert.assertEquals;

import java.util.ArrayList;
import java.util.Arrays;

import org.junit.Test;

public class SellPaymentTest {

	@Test
	public void cloneKeepsItsOwnValuesAndMutexList() {
		SellPayment p = new SellPayment();
		p.setAmount(10);
		p.setCouponMutex(new ArrayList<String>(Arrays.asList("A01")));

		SellPayment c = (SellPayment) p.clone();
		c.setAmount(3);
		c.getCouponMutex().add("B02");
		p.getCouponMutex().add("C03");

		assertEquals(10, p.getAmount(), 0);
		assertEquals(Arrays.asList("A01", "C03"), p.getCouponMutex());
		assertEquals(3, c.getAmount(), 0);
		assertEquals(Arrays.asList("A01", "B02"), c.getCouponMutex());
	}
}
