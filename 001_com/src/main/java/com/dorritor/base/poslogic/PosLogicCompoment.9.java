package com.dorritor.base.poslogic;

import com.alibaba.fastjson.JSONObject;
import com.calnotor.commonkit.Convert;
import com.calnotor.commonkit.ManipulatePrecision;
import com.calnotor.vo.ModeDetailsVo;
import com.dorritor.base.bean.ServiceSession;
import com.dorritor.base.model.CacheModel;
import com.dorritor.base.model.pos.ConsumersData;
import com.dorritor.base.model.pos.ExceptPay;
import com.dorritor.base.model.pos.Gift;
import com.dorritor.base.model.pos.GiftsGroup;
import com.dorritor.base.model.pos.Goods;
import com.dorritor.base.model.pos.PayModeUtils;
import com.dorritor.base.model.pos.Payment;
import com.dorritor.base.model.pos.PaymentMode;
import com.dorritor.base.model.pos.SysParaInfo;
import com.dorritor.base.model.pos.YPopStatusType;
import com.dorritor.base.model.promotionCentre.SellCouponReverse;
import com.dorritor.base.model.promotionCentre.SellDetail;
import com.dorritor.base.model.promotionCentre.SellExceptPay;
import com.dorritor.base.model.promotionCentre.SellPayment;
import com.dorritor.base.model.promotionCentre.request.RemovePayIn;
import com.dorritor.base.model.promotionCentre.response.CalSaleReturnOut;
import com.dorritor.base.model.promotionCentre.response.CalcOut;
import com.dorritor.base.util.CaCheUtil;
import com.dorritor.base.util.UUIDUtils;
import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang.StringUtils;

public class PosLogicCompoment {

    public static CacheModel CalcResponsePopOrder(CacheModel cacheModel, CalcOut promotionOut, String calcMode, boolean isCalcGifts, ServiceSession session, SysParaInfo sysParaInfo) {
        try {
            double totalJf = 0;
            // A missing promotion result is reported as -1 without touching the rest of the cache
            // model.
            if (null == promotionOut) {
                cacheModel.setCalcResult(-1);
                return cacheModel;
            }

            int iRet = Convert.toInt(promotionOut.getCalcResult());

            if (isCalcGifts) {
                if (null != cacheModel.getPayments() && cacheModel.getPayments().size() > 0) {
                    for (int i = 0; i < cacheModel.getPayments().size(); i++) {
                        // Entries are removed while walking the list, so the index steps back
                        // after each removal; otherwise the element that slides into slot i would
                        // be skipped. getPayName() must be non-null here, or the equals call
                        // throws and the catch below sets the result to -1.
                        if (cacheModel.getPayments().get(i).getPayName().equals("支付折扣")) {
                            cacheModel.getPayments().remove(i);
                            i--;
                        }
                    }
                }
                //促销计算返回的支付
                if ((("0".equals(calcMode) || "2".equals(calcMode)) && null != promotionOut.getBillDetail() && null != promotionOut.getBillDetail().getSellPayments())) {
                    //计算结果支付列表处理
                    for (int i = 0; i < promotionOut.getBillDetail().getSellPayments().size(); i++) {
                        SellPayment p = promotionOut.getBillDetail().getSellPayments().get(i);
                        if (null != p) {
                            cacheModel.getPopPayments().add((SellPayment) p.clone());
                            Payment pay = new Payment();
                            //转化 SellPayment 类型为 Payment 类型
                            pay = Payment.SellPaymentToPayment(p, pay);
                            //在这里给名称赋值
                            String s = "business:initialize:cacheid:" + cacheModel.getOrder().getShopCode() + cacheModel.getOrder().getTerminalNo();
                            String obj = CaCheUtil.get("local", s);
                            PaymentMode model = null;
                            if (obj != null) {
                                JSONObject jsonObject = JSONObject.parseObject((String) obj);
                                model = PayModeUtils.getPayMode(p.getPaycode(), jsonObject);
                            }
                            if (null != model) {
                                pay.setPayName(model.getName());
                            }
                            pay.setPayMemo("YJFHG");
                            pay.setIsCoupon("Y");
                            pay.setPuid(pay.getRownoId());
                            pay.setIsDirectDel(false);
                            pay.setIsAutoDelOnly(true);
                            // Each converted promotion payment is also kept as a clone in
                            // popPayments, and its row number follows the current payment count.
                            pay.setRowno(cacheModel.getPayments().size() + 1);
                            cacheModel.getPayments().add(pay);
                        }
                    }
                }

            }
            if (null == cacheModel.getGiftsGroup()) {
                cacheModel.setGiftsGroup(new ArrayList<>());
            }
            List<GiftsGroup> giftGroupList = cacheModel.getGiftsGroup();
            boolean isNeedOutGiftsInfo = true;
            if (StringUtils.isNotBlank(cacheModel.getOrder().getOutSideGiftsInfo())) {
                isNeedOutGiftsInfo = false;
            }
            if (null != promotionOut.getGifts() && promotionOut.getGifts().size() > 0) {
                // When the promotion returns gifts, the cached groups are replaced by a fresh list
                // instead of being merged into.
                giftGroupList = new ArrayList<GiftsGroup>();
                for (int i = 0; i < promotionOut.getGifts().size(); i++) {
                    Gift gift = null;
                    // 转换从返回的促销计算结果提取出来换购/满赠信息 成单个行记录来表示
                    gift = Gift.transferGift(promotionOut.getGifts().get(i));

                    // Mode 2 gifts are ignored, as are gifts that transferGift could not convert.
                    if (null == gift || "2".equals(gift.getMode()))
                        continue;
                    //外部送的赠品和换购以整单提示的形式提示出来
                    if (null != gift.getExtjjg() && (gift.getExtjjg().equals("Y") || gift.getExtjjg().equals("M"))) {
                        // Outside-gift text is only appended when the order had no text before
                        // this call. Several gifts from one response are joined with "|".
                        if (gift.getExtjjg().equals("Y") && isNeedOutGiftsInfo) {
                            String outSideGiftsInfo = "";
                            if (null != cacheModel.getOrder().getOutSideGiftsInfo()) {
                                outSideGiftsInfo = cacheModel.getOrder().getOutSideGiftsInfo();
                            }
                            //本类为赠品
                            if (gift.getMode().equals("0")) {
                                // The quantity shown is the smaller of limitQty and maxQty.
                                double qty = gift.getLimitQty() > gift.getMaxQty() ? gift.getMaxQty() : gift.getLimitQty();
                                if (outSideGiftsInfo.length() == 0)
                                    outSideGiftsInfo = "本笔有场外满赠," + gift.getName() + ",数量" + qty;
                                else
                                    outSideGiftsInfo += "|" + "本笔有场外满赠," + gift.getName() + ",数量" + qty;
                            }
                            //本类为换购商品
                            else if (gift.getMode().equals("1")) {
                                if (outSideGiftsInfo.length() == 0)
                                    outSideGiftsInfo = "本笔有场外换购,规则:" + gift.getName();
                                else
                                    outSideGiftsInfo += "|" + "本笔有场外换购,规则:" + gift.getName();
                            }
                            cacheModel.getOrder().setOutSideGiftsInfo(outSideGiftsInfo);
                        }
                        //商品捆绑不需要处理
                    } else {
                        if (giftGroupList.size() != 0) {
                            boolean isOld = false;
                            for (int j = 0; j < giftGroupList.size(); j++) {
                                Gift existGift = giftGroupList.get(j).getGiftGroup().get(0);
                                // Gifts are grouped by group plus groupSelect joined as strings.
                                // Each group's first gift is the key, so every group created here
                                // must hold at least one gift. Group ids run 1..n in order of
                                // creation.
                                if ((existGift.getGroup() + existGift.getGroupSelect()).equals((gift.getGroup() + gift.getGroupSelect()))) {
                                    giftGroupList.get(j).getGiftGroup().add(gift);
                                    isOld = true;
                                    break;
                                }
                            }
                            if (!isOld) {
                                GiftsGroup giftGroup = new GiftsGroup();
                                giftGroup.setGiftGroup(new ArrayList<Gift>());
                                giftGroup.getGiftGroup().add(gift);
                                giftGroup.setGroupId(giftGroupList.size() + 1);
                                giftGroupList.add(giftGroup);
                            }
                        } else {
                            GiftsGroup giftGroup = new GiftsGroup();
                            giftGroup.setGiftGroup(new ArrayList<Gift>());
                            giftGroup.getGiftGroup().add(gift);
                            giftGroup.setGroupId(1);
                            giftGroupList.add(giftGroup);
                        }
                    }
                }
                cacheModel.setGiftsGroup(giftGroupList);
            }
            //处理促销禁止使用的支付方式
            if (null != promotionOut.getExceptPays()) {
                for (int i = 0; i < promotionOut.getExceptPays().size(); i++) {
                    SellExceptPay exceptPay = promotionOut.getExceptPays().get(i);
                    String excepttype = PosLogicCompoment.getResultType(exceptPay);
                    if (YPopStatusType.order_pay_except.equals(excepttype)) {
                        String exceptPayCode = exceptPay.getPayCode();
                        boolean flag = true;
                        // Adds a restricted pay code once: duplicates already in limitedPayCodes
                        // are skipped, and nothing is recorded unless gifts are being calculated.
                        for (String paycode : cacheModel.getLimitedPayCodes()) {
                            if (paycode.equals(exceptPayCode)) {
                                flag = false;
                                break;
                            }
                        }
                        if (flag && isCalcGifts) {
                            cacheModel.getLimitedPayDetails().add(ExceptPay.transferExceptPay(promotionOut.getExceptPays().get(i)));
                            cacheModel.getLimitedPayCodes().add(exceptPay.getPayCode());
                        }
                    } else if (YPopStatusType.order_pay_zszk.equals(excepttype)) {
                        cacheModel.getExceptPayDetails().add(ExceptPay.transferExceptPay(promotionOut.getExceptPays().get(i)));
                    }
                }
            }

            // 订单商品明细处理
            if (null != promotionOut.getBillDetail())
                cacheModel = PosLogicCompoment.refreshGoodsListAfterOrder(cacheModel, promotionOut.getBillDetail().getSellDetails(), promotionOut.getCalcResult(), sysParaInfo.getCalcPriceType(), true, false);
            // 无赠品且无折上折信息时，删除不可用的商品及其对应支付
            boolean isdelete = false;
            if (isCalcGifts && iRet == 0) {
                if ((null == cacheModel.getGiftsGroup() || cacheModel.getGiftsGroup().size() == 0)
                    && (null == cacheModel.getExceptPayDetails() || cacheModel.getExceptPayDetails().size() == 0)) {
                    // Goods flagged yhmiscanuse = N are dropped along with every payment whose
                    // couponType equals their goods code. This only happens when there are no gift
                    // groups and no extra discount details. Both loops step back after a removal
                    // so no element is skipped.
                    for (int i = 0; i < cacheModel.getGoodsList().size(); i++) {
                        Goods sg = cacheModel.getGoodsList().get(i);
                        if (null != sg.getYhmiscanuse() && sg.getYhmiscanuse().equals("N")) {
                            // 找到支付记录对应的商品，移除支付记录
                            for (int j = 0; j < cacheModel.getPayments().size(); j++) {
                                Payment sp = cacheModel.getPayments().get(j);
                                if (null != sp.getCouponType()) {
                                    if (sp.getCouponType().equals(sg.getGoodsCode())) {
                                        cacheModel.getPayments().remove(j);
                                        j--;
                                    }
                                }
                            }
                            cacheModel.getGoodsList().remove(i);
                            i--;
                            isdelete = true;
                        }
                    }
                    // -999 tells the caller that goods were removed and the calculation should run
                    // again. The goods are re-sorted and totals recomputed, but the pay balance is
                    // not.
                    if (isdelete) {
                        iRet = -999;
                        cacheModel.setCalcResult(iRet);
                        cacheModel.setGoodsList(sortGoodsList(cacheModel.getGoodsList()));
                        PosLogicCompoment.calcOrderAmount(cacheModel);
                        return cacheModel;
                    }
                    //恢复有的优惠券
                    if (null != cacheModel.getTempSalePayments() && cacheModel.getTempSalePayments().size() > 0) {

                        // Coupons are restored except in calc modes 5, 6 and 7. Stamp coupons,
                        // payment discounts and restricted pay codes are never restored. Only
                        // popFlag 2 or 0 entries are added back, each with a new puid. Only
                        // popFlag 0 also resets rownoId to that new puid.
                        if (!calcMode.equals("5") && !"6".equals(calcMode) && !"7".equals(calcMode)) {
                            for (int i = 0; i < cacheModel.getTempSalePayments().size(); i++) {
                                Payment sp = (Payment) cacheModel.getTempSalePayments().get(i);
                                if (null == sp.getPayName() || (!sp.getPayName().startsWith("印花券") && !sp.getPayName().startsWith("支付折扣") && !IsLimitedPayCode(sp.getPayCode(), cacheModel.getLimitedPayCodes()))) {
                                    // 支付渠道标志POPFLAG=2的付款补回
                                    if ("2".equalsIgnoreCase(sp.getPopFlag())) {
                                        sp.setPuid(UUIDUtils.buildPuid());
                                        sp.setTerminalSno(cacheModel.getOrder().getTerminalSno());
                                        sp.setTerminalNo(cacheModel.getOrder().getTerminalNo());
                                        sp.setIsAutoDelOnly(true);
                                        sp.setFlag("1");
                                        // Row numbers stay 1-based and follow the current list
                                        // size, so rows are numbered in the order they are added.
                                        sp.setRowno(cacheModel.getPayments().size() + 1);
                                        cacheModel.getPayments().add(sp);
                                    }
                                    else if ("0".equalsIgnoreCase(sp.getPopFlag())) {
                                        sp.setPuid(UUIDUtils.buildPuid());
                                        sp.setRownoId(sp.getPuid());
                                        sp.setTerminalSno(cacheModel.getOrder().getTerminalSno());
                                        sp.setTerminalNo(cacheModel.getOrder().getTerminalNo());
                                        sp.setIsAutoDelOnly(true);
                                        sp.setFlag("1");
                                        sp.setRowno(cacheModel.getPayments().size() + 1);
                                        cacheModel.getPayments().add(sp);
                                    }
                                }
                            }
                        }
                    }
                }
            }
            cacheModel.setCalcResult(iRet);
            calcOrderAmount(cacheModel);

            calcPayBalance(cacheModel);

            return cacheModel;
        } catch (Exception ex) {
            ex.printStackTrace();
            cacheModel.setCalcResult(-1);
            return cacheModel;
        }
    }


    public static CacheModel CalcOrderAfterCheckReturnMode0(CacheModel cacheModel, CalSaleReturnOut promotionOut, String noYpopCodes, ServiceSession session, SysParaInfo sysParaInfo) {
        if (null == promotionOut) {
            cacheModel.setCalcResult(-1);
            cacheModel.setErrMsg("退货扣回无数据");
            return cacheModel;
        }
        if (null == promotionOut.getBillDetail() || null == promotionOut.getBillDetail().getSellDetails()) {
            cacheModel.setCalcResult(-1);
            cacheModel.setErrMsg("退货扣回无订单数据");
            return cacheModel;
        }
        if (StringUtils.isNotBlank(promotionOut.getBillDetail().getConsumersId())) {
            if (null == cacheModel.getOrder().getConsumersData())
                cacheModel.getOrder().setConsumersData(new ConsumersData());
            cacheModel.getOrder().getConsumersData().setConsumersCard(promotionOut.getBillDetail().getConsumersCardNo());
            cacheModel.getOrder().getConsumersData().setConsumersId(promotionOut.getBillDetail().getConsumersId());
            cacheModel.getOrder().getConsumersData().setConsumersType(promotionOut.getBillDetail().getConsumersType());
        }
        //清空商品明细
        cacheModel.clearOrderlist();
        cacheModel.setRemainRefundAmount(0.0);
        int inNum = cacheModel.getGoodsList().size();
        int outNum = promotionOut.getBillDetail().getSellDetails().size();
        Goods sg;
        String s = "business:initialize:cacheid:" + cacheModel.getOrder().getShopCode() + cacheModel.getOrder().getTerminalNo();
        String obj = CaCheUtil.get("local", s);
        // obj is dereferenced without a null check, so a missing cache entry for this shop and
        // terminal throws here; unlike CalcResponsePopOrder, this method has no catch around it.
        ModeDetailsVo modeDetailsVo = JSONObject.parseObject(obj.toString(), ModeDetailsVo.class);
        // Loops over the cached goods count, not the returned detail count, so the response must
        // hold at least inNum sell details in the same order; any extra details are treated as
        // refund gifts below.
        for (int i = 0; i < inNum; i++) {
            SellDetail g = promotionOut.getBillDetail().getSellDetails().get(i);
            sg = cacheModel.getGoodsList().get(i);
            sg = Goods.transferGoods(g, sg, "0", sysParaInfo.getCalcPriceType(), true, true, true);
            sg.setAdjustDiscountValue(getAdjustDiscount(sg));
            sg.setTotalDiscountValue(getZZK(sg));
            sg.setRealTotalDiscountValue(ManipulatePrecision.doubleConvert(sg.getTotalDiscountValue() - sg.getNoDisAmountValue()));
            // Spreads the non-discountable amount over the quantity to get the unit price. For
            // example, a sale price of 10.00, a non-discountable amount of 3.00 and a quantity of
            // 3 give 9.00. A quantity of zero yields infinity or NaN, not an exception.
            sg.setRealSalePrice(ManipulatePrecision.doubleConvert(sg.getSalePrice() - sg.getNoDisAmountValue() / (double) sg.getQty()));
            cacheModel.getGoodsList().set(i, sg);
        }
        PosLogicCompoment.calcOrderAmount(cacheModel);
        //添加新加的商品,赠返的商品
        if (outNum > inNum) {
            for (int i = inNum; i < outNum; i++) {
                SellDetail g = promotionOut.getBillDetail().getSellDetails().get(i);
                sg = Goods.BillDetailToRefundGiftGoods(g, cacheModel.getOrder().getPrecisionMode());
                // 对赠返单品折扣进行赋值,将相应的折扣信息直接赋值到商品里
                sg.setTotalDiscountValue(getZZK(sg));
                sg.setRealTotalDiscountValue(ManipulatePrecision.doubleConvert(sg.getTotalDiscountValue() - sg.getNoDisAmountValue()));
                sg.setSaleAmount(sg.getSaleValue() - sg.getTotalDiscountValue());
                cacheModel.getRefundGiftList().add(sg);
            }
        }
        if (cacheModel.getTempSalePayments().size() > 0) {
            cacheModel.getTempSalePayments().clear();
        }
        if (cacheModel.getPopPayments().size() > 0) {
            cacheModel.getPopPayments().clear();
        }
        if (cacheModel.getPayments().size() > 0) {
            cacheModel.getPayments().clear();
        }
        if (cacheModel.getDeductedCoupons().size() > 0) {
            cacheModel.getDeductedCoupons().clear();
        }
        double RemainRefundAmount = 0;
        // The remaining refund is deduct plus refund plus compensate, rounded to 2 decimals using
        // mode 1 of doubleConvert.
        RemainRefundAmount = ManipulatePrecision.doubleConvert(promotionOut.getBillDetail().getDeduct() + promotionOut.getBillDetail().getRefund() + promotionOut.getBillDetail().getCompensate(), 2, 1);
        cacheModel.setRemainRefundAmount(RemainRefundAmount);
        RemovePayIn removePayIn = new RemovePayIn();
        List<String> rowNoIdList = new ArrayList<>();
        /**
         * 保存欠抵券信息
         */
        for (int i = 0; i < promotionOut.getBillDetail().getCouponReverse().size(); i++) {
            SellCouponReverse couponReverse = (SellCouponReverse) promotionOut.getBillDetail().getCouponReverse().get(i).clone();
            couponReverse.setIsReverse(false);
            couponReverse.setRemainAmount(couponReverse.getAmount());
            couponReverse.setQty(1);
            boolean isAdd = true;
            for (SellCouponReverse couponReverseTemp : cacheModel.getDeductedCoupons()) {
                // Returned coupons of the same coupon type are merged into one entry. Quantity and
                // amount accumulate, and the remaining amount is reset to the new total; two
                // coupons of 5.00 become qty 2, amount 10.00, remain 10.00. This loop has no
                // break, so every matching entry is updated.
                if (couponReverseTemp.getCouponType().equals(couponReverse.getCouponType())) {
                    couponReverseTemp.setQty(couponReverseTemp.getQty() + 1);
                    couponReverseTemp.setAmount(ManipulatePrecision.add(couponReverseTemp.getAmount(), couponReverse.getAmount()));
                    couponReverseTemp.setRemainAmount(couponReverseTemp.getAmount());
                    isAdd = false;
                }
            }
            if (isAdd)
                cacheModel.getDeductedCoupons().add(couponReverse);
        }
        if ((null != promotionOut.getBillDetail().getSellPayments() && promotionOut.getBillDetail().getSellPayments().size() > 0) || (null != cacheModel.getRefundGiftList() && cacheModel.getRefundGiftList().size() > 0) || (null != cacheModel.getDeductedCoupons() && cacheModel.getDeductedCoupons().size() > 0)) {
            PaymentMode model = null;
            // This loop reads getSellPayments() without a null check, yet the branch can be
            // entered on refund gifts or deducted coupons alone, so a null payment list throws
            // here.
            for (int i = 0; i < promotionOut.getBillDetail().getSellPayments().size(); i++) {
                SellPayment sellPayment = promotionOut.getBillDetail().getSellPayments().get(i);
                SellPayment pays = (SellPayment) sellPayment.clone();
                cacheModel.getPopPayments().add(pays);
                Payment porg = Payment.transferPayment(pays);
                //在这里要给porg的名称赋值
                if (StringUtils.isNotBlank(porg.getCouponType())) {
                    // model keeps its value from earlier iterations, so a payment whose code is
                    // not found inherits the previous payment's type and name.
                    if (obj != null) {
                        JSONObject jsonObject = JSONObject.parseObject((String) obj);
                        model = PayModeUtils.getPayMode(porg.getPayCode(), jsonObject);
                    }
                    if (null != model) {
                        porg.setPayType(model.getPaytype());
                        porg.setPayName(model.getName());
                    }
                }
                // When the pay number is blank or "0", the consumer id is used instead, unless the
                // payment type is DK.
                if ((StringUtils.isBlank(porg.getPayNo()) || "0".equals(porg.getPayNo())) && StringUtils.isNotBlank(porg.getConsumersId()) && !"DK".equals(pays.getPayType()))
                    porg.setPayNo(porg.getConsumersId());
                // Payments with code 0706 are kept out of both the temp and the live payment
                // lists; only their row ids are collected into rowNoIdList.
                if (!porg.getPayCode().equals("0706")) {
                    cacheModel.getTempSalePayments().add(porg);
                }
                Payment p = (Payment) porg.clone();
                if (null == p.getPayNo()) p.setPayNo("");
                p.setFlag("1");
                p.setPaymentSource("NY");
                p.setRowno(cacheModel.getPayments().size() + 1);
                p.setIsAutoDelOnly(true);
                p.setIsDirectDel(false);
                p.setPayType(porg.getPayType());
                //JFXF(积分消费)券按支付类型设置备注
                if ("JFXF".equals(porg.getCouponType())) {
                    if ("DK".equals(pays.getPayType()))
                        p.setPayMemo("YJFHG");
                    else
                        p.setPayMemo("YJFXF");
                }
                // removePayIn and rowNoIdList are filled in here, but nothing in this method
                // passes them on.
                if (p.getPayCode().equals("0706")) {
                    removePayIn.setCalcBillid(promotionOut.getCalcBilid());
                    removePayIn.setChannelId(cacheModel.getOrder().getChannel());
                    rowNoIdList.add(p.getRownoId());
                } else {
                    cacheModel.getPayments().add(p);
                }
            }
        } else {
            // With no payments, refund gifts or deducted coupons, the result is 0 and the amounts
            // computed above are left as they are.
            cacheModel.setCalcResult(0);
            return cacheModel;
        }
        PosLogicCompoment.calcOrderAmount(cacheModel);
        return cacheModel;
    }

}
