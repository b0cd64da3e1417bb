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

import org.apache.commons.lang.StringUtils;

public class PosLogicCompoment {

    /**
     * 商品折让
     * mode: 1 表示传入的是折后金额
     * 指定的受控授权人
     */
    public static CacheModel CalcGoodsRebateByAmount(CacheModel cacheModel, int flow_id, String accreditNo, double discountAmount, int mode,
            boolean isZero, boolean isCheck, SysParaInfo sysParaInfo) {
        // Returns that name an origin terminal and serial number cannot be discounted. Both must
        // be non-null for this rule to apply.
        if (null != cacheModel.getOrder().getOriginTerminalNo() && null != cacheModel.getOrder().getOriginTerminalSno()) {
            cacheModel.setCalcResult(-1);
            cacheModel.setErrMsg("指定小票退货不允许折扣");
            return cacheModel;
        }

        // 折让金额为负数，不做折扣
        if (discountAmount < 0) {
            return cacheModel;
        }
        if (ManipulatePrecision.doubleCompare(discountAmount, 0, 2) < 0) {
            cacheModel.setCalcResult(-1);
            cacheModel.setErrMsg("折让金额不允许小于0");
            return cacheModel;
        }
        // flow_id is 1-based, so it maps to list index flow_id - 1.
        Goods sg = (Goods)cacheModel.getGoodsList().get(flow_id - 1);
        String flag = sg.getFlag();
        if (mode == 1) {
            // In mode 1 the caller passes the amount the line should cost after the rebate, so it
            // is turned into a rebate by adding back the item's current temporary rebates.
            // Example: sale amount 80 with 10 of item rebate and input 70 gives 80 + 10 - 70 = 20.
            discountAmount =
                    ManipulatePrecision.doubleConvert(sg.getSaleAmount() + sg.getTempZrDiscount() + sg.getTempZzrDiscount() + sg.getTempZzkDiscount()
                            - discountAmount);
        }
        // 不允许打折的商品直接返回错误
        if (flag.equals("0") || sg.getMinDiscount() * 100 >= 100 || StringUtils.isNotBlank(sg.getSGoodsSno())
                || (1 == sysParaInfo.getAdjustMode() && sg.getPopDiscountValue() > 0)) {
            cacheModel.setErrMsg("该商品不允许打折");
            cacheModel.setCalcResult(-1);
            return cacheModel;
        }
        OperUser curGrant = cacheModel.getCurGrant();
        // Without isCheck, a temporary grant that has a job number takes the place of the current
        // grant.
        if (!isCheck && null != cacheModel.getCurTempGrant() && StringUtils.isNotEmpty(cacheModel.getCurTempGrant().getGh())) {
            curGrant = cacheModel.getCurTempGrant();
        }
        // 查询授权门店模式
        String obj = CaCheUtil.get("local", "business:initialize:cacheid:" + cacheModel.getOrder().getShopCode() + cacheModel.getOrder().getTerminalNo());
        ModeDetailsVo modeDetailsVo = JSONObject.parseObject(obj.toString(), ModeDetailsVo.class);
        String grantMode = String.valueOf(sysParaInfo.getGrantMode());

        // 检查授权人的商品授权范围
        if (isCheck && !checkGoodsGrantRange(sg, curGrant.getGrantgz(), grantMode)) {
            cacheModel.setErrCode("1000");
            cacheModel.setCalcResult(-1);
            cacheModel.setErrMsg("当前授权无法对该商品进行打折");
            return cacheModel;
        }

        sg = (Goods)cacheModel.getGoodsList().get(flow_id - 1);
        Goods oldsg = (Goods)sg.clone();
        // A zero rebate clears the item's temporary rebate and resets the rate to 100 instead of
        // applying a discount.
        if (ManipulatePrecision.doubleCompare(discountAmount, 0, 2) == 0) {
            sg.setTempZrDiscount(0);
            sg.setTempZkl(100);
            // 重新计算实际折扣
            sg.setAdjustDiscountValue(getAdjustDiscount(sg));
            // 计算总优惠
            sg.setTotalDiscountValue(getZZK(sg));
            sg.setRealTotalDiscountValue(ManipulatePrecision.doubleConvert(sg.getTotalDiscountValue() - sg.getNoDisAmountValue()));
            // 计算new总金额
            sg.setSaleAmount(sg.getSaleValue() - sg.getTotalDiscountValue());
            cacheModel.getGoodsList().set(flow_id - 1, sg);
            calcOrderAmount(cacheModel);
            return cacheModel;
        } else {

            // 人员打折级别为0，即无打折权限
            if (isCheck && curGrant.getPrivdpzkl() <= 0) {
                cacheModel.setCalcResult(-1);
                cacheModel.setErrCode("1000");
                cacheModel.setErrMsg("当前人员无打折权限");
                return cacheModel;
            }
            // 按商品的舍入方式处理
            String precisionMode = DataExchageUtils.exchangePrecisionMode(sg.getPrcutMode());

            try {
                // 折让按最大能打的折率计算
                double MaxDiscountRate = 1 - sg.getMinDiscount();
                // This is the item's rebate ceiling as an amount, rounded the item's way. Example:
                // min discount 0.7 on a sale value of 100 gives 0.3 * 100 = 30.
                double MaxDiscountAmount = ManipulatePrecision.getDetailOverFlow(MaxDiscountRate * sg.getSaleValue(), precisionMode);
                // 最大临折额度为最大打折率-会员折扣金额
                double tempZrAmount =
                        MaxDiscountAmount - getZZK(sg) + sg.getTempZrDiscount() + sg.getTempZzkDiscount() + sg.getTempZzrDiscount();
                tempZrAmount = ManipulatePrecision.getDetailOverFlow(tempZrAmount, precisionMode);
                if (tempZrAmount < 0) {
                    tempZrAmount = 0;
                }
                boolean isExceed = false;
                // 如果是全量回收模式
                if (1 != mode && (2 == sysParaInfo.getAdjustMode())) {
                    if (discountAmount > MaxDiscountAmount) {
                        if (!isZero) {
                            isExceed = true;
                            tempZrAmount = MaxDiscountAmount;
                        }
                        discountAmount = tempZrAmount;
                    }
                } else {
                    // 增量回收模式
                    if (discountAmount > tempZrAmount) {
                        if (!isZero) {
                            isExceed = true;
                        }
                        discountAmount = tempZrAmount;
                    }
                }
                // The goods entry is put back from the copy taken before any change, so a rejected
                // rebate leaves the line as it was.
                if (isExceed) {
                    cacheModel.setErrMsg("折让金额超出该商品最大折扣" + tempZrAmount);
                    cacheModel.setCalcResult(-1);
                    cacheModel.getGoodsList().set(flow_id - 1, oldsg);
                    return cacheModel;
                }
                // When isCheck is set, the grantor's privdpzkl, read as a percent, can only narrow
                // the rate ceiling, and the room is worked out again from the narrowed value.
                // Example: privdpzkl 20 gives 0.20, so a 0.3 item ceiling becomes 0.2.
                if (isCheck) {
                    // 按授权人的最大折扣率限制折让
                    double GrantDiscountRate = ManipulatePrecision.doubleConvert(curGrant.getPrivdpzkl() / 100.0, 2, 1);
                    if (MaxDiscountRate > GrantDiscountRate) {
                        MaxDiscountRate = GrantDiscountRate;
                    }
                    MaxDiscountAmount = ManipulatePrecision.getDetailOverFlow(MaxDiscountRate * sg.getSaleValue(), precisionMode);
                    // 最大临折额度为最大打折率-会员折扣金额
                    tempZrAmount =
                            MaxDiscountAmount - getZZK(sg) + sg.getTempZrDiscount() + sg.getTempZzkDiscount() + sg.getTempZzrDiscount();
                    tempZrAmount = ManipulatePrecision.getDetailOverFlow(tempZrAmount, precisionMode);
                    if (discountAmount > tempZrAmount) {
                        discountAmount = tempZrAmount;

                        // 提示需要主管授权
                        cacheModel.setErrCode("1000");
                        cacheModel.setErrMsg("折让金额超出该人员最大折扣率" + curGrant.getPrivdpzkl());
                        cacheModel.setCalcResult(-1);
                        cacheModel.getGoodsList().set(flow_id - 1, oldsg);
                        return cacheModel;
                    }
                }
                sg.setTempZrDiscount(discountAmount);

                // 考虑最大折扣额度限制
                sg.setAdjustDiscountValue(getAdjustDiscount(sg));
                // Setting the rebate can push the getZZK total past the ceiling. The rebate is
                // then cut by the overshoot and rounded, then floored at 0 below.
                if (getZZK(sg) > MaxDiscountAmount) {
                    sg.setTempZrDiscount(sg.getTempZrDiscount() - getZZK(sg) + MaxDiscountAmount);
                    sg.setTempZrDiscount(ManipulatePrecision.getDetailOverFlow(sg.getTempZrDiscount(), precisionMode));
                }
                if (sg.getTempZrDiscount() < 0) {
                    sg.setTempZrDiscount(0);
                }
                // 重新计算实际折扣
                sg.setAdjustDiscountValue(getAdjustDiscount(sg));
                // 计算总优惠
                sg.setTotalDiscountValue(getZZK(sg));
                sg.setRealTotalDiscountValue(ManipulatePrecision.doubleConvert(sg.getTotalDiscountValue() - sg.getNoDisAmountValue()));
                // 计算new总金额
                sg.setSaleAmount(sg.getSaleValue() - sg.getTotalDiscountValue());
                // The authorizing card number is recorded only when the grant was checked.
                if (isCheck)
                    cacheModel.getOrder().setTerminalOperatorAuthzCardNo(accreditNo);
                // 更新goodlist，重新计算订单
                cacheModel.getGoodsList().set(flow_id - 1, sg);

                // 取消整单折扣率和整单折让
                if (cacheModel.getOrder().getTempZzk() < 100) {
                    cacheModel = CalcOrderRebateByRate(cacheModel, accreditNo, 100, sysParaInfo);
                }
                if (cacheModel.getOrder().getTempZzr() > 0) {
                    cacheModel = CalcOrderRebateByAmount(cacheModel, accreditNo, 0, sysParaInfo);
                }

                cacheModel.setCalcResult(0);
                cacheModel.setErrMsg("");
                // Order totals are worked out only after the order-level rebates are cleared, so
                // they reflect the final line values.
                calcOrderAmount(cacheModel);

                // 特价商品不能被再次打折
                if (isCheck && sg.getTempZrDiscount() == 0) {
                    cacheModel.setCalcResult(-1);
                    cacheModel.setErrMsg("特价商品不允许打折");
                    cacheModel.getGoodsList().set(flow_id - 1, oldsg);
                    return cacheModel;
                }
                return cacheModel;
            } catch (Exception e) {
                e.printStackTrace();
                // 异常情况还原商品对象
                cacheModel.getGoodsList().set(flow_id - 1, oldsg);
                return cacheModel;
            }
        }
    }

    /**
     * 商品折扣
     * 折扣率
     * 指定的受控授权人
     */
    public static CacheModel CalcGoodsRebateByRate(CacheModel cacheModel, int flow_id, String accreditNo, double discountRate,
            SysParaInfo sysParaInfo) {
        return CalcGoodsRebateByRate(cacheModel, flow_id, accreditNo, discountRate, false, sysParaInfo);
    }

    /**
     * 商品折扣
     * 折扣率
     * 指定的受控授权人
     */
    public static CacheModel CalcGoodsRebateByRate(CacheModel cacheModel, int flow_id, String accreditNo, double discountRate, boolean isCheck,
            SysParaInfo sysParaInfo) {
        if (null != cacheModel.getOrder().getOriginTerminalNo() && null != cacheModel.getOrder().getOriginTerminalSno()) {
            cacheModel.setCalcResult(-1);
            cacheModel.setErrMsg("指定小票退货不允许折扣");
            return cacheModel;
        }
        // 折率小于0，错误
        if (ManipulatePrecision.doubleCompare(discountRate, 0, 2) < 0) {
            cacheModel.setCalcResult(-1);
            cacheModel.setErrMsg("折扣率超过100%，请重新输入");
            return cacheModel;
        }

        Goods sg = (Goods)cacheModel.getGoodsList().get(flow_id - 1);
        String flag = sg.getFlag();

        // 不允许打折的商品直接返回错误
        if (flag.equals("0") || sg.getMinDiscount() * 100 >= 100 || StringUtils.isNotBlank(sg.getSGoodsSno())
                || (1 == sysParaInfo.getAdjustMode() && sg.getPopDiscountValue() > 0)) {
            cacheModel.setErrMsg("该商品不允许打折");
            cacheModel.setCalcResult(-1);
            return cacheModel;
        }
        OperUser curGrant = cacheModel.getCurGrant();
        if (!isCheck && null != cacheModel.getCurTempGrant() && StringUtils.isNotEmpty(cacheModel.getCurTempGrant().getGh())) {
            curGrant = cacheModel.getCurTempGrant();
        }
        // 查询授权门店模式
        String obj = CaCheUtil.get("local", "business:initialize:cacheid:" + cacheModel.getOrder().getShopCode() + cacheModel.getOrder().getTerminalNo());
        ModeDetailsVo modeDetailsVo = JSONObject.parseObject(obj.toString(), ModeDetailsVo.class);
        String grantMode = String.valueOf(sysParaInfo.getGrantMode());

        // 检查授权人的商品授权范围
        if (isCheck && !checkGoodsGrantRange(sg, curGrant.getGrantgz(), grantMode)) {
            cacheModel.setErrCode("1000");
            cacheModel.setCalcResult(-1);
            cacheModel.setErrMsg("当前授权范围无法对该商品进行打折");
            return cacheModel;
        }

        sg = (Goods)cacheModel.getGoodsList().get(flow_id - 1);
        // A deep copy is kept so the line can be put back, and the existing amount rebate is saved
        // to apply again after the rate.
        Goods oldsg = sg.deepClone();
        double tempZr = oldsg.getTempZrDiscount();

        // A rate of 100 or more clears only the rate discount, and the amount rebate is kept. Here
        // tempZkl is set after the order totals are worked out.
        if (ManipulatePrecision.doubleCompare(discountRate, 100, 2) >= 0) {
            // 折率等于100,清空临折
            sg.setTempZkDiscount(0);
            sg.setAdjustDiscountValue(getAdjustDiscount(sg));// 重新计算实际折扣
            sg.setTotalDiscountValue(getZZK(sg));// 计算总优惠
            sg.setRealTotalDiscountValue(ManipulatePrecision.doubleConvert(sg.getTotalDiscountValue() - sg.getNoDisAmountValue()));
            sg.setSaleAmount(sg.getSaleValue() - sg.getTotalDiscountValue());// 计算new总金额
            calcOrderAmount(cacheModel);
            sg.setTempZkl(100);
            return cacheModel;
        } else {

            // 人员打折级别为0，即无打折权限
            if (isCheck && curGrant.getPrivdpzkl() <= 0) {
                cacheModel.setCalcResult(-1);
                cacheModel.setErrCode("1000");
                cacheModel.setErrMsg("当前人员无打折权限");
                return cacheModel;
            }

            // 按商品的舍入方式处理
            String precisionMode = DataExchageUtils.exchangePrecisionMode(sg.getPrcutMode());
            try {
                // 初始化折扣额优惠
                sg.setTempZrDiscount(0);
                sg.setTempZkDiscount(0);
                // 清空会员折扣金额对金额的影响
                sg.setTempZzkDiscount(0);
                sg.setTempZzrDiscount(0);
                sg.setAdjustDiscountValue(getAdjustDiscount(sg));
                // 最大能打折的折率赋值,不能超过最大打折率
                double maxDiscount = ManipulatePrecision.getDetailOverFlow((1 - sg.getMinDiscount()) * (sg.getSaleValue() - getZZK(sg)), precisionMode);
                sg.setTempZkDiscount(maxDiscount);
                sg.setAdjustDiscountValue(getAdjustDiscount(sg));
                if (getZZK(sg) > ManipulatePrecision.getDetailOverFlow(sg.getSaleValue() * (1 - sg.getMinDiscount()), precisionMode)) {
                    sg.setTempZkDiscount(sg.getTempZkDiscount() - getZZK(sg)
                            + ManipulatePrecision.getDetailOverFlow(sg.getSaleValue() * (1 - sg.getMinDiscount()), precisionMode));
                    sg.setTempZkDiscount(ManipulatePrecision.getDetailOverFlow(sg.getTempZkDiscount(), precisionMode));
                }
                if (sg.getTempZkDiscount() < 0) {
                    sg.setTempZkDiscount(0);
                }
                sg.setAdjustDiscountValue(getAdjustDiscount(sg));
                // 最大能打的折率
                double MaxDiscountRate = sg.getTempZkDiscount() / (sg.getSaleValue() - getZZK(sg) + sg.getTempZkDiscount());
                // 换算为百分比并四舍五入到两位小数
                MaxDiscountRate = ManipulatePrecision.doubleConvert((1 - MaxDiscountRate) * 100, 2, 1);
                boolean isExceed = false;
                // 如果是全量回收模式
                if (2 == sysParaInfo.getAdjustMode()) {
                    if (ManipulatePrecision.doubleCompare(sg.getMinDiscount() * 100, 100 - discountRate, 2) > 0) {
                        isExceed = true;
                    }
                } else {
                    // 增量回收模式
                    if (ManipulatePrecision.doubleCompare(MaxDiscountRate, 100 - discountRate, 2) > 0) {
                        isExceed = true;
                    }
                }
                // 折率超过最大折率，错误，不能打折
                if (isExceed) {
                    cacheModel.setCalcResult(-1);
                    cacheModel.setErrMsg("超出当前最大商品折扣率" + MaxDiscountRate + ",不允许折扣");
                    cacheModel.getGoodsList().set(flow_id - 1, oldsg);
                    return cacheModel;
                }

                // privdpzkl and discountRate are compared as percents, and the grantor's limit
                // must not be below the requested rate.
                if (isCheck && ManipulatePrecision.doubleCompare(curGrant.getPrivdpzkl(), discountRate, 2) < 0) {
                    cacheModel.setErrCode("1000");
                    cacheModel.setCalcResult(-1);
                    cacheModel.setErrMsg(
                            "折扣率不允许超出当前授权人[" + curGrant.getCardno() + "]的最大折扣率" + cacheModel.getCurGrant().getPrivdpzkl());
                    cacheModel.getGoodsList().set(flow_id - 1, oldsg);
                    return cacheModel;
                }
                double maxtempDisc = 0.0;
                // 计算折率对应的折让额度
                sg.setTempZkDiscount(0);
                sg.setAdjustDiscountValue(getAdjustDiscount(sg));// 重新计算实际折扣

                // In mode 2 the rate applies to the full sale value minus getZZK. Otherwise it
                // applies to what remains after getZZK.
                if (2 == sysParaInfo.getAdjustMode()) {
                    sg.setTempZkDiscount(
                            ManipulatePrecision.getDetailOverFlow(discountRate / 100 * sg.getSaleValue() - getZZK(sg), precisionMode));
                } else {
                    sg.setTempZkDiscount(
                            ManipulatePrecision.getDetailOverFlow(discountRate / 100 * (sg.getSaleValue() - getZZK(sg)), precisionMode));// 注意需要减去会员折让
                }
                sg.setAdjustDiscountValue(getAdjustDiscount(sg));
                if (2 == sysParaInfo.getAdjustMode()) {
                    maxtempDisc =
                            ManipulatePrecision.getDetailOverFlow(sg.getSaleValue() * (1 - sg.getMinDiscount()), precisionMode);// 需要取当前最大折率计算对应的折让金额
                } else {
                    maxtempDisc =
                            ManipulatePrecision.getDetailOverFlow(sg.getSaleValue() * (100 - MaxDiscountRate) / 100, precisionMode);// 需要取当前最大折率计算对应的折让金额
                }
                if (getZZK(sg) > maxtempDisc) {
                    sg.setTempZkDiscount(ManipulatePrecision
                            .getDetailOverFlow(sg.getTempZkDiscount() - getZZK(sg) + maxtempDisc, precisionMode));
                }
                if (sg.getTempZkDiscount() < 0) {
                    sg.setTempZkDiscount(0);
                }
                // 重新计算实际折扣
                sg.setAdjustDiscountValue(getAdjustDiscount(sg));
                // 计算总优惠
                sg.setTotalDiscountValue(getZZK(sg));
                sg.setRealTotalDiscountValue(ManipulatePrecision.doubleConvert(sg.getTotalDiscountValue() - sg.getNoDisAmountValue()));
                // 计算new总金额
                sg.setSaleAmount(sg.getSaleValue() - sg.getTotalDiscountValue());
                // tempZkl is recorded only when a rate rebate actually remains after the limits.
                if (sg.getTempZkDiscount() > 0) {
                    sg.setTempZkl(ManipulatePrecision.doubleConvert(discountRate, 2, 1));
                }
                if (isCheck)
                    cacheModel.getOrder().setTerminalOperatorAuthzCardNo(accreditNo);
                // 更新goodlist，重新计算订单
                cacheModel.getGoodsList().set(flow_id - 1, sg);
                // The saved amount rebate is applied again on top of the new rate through the
                // amount method.
                if (tempZr > 0) {
                    cacheModel = CalcGoodsRebateByAmount(cacheModel, flow_id, accreditNo, tempZr, sysParaInfo);
                }
                if (cacheModel.getOrder().getTempZzk() != 100) {
                    cacheModel = CalcOrderRebateByRate(cacheModel, accreditNo, 100, sysParaInfo);
                }
                if (cacheModel.getOrder().getTempZzr() != 0) {
                    cacheModel = CalcOrderRebateByAmount(cacheModel, accreditNo, 0, sysParaInfo);
                }

                cacheModel.setCalcResult(0);
                cacheModel.setErrMsg("");
                calcOrderAmount(cacheModel);

                // 特价商品不允许被再次打折
                if (isCheck && sg.getTempZkDiscount() == 0) {
                    cacheModel.setCalcResult(-1);
                    cacheModel.setErrMsg("特价商品不允许打折");
                    cacheModel.getGoodsList().set(flow_id - 1, oldsg);
                    return cacheModel;
                }
                return cacheModel;
            } catch (Exception e) {
                e.printStackTrace();
                // 异常情况还原商品对象
                cacheModel.getGoodsList().set(flow_id - 1, oldsg);
                return cacheModel;
            }
        }

    }

    /**
     * 整单折扣
     * 折率
     * 指定的受控授权人
     */
    public static CacheModel CalcOrderRebateByRate(CacheModel cacheModel, String accreditNo, double discountRate, SysParaInfo sysParaInfo) {
        return CalcOrderRebateByRate(cacheModel, accreditNo, discountRate, false, sysParaInfo);
    }

}
