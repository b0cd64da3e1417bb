/*
 * Builds goods that carry promotion details and checks how PrintInfo.convertPrintInfo merges them
 * for the receipt. Promotion-group details with the same policy id are summed, while point-group,
 * zero-amount and popMode 1 details are left out.
 */
package com.dorritor.base.model.pos;

import static org.junit.Assert.assertEquals;

import java.util.List;

import org.junit.Test;

public class PopDetailTest {

	/**
	 * Every detail shares mode 0, type P1 and the description, so only the group, policy id and
	 * amount differ.
	 */
	private static PopDetail pop(String group, long policyId, double amount) {
		PopDetail p = new PopDetail();
		p.setPopMode("0");
		p.setPopPolicyGroup(group);
		p.setPopPolicyId(policyId);
		p.setPopPolicyType("P1");
		p.setPopDescribe("[满减]");
		p.setDiscountAmount(amount);
		return p;
	}

	private static Goods goods(PopDetail... pops) {
		Goods g = new Goods();
		for (PopDetail p : pops) {
			g.getPopDetailsInfo().add(p);
		}
		return g;
	}

	@Test
	public void receiptMergesDiscountsOnClonesAndLeavesPointAndZeroDetailsOut() {
		PopDetail first = pop(YPopStatusType.pop_policy_group_promotion, 7, 2);
		PopDetail second = pop(YPopStatusType.pop_policy_group_promotion, 7, 3);
		PopDetail point = pop(YPopStatusType.pop_policy_group_point, 8, 9);
		PopDetail zero = pop(YPopStatusType.pop_policy_group_discount, 9, 0);
		PopDetail notApplied = pop(YPopStatusType.pop_policy_group_discount, 10, 4);
		notApplied.setPopMode("1");

		PrintInfo info = PrintInfo.convertPrintInfo(java.util.Arrays.asList(goods(first, point), goods(second, zero, notApplied)), null, null, null);

		List<PopDetail> merged = info.getMergedPopDetails();
		assertEquals(1, merged.size());
		assertEquals(5, merged.get(0).getDiscountAmount(), 0.001);
		// The original details keep 2 and 3, so the sum of 5 was built on copies.
		assertEquals(2, first.getDiscountAmount(), 0.001);
		assertEquals(3, second.getDiscountAmount(), 0.001);
	}
}
