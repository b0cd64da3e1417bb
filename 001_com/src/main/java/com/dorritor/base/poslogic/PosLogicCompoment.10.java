package com.dorritor.base.poslogic;
import com.calnotor.commonkit.ManipulatePrecision;
import com.dorritor.base.model.CacheModel;
import com.dorritor.base.model.pos.Gift;
import com.dorritor.base.model.pos.Goods;
import com.dorritor.base.model.pos.Payment;
import com.dorritor.base.model.pos.PopDetail;
import com.dorritor.base.model.pos.SysParaInfo;
import com.dorritor.base.model.promotionCentre.SellDetail;
import com.dorritor.base.model.promotionCentre.SellPayment;
import com.dorritor.base.model.promotionCentre.response.ConfirmAffirmreturnOut;
import com.dorritor.base.util.CaCheUtil;
import com.dorritor.base.util.UUIDUtils;
import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang.StringUtils;

public class PosLogicCompoment {

    public static CacheModel CalcOrderAfterCheckReturnMode2(CacheModel cacheModel, String autoBackPayCode, String thMode)
    {
        //如果是原单退货模式2则不需要重新计算单品，按原单的单品直接退，直接计算总价即可

        //计算单品结果汇总到单据上
        calcOrderAmount(cacheModel);

        return cacheModel;
    }

    public static CacheModel CalcOrderAfterCheckReturnMode1(CacheModel order, List<Gift> choiceGifts, String autoBackPayCode, String giftMode, String thMode)
    {
        //未指定赠品模式时默认为0
        if (null == giftMode || giftMode.length() == 0)
            giftMode = "0";
        //验证选择的所有商品数量必须小于等于原赠品数量
        if (null != choiceGifts && choiceGifts.size() > 0)
        {
            // Every chosen gift is checked before anything is changed, so an over-quantity choice
            // returns with calcResult -1 and the order untouched; chosen guids not in the refund
            // gift list are ignored.
            for (int i = 0; i < choiceGifts.size(); i++)
            {
                String guid = choiceGifts.get(i).getGuid();
                double qty = choiceGifts.get(i).getQty();
                for (int j = 0; j < order.getRefundGiftList().size(); j++)
                {
                    //找原赠品商品
                    Goods oldsg = (Goods) order.getRefundGiftList().get(j);
                    if (guid.equals(oldsg.getGuid()))
                    {
                        //判断数量
                        if (qty > oldsg.getQty())
                        {
                            order.setCalcResult(-1);
                            order.setErrMsg("赠品选择数量大于原单数量，请重新选择");
                            return order;
                        }
                        break;
                    }
                }
            }
        }
        //开始对新单数据和原赠品数据进行处理计算 并且最终还原order中的赠品数据
        if (null != order.getRefundGiftList() && order.getRefundGiftList().size() > 0)
        {
            for (int i = 0; i<order.getRefundGiftList().size(); i++)
            {
                //需要处理得到原赠品列表中的商品在原单中的一些金额价格数据，并且进行拆分变更后写到order列表中
                boolean isHaveChoice = false;
                for (int j = 0; null != choiceGifts && j<choiceGifts.size(); j++)
                {
                    String guid = choiceGifts.get(j).getGuid();
                    double qty = choiceGifts.get(j).getQty();
                    Goods oldsg = (Goods) order.getRefundGiftList().get(i);
                    if (guid.equals(oldsg.getGuid()))
                    {
                        //选择的数量小于原赠品数量时拆分成两个商品
                        if (qty < oldsg.getQty())
                        {
                            //根据newsg中的内容对oldsg和newsg重新变更计算
                            //有pop分摊的清空pop分摊结构
                            if (null != oldsg.getPopDetails() && oldsg.getPopDetails().size() > 0)
                            {
                                // Pop details are emptied before cloning, so neither part keeps
                                // the original pop split once the amounts are divided.
                                oldsg.setPopDetails(new ArrayList<PopDetail>());
                            }
                            //先克隆一个原来的对象作为新商品
                            Goods newsg = (Goods) oldsg.clone();
                            double oldqty = oldsg.getQty();
                            newsg.setQty(ManipulatePrecision.sub(oldsg.getQty(),qty));
                            // The part that was not chosen is marked as not returnable.
                            newsg.setIsNoBackGift(true);//这个商品不能退
                            //重新对数据按数量比例变更
                            //oldQty数量
                            oldsg.setQty(qty);
                            // Each amount is split in proportion to the chosen quantity, e.g. sale
                            // value 30 over qty 3 with qty 2 chosen gives 20 here and 10 on the
                            // clone, each rounded to 2 places, so the two parts may not add back
                            // to the original.
                            oldsg.setSaleValue(ManipulatePrecision.doubleConvert(ManipulatePrecision.mul(ManipulatePrecision.div(oldsg.getSaleValue(), oldqty),qty), 2, 1));
                            oldsg.setCustomDiscountValue(ManipulatePrecision.doubleConvert(ManipulatePrecision.mul(ManipulatePrecision.div(oldsg.getCustomDiscountValue(), oldqty), qty), 2, 1));
                            oldsg.setMealDiscountValue(ManipulatePrecision.doubleConvert(ManipulatePrecision.mul(ManipulatePrecision.div(oldsg.getMealDiscountValue(), oldqty), qty), 2, 1));
                            oldsg.setAdjustDiscountValue(ManipulatePrecision.doubleConvert(ManipulatePrecision.mul(ManipulatePrecision.div(oldsg.getAdjustDiscountValue(), oldqty), qty), 2, 1));
                            oldsg.setCouponValue(ManipulatePrecision.doubleConvert(ManipulatePrecision.mul(ManipulatePrecision.div(oldsg.getCouponValue(), oldqty), qty), 2, 1));
                            oldsg.setPayDiscountValue(ManipulatePrecision.doubleConvert(ManipulatePrecision.mul(ManipulatePrecision.div(oldsg.getPayDiscountValue(), oldqty), qty), 2, 1));
                            oldsg.setPopDiscountValue(ManipulatePrecision.doubleConvert(ManipulatePrecision.mul(ManipulatePrecision.div(oldsg.getPopDiscountValue(), oldqty), qty), 2, 1));
                            // Total discount and sale amount are rebuilt from the divided parts
                            // rather than divided themselves, so they stay consistent with the
                            // rounded values.
                            oldsg.setTotalDiscountValue(getZZK(oldsg));
                            oldsg.setSaleAmount(oldsg.getSaleValue()-oldsg.getTotalDiscountValue());
                            newsg.setSaleValue(ManipulatePrecision.doubleConvert(ManipulatePrecision.mul(ManipulatePrecision.div(newsg.getSaleValue(), oldqty), newsg.getQty()), 2, 1));
                            newsg.setCustomDiscountValue(ManipulatePrecision.doubleConvert(ManipulatePrecision.mul(ManipulatePrecision.div(newsg.getCustomDiscountValue(), oldqty), newsg.getQty()), 2, 1));
                            newsg.setMealDiscountValue(ManipulatePrecision.doubleConvert(ManipulatePrecision.mul(ManipulatePrecision.div(newsg.getMealDiscountValue(), oldqty), newsg.getQty()), 2, 1));
                            newsg.setAdjustDiscountValue(ManipulatePrecision.doubleConvert(ManipulatePrecision.mul(ManipulatePrecision.div(newsg.getAdjustDiscountValue(), oldqty), newsg.getQty()), 2, 1));
                            newsg.setCouponValue(ManipulatePrecision.doubleConvert(ManipulatePrecision.mul(ManipulatePrecision.div(newsg.getCouponValue(), oldqty), newsg.getQty()), 2, 1));
                            newsg.setPayDiscountValue(ManipulatePrecision.doubleConvert(ManipulatePrecision.mul(ManipulatePrecision.div(newsg.getPayDiscountValue(), oldqty), newsg.getQty()), 2, 1));
                            newsg.setPopDiscountValue(ManipulatePrecision.doubleConvert(ManipulatePrecision.mul(ManipulatePrecision.div(newsg.getPopDiscountValue(), oldqty), newsg.getQty()), 2, 1));
                            newsg.setTotalDiscountValue(getZZK(newsg));
                            newsg.setSaleAmount(newsg.getSaleValue()-newsg.getTotalDiscountValue());
                            // Flow id is the list size plus one, so it must be set before the add;
                            // both parts get new guids, so neither can be matched back to the old
                            // gift by guid.
                            oldsg.setFlowId(order.getGoodsList().size() + 1);
                            oldsg.setGuid(UUIDUtils.buildGuid());//改变原来goodlist中的guid
                            order.getGoodsList().add(oldsg);
                            newsg.setFlowId(order.getGoodsList().size() + 1);
                            newsg.setGuid(UUIDUtils.buildGuid());//改变新产生的goodlist中的guid
                            order.getGoodsList().add(newsg);
                        }
                        else
                        {
                            //如果相等则oldGood不变，只是newgood改变，旧的newgood不影响
                            //原发生折扣的clone写入到goodsList中
                            Goods newsg = (Goods) oldsg.clone();
                            if (null != oldsg.getPopDetails() && oldsg.getPopDetails().size() > 0)
                            {
                                newsg.setPopDetails(new ArrayList<PopDetail>());
                                for (PopDetail p : oldsg.getPopDetails())
                                {
                                    newsg.getPopDetails().add((PopDetail) p.clone());
                                }

                            }
                            newsg.setFlowId(order.getGoodsList().size() + 1);
                            order.getGoodsList().add(newsg);
                        }
                        isHaveChoice = true;
                        break;
                    }
                }
                //如果是没有选择的需要按数量复制一份儿数据写入到单据中
                if (!isHaveChoice)
                {
                    // Gifts that were not chosen are added whole from a deep clone, with pop
                    // details emptied, a new guid, and marked as not returnable.
                    Goods newsg = ((Goods) order.getRefundGiftList().get(i)).deepClone();//获取原赠品
                    if(null != newsg.getPopDetails())
                        newsg.setPopDetails(new ArrayList<PopDetail>());
                    newsg.setIsNoBackGift(true);
                    newsg.setFlowId(order.getGoodsList().size() + 1);
                    newsg.setGuid(UUIDUtils.buildGuid());
                    order.getGoodsList().add(newsg);
                }
            }
            //清空这个对象的值
            order.getRefundGiftList().clear();
        }
        return order;
    }

    public static CacheModel CalcOrderAfterAffirmReturn(CacheModel cacheModel, ConfirmAffirmreturnOut promotionOut)
    {
        try
        {
            // Sets the error but does not return; with a null promotionOut, bill detail or sell
            // details the next lines throw or skip, and a throw lands in the catch, which sets the
            // same message.
            if (null == promotionOut || null == promotionOut.getBillDetail() || null == promotionOut.getBillDetail().getSellDetails())
            {
                cacheModel.setErrMsg("返回数据不合法");
                cacheModel.setCalcResult(-1);
            }
            List<SellDetail> listGoods = null;
            listGoods = promotionOut.getBillDetail().getSellDetails();
            // The value read from the local cache is not used.
            CaCheUtil.get("local","business:initialize:cacheid:" + cacheModel.getOrder().getShopCode() + cacheModel.getOrder().getTerminalNo());
            //成功之后需要重新撤销之前计算平台的结果并且还原
            //处理确认退货的结果，并且是日期处理，类型，名称  这些在promotion里的对象值是没有的需要按顺序相同的手工还原进来
            if (null != listGoods)
            {
                for (int i = 0; i < listGoods.size(); i++)
                {
                    SellDetail g = listGoods.get(i);
                    // Returned sell details are paired with goods by position, so the goods list
                    // must be in the same order as the sell details and at least as long; a
                    // shorter list throws and ends in the catch below.
                    Goods sg = (Goods) cacheModel.getGoodsList().get(i);
                    boolean needYpopzke = false;
                    // When an origin sheet number is present, the original order's pop discount is
                    // carried into the transfer.
                    if (StringUtils.isNotBlank(cacheModel.getOrder().getOriginIdSheetNo()))
                    {
                        needYpopzke = true;//原单退货时需要带入原单已有的pop折扣
                    }

                    //更新值
                    sg = Goods.transferGoods(g, sg, "0", cacheModel.getOrder().getSysPara().getCalcPriceType(), needYpopzke, false,true);
                    sg.setCalcMode(transSingleCalcMode(sg, cacheModel.getOrder().getCalcMarketingMode(), "0"));
                    //事后调整累加到值上 这个的调整是当前会员折扣项目事后调整的相关重新计算后的调整 一定需要加到折扣上
                    sg.setAdjustDiscountValue(getAdjustDiscount(sg));
                    sg.setTotalDiscountValue(getZZK(sg));
                    sg.setRealTotalDiscountValue(ManipulatePrecision.doubleConvert(sg.getTotalDiscountValue() - sg.getNoDisAmountValue()));
                    // Real sale price spreads the non-discountable amount over the quantity, e.g.
                    // price 10, amount 3, qty 2 gives 8.5; a zero quantity divides by zero in
                    // double arithmetic and gives an infinite or NaN price rather than throwing.
                    sg.setRealSalePrice(ManipulatePrecision.doubleConvert(sg.getSalePrice() - sg.getNoDisAmountValue() / sg.getQty()));
                }
            }
            //处理指定的支付ID
            if (null != promotionOut.getBillDetail().getSellPayments())
            {
                //先循环写入之前已经计算的付款写入的指定ID
                for (int i = 0; i < cacheModel.getPayments().size(); i++)
                {
                    Payment sp = (Payment) cacheModel.getPayments().get(i);
                    // Only payments whose source has 'Y' at index 2 and no row id yet are bound
                    // here; getPromotionRetrunRowNo is used directly as a list index, so a row
                    // number equal to the list size passes this size check yet indexes one past
                    // the end and falls to the catch below.
                    if (null != sp && null != sp.getPaymentSource() && sp.getPaymentSource().length() >= 3
                            && sp.getPaymentSource().charAt(2) == 'Y'
                            && promotionOut.getBillDetail().getSellPayments().size() >= sp.getPromotionRetrunRowNo()
                            && (null == sp.getRownoId() || "".equals(sp.getRownoId())))
                    {
                        //按促销返回的行号取对应的支付，付款代码和行号一致时写入指定ID
                        if (sp.getPayCode().equals(((SellPayment) promotionOut.getBillDetail().getSellPayments().get(sp.getPromotionRetrunRowNo())).getPaycode())
                                && sp.getPromotionRetrunRowNo() == ((SellPayment) promotionOut.getBillDetail().getSellPayments().get(sp.getPromotionRetrunRowNo())).getRowNo())
                        {
                            SellPayment p = (SellPayment) promotionOut.getBillDetail().getSellPayments().get(sp.getPromotionRetrunRowNo());
                            sp.setRownoId(p.getRowNoId());
                            cacheModel.getPayments().set(i, sp);
                        }
                    }
                }
                //处理单据上的payment，按rowno把促销返回的支付对应到单据上的支付
                for (int i = 0; i < promotionOut.getBillDetail().getSellPayments().size(); i++)
                {
                    SellPayment p = (SellPayment) promotionOut.getBillDetail().getSellPayments().get(i);
                    boolean isUsed = false;
                    for (int j = 0; j < cacheModel.getPayments().size(); j++)
                    {
                        Payment sp = (Payment) cacheModel.getPayments().get(j);
                        if (StringUtils.isNotBlank(sp.getRownoId()))
                        {
                            if (sp.getRownoId().equals(p.getRowNoId()))
                            {
                                isUsed = true;
                                break;//跳出本次参照
                            }
                        }
                        else
                        {
                            // A payment without a row id is bound by pay code and pay type, and
                            // only when the order carries an origin terminal serial number; the
                            // first unbound match takes the row id, so two payments with the same
                            // code and type are filled in list order.
                            if (sp.getPayCode().equals(p.getPaycode()) && sp.getPayType().equals(p.getPayType())
                                    && (null == sp.getRownoId() || "".equals(sp.getRownoId())))
                            {
                                //如果是原单支付类型，则写入rowno
                                if (StringUtils.isNotBlank(cacheModel.getOrder().getOriginTerminalSno()))
                                {
                                    sp.setRownoId(p.getRowNoId());
                                    isUsed = true;
                                    break;//参照成功跳出
                                }

                            }
                        }
                    }
                }
                //处理销售过程中在线付款和支付的匹配-----
                for (int i = 0; i < promotionOut.getBillDetail().getSellPayments().size(); i++)
                {
                    SellPayment p = (SellPayment) promotionOut.getBillDetail().getSellPayments().get(i);
                    boolean isUsed = false;
                    for (int j = 0; j < cacheModel.getTempSalePayments().size(); j++)
                    {

                        Payment sp = (Payment) cacheModel.getTempSalePayments().get(j);
                        if (StringUtils.isNotBlank(sp.getRownoId()))
                        {
                            if (sp.getRownoId().equals(p.getRowNoId()))
                            {
                                isUsed = true;
                                break;//跳出本次参照
                            }
                        }
                        else
                        {
                            // This branch runs only when the row id is blank, yet it also asks for
                            // a non-blank row id, so no temporary sale payment ever receives a row
                            // id in this pass.
                            if (sp.getPayCode().equals(p.getPaycode()) && sp.getPayType().equals(p.getPayType())
                                    && StringUtils.isNotBlank(sp.getRownoId()))
                            {
                                //如果是原单支付类型，则写入rowno
                                if (StringUtils.isNotBlank(cacheModel.getOrder().getOriginTerminalSno()))
                                {
                                    sp.setRownoId(p.getRowNoId());
                                    isUsed = true;
                                    break;//参照成功跳出
                                }

                            }
                        }
                    }
                }
            }
            return cacheModel;
        }
        catch (Exception e)
        {
            e.printStackTrace();
            cacheModel.setErrMsg("返回数据不合法");
            cacheModel.setCalcResult(-1);
            return cacheModel;
        }
    }

    public static CacheModel CalcAdjustDiscAfterOrder(CacheModel cacheModel, SysParaInfo sysParaInfo)
    {
        String ErrMsg = "";
        //1、读取是否有事后折扣折让
        double tempZzk = cacheModel.getOrder().getTempZzk();
        double tempZzr = cacheModel.getOrder().getTempZzr();
        // The rate discount runs only when the temporary rate differs from 100 at 2 decimals, so
        // 100 means no discount.
        if (ManipulatePrecision.doubleCompare(tempZzk, 100, 2) != 0)
        {
            //2、调用ZK的方法:
            cacheModel = CalcOrderRebateByRate(cacheModel, cacheModel.getCurGrant().getGh(), tempZzk, sysParaInfo);
            if (-1 == cacheModel.getCalcResult())
                ErrMsg += cacheModel.getErrMsg() + "|";
        }
        //3、调用ZR的方法:
        if (ManipulatePrecision.doubleCompare(tempZzr, 0, 2) > 0)
        {
            double discountAMount = tempZzr;
            //折让超出了应付减已付，需要按实际可付额度处理
            if (discountAMount > (cacheModel.getOrder().getOughtPay() - cacheModel.getOrder().getExistPay()))
            {
                discountAMount = ManipulatePrecision.getDetailOverFlow(cacheModel.getOrder().getOughtPay() - cacheModel.getOrder().getExistPay(), "B");//实付改为实际支付额度
            }
            cacheModel = CalcOrderRebateByAmount(cacheModel, cacheModel.getCurGrant().getGh(), discountAMount, sysParaInfo);
            if (-1 == cacheModel.getCalcResult())
                ErrMsg += cacheModel.getErrMsg() + "|";
        }

        // The result is always reset to 0 even when a step failed; failures are reported only
        // through the error message, each followed by "|".
        cacheModel.setCalcResult(0);
        cacheModel.setErrMsg(ErrMsg);
        return cacheModel;
    }
}
