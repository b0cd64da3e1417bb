package com.dorritor.base.poslogic;

import com.alibaba.fastjson.JSONObject;
import com.calnotor.commonkit.ManipulatePrecision;
import com.calnotor.vo.ModeDetailsVo;
import com.dorritor.base.model.CacheModel;
import com.dorritor.base.model.pos.Coupon;
import com.dorritor.base.model.pos.CouponUse;
import com.dorritor.base.model.pos.Goods;
import com.dorritor.base.model.pos.Order;
import com.dorritor.base.model.pos.Payment;
import com.dorritor.base.model.pos.PopDetail;
import com.dorritor.base.model.pos.SysParaInfo;
import com.dorritor.base.model.pos.YPopStatusType;
import com.dorritor.base.model.promotionCentre.SellCoupon;
import com.dorritor.base.model.promotionCentre.SellDetail;
import com.dorritor.base.model.promotionCentre.SellPayment;
import com.dorritor.base.model.promotionCentre.response.CouponGainCalcOut;
import com.dorritor.base.util.CaCheUtil;
import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang.StringUtils;

public class PosLogicCompoment {

    /**
     * Removes from every goods line each promotion detail of the aeon coupon group whose memo
     * equals couponCode, then rebuilds the line totals, the order totals and the goods order.
     */
    public static CacheModel DelAeonOldCoupon(CacheModel cacheModel, String couponCode) {
        for (Goods sg : cacheModel.getGoodsList()) {
            if (null == sg || null == sg.getPopDetailsInfo()) {
                continue;
            }
            for (int i = 0; i < sg.getPopDetailsInfo().size(); i++) {
                PopDetail pop = sg.getPopDetailsInfo().get(i);
                // A detail with a null memo throws here, because equals is called on the memo and
                // not on couponCode.
                if (null != pop && YPopStatusType.pop_policy_group_aeoncoupon.equals(pop.getPopPolicyGroup()) && pop.getPopMemo().equals(couponCode)) {
                    // The removed detail's amount is taken off the line's promotion discount
                    // before the detail is dropped, rounded to two decimals.
                    sg.setPopDiscountValue(ManipulatePrecision.doubleConvert(sg.getPopDiscountValue() - pop.getDiscountAmount(), 2, 1));
                    sg.getPopDetailsInfo().remove(pop);
                    // Removing shifts the later details one place left, so the index steps back;
                    // without this the detail after a removed one would never be checked.
                    i--;
                }
            }
            // Line totals are rebuilt once per goods, after all matching details are gone, so they
            // reflect the final promotion discount.
            sg.setTotalDiscountValue(PosLogicCompoment.getZZK(sg));
            sg.setRealTotalDiscountValue(ManipulatePrecision.doubleConvert(sg.getTotalDiscountValue() - sg.getNoDisAmountValue()));
            sg.setSaleAmount(sg.getSaleValue() - sg.getTotalDiscountValue());
        }
        // Order totals are recalculated only after every goods line is updated, because they are
        // summed from those lines.
        calcOrderAmount(cacheModel);
        cacheModel.setGoodsList(PosLogicCompoment.sortGoodsList(cacheModel.getGoodsList()));
        return cacheModel;
    }

    /**
     * Recomputes total discount, real discount (total minus the no-discount amount) and sale
     * amount on the given goods, and returns the same instance.
     */
    public static Goods calcGoodsAmountAfterPromotion(Goods saleGoodsDef) {
        String precisionMode = saleGoodsDef.getPrcutMode();
        saleGoodsDef.setTotalDiscountValue(PosLogicCompoment.getZZK(saleGoodsDef));
        saleGoodsDef.setRealTotalDiscountValue(ManipulatePrecision
                .doubleConvert(saleGoodsDef.getTotalDiscountValue() - saleGoodsDef.getNoDisAmountValue()));
        // The sale amount is rounded with the goods' own precision mode, not the order's.
        saleGoodsDef.setSaleAmount(ManipulatePrecision.getDetailOverFlow(
                saleGoodsDef.getSaleValue() - saleGoodsDef.getTotalDiscountValue(), precisionMode));
        return saleGoodsDef;
    }

    /**
     * 保存时更新订单信息
     *
     * @param cacheModel
     * @return
     */
    public static CacheModel calcOrderAmountAfterPopSave(CacheModel cacheModel) {
        Goods saleGoods = null;
        int sign = 1;
        Order saleOrder = cacheModel.getOrder();
        List<Goods> goodslist = cacheModel.getGoodsList();
        saleOrder.setOughtPay(0.00);
        saleOrder.setSaleValue(0.00);
        saleOrder.setRealSaleValue(0.00);
        saleOrder.setTotalDiscountValue(0.00);
        saleOrder.setRealTotalDiscountValue(0.00);
        saleOrder.setMemberDiscAmount(0.00);
        saleOrder.setCouponDiscAmount(0.00);
        saleOrder.setPreferentialDiscAmount(0.00);
        saleOrder.setTemporaryDiscAmount(0.00);
        saleOrder.setMealDiscAmount(0.00);
        saleOrder.setNoDiscountValue(0.00);
        saleOrder.setQty(0);
        double oughtPay = 0.00;
        double saleValue = 0.00;
        double totalDiscountValue = 0.00;
        double noDiscountValue = 0.00;
        double memberDiscAmount = 0.00;
        double preferentialDiscAmount = 0.00;
        double temporaryDiscAmount = 0.00;
        double mealDiscountAmout = 0.00;
        double couponDiscountAmount = 0.00;
        int totalNum = 0;
        for (int i = 0; i < goodslist.size(); i++) {
            saleGoods = goodslist.get(i);
            calcGoodsAmountAfterPromotion(saleGoods);
            // Quantity is truncated to an int. A line with escale flag "Y" always counts as 1, so
            // a weighed line of 2.5 adds 1 to the order quantity.
            int Qty = (int) saleGoods.getQty();
            // A goods with a null escale flag throws here.
            if (saleGoods.getEscaleFlag().equals("Y")) {
                Qty = 1;
            }
            // Goods of type "97" still add to every amount but not to the item count.
            if (!"97".equals(saleGoods.getGoodsType())) {
                totalNum += Qty;
            }
            saleValue = ManipulatePrecision.doubleConvert(saleValue + saleGoods.getSaleValue() * sign, 2, 1);
            totalDiscountValue = ManipulatePrecision
                    .doubleConvert(totalDiscountValue + saleGoods.getTotalDiscountValue() * sign, 2, 1);
            memberDiscAmount = ManipulatePrecision
                    .doubleConvert(memberDiscAmount + saleGoods.getCustomDiscountValue() * sign, 2, 1);
            preferentialDiscAmount = ManipulatePrecision
                    .doubleConvert(preferentialDiscAmount + saleGoods.getPopDiscountValue() * sign, 2, 1);
            temporaryDiscAmount = ManipulatePrecision
                    .doubleConvert(temporaryDiscAmount + saleGoods.getAdjustDiscountValue() * sign, 2, 1);
            mealDiscountAmout = ManipulatePrecision
                    .doubleConvert(mealDiscountAmout + saleGoods.getMealDiscountValue() * sign, 2, 1);
            couponDiscountAmount = ManipulatePrecision
                    .doubleConvert(couponDiscountAmount + saleGoods.getCouponValue() * sign, 2, 1);
            noDiscountValue = ManipulatePrecision
                    .doubleConvert(noDiscountValue + saleGoods.getNoDisAmountValue() * sign, 2, 1);
        }
        // The unrounded difference is kept in oughtPay; only the stored value is rounded with the
        // order's precision mode.
        oughtPay = saleValue - totalDiscountValue;
        double realOughtPay = ManipulatePrecision.getDetailOverFlow(oughtPay, saleOrder.getPrecisionMode());
        saleOrder.setOughtPay(realOughtPay);
        saleOrder.setSaleValue(saleValue);
        saleOrder.setTotalDiscountValue(totalDiscountValue);
        saleOrder.setMemberDiscAmount(memberDiscAmount);
        saleOrder.setPreferentialDiscAmount(preferentialDiscAmount);
        saleOrder.setTemporaryDiscAmount(temporaryDiscAmount);
        saleOrder.setCouponDiscAmount(couponDiscountAmount);
        saleOrder.setNoDiscountValue(noDiscountValue);
        saleOrder.setRealTotalDiscountValue(ManipulatePrecision.doubleConvert(totalDiscountValue - noDiscountValue));
        saleOrder.setRealSaleValue(ManipulatePrecision.doubleConvert(saleValue - noDiscountValue));
        saleOrder.setQty(totalNum);
        cacheModel.setOrder(saleOrder);
        return cacheModel;
    }

    /**
     * 保存前更新POS订单信息
     *
     * @param cacheModel
     * @param promotionOut
     * @param sysParaInfo
     * @return
     */
    public static CacheModel RefreshAfterOrderSave(CacheModel cacheModel, CouponGainCalcOut promotionOut,
                                                   SysParaInfo sysParaInfo) {
        try {
            if (null == cacheModel || null == promotionOut) {
                return cacheModel;
            }
            // The order takes the bill id returned by the promotion calculation as its sequence
            // number.
            cacheModel.getOrder().setSeqNo(promotionOut.getCalcBillid());
            // 更新优惠券
            if (null != promotionOut.getCoupons() && promotionOut.getCoupons().size() > 0) {
                // Returned coupons are appended to any existing coupon details, so running this
                // twice on the same model lists them twice.
                for (int i = 0; i < promotionOut.getCoupons().size(); i++) {
                    SellCoupon c = promotionOut.getCoupons().get(i);
                    if (null != c) {
                        if (cacheModel.getOrder().getCouponDetails() == null) {
                            cacheModel.getOrder().setCouponDetails(new ArrayList<Coupon>());
                        }
                        cacheModel.getOrder().getCouponDetails().add(Coupon.transferCoupon(c));
                    }
                }
            }

            // 更新商品
            List<SellDetail> listGoods = null;
            if (null != promotionOut.getBillDetail() && null != promotionOut.getBillDetail().getSellDetails()) {
                listGoods = promotionOut.getBillDetail().getSellDetails();
            }
            String obj = CaCheUtil.get("local",
                    "business:initialize:cacheid:" + cacheModel.getOrder().getShopCode()
                            + cacheModel.getOrder().getTerminalNo());
            ModeDetailsVo modeDetailsVo = JSONObject.parseObject(obj.toString(), ModeDetailsVo.class);
            if (null != listGoods) {
                // Sell details are matched to goods by position. The i-th detail updates the i-th
                // goods, so the goods list must hold at least as many entries as are returned.
                for (int i = 0; i < listGoods.size(); i++) {
                    Goods sg = cacheModel.getGoodsList().get(i);
                    sg = Goods.transferGoods(listGoods.get(i), sg, "0", sysParaInfo.getCalcPriceType(), true, true,
                            StringUtils.isNotBlank(cacheModel.getOrder().getOriginTerminalSno()));
                    sg.setAdjustDiscountValue(getAdjustDiscount(sg));    //调整价
                    sg.setTotalDiscountValue(PosLogicCompoment.getZZK(sg));
                    sg.setRealTotalDiscountValue(ManipulatePrecision
                            .doubleConvert(sg.getRealTotalDiscountValue() - sg.getNoDisAmountValue()));
                    sg.setRealSalePrice(ManipulatePrecision
                            .doubleConvert(sg.getSalePrice() - sg.getNoDisAmountValue() / sg.getQty()));
                    cacheModel.getGoodsList().set(i, sg);
                }
            }
            // 更新付款
            if (null != promotionOut.getBillDetail() && null != promotionOut.getBillDetail().getSellPayments()) {
                for (int i = 0; i < promotionOut.getBillDetail().getSellPayments().size(); i++) {
                    SellPayment p = promotionOut.getBillDetail().getSellPayments().get(i);
                    if (null != p) {
                        // The scan stops at the first payment that already carries this row id, so
                        // payments after it are not visited for this sell payment.
                        for (int j = 0; j < cacheModel.getPayments().size(); j++) {
                            Payment sp = cacheModel.getPayments().get(j);
                            if (null != sp.getRownoId() && sp.getRownoId().equals(p.getRowNoId())) {
                                break;
                            }
                            if (sp.getPayCode().equals(p.getPaycode())
                                    && (null == sp.getPayCode() || sp.getPayCode().equals(""))) {
                                sp.setRownoId(p.getRowNoId());
                            }
                            cacheModel.getPayments().set(j, sp);
                        }
                    }
                }
            }
            // 更新优惠券
            if ("4".equals(cacheModel.getOrder().getOrderType())
                    && null != cacheModel.getPayments() && cacheModel.getPayments().size() > 0) {
                // The label lets the inner loops jump straight to the next payment.
                loop:
                for (Payment p : cacheModel.getPayments()) {
                    if (StringUtils.isNotBlank(p.getPayNo())) {
                        // Only payments with a pay number reach here, but their row id must be
                        // non-null, or equals throws.
                        String rownoid = p.getRownoId();
                        for (int i = 0; i < cacheModel.getGoodsList().size(); i++) {
                            Goods g = cacheModel.getGoodsList().get(i);
                            if (null != g.getCouponUses() && g.getCouponUses().size() > 0) {
                                for (int j = 0; j < g.getCouponUses().size(); j++) {
                                    CouponUse c = g.getCouponUses().get(j);
                                    if (null != c.getCouponGroup() && rownoid.equals(c.getRownoId())
                                            && "A02".equals(c.getCouponGroup())) {
                                        // 已有券号则跳过该付款
                                        if (StringUtils.isNotBlank(c.getCouponNo())) {
                                            // The first matching A02 use that already has a number
                                            // ends all work for this payment, including goods not
                                            // yet scanned.
                                            continue loop;
                                        }
                                        c.setCouponNo(p.getPayNo());
                                        cacheModel.getGoodsList().get(i).getCouponUses().set(j, c);
                                        // Only the first empty matching use of this goods is
                                        // filled. Later goods are still scanned, so one payment
                                        // can fill one A02 use per goods.
                                        break;
                                    }
                                }
                            }
                        }
                    }
                }
            }

            // Points come only from the returned coupons and do not depend on the order totals
            // recalculated below.
            double revenuePoint = getRevenuePoint(promotionOut, cacheModel.getOrder());
            cacheModel.getOrder().setThisTimePoint(revenuePoint);
            cacheModel = calcOrderAmountAfterPopSave(cacheModel);
            return cacheModel;
        } catch (Exception ex) {
            ex.printStackTrace();
            return null;
        }
    }


    /**
     * 获取 会员赋于本次积分
     *
     * @param couponGainCalcOut
     * @param order
     * @return
     */
    public static double getRevenuePoint(CouponGainCalcOut couponGainCalcOut, Order order) {
        // Sums the amounts of coupons in group "01" with type JFA, JFB or JFC, then rounds with
        // precision mode "0". It returns 0 when there are no coupons.
        double memberPoints = 0.0;
        List<SellCoupon> sellCoupons = null;
        sellCoupons = couponGainCalcOut.getCoupons();
        if (null != sellCoupons) {
            for (SellCoupon sellCoupon : sellCoupons) {
                if ("01".equals(sellCoupon.getCouponGroup())
                        && ("JFA".equals(sellCoupon.getCouponType())
                        || "JFB".equals(sellCoupon.getCouponType())
                        || "JFC".equals(sellCoupon.getCouponType()))) {
                    memberPoints = ManipulatePrecision.add(memberPoints, sellCoupon.getAmount());
                }
            }
        }

        return ManipulatePrecision.getDetailOverFlow(memberPoints, "0");
    }

    /**
     * Resets and re-sums all order totals from the goods lines, then reconciles the amount due
     * against payments already taken.
     */
    public static void calcOrderAmount(CacheModel cacheModel) {
        Goods saleGoods = null;
        int sign = 1;
        Order saleOrder = cacheModel.getOrder();
        List<Goods> goodslist = cacheModel.getGoodsList();
        saleOrder.setOughtPay(0.00);
        saleOrder.setRoundUpOverageValue(0.00);
        saleOrder.setSaleValue(0.00);
        saleOrder.setRealSaleValue(0.00);
        saleOrder.setTotalDiscountValue(0.00);
        saleOrder.setStudentCardDiscountValue(0.00);
        saleOrder.setRealTotalDiscountValue(0.00);
        saleOrder.setMemberDiscAmount(0.00);
        saleOrder.setCouponDiscAmount(0.00);
        saleOrder.setPreferentialDiscAmount(0.00);
        saleOrder.setTemporaryDiscAmount(0.00);
        saleOrder.setMealDiscAmount(0.00);
        saleOrder.setNoDiscountValue(0.00);
        saleOrder.setQty(0);
        saleOrder.setTempRandomDiscount(0.00);
        double oughtPay = 0.00;
        double saleValue = 0.00;
        double totalDiscountValue = 0.00;
        double noDiscountValue = 0.00;
        double noDiscountValueDzc = 0.00;
        double memberDiscAmount = 0.00;
        double preferentialDiscAmount = 0.00;
        double temporaryDiscAmount = 0.00;
        double mealDiscountAmout = 0.00;
        double couponDiscountAmount = 0.00;
        double studentCardDiscountValue = 0.00;
        double tempRandomDiscount = 0.00;
        int totalNum = 0;
        for (int i = 0; i < goodslist.size(); i++) {
            saleGoods = goodslist.get(i);
            // 跳过带不退赠品标记的商品
            if (!saleGoods.getIsNoBackGift()) {
                calcGoodsAmountAfterPromotion(saleGoods);

                int Qty = (int) saleGoods.getQty();
                if (saleGoods.getEscaleFlag().equals("Y")) {
                    Qty = 1;
                }
                // 商品类型97不计入总数
                if (!"97".equals(saleGoods.getGoodsType())) {
                    totalNum += Qty;
                }
                saleValue = ManipulatePrecision.doubleConvert(saleValue + saleGoods.getSaleValue() * sign, 2, 1);
                totalDiscountValue = ManipulatePrecision
                        .doubleConvert(totalDiscountValue + saleGoods.getTotalDiscountValue() * sign, 2, 1);
                memberDiscAmount = ManipulatePrecision
                        .doubleConvert(memberDiscAmount + saleGoods.getCustomDiscountValue() * sign, 2, 1);
                preferentialDiscAmount = ManipulatePrecision
                        .doubleConvert(preferentialDiscAmount + saleGoods.getPopDiscountValue() * sign, 2, 1);
                temporaryDiscAmount = ManipulatePrecision
                        .doubleConvert(temporaryDiscAmount + saleGoods.getAdjustDiscountValue() * sign, 2, 1);
                mealDiscountAmout = ManipulatePrecision
                        .doubleConvert(mealDiscountAmout + saleGoods.getMealDiscountValue() * sign, 2, 1);
                couponDiscountAmount = ManipulatePrecision
                        .doubleConvert(couponDiscountAmount + saleGoods.getCouponValue() * sign, 2, 1);
                noDiscountValue = ManipulatePrecision
                        .doubleConvert(noDiscountValue + saleGoods.getNoDisAmountValue() * sign, 2, 1);
                // Only weighed ("Y") lines feed the Dzc no-discount sum, so the Dzc real values
                // subtract just those lines' no-discount amounts.
                if ("Y".equals(saleGoods.getEscaleFlag())) {
                    noDiscountValueDzc = ManipulatePrecision
                            .doubleConvert(noDiscountValueDzc + saleGoods.getNoDisAmountValue() * sign, 2, 1);
                }
                studentCardDiscountValue = ManipulatePrecision
                        .doubleConvert(studentCardDiscountValue + saleGoods.getStudentCardDiscountValue() * sign, 2, 1);
                tempRandomDiscount = ManipulatePrecision
                        .doubleConvert(tempRandomDiscount + saleGoods.getTempRandomDiscount() * sign, 2, 1);
            }
        }
        oughtPay = saleValue - totalDiscountValue;
        double realOughtPay = ManipulatePrecision.getDetailOverFlow(oughtPay, saleOrder.getPrecisionMode());
        saleOrder.setOughtPay(realOughtPay);
        // The overage is the sum minus the rounded amount due. If the lines sum to 10.03 and
        // rounding gives 10.00, the overage is 0.03.
        saleOrder.setRoundUpOverageValue(ManipulatePrecision.doubleConvert(saleValue - totalDiscountValue - realOughtPay));
        saleOrder.setSaleValue(saleValue);
        saleOrder.setTotalDiscountValue(totalDiscountValue);
        saleOrder.setMemberDiscAmount(memberDiscAmount);
        saleOrder.setPreferentialDiscAmount(preferentialDiscAmount);
        saleOrder.setTemporaryDiscAmount(temporaryDiscAmount);
        saleOrder.setCouponDiscAmount(couponDiscountAmount);
        saleOrder.setNoDiscountValue(noDiscountValue);
        saleOrder.setRealTotalDiscountValue(ManipulatePrecision.doubleConvert(totalDiscountValue - noDiscountValue));
        saleOrder.setRealTotalDiscountValueDzc(ManipulatePrecision.doubleConvert(totalDiscountValue - noDiscountValueDzc));
        saleOrder.setRealSaleValue(ManipulatePrecision.doubleConvert(saleValue - noDiscountValue));
        saleOrder.setRealSaleValueDzc(ManipulatePrecision.doubleConvert(saleValue - noDiscountValueDzc));
        saleOrder.setQty(totalNum);
        saleOrder.setStudentCardDiscountValue(studentCardDiscountValue);
        saleOrder.setTempRandomDiscount(tempRandomDiscount);
        // 更新支付信息
        double existPay = 0.00;
        if (null != cacheModel.getPayments() && cacheModel.getPayments().size() > 0) {
            for (Payment p : cacheModel.getPayments()) {
                // Payments with flag "1" count against the amount already paid; all others add to
                // it.
                if ("1".equals(p.getFlag())) {
                    existPay = ManipulatePrecision.doubleConvert(existPay - p.getMoney(), 2, 1);
                } else {
                    existPay = ManipulatePrecision.doubleConvert(existPay + p.getMoney(), 2, 1);
                }
            }
        }
        // When more has been paid than is due, the amount due is raised to the paid sum, nothing
        // remains and the rounding overage is cleared.
        if (ManipulatePrecision.doubleCompare(existPay, saleOrder.getOughtPay(), 2) > 0) {
            saleOrder.setOughtPay(existPay);
            saleOrder.setRoundUpOverageValue(0);
            saleOrder.setRemainValue(0);
        } else {
        	saleOrder.setRemainValue(saleOrder.getOughtPay());
        	// This recomputes the same overage as above from the unrounded oughtPay, so both paths
        	// leave the order consistent.
        	saleOrder.setRoundUpOverageValue(ManipulatePrecision.doubleConvert(ManipulatePrecision.sub(oughtPay, realOughtPay)));
        }
    }

    /**
     * 清除所有有关商品折扣   会员 积分 临时调整 优惠券 汇总折扣
     *
     * @param saleGoodsDef
     */
    public static Goods clearAllDicountonGoods(Goods saleGoodsDef) {
        saleGoodsDef.setCouponValue(0);
        saleGoodsDef.setAdjustDiscountValue(0);
        saleGoodsDef.setTotalDiscountValue(0);
        saleGoodsDef.setRealTotalDiscountValue(0);
        saleGoodsDef.setCustomDiscountValue(0);
        saleGoodsDef.setPayDiscountValue(0);
        saleGoodsDef.setTempZkDiscount(0);
        saleGoodsDef.setTempZrDiscount(0);
        saleGoodsDef.setTempZzkDiscount(0);
        saleGoodsDef.setTempZzrDiscount(0);
        saleGoodsDef.setBarcodeDiscount(0);
        saleGoodsDef.setFixedDiscountValue(0);
        saleGoodsDef.setDzcDiscountValue(0);
        saleGoodsDef.setStudentCardDiscountValue(0);
        saleGoodsDef.setNoDisAmountValue(0);
        return saleGoodsDef;
    }

    /**
     * 佣金计算分摊算法
     *
     * @param saleGoodsDef
     * @return
     */
    public static Goods calcCustRebate(Goods saleGoodsDef) {
        // 暂时未做

        return saleGoodsDef;
    }

    /**
     * 批量退货分摊
     *
     * @param saleGoodsDef
     * @return
     */
    public static Goods calcBatchRebate(Goods saleGoodsDef) {
        // 暂时未做

        return saleGoodsDef;
    }

}
