/*
 * Groups all parts of one sale order: an order model, its extension and member models, and lists
 * of detail rows, promotion rows, coupon uses, coupon gains and payments. It can also build such a
 * group from a CacheModel. fromCacheModel first converts the order with Order.toSaleOrder, then
 * passes that same instance through steps that add detail and promotion rows, payment rows, and
 * coupon gain and use rows, each converted with the order's shop code. A list is left as it was
 * when its source has nothing to add.
 */
package com.dorritor.base.model.orderCentre;

import com.dorritor.base.model.CacheModel;
import com.dorritor.base.model.pos.Coupon;
import com.dorritor.base.model.pos.CouponGain;
import com.dorritor.base.model.pos.CouponUse;
import com.dorritor.base.model.pos.Goods;
import com.dorritor.base.model.pos.Order;
import com.dorritor.base.model.pos.Payment;
import com.dorritor.base.model.pos.PopDetail;
import com.dorritor.base.model.pos.SellType;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class SaleOrders implements Serializable {

	private static final long serialVersionUID = 1L;
	private SaleOrdersModel saleOrders;
	private SaleOrdersExtModel saleOrdersExt;
	private SaleOrdersMemberModel saleOrdersMember;
	private List<SaleOrderDetailModel> saleOrderDetail;
	private List<SaleOrderDetailPopModel> saleOrderDetailPop;
	private List<SaleOrderUseCouponModel> saleOrderUseCoupon;
	private List<SaleOrderGainDetailModel> saleOrderGainDetail;
	private List<SaleOrderGainModel> saleOrderGain;
	private List<SaleOrderPayModel> saleOrderPay;
	private List<SaleOrderDetailModel> matchOriginDetail;

	public SaleOrdersModel getSaleOrders() {
		return saleOrders;
	}

	public void setSaleOrders(SaleOrdersModel saleOrders) {
		this.saleOrders = saleOrders;
	}

	public SaleOrdersExtModel getSaleOrdersExt() {
		return saleOrdersExt;
	}

	public void setSaleOrdersExt(SaleOrdersExtModel saleOrdersExt) {
		this.saleOrdersExt = saleOrdersExt;
	}

	public SaleOrdersMemberModel getSaleOrdersMember() {
		return saleOrdersMember;
	}

	public void setSaleOrdersMember(SaleOrdersMemberModel saleOrdersMember) {
		this.saleOrdersMember = saleOrdersMember;
	}

	public List<SaleOrderDetailModel> getSaleOrderDetail() {
		return saleOrderDetail;
	}

	public void setSaleOrderDetail(List<SaleOrderDetailModel> saleOrderDetail) {
		this.saleOrderDetail = saleOrderDetail;
	}

	public List<SaleOrderDetailPopModel> getSaleOrderDetailPop() {
		return saleOrderDetailPop;
	}

	public void setSaleOrderDetailPop(List<SaleOrderDetailPopModel> saleOrderDetailPop) {
		this.saleOrderDetailPop = saleOrderDetailPop;
	}

	public List<SaleOrderUseCouponModel> getSaleOrderUseCoupon() {
		return saleOrderUseCoupon;
	}

	public void setSaleOrderUseCoupon(List<SaleOrderUseCouponModel> saleOrderUseCoupon) {
		this.saleOrderUseCoupon = saleOrderUseCoupon;
	}

	public List<SaleOrderGainDetailModel> getSaleOrderGainDetail() {
		return saleOrderGainDetail;
	}

	public void setSaleOrderGainDetail(List<SaleOrderGainDetailModel> saleOrderGainDetail) {
		this.saleOrderGainDetail = saleOrderGainDetail;
	}

	public List<SaleOrderGainModel> getSaleOrderGain() {
		return saleOrderGain;
	}

	public void setSaleOrderGain(List<SaleOrderGainModel> saleOrderGain) {
		this.saleOrderGain = saleOrderGain;
	}

	public List<SaleOrderPayModel> getSaleOrderPay() {
		return saleOrderPay;
	}

	public void setSaleOrderPay(List<SaleOrderPayModel> saleOrderPay) {
		this.saleOrderPay = saleOrderPay;
	}

	public List<SaleOrderDetailModel> getMatchOriginDetail() {
		return matchOriginDetail;
	}

	public void setMatchOriginDetail(List<SaleOrderDetailModel> matchOriginDetail) {
		this.matchOriginDetail = matchOriginDetail;
	}

	/**
	 * Static accessor that returns the constant serialization id 1L.
	 */
	public static long getSerialversionuid() {
		return serialVersionUID;
	}

	/**
	 * The steps run in a fixed order. The object from toSaleOrder must exist first, because the
	 * detail step reads its sheet type code and its member model. Every later step only adds lists
	 * to that same object.
	 */
	public static SaleOrders fromCacheModel(CacheModel cacheModel) {
		Order order = cacheModel.getOrder();
		// isCold starts true and turns false at the first good whose cold flag is false. With
		// goods [cold, cold] it stays true; with [cold, warm, cold] the loop stops at the second
		// good. An empty goods list also leaves it true.
		boolean isCold = true;
		for (Goods g: cacheModel.getGoodsList()) {
			if (!g.getColdGood()) {
				isCold = false;
				break;
			}
		}
		// The order flag is only switched on here, never cleared, so a value that is already true
		// on the order survives a mix of goods.
		if (isCold) {
			order.setColdStorage(true);
		}
		SaleOrders saleOrder = Order.toSaleOrder(order);
		saleOrder = gainSaleOrderDetailAndSaleOrderDetailPop(saleOrder, cacheModel.getGoodsList(), order.getShopCode());
		saleOrder.setSaleOrderPay(Payment.transferSaleOrderPayModel(cacheModel.getPayments(), order.getShopCode()));
		saleOrder = gainSaleOrderGainDetailAndSaleOrderUseCoupon(saleOrder, cacheModel.getGoodsList(), order.getShopCode());
		// The order gain list is replaced only when the order has coupon details; otherwise it
		// keeps whatever toSaleOrder produced. Its rows come from the order's coupons, not from
		// the per-good gains gathered in the step above.
		if(null != order.getCouponDetails() && order.getCouponDetails().size() > 0) {
		    saleOrder.setSaleOrderGain(Coupon.transferSaleOrderGainModel(order.getCouponDetails()));
		}
		return saleOrder;
	}

	/**
	 * Each good yields one detail row plus its promotion rows, both tagged with the shop code. For
	 * 3 goods with 2, 0 and 1 promotion rows, the order gets 3 details and 3 promotions. A null or
	 * empty goods list returns the order unchanged.
	 */
	private static SaleOrders gainSaleOrderDetailAndSaleOrderDetailPop(SaleOrders saleOrder, List<Goods> goodsList, String shopCode) {
		List<SaleOrderDetailModel> details = new ArrayList<>();
		List<SaleOrderDetailPopModel> pops = new ArrayList<>();
		boolean hasDuplFlag = false;
		if (null != goodsList && goodsList.size() != 0) {
			for (Goods g : goodsList) {
				SaleOrderDetailModel d = Goods.transferSaleOrderDetailModel(g);
				d.setShopCode(shopCode);
				//如果是退货单，商品明细需要保存原商品的 FlowId
				if (SellType.ISBACK(saleOrder.getSaleOrders().getSheetTypeCode())) {
					d.setOldRowNo(g.getOriginalFlowId());
				}
				details.add(d);
				List<SaleOrderDetailPopModel> dPops = PopDetail.transferSaleOrderDetailPopModel(g, g.getPopDetailsInfo(),
						shopCode);
				// A null or empty promotion result adds nothing for that good.
				if (null != dPops && dPops.size() > 0) {
					pops.addAll(dPops);
				}
			}
			if (details.size() > 0) {
				saleOrder.setSaleOrderDetail(details);
			}
			if (pops.size() > 0) {
				saleOrder.setSaleOrderDetailPop(pops);
			}
			// This is written only when goods exist. Nothing changes hasDuplFlag after its
			// declaration, so the member flag is set to false.
			saleOrder.getSaleOrdersMember().setHasDuplFlag(hasDuplFlag);
			
		}
		return saleOrder;
	}

	/**
	 * Gathers the coupon gains and uses of all goods, in goods order, into two lists and converts
	 * each list in a single call. A list with nothing gathered leaves the order's existing value
	 * in place.
	 */
	private static SaleOrders gainSaleOrderGainDetailAndSaleOrderUseCoupon(SaleOrders saleOrder, List<Goods> goodsList, String shopCode) {
		if (null != goodsList && goodsList.size() != 0) {
			List<CouponGain> couponGains = new ArrayList<>();
			List<CouponUse> couponUses = new ArrayList<>();
			for (Goods g : goodsList) {
				if (null != g.getCouponGains() && g.getCouponGains().size() > 0) {
					couponGains.addAll(g.getCouponGains());
				}
				if (null != g.getCouponUses() && g.getCouponUses().size() > 0) {
					couponUses.addAll(g.getCouponUses());
				}
			}
			if (couponGains.size() > 0) {
				saleOrder.setSaleOrderGainDetail(CouponGain.transferSaleOrderGainModel(couponGains, shopCode));
			}
			if (couponUses.size() > 0) {
				saleOrder.setSaleOrderUseCoupon(CouponUse.transferSaleOrderUseCouponModel(couponUses, shopCode));
			}
		}
		
		return saleOrder;
	}
}
