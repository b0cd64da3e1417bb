package com.dorritor.base.poslogic;

import com.calnotor.commonkit.Convert;
import com.calnotor.commonkit.ManipulatePrecision;
import com.dorritor.base.bean.ServiceSession;
import com.dorritor.base.model.CacheModel;
import com.dorritor.base.model.mainDataCentre.GoodsInfo;
import com.dorritor.base.model.pos.AnalyzeBarcodeDef;
import com.dorritor.base.model.pos.Goods;
import com.dorritor.base.model.pos.OperUser;
import com.dorritor.base.model.pos.Payment;
import com.dorritor.base.model.pos.PopDetail;
import com.dorritor.base.model.pos.YPopStatusType;
import com.dorritor.base.util.CastUtil;
import com.dorritor.base.util.DataExchageUtils;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

import org.apache.commons.lang.StringUtils;

public class PosLogicCompoment {

    /**
     * 清除商品的促销明细及折扣
     */
    public static CacheModel clearGoodsPop(CacheModel cacheModel) {
        List<Goods> goodsList = cacheModel.getGoodsList();

        for (int i = 0; i < goodsList.size(); i++) {
            Goods g = goodsList.get(i);
            // Rows flagged "9" are removed while iterating by index, so i is stepped back to
            // revisit the row that shifted into slot i.
            if("9".equals(g.getFlag())) {
                //标志为9的商品行直接删除
                goodsList.remove(i);
                i--;
            }
            else if(g.getPopDetailsInfo()!=null&&g.getPopDetailsInfo().size()!=0) {
                //取消商品的促销明细及各项折扣
                g.setFlowId(i + 1);
                g.getPopDetailsInfo().clear();
                g.setAdjustDiscountValue(0);
                g.setCouponValue(0);
                g.setPopDiscountValue(0);
                g.setAdjustDiscountValue(0);
                g.setTotalDiscountValue(0);
                g.setRealTotalDiscountValue(0);
                g.setCustomDiscountValue(0);
                g.setPayDiscountValue(0);
                g.setGiftTempAmount(0);
                g.setTempZkDiscount(0);
                g.setTempZrDiscount(0);
                g.setTempZzkDiscount(0);
                g.setTempZzrDiscount(0);
                // A zkl of 100 means no rate discount, the neutral value, while the amount-based
                // temp discounts reset to 0.
                g.setTempZkl(100);
                goodsList.set(i, g);
            }
        }
        // Order-level zzk is reset to 100 (no rate) and zzr to 0 before the totals are recomputed.
        cacheModel.getOrder().setTempZzk(100);
        cacheModel.getOrder().setTempZzr(0);

        cacheModel.setGoodsList(goodsList);
        calcOrderAmount(cacheModel);

        return cacheModel;
    }

    /**
     * 获取新的newSGoodsSno
     */
    public static String getNewSGoodsSno(CacheModel cacheModel) {

        String nowSGoodsSnoString = "";// 记录最后一个已使用的SGoodsSno

        if (null != cacheModel.getGoodsList() && cacheModel.getGoodsList().size() != 0) {
            // Scans from the last row backwards and takes the first non-blank SGoodsSno, so the
            // newest numbered row decides the next number.
            int i = cacheModel.getGoodsList().size();
            for (int j = i - 1; j >= 0; j--) {
                Goods good = cacheModel.getGoodsList().get(j);
                if (StringUtils.isNotBlank(good.getSGoodsSno())) {
                    nowSGoodsSnoString = good.getSGoodsSno();
                    break;
                }
            }

            if (nowSGoodsSnoString.length() <= 0) {
                return "1";
            } else {
                // Throws NumberFormatException if the stored SGoodsSno is not an integer; e.g.
                // last sno "7" yields "8".
                int sno = Integer.valueOf(nowSGoodsSnoString);
                sno = sno + 1;
                return String.valueOf(sno);
            }
        } else {
            return "1";
        }
    }


    /**
     * 判断商品是否在适用范围内
     *
     * @param good      商品
     * @param grantStr  适用范围
     * @param mode      范围类型(1:单位，3:柜组，为空时按3处理)
     * @return true适用，false不适用
     */
    public static boolean checkGoodsGrantRange(Goods good, String grantStr, String mode) {
        if (StringUtils.isBlank(mode)) {
            mode = "3";
        }
        if ("1".equals(mode)) {
            // 单位
            if ("%".equals(good.getOrgCode())) {
                return true;
            }
            if (StringUtils.isNotEmpty(grantStr) && !grantStr.equals("ALL")){
                // Mode 1 uses substring containment, not list matching, so orgCode "12" also
                // passes when grantStr holds "123"; a blank orgCode always passes.
                if(StringUtils.isNotEmpty(good.getOrgCode()) && (grantStr.indexOf(good.getOrgCode()) == -1)) {
                    return false;
                }
            }
        } else if ("3".equals(mode)) {
            // Category "0" matches every range in mode 3.
            if ("0".equals(good.getCategoryCode())) {
                return true;
            }
            if (grantStr != null && grantStr.length() > 0 && !grantStr.equals("ALL")) {
                String[] categorys = grantStr.split(",");
                for (String category : categorys) {
                    int length = category.length();
                    // Each listed category acts as a prefix of the goods category, e.g. range
                    // "01,05" accepts category "0503"; throws if the goods category is null.
                    if (length <= good.getCategoryCode().length()) {
                        if (category.equals(good.getCategoryCode().substring(0, length))) {
                            return true;
                        }
                    }
                }
                return false;
            } else {
                return true;
            }
        }
        // Modes other than 1 and 3 always pass.
        return true;
    }

    /**
     * 积分抵用全部应付金额
     */
    public static CacheModel CalcAmcPoints(CacheModel cacheModel, Payment payment) {
        cacheModel.setCalcResult(0);
        // 直接根据传入的值更新payment
        payment.setMoney(cacheModel.getOrder().getOughtPay());
        payment.setOverage(0.00);
        payment.setRoundUpOverageValue(0.00);
        // Rate is money per unit of amount, rounded to 4 decimals; an amount of 0 yields Infinity
        // or NaN rather than an exception.
        double rate = payment.getMoney() / payment.getAmount();
        rate = ManipulatePrecision.doubleConvert(rate, 4, 1);
        payment.setRate(rate);
        cacheModel.getPayments().add(payment);

        cacheModel.getOrder().setExistPay(cacheModel.getOrder().getOughtPay());// 已收入金额
        cacheModel.getOrder().setOverageValue(0.00);// 实际找零
        cacheModel.getOrder().setChangeValue(0.00);// 此次找零
        cacheModel.getOrder().setRemainValue(0.00);// 剩余应付

        return cacheModel;
    }

    /**
     * 刷新订单及支付的小票号
     */
    public static CacheModel refreshTerminalSno(CacheModel cacheModel, String newTerminalSno) {
        cacheModel.getOrder().setTerminalSno(newTerminalSno);
        if (cacheModel.getPayments().size() > 0) {
            for (Payment p : cacheModel.getPayments()) {
                p.setTerminalSno(newTerminalSno);
            }
        }
        return cacheModel;
    }

    /**
     * 取消总折让，重算单品折和总折
     */
    public static CacheModel removeZzr(CacheModel cacheModel) {
        for (int i = 0; i < cacheModel.getGoodsList().size(); i++) {
            Goods sg = cacheModel.getGoodsList().get(i);
            // Only rows carrying a zzr share are recalculated; the single-item discount is
            // computed before the total because the total builds on it.
            if (sg.getTempZzrDiscount() > 0) {
                sg.setTempZzrDiscount(0);
                // 计算单品折
                sg.setAdjustDiscountValue(PosLogicCompoment.getAdjustDiscount(sg));

                // 计算总折
                sg.setTotalDiscountValue(PosLogicCompoment.getZZK(sg));
                sg.setRealTotalDiscountValue(ManipulatePrecision.doubleConvert(
                        sg.getTotalDiscountValue() - sg.getNoDisAmountValue()));
                sg.setSaleAmount(sg.getSaleValue() - sg.getTotalDiscountValue());
            }
        }

        // 重算整单金额
        calcOrderAmount(cacheModel);

        return cacheModel;
    }

    /**
     * 移除Aeon优惠券带来的促销明细
     */
    public static CacheModel removeAeonCouponPopDetail(CacheModel cacheModel) {
        for (int i = 0; i < cacheModel.getGoodsList().size(); i++) {
            Goods sg = cacheModel.getGoodsList().get(i);
            sg.setTempPopDetails(new ArrayList<>());
            if (null != sg.getPopDetailsInfo()) {
                if (sg.getPopDetailsInfo().size() > 0) {
                    boolean isNeedCalc = false;
                    // Matching details are removed during index iteration, so j is stepped back,
                    // and each removed detail's amount is taken out of popDiscountValue.
                    for (int j = 0; j < sg.getPopDetailsInfo().size(); j++) {
                        PopDetail p = sg.getPopDetailsInfo().get(j);
                        if (YPopStatusType.pop_policy_group_aeoncoupon.equals(p.getPopPolicyGroup())) {
                            // A clone of each removed detail is kept in tempPopDetails, which is
                            // reset for every row on each call.
                            sg.getTempPopDetails().add((PopDetail)p.clone());
                            sg.getPopDetailsInfo().remove(j);
                            sg.setPopDiscountValue(ManipulatePrecision.doubleConvert(
                                    sg.getPopDiscountValue() - p.getDiscountAmount(), 2, 1));
                            j--;
                            isNeedCalc = true;
                        }
                    }

                    //循环结束再进行计算
                    if (isNeedCalc) {
                        // 重算总折
                        sg.setTotalDiscountValue(PosLogicCompoment.getZZK(sg));
                        sg.setRealTotalDiscountValue(ManipulatePrecision.doubleConvert(
                                sg.getTotalDiscountValue() - sg.getNoDisAmountValue()));
                        sg.setSaleAmount(sg.getSaleValue() - sg.getTotalDiscountValue());
                    }

                }
            }
        }

        // 重算整单金额
        calcOrderAmount(cacheModel);

        return cacheModel;
    }

    /**
     * 解析条码信息
     *
     * @param codeMode     条形码类型(2、3:门店AC码)
     * @param barNo        输入的条码
     * @param calcMode     销售模式
     * @return 条码解析结果
     */
    public static AnalyzeBarcodeDef analyzeCodeInfo(int codeMode, String barNo, String calcMode) {
        AnalyzeBarcodeDef out = new AnalyzeBarcodeDef();
        String barCodeNo = barNo;

        // originalBarNo
        out.setOriginalBarNo(barCodeNo);
        out.setBarNo(barCodeNo);
        // 初始条码类型，由入参决定
        out.setBarNoMode(codeMode);
        // 单价类型默认为0
        out.setPriceMode(0);

        // 门店AC码
        if (codeMode == 2 || codeMode == 3) {
            // 门店AC码单价类型为2
            out.setPriceMode(2);
            // A 24-digit code starting with "92" carries a discount: digit 3 is the mode, digit 4
            // checks digits 5-10, the last digit checks the whole code, and digits 11-23 are the
            // goods barcode. Either check failing marks the result invalid and returns early.
            if (barCodeNo.length() == 24 && barCodeNo.startsWith("92")) {
                // Subtracting 48 turns the ASCII digit char into its numeric value.
                if (barCodeNo.charAt(3) - 48 != Convert
                        .convertProfitPriceCheckNum(barCodeNo.substring(4, 10))) {
                    out.setValidate(false);
                    return out;
                } else {
                    if (Convert.convertProfitCheckNum(barCodeNo) != (barNo.charAt(barNo.length() - 1)
                            - 48)) {
                        out.setValidate(false);
                        return out;
                    } else {
                        // 折扣类型(1:金额,2:折扣率3:直接售价)
                        char flag = barCodeNo.charAt(2);
                        if (flag == '1') {
                            out.setDisMode(1);
                        } else if (flag == '2') {
                            out.setDisMode(2);
                        } else if (flag == '3') {
                            out.setDisMode(3);
                        }
                        // 前两位固定是92
                        // 第3位折扣类型
                        // 第4位为折扣值校验位
                        // 第5~10位为折扣值
                        out.setDisValue(ManipulatePrecision.doubleConvert(
                                CastUtil.castDouble(barCodeNo.substring(4, 10)) / 100, 2, 1));
                        // 第11~23位为商品条码
                        out.setBarNo(barCodeNo.substring(10, 23));
                        barCodeNo = barCodeNo.substring(10, 23);
                    }
                }
            }
            // 类型2的门店AC码继续按类型1解析
            if (codeMode == 2) {
                // Type 2 falls through to the type 1 length rules using the embedded 13-digit
                // barcode; type 3 stops here.
                codeMode = 1;
            }
        }

        if (codeMode == 1) {
            // A non-AC code or an AC code that was not decoded is classified only by length; other
            // lengths keep the barcode unchanged.
            if (barCodeNo.length() == 12) {
                // 12位补零，变13位
                out.setBarNo("0" + barCodeNo);
                out.setIsNeedFindDzc(false);
            } else if (barCodeNo.length() == 13 && barCodeNo.startsWith("210")) {
                out.setBarNo(CastUtil.castAeonGoodsCode(barCodeNo));
                out.setIsNeedFindDzc(false);
            } else if (barCodeNo.length() == 4) {
                // 4位码前补99后转换
                out.setBarNo(CastUtil.castAeonGoodsCode("99" + barCodeNo));
                // For 4- and 5-digit codes, priceMode 1 is set unless calcMode is "2".
                if (!"2".equals(calcMode)) {
                    out.setPriceMode(1);
                }
            } else if (barCodeNo.length() == 5) {
                // 5位码转换
                out.setBarNo(CastUtil.castAeonGoodsCode(barCodeNo));
                if (!"2".equals(calcMode)) {
                    out.setPriceMode(1);
                }
            } else if (barCodeNo.length() == 7) {
                // 7位码去掉前导0
                out.setBarNo(barCodeNo.replaceFirst("^0*", ""));
            }
        }
        return out;
    }

    /**检验商品是否在所属柜组的适用范围内
     * @param goods 商品
     * @param mode gzmode
     * @param gzInfo 柜组信息
     * @return true适用，false不适用
     */
    public static boolean checkGzRange(GoodsInfo goods, String mode, String gzInfo) {
        try {
            // A mode of "N" or a blank gzInfo skips the check; any exception, such as a null
            // goods, counts as not applicable.
            if ("N".equals(mode))
                return true;
            if (StringUtils.isBlank(gzInfo))
                return true;
            String[] gzStr = gzInfo.split(",");
            for (String gz : gzStr) {
                if (gz.equals(goods.getOrgCode())) {
                    return true;
                }
            }
            return false;
        } catch (Exception e) {
            return false;
        }
    }


    /**
     * 检验商品是否在yyygz的适用范围内
     * @param operuser 收银员
     * @param mode yyygzmode
     * @param gzInfo 商品柜组信息
     * @return true适用，false不适用
     */
    public static boolean checkYyyRange(OperUser operuser, String mode, String gzInfo){

        try {
            // 收银员没有卡号，直接放行
            if(StringUtils.isBlank(operuser.getCardno())){
                return true;
            }
            // 收银员yyygz为空，直接放行
            if(StringUtils.isBlank(operuser.getYyygz())) {
                return true;
            }
            // yyygzmode为N或A，直接放行
            if("N".equals(mode) || "A".equals(mode)){
                return true;
            }

            // 获取收银员的yyygz
            String[] yyygzInfo = operuser.getYyygz().split(",");
            // split never returns an empty array for a non-blank string, so this return is
            // effectively unreachable.
            if(0 == yyygzInfo.length){
                return true;
            }
            // yyygzmode为Y时，校验商品gzinfo是否与收银员yyygz有交集
            if("Y".equals(mode)){
                // In mode "Y", goods without counter info are rejected, and any shared code allows
                // the sale.
                if(StringUtils.isBlank(gzInfo)) {
                    return false;
                }

                String[] gzStr = gzInfo.split(",");
                for(String gz : gzStr) {
                    for(String yyygz : yyygzInfo){
                        if(gz.equals(yyygz)){
                            return true;
                        }
                    }
                }
                return false;
            }
            return true;
        } catch (Exception e){
            return false;
        }
    }

    public static void reducePoints(CacheModel cacheModel, ServiceSession session) {
        // 计算会员积分余额
        cacheModel.getOrder().setTotalPoint(cacheModel.getOrder().getConsumersData().getPoint() + cacheModel.getOrder().getThisTimeUsedPoint() - cacheModel.getOrder().getThisTimePoint());

        // 积分计算标志
        cacheModel.getOrder().setGivePointFlag(1);
    }

    public static void givePoints(CacheModel cacheModel, ServiceSession session) {
        // 计算会员积分余额
        cacheModel.getOrder().setTotalPoint(cacheModel.getOrder().getConsumersData().getPoint() - cacheModel.getOrder().getThisTimeUsedPoint() + cacheModel.getOrder().getThisTimePoint());

        // 积分计算标志
        cacheModel.getOrder().setGivePointFlag(1);
    }

    /**
     * 计算单品的条码减免
     * goods :  商品
     * disMode : 折扣类型(1:金额,2:折扣率,3:直接售价)
     * disValue : 折扣
     * discType :  0:条码单品折前；1：条码单品折后
     */
    public static Goods calcGoodsBarcodeDiscBeforeSingle(Goods goods, int disMode, double disValue,String discType){
        if ("0".equals(discType)) {//条码单品折前
            if ((disMode == 1)) {// 是否为金额
                // Amount mode caps the discount at the current saleAmount; rate mode above 100
                // leaves the goods unchanged.
                if (ManipulatePrecision.doubleCompare(disValue, goods.getSaleAmount(), 2) >= 0) {
                    goods.setBarcodeDiscount(goods.getSaleAmount());// 不超过当前销售金额
                } else {
                    goods.setBarcodeDiscount(disValue);
                }
            } else if ((disMode == 2)) {// 是否为折扣率
                String precisionMode = DataExchageUtils.exchangePrecisionMode(goods.getPrcutMode());
                if (ManipulatePrecision.doubleCompare(disValue, 100, 2) > 0) {
                    return goods;// 折扣率不能大于100
                }

                // The rate is applied to saleAmount as given, so disValue is used directly as a
                // multiplier here.
                goods.setBarcodeDiscount(ManipulatePrecision.getDetailOverFlow(
                        goods.getSaleAmount() * disValue, precisionMode));
            } else if (disMode == 3) {// AC码直接改变售价
                // In direct-price mode, a zero-amount line takes disValue as its sale value;
                // otherwise a discount is applied only when the price falls, and a higher price is
                // ignored. Note that the raw prcutMode is passed here, not the converted precision
                // mode.
                if (ManipulatePrecision.doubleCompare(goods.getSaleAmount(), 0.00, 2) == 0) {
                    goods.setSaleValue(ManipulatePrecision.getDetailOverFlow(disValue, goods.getPrcutMode()));
                } else if (ManipulatePrecision.doubleCompare(goods.getSaleAmount(), disValue, 2) > 0) {
                    String precisionMode = DataExchageUtils.exchangePrecisionMode(goods.getPrcutMode());
                    goods.setBarcodeDiscount(ManipulatePrecision.getDetailOverFlow(goods.getSaleAmount() - disValue,
                            precisionMode));
                }
            }

            // 计算单品折
            goods.setAdjustDiscountValue(getAdjustDiscount(goods));
            // 计算总折
            goods.setTotalDiscountValue(getZZK(goods));
            goods.setRealTotalDiscountValue(ManipulatePrecision
                    .doubleConvert(goods.getTotalDiscountValue() - goods.getNoDisAmountValue()));
            // 商品实际金额=行正常销售金额-总折
            goods.setSaleAmount(goods.getSaleValue() - goods.getTotalDiscountValue());

            // 备份条码减免数据
            goods.setDisMode(disMode);
            goods.setDisValue(disValue);
            // 修改分摊方式
            goods.setDiscType(discType);
        }else if("1".equals(discType)){//条码单品折后
            // In after-discount mode, amount and rate are left to calcGoodsBarcodeDiscAfterSingle,
            // which works from saleValue instead of saleAmount.
            if ((disMode == 1) || (disMode == 2)) {// 金额和折扣率在折后计算
                return goods;
            } else if (disMode == 3) {// AC码直接改变售价
                if (ManipulatePrecision.doubleCompare(goods.getSaleAmount(), 0.00, 2) == 0) {
                    goods.setSaleValue(ManipulatePrecision.getDetailOverFlow(disValue, goods.getPrcutMode()));
                } else if (ManipulatePrecision.doubleCompare(goods.getSaleAmount(), disValue, 2) > 0) {
                    String precisionMode = DataExchageUtils.exchangePrecisionMode(goods.getPrcutMode());
                    goods.setBarcodeDiscount(ManipulatePrecision.getDetailOverFlow(goods.getSaleAmount() - disValue,
                            precisionMode));
                }
            }
            // 计算单品折
            goods.setAdjustDiscountValue(getAdjustDiscount(goods));

            // 计算总折
            goods.setTotalDiscountValue(getZZK(goods));
            goods.setRealTotalDiscountValue(ManipulatePrecision
                    .doubleConvert(goods.getTotalDiscountValue() - goods.getNoDisAmountValue()));
            // 商品实际金额=行正常销售金额-总折
            goods.setSaleAmount(goods.getSaleValue() - goods.getTotalDiscountValue());

            // 备份条码减免数据
            goods.setDisMode(disMode);
            goods.setDisValue(disValue);
            // 修改分摊方式
            goods.setDiscType(discType);
        }
        return goods;
    }

    /**
     * 按折扣率计算单品会员折
     */
    public static Goods calcCustRebateByZkl(Goods goods, double zkl) {
        String precisionMode = DataExchageUtils.exchangePrecisionMode(goods.getPrcutMode());
        // zkl is a fraction here, e.g. zkl 0.9 on a saleAmount of 100 gives a customer discount of
        // 10.
        double customDiscount = ManipulatePrecision.getDetailOverFlow(
                goods.getSaleAmount() * ManipulatePrecision.doubleConvert(1.00 - zkl), precisionMode);
        goods.setCustomDiscountValue(customDiscount);

        // 计算总折
        goods.setTotalDiscountValue(getZZK(goods));
        goods.setRealTotalDiscountValue(ManipulatePrecision.doubleConvert(goods.getTotalDiscountValue() - goods.getNoDisAmountValue()));
        // 商品实际金额=行正常销售金额-总折
        goods.setSaleAmount(goods.getSaleValue() - goods.getTotalDiscountValue());
        goods.setRealTotalDiscountValue(ManipulatePrecision.doubleConvert(goods.getTotalDiscountValue() - goods.getNoDisAmountValue()));
        return goods;
    }

    /**
     * 计算单品的条码减免
     * goods :  商品
     * disMode : 折扣类型(1:金额,2:折扣率,3:直接售价)
     * disValue : 折扣
     * discType :  0:条码单品折前；1：条码单品折后
     */
    public static Goods calcGoodsBarcodeDiscAfterSingle(Goods goods,int disMode,double disValue,String discType){

        // The before-discount case does nothing here; it is handled by
        // calcGoodsBarcodeDiscBeforeSingle.
        if ("0".equals(discType)) {//条码单品折前
        } else if("1".equals(discType)){//条码单品折后
            if ((disMode == 1)) {// 是否为金额
                if (ManipulatePrecision.doubleCompare(disValue, goods.getSaleValue(), 2) >= 0) {
                    goods.setBarcodeDiscount(goods.getSaleValue());// 不超过行正常销售金额
                } else {
                    goods.setBarcodeDiscount(disValue);
                }
            } else if ((disMode == 2)) {// 是否为折扣率
                String precisionMode = DataExchageUtils.exchangePrecisionMode(goods.getPrcutMode());
                if (ManipulatePrecision.doubleCompare(disValue, 100, 2) > 0) {
                    return goods;// 折扣率不能大于100
                }

                goods.setBarcodeDiscount(ManipulatePrecision.getDetailOverFlow(
                        goods.getSaleValue() * disValue, precisionMode));// 按行正常销售金额计算
            } else if (disMode == 3) {// 直接售价在折前计算
                return goods;
            }

            // 计算单品折
            goods.setAdjustDiscountValue(getAdjustDiscount(goods));
            // 计算总折
            goods.setTotalDiscountValue(getZZK(goods));
            goods.setRealTotalDiscountValue(ManipulatePrecision
                    .doubleConvert(goods.getTotalDiscountValue() - goods.getNoDisAmountValue()));
            // 商品实际金额=行正常销售金额-总折
            goods.setSaleAmount(goods.getSaleValue() - goods.getTotalDiscountValue());

            // 备份条码减免数据
            goods.setDisMode(disMode);
            goods.setDisValue(disValue);
            // 修改分摊方式
            goods.setDiscType(discType);
        }

        return goods;
    }

    /**
     * 将之前单独选择的，还在等待收银员输入价格的赠送品，加进CacheModel里
     */
    public static CacheModel addGiftsPrice(CacheModel cacheModel, List<Goods> giftsHaveNoPriceIn) {
        //需要添加到CacheModel的
        List<Goods> giftsHavePrice = cacheModel.getChoiceGiftsHavePrice();
        //等待输入价格的赠品
        List<Goods> giftsHaveNoPrice = cacheModel.getChoiceGiftsHaveNoPrice();
        //找到之前没有价格的赠品
        for (Goods good : giftsHaveNoPriceIn) {
            for (Goods goodTemp : giftsHaveNoPrice) {
                // Gifts are matched by guid; only the first match is used, and its pop details are
                // deep-cloned so the copies stay independent.
                if (goodTemp.getGuid().equals(good.getGuid())) {
                    Goods newsg = (Goods) goodTemp.clone();
                    newsg.setPopDetailsInfo(new ArrayList<PopDetail>());
                    for (PopDetail pop : goodTemp.getPopDetailsInfo()) {
                        PopDetail newPop = (PopDetail) pop.clone();
                        newsg.getPopDetailsInfo().add(newPop);
                    }
                    newsg.setSalePrice(good.getSalePrice());
                    // saleValue is qty times the entered price, rounded to 2 decimals, e.g. 3 ×
                    // 1.99 = 5.97.
                    newsg.setSaleValue(ManipulatePrecision.doubleConvert(newsg.getQty() * newsg.getSalePrice(), 2, 1));
                    newsg.setSaleAmount(newsg.getSaleValue());
                    giftsHavePrice.add(newsg);
                    break;
                }
            }
        }
        //为加入的赠品依次分配FlowId并加入商品列表
        if (giftsHavePrice.size() > 0) {
            // New flowIds continue after the current list size, which assumes the existing rows
            // are numbered 1..n.
            int flowId = cacheModel.getGoodsList().size() + 1;
            for (Goods good : giftsHavePrice) {
                good.setFlowId(flowId);
                cacheModel.getGoodsList().add(good);
                //FlowId累加
                flowId++;
            }
        }
        // 清空等待价格的赠品
        cacheModel.getChoiceGiftsHaveNoPrice().clear();
        // 清空已选择的赠品
        cacheModel.getChoiceGiftsHavePrice().clear();
        //整单金额重新计算
        calcOrderAmount(cacheModel);
        return cacheModel;
    }


    /**
     * 商品行排序
     */
    public static List<Goods> sortGoodsList(List<Goods> goodsList) {
        // 按flowId排序
        goodsList.sort(new Comparator<Goods>() {
            // Only returns -1 or 0, never 1, so the ordering is not symmetric; rows are ranked by
            // flowId only as far as the sort algorithm tolerates this, and equal or larger flowIds
            // are treated as equal.
            @Override
            public int compare(Goods o1, Goods o2) {
                if (o1.getFlowId() < o2.getFlowId()) {
                    return -1;
                } else {
                    return 0;
                }
            }
        });

        // 排序完成后，重新排列flowId
        int size = goodsList.size();
        for (int i = 0; i < size; i++) {
            goodsList.get(i).setFlowId(i + 1);
        }

        return goodsList;
    }
}
