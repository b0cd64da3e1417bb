/*
 * Builds the cashier context that the PosLogicServiceImpl tests run in. sysParaInfo turns four
 * parameter rows into a SysParaInfo through InitBsApi and saves both in the "local" cache under
 * SHOP and TERMINAL. order builds a sale or return CacheModel with one cash pay mode, a register
 * group whose source item is "ALL", and a single OperUser serving as both cashier and granter.
 * goodsInfo describes goods, and add turns them into lines, numbering each by the list size and
 * recomputing totals after every line. twoGoodsOrder, which totals 100, is the starting order of
 * most tests.
 */
package com.dorritor.base.poslogic;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.calnotor.business.service.impl.InitBsApi;
import com.dorritor.base.model.CacheModel;
import com.dorritor.base.model.mainDataCentre.GoodsInfo;
import com.dorritor.base.model.pos.ConsumersData;
import com.dorritor.base.model.pos.Goods;
import com.dorritor.base.model.pos.OperUser;
import com.dorritor.base.model.pos.Order;
import com.dorritor.base.model.pos.PayMode;
import com.dorritor.base.model.pos.Payment;
import com.dorritor.base.model.pos.SysParaInfo;
import com.dorritor.base.model.pos.Syspara;
import com.dorritor.base.model.posManager.SyjGroupDef;
import com.dorritor.base.util.CaCheUtil;
import com.dorritor.base.util.ModeDetailsUtils;

import java.util.Arrays;
import java.util.List;

/**
 * 按 InitBsApi.getFlowNo 的方式建立收银机当前单据：订单、本币支付方式、收银机组、收银员(兼授权人)；
 * 系统参数经 InitBsApi.initSysParaInfo 生成，并像初始化那样存入本地缓存
 */
public class PosOrderFixture {

	/**
	 * The same shop and terminal codes key the saved mode details and are set on each order.
	 */
	static final String SHOP = "S01";
	static final String TERMINAL = "P01";

	/** 基本付款方式0101，最大找零100，折扣调整模式0，授权范围按柜组(品类) */
	static SysParaInfo sysParaInfo() {
		List<Syspara> list = Arrays.asList(para("BBFS", "0101"), para("4J", "100"), para("ZKMS", "0"), para("SQMS", "3"));
		SysParaInfo sysParaInfo = new InitBsApi().initSysParaInfo(list);
		CaCheUtil.buildLocalCahe("local");
		JSONObject result = new JSONObject();
		// The rows and the built SysParaInfo are turned into JSON structures under "syspara" and
		// "sysparainfo" before they are saved.
		result.put("syspara", JSONArray.toJSON(list));
		result.put("sysparainfo", JSONArray.toJSON(sysParaInfo));
		ModeDetailsUtils.saveModeDetails("local", SHOP, TERMINAL, result);
		return sysParaInfo;
	}

	private static Syspara para(String code, String value) {
		Syspara s = new Syspara();
		s.setCode(code);
		s.setParavalue(value);
		return s;
	}

	/** 订单类型 1 销售、4 退货 */
	static CacheModel order(String orderType) {
		Order order = new Order();
		order.setOrderType(orderType);
		order.setConsumersData(new ConsumersData());
		// The order and its CacheModel carry the same flow number "F0001".
		order.setFlowNo("F0001");
		order.setTerminalOperator("0001");
		order.setTerminalNo(TERMINAL);
		order.setShopCode(SHOP);
		order.setTerminalSno("1001");
		order.setPrecisionMode("0");
		order.setDeleteNum(0);
		order.setStallCode("");
		CacheModel cacheModel = new CacheModel();
		cacheModel.setFlowNo("F0001");
		cacheModel.setErrCode("");
		cacheModel.setMaxSalePayCount(1);
		cacheModel.setOrder(order);
		PayMode payMode = new PayMode();
		payMode.setPayCode("0101");
		payMode.setPayName("现金");
		payMode.setRoundType("0");
		payMode.setRoundPrecision("0.01");
		payMode.setRate(1);
		cacheModel.setPayMode(payMode);
		SyjGroupDef syjGroup = new SyjGroupDef();
		syjGroup.setSourceitem("ALL");
		cacheModel.setSyjgroup(syjGroup);
		// 收银员：单品、整单最大折扣30%，可改价，改价范围原价0.5~1.5倍
		OperUser cashier = new OperUser();
		cashier.setGh("0001");
		cashier.setCardno("0001");
		cashier.setGrantgz("ALL");
		cashier.setPrivdpzkl(30);
		cashier.setPrivzpzkl(30);
		cashier.setPrivgj("Y");
		cashier.setAdjustLow(0.5);
		cashier.setAdjustUpper(1.5);
		cacheModel.setCurSyyInfo(cashier);
		cacheModel.setCurYyyInfo(new OperUser());
		cacheModel.setCurGrant(cashier);
		// The order's staff number is copied from the cashier, so the two agree.
		order.setGh(cashier.getGh());
		cacheModel.setEleCodeMode("0");
		cacheModel.setPopMode(1);
		order.setLogisticsMode(7);
		return cacheModel;
	}

	/** 普通商品，品类01，最低折扣 minDiscount(0.5 即最多打五折) */
	static GoodsInfo goodsInfo(String code, double price, double minDiscount) {
		GoodsInfo g = new GoodsInfo();
		g.setGoodsCode(code);
		g.setBarNo(code);
		g.setGoodsName("G" + code);
		g.setGoodsType("1");
		g.setCategoryCode("01");
		g.setOrgCode(SHOP);
		g.setSalePrice(price);
		g.setMinDiscount(minDiscount);
		g.setPrcutMode("0");
		return g;
	}

	/** 商品经 CalcGoodsAmountBeforeSingle 成为销售行，加入单据并重算 */
	static Goods add(CacheModel cacheModel, GoodsInfo goodsInfo, double qty) {
		// A plain line, with the scale flag false, weight and amount 0, mode "0", the goods' own
		// barcode, and the given quantity.
		Goods goods = PosLogicServiceImpl.CalcGoodsAmountBeforeSingle(goodsInfo, "", false, 0, 0, "0", goodsInfo.getBarNo(), qty);
		// Flow ids run 1, 2, 3, … in the order lines are added, as long as lines are only
		// appended. The id is set before the line joins the list and the totals are recomputed.
		goods.setFlowId(cacheModel.getGoodsList().size() + 1);
		cacheModel.getGoodsList().add(goods);
		PosLogicServiceImpl.CalcOrderAmountBeforeOrder(cacheModel);
		return goods;
	}

	/** 销售单：A 30元×2、B 40元×1，合计100 */
	static CacheModel twoGoodsOrder() {
		CacheModel cacheModel = order("1");
		add(cacheModel, goodsInfo("A", 30, 0.5), 2);
		add(cacheModel, goodsInfo("B", 40, 0.5), 1);
		return cacheModel;
	}

	/** 现金付款行，允许找零 */
	static Payment cash(double amount, int rowno) {
		Payment p = new Payment();
		p.setPayCode("0101");
		p.setPayName("现金");
		p.setFlag("1");
		p.setAmount(amount);
		p.setRate(1);
		p.setPrcutMode("0");
		p.setPrecision("0.01");
		p.setIsAllowCharge("Y");
		p.setRowno(rowno);
		return p;
	}

}
