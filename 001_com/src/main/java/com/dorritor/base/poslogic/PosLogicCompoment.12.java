package com.dorritor.base.poslogic;

import com.calnotor.commonkit.ManipulatePrecision;
import com.dorritor.base.model.CacheModel;
import com.dorritor.base.model.pos.Goods;
import com.dorritor.base.model.pos.Order;
import com.dorritor.base.model.pos.PayMode;
import com.dorritor.base.model.pos.Payment;
import com.dorritor.base.model.pos.PopDetail;
import com.dorritor.base.model.pos.SysParaInfo;
import com.dorritor.base.model.pos.YPopStatusType;
import com.dorritor.base.util.DataExchageUtils;
import com.dorritor.base.util.UUIDUtils;
import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang.StringUtils;

public class PosLogicCompoment { 
    
    /**
     * 根据支付行的金额和支付方式进行计算, 返回计算之后的缓存模型
     * 计算失败时,返回计算状态,错误信息
     * 
     */
    public static CacheModel calcPayAmout(CacheModel cacheModel, Payment payment, SysParaInfo sysParaInfo) {
        
        // Reset the result first so a failure left from an earlier call does not persist. Every
        // rejection below sets -1 and returns early without adding the payment.
        cacheModel.setCalcResult(0);

        // The balance, existing payment and overage read below come from the model returned here,
        // so this refresh must come before those reads.
        cacheModel = calcBalance(cacheModel);

        // The amount is rounded with this payment's own cut mode and precision before any
        // comparison, and the rounded value is written back to the payment.
        double amount = ManipulatePrecision.getMoneyByPrecision(payment.getAmount(), payment.getPrcutMode(), payment.getPrecision());
        payment.setAmount(amount);

        // 剩余应付金额
        double balance = cacheModel.getOrder().getRemainValue();

        // 订单已经付完, 不应该还有付款行
        if (balance == 0 && ManipulatePrecision.getMoneyByPrecision(payment.getAmount() - balance, payment.getPrcutMode(), payment.getPrecision()) > 0) {
            // The order is already fully paid, so any further positive amount is rejected. The
            // payment list is left unchanged.
            cacheModel.setCalcResult(-1);
            cacheModel.setErrMsg("订单支付已经足够，不需要再支付");
            return cacheModel;
        }

        // 支付金额(按汇率折算)
        double money = ManipulatePrecision.mul(payment.getAmount(), payment.getRate(), 2);
        // 找零金额
        double changeValue = 0;
        // 已付金额
        double existPay = cacheModel.getOrder().getExistPay();
        // 溢余金额
        double overage = cacheModel.getOrder().getOverageValue();
        // 计算金额
        if (money - balance > 0) {
            // The excess is rounded with the round type and precision of the order's current pay
            // mode, not the payment's. This is the same mode the change line is built from.
            String prcutMode = DataExchageUtils.exchangePrecisionMode(cacheModel.getPayMode().getRoundType());
            // 超出金额不小于0.1且支付行允许找零时才找零
            if (ManipulatePrecision.doubleCompare(ManipulatePrecision.getMoneyByPrecision(money - balance, prcutMode, cacheModel.getPayMode().getRoundPrecision()), 0.1, 2) >= 0 &&
                "Y".equalsIgnoreCase(payment.getIsAllowCharge())) {
                // The change is the raw excess before rounding. For example, a balance of 95 paid
                // with 100 gives a change of 5.
                changeValue = money - balance;
                // 生成找零行
                Payment changePayment = createChangePayment(changeValue, payment, cacheModel);
                // 判断此次找零金额是否大于最大找零金额设置的值
                if (changePayment.getMoney() > sysParaInfo.getMaxChangeValue()) {
                    // The change is checked after it is rounded into the change line. If it
                    // exceeds the system maximum, nothing is added.
                    cacheModel.setCalcResult(-1);
                    cacheModel.setErrMsg("找零金额[" + changePayment.getMoney() + "]超过最大找零金额[" + sysParaInfo.getMaxChangeValue() + "]");
                    return cacheModel;
                }

                // The change line is added only when its rounded amount is positive. In that case
                // its rounded money replaces the raw change, so the overage below reflects the
                // rounding gap.
                if (changePayment.getMoney() > 0) {
                    cacheModel.getPayments().add(changePayment);
                    changeValue = changePayment.getMoney();
                }
                payment.setMoney(ManipulatePrecision.doubleConvert(money, 2, 1));
                // This line's overage is its money minus (balance + change). For example, 100 -
                // (95 + 5) = 0.
                double pOvrerage = ManipulatePrecision.sub(payment.getMoney(),
                    (balance + changeValue)); // 单个支付行的溢余金额
                payment.setOverage(ManipulatePrecision.getDetailOverFlow(pOvrerage, "0"));
                // Whatever getDetailOverFlow does not keep as overage is stored as round-up
                // overage, so overage plus round-up overage always equals pOvrerage.
                payment.setRoundUpOverageValue(ManipulatePrecision.sub(pOvrerage, payment.getOverage()));
                existPay = ManipulatePrecision.add(existPay, payment.getMoney());
                overage = ManipulatePrecision.add(overage, payment.getOverage());
                cacheModel.getPayments().add(payment);
                cacheModel.getOrder().setOverageValue(overage);
                // With change given, the order is fully paid.
                balance = 0;
            }
            else if("Y".equalsIgnoreCase(payment.getIsOverage())) {
                payment.setMoney(ManipulatePrecision.doubleConvert(money, 2, 1));
                // In the overage-only path, the excess is measured against the ought-pay minus the
                // existing payment rather than against balance.
                double pOvrerage = ManipulatePrecision.sub(payment.getMoney(),
                    (cacheModel.getOrder().getOughtPay() - existPay)); // 单个支付行的溢余金额
                payment.setOverage(ManipulatePrecision.getDetailOverFlow(pOvrerage, "0"));
                payment.setRoundUpOverageValue(ManipulatePrecision.sub(pOvrerage, payment.getOverage()));
                balance = 0;
                changeValue = 0;
                cacheModel.getPayments().add(payment);
                existPay = ManipulatePrecision.add(existPay, payment.getMoney());
                overage = ManipulatePrecision.add(overage, payment.getOverage());
            }
            else {
                // The excess can be neither given as change nor kept as overage, so the payment is
                // rejected.
                cacheModel.setCalcResult(-1);
                cacheModel.setErrMsg("订单支付行不支持找零或者溢余");
                return cacheModel;
            }
            cacheModel.getOrder().setChangeValue(changeValue);
            // 已经付款完成, 设置应付金额为0
            cacheModel.getOrder().setRemainValue(balance);
            // The existing payment is re-rounded with this payment's precision. The difference
            // caused by that rounding is folded into overage on the next line.
            cacheModel.getOrder().setExistPay(calcOrderOughtPay(existPay, payment.getPrecision()));
            overage = overage + ManipulatePrecision.sub(cacheModel.getOrder().getExistPay(), existPay);

            cacheModel.getOrder().setOverageValue(ManipulatePrecision.doubleConvert(overage, 2, 1));
            // The order balances when existPay - change equals oughtPay + overage to 2 decimals.
            // If it does not, payOverage records the gap and overage is forced to existPay -
            // change - oughtPay, which makes the equation hold.
            if (ManipulatePrecision.doubleCompare(
                cacheModel.getOrder().getExistPay() - cacheModel.getOrder().getChangeValue(),
                cacheModel.getOrder().getOughtPay() + cacheModel.getOrder().getOverageValue(), 2) != 0) {
                // 订单实付金额和订单应付金额加上溢余金额不一样, 订单不平,需要调整溢余之类的值来达到平衡
                cacheModel.getOrder().setPayOverageValue(cacheModel.getOrder().getExistPay()
                                                         - cacheModel.getOrder().getChangeValue() - cacheModel.getOrder().getOughtPay()
                                                         - cacheModel.getOrder().getOverageValue());
                cacheModel.getOrder().setOverageValue(cacheModel.getOrder().getExistPay() - cacheModel.getOrder().getChangeValue()
                                                      - cacheModel.getOrder().getOughtPay());
            }
            else {
                cacheModel.getOrder().setPayOverageValue(0D);
            }

        }
        else {
            // 支付金额小于剩余应付金额, 但差额按订单精度舍入后为0
            if (calcOrderOughtPay(money - balance, "0") < 0
                && calcOrderOughtPay(balance - money, cacheModel.getOrder().getPrecisionMode()) == 0) {
                // The payment falls short, but the shortfall rounds to zero at the order's
                // precision. The order is therefore treated as fully paid, and the shortfall
                // becomes a negative overage.
                double remainValue = 0;
                changeValue = 0;
                // 增加支付行
                payment.setMoney(ManipulatePrecision.doubleConvert(money, 2, 1));
                double poverage = ManipulatePrecision.sub(payment.getMoney(),
                    balance); // 单个支付行的溢余金额
                existPay = existPay + payment.getMoney();
                // 如果本支付行不允许溢余
                if (!"Y".equalsIgnoreCase(payment.getIsOverage())) {
                    // 溢余为0
                    payment.setOverage(0D);
                    payment.setRoundUpOverageValue(0D);
                    // 从后往前找允许溢余的支付行
                    boolean isOverageEnd = false;
                    // The search runs backwards so that the most recently added line allowing
                    // overage absorbs the shortfall. Only one line takes it.
                    for (int i = cacheModel.getPayments().size() - 1; i >= 0; i--) {
                        Payment pay = cacheModel.getPayments().get(i);
                        if (!"Y".equals(pay.getIsOverage())) {
                            continue;
                        }
                        pay.setOverage(ManipulatePrecision.getDetailOverFlow(poverage, "0"));
                        pay.setRoundUpOverageValue(ManipulatePrecision.sub(poverage,
                            pay.getOverage()));
                        overage += pay.getOverage();
                        isOverageEnd = true;
                        cacheModel.getPayments().set(i, pay);
                        break;
                    }
                    if (!isOverageEnd) {
                        // No existing line allows overage, so the calculation fails. The payment
                        // is not added and the order totals are not updated.
                        cacheModel.setCalcResult(-1);
                        cacheModel.setErrMsg("订单支付行不支持溢余");
                        return cacheModel;
                    }
                }
                else {
                    payment.setOverage(ManipulatePrecision.getDetailOverFlow(poverage, "0"));
                    payment.setRoundUpOverageValue(ManipulatePrecision.sub(poverage,
                        payment.getOverage()));
                    overage += payment.getOverage();
                }
                cacheModel.getPayments().add(payment);
                // existPay here is the plain sum, without re-rounding, unlike the change branch.
                cacheModel.getOrder().setExistPay(existPay);
                // 前面的算法已经将溢余都设置到单行支付行中了,溢余统计金额为所有单笔溢余加起来
                cacheModel.getOrder().setOverageValue(ManipulatePrecision.doubleConvert(overage, 2, 1));
                cacheModel.getOrder().setChangeValue(changeValue);
                // 应付金额
                cacheModel.getOrder().setRemainValue(remainValue);
                if (ManipulatePrecision.doubleCompare(
                    cacheModel.getOrder().getExistPay() - cacheModel.getOrder().getChangeValue(),
                    cacheModel.getOrder().getOughtPay() + cacheModel.getOrder().getOverageValue(),
                    2) != 0) {
                    // 订单实付金额和订单应付金额加上溢余金额不一样, 订单不平,需要调整溢余之类的值来达到平衡
                    cacheModel.getOrder()
                        .setPayOverageValue(cacheModel.getOrder().getExistPay()
                                            - cacheModel.getOrder().getChangeValue()
                                            - cacheModel.getOrder().getOughtPay()
                                            - cacheModel.getOrder().getOverageValue());
                    cacheModel.getOrder()
                        .setOverageValue(cacheModel.getOrder().getExistPay()
                                         - cacheModel.getOrder().getChangeValue()
                                         - cacheModel.getOrder().getOughtPay());
                } else {
                    cacheModel.getOrder().setPayOverageValue(0D);
                }

            }
            // 支付金额没有达到剩余应付，溢余为0，增加支付行后重新计算余额
            else {
                changeValue = 0;
                // 增加支付行
                payment.setMoney(ManipulatePrecision.doubleConvert(money, 2, 1));
                payment.setOverage(0D);
                payment.setRoundUpOverageValue(0D);
                cacheModel.getPayments().add(payment);
                // The payment is added first, and the balance is then recalculated from the full
                // list.
                cacheModel = calcPayBalance(cacheModel);
                
                // 剩余应付金额按本支付行精度舍入后为0且本支付行允许溢余时,
                // 将剩余应付记为最后一行的溢余, 使订单达到平衡
                if ("Y".equals(payment.getIsOverage())
                    && ManipulatePrecision.doubleCompare(
                        cacheModel.getOrder().getRemainValue(), 0, 2) > 0
                    && ManipulatePrecision.doubleCompare(
                        ManipulatePrecision.getMoneyByPrecision(cacheModel.getOrder().getRemainValue(),
                            payment.getPrcutMode(), payment.getPrecision()),
                        0, 2) == 0) {
                    // This is the payment just added, because it was appended above.
                    Payment prePayment =
                        cacheModel.getPayments().get(cacheModel.getPayments().size() - 1);
                    // A negative overage equal to the remaining amount absorbs a remainder that
                    // rounds to zero at this payment's precision.
                    prePayment.setOverage(-cacheModel.getOrder().getRemainValue());
                    // 由于修改了一笔溢余,所以要重新计算订单主单上的实际付款,找零,溢余等金额
                    cacheModel = calcPayBalance(cacheModel);
                }
            }

        }

        return cacheModel;
    }

    /**
     * 按订单当前支付方式生成找零行
     */
    public static Payment createChangePayment(double changeValue, Payment payment, CacheModel cacheModel) {
        PayMode payMode = cacheModel.getPayMode();

        Payment p = new Payment();
        // 找零行标志
        p.setFlag("2");
        p.setPuid(UUIDUtils.buildPuid());
        p.setRownoId(p.getPuid());
        // The change line takes the row number after the paying line.
        p.setRowno(payment.getRowno() + 1);
        p.setRownoId("");
        p.setPayCode(payMode.getPayCode());
        p.setPayName(payMode.getPayName() + " 找零");
        p.setRate(payMode.getRate());
        p.setChargeRate(payMode.getRate());
        p.setTerminalNo(cacheModel.getOrder().getTerminalNo());
        p.setTerminalSno(cacheModel.getOrder().getTerminalSno());
        // 找零行
        p.setPayType(payMode.getPayType());
        p.setPrcutMode(payMode.getRoundType());
        p.setPrecision(payMode.getRoundPrecision());

        String prcutMode = DataExchageUtils.exchangePrecisionMode(p.getPrcutMode());
        // Amount and money are the same value, rounded with the pay mode's round type and
        // precision.
        p.setAmount(ManipulatePrecision.getMoneyByPrecision(changeValue, prcutMode, p.getPrecision()));
        p.setMoney(ManipulatePrecision.getMoneyByPrecision(changeValue, prcutMode, p.getPrecision()));
        p.setOverage(0D);
        p.setRoundUpOverageValue(0D);
        return p;
    }

    /**
     * 删除找零行并给其余支付行重新编号, 然后重新计算余额
     */
    public static CacheModel CalcDeletePay(CacheModel cacheModel) {
        
        List<Payment> payments = cacheModel.getPayments();
        
        Payment p=null;
        int zlRowNo=0;
        int j = 1;
        // Rows that are not change lines are renumbered from 1 in order. If several lines carry
        // flag "2", only the last one is removed.
        for(int i = 0;i<payments.size();i++){
            if(payments.get(i).getFlag().equals("2")){
                p=payments.get(i);
                zlRowNo=i;
            }
            else{
                payments.get(i).setRowno(j);
                j++;
            }
        }
        if(p==null){
            calcPayBalance(cacheModel);
            return cacheModel;
        }
        else{
            payments.remove(zlRowNo);
            // The removed line is relabelled, but it stays out of the list.
            p.setFlag("1");
            p.setRowno(payments.size()+1);
            cacheModel.setPayments(payments);
        }
        
        cacheModel = calcPayBalance(cacheModel);
        calcPayBalance(cacheModel);
        return cacheModel;
    }
    
    public static boolean isNoYpopPay(String noYpopPayCodes, String paycode){
        // A blank list means no pay code is restricted.
        if (StringUtils.isBlank(noYpopPayCodes)) {
            // 为空代表可使用
            return false;
        }
        // This is a plain substring test on the code string, not a match against separate entries.
        if(noYpopPayCodes.contains(paycode)){
            return true;
        }
        return false;
    }
    
    public static boolean isNoYpopPay(List<String> limitedPayCodes, String paycode){
        // A null or empty list restricts nothing. Otherwise a code must match an entry exactly.
        if (null == limitedPayCodes || limitedPayCodes.size() == 0) {
            return false;
        }
        for(String str : limitedPayCodes){
            if(str.equals(paycode)){
                return true;
            }
        }
        return false;
    }
    
    public static List<Payment> getCouponPayments(List<Payment> payments){
        // Null or empty input returns null. Otherwise the result is a list, possibly empty, of the
        // lines flagged as coupons.
        if(null == payments || payments.size() == 0){
            return null;
        }
        List<Payment> list = new ArrayList<Payment>();
        for(Payment p : payments){
            if("Y".equalsIgnoreCase(p.getIsCoupon())){
                list.add(p);
            }
        }
        return list;
    }
    
    public static boolean checkBalance(CacheModel cacheModel) {
        // 1. 检查交易主单
        Order saleOrder = cacheModel.getOrder();
        List<Goods> goodsList = cacheModel.getGoodsList();

        // 1.1 检查交易主单数据的合法性
        if (saleOrder.getSaleValue() == 0) {
            // A zero sale value is backfilled as ought-pay + total discount, so the check that
            // follows holds by construction.
            saleOrder.setSaleValue(ManipulatePrecision.doubleConvert(
                saleOrder.getOughtPay() + saleOrder.getTotalDiscountValue(), 2, 1));
        }
       
        // (合计金额-合计折扣)是否等于应付的金额
        if (ManipulatePrecision.doubleCompare(saleOrder.getOughtPay(),
            calcOrderOughtPay(saleOrder.getSaleValue() - saleOrder.getTotalDiscountValue(),
                saleOrder.getPrecisionMode()), 2) != 0) {
            cacheModel.setErrMsg("交易主单数据相互不平!\n\n" + "应收金额 = "
                                 + ManipulatePrecision.doubleToString(saleOrder.getOughtPay())
                                 + "\n合计金额 - 合计折扣 = "
                                 + calcOrderOughtPay(
                                     saleOrder.getSaleValue() - saleOrder.getTotalDiscountValue(),
                                     saleOrder.getPrecisionMode()));
            return false;
        }
        
        // The total discount must equal the sum of the preferential, member, temporary and coupon
        // discounts to 2 decimals.
        if(ManipulatePrecision.doubleCompare(saleOrder.getTotalDiscountValue(),
            saleOrder.getPreferentialDiscAmount() + saleOrder.getMemberDiscAmount() + saleOrder.getTemporaryDiscAmount() + saleOrder.getCouponDiscAmount(), 2) != 0){
            cacheModel.setErrMsg("交易主单数据相互不平!\n\n" + "合计折扣 = "
                                 + ManipulatePrecision.doubleToString(saleOrder.getTotalDiscountValue())
                                 + "\n折扣明细  = "
                                 + ManipulatePrecision.doubleToString(saleOrder.getPreferentialDiscAmount() + saleOrder.getMemberDiscAmount() + saleOrder.getTemporaryDiscAmount() + saleOrder.getCouponDiscAmount()));
            return false;
        }

        // 1.2 检查交易商品明细的合法性

        double amount = 0;
        for (int i = 0; i < goodsList.size(); i++) {
            Goods goods = goodsList.get(i);

            // Goods with flag "0" are skipped, both for the quantity check and for the amount
            // total.
            if ("0".equals(goods.getFlag()) == false) {
                // A quantity of zero or less fails. The message gives a 1-based row number.
                if (goods.getQty() == 0 || goods.getQty() < 0) {
                    cacheModel.setErrMsg("第" + (i + 1) + "行商品 [" + goods.getGoodsCode()
                                         + "] 数量不合法\n" + "请修改此行商品数量或者删除此商品后重新录入");
                    return false;
                }
                // Each line is rounded to 2 decimals before summing. The sum is then rounded at
                // the order's precision.
                amount += ManipulatePrecision.doubleConvert(goods.getSaleAmount(), 2, 1);
            }
        }
        // 商品合计金额按订单精度处理
        amount = calcOrderOughtPay(amount, saleOrder.getPrecisionMode());
        if (ManipulatePrecision.doubleCompare(saleOrder.getOughtPay(), amount, 2) != 0) {
            cacheModel.setErrMsg("交易主单和商品明细不平!\n\n" + "主单应收金额  = "
                                 + ManipulatePrecision.doubleToString(saleOrder.getOughtPay()) + "\n商品合计金额  = "
                                 + ManipulatePrecision.doubleToString(amount));
            return false;
        }
        return true;
    }
    
    public static boolean checkOrder(CacheModel cacheModel) {
        // 1. 检查交易主单
        Order saleOrder = cacheModel.getOrder();
        List<Payment> payments = cacheModel.getPayments();
        
        // 1.1 检查交易主单数据的合法性
        if (saleOrder.getSaleValue() == 0) {
            saleOrder.setSaleValue(ManipulatePrecision.doubleConvert(
                saleOrder.getOughtPay() + saleOrder.getTotalDiscountValue(), 2, 1));
        }
        // The balance equation is checked only when payments exist. Round-up overage is subtracted
        // from the ought-pay side.
        if (payments.size() > 0 && ManipulatePrecision.doubleCompare(saleOrder.getExistPay() - saleOrder.getChangeValue(),
            saleOrder.getOughtPay() - saleOrder.getRoundUpOverageValue() + saleOrder.getOverageValue(),
            2) != 0) {
            cacheModel.setErrMsg("交易主单数据相互不平!\n\n" + "实际付款 - 找零  = "
                                 + ManipulatePrecision.doubleToString(saleOrder.getExistPay() - saleOrder.getChangeValue())
                                 + "\n应收金额 + 损溢   = "
                                 + ManipulatePrecision.doubleToString(saleOrder.getOughtPay() - saleOrder.getRoundUpOverageValue() + saleOrder.getOverageValue()));
            return false;
        }
        
        // 检查收款明细的收款和找零是否平衡
        double amount = 0;
        double changeValue = 0;
        for (int i = 0; i < payments.size(); i++) {
            Payment payment = payments.get(i);

            // Change lines are summed separately, flag "3" lines are ignored, and all other lines
            // count as paid.
            if ("2".equals(payment.getFlag())) {
                changeValue += payment.getMoney();
            } 
            else if("3".equals(payment.getFlag())){
                //标志为3的支付行不并入已付金额
            }
            else {
                amount += payment.getMoney();
            }
        }
        // Both sides are rounded at the order's precision before being compared to 2 decimals.
        if (ManipulatePrecision.doubleCompare(calcOrderOughtPay(saleOrder.getExistPay() , saleOrder.getPrecisionMode()), calcOrderOughtPay(amount, saleOrder.getPrecisionMode()), 2) != 0) {
            cacheModel.setErrMsg("交易主单和付款明细不平!\n\n" + "主单实际付款 = "
                                 + ManipulatePrecision.doubleToString(calcOrderOughtPay(saleOrder.getExistPay() , saleOrder.getPrecisionMode())) + "\n付款合计金额  = "
                                 + ManipulatePrecision.doubleToString(calcOrderOughtPay(amount , saleOrder.getPrecisionMode())));
            return false;
        }
        return true;
    }
    
    /**
        * POP计算折扣金额
        */
    public static double CalcPopDiscountAmount(CacheModel cacheModel) {
        double discountAmount = 0;
        List<Goods> goodsList=cacheModel.getGoodsList();
        for (Goods g : goodsList) {
            discountAmount += g.getPopDiscountValue();
        }
        return discountAmount;
    }
    
    /**
        * 校验POP合计折扣金额
        */
    public static boolean JYPopDiscountAmount(double discountAmount,CacheModel cacheModel) {
        double newdiscountAmount = CalcPopDiscountAmount(cacheModel);
        // The two amounts match when they agree to 2 decimals.
        if (ManipulatePrecision.doubleCompare(discountAmount, newdiscountAmount, 2) != 0) {
            return false;
        }
        return true;
    }

    /**
        * 商品促销明细只保留赠送商品、赠送订单和会员促销组的明细
        */
    public static CacheModel deletePopDetail(CacheModel cacheModel) {
        List<Goods> goodsList = cacheModel.getGoodsList();
        for (Goods g : goodsList) {
            if (null != g.getPopDetailsInfo() && 0 != g.getPopDetailsInfo().size()) {
                List<PopDetail> popDetails = new ArrayList<PopDetail>();
                for (PopDetail p : g.getPopDetailsInfo()) {
                    // Only the goods-gift, order-gift and member promotion groups are kept.
                    if (!p.getPopPolicyGroup().equals(YPopStatusType.pop_policy_group_grant_goods)
                        && !p.getPopPolicyGroup().equals(YPopStatusType.pop_policy_group_grant_order)
                        && !p.getPopPolicyGroup().equals(YPopStatusType.pop_policy_group_erpvip)) {
                        continue;
                    }
                    popDetails.add(p);
                }
                // The old list is cleared in place before the filtered copy replaces it, so any
                // other holder of that list sees it empty.
                g.getPopDetailsInfo().clear();
                g.setPopDetailsInfo(popDetails);
            }
        }
        cacheModel.setGoodsList(goodsList);
        return cacheModel;
    }

}
