package com.dorritor.base.poslogic;

import com.alibaba.fastjson.JSONObject;
import com.calnotor.commonkit.ManipulatePrecision;
import com.calnotor.vo.ModeDetailsVo;
import com.dorritor.base.model.CacheModel;
import com.dorritor.base.model.pos.Goods;
import com.dorritor.base.model.pos.PopDetail;
import com.dorritor.base.model.pos.SellType;
import com.dorritor.base.model.pos.SysParaInfo;
import com.dorritor.base.util.CaCheUtil;
import com.dorritor.base.util.DataExchageUtils;

import org.apache.commons.lang.StringUtils;

public class PosLogicCompoment {

	/**
	 * 修改商品价格，赠品和套餐商品不允许修改价格
	 * 
	 * @param cacheModel
	 * @param flow_id
	 * @param accreditNo
	 * @param price
	 * @return
	 */
	@SuppressWarnings("unchecked")
	public static CacheModel EditGoodsPrice(CacheModel cacheModel, int flow_id, String accreditNo, double price) {

		// flow_id is 1-based, so flow 1 is list index 0.
		Goods sg = (Goods) cacheModel.getGoodsList().get(flow_id - 1);
		if (null == sg) {
			cacheModel.setCalcResult(-1);
			cacheModel.setErrMsg("查不到商品信息");
			return cacheModel;
		}
		// 退货时不验证授权
		if (!SellType.ISBACK(cacheModel.getOrder().getOrderType())) {
			// 无权改价
			if (null == cacheModel.getCurGrant().getPrivgj() || !"Y".equals(cacheModel.getCurGrant().getPrivgj())) {
				cacheModel.setCalcResult(-1);
				cacheModel.setErrCode("1000");
				cacheModel.setErrMsg("当前人员无改价权限");
				return cacheModel;
			}
		} else {
			// 指定小票退货不能修改商品价格
			if (StringUtils.isNotBlank(cacheModel.getOrder().getOriginTerminalSno())) {
				cacheModel.setCalcResult(-1);
				cacheModel.setErrMsg("指定小票退货不允许改价");
				return cacheModel;
			}
		}
		// A negative price returns the model untouched, without setting an error code or message.
		if (price < 0.0)
			return cacheModel;
		if (null != cacheModel.getOrder().getOriginTerminalNo() && null != cacheModel.getOrder().getOriginTerminalSno()) {
			cacheModel.setCalcResult(-1);
			cacheModel.setErrMsg("指定小票退货不允许修改商品价格");
			return cacheModel;
		}
		// A flag of "0" marks a gift line.
		if (sg.getFlag().equals("0")) {
			cacheModel.setCalcResult(-1);
			cacheModel.setErrMsg("赠品不允许修改价格");
			return cacheModel;
		}

		// A non-empty set-meal number marks a component of a package.
		if (null != sg.getSGoodsSno() && sg.getSGoodsSno().length() > 0) {
			cacheModel.setCalcResult(-1);
			cacheModel.setErrMsg("套餐商品不允许修改价格");
			return cacheModel;
		}

		String obj = CaCheUtil.get("local", "business:initialize:cacheid:" + cacheModel.getOrder().getShopCode()
				+ cacheModel.getOrder().getTerminalNo());
		// Reads the terminal's initialization data from the local cache, keyed by shop code plus
		// terminal number.
		ModeDetailsVo modeDetailsVo = JSONObject.parseObject(obj.toString(), ModeDetailsVo.class);
		SysParaInfo sysParaInfo = modeDetailsVo.getSysparainfo(); // 系统参数表对象

		// 获取授权控制类型
		String grantMode = String.valueOf(sysParaInfo.getGrantMode());

		// 退货时不验证授权
		if (!SellType.ISBACK(cacheModel.getOrder().getOrderType())) {
			if (!checkGoodsGrantRange(sg, cacheModel.getCurGrant().getGrantgz(), grantMode)) {
				cacheModel.setErrCode("1000");
				cacheModel.setCalcResult(-1);
				cacheModel.setErrMsg("当前授权范围不允许修改商品价格");
				return cacheModel;
			}
		}

		sg = (Goods) cacheModel.getGoodsList().get(flow_id - 1);
		// Snapshot taken before any mutation. Every failure after this point puts it back into the
		// list, so a rejected edit leaves the line unchanged.
		Goods oldsg = (Goods) sg.clone();
		String precisionMode = DataExchageUtils.exchangePrecisionMode(sg.getPrcutMode());
		try {
			double newPrice = ManipulatePrecision.getDetailOverFlow(price, sg.getPrcutMode());
			// Goods types P, Z and 15 may be priced at zero or below. Every other non-null type
			// must stay positive.
			if (null != sg.getGoodsType()&& !sg.getGoodsType().equals("P") 
			                       &&!sg.getGoodsType().equals("Z")
								   && !sg.getGoodsType().equals("15") && newPrice <= 0) {
				cacheModel.setCalcResult(-1);
				cacheModel.setErrMsg("该商品价格必须大于0");
				return cacheModel;
			}

			// 售价不能低于最低售价
			if (newPrice < sg.getMinSalePrice()) {
				cacheModel.setCalcResult(-1);
				cacheModel.setErrMsg("该商品价格不能低于" + ManipulatePrecision.doubleToString(sg.getMinSalePrice()));
				return cacheModel;
			}

			// 改价范围判定：非退货或指定小票退货时，新价格须在原价的授权倍数范围内
			if (!SellType.ISBACK(cacheModel.getOrder().getOrderType()) || !StringUtils.isBlank(cacheModel.getOrder().getOriginTerminalSno())) {
				// The bounds are multiples of the list price, not the current price. With a list
				// price of 50, a low of 0.8 and an upper of 1.2, only 40 to 60 is accepted.
				if (newPrice < sg.getListPrice() * cacheModel.getCurGrant().getAdjustLow() || newPrice > sg.getListPrice() * cacheModel.getCurGrant().getAdjustUpper()) {
					cacheModel.setCalcResult(-1);
					cacheModel.setErrMsg("该人员手工改价范围为原价的" + ManipulatePrecision.doubleToString(cacheModel.getCurGrant().getAdjustLow()) + "~"
							+ ManipulatePrecision.doubleToString(cacheModel.getCurGrant().getAdjustUpper()) + "倍数范围内");
					cacheModel.setErrCode("1000");
					return cacheModel;
				}
			}

			double tempzkl = oldsg.getTempZkl();
			double tempzr = oldsg.getTempZrDiscount();

			sg.setSalePrice(newPrice);
			if (!"Y".equals(sg.getEscaleFlag())) {// 非电子秤商品才进行以下操作
				sg.setSaleValue(ManipulatePrecision.getDetailOverFlow(sg.getQty() * sg.getSalePrice(), precisionMode));
			} else {// 电子秤商品数量 = 电子秤金额 / 单价
				// For scale goods the barcode amount is fixed and the quantity is derived from it,
				// rounded to 4 decimals. For example, 12.00 / 3.00 gives a quantity of 4.0000, and
				// the sale value stays at 12.00.
				sg.setQty(ManipulatePrecision.doubleConvert((sg.getEWCCodeAmount() / sg.getSalePrice()), 4, 1));
				sg.setQtyrecalc(0);
				sg.setSaleValue(sg.getEWCCodeAmount());
				sg.setPopDiscountValue(0);
			}
			// 清除整单打折信息
			sg.setTempZkDiscount(0);
			sg.setTempZrDiscount(0);
			sg.setTempZzkDiscount(0);
			sg.setTempZzrDiscount(0);
			sg.setAdjustDiscountValue(getAdjustDiscount(sg)); // 重算调价折扣
			// 清除单品折扣
			sg.setPopDiscountValue(0);

			// 清除促销明细
			sg.getPopDetailsInfo().clear();

			// 计算分摊折扣
			sg.setTotalDiscountValue(getZZK(sg));

			// 增加剔除非计算促销金额
			sg.setRealTotalDiscountValue(ManipulatePrecision.doubleConvert(sg.getTotalDiscountValue() - sg.getNoDisAmountValue()));

			// 商品实际销售额
			sg.setSaleAmount(sg.getSaleValue() - sg.getTotalDiscountValue());
			// Restore the order-level rate and amount saved from the clone after the clearing
			// above, so the goods line still records the whole-order discount that is reapplied
			// below.
			sg.setTempZkl(tempzkl);
			sg.setTempZrDiscount(tempzr);
			cacheModel.getGoodsList().set(flow_id - 1, sg);

			// 将当前操作员授权信息加入小票头，用于相互监控
			cacheModel.getOrder().setTerminalOperatorAuthzCardNo(accreditNo);
			// 重新计算订单金额
			calcOrderAmount(cacheModel);

			// 已经设置了整单折扣百分比，需要自动重算整单折扣
			if (tempzkl < 100) {
				cacheModel = PosLogicCompoment.CalcGoodsRebateByRate(cacheModel, flow_id, accreditNo, tempzkl, sysParaInfo);
			} else if (tempzr > 0) {
				cacheModel = PosLogicCompoment.CalcGoodsRebateByAmount(cacheModel, flow_id, accreditNo, tempzr, sysParaInfo);
			}
			return cacheModel;
		} catch (Exception e) {
			e.printStackTrace();
			// Any exception during recalculation restores the snapshot, so a half-updated goods
			// line is never left in the list. Here calcResult is not set.
			cacheModel.getGoodsList().set(flow_id - 1, oldsg);
			return cacheModel;
		}
	}

	/**
	 * 一口价修改（第一次），即商品刚加入明细时原价为实际售价
	 * 
	 * @param cacheModel
	 * @param flow_id
	 * @param accreditNo
	 * @param price
	 *            新实际售价，而非打折量
	 * @param sysParaInfo
	 * @return
	 */
	@SuppressWarnings("unchecked")
	public static CacheModel FixGoodsPrice(CacheModel cacheModel, int flow_id, String accreditNo, double price, SysParaInfo sysParaInfo) {
		Goods sg = (Goods) cacheModel.getGoodsList().get(flow_id - 1);
		if (null == sg) {
			cacheModel.setCalcResult(-1);
			cacheModel.setErrMsg("查不到商品信息");
			return cacheModel;
		}
		// 退货时不验证授权
		if (!SellType.ISBACK(cacheModel.getOrder().getOrderType())) {
			// 无折扣权限
			if (cacheModel.getCurGrant().getPrivdpzkl() <= 0) {
				cacheModel.setCalcResult(-1);
				cacheModel.setErrCode("1000");
				cacheModel.setErrMsg("当前人员无打折权限");
				return cacheModel;
			}
		} else {
			// 指定小票退货不能修改商品价格
			if (StringUtils.isNotBlank(cacheModel.getOrder().getOriginTerminalSno())) {
				cacheModel.setCalcResult(-1);
				cacheModel.setErrMsg("指定小票退货不允许改价");
				return cacheModel;
			}
		}

		if (price < 0.0)
			return cacheModel;

		// Unlike EditGoodsPrice, a fixed price is refused outright for scale goods.
		if (sg.getEscaleFlag().equals("Y")) {
			cacheModel.setCalcResult(-1);
			cacheModel.setErrMsg("电子秤商品不允许修改价格");
			return cacheModel;
		}
		if (sg.getFlag().equals("0")) {
			cacheModel.setCalcResult(-1);
			cacheModel.setErrMsg("赠品不允许修改价格");
			return cacheModel;
		}
		if (StringUtils.isNotBlank(sg.getSGoodsSno())) {
			cacheModel.setCalcResult(-1);
			cacheModel.setErrMsg("套餐商品不允许修改价格");
			return cacheModel;
		}

		String obj = CaCheUtil.get("local", "business:initialize:cacheid:" + cacheModel.getOrder().getShopCode()
				+ cacheModel.getOrder().getTerminalNo());
		ModeDetailsVo modeDetailsVo = JSONObject.parseObject(obj.toString(), ModeDetailsVo.class);

		// 获取授权控制类型
		String grantMode = String.valueOf(sysParaInfo.getGrantMode());

		// 验证授权范围
		if (!checkGoodsGrantRange(sg, cacheModel.getCurGrant().getGrantgz(), grantMode)) {
			cacheModel.setErrCode("1000");
			cacheModel.setCalcResult(-1);
			cacheModel.setErrMsg("当前授权无法对该商品进行打折");
			return cacheModel;
		}
		// 售价不能高于原零售价
		if (ManipulatePrecision.doubleCompare(price, sg.getSalePrice(), 2) > 0) {
			cacheModel.setCalcResult(-1);
			cacheModel.setErrMsg("一口价后价格不能高于原零售价");
			return cacheModel;
		}
		sg = (Goods) cacheModel.getGoodsList().get(flow_id - 1);
		Goods oldsg = (Goods) sg.clone();
		String precisionMode = DataExchageUtils.exchangePrecisionMode(sg.getPrcutMode());

		double tempzkl = oldsg.getTempZkl();
		double tempzr = oldsg.getTempZrDiscount();

		try {
			double MaxDiscountRate = 1 - sg.getMinDiscount();
			double MaxDiscountAmount = ManipulatePrecision.getDetailOverFlow(MaxDiscountRate * sg.getSaleValue(), precisionMode);

			// 授权的当前折扣百分比
			double GrantDiscountRate = ManipulatePrecision.doubleConvert(cacheModel.getCurGrant().getPrivdpzkl() / 100, 2,
					1);
			boolean isGrantRate = false;
			// 当前授权折扣比例小于允许的
			if (MaxDiscountRate > GrantDiscountRate) {
				MaxDiscountRate = GrantDiscountRate;
				isGrantRate = true;
			}
			// 最大折扣金额
			MaxDiscountAmount = ManipulatePrecision.getDetailOverFlow(MaxDiscountRate * sg.getSaleValue(), precisionMode);
			// 本商品允许折扣的最大值为最大折扣金额，再减去已经折扣掉的单品优惠，还要减去价格条码的折扣
			MaxDiscountAmount = MaxDiscountAmount - sg.getTotalDiscountValue() + sg.getAdjustDiscountValue() - sg.getBarcodeDiscount();

			double newPrice = ManipulatePrecision.getDetailOverFlow(price, sg.getPrcutMode());
			if (null != sg.getGoodsType() && !sg.getGoodsType().equals("P")
											 && !sg.getGoodsType().equals("Z")
											 && !sg.getGoodsType().equals("15") 
											 && newPrice <= 0) {
				cacheModel.setCalcResult(-1);
				cacheModel.setErrMsg("该商品价格必须大于0");
				return cacheModel;
			}
			// 售价不能低于最低售价
			if (newPrice < sg.getMinSalePrice()) {
				cacheModel.setCalcResult(-1);
				cacheModel.setErrMsg("该商品价格不能低于" + ManipulatePrecision.doubleToString(sg.getMinSalePrice()));
				return cacheModel;
			}

			sg.setSaleValue(ManipulatePrecision.getDetailOverFlow(sg.getQty() * sg.getSalePrice(), precisionMode));
			// 清除整单打折信息
			sg.setTempZkl(100);
			sg.setTempZkDiscount(0);
			sg.setTempZrDiscount(0);
			sg.setTempZzkDiscount(0);
			sg.setTempZzrDiscount(0);
			// Cleared before getZZK so the old fixed-price discount is not counted in the sale
			// amount it is measured against.
			sg.setFixedDiscountValue(0);
			// 重新累计单品优惠，并清除不在计算方式设置内的优惠明细
			double popAmount = 0;
			for (int i = 0; i < sg.getPopDetailsInfo().size(); i++) {
				PopDetail pop = (PopDetail) sg.getPopDetailsInfo().get(i);
				// 根据设置的计算方式进行做过滤
				if (null != sysParaInfo.getCalcPriceType() && !sysParaInfo.getCalcPriceType().isEmpty()) {
					if (sysParaInfo.getCalcPriceType().indexOf(pop.getPopPolicyType()) != -1) {
						popAmount = ManipulatePrecision.add(popAmount, pop.getDiscountAmount());
					} else {
						// Removing inside an index loop shifts later details down, so the index
						// steps back to avoid skipping the next one. Filtering only happens when a
						// calculation-type list is configured; otherwise the details are kept but
						// popAmount stays 0.
						sg.getPopDetailsInfo().remove(i);
						i--;
					}
				}
			}
			sg.setPopDiscountValue(popAmount);
			// 重算调价折扣
			sg.setAdjustDiscountValue(getAdjustDiscount(sg));
			// 计算分摊折扣
			sg.setTotalDiscountValue(getZZK(sg));

			// 增加剔除非计算促销金额
			sg.setRealTotalDiscountValue(ManipulatePrecision.doubleConvert(sg.getTotalDiscountValue() - sg.getNoDisAmountValue()));

			// 商品实际销售额
			sg.setSaleAmount(sg.getSaleValue() - sg.getTotalDiscountValue());

			// The fixed-price discount is the gap between the current sale amount and the new
			// price times quantity. For example, 90 - 40 × 2 = 10.
			sg.setFixedDiscountValue(ManipulatePrecision.getDetailOverFlow(
					(sg.getSaleAmount() - newPrice * sg.getQty()), precisionMode));

			// 新的优惠金额若大于最大折扣金额，则恢复原商品信息
			if (sg.getFixedDiscountValue() > MaxDiscountAmount) {
				if (isGrantRate) {
					cacheModel.setErrCode("1000");
					cacheModel.setErrMsg("一口价折扣金额金额超出该人员最大折扣率" + (100 - cacheModel.getCurGrant().getPrivdpzkl()) + "%");
				} else {
					cacheModel.setErrMsg("一口价折扣金额超出该商品最大折扣" + MaxDiscountAmount);
				}
				cacheModel.setCalcResult(-1);
				// Exceeding the limit discards every change made to sg by restoring the snapshot.
				cacheModel.getGoodsList().set(flow_id - 1, oldsg);
				return cacheModel;
			}

			// 再重新计算分摊折扣，将本次一口价折扣折算到其中
			sg.setAdjustDiscountValue(getAdjustDiscount(sg));
			sg.setTotalDiscountValue(getZZK(sg));
			// 增加剔除非计算促销金额
			sg.setRealTotalDiscountValue(ManipulatePrecision.doubleConvert(sg.getTotalDiscountValue() - sg.getNoDisAmountValue()));

			// 商品实际销售额
			sg.setSaleAmount(sg.getSaleValue() - sg.getTotalDiscountValue());
			// Restore the saved whole-order values after the temporary reset to 100 above.
			sg.setTempZkl(tempzkl);
			sg.setTempZrDiscount(tempzr);
			cacheModel.getGoodsList().set(flow_id - 1, sg);
			// 将当前操作员授权信息加入小票头，用于相互监控
			cacheModel.getOrder().setTerminalOperatorAuthzCardNo(accreditNo);
			calcOrderAmount(cacheModel);

			return cacheModel;

		} catch (Exception e) {
			e.printStackTrace();
			cacheModel.getGoodsList().set(flow_id - 1, oldsg);
			return cacheModel;
		}
	}

}
