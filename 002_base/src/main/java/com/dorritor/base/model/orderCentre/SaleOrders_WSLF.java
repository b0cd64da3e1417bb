/*
 * Bundles one order's header, extension and member objects with its lists of detail lines,
 * promotion lines, coupon use, coupon gains with their details, and payments. This lets them be
 * serialized and passed around as one unit. Every member is null until its setter is called.
 */
package com.dorritor.base.model.orderCentre;

import java.io.Serializable;
import java.util.List;

/**
 * 订单中心订单及其明细(由SaleOrders按属性转换而来)。没有明细的列表保持null。
 */
public class SaleOrders_WSLF implements Serializable {

	/**
	 * Fixed UID, so serialized instances stay readable when members are added.
	 */
	private static final long serialVersionUID = 1L;

	/** 单据抬头 */
	private OrdersModel4Pos orders;
	/** 单据扩展字段 */
	private OrdersExtModel ordersExt;
	/** 单据会员信息 */
	private OrdersMemberModel ordersMember;
	/** 单据明细 */
	private List<OrdersDetailModel> ordersDetail;
	/** 活动明细 */
	private List<OrdersDetailPopModel> ordersDetailPop;
	/** 优惠券使用明细 */
	private List<OrdersUseCouponModel> ordersUseCoupon;
	/** 优惠券赠送信息 */
	private List<OrdersGainModel> ordersGain;
	/** 优惠券赠送明细 */
	private List<OrdersGainDetailModel> ordersGainDetail;
	/** 支付明细 */
	private List<OrdersPayModel> ordersPay;

	/**
	 * Returns the header, which is null until setOrders is called.
	 */
	public OrdersModel4Pos getOrders() {
		return orders;
	}

	public void setOrders(OrdersModel4Pos orders) {
		this.orders = orders;
	}

	public OrdersExtModel getOrdersExt() {
		return ordersExt;
	}

	public void setOrdersExt(OrdersExtModel ordersExt) {
		this.ordersExt = ordersExt;
	}

	public OrdersMemberModel getOrdersMember() {
		return ordersMember;
	}

	public void setOrdersMember(OrdersMemberModel ordersMember) {
		this.ordersMember = ordersMember;
	}

	/**
	 * List getters return the stored list itself rather than a copy, and setters keep the caller's
	 * reference. Adding to a list obtained here therefore changes this object. An unset list reads
	 * as null rather than empty, so check for null before iterating.
	 */
	public List<OrdersDetailModel> getOrdersDetail() {
		return ordersDetail;
	}

	public void setOrdersDetail(List<OrdersDetailModel> ordersDetail) {
		this.ordersDetail = ordersDetail;
	}

	public List<OrdersDetailPopModel> getOrdersDetailPop() {
		return ordersDetailPop;
	}

	public void setOrdersDetailPop(List<OrdersDetailPopModel> ordersDetailPop) {
		this.ordersDetailPop = ordersDetailPop;
	}

	public List<OrdersUseCouponModel> getOrdersUseCoupon() {
		return ordersUseCoupon;
	}

	public void setOrdersUseCoupon(List<OrdersUseCouponModel> ordersUseCoupon) {
		this.ordersUseCoupon = ordersUseCoupon;
	}

	public List<OrdersGainModel> getOrdersGain() {
		return ordersGain;
	}

	public void setOrdersGain(List<OrdersGainModel> ordersGain) {
		this.ordersGain = ordersGain;
	}

	public List<OrdersGainDetailModel> getOrdersGainDetail() {
		return ordersGainDetail;
	}

	public void setOrdersGainDetail(List<OrdersGainDetailModel> ordersGainDetail) {
		this.ordersGainDetail = ordersGainDetail;
	}

	public List<OrdersPayModel> getOrdersPay() {
		return ordersPay;
	}

	public void setOrdersPay(List<OrdersPayModel> ordersPay) {
		this.ordersPay = ordersPay;
	}
}
