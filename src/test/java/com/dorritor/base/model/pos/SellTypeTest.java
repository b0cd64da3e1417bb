/*
 * Checks how SellType classifies order type codes: 1, 3 and 5 are sales, 2, 4 and 6 are returns,
 * and null or unknown codes are neither.
 */
package com.dorritor.base.model.pos;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class SellTypeTest {

	@Test
	public void orderTypesSplitIntoSaleAndBack() {
		// 零售销售、红冲零售退货、尾款支付为销售方向
		assertTrue(SellType.ISSALE("1") && SellType.ISSALE("3") && SellType.ISSALE("5"));
		assertFalse(SellType.ISBACK("1") || SellType.ISBACK("3") || SellType.ISBACK("5"));
		// 零售退货、红冲零售、尾款取消为退货方向
		assertTrue(SellType.ISBACK("4") && SellType.ISBACK("2") && SellType.ISBACK("6"));
		assertFalse(SellType.ISSALE("4") || SellType.ISSALE("2") || SellType.ISSALE("6"));
		assertFalse(SellType.ISSALE(null) || SellType.ISBACK(null) || SellType.ISBACK("groupBuying"));
	}

	@Test
	public void onlyRetailSaleAndReturnCalculatePromotions() {
		// Promotions are skipped for 2, 3, 5 and 6 but not for 1, 4 or null.
		assertFalse(SellType.NOPOP("1") || SellType.NOPOP("4") || SellType.NOPOP(null));
		assertTrue(SellType.NOPOP("2") && SellType.NOPOP("3") && SellType.NOPOP("5") && SellType.NOPOP("6"));
		// ISEXERCISE is false for 1 and 4.
		assertFalse(SellType.ISEXERCISE("1") || SellType.ISEXERCISE("4"));
	}
}
