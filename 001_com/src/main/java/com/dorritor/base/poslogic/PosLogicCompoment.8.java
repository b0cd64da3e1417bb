package com.dorritor.base.poslogic;

import com.alibaba.fastjson.JSONObject;
import com.calnotor.commonkit.ManipulatePrecision;
import com.calnotor.vo.ModeDetailsVo;
import com.dorritor.base.model.CacheModel;
import com.dorritor.base.model.mainDataCentre.GoodsInfo;
import com.dorritor.base.model.pos.Goods;
import com.dorritor.base.model.pos.SysParaInfo;
import com.dorritor.base.model.promotionCentre.SellDetail;
import com.dorritor.base.model.promotionCentre.response.CalcsingleOut;
import com.dorritor.base.util.CaCheUtil;
import com.dorritor.base.util.DataExchageUtils;
import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang.StringUtils;

public class PosLogicCompoment {
    /**
     * Sums every discount component and rounds per the goods' prcut mode; getNoPrcutZZK is the
     * same sum fixed to 2 decimals.
     */
    public static double getZZK(Goods saleGoodsDef) {
        String precisionMode = DataExchageUtils.exchangePrecisionMode(saleGoodsDef.getPrcutMode());
        double totalDiscountAmount = ManipulatePrecision.getDetailOverFlow(saleGoodsDef.getCouponValue()
                                                                  + saleGoodsDef.getPopDiscountValue()
                                                                  + saleGoodsDef.getAdjustDiscountValue()
                                                                  + saleGoodsDef.getCustomDiscountValue()
                                                                  + saleGoodsDef.getPayDiscountValue()
                                                                  + saleGoodsDef.getMealDiscountValue()
                                                                  + saleGoodsDef.getStudentCardDiscountValue(),
                                                          precisionMode);
        return totalDiscountAmount;
    }

    public static double getNoPrcutZZK(Goods saleGoodsDef) {
        // Same components as getZZK, but always 2 decimals with mode 1 instead of the goods' own
        // precision mode.
        return ManipulatePrecision.doubleConvert(saleGoodsDef.getCouponValue() + saleGoodsDef.getPopDiscountValue() + saleGoodsDef.getAdjustDiscountValue()
                                                         + saleGoodsDef.getCustomDiscountValue()
                                                         + saleGoodsDef.getPayDiscountValue()
                                                         + saleGoodsDef.getMealDiscountValue()
                                                         + saleGoodsDef.getStudentCardDiscountValue(), 2, 1);
    }

    /**
     * Collects the temporary, barcode, fixed and scale discounts into the adjust-discount total
     * that getZZK then includes.
     */
    public static double getAdjustDiscount(Goods saleGoodsDef) {
        String precisionMode = DataExchageUtils.exchangePrecisionMode(saleGoodsDef.getPrcutMode());
        double adjustDiscount = ManipulatePrecision.getDetailOverFlow(saleGoodsDef.getTempZkDiscount()
                                                          + saleGoodsDef.getTempZrDiscount()
                                                          + saleGoodsDef.getTempZzkDiscount()
                                                          + saleGoodsDef.getTempZzrDiscount()
                                                          + saleGoodsDef.getBarcodeDiscount()
                                                          + saleGoodsDef.getFixedDiscountValue()
                                                          + saleGoodsDef.getDzcDiscountValue(), precisionMode);
        return adjustDiscount;
    }

    public static String getSysParaValue(String mktCode, String code){
        return "";
    }

    //商品信息转商品销售信息
    public static Goods goodsInfo2Goods(GoodsInfo goodsInfo, String yyyh, double quantity, double price, double allprice, boolean dzcm,
                                        double dzcmjgzk, double dzcmsl, double dzcmjg, String originalBarNo){

        // Assistant id defaults to empty string so it is never null when yyyh is blank.
        Goods goods = new Goods();
        goods.setAssistantId("");
        if (StringUtils.isNotBlank(yyyh)) {
            goods.setAssistantId(yyyh);
        }
        // 100 means no rate discount is set.
        goods.setTempZkl(100.0);
        goods.setGoodsCode(goodsInfo.getGoodsCode());
        //通过经营码销售，应显示原始商品内码
        goods.setBarNo(goodsInfo.getBarNo());
        // GoodsNo keeps the scanned original code while BarNo comes from the goods record.
        goods.setGoodsNo(originalBarNo);
        goods.setGoodsName(goodsInfo.getGoodsName());
        goods.setGoodsType(goodsInfo.getGoodsType());
        goods.setSaleSpec(goodsInfo.getSaleSpec());
        goods.setSaleUnit(goodsInfo.getPartsUnit());
        goods.setListPrice(goodsInfo.getSalePrice());
        goods.setSalePrice(goodsInfo.getSalePrice());
        goods.setRealSalePrice(goodsInfo.getSalePrice());
        goods.setQty(quantity);
        goods.setOrgCode(goodsInfo.getOrgCode());
        goods.setCategoryCode(goodsInfo.getCategoryCode());
        goods.setIsfresh(goodsInfo.getIsfresh());
        goods.setGoodsUid(goodsInfo.getGoodsUid());
        goods.setBrandCode(goodsInfo.getBrandCode());
        goods.setBrandName(goodsInfo.getBrandName());
        goods.setSaleUnit(goodsInfo.getPartsUnit());
        goods.setPartsNum(goodsInfo.getPartsNum());
        goods.setMemberPrice(goodsInfo.getMemberPrice());
        goods.setWholeSalePrice(goodsInfo.getWholeSalePrice());
        goods.setPcs(goodsInfo.getPcs());
        goods.setColdTransFlag(goodsInfo.getColdTransFlag());
        goods.setProcessFlag(goodsInfo.getProcessFlag());
        goods.setVenderCode(goodsInfo.getVenderCode());
        goods.setArtCode(goodsInfo.getArtCode());
        goods.setTempCategory(goodsInfo.getCategoryCode());
        goods.setIsExcessSale(goodsInfo.getIsExcessSale());
        if(goodsInfo.getEscaleFlag() == 0){
            goods.setEscaleFlag("N");
        }else{
            goods.setEscaleFlag("Y");
        }

        // A scale barcode forces the weighed flag even if the goods record says otherwise.
        if (dzcm) {
            goods.setEscaleFlag("Y");
        }

        goods.setMinDiscount(goodsInfo.getMinDiscount());
        goods.setMinSalePrice(goodsInfo.getMinSalePrice());

        goods.setRemark(goodsInfo.getRemark());
        goods.setImageUrl(goodsInfo.getImageUrl());
        goods.setEnFname(goodsInfo.getEnSname());
        goods.setPrcutMode(goodsInfo.getPrcutMode());

        // Empty prcut mode falls back to "0" before it is used for rounding below.
        if (null == goods.getPrcutMode() || "".equals(goods.getPrcutMode())) {
            goods.setPrcutMode("0");
        }

        //初始化各种优惠金额
        goods.setCouponValue(0.0);
        goods.setPopDiscountValue(0.0);
        goods.setAdjustDiscountValue(0.0);
        goods.setTotalDiscountValue(0.0);
        goods.setRealTotalDiscountValue(0.0);
        goods.setCustomDiscountValue(0.0);
        goods.setPayDiscountValue(0.0);
        goods.setDzcDiscountValue(0.0);
        goods.setTempZkDiscount(0.0);
        goods.setTempZrDiscount(0.0);
        goods.setTempZzkDiscount(0.0);
        goods.setTempZzrDiscount(0.0);
        goods.setNoDisAmountValue(0.0);

        goods.setSsgid(goodsInfo.getSsgid() + "");

        // For scale barcodes the sale value comes from the barcode total, not price times
        // quantity.
        if (dzcm) {
            goods.setSaleValue(ManipulatePrecision.getDetailOverFlow(allprice, goods.getPrcutMode()));
            goods.setFlag("1");
            goods.setDzcDiscountValue(dzcmjgzk);
            goods.setEWCCodeAmount(dzcmjg);
            goods.setEWCCodeNum(dzcmsl);
        } else {
            goods.setSaleValue(ManipulatePrecision.getDetailOverFlow(goods.getSalePrice() * goods.getQty(), goods.getPrcutMode()));
        }
        // TotalDiscountValue was just zeroed, so SaleAmount starts equal to SaleValue.
        goods.setSaleAmount(ManipulatePrecision.getDetailOverFlow(goods.getSaleValue() - goods.getTotalDiscountValue(), goods.getPrcutMode()));

        //初始化促销明细、赠券和用券列表
        goods.setPopDetailsInfo(new ArrayList<>());
        goods.setCouponGains(new ArrayList<>());
        goods.setCouponUses(new ArrayList<>());
        //商品回收费
        goods.setRecycleFee(goodsInfo.getRecycleFee());
        //商品管制标志（国标码）
        goods.setControlFlag(goodsInfo.getControlFlag());
        //商品国标码（注册证书组此项前三位为国标形式）
        goods.setLicense(goodsInfo.getLicense());

        //商品详细描述
        goods.setGoodsDesc(goodsInfo.getGoodsDesc());
        // 商品摊位号
        goods.setStallCode(goodsInfo.getStallCode());
        //商品的实时季节属性
        if(StringUtils.isNotBlank(goodsInfo.getSeason()) && !"0".equals(goodsInfo.getSeason())){
            goods.setSeason(goodsInfo.getSeason());
        }
        goods.setGoodsStatus(goodsInfo.getGoodsStatus());
        goods.setGbmanamode(goodsInfo.getGbmanamode());
        goods.setPrtDuplFlag(goodsInfo.getPrtDuplFlag());
        goods.setOutputTax(goodsInfo.getOutputTax());
        return goods;
    }

    /**
     * 根据对应的精度 进行数值转化
     */
    public static double getConvertPrice(double jg, int precision) {
        return ManipulatePrecision.doubleConvert(jg, precision, 1);
    }

    /**
     * 判断商品是否允许销售
     */
    public static boolean checkFindGoodsAllowSale(final GoodsInfo sg, double quantity, boolean isdzcm, double dzcmsl, double dzcmjg) {

        if (isdzcm) {
            // 电子秤码必须整包销售
            if (sg.getEscaleFlag() == 1 && dzcmsl > 0 && (ManipulatePrecision.doubleCompare(ManipulatePrecision.doubleConvert(dzcmsl / sg.getPartsNum(), 4, 1), quantity, 4) != 0)) {
                return false;
            }
        }
        else {
            // 对应的商品是否是称重商品
            if (sg.getEscaleFlag() == 1) {
                return false;
            }
        }
        return true;
    }

    public static CacheModel CalcResponsePopSingle(CacheModel cacheModel, CalcsingleOut promotionOut, int flowid, SysParaInfo sysParaInfo){
        try{
            if(null == promotionOut){
                return null;
            }
            // The null check only guards the sell-detail list; getBillDetail() itself is
            // dereferenced here before the later null check on it.
            if(null == promotionOut.getCalcBillid() || null == promotionOut.getBillDetail().getSellDetails()){
                return null;
            }
            //如果小票号为空 则赋值
            if(null == cacheModel.getOrder().getSeqNo() || "".equals(cacheModel.getOrder().getSeqNo())){
                cacheModel.getOrder().setSeqNo(promotionOut.getCalcBillid());
            }
            List<SellDetail> listGoods = null;
            if(null != promotionOut.getBillDetail() && null != promotionOut.getBillDetail().getSellDetails()){
                listGoods = promotionOut.getBillDetail().getSellDetails();
            }

            // The cache key joins shop code and terminal number with no separator; a missing entry
            // makes obj null and the catch returns null.
            String obj = CaCheUtil.get("local", "business:initialize:cacheid:" + cacheModel.getOrder().getShopCode() + cacheModel.getOrder().getTerminalNo());
            ModeDetailsVo modeDetailsVo = JSONObject.parseObject(obj.toString(),ModeDetailsVo.class);

            // flowid is 1-based: flow 1 maps to list index 0, so flowid 0 or beyond the list size
            // throws and the catch returns null.
            Goods sg = cacheModel.getGoodsList().get(flowid - 1);

            int qtyRecalcFlag = sg.getQtyrecalc();

            // Only the first sell detail is read; the response is treated as describing just the
            // goods line at flowid.
            Goods.transferGoods(listGoods.get(0),sg,promotionOut.getCalcResult(),sysParaInfo.getCalcPriceType(),true,false,false);

            // Error code 1111 marks that transferGoods changed the quantity-recalculation flag, so
            // the caller can refresh quantities.
            if (qtyRecalcFlag != sg.getQtyrecalc()) {
                cacheModel.setErrCode("1111");
            }
            //计算商品调价汇总
            sg.setAdjustDiscountValue(PosLogicCompoment.getAdjustDiscount(sg));
            sg.setTotalDiscountValue(getZZK(sg));
            //重新计算实时总折扣

            sg.setRealTotalDiscountValue(ManipulatePrecision.doubleConvert(sg.getTotalDiscountValue()
                    - sg.getNoDisAmountValue()));
            // Per-unit price after spreading NoDisAmountValue over the quantity, e.g. price 10.00,
            // amount 3.00, qty 2 gives 8.50; a zero quantity divides by zero.
            sg.setRealSalePrice(ManipulatePrecision.doubleConvert(sg.getSalePrice()
                    - sg.getNoDisAmountValue() / sg.getQty()));

            //商品销售金额 SaleValue - 商品总折扣金额
            sg.setSaleAmount(sg.getSaleValue() - sg.getTotalDiscountValue());

            //商品计算模式
            sg.setCalcMode(transSingleCalcMode(sg,cacheModel.getOrder().getCalcMarketingMode(),promotionOut.getCalcResult()));

            //处理商品条码折扣计算
            if(sg.getDisValue() > 0){
                sg = calcGoodsBarcodeDiscAfterSingle(sg,sg.getDisMode(),sg.getDisValue(),sg.getDiscType());
            }
            // The updated line is written back before CalcGoodsRebateByRate and calcOrderAmount,
            // which read it from the cache model.
            cacheModel.getGoodsList().set(flowid - 1,sg);

            // TempZkl of 100 means no rate rebate; goodsInfo2Goods starts every line at 100.
            if(sg.getTempZkl() != 100){
                cacheModel = CalcGoodsRebateByRate(cacheModel,flowid,cacheModel.getCurGrant().getGh(),sg.getTempZkl(),sysParaInfo);
            }

            //计算CacheModel的每个total字段
            calcOrderAmount(cacheModel);

            return cacheModel;
        }catch (Exception ex){
            ex.printStackTrace();
            return null;
        }
    }

    public static CacheModel CalcResponsePopSingleAll(CacheModel cacheModel,CalcsingleOut promotionOut,boolean needCalcDisc,SysParaInfo sysParaInfo){
        try{

            // Unlike the single-line version, an empty response returns the model unchanged
            // instead of null.
            if(null == promotionOut){
                return cacheModel;
            }
            if(null == promotionOut.getCalcBillid() || null == promotionOut.getBillDetail().getSellDetails()){
                return cacheModel;
            }

            //赋值小票号
            cacheModel.getOrder().setSeqNo(promotionOut.getCalcBillid());

            List<SellDetail> listGoods = null;
            if(null != promotionOut.getBillDetail() && null != promotionOut.getBillDetail().getSellDetails()){
                listGoods = promotionOut.getBillDetail().getSellDetails();
            }

            boolean isRefreshQty = false;
            for (int i = 0; i < cacheModel.getGoodsList().size(); i++) {
                // Each line is deep-cloned and only stored back via set(i, ...), so a failure
                // mid-loop leaves earlier lines updated and later ones untouched.
                Goods sg = cacheModel.getGoodsList().get(i).deepClone();

                double rebateamt = sg.getNoDisAmountValue();

                int qtyRecalcFlag = sg.getQtyrecalc();
                // Sell details are matched to goods by position, so the response must list lines
                // in the same order and count as the goods list.
                Goods.transferGoods(listGoods.get(i),sg,promotionOut.getCalcResult(),sysParaInfo.getCalcPriceType(),true,false,false);

                // The error code is set once, on the first line whose recalculation flag changes.
                if (!isRefreshQty && qtyRecalcFlag != sg.getQtyrecalc()) {
                    isRefreshQty = true;
                    cacheModel.setErrCode("1111");
                }

                // Rate and amount are captured before the totals are recomputed so the manual
                // rebate can be reapplied afterwards.
                double rate = sg.getTempZkl();
                double zrAmount = sg.getTempZrDiscount();
                //计算商品调价汇总
                sg.setAdjustDiscountValue(PosLogicCompoment.getAdjustDiscount(sg));
                sg.setTotalDiscountValue(getZZK(sg));
                //重新计算实时总折扣

                sg.setRealTotalDiscountValue(ManipulatePrecision.doubleConvert(sg.getTotalDiscountValue()
                        - sg.getNoDisAmountValue()));
                sg.setRealSalePrice(ManipulatePrecision.doubleConvert(sg.getSalePrice()
                        - sg.getNoDisAmountValue() / sg.getQty()));

                //商品销售金额 SaleValue - 商品总折扣金额
                sg.setSaleAmount(sg.getSaleValue() - sg.getTotalDiscountValue());

                //商品计算模式
                sg.setCalcMode(transSingleCalcMode(sg,cacheModel.getOrder().getCalcMarketingMode(),promotionOut.getCalcResult()));

                //处理商品条码折扣计算
                if(sg.getDisValue() > 0){
                    sg = calcGoodsBarcodeDiscAfterSingle(sg,sg.getDisMode(),sg.getDisValue(),sg.getDiscType());
                }

                cacheModel.getGoodsList().set(i,sg);

                // 设置了折扣率时不再计算折让额
                if (needCalcDisc){
                    // A rate below 100 takes priority; the amount rebate applies only when no rate
                    // is set.
                    if (rate < 100) {
                        cacheModel =
                                CalcGoodsRebateByRate(cacheModel,
                                sg.getFlowId(),
                                cacheModel.getOrder().getTerminalOperatorAuthzCardNo(),
                                rate,
                                sysParaInfo);
                    } else if (zrAmount > 0) {
                        cacheModel =
                                CalcGoodsRebateByAmount(cacheModel,
                                sg.getFlowId(),
                                cacheModel.getOrder().getTerminalOperatorAuthzCardNo(),
                                zrAmount,
                                sysParaInfo);
                    }
                }

            } // end for (int i = 0 ;

            //计算CacheModel的每个total字段
            calcOrderAmount(cacheModel);
            return cacheModel;
        }catch (Exception ex){
            ex.printStackTrace();
            return null;
        }
    }
}
