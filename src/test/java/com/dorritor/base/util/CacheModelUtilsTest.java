/*
 * Checks that CacheModelUtils can save, read, update, re-save and delete orders, and save, read
 * and delete barcode lists, in both cache modes. The mode is chosen by the first argument, "local"
 * or "redis". It also stores mode details through ModeDetailsUtils in both modes. Both caches are
 * built once for the whole class, and the redis mode needs a reachable server.
 */
package com.dorritor.base.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.Arrays;

import org.junit.BeforeClass;
import org.junit.Test;

import com.alibaba.fastjson.JSONObject;
import com.calnotor.vo.ModeDetailsVo;
import com.dorritor.base.model.CacheModel;
import com.dorritor.base.model.pos.BarcodeCacheModel;
import com.dorritor.base.model.pos.Goods;
import com.dorritor.base.model.pos.GoodsBarcode;
import com.dorritor.base.model.pos.Order;
import com.dorritor.base.model.pos.Payment;

/**
 * 订单缓存：本地(Guava)与Redis(127.0.0.1:6973，由 .ci/run 启动)两种模式
 */
public class CacheModelUtilsTest {

	private static final String REDIS = "redis";

	@BeforeClass
	public static void buildCaches() {
		CaCheUtil.buildLocalCahe("local");
		CaCheUtil.buildLocalCahe(REDIS);
	}

	/**
	 * Builds an order of 2 × 12.5 = 25 paid in full. calcResult starts at −1 so the read-back
	 * check can show that this field comes back as 0, not as saved.
	 */
	private static CacheModel order(String flowNo) {
		CacheModel cacheModel = new CacheModel();
		cacheModel.setFlowNo(flowNo);
		Order order = new Order();
		order.setFlowNo(flowNo);
		order.setShopCode("0101");
		order.setTerminalNo("001");
		order.setOrderType("1");
		cacheModel.setOrder(order);
		Goods goods = new Goods();
		goods.setGuid(UUIDUtils.buildGuid());
		goods.setGoodsCode("6901234567892");
		goods.setQty(2);
		goods.setSalePrice(12.5);
		cacheModel.setGoodsList(new ArrayList<>(Arrays.asList(goods)));
		Payment payment = new Payment();
		payment.setPuid(UUIDUtils.buildPuid());
		payment.setPayCode("0101");
		payment.setFlag("1");
		payment.setMoney(25);
		cacheModel.setPayments(new ArrayList<>(Arrays.asList(payment)));
		cacheModel.setCalcResult(-1);
		return cacheModel;
	}

	private static void roundTrip(String pos) {
		CacheModelUtils utils = new CacheModelUtils();
		String flowNo = UUIDUtils.buildFlowNo("1", "0101", "001");
		assertTrue(utils.saveOrUpdateCacheModel(pos, order(flowNo)));

		CacheModel read = utils.getCacheModelByFlowNo(pos, flowNo);
		assertNotNull(read);
		assertEquals(flowNo, read.getOrder().getFlowNo());
		assertEquals("6901234567892", read.getGoodsList().get(0).getGoodsCode());
		assertEquals(2, read.getGoodsList().get(0).getQty(), 0);
		assertEquals(25, read.getPayments().get(0).getMoney(), 0);
		assertEquals(0, read.getCalcResult());
		// A positive cacheId is given on the first save, and the re-save below must keep it.
		long cacheId = read.getCacheId();
		assertTrue(cacheId > 0);

		read.getGoodsList().get(0).setQty(3);
		assertTrue(utils.updateCacheModel(pos, read, 30000));
		CacheModel updated = utils.getCacheModelByFlowNo(pos, flowNo);
		assertEquals(3, updated.getGoodsList().get(0).getQty(), 0);
		// 再次保存沿用首次保存时的cacheId
		assertTrue(utils.saveOrUpdateCacheModel(pos, updated));
		assertEquals(cacheId, utils.getCacheModelByFlowNo(pos, flowNo).getCacheId());

		utils.deleteCacheModel(pos, flowNo);
		assertNull(utils.getCacheModelByFlowNo(pos, flowNo));
		// A CacheModel without a flow number is not saved.
		assertFalse(utils.saveOrUpdateCacheModel(pos, new CacheModel()));

		// Barcode lists are keyed by tradeno, which is prefixed with "T" here so it differs from
		// the order's flow number.
		BarcodeCacheModel barcodes = new BarcodeCacheModel();
		barcodes.setTradeno("T" + flowNo);
		GoodsBarcode barcode = new GoodsBarcode();
		barcodes.setBarcodeList(new ArrayList<>(Arrays.asList(barcode)));
		assertTrue(utils.saveOrUpdateBarcodeCacheModel(pos, barcodes));
		assertEquals(1, utils.getBarcodeCacheModel(pos, "T" + flowNo).getBarcodeList().size());
		utils.deleteBarcodeCacheModel(pos, "T" + flowNo);
		assertNull(utils.getBarcodeCacheModel(pos, "T" + flowNo));
	}

	@Test
	public void localOrderRoundTripAndDelete() {
		roundTrip("local");
	}

	@Test
	public void redisOrderRoundTripAndDelete() {
		roundTrip(REDIS);
	}

	@Test
	public void modeDetailsInBothForms() {
		JSONObject details = new JSONObject();
		details.put("syspara", Arrays.asList(new JSONObject().fluentPut("code", "BBFS").fluentPut("paravalue", "2")));
		for (String mode : new String[] { "local", REDIS }) {
			// The mode string also serves as the terminal key, so the two modes write separate
			// entries. The stored JSON rows come back as typed Syspara objects.
			assertTrue(ModeDetailsUtils.saveModeDetails(mode, "0101", mode, details));
			ModeDetailsVo vo = ModeDetailsUtils.geteModeDetails(mode, "0101", mode);
			assertEquals("2", vo.getSyspara().get(0).getParavalue());
		}
	}
}
