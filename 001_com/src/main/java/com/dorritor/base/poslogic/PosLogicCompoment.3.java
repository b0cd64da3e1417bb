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

	
	public static CacheModel CalcOrderRebateByRate(CacheModel cacheModel, String accreditNo, double discountRate, boolean isCheck, SysParaInfo sysParaInfo) {
        if (cacheModel.getGoodsList().size() <= 0) {
            return cacheModel;
        }
		
		if (discountRate < 0) {
            cacheModel.setCalcResult(-1);
            cacheModel.setErrMsg("折扣率不允许为负值");
            return cacheModel;
        }
        
        if((null != cacheModel.getOrder().getOriginTerminalNo() && null != cacheModel.getOrder().getOriginTerminalSno())) {
            cacheModel.setCalcResult(-1);
            cacheModel.setErrMsg("指定小票退货不允许折扣");
            return cacheModel;
        }
        
        OperUser curGrant = cacheModel.getCurGrant();
        if (!isCheck && null != cacheModel.getCurTempGrant()
                && StringUtils.isNotEmpty(cacheModel.getCurTempGrant().getGh())) {
            curGrant = cacheModel.getCurTempGrant();
        }
        
        // A rate of 100 or more means full price. It clears every row's temp discount and
        // recalculates without the grant check.
        if (ManipulatePrecision.doubleCompare(discountRate, 100, 2) >= 0) {
            for (int i = 0; i < cacheModel.getGoodsList().size(); i++) {
                Goods sg = (Goods) cacheModel.getGoodsList().get(i);
                sg.setTempZzkDiscount(0.0);
				sg.setAdjustDiscountValue(getAdjustDiscount(sg));
				sg.setTotalDiscountValue(getZZK(sg));
                sg.setRealTotalDiscountValue(ManipulatePrecision.doubleConvert(sg.getTotalDiscountValue() - sg.getNoDisAmountValue()));
                sg.setSaleAmount(sg.getSaleValue() - sg.getTotalDiscountValue());
            }
            cacheModel.getOrder().setTempZzk(100);
            calcOrderAmount(cacheModel);
            return cacheModel;
        }
        
        // Only reached when the rate is below 100, so clearing the discount never needs a
        // privilege.
        if (isCheck && (curGrant.getPrivzpzkl() <= 0)) {
            cacheModel.setCalcResult(-1);
            cacheModel.setErrCode("1000");
            cacheModel.setErrMsg("当前人员无打折权限");
            return cacheModel;
        }
		
		for (int i = 0; i < cacheModel.getGoodsList().size(); i++) {
            Goods sg = (Goods) cacheModel.getGoodsList().get(i);
			// A pending amount-based discount is cleared before rates are calculated, so the two
			// kinds never stack on one row.
			if(sg.getTempZzrDiscount() > 0) {
				sg.setTempZzrDiscount(0);
				sg.setAdjustDiscountValue(getAdjustDiscount(sg));
				sg.setTotalDiscountValue(getZZK(sg));
				sg.setRealTotalDiscountValue(ManipulatePrecision.doubleConvert(sg.getTotalDiscountValue()-sg.getNoDisAmountValue()));
			}
		}
		
        //max优惠计算方式
        boolean haveRebate = false;
        boolean realHaveRebate = false;
        double maxDiscount = 0 ;
        double tempDiscount = 0;
        double lastDiscount = 0;
        double totalSaleAmount = 0;
        double tempZzkAmount = 0;
        double totalSaleValue=0;
        int lastRowNo = -1;
        String precisionMode ="0";
        List<Integer> matchRows =new ArrayList<Integer>() ;
        //当前打折权限下的可优惠金额最大值、临时折扣、最大折扣率、实际优惠
        
        String obj = CaCheUtil.get("local", "business:initialize:cacheid:"+cacheModel.getOrder().getShopCode()+cacheModel.getOrder().getTerminalNo());
        ModeDetailsVo modeDetailsVo = JSONObject.parseObject(obj, ModeDetailsVo.class);
        String grantMode = String.valueOf(sysParaInfo.getGrantMode());

        for (int i = 0; i < cacheModel.getGoodsList().size(); i++) {
            Goods sg = (Goods) cacheModel.getGoodsList().get(i);
            String flag = sg.getFlag();
            precisionMode=DataExchageUtils.exchangePrecisionMode(sg.getPrcutMode());
			
			//分摊金额参与计算的商品不允许处理
			if(flag.equals("0") || "9".equals(flag) || sg.getMinDiscount()*100 >= 100 || StringUtils.isNotBlank(sg.getSGoodsSno())) continue;

            // The grant range is only checked when authorisation is being verified or the row was
            // not already under this discount. A failure marks realHaveRebate so the error can
            // report missing privilege instead of no goods.
            if(isCheck || !sg.getIsZzk()) {
                if (!checkGoodsGrantRange(sg,curGrant.getGrantgz(),grantMode)) {
					realHaveRebate=true;
					continue;
                }
            }

			// In adjust mode 1 a row that already has a promotion discount is excluded.
			if(1 == sysParaInfo.getAdjustMode() && sg.getPopDiscountValue() > 0) continue;
			//当前行最大优惠
			double sMaxDiscount = ManipulatePrecision.getDetailOverFlow((1-sg.getMinDiscount())*sg.getSaleValue(),  precisionMode);

			//当前行已有优惠（不含本次折扣）小于最大优惠时，仍可优惠
			if(ManipulatePrecision.doubleCompare(sg.getTotalDiscountValue() - sg.getTempZzkDiscount(),sMaxDiscount,2) < 0) {
				haveRebate = true;
				sg.setIsZzk(true);
				matchRows.add(i);
				precisionMode=DataExchageUtils.exchangePrecisionMode(sg.getPrcutMode());
				maxDiscount += sMaxDiscount;
				tempDiscount += ManipulatePrecision.getDetailOverFlow(sg.getTotalDiscountValue(),  precisionMode);
				tempZzkAmount += sg.getTempZzkDiscount();
				totalSaleAmount = totalSaleAmount + sg.getSaleValue() - sg.getTotalDiscountValue();
				totalSaleValue += sg.getSaleValue();

                // The row with the most headroom becomes lastRowNo. Ties go to the later row
                // because of ">=". That row later absorbs the rounding remainder.
                if (sMaxDiscount - sg.getTotalDiscountValue() + sg.getTempZzkDiscount() >= lastDiscount) {
                    lastDiscount = sMaxDiscount - sg.getTotalDiscountValue() + sg.getTempZzkDiscount();
                    lastRowNo = i;
                }
			}
		}

        // Failing here guarantees that matchRows is non-empty and totalSaleValue is positive
        // before the divisions below.
        if (!haveRebate) {
            if (realHaveRebate) {
                cacheModel.setCalcResult(-1);
                cacheModel.setErrCode("1000");
                cacheModel.setErrMsg("当前人员无打折权限");
                return cacheModel;
            } else {

                cacheModel.setCalcResult(-1);
                cacheModel.setErrMsg("当前人员无可打折商品");
                return cacheModel;

            }
        }
		
		//检测输入折扣率是否超率
		double maxDiscountRate = 0;
        if (2 == sysParaInfo.getAdjustMode()) {
            // Mode 2 measures headroom against the gross sale value instead of the amount after
            // existing discounts.
            maxDiscountRate = maxDiscount / totalSaleValue;
        } else {
            // The rate is headroom over the discountable remainder, with the current temp discount
            // added back on both sides so re-entering a rate does not count the old one. Example:
            // headroom 30 over a base of 150 gives 0.2, shown later as 80.
            maxDiscountRate = (maxDiscount - tempDiscount + tempZzkAmount) / (totalSaleAmount + tempZzkAmount);
        }
        if (maxDiscountRate < 0) {
            maxDiscountRate = 0;
        }
		//转化为比率
		maxDiscountRate = ManipulatePrecision.doubleConvert((1-maxDiscountRate) * 100 , 2, 1);
		
		// maxDiscountRate is the lowest allowed payable percentage. The entered rate is rejected
		// when 100 - discountRate falls below it, meaning the discount would be deeper than the
		// goods allow.
		if(ManipulatePrecision.doubleCompare(maxDiscountRate, (100-discountRate), 2) > 0) {
        	cacheModel.setCalcResult(-1);
            cacheModel.setErrMsg("超出当前商品最大折扣率"+maxDiscountRate+",不允许折扣");
            return cacheModel;
        }
		
		//无折扣权限
        if (isCheck && ManipulatePrecision.doubleCompare(curGrant.getPrivzpzkl(), discountRate, 2) < 0) {
            cacheModel.setCalcResult(-1);
            cacheModel.setErrCode("1000");
            cacheModel.setErrMsg("折扣率不允许超出当前授权人["+curGrant.getCardno()+"]的最大折扣率"+cacheModel.getCurGrant().getPrivzpzkl());
            return cacheModel;
        }
		
		//清空以前的折扣
		for (int i = 0; i < cacheModel.getGoodsList().size(); i++) {
            Goods sg = (Goods) cacheModel.getGoodsList().get(i);
            sg.setTempZzkDiscount(0);
			sg.setTempZzrDiscount(0);
			sg.setAdjustDiscountValue(getAdjustDiscount(sg));
			sg.setTotalDiscountValue(getZZK(sg));
            sg.setRealTotalDiscountValue(ManipulatePrecision.doubleConvert(sg.getTotalDiscountValue() - sg.getNoDisAmountValue()));
		}
		calcOrderAmount(cacheModel);
		
		//重新分摊折扣到商品
		precisionMode = DataExchageUtils.exchangePrecisionMode(cacheModel.getOrder().getPrecisionMode());
        double finalDiscountAmount = 0;
        if (2 == sysParaInfo.getAdjustMode()) {
            finalDiscountAmount = ManipulatePrecision.getDetailOverFlow((discountRate / 100 * totalSaleValue) - tempDiscount + tempZzkAmount, precisionMode);
        } else {
            finalDiscountAmount = ManipulatePrecision.getDetailOverFlow(discountRate  /100 * (totalSaleAmount + tempZzkAmount), precisionMode);
        }

		double allotAmount = 0;

		for(int i:matchRows) {
			Goods sg = (Goods)cacheModel.getGoodsList().get(i);
			// The last row is skipped in this loop and handled afterwards with the remainder.
			if(i == lastRowNo) continue;
			precisionMode = DataExchageUtils.exchangePrecisionMode(sg.getPrcutMode());

		    //当前分摊折扣 = 可分摊金额 / 全单可优惠总值 * 当前商品可优惠金额

			double maxzzk = ManipulatePrecision.getDetailOverFlow((1-sg.getMinDiscount()) * sg.getSaleValue(),  precisionMode);
			// Each row gets a share of finalDiscountAmount in proportion to its remaining
			// headroom, maxzzk minus existing discount plus the prior temp discount. Example:
			// finalDiscountAmount 20 and pool headroom 80 give a factor of 0.25, so a row with 40
			// headroom gets 10.
			sg.setTempZzkDiscount(ManipulatePrecision.getDetailOverFlow((finalDiscountAmount / (maxDiscount - tempDiscount + tempZzkAmount)) * (maxzzk - sg.getTotalDiscountValue()
   			+ sg.getTempZzkDiscount()),  precisionMode));


			// 不能小于0
            if (sg.getTempZzkDiscount() < 0) {
                sg.setTempZzkDiscount(0);
            }
			sg.setAdjustDiscountValue(getAdjustDiscount(sg));
			sg.setTotalDiscountValue(getZZK(sg));
			// The discount is trimmed back when the new total would exceed the row's ceiling
			// maxzzk.
			if(ManipulatePrecision.doubleCompare(sg.getTotalDiscountValue(),maxzzk,2) > 0) {
				sg.setTempZzkDiscount(ManipulatePrecision.getDetailOverFlow(sg.getTempZzkDiscount() - sg.getTotalDiscountValue() + maxzzk,precisionMode));
			}
			if(sg.getTempZzkDiscount() < 0) sg.setTempZzkDiscount(0);
			//折扣后调用时再赋值
			sg.setAdjustDiscountValue(getAdjustDiscount(sg));
			sg.setTotalDiscountValue(getZZK(sg));
			sg.setRealTotalDiscountValue(ManipulatePrecision.doubleConvert(sg.getTotalDiscountValue() - sg.getNoDisAmountValue()));
			sg.setSaleAmount(sg.getSaleValue() - sg.getTotalDiscountValue());
			
			allotAmount = allotAmount + sg.getTempZzkDiscount();
		}

		if(lastRowNo>=0) {
			Goods sg = (Goods) cacheModel.getGoodsList().get(lastRowNo);
			precisionMode = DataExchageUtils.exchangePrecisionMode(sg.getPrcutMode());
			// The last row takes the remainder, finalDiscountAmount minus allotAmount, so rounding
			// on the other rows is absorbed here and the sum matches the target.
			sg.setTempZzkDiscount(ManipulatePrecision.getDetailOverFlow(finalDiscountAmount - allotAmount,  precisionMode));

			ManipulatePrecision.doubleConvert(finalDiscountAmount - allotAmount);
			sg.setAdjustDiscountValue(getAdjustDiscount(sg));
			// The remainder is capped at lastDiscount, the largest single-row headroom, so the
			// last row never exceeds its own limit. Anything over the cap is dropped rather than
			// redistributed.
			if (getZZK(sg) > lastDiscount) {
                sg.setTempZzkDiscount(sg.getTempZzkDiscount() - getZZK(sg) + lastDiscount);
				sg.setTempZzkDiscount(ManipulatePrecision.getDetailOverFlow(sg.getTempZzkDiscount(), precisionMode));
			}
			// 不能小于0
            if (sg.getTempZzkDiscount() < 0) {
                sg.setTempZzkDiscount(0);
            }
            // 折扣后调用时再赋值
			sg.setAdjustDiscountValue(getAdjustDiscount(sg));
			sg.setTotalDiscountValue(getZZK(sg));
			sg.setRealTotalDiscountValue(ManipulatePrecision.doubleConvert(sg.getTotalDiscountValue() - sg.getNoDisAmountValue()));
			sg.setSaleAmount(sg.getSaleValue() - sg.getTotalDiscountValue());
		}
        // The authorising card is only recorded when the grant was actually checked.
        if (isCheck) {
            cacheModel.getOrder().setTotalDiscAuthzCardNo(accreditNo);
        }

        cacheModel.getOrder().setTempZzk(ManipulatePrecision.doubleConvert(discountRate));
        cacheModel.getOrder().setTempZzr(0.0);
        calcOrderAmount(cacheModel);
        return cacheModel;
    }

    /**
    * Description: 按金额计算折扣
    * @param cacheModel
	* @param accreditNo
	* @param discountAmount
	* @param sysParaInfo
	* @return CacheModel
	**/ 
    public static CacheModel CalcOrderRebateByAmount(CacheModel cacheModel, String accreditNo, double discountAmount, SysParaInfo sysParaInfo) {
        return CalcOrderRebateByAmount(cacheModel, accreditNo, discountAmount, 0, false, sysParaInfo);
    }

}
