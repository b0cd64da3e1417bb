package com.dorritor.base.poslogic;

import com.calnotor.commonkit.ManipulatePrecision;
import com.calnotor.commonkit.ManipulateStr;
import com.dorritor.base.model.CacheModel;
import com.dorritor.base.model.pos.Goods;
import com.dorritor.base.model.pos.Payment;
import com.dorritor.base.model.pos.PopDetail;
import com.dorritor.base.model.pos.YPopStatusType;
import com.dorritor.base.model.promotionCentre.SellDetail;
import com.dorritor.base.model.promotionCentre.SellExceptPay;
import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang.StringUtils;

public class PosLogicCompoment {

	public static CacheModel CalcAdjustDiscAfterOrder(CacheModel cacheModel, String couponCode, String memoStr) {
		List<Integer> matchRows = new ArrayList<>();
		double yhAmount = 0;	// 单品优惠金额
		double discountAmount = 0;	// 券优惠金额
		double matchAmount = 0;		// 券应用商品总金额
		double maxMatchAmount = 0;	// 应用金额最大商品金额
		int maxMatchRow = 0;	// 应用金额最大商品行号
		// memoStr must hold at least four comma-separated fields. The first and third are
		// "plain@member" pairs. A shorter memo or a missing "@" throws, and so does a non-numeric
		// value.
		String[] couponInfo = memoStr.split(",");
		double purchaseAmount = Double.valueOf(couponInfo[0].split("@")[0]);
		double memberPurchaseAmount = Double.valueOf(couponInfo[0].split("@")[1]);
		String couponType = couponInfo[1];
		double discountValue = Double.valueOf(couponInfo[2].split("@")[0]);
		double memberDiscountValue = Double.valueOf(couponInfo[2].split("@")[1]);
		String popDescribe = couponInfo[3];

		// 促销单品
		for (int i = 0; i < cacheModel.getGoodsList().size(); i++) {
			Goods sg = cacheModel.getGoodsList().get(i);
			boolean isHaveCouponPop = false;
			double tempCouponAmount = 0;
			// 商品类型98、99不参与计算
			if ("98".equals(sg.getGoodsType()) || "99".equals(sg.getGoodsType())) {
				continue;
			}
			// 含标记的促销单品
			if (null != sg.getTempPopDetails() && sg.getTempPopDetails().size() != 0) {
				for (int j = 0; j < sg.getTempPopDetails().size(); j++) {
					// 抵用券
					PopDetail pop = sg.getTempPopDetails().get(j);
					if (YPopStatusType.pop_policy_group_aeoncoupon.equals(pop.getPopPolicyGroup()) && couponCode.equals(pop.getPopMemo())) {
						tempCouponAmount = ManipulatePrecision.getDetailOverFlow(tempCouponAmount + pop.getDiscountAmount(), "0");
						isHaveCouponPop = true;
						// Only the first matching coupon detail on each line is taken and removed,
						// so a line counts once toward the coupon even if it carries several
						// details for the same code. The j-- has no effect because of the break
						// that follows.
						sg.getTempPopDetails().remove(j);
						j--;
						break;
					}
				}
				if (isHaveCouponPop) {
					matchRows.add(i);
					matchAmount = ManipulatePrecision.getDetailOverFlow(matchAmount + sg.getSaleAmount(), "0");
					if (sg.getSaleAmount() > maxMatchAmount) {
						maxMatchAmount = sg.getSaleAmount();
						maxMatchRow = i;
					}
				}
			}
		}

		// 会员单还是非会员单
		boolean isHaveCust = false;
		if (null != cacheModel.getOrder().getConsumersData()) {
			// isHaveCust is set only when consumer data exists and its consumers type is blank. A
			// non-blank type leaves the order priced as a non-member order.
			if (!StringUtils.isNotBlank(cacheModel.getOrder().getConsumersData().getConsumersType())) {
				isHaveCust = true;
			}
		} else {
			isHaveCust = false;
		}
		// 判断是否满足优惠条件
		if (isHaveCust) {
			if (matchAmount < memberPurchaseAmount) {
				cacheModel.setCalcResult(-1);
				cacheModel.setErrMsg("购买商品未达到券" + couponCode + "优惠条件,还差"
						+ ManipulatePrecision.getDetailOverFlow(memberPurchaseAmount - matchAmount, "0") + "元");
				return cacheModel;
			}
		} else {
			if (matchAmount < purchaseAmount) {
				cacheModel.setCalcResult(-1);
				cacheModel.setErrMsg("购买商品未达到券" + couponCode + "优惠条件,还差"
						+ ManipulatePrecision.getDetailOverFlow(purchaseAmount - matchAmount, "0") + "元");
				return cacheModel;
			}
		}

		// 计算优惠整单金额
		if ("A".equals(couponType)) {	// A类型需根据会员判断优惠金额
			if (isHaveCust) {
				discountAmount = memberDiscountValue;
			} else {
				discountAmount = discountValue;
			}
			// A fixed-amount coupon is capped at the matched goods amount.
			if (discountAmount > matchAmount) {
				discountAmount = matchAmount;
			}
		} else {
			if (isHaveCust) {
				discountValue = memberDiscountValue;
			}
			// For any type other than A, discountValue is a percentage of the matched amount.
			// Example: 200 matched at 15 gives 30.
			discountAmount = ManipulatePrecision.getDetailOverFlow(matchAmount * discountValue / 100, "B");
		}
		if (discountAmount <= 0) {
			cacheModel.setCalcResult(-1);
			cacheModel.setErrMsg("券" + couponCode + "优惠金额为0");
			return cacheModel;
		}

		// The coupon is rejected when the discount exceeds what is still payable, oughtPay minus
		// existPay.
		if (discountAmount > cacheModel.getOrder().getOughtPay() - cacheModel.getOrder().getExistPay()) {
			cacheModel.setCalcResult(-1);
			cacheModel.setErrMsg("券" + couponCode + "无法使用");
			return cacheModel;
		}

		// 根据优惠金额分摊优惠金额
		double lastDiscountAmount = discountAmount;
		for (Integer integer : matchRows) {
			int matchRow = integer;
			// The largest line is skipped here so that it receives the rounding remainder below.
			if (matchRow == maxMatchRow) {
				continue;
			}
			int i = matchRow;
			Goods g = cacheModel.getGoodsList().get(i);
			// Each matched line except the largest gets discount × its share of matchAmount.
			// Example: discount 10, lines 30 and 70, matchAmount 100: the 30 line gets 3, the 70
			// line takes the remaining 7.
			yhAmount = ManipulatePrecision.getDetailOverFlow(discountAmount * g.getSaleAmount() / matchAmount, "B");
			g.setPopDiscountValue(ManipulatePrecision.getDetailOverFlow(g.getPopDiscountValue() + yhAmount, "B"));
			lastDiscountAmount -= yhAmount;
			g.setTotalDiscountValue(getZZK(g));
			g.setRealTotalDiscountValue(ManipulatePrecision.doubleConvert(g.getTotalDiscountValue() - g.getNoDisAmountValue()));
			g.setSaleAmount(g.getSaleValue() - g.getTotalDiscountValue());
			PopDetail pop = new PopDetail();
			pop.setPopPolicyGroup(YPopStatusType.pop_policy_group_aeoncoupon);
			pop.setPopDescribe(popDescribe);
			pop.setPopMemo(couponCode);
			pop.setDiscountAmount(yhAmount);
			pop.setPopMode("0");
			g.getPopDetailsInfo().add(pop);
		}
		// The largest matched line absorbs whatever the proportional shares left over, so the
		// parts always add up to discountAmount. It is skipped when nothing remains.
		if (lastDiscountAmount > 0) {
			Goods g = cacheModel.getGoodsList().get(maxMatchRow);
			lastDiscountAmount = ManipulatePrecision.doubleConvert(lastDiscountAmount, 2, 1);	// 剩余金额记入金额最大商品并4舍5入
			g.setPopDiscountValue(ManipulatePrecision.doubleConvert(g.getPopDiscountValue() + lastDiscountAmount, 2, 1));
			g.setTotalDiscountValue(getZZK(g));
			g.setRealTotalDiscountValue(ManipulatePrecision.doubleConvert(g.getTotalDiscountValue() - g.getNoDisAmountValue()));
			g.setSaleAmount(g.getSaleValue() - g.getTotalDiscountValue());
			PopDetail pop = new PopDetail();
			pop.setPopPolicyGroup(YPopStatusType.pop_policy_group_aeoncoupon);
			pop.setPopDescribe(popDescribe);
			pop.setPopMemo(couponCode);
			pop.setDiscountAmount(lastDiscountAmount);
			pop.setPopMode("0");
			g.getPopDetailsInfo().add(pop);
		}
		// Order totals are recalculated only after every line's discount has been applied.
		calcOrderAmount(cacheModel);

		return cacheModel;
	}

	/**
	 * 根据传入与传出的计算方式转换单品的计算方式
	 *
	 * @param good        商品
	 * @param calcModeIn  传入的计算方式
	 * @param calcModeOut 传出的计算方式
	 * @return 首位由1变为0时返回"1",否则返回"0"
	 */
	public static String transSingleCalcMode(Goods good, String calcModeIn, String calcModeOut) {
		try {
			if (null == good) {
				return "0";
			}
			// Only the first character of each mode is compared. The switch from 1 to 0 is the
			// only case that returns "1".
			if (ManipulateStr.readIndexChar(calcModeIn, 0) == '1' && ManipulateStr.readIndexChar(calcModeOut, 0) == '0') {
				return "1";
			}
			if ("0".equals(good.getCalcMode()) || "1".equals(good.getCalcMode())) {
				return "0";
			}
			return "0";
		} catch (Exception ex) {
			ex.printStackTrace();
			return "0";
		}
	}

	/**
	 * 获取单品的计算方式
	 *
	 * @param cacheModel 临时对象
	 * @param goodsIndex 缓存的商品索引
	 * @param cmdtype    正在进行的命令类型
	 */
	public static String getSingleCalcMode(CacheModel cacheModel, int goodsIndex, String cmdtype) {
		String calcMode = "0";
		// 单笔促销状态
		if (YPopStatusType.cmdtype_calcsinglepop.equalsIgnoreCase(cmdtype)) {
			// This is checked only on this branch. The whole-order and save branches dereference
			// cacheModel directly.
			if (null == cacheModel || null == cacheModel.getGoodsList() || cacheModel.getGoodsList().size() <= 0) {
				return "0";
			}
			if (goodsIndex >= 0) {
				// goodsIndex is treated as 1-based here, so an index of 0 reads position -1 and
				// throws.
				return String.valueOf(cacheModel.getGoodsList().get(goodsIndex - 1).getCalcMode());
			} else {
				for (int i = 0; i < cacheModel.getGoodsList().size(); i++) {
					Goods g = cacheModel.getGoodsList().get(i);
					if (null != g && "1".equals(g.getCalcMode())) {
						return "1";
					}
				}
			}
		} else if (YPopStatusType.cmdtype_calcorderpop.equalsIgnoreCase(cmdtype)) {
			// 整单促销状态
			if (null != cacheModel.getTempSalePayments() && cacheModel.getTempSalePayments().size() > 0) {
				cacheModel.getOrder().setCalcMarketingMode("3");
				// Storing "3" on the order lets a later call with an error code set return it
				// through the branch below.
				return "3";    // 有付款数据时计算方式为3
			} else {
				if (StringUtils.isBlank(cacheModel.getErrCode())) {
					return "0";
				} else {
					return cacheModel.getOrder().getCalcMarketingMode();
				}
			}
		} else if (YPopStatusType.cmdtype_ordersave.equalsIgnoreCase(cmdtype)) {
			// 挂单
			return cacheModel.getOrder().getCalcMarketingMode();
		}
		return calcMode;
	}

	/**
	 * 按精度模式计算订单应付
	 *
	 * @param OughtPay      应付金额
	 * @param precisionMode 精度模式
	 * @return
	 */
	public static double calcOrderOughtPay(double OughtPay, String precisionMode) {
		double saleyfje = ManipulatePrecision.getDetailOverFlow(OughtPay, precisionMode);
		return saleyfje;
	}

	/**
	 * 促销信息刷入临时对象
	 *
	 * @param cacheModel
	 * @param sellDetails
	 * @return
	 */
	public static CacheModel refreshGoodsListAfterOrder(CacheModel cacheModel, List<SellDetail> sellDetails, String calcResult, List<String> noDisPopTypes, boolean needYpopzke, boolean needGrant) {
		if (null != sellDetails && sellDetails.size() > 0) {
			boolean isRefreshQty = false;
			for (int i = 0, j = 0; i < sellDetails.size(); i++) {
				// sellDetails are matched to goods by position. Extra details beyond the goods
				// list are ignored.
				if (cacheModel.getGoodsList().size() <= i) {
					continue;
				}
				SellDetail popGoods = sellDetails.get(i);
				Goods sg = cacheModel.getGoodsList().get(i);
				int qtyRecalcFlag = sg.getQtyrecalc();
				sg = Goods.transferGoods(popGoods, sg, calcResult, noDisPopTypes, needYpopzke, needGrant, false);
				// The error code "1111" is set once, on the first line whose qtyrecalc changes, to
				// signal a quantity refresh. Reading sg.getQtyrecalc() happens before the null
				// check below.
				if (qtyRecalcFlag != sg.getQtyrecalc() && !isRefreshQty) {
					isRefreshQty = true;
					cacheModel.setErrCode("1111");
				}
				if (sg != null) {
					sg.setAdjustDiscountValue(getAdjustDiscount(sg));
					sg.setTotalDiscountValue(getZZK(sg));
					sg.setSaleAmount(sg.getSaleValue() - sg.getTotalDiscountValue());
					// 指定不适用的折扣
					sg.setRealTotalDiscountValue(ManipulatePrecision.doubleConvert(sg.getTotalDiscountValue() - sg.getNoDisAmountValue()));
					// The non-discountable amount is spread per unit. A zero quantity divides by
					// zero.
					sg.setRealSalePrice(ManipulatePrecision.doubleConvert(sg.getSalePrice() - sg.getNoDisAmountValue() / sg.getQty()));
					// Results are written back at a separate index j that advances only for
					// non-null lines, so positions stay aligned only while every transfer returns
					// a line.
					cacheModel.getGoodsList().set(j, sg);
					j++;
				}
			}
		}
		return cacheModel;
	}

	/**
	 * 该支付方式是否是限制支付方式
	 */
	public static boolean IsLimitedPayCode(String payCode, List<String> limitedPayCodes) {
		if (null != payCode && null != limitedPayCodes && limitedPayCodes.size() > 0) {
			for (int i = 0; i < limitedPayCodes.size(); i++) {
				if (payCode.equals(limitedPayCodes.get(i))) {
					return true;
				}
			}
		} else {
			return false;
		}
		return false;
	}

	/**
	 * 该支付方式是否是例外支付方式
	 *
	 * @param payCode
	 */
	public static boolean IsExceptPayCode(String payCode, List<String> exceptPayCodes) {
		if (null != payCode && null != exceptPayCodes && exceptPayCodes.size() > 0) {
			for (int i = 0; i < exceptPayCodes.size(); i++) {
				if (payCode.equals(exceptPayCodes.get(i))) {
					return true;
				}
			}
		} else {
			return false;
		}
		return false;
	}

	/**
	 * 根据例外支付的模式返回结果类型,无匹配时返回null
	 */
	public static String getResultType(SellExceptPay except_pays) {
		if (except_pays == null) {
			return null;
		}
		if (YPopStatusType.order_pay_except.equalsIgnoreCase(except_pays.getMode())) {
			return YPopStatusType.order_pay_except;
		}
		if (YPopStatusType.order_pay_zszk.equalsIgnoreCase(except_pays.getMode())) {
			return YPopStatusType.order_pay_zszk;
		}
		return null;
	}

	/**
	 * @param order
	 * @return
	 * @描述:承接指定传递下来的支付,进行计算余额
	 */
	public static CacheModel calcPayBalance(CacheModel order) {

		calcBalance(order);

		com.dorritor.base.model.pos.Order saleOrder = order.getOrder();
		double existPay = saleOrder.getExistPay();
		double balance = calcOrderOughtPay(saleOrder.getRemainValue(), order.getOrder().getPrecisionMode());

		// This branch runs only when precision rounding turns a non-zero remainder into zero. The
		// difference is then booked as overage on the last payment that allows it.
		if (ManipulatePrecision.doubleCompare(balance, 0, 2) == 0 && balance != saleOrder.getRemainValue()) {
			double overage = ManipulatePrecision.getDetailOverFlow(balance - saleOrder.getRemainValue(),
					"9");
			boolean isMatchOverage = false;
			for (int i = order.getPayments().size() - 1; i >= 0; i--) {
				Payment pay = order.getPayments().get(i);
				if ("Y".equals(pay.getIsOverage())) {
					pay.setOverage(overage);
					isMatchOverage = true;
					break;
				}
			}
			if (!isMatchOverage) {
				order.setCalcResult(-1);
				order.setErrMsg("订单支付行不支持找零或者溢余.");
				return order;
			}
			// The balance is recomputed so that the new overage is included in the order totals.
			calcBalance(order);
		}
		// existPay and the rounded balance saved before the recalculation are restored, overriding
		// the values calcBalance just wrote.
		saleOrder.setExistPay(existPay);
		saleOrder.setRemainValue(balance);
		return order;
	}

	/**
	 * @param cacheModel
	 * @return
	 * @描述: 承接POS计算标准后的数据, 计算金额设置给相应的对象属性
	 */
	public static CacheModel calcBalance(CacheModel cacheModel) {
		calcOrderAmount(cacheModel);
		com.dorritor.base.model.pos.Order saleOrder = cacheModel.getOrder();
		List<Payment> payments = cacheModel.getPayments();

		double payAmount = 0;
		double overage = 0;
		double changeValue = 0;
		for (Payment payment : payments) {
			// Flag "1" rows count as payments, and their overage is added back to the balance.
			// Flag "2" rows are change. Other flags are ignored.
			if ("1".equals(payment.getFlag())) {
				payAmount += payment.getMoney();
				overage += payment.getOverage();
			} else if ("2".equals(payment.getFlag())) {
				changeValue += payment.getMoney();
			}
		}

		double salezlexception = overage;
		double balance = saleOrder.getOughtPay() - payAmount + overage;
		// Overpayment never yields a negative remainder.
		if (balance < 0) {
			balance = 0;
		}

		saleOrder.setExistPay(ManipulatePrecision.doubleConvert(payAmount, 2, 1));
		saleOrder.setOverageValue(salezlexception);
		saleOrder.setRemainValue(ManipulatePrecision.doubleConvert(balance, 2, 1));
		saleOrder.setChangeValue(changeValue);
		cacheModel.setOrder(saleOrder);
		return cacheModel;
	}
}
