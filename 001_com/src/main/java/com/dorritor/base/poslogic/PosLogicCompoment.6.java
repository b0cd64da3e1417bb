package com.dorritor.base.poslogic;

import com.calnotor.commonkit.ManipulatePrecision;
import com.dorritor.base.model.CacheModel;
import com.dorritor.base.model.pos.Goods;
import com.dorritor.base.model.pos.PopDetail;
import com.dorritor.base.model.pos.SysParaInfo;
import com.dorritor.base.model.pos.YPopStatusType;
import com.dorritor.base.model.posManager.response.QueryAeonCouponOut;
import com.dorritor.base.util.UUIDUtils;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang.StringUtils;

public class PosLogicCompoment {


    /**
     * Applies a cash or percentage coupon to the eligible goods lines, spreads the discount over
     * them and appends the coupon as a zero-value line. On any refusal it sets CalcResult to -1
     * with a message and returns before touching any line, so a rejected coupon leaves the goods
     * unchanged.
     */
    public static CacheModel CalcAeonOldCoupon(CacheModel cacheModel, QueryAeonCouponOut queryAeonCouponOut
            , SysParaInfo sysParaInfo) {
        try
        {
            boolean iscust=false;
            // 验证日期
            java.time.LocalDate  fromDateDate= java.time.LocalDate.parse(queryAeonCouponOut.getCouponDetailModel().getFromDate(), java.time.format.DateTimeFormatter.BASIC_ISO_DATE);
            java.time.LocalDate  toDateDate = java.time.LocalDate.parse(queryAeonCouponOut.getCouponDetailModel().getToDate(), java.time.format.DateTimeFormatter.BASIC_ISO_DATE);
            java.time.LocalDate   NowDate = java.time.LocalDate.now();
            // Both ends are inclusive: the coupon still works on its fromDate and its toDate. The
            // dates must be in yyyyMMdd form, or the parse throws and the catch below reports a
            // general error.
            if(NowDate.isBefore(fromDateDate) || NowDate.isAfter(toDateDate)){
                cacheModel.setCalcResult(-1);
                cacheModel.setErrMsg("该优惠券不在有效期内");
                return cacheModel;
            }
            String remark="";
            // step 1 计算可用商品金额
            double totalAmount=0;
            double maxAmount=0;
            List<Integer>flowidList=new ArrayList<>();
            int maxAmountflowid=0;
            for(int i=0;i<cacheModel.getGoodsList().size();i++)
            {
                Goods saleGoodsDef =(Goods)cacheModel.getGoodsList().get(i);
                // The coupon line added by an earlier run carries the coupon code as its goods
                // code, so skipping it keeps that line out of the base amount.
                if(saleGoodsDef.getGoodsCode().equals(queryAeonCouponOut.getCouponDetailModel().getCoupon()) )
                    continue;  //跳过优惠券本身
                // A line with neither a category nor an art code can never match a coupon code, so
                // it is left out.
                if(StringUtils.isBlank(saleGoodsDef.getCategoryCode())&&StringUtils.isBlank(saleGoodsDef.getArtCode())){
                    continue;
                }
                String category="";
                // BarCodeMode 2 matches coupon codes against the art code; every other mode
                // matches against the category code.
                if(sysParaInfo.getBarCodeMode()==2) {
                    category= saleGoodsDef.getArtCode();
                }else{
                    category= saleGoodsDef.getCategoryCode();
                }
                for(String cat:queryAeonCouponOut.getCouponCodes()){
                    // Codes are compared as numbers, so "0012" matches "12". A non-numeric or
                    // blank code on either side throws, which ends the whole calculation in the
                    // catch block.
                    if(Long.parseLong(cat) == Long.parseLong(category)) {

                        flowidList.add(i);   //记录可用商品列表
                        totalAmount = ManipulatePrecision.doubleConvert(totalAmount + saleGoodsDef.getSaleAmount(),2,1);
                        // Because of ">=", when two lines tie for the largest amount, the later
                        // one is kept. If no line matches, maxAmountflowid stays 0.
                        if(saleGoodsDef.getSaleAmount()>=maxAmount)
                        {
                            maxAmount=saleGoodsDef.getSaleAmount();
                            maxAmountflowid=i;    //记录金额最大商品行号
                        }
                        // A line is counted once, even if several coupon codes match it.
                        break;
                    }
                }
            }
            // 取出使用门槛和优惠方式
            double NormalPurchaseAmount=0;
            double JcardPurchaseAmount=0;
            double DiscountAmount=0;

            //取出使用门槛
            NormalPurchaseAmount=ManipulatePrecision.doubleConvert(queryAeonCouponOut.getCouponDetailModel().getNormalPurchaseAmount()/100.0,2,1);
            JcardPurchaseAmount=ManipulatePrecision.doubleConvert(queryAeonCouponOut.getCouponDetailModel().getJcardPurchaseAmount()/100.0,2,1);
            // Any order with a non-blank consumer type uses the Jcard threshold and value; every
            // other order uses the normal ones.
            if(cacheModel.getOrder().getConsumersData()!=null && !StringUtils.isBlank(cacheModel.getOrder().getConsumersData().getConsumersType()))
            {
                iscust=true;
                if(totalAmount<JcardPurchaseAmount)
                {
                    cacheModel.setCalcResult(-1);
                    cacheModel.setErrMsg("订单商品不满足用券门槛，还差"+ ManipulatePrecision.doubleConvert(queryAeonCouponOut.getCouponDetailModel().getJcardPurchaseAmount()/100.0-totalAmount,2,1)+"元");
                    return cacheModel;
                }
            }
            else
            {
                if(totalAmount<NormalPurchaseAmount)
                {
                    cacheModel.setCalcResult(-1);
                    cacheModel.setErrMsg("订单商品不满足用券门槛，还差"+ ManipulatePrecision.doubleConvert(queryAeonCouponOut.getCouponDetailModel().getNormalPurchaseAmount()/100.0-totalAmount,2,1)+"元");
                    return cacheModel;
                }
            }
            // The remark records both thresholds and both values, whichever one applied, and is
            // stored on the added coupon line.
            remark+=NormalPurchaseAmount+"@"+JcardPurchaseAmount;
            //取出优惠类型
            if(queryAeonCouponOut.getCouponDetailModel().getDiscountFlag().equals("A"))
            {
                double dvalue=0;
                double djvalue=0;
                djvalue=ManipulatePrecision.getDetailOverFlow(queryAeonCouponOut.getCouponDetailModel().getJcardDiscountValue()/100.0,"B");
                dvalue=ManipulatePrecision.getDetailOverFlow(queryAeonCouponOut.getCouponDetailModel().getNormalDiscountValue()/100.0,"B");
                if(iscust)
                {
                    DiscountAmount=djvalue;
                }
                else
                {
                    DiscountAmount=dvalue;
                }
                remark+=",A,"+dvalue+"@"+djvalue;    //记录优惠方式
            }
            else if(queryAeonCouponOut.getCouponDetailModel().getDiscountFlag().equals("R"))
            {
                double dvalue=0;
                double djvalue=0;
                double rate=0;
                djvalue=ManipulatePrecision.doubleConvert(queryAeonCouponOut.getCouponDetailModel().getJcardDiscountValue()/100.0,2,1);
                dvalue=ManipulatePrecision.doubleConvert(queryAeonCouponOut.getCouponDetailModel().getNormalDiscountValue()/100.0,2,1);
                if(iscust)
                    rate=djvalue;
                else
                    rate=dvalue;
                // The R value is a percentage. For example, 1500 cents becomes 15.00, and on an
                // eligible total of 200.00 this gives 30.00.
                DiscountAmount=ManipulatePrecision.getDetailOverFlow(totalAmount*rate/100.0,"B");
                remark+=",R,"+dvalue+"@"+djvalue;
            }
            // A discount flag other than A or R leaves the discount at 0, so that coupon is
            // refused here.
            if(DiscountAmount<=0)
            {
                cacheModel.setCalcResult(-1);
                cacheModel.setErrMsg("该优惠券未产生优惠金额");
                return cacheModel;
            }
            // The discount is capped at the eligible total, so no line can go negative overall.
            // With no eligible lines the total is 0, the cap makes the discount 0, and only the
            // coupon line is added.
            if(DiscountAmount>totalAmount)
                DiscountAmount=totalAmount;   //优惠金额大于商品金额的,按照商品金额算

            double sumMPAmount=DiscountAmount;    //剩余待分摊优惠金额
            //开始循环
            for (Integer flowid:flowidList)
            {
                // The largest line is skipped in this loop so it can take whatever remains after
                // rounding. Then the shares always add up to the full discount. For example, a
                // discount of 10 on lines of 30, 20 and 50 gives 3 and 2 here, and the 50 line
                // takes the remaining 5.
                if(flowid==maxAmountflowid)
                    continue;
                Goods saleGoodsDef =(Goods)cacheModel.getGoodsList().get(flowid);
                //按照平摊规则，平摊总优惠金额
                double curmpyje=ManipulatePrecision.getDetailOverFlow(DiscountAmount*saleGoodsDef.getSaleAmount()/totalAmount,"B");
                saleGoodsDef.setPopDiscountValue(ManipulatePrecision.doubleConvert(saleGoodsDef.getPopDiscountValue()+curmpyje,2,1));
                // 平摊总优惠金额
                sumMPAmount-=curmpyje;
                //重算总折扣
                saleGoodsDef.setTotalDiscountValue(getZZK(saleGoodsDef));
                // SaleAmount is rebuilt from SaleValue minus the new total discount, so it must
                // come after TotalDiscountValue is recomputed.
                saleGoodsDef.setSaleAmount(ManipulatePrecision.doubleConvert(saleGoodsDef.getSaleValue()-saleGoodsDef.getTotalDiscountValue()));
                saleGoodsDef.setRealTotalDiscountValue(ManipulatePrecision.doubleConvert(saleGoodsDef.getTotalDiscountValue()-saleGoodsDef.getNoDisAmountValue()));
                //插入PopDetail
                PopDetail vipPopDetail =new PopDetail();
                vipPopDetail.setPopPolicyGroup(YPopStatusType.pop_policy_group_aeoncoupon);
                vipPopDetail.setPopDescribe(queryAeonCouponOut.getCouponDetailModel().getDescription());
                vipPopDetail.setPopMemo(queryAeonCouponOut.getCouponDetailModel().getCoupon());
                vipPopDetail.setDiscountAmount(curmpyje);
                vipPopDetail.setPopMode("0");
                saleGoodsDef.getPopDetailsInfo().add(vipPopDetail);
            }
            // The remainder goes only to the largest line. If the rounded shares have already used
            // up the whole discount, that line gets no coupon detail.
            if(sumMPAmount>0)
            {
                Goods saleGoodsDef =(Goods)cacheModel.getGoodsList().get(maxAmountflowid);
                sumMPAmount=ManipulatePrecision.getDetailOverFlow(sumMPAmount,"B");
                saleGoodsDef.setPopDiscountValue(ManipulatePrecision.doubleConvert(saleGoodsDef.getPopDiscountValue()+sumMPAmount,2,1));
                saleGoodsDef.setTotalDiscountValue(getZZK(saleGoodsDef));
                saleGoodsDef.setRealTotalDiscountValue(ManipulatePrecision.doubleConvert(saleGoodsDef.getTotalDiscountValue()- saleGoodsDef.getNoDisAmountValue()));
                saleGoodsDef.setSaleAmount(saleGoodsDef.getSaleValue()-saleGoodsDef.getTotalDiscountValue());
                //插入PopDetail
                PopDetail vipPopDetail =new PopDetail();
                vipPopDetail.setPopPolicyGroup(YPopStatusType.pop_policy_group_aeoncoupon);
                vipPopDetail.setPopDescribe(queryAeonCouponOut.getCouponDetailModel().getDescription());
                vipPopDetail.setPopMemo(queryAeonCouponOut.getCouponDetailModel().getCoupon());
                vipPopDetail.setDiscountAmount(sumMPAmount);
                vipPopDetail.setPopMode("0");
                saleGoodsDef.getPopDetailsInfo().add(vipPopDetail);
            }
            Goods addGoodsInfo=new Goods();
            addGoodsInfo.setGuid(UUIDUtils.buildGuid());        //商品guid
            // The flow id is the list size plus one, read before the line is added, so it
            // continues the numbering after the last line.
            addGoodsInfo.setFlowId(cacheModel.getGoodsList().size()+1);//商品行号reindex
            addGoodsInfo.setGoodsCode(queryAeonCouponOut.getCouponDetailModel().getCoupon());        //商品号
            addGoodsInfo.setGoodsName(queryAeonCouponOut.getCouponDetailModel().getDescription());        //商品名称
            addGoodsInfo.setBarNo(addGoodsInfo.getGoodsCode());         //商品扫码

            addGoodsInfo.setSalePrice(0);          //原价
            // Goods type 99 marks a line from this coupon method. It has zero price and amount, so
            // it changes no totals itself.
            addGoodsInfo.setGoodsType("99");         //商品类型
            addGoodsInfo.setGoodsNo(addGoodsInfo.getGoodsCode());          //货号
            addGoodsInfo.setQty(1);               //数量
            addGoodsInfo.setSaleValue(0);   //原价金额
            addGoodsInfo.setSaleAmount(0);    //销售金额(折扣)

            addGoodsInfo.setEscaleFlag("N");  //电子秤标识
            addGoodsInfo.setCategoryCode("");
            addGoodsInfo.setTempCategory("");
            addGoodsInfo.setArtCode("");
            addGoodsInfo.setPrcutMode("A");
            addGoodsInfo.setRemark(remark+","+queryAeonCouponOut.getCouponDetailModel().getDescription());
            // This line is added only after the spread, so it is never one of the lines that
            // shares the discount.
            cacheModel.getGoodsList().add(addGoodsInfo);       //插入当前商品
            // Order totals are recomputed first, and the pay balance is then worked out from them.
            calcOrderAmount(cacheModel);
            calcPayBalance(cacheModel);
        }
        catch (Exception e)
        {
            // Any exception, including a date or code parse failure, ends as CalcResult -1. Lines
            // already changed before the failure stay changed.
            e.printStackTrace();
            cacheModel.setCalcResult(-1);
            cacheModel.setErrMsg("计算优惠券发生错误");
        }

        return cacheModel;
    }



    /**
     * This works like CalcAeonOldCoupon. It also writes prfcode and cardno into each coupon detail
     * and onto the added line, which has goods type 98.
     */
    public static CacheModel CalcAeonPrivilegeCoupon(CacheModel cacheModel, QueryAeonCouponOut queryAeonCouponOut
            ,String prfcode,String cardno,SysParaInfo sysParaInfo) {
        try
        {
            boolean iscust=false;
            // 验证日期
            java.time.LocalDate  fromDateDate= java.time.LocalDate.parse(queryAeonCouponOut.getCouponDetailModel().getFromDate(), java.time.format.DateTimeFormatter.BASIC_ISO_DATE);
            java.time.LocalDate  toDateDate = java.time.LocalDate.parse(queryAeonCouponOut.getCouponDetailModel().getToDate(), java.time.format.DateTimeFormatter.BASIC_ISO_DATE);
            java.time.LocalDate   NowDate = java.time.LocalDate.now();
            // Both ends are inclusive, and the dates must be in yyyyMMdd form.
            if(NowDate.isBefore(fromDateDate) || NowDate.isAfter(toDateDate)){
                cacheModel.setCalcResult(-1);
                cacheModel.setErrMsg("该优惠券不在有效期内");
                return cacheModel;
            }
            String remark="";
            // step 1 计算可用商品金额
            double totalAmount=0;
            double maxAmount=0;
            List<Integer>flowidList=new ArrayList<>();
            int maxAmountflowid=0;
            for(int i=0;i<cacheModel.getGoodsList().size();i++)
            {
                Goods saleGoodsDef =(Goods)cacheModel.getGoodsList().get(i);
                if(saleGoodsDef.getGoodsCode().equals(queryAeonCouponOut.getCouponDetailModel().getCoupon()) )
                    continue;  //跳过优惠券本身
                //必须存在类型、大分类
                if(StringUtils.isBlank(saleGoodsDef.getCategoryCode())&&StringUtils.isBlank(saleGoodsDef.getArtCode())){
                    continue;
                }
                String category="";
                if(sysParaInfo.getBarCodeMode()==2) {
                    category= saleGoodsDef.getArtCode();
                }else{
                    category= saleGoodsDef.getCategoryCode();
                }
                for(String cat:queryAeonCouponOut.getCouponCodes()){
                    // Codes are compared as numbers. A non-numeric or blank code throws, and the
                    // catch block then reports a general error.
                    if(Long.parseLong(cat) == Long.parseLong(category)) {

                        flowidList.add(i);   //记录商品行号
                        totalAmount = ManipulatePrecision.doubleConvert(totalAmount + saleGoodsDef.getSaleAmount(),2,1);
                        //记录金额最大的商品
                        if(saleGoodsDef.getSaleAmount()>=maxAmount)
                        {
                            maxAmount=saleGoodsDef.getSaleAmount();
                            maxAmountflowid=i;
                        }
                        break;
                    }
                }
            }
            // 取出使用门槛和优惠方式
            double NormalPurchaseAmount=0;
            double JcardPurchaseAmount=0;
            double DiscountAmount=0;

            //取出使用门槛
            NormalPurchaseAmount=ManipulatePrecision.doubleConvert(queryAeonCouponOut.getCouponDetailModel().getNormalPurchaseAmount()/100.0,2,1);
            JcardPurchaseAmount=ManipulatePrecision.doubleConvert(queryAeonCouponOut.getCouponDetailModel().getJcardPurchaseAmount()/100.0,2,1);
            // A non-blank consumer type selects the Jcard threshold; every other order uses the
            // normal threshold.
            if(cacheModel.getOrder().getConsumersData()!=null && !StringUtils.isBlank(cacheModel.getOrder().getConsumersData().getConsumersType()) )
            {
                iscust=true;
                if(totalAmount<JcardPurchaseAmount)
                {
                    cacheModel.setCalcResult(-1);
                    cacheModel.setErrMsg("订单商品不满足用券门槛，还差"+ ManipulatePrecision.doubleConvert(queryAeonCouponOut.getCouponDetailModel().getJcardPurchaseAmount()/100.0-totalAmount,2,1)+"元");
                    return cacheModel;
                }
            }
            else
            {
                if(totalAmount<NormalPurchaseAmount)
                {
                    cacheModel.setCalcResult(-1);
                    cacheModel.setErrMsg("订单商品不满足用券门槛，还差"+ ManipulatePrecision.doubleConvert(queryAeonCouponOut.getCouponDetailModel().getNormalPurchaseAmount()/100.0-totalAmount,2,1)+"元");
                    return cacheModel;
                }
            }
            remark+=NormalPurchaseAmount+"@"+JcardPurchaseAmount;
            //取出优惠类型
            if(queryAeonCouponOut.getCouponDetailModel().getDiscountFlag().equals("A"))
            {
                double dvalue=0;
                double djvalue=0;
                dvalue=ManipulatePrecision.getDetailOverFlow(queryAeonCouponOut.getCouponDetailModel().getJcardDiscountValue()/100.0,"0");
                djvalue=ManipulatePrecision.getDetailOverFlow(queryAeonCouponOut.getCouponDetailModel().getNormalDiscountValue()/100.0,"0");
                if(iscust)
                {
                    DiscountAmount=dvalue;
                }
                else
                {
                    DiscountAmount=djvalue;
                }
                remark+=",A,"+dvalue+"@"+djvalue;    //记录优惠方式
            }
            else if(queryAeonCouponOut.getCouponDetailModel().getDiscountFlag().equals("R"))
            {
                double dvalue=0;
                double djvalue=0;
                djvalue=ManipulatePrecision.doubleConvert(queryAeonCouponOut.getCouponDetailModel().getJcardDiscountValue()/100.0,2,1);
                dvalue=ManipulatePrecision.doubleConvert(queryAeonCouponOut.getCouponDetailModel().getNormalDiscountValue()/100.0,2,1);
                // The percentage is applied to the eligible total. For example, 10.00 on 300.00
                // gives 30.00.
                if(iscust)
                    DiscountAmount=ManipulatePrecision.getDetailOverFlow(totalAmount*djvalue/100.0,"B");
                else
                    DiscountAmount=ManipulatePrecision.getDetailOverFlow(totalAmount*dvalue/100.0,"B");
                remark+=",R,"+dvalue+"@"+djvalue;
            }
            // A discount flag other than A or R leaves the discount at 0, so the coupon is refused
            // here.
            if(DiscountAmount<=0)
            {
                cacheModel.setCalcResult(-1);
                cacheModel.setErrMsg("该优惠券未产生优惠金额");
                return cacheModel;
            }
            // The discount is capped at the eligible total.
            if(DiscountAmount>totalAmount)
                DiscountAmount=totalAmount;

            double sumMPAmount=DiscountAmount;    //剩余待分摊优惠金额
            //开始循环
            for (Integer flowid:flowidList)
            {
                // The largest line takes the remainder afterwards, so the shares always add up to
                // the full discount.
                if(flowid==maxAmountflowid)
                    continue;         //扣除最大金额商品,最后分摊剩余金额
                Goods saleGoodsDef =(Goods)cacheModel.getGoodsList().get(flowid);
                //按照平摊规则，平摊总优惠金额
                double curmpyje=ManipulatePrecision.getDetailOverFlow(DiscountAmount*saleGoodsDef.getSaleAmount()/totalAmount,"B");
                saleGoodsDef.setPopDiscountValue(ManipulatePrecision.doubleConvert(saleGoodsDef.getPopDiscountValue()+curmpyje,2,1));
                // 平摊总优惠金额
                sumMPAmount-=curmpyje;
                //综合实际，重算优惠消息
                saleGoodsDef.setTotalDiscountValue(getZZK(saleGoodsDef));
                saleGoodsDef.setRealTotalDiscountValue(ManipulatePrecision.doubleConvert(saleGoodsDef.getTotalDiscountValue()-saleGoodsDef.getNoDisAmountValue()));
                saleGoodsDef.setSaleAmount(saleGoodsDef.getSaleValue()-saleGoodsDef.getTotalDiscountValue());

                //插入PopDetail
                PopDetail vipPopDetail =new PopDetail();
                vipPopDetail.setPopPolicyGroup(YPopStatusType.pop_policy_group_aeoncoupon);
                vipPopDetail.setPopDescribe(queryAeonCouponOut.getCouponDetailModel().getDescription()+"|"+prfcode+"|"+cardno);
                vipPopDetail.setPopMemo(queryAeonCouponOut.getCouponDetailModel().getCoupon());
                vipPopDetail.setDiscountAmount(curmpyje);
                vipPopDetail.setPopMode("0");
                saleGoodsDef.getPopDetailsInfo().add(vipPopDetail);
            }
            // The remainder is applied only when something is left after the rounded shares.
            if(sumMPAmount>0)
            {

                Goods saleGoodsDef =(Goods)cacheModel.getGoodsList().get(maxAmountflowid);
                sumMPAmount=ManipulatePrecision.getDetailOverFlow(sumMPAmount,"B");
                saleGoodsDef.setPopDiscountValue(ManipulatePrecision.doubleConvert(saleGoodsDef.getPopDiscountValue()+sumMPAmount,2,1));
                saleGoodsDef.setTotalDiscountValue(getZZK(saleGoodsDef));
                saleGoodsDef.setRealTotalDiscountValue(ManipulatePrecision.doubleConvert(saleGoodsDef.getTotalDiscountValue()- saleGoodsDef.getNoDisAmountValue()));
                saleGoodsDef.setSaleAmount(saleGoodsDef.getSaleValue()-saleGoodsDef.getTotalDiscountValue());
                //插入PopDetail
                PopDetail vipPopDetail =new PopDetail();
                vipPopDetail.setPopPolicyGroup(YPopStatusType.pop_policy_group_aeoncoupon);
                vipPopDetail.setPopDescribe(queryAeonCouponOut.getCouponDetailModel().getDescription()+"|"+prfcode+"|"+cardno);
                vipPopDetail.setPopMemo(queryAeonCouponOut.getCouponDetailModel().getCoupon());
                vipPopDetail.setDiscountAmount(sumMPAmount);
                vipPopDetail.setPopMode("0");
                saleGoodsDef.getPopDetailsInfo().add(vipPopDetail);
            }
            Goods addGoodsInfo=new Goods();
            addGoodsInfo.setGuid(UUIDUtils.buildGuid());        //商品guid
            // The flow id is the size before insertion plus one.
            addGoodsInfo.setFlowId(cacheModel.getGoodsList().size()+1);//商品行号reindex
            addGoodsInfo.setGoodsCode(queryAeonCouponOut.getCouponDetailModel().getCoupon());        //商品号
            addGoodsInfo.setGoodsName("全日通券");        //商品名称
            addGoodsInfo.setBarNo(prfcode);         //商品扫码
            addGoodsInfo.setGoodsNo(cardno);          //货号

            addGoodsInfo.setSalePrice(0);          //原价
            addGoodsInfo.setGoodsType("98");         //商品类型
            addGoodsInfo.setGoodsNo(addGoodsInfo.getGoodsCode());          //货号
            addGoodsInfo.setQty(1);               //数量
            addGoodsInfo.setSaleValue(0);   //原价金额
            addGoodsInfo.setSaleAmount(0);    //销售金额(折扣)

            addGoodsInfo.setEscaleFlag("N");  //电子秤标识
            addGoodsInfo.setCategoryCode("");
            addGoodsInfo.setPrcutMode("A");
            addGoodsInfo.setRemark(remark+","+queryAeonCouponOut.getCouponDetailModel().getDescription()+"|"+prfcode+"|"+cardno);
            addGoodsInfo.setTempCategory("");
            addGoodsInfo.setArtCode("");

            // The coupon line is added after the spread, so it takes no share of the discount.
            cacheModel.getGoodsList().add(addGoodsInfo);       //插入当前商品
            calcOrderAmount(cacheModel);
        }
        catch (Exception e)
        {
            e.printStackTrace();
            cacheModel.setCalcResult(-1);
            cacheModel.setErrMsg("计算优惠券发生错误");
        }
        return cacheModel;
    }


}
