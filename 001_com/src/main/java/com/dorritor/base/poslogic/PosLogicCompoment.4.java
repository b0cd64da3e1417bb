package com.dorritor.base.poslogic;

import com.alibaba.fastjson.JSONObject;
import com.calnotor.commonkit.ManipulatePrecision;
import com.calnotor.vo.ModeDetailsVo;
import com.dorritor.base.model.CacheModel;
import com.dorritor.base.model.pos.Goods;
import com.dorritor.base.model.pos.OperUser;
import com.dorritor.base.model.pos.SysParaInfo;
import com.dorritor.base.util.CaCheUtil;
import com.dorritor.base.util.DataExchageUtils;
import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang.StringUtils;

public class PosLogicCompoment {
	public static CacheModel CalcOrderRebateByAmount(CacheModel cacheModel, String accreditNo, double discountAmount,
													 int mode, boolean isCheck, SysParaInfo sysParaInfo) {
		try {
			if (cacheModel.getGoodsList().size() <= 0) {
				return cacheModel;
			}
			if (null != cacheModel.getOrder().getOriginTerminalNo() && null != cacheModel.getOrder().getOriginTerminalSno()) {
				cacheModel.setCalcResult(-1);
				cacheModel.setErrMsg("指定小票退货不允许折扣");
				return cacheModel;
			}
			if (ManipulatePrecision.doubleCompare(discountAmount, 0, 2) < 0) {
				cacheModel.setCalcResult(-1);
				cacheModel.setErrMsg("折让金额不允许小于0");
				return cacheModel;
			}
			// Mode 1 treats the input as the target payable total. The discount is the current
			// payable amount, with the earlier order-level discount added back, minus the target.
			// Example: sale 100, discount 10, earlier tempZzr 5, target 80 gives 100 - 10 + 5 - 80
			// = 15.
			if (mode == 1) {//传入金额
				discountAmount = ManipulatePrecision.doubleConvert(cacheModel.getOrder().getSaleValue()
						- cacheModel.getOrder().getTotalDiscountValue() + cacheModel.getOrder().getTempZzr() - discountAmount);
			} else {
				// Adjust mode 2 treats the input as the total discount wanted. Existing discounts
				// other than the earlier order-level discount are taken off it, with a floor of 0.
				if (2 == sysParaInfo.getAdjustMode()) { //扣除已有折扣(临时整单折让除外)后的折让金额
					discountAmount = ManipulatePrecision.doubleConvert(discountAmount - cacheModel.getOrder().getTotalDiscountValue() + cacheModel.getOrder().getTempZzr());
					if (discountAmount < 0) {
						discountAmount = 0;
					}
				}
			}
			OperUser curGrant = cacheModel.getCurGrant();
			// The temporary grant is used only when isCheck is false and it has a non-empty gh.
			if (!isCheck && null != cacheModel.getCurTempGrant() && StringUtils.isNotEmpty(cacheModel.getCurTempGrant().getGh())) {
				curGrant = cacheModel.getCurTempGrant();
			}
			if (discountAmount < 0) {
				cacheModel.setCalcResult(-1);
				cacheModel.setErrMsg("折扣金额不允许小于零!");
				return cacheModel;
			}
			// A zero amount clears the order-level discount on every row, whatever its flag or
			// eligibility, and then recalculates the order.
			if (ManipulatePrecision.doubleCompare(discountAmount, 0, 2) == 0) { //传0 清空打折
				for (int i = 0; i < cacheModel.getGoodsList().size(); i++) {
					Goods sg = cacheModel.getGoodsList().get(i);
					sg.setTempZzrDiscount(0);
					sg.setIsZzr(false);
					sg.setAdjustDiscountValue(getAdjustDiscount(sg));
					sg.setTotalDiscountValue(getZZK(sg));
					sg.setRealTotalDiscountValue(ManipulatePrecision.doubleConvert(sg.getTotalDiscountValue() - sg.getNoDisAmountValue()));
					sg.setSaleAmount(sg.getSaleValue() - sg.getTotalDiscountValue());
				}
				cacheModel.getOrder().setTempZzr(0);
				calcOrderAmount(cacheModel);
				return cacheModel;
			}
			if (isCheck) {
				if (curGrant.getPrivzpzkl() <= 0) {
					cacheModel.setCalcResult(-1);
					cacheModel.setErrCode("1000");
					cacheModel.setErrMsg("当前人员无打折权限");
					return cacheModel;
				}
			}
			String precisionMode = "0";
			List<Integer> matchRows = new ArrayList<Integer>();
			double totalDiscount = 0;
			double realTotalAllowDiscount = 0;
			double totalAllowDiscount = 0;
			double totalOldZzrDiscount = 0;
			double totalOldZzkDiscount = 0;
			double lastDiscount = 0;
			double totalOldDiscount = 0;
			double totalSaleValue = 0;
			int lastRowNo = 0;
			//统计符合条件的可折让商品及各行可折让金额，折让不超过商品最低折扣
			for (int i = 0; i < cacheModel.getGoodsList().size(); i++) {
				Goods sg = cacheModel.getGoodsList().get(i);
				String flag = sg.getFlag();
				// flag is read without a null check, so a row with a null flag throws and ends up
				// in the generic error below.
				if (flag.equals("0") || "9".equals(flag)) { //赠品及标记为9的商品不参与折让
					continue;
				}
				// A minDiscount of 1 or more leaves nothing to discount on that row.
				if (sg.getMinDiscount() * 100 >= 100) {
					continue;
				}
				precisionMode = DataExchageUtils.exchangePrecisionMode(sg.getPrcutMode());
				String obj = CaCheUtil.get("local", new StringBuilder().append("business:initialize:cacheid:").append(cacheModel.getOrder().getShopCode()).append(cacheModel.getOrder().getTerminalNo()).toString());
				ModeDetailsVo modeDetailsVo = JSONObject.parseObject(obj.toString(), ModeDetailsVo.class);
				String grantMode = String.valueOf(sysParaInfo.getGrantMode());
				double tempAllowDiscount = ManipulatePrecision.getDetailOverFlow((1 - sg.getMinDiscount()) * sg.getSaleValue(), precisionMode);

				// With authorization, the row's cap is added to realTotalAllowDiscount before the
				// grant-range check. Without authorization, it is added only after every skip rule
				// passes. As a result, the "no discountable amount" message comes up in different
				// cases depending on isCheck.
				if (isCheck) { // 授权,可执行权限内商品
					realTotalAllowDiscount += tempAllowDiscount;
					if (!checkGoodsGrantRange(sg, curGrant.getGrantgz(), grantMode)) {
						continue;
					}
				} else {    //未授权
					// A row flagged in an earlier order-level discount stays eligible even when it
					// is outside the current operator's grant range.
					if (!sg.getIsZzr()) { //未被整单折让标记
						if (!checkGoodsGrantRange(sg, curGrant.getGrantgz(), grantMode)) {
							continue; //未被整单折让标记，且商品不在授权人权限内，不打整单折让
						}
					}
					if (1 == sysParaInfo.getAdjustMode() && sg.getPopDiscountValue() > 0) {//调整模式1下已有促销折扣的商品不折让
						continue;
					}
					// The row has already reached its cap (1 - minDiscount) * saleValue, so it has
					// nothing left to give.
					if (ManipulatePrecision.doubleCompare(sg.getTotalDiscountValue(), tempAllowDiscount, 2) >= 0) {//单品达到最大可打折让比例，跳过
						continue;
					}
					realTotalAllowDiscount += tempAllowDiscount;
				}

				// The flag is set here and stays set after a later failure return, because the
				// early returns do not reset it. Only the zero-amount path clears it.
				sg.setIsZzr(true); //可进行整单折让分配的商品标记
				matchRows.add(i);
				totalAllowDiscount += tempAllowDiscount;

				totalOldZzrDiscount += sg.getTempZzrDiscount();
				totalOldZzkDiscount += sg.getTempZzkDiscount();
				totalOldDiscount += sg.getTotalDiscountValue();
				totalSaleValue += sg.getSaleValue();
				double maxAdjustDiscount = 0;
				// Headroom is the row cap minus its current total discount, with its own earlier
				// order-level discount added back. Re-applying a new order-level discount
				// therefore replaces the old one and does not stack on it.
				maxAdjustDiscount = ManipulatePrecision.getDetailOverFlow((1 - sg.getMinDiscount()) * sg.getSaleValue()
						- sg.getTotalDiscountValue() + sg.getTempZzrDiscount(), precisionMode);
				if (ManipulatePrecision.doubleCompare(maxAdjustDiscount, 0, 2) < 0) {
					maxAdjustDiscount = 0;
				}
				totalDiscount += maxAdjustDiscount;
				// Keep track of the row with the largest headroom. It later absorbs the rounding
				// remainder.
				if (maxAdjustDiscount >= lastDiscount) {
					lastDiscount = maxAdjustDiscount;
					lastRowNo = i;
				}
			}

			if (realTotalAllowDiscount <= 0) {
				cacheModel.setCalcResult(-1);
				cacheModel.setErrMsg("全单没有可折让金额");
				return cacheModel;
			}

			if (totalAllowDiscount <= 0) {
				cacheModel.setCalcResult(-1);
				cacheModel.setErrCode("1000");
				cacheModel.setErrMsg("当前授权人[" + curGrant.getCardno() + "]没有可折让金额");
				return cacheModel;
			}

			double tempDiscountAmount = totalDiscount; //全单可折让金额
			if (tempDiscountAmount < 0) {
				tempDiscountAmount = 0;
				cacheModel.setCalcResult(-1);
				cacheModel.setErrMsg("本单可打折金额为0");
				return cacheModel;
			}
			boolean isExceed = false;
			//如果传入的折让金额大于最大可折让金额
			if (discountAmount > tempDiscountAmount) {
				isExceed = true;
			}
			if (isExceed) {
				cacheModel.setCalcResult(-1);
				cacheModel.setErrMsg("超出最大折让金额" + tempDiscountAmount + "，不允许折让");
				return cacheModel;
			}
			String orderPrecisionMode = DataExchageUtils.exchangePrecisionMode(cacheModel.getOrder().getPrecisionMode());
			// privzpzkl is used as a percentage of the payable amount, with earlier order-level
			// discounts added back. Example: 20 on 200 payable allows 40. Only isCheck enforces
			// it.
			double maxDiscountAmount = ManipulatePrecision.getDetailOverFlow(curGrant.getPrivzpzkl() / 100 * (cacheModel.getOrder().getSaleValue()
					- cacheModel.getOrder().getTotalDiscountValue() + totalOldZzrDiscount), orderPrecisionMode);
			if (isCheck && ManipulatePrecision.doubleCompare(discountAmount, maxDiscountAmount, 2) > 0) {
				cacheModel.setCalcResult(-1);
				cacheModel.setErrCode("1000");
				cacheModel.setErrMsg("折扣率不允许大于当前授权人[" + curGrant.getCardno() + "]的最大折扣率" + cacheModel.getCurGrant().getPrivzpzkl());
				return cacheModel;
			}
			double allotAmount = discountAmount;
			// Spread discountAmount over matched rows by each row's remaining headroom divided by
			// totalDiscount. Example: rows with headroom 30 and 70 and a 50 discount give the
			// first row 15, and the 70 row takes what is left.
			for (int i : matchRows) { //按各行可折让金额比例分摊
				Goods sg = cacheModel.getGoodsList().get(i);
				precisionMode = DataExchageUtils.exchangePrecisionMode(sg.getPrcutMode());
				double maxzzr = ManipulatePrecision.getDetailOverFlow((1 - sg.getMinDiscount()) * sg.getSaleValue(), precisionMode);
				// lastRowNo is the row with the largest remaining headroom. Because the loop uses
				// >=, a tie goes to the later row. That row is skipped here and later takes
				// allotAmount, so rounding leftovers end up on it.
				if (i != lastRowNo) { //可折让金额最大的行除外，该行承担余数
					sg.setTempZzrDiscount(ManipulatePrecision.getDetailOverFlow(discountAmount * (maxzzr - sg.getTotalDiscountValue()
							+ sg.getTempZzrDiscount()) / totalDiscount, precisionMode));
					if (sg.getTempZzrDiscount() < 0) {
						sg.setTempZzrDiscount(0);
					}
					sg.setAdjustDiscountValue(getAdjustDiscount(sg));
					// Per-row rounding can push the row's total discount past (1 - minDiscount) *
					// saleValue. The excess is subtracted so the row never goes under its minimum
					// discount.
					if (ManipulatePrecision.doubleCompare(getZZK(sg), maxzzr, 2) > 0) { //超出单品最大可折让金额时扣回
						sg.setTempZzrDiscount(ManipulatePrecision.getDetailOverFlow(sg.getTempZzrDiscount() - getZZK(sg) + maxzzr, precisionMode));
					}
					if (sg.getTempZzrDiscount() < 0) {
						sg.setTempZzrDiscount(0);
					}
					// allotAmount is reduced by the final amount actually assigned to the row,
					// after clamping. Whatever any row could not absorb therefore moves on to the
					// remainder row.
					allotAmount -= sg.getTempZzrDiscount();
					sg.setAdjustDiscountValue(getAdjustDiscount(sg));
					sg.setTotalDiscountValue(getZZK(sg));
					sg.setRealTotalDiscountValue(ManipulatePrecision.doubleConvert(sg.getTotalDiscountValue() - sg.getNoDisAmountValue()));
					sg.setSaleAmount(sg.getSaleValue() - sg.getTotalDiscountValue());
					cacheModel.getGoodsList().set(i, sg);
				}
			}
			// If the other rows already used up the whole amount, or more, the remainder row keeps
			// its current tempZzrDiscount untouched.
			if (allotAmount > 0) {
				Goods sg = cacheModel.getGoodsList().get(lastRowNo);
				precisionMode = DataExchageUtils.exchangePrecisionMode(sg.getPrcutMode());
				sg.setTempZzrDiscount(ManipulatePrecision.getDetailOverFlow(allotAmount, precisionMode));
				//余数超过该行可折让金额时进行调整
				if (sg.getTempZzrDiscount() > lastDiscount) {
					sg.setTempZzrDiscount(sg.getAdjustDiscountValue() - getZZK(sg) - lastDiscount);
					sg.setTempZzrDiscount(ManipulatePrecision.getDetailOverFlow(sg.getTempZzrDiscount(), precisionMode));
				}
				if (sg.getTempZzrDiscount() < 0) {
					sg.setTempZzrDiscount(0);
				}
				sg.setAdjustDiscountValue(getAdjustDiscount(sg));
				sg.setTotalDiscountValue(getZZK(sg));
				sg.setRealTotalDiscountValue(ManipulatePrecision.doubleConvert(sg.getTotalDiscountValue() - sg.getNoDisAmountValue()));
				sg.setSaleAmount(sg.getSaleValue() - sg.getTotalDiscountValue());
			}

			if (isCheck) { //授权人才记录
				cacheModel.getOrder().setTotalDiscAuthzCardNo(accreditNo);
			}
			//记录整单折让金额
			cacheModel.getOrder().setTempZzr(discountAmount);
			calcOrderAmount(cacheModel);
			return cacheModel;
		} catch (Exception e) {
			e.printStackTrace();
			cacheModel.setCalcResult(-1);
			cacheModel.setErrMsg("计算整单折让金额异常");
			return cacheModel;
		}
	}

	public static CacheModel EditGoodsQty(CacheModel cacheModel, int flow_id, String accreditNo, double qty, SysParaInfo sysParaInfo) {
		if (qty <= 0) {
			return cacheModel;
		}
		if (StringUtils.isNotBlank(cacheModel.getOrder().getOriginTerminalNo()) && StringUtils.isNotBlank(cacheModel.getOrder().getOriginTerminalSno())) {
			cacheModel.setCalcResult(-1);
			cacheModel.setErrMsg("指定小票退货不允许修改商品数量");
			return cacheModel;
		}
		// flow_id is 1-based. An out-of-range value throws before the null check is reached.
		Goods sg = cacheModel.getGoodsList().get(flow_id - 1);
		if (null == sg) {
			cacheModel.setCalcResult(-1);
			cacheModel.setErrMsg("查不到商品信息");
			return cacheModel;
		}
		if (sg.getEscaleFlag().equals("Y")) {
			cacheModel.setCalcResult(-1);
			cacheModel.setErrMsg("电子秤商品不允许修改数量");
			return cacheModel;
		}
		if (sg.getBarcodeDiscount() > 0) {
			cacheModel.setCalcResult(-1);
			cacheModel.setErrMsg("金额码商品不允许修改数量");
			return cacheModel;
		}
		if (sg.getFlag().equals("0")) {
			cacheModel.setCalcResult(-1);
			cacheModel.setErrMsg("赠品不允许修改数量");
			return cacheModel;
		}
		if (sg.getControlFlag()) {
			cacheModel.setCalcResult(-1);
			cacheModel.setErrMsg("管制商品不允许修改数量");
			return cacheModel;
		}
		Goods oldsg = sg.deepClone();
		double tempzr = sg.getTempZrDiscount();
		double tempzkl = sg.getTempZkl();
		String precisionMode = DataExchageUtils.exchangePrecisionMode(sg.getPrcutMode());
		try {
			// Rows that share an sGoodsSno change quantity together. Each one's temporary and
			// promotion discounts are cleared and recalculated.
			if (null != sg.getSGoodsSno() && sg.getSGoodsSno().length() > 0) { //带组序号的商品行
				List<Goods> goodslist = cacheModel.getGoodsList();
				int num = goodslist.size();
				int newnum = num;
				for (int i = 0; i < num; i++) {//修改所有同组商品行的数量
					Goods sGoods = goodslist.get(i);
					if (null != sGoods.getSGoodsSno() && sGoods.getSGoodsSno().equals(oldsg.getSGoodsSno())) {
						double newQty = qty;
						sGoods.setQty(newQty);
						sGoods.setSaleValue(ManipulatePrecision.getDetailOverFlow(newQty * sGoods.getSalePrice(), precisionMode));
						sGoods.setTempZkDiscount(0);
						sGoods.setTempZzkDiscount(0);
						sGoods.setTempZzrDiscount(0);
						//清空促销折扣信息
						sGoods.setPopDiscountValue(0);
						if (sGoods.getPopDetailsInfo() != null) {
							sGoods.getPopDetailsInfo().clear();
						}
						sGoods.setAdjustDiscountValue(ManipulatePrecision.getDetailOverFlow(getAdjustDiscount(sGoods), precisionMode));
						sGoods.setTotalDiscountValue(ManipulatePrecision.getDetailOverFlow(getZZK(sGoods), precisionMode));
						sGoods.setRealTotalDiscountValue(ManipulatePrecision.doubleConvert(sGoods.getTotalDiscountValue() - sGoods.getNoDisAmountValue()));
						sGoods.setSaleAmount(ManipulatePrecision.getDetailOverFlow(sGoods.getSaleValue() - sGoods.getTotalDiscountValue(), precisionMode));
						cacheModel.getOrder().setTerminalOperatorAuthzCardNo(accreditNo);
						// The matched row is appended to the list again. The loop bound is the
						// original size, so rows that are appended are never visited.
						cacheModel.getGoodsList().add(sGoods);
						newnum++;
						calcOrderAmount(cacheModel);
					}
				}
			} else {
				// A single row keeps its earlier manual rate and amount so they can be applied
				// again after the quantity changes.
				double oldQty = sg.getQty();
				double newQty = qty;
				sg.setQty(newQty);
				sg.setSaleValue(ManipulatePrecision.getDetailOverFlow(newQty * sg.getSalePrice(), precisionMode));
				sg.setTempZkDiscount(0);
				sg.setTempZrDiscount(0);//修改数量时先清空打折
				sg.setTempZzkDiscount(0);
				sg.setTempZzrDiscount(0);
				sg.setPopDiscountValue(0);
				//清空促销明细
				if (null != sg.getPopDetailsInfo()) {
					sg.getPopDetailsInfo().clear();
				}
				// The fixed discount is scaled by the quantity ratio. Example: fixed 6 at qty 3
				// becomes 10 at qty 5.
				sg.setFixedDiscountValue(ManipulatePrecision.getDetailOverFlow(ManipulatePrecision.mul(ManipulatePrecision.div(sg.getFixedDiscountValue(), oldQty), newQty), precisionMode));
				sg.setAdjustDiscountValue(ManipulatePrecision.getDetailOverFlow(getAdjustDiscount(sg), precisionMode));
				sg.setTotalDiscountValue(getZZK(sg));
				sg.setRealTotalDiscountValue(ManipulatePrecision.doubleConvert(sg.getTotalDiscountValue() - sg.getNoDisAmountValue()));
				sg.setSaleAmount(ManipulatePrecision.getDetailOverFlow(sg.getSaleValue() - sg.getTotalDiscountValue(), sg.getPrcutMode()));
				sg.setTempZkl(tempzkl);
				sg.setTempZrDiscount(tempzr);
				cacheModel.getOrder().setTerminalOperatorAuthzCardNo(accreditNo);
				calcOrderAmount(cacheModel);
				// A rate of 100 means the row had no manual rate. In that case a positive manual
				// amount is applied again instead.
				if (tempzkl != 100) {
					//按原折扣率重新打折
					cacheModel = CalcGoodsRebateByRate(cacheModel, flow_id, accreditNo, tempzkl, sysParaInfo);
				} else if (tempzr > 0) {
					//按原折让金额重新折让
					cacheModel = CalcGoodsRebateByAmount(cacheModel, flow_id, accreditNo, tempzr, sysParaInfo);
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
			// On exception only the flow_id row is restored from its clone. Grouped rows that were
			// already changed are not.
			cacheModel.getGoodsList().set(flow_id - 1, oldsg);
		}
		return cacheModel;
	}

	public static CacheModel delOneGoods(CacheModel cacheModel, String accreditNo, int flow_id) {
		Goods sg = cacheModel.getGoodsList().get(flow_id - 1);
		if (null == sg) {
			cacheModel.setCalcResult(-1);
			cacheModel.setErrMsg("查不到商品信息");
			return cacheModel;
		}
		cacheModel.getOrder().setTerminalOperatorAuthzCardNo(accreditNo);
		// After a row is removed, the rows behind it shift left and are renumbered so flowId stays
		// equal to index + 1.
		cacheModel.getGoodsList().remove(flow_id - 1);
		//重排删除行之后各行的序号
		for (int i = flow_id - 1; i < cacheModel.getGoodsList().size(); i++) {
			cacheModel.getGoodsList().get(i).setFlowId(i + 1);
		}
		calcOrderAmount(cacheModel);
		return cacheModel;
	}
}
