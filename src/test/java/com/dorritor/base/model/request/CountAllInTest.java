/*
 * Checks that gainLimitedPayCodes merges the request's pay codes into the cached list in place,
 * skipping codes that are already there.
 */
package com.dorritor.base.model.request;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import com.dorritor.base.model.CacheModel;

import java.util.ArrayList;
import java.util.Arrays;

import org.junit.Test;

public class CountAllInTest {

	@Test
	public void limitedPayCodesAreMergedIntoTheCachedListWithoutRepeats() {
		CacheModel cacheModel = new CacheModel();
		cacheModel.getLimitedPayCodes().add("0101");
		CountAllIn in = new CountAllIn();
		in.setLimitedPayCodes(Arrays.asList("0101", "0202", "0303"));

		// The returned list is the cache's own list, not a copy.
		assertSame(cacheModel.getLimitedPayCodes(), CountAllIn.gainLimitedPayCodes(cacheModel, in));
		assertEquals(Arrays.asList("0101", "0202", "0303"), cacheModel.getLimitedPayCodes());

		// 入参没有限制码时原样返回；缓存中没有列表时另建一个
		in.setLimitedPayCodes(null);
		assertEquals(Arrays.asList("0101", "0202", "0303"), CountAllIn.gainLimitedPayCodes(cacheModel, in));
		cacheModel.setLimitedPayCodes(null);
		in.setLimitedPayCodes(new ArrayList<String>(Arrays.asList("0404", "0404")));
		// 0404 given twice is stored once, so repeats within the request are dropped as well.
		assertEquals(Arrays.asList("0404"), CountAllIn.gainLimitedPayCodes(cacheModel, in));
	}
}
