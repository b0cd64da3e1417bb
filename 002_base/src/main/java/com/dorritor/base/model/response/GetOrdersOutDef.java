/*
 * Serializable reply of an order query: a list of order summaries plus a total count. Each
 * GetOrderInfo carries shop, terminal, cashier, receipt number, order type, channel and money
 * totals. All fields are plain stored values with getters and setters, and nothing is computed or
 * checked. totalResults is not derived from the list, so it can differ from orders.size().
 */
package com.dorritor.base.model.response;

import java.io.Serializable;
import java.util.List;

/**
 * 订单查询返回：一页订单及总条数
 */
public class GetOrdersOutDef implements Serializable {

	private static final long serialVersionUID = 1L;
	// 订单列表
	private List<GetOrderInfo> orders;
	// 总条数
	private int totalResults;

	public List<GetOrderInfo> getOrders() {
		return orders;
	}

	public void setOrders(List<GetOrderInfo> orders) {
		this.orders = orders;
	}

	/**
	 * Returns the count as set; it is 0 when never set, which looks the same as a real count of
	 * zero.
	 */
	public int getTotalResults() {
		return totalResults;
	}

	public void setTotalResults(int totalResults) {
		this.totalResults = totalResults;
	}

	/**
	 * 订单查询返回的一条订单
	 */
	public static class GetOrderInfo implements Serializable {

		/**
		 * GetOrderInfo is a static nested class, so it can be created and serialized without an
		 * enclosing GetOrdersOutDef; it keeps its own serialVersionUID of 1.
		 */
		private static final long serialVersionUID = 1L;
		// 收银机号
		private String terminalNo;
		// 商家代码
		private String erpCode;
		// 门店编码
		private String shopCode;
		// 门店名称
		private String shopName;
		// 销售时间
		private String saleDate;
		// 收银员
		private String terminalOperator;
		// 小票号
		private String terminalSno;
		// 订单类型
		private String orderType;
		// 渠道
		private String channel;
		// 应收金额
		private double oughtPay;
		// 实收金额
		private double existPay;
		// 溢余金额
		private double overageValue;
		// 数量
		private double qty;
		// 总折扣
		private double totalDiscountValue;
		// 会员卡号
		private String consumersCard;

		public String getTerminalNo() {
			return terminalNo;
		}

		public void setTerminalNo(String terminalNo) {
			this.terminalNo = terminalNo;
		}

		public String getErpCode() {
			return erpCode;
		}

		public void setErpCode(String erpCode) {
			this.erpCode = erpCode;
		}

		public String getShopCode() {
			return shopCode;
		}

		public void setShopCode(String shopCode) {
			this.shopCode = shopCode;
		}

		public String getShopName() {
			return shopName;
		}

		public void setShopName(String shopName) {
			this.shopName = shopName;
		}

		/**
		 * The sale date is kept as a string in whatever format the sender supplied;
		 * DateUtils.parseDate accepts yyyy-MM-dd HH:mm:ss or yyyy-MM-dd when a Timestamp is
		 * needed.
		 */
		public String getSaleDate() {
			return saleDate;
		}

		public void setSaleDate(String saleDate) {
			this.saleDate = saleDate;
		}

		public String getTerminalOperator() {
			return terminalOperator;
		}

		public void setTerminalOperator(String terminalOperator) {
			this.terminalOperator = terminalOperator;
		}

		public String getTerminalSno() {
			return terminalSno;
		}

		public void setTerminalSno(String terminalSno) {
			this.terminalSno = terminalSno;
		}

		public String getOrderType() {
			return orderType;
		}

		public void setOrderType(String orderType) {
			this.orderType = orderType;
		}

		/**
		 * Channel is a string here, while SkuSearchIn holds its channel as an int.
		 */
		public String getChannel() {
			return channel;
		}

		public void setChannel(String channel) {
			this.channel = channel;
		}

		/**
		 * The money totals are doubles, so adding them up can show binary rounding, for example
		 * 0.1 + 0.2 gives 0.30000000000000004.
		 */
		public double getOughtPay() {
			return oughtPay;
		}

		public void setOughtPay(double oughtPay) {
			this.oughtPay = oughtPay;
		}

		public double getExistPay() {
			return existPay;
		}

		public void setExistPay(double existPay) {
			this.existPay = existPay;
		}

		public double getOverageValue() {
			return overageValue;
		}

		public void setOverageValue(double overageValue) {
			this.overageValue = overageValue;
		}

		public double getQty() {
			return qty;
		}

		public void setQty(double qty) {
			this.qty = qty;
		}

		public double getTotalDiscountValue() {
			return totalDiscountValue;
		}

		public void setTotalDiscountValue(double totalDiscountValue) {
			this.totalDiscountValue = totalDiscountValue;
		}

		public String getConsumersCard() {
			return consumersCard;
		}

		public void setConsumersCard(String consumersCard) {
			this.consumersCard = consumersCard;
		}
	}
}
