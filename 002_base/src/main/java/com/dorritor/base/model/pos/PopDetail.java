/*
 * Extends the promotion centre's SellPopDetail with two print fields and converts promotion
 * details between three forms. It builds a PopDetail from a SellPopDetail, builds a SellPopDetail
 * back from a PopDetail with the order's terminal numbers and the goods row filled in, and builds
 * order-centre SaleOrderDetailPopModel rows from a goods line. The private copy method carries the
 * shared fields in both SellPopDetail directions. isMatch and popPrint are not copied, so a
 * converted detail starts with isMatch false and popPrint null.
 */
package com.dorritor.base.model.pos;

import com.calnotor.commonkit.ManipulatePrecision;
import com.dorritor.base.model.orderCentre.SaleOrderDetailPopModel;
import com.dorritor.base.model.promotionCentre.SellPopDetail;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

/**
 * 商品促销明细。与营销中心的销售单促销明细 SellPopDetail 是同一条促销明细，字段沿用 SellPopDetail，
 * 这里只加POS端打印合并用的标记。
 */
public class PopDetail extends SellPopDetail implements Cloneable {

	private static final long serialVersionUID = 1L;

	// 打印排序时是否已按打印顺序取出
	private boolean isMatch;

	// 是否打印 0：不打印
	private String popPrint;

	/**
	 * Named getIsMatch rather than isMatch, so JavaBeans-based tools see the property as isMatch,
	 * not match.
	 */
	public boolean getIsMatch() {
		return isMatch;
	}

	public void setIsMatch(boolean isMatch) {
		this.isMatch = isMatch;
	}

	public String getPopPrint() {
		return popPrint;
	}

	public void setPopPrint(String popPrint) {
		this.popPrint = popPrint;
	}

	/**
	 * 是否参与小票上的优惠合并：只有已生效（促销模式0）、有折让金额的优惠明细参与，
	 * 积分类（积分、积分基数、积分使用）明细不是优惠金额，不参与
	 */
	public boolean isNeedMerge(PopDetail pop) {
		// Checks the argument, not this instance. It returns false for null, for a missing policy
		// group and for any popMode other than the text "0"; a null popMode also returns false,
		// because the comparison is "0".equals.
		if (null == pop || null == pop.getPopPolicyGroup() || !"0".equals(pop.getPopMode())) {
			return false;
		}
		if (YPopStatusType.pop_policy_group_point.equals(pop.getPopPolicyGroup())
				|| YPopStatusType.pop_policy_group_pointbase.equals(pop.getPopPolicyGroup())
				|| YPopStatusType.pop_policy_group_pointuse.equals(pop.getPopPolicyGroup())) {
			return false;
		}
		// Any nonzero result from the two-decimal comparison merges the detail, negative discounts
		// included, because the test is != 0 rather than > 0.
		return ManipulatePrecision.doubleCompare(pop.getDiscountAmount(), 0, 2) != 0;
	}

	/**
	 * 营销中心返回的促销明细转为商品促销明细
	 */
	public static PopDetail transferPopDetail2(SellPopDetail sellPopDetail) {
		// The new detail receives only the fields that copy carries, and a null argument throws
		// NullPointerException at the first getter inside copy.
		PopDetail pop = new PopDetail();
		copy(sellPopDetail, pop);
		return pop;
	}

	/**
	 * 商品促销明细转为送营销中心计算的促销明细，收银机号、小票号取订单，行号取商品行号
	 */
	public static SellPopDetail transferSellPopDetail(PopDetail pop, Order order, Goods goods) {
		// copy has already set terminalNo, terminalSno and rowNo from pop; the three setters below
		// must run after it, or the values from pop would be kept instead of the order's and the
		// goods line's.
		SellPopDetail sellPopDetail = new SellPopDetail();
		copy(pop, sellPopDetail);
		sellPopDetail.setTerminalNo(order.getTerminalNo());
		sellPopDetail.setTerminalSno(order.getTerminalSno());
		sellPopDetail.setRowNo(goods.getFlowId());
		return sellPopDetail;
	}

	/**
	 * 商品促销明细转为订单中心的商品促销明细，行号取商品行号
	 */
	public static List<SaleOrderDetailPopModel> transferSaleOrderDetailPopModel(Goods goods, List<PopDetail> pops, String shopCode) {
		// A null pops gives an empty, modifiable list rather than null.
		List<SaleOrderDetailPopModel> models = new ArrayList<SaleOrderDetailPopModel>();
		if (null == pops) {
			return models;
		}
		for (PopDetail p : pops) {
			SaleOrderDetailPopModel m = new SaleOrderDetailPopModel();
			m.setShopCode(shopCode);
			// Row number and pop tag come from the goods line, not from the detail, so every model
			// built for one goods line shares them.
			m.setRowNo(goods.getFlowId());
			m.setPopTag(goods.getPopFlag());
			m.setPopMode(p.getPopMode());
			m.setPopSeqno(p.getPopSeqNo());
			m.setPopEventId(p.getPopEventId());
			m.setPopEventType(p.getPopEventType());
			m.setPopEventLevel((int) p.getPopEventLevel());
			m.setPopEventBillId(p.getPopEventBillId());
			m.setPopEventBillType(p.getPopEventBillType());
			m.setPopPolicyId(p.getPopPolicyId());
			m.setPopPolicyType(p.getPopPolicyType());
			m.setPopPolicyGroup(p.getPopPolicyGroup());
			m.setPopPolicySymbol(p.getPopPolicySymbol());
			m.setPopDescribe(p.getPopDescribe());
			m.setPopSelect(p.getPopSelect());
			// BigDecimal.valueOf builds each amount from the getter's value; for a double it goes
			// through Double.toString, so 0.1 stays 0.1 instead of its long binary expansion.
			m.setDiscountAmount(BigDecimal.valueOf(p.getDiscountAmount()));
			m.setDiscountShare(p.getDiscountShare());
			m.setFreightMode(p.getFreightMode());
			m.setFreightAmount(BigDecimal.valueOf(p.getFreightAmount()));
			m.setPopEventScd(p.getPopEventScd());
			m.setGiftAllotAmount(BigDecimal.valueOf(p.getGiftallotAmount()));
			m.setPopCouponExclude(p.getPopCouponExclude());
			m.setPopPolicyMemo(p.getPopPolicyMemo());
			m.setPopQty(p.getPopQty());
			m.setPoprowNo(p.getPoprowNo());
			models.add(m);
		}
		return models;
	}

	/**
	 * Writes field by field into an existing target; any SellPopDetail field not listed here keeps
	 * the target's current value, which for a new object is its default.
	 */
	private static void copy(SellPopDetail from, SellPopDetail to) {
		to.setPopFlag(from.getPopFlag());
		to.setDiscountRate(from.getDiscountRate());
		to.setPrcMode(from.getPrcMode());
		to.setPopEventType(from.getPopEventType());
		to.setGoodsRow(from.getGoodsRow());
		to.setStaDate(from.getStaDate());
		to.setEndDate(from.getEndDate());
		to.setPopMode(from.getPopMode());
		to.setPopSeqNo(from.getPopSeqNo());
		to.setPopEventBillId(from.getPopEventBillId());
		to.setPopEventId(from.getPopEventId());
		to.setPopEventLevel(from.getPopEventLevel());
		to.setPopPolicyId(from.getPopPolicyId());
		to.setPopPolicyType(from.getPopPolicyType());
		to.setPopPolicyGroup(from.getPopPolicyGroup());
		to.setPopPolicySymbol(from.getPopPolicySymbol());
		to.setPopDescribe(from.getPopDescribe());
		to.setPopSelect(from.getPopSelect());
		to.setPopCouponExclude(from.getPopCouponExclude());
		to.setDiscountAmount(from.getDiscountAmount());
		to.setDiscountShare(from.getDiscountShare());
		to.setFreightMode(from.getFreightMode());
		to.setFreightAmount(from.getFreightAmount());
		to.setPopEventScd(from.getPopEventScd());
		to.setPopEventScdName(from.getPopEventScdName());
		to.setPopPolicyMemo(from.getPopPolicyMemo());
		to.setGiftallotAmount(from.getGiftallotAmount());
		to.setPopMemo(from.getPopMemo());
		to.setPopEventBillType(from.getPopEventBillType());
		to.setPopQty(from.getPopQty());
		to.setTerminalNo(from.getTerminalNo());
		to.setTerminalSno(from.getTerminalSno());
		to.setRowNo(from.getRowNo());
		to.setPoprowNo(from.getPoprowNo());
		to.setPopPolicyTag(from.getPopPolicyTag());
		to.setPopGrp(from.getPopGrp());
		to.setPopGrpShare(from.getPopGrpShare());
	}

	/**
	 * Shallow copy through Object.clone, so object fields are shared with the original; the class
	 * is Cloneable, so the checked exception is only rethrown unchecked.
	 */
	@Override
	public Object clone() {
		try {
			return super.clone();
		} catch (CloneNotSupportedException e) {
			throw new IllegalStateException(e);
		}
	}
}
