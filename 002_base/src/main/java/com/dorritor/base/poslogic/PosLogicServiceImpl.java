package com.dorritor.base.poslogic;

import com.dorritor.base.bean.ServiceSession;
import com.dorritor.base.model.CacheModel;
import com.dorritor.base.model.mainDataCentre.GoodsInfo;
import com.dorritor.base.model.pos.Goods;
import com.dorritor.base.model.pos.Payment;
import com.dorritor.base.model.pos.SysParaInfo;
import com.dorritor.base.model.posManager.response.QueryAeonCouponOut;
import com.dorritor.base.model.promotionCentre.response.CalSaleReturnOut;
import com.dorritor.base.model.promotionCentre.response.CalcOut;
import com.dorritor.base.model.promotionCentre.response.CalcsingleOut;
import com.dorritor.base.model.promotionCentre.response.ConfirmAffirmreturnOut;
import com.dorritor.base.model.promotionCentre.response.CouponGainCalcOut;

/**
 * Static entry points for order calculations. Each method passes its arguments to the
 * PosLogicCompoment logic and returns that result, so behaviour changes belong in the base class.
 */
public class PosLogicServiceImpl extends PosLogicCompoment{
	
	/**
	 * 功能描述：根据商品信息计算商品金额（单品促销前）
	 * 输入:
	 * 1.sg 商品信息
	 * 2.assistantId 营业员
	 * 3.isdzcm 是否电子秤码
	 * 4.dzcmsl 电子秤码数量
	 * 5.dzcmjg 电子秤码价格
	 * 6.mode 模式
	 * 7.originalBarNo 原始条码
	 * 8.qty 数量
	 * @return: 返回商品信息
	 */
	public static Goods CalcGoodsAmountBeforeSingle(GoodsInfo sg, String assistantId, boolean isdzcm, double dzcmsl, double dzcmjg, String mode, String originalBarNo, double qty){
		// Passes every argument through unchanged, including the scale-code quantity and price,
		// which only matter when isdzcm is true.
		return CalcGoodsAmount(sg, assistantId, isdzcm, dzcmsl, dzcmjg, mode, originalBarNo, qty);
	}
	
	/**
	 * 功能描述：单品促销计算后，根据促销返回结果更新单据
	 * 输入:
	 * 1.cacheModel 单据
	 * 2.cachePopDetail 单品促销返回结果
	 * 3.flowId 商品行号
	 * 4.sysParaMap 系统参数相关
	 * @return: 返回单据
	 */
	public static CacheModel CalcGoodsAmountAfterSingle(CacheModel cacheModel, CalcsingleOut cachePopDetail, int flowId, SysParaInfo sysParaMap){
		return CalcResponsePopSingle(cacheModel, cachePopDetail, flowId, sysParaMap);
	}
	
	/**
	 * Handles a single-item promotion result for the whole order rather than one line.
	 * needCalcDisc is passed through to decide whether discounts are recalculated.
	 */
	public static CacheModel CalcGoodsAmountAfterSingleAll(CacheModel cacheModel, CalcsingleOut cachePopDetail, boolean needCalcDisc, SysParaInfo sysParaMap){
		return CalcResponsePopSingleAll(cacheModel, cachePopDetail, needCalcDisc, sysParaMap);
	}
	
	/**
	 * 功能描述：添加印花码商品
	 * 输入:
	 * 1.cacheModel 单据
	 * 2.stampCode 印花码
	 * @return: 返回单据
	 */
	public static CacheModel CalcGoodsAmountAfterStampCode(CacheModel cacheModel, String stampCode){
		return AddStampCodeGood(cacheModel, stampCode);
	}
	
	/**
	 * 功能描述：整单促销计算后，根据促销返回结果更新单据
	 * 输入:
	 * 1.order 单据
	 * 2.cachePopDetail 整单促销返回结果
	 * 3.premode 计算模式
	 * 4.isgift 是否计算赠品
	 * 5.cacheSession 当前用户的session信息
	 * 6.sysParaMap 系统参数相关
	 * @return: 返回单据
	 */
	public static CacheModel CalcGoodsAmountAfterOrder(CacheModel order, CalcOut cachePopDetail, String premode, boolean isgift, ServiceSession cacheSession, SysParaInfo sysParaMap){    //促销接口
		return CalcResponsePopOrder(order, cachePopDetail, premode, isgift, cacheSession, sysParaMap);
	}
	
	//退货
	public static CacheModel CalcGoodsAmountAfterOrder(CacheModel order, CalSaleReturnOut cacheSaleReturn){
		// Returns the same order object it received. The return-calculation result is not applied
		// here.
		return order;
	}
	
	/**
	 * 功能描述：单品按金额折扣
	 * 输入:
	 * 1.order 单据
	 * 2.flow_id 商品行号
	 * 3.accreditNo 授权号
	 * 4.discountAmount 折扣金额
	 * 5.mode 模式
	 * 6.isZero 是否抹零
	 * 7.sysParaMap 系统参数相关
	 * @return: 返回单据
	 */
	public static CacheModel CalcGoodsRebateByAmountBeforeSingle(CacheModel order, int flow_id, String accreditNo, double discountAmount, int mode, boolean isZero, SysParaInfo sysParaMap){
		// The extra true argument is fixed for every call made through this entry point. Callers
		// cannot change it.
		return CalcGoodsRebateByAmount(order, flow_id, accreditNo, discountAmount, mode, isZero, true, sysParaMap);
	}
	
	/**
	 * 功能描述：单品按折扣率折扣
	 * 输入:
	 * 1.order 单据
	 * 2.flow_id 商品行号
	 * 3.accreditNo 授权号
	 * 4.discountRate 折扣率
	 * 5.sysParaMap 系统参数相关
	 * @return: 返回单据
	 */
	public static CacheModel CalcGoodsRebateByRateBeforeSingle(CacheModel order, int flow_id, String accreditNo, double discountRate, SysParaInfo sysParaMap){
		// Like the amount variant, this always passes true as the fixed flag.
		return CalcGoodsRebateByRate(order, flow_id, accreditNo, discountRate, true, sysParaMap);
	}
	
	/**
	 * 功能描述：全单按折扣率折扣
	 * 输入:
	 * 1.order 单据
	 * 2.accreditNo 授权号
	 * 3.discountRate 折扣率
	 * 4.sysParaMap 系统参数相关
	 * @return: 返回单据
	 */
	public static CacheModel CalcOrderRebateByRateBeforeOrder(CacheModel order, String accreditNo, double discountRate, SysParaInfo sysParaMap){
		// Applies the rate to the whole order, with the same fixed true flag.
		return CalcOrderRebateByRate(order, accreditNo, discountRate, true, sysParaMap);
	}
	
	/**
	 * 功能描述：全单按金额折扣
	 * 输入:
	 * 1.order 单据
	 * 2.accreditNo 授权号
	 * 3.discountAmount 折扣金额
	 * 4.mode 模式
	 * 5.sysParaMap 系统参数相关
	 * @return: 返回单据
	 */
	public static CacheModel CalcOrderRebateByAmountBeforeOrder(CacheModel order, String accreditNo, double discountAmount, int mode, SysParaInfo sysParaMap){
		// Whole-order amount discount. The fixed true flag precedes sysParaMap.
		return CalcOrderRebateByAmount(order, accreditNo, discountAmount, mode, true, sysParaMap);
	}
	
	/**
	 * 功能描述：修改商品数量（单品）
	 * 输入:
	 * 1.order 单据
	 * 2.flow_id 商品行号
	 * 3.accreditNo 授权号
	 * 4.qty 数量
	 * 5.sysParaMap 系统参数对象
	 * @return: 返回单据
	 */
	public static CacheModel EditGoodsQtyBeforeSingle(CacheModel order, int flow_id, String accreditNo, double qty, SysParaInfo sysParaMap){
		return EditGoodsQty(order, flow_id, accreditNo, qty, sysParaMap);
	}
	
	/**
	 * 功能描述：修改商品价格（单品）
	 * 输入:
	 * 1.order 单据
	 * 2.flow_id 商品行号
	 * 3.accreditNo 授权号
	 * 4.price 价格
	 * @return: 返回单据
	 */
	public static CacheModel EditGoodsPriceBeforeSingle(CacheModel order, int flow_id, String accreditNo, double price){
		return EditGoodsPrice(order, flow_id, accreditNo, price);
	}
	
	public static CacheModel FixGoodsPriceBeforeSingle(CacheModel order, int flow_id, String accreditNo, double price, SysParaInfo sysParaMap){
		// Unlike EditGoodsPriceBeforeSingle, this variant also passes the system parameters.
		return FixGoodsPrice(order, flow_id, accreditNo, price, sysParaMap);
	}
	
	// =============================================== 下面是重计算方法 ===========================================================
	/**
	 * 功能描述：保存订单后再次刷新订单
	 * 输入:
	 * 1.order 单据
	 * 2.cacheCouponGain 返券计算结果
	 * 3.sysParaMap 系统参数相关
	 * @return: 返回单据
	 */
	public static CacheModel RefreshOrderAfterOrderSave(CacheModel order, CouponGainCalcOut cacheCouponGain, SysParaInfo sysParaMap){
		return RefreshAfterOrderSave(order, cacheCouponGain, sysParaMap);
	}
	
	// =============================================== 下面是金额计算方法 =========================
	// 重算单据的总计金额
	public static CacheModel CalcOrderAmountBeforeOrder(CacheModel order){
		// The order is updated in place, and the same reference is returned for chaining.
		calcOrderAmount(order);
		return order;
	}
	
	/**
	 * 功能描述：退货确认后刷新单据金额
	 * 输入:
	 * 1.order 单据
	 * 2.cacheAffirm 退货确认返回结果
	 * @return: 返回单据
	 */
	public static CacheModel RefreshOrderAmountAfterAffirmReturn(CacheModel order, ConfirmAffirmreturnOut cacheAffirm){
		return CalcOrderAfterAffirmReturn(order, cacheAffirm);
	}
	
	/**
	 * 功能描述：支付后计算单据金额
	 * 输入:
	 * 1.order 单据
	 * 2.payment 支付方式
	 * 3.sysParaMap 系统参数相关
	 * @return: 返回单据
	 */
	public static CacheModel CalcOrderAmountByPayReturn(CacheModel order, Payment payment, SysParaInfo sysParaMap){
		return calcPayAmout(order, payment, sysParaMap);
	}
	
	/**
	 * 功能描述：删除支付后计算单据金额
	 * 输入:
	 * 1.cacheModel 单据
	 * @return: 返回单据
	 */
	public static CacheModel CalcOrderAmountByDeletePayReturn(CacheModel cacheModel){
		return CalcDeletePay(cacheModel);
	}
	
	/**
	 * 功能描述：计算促销折扣金额
	 * 输入:
	 * 1.sl 单据
	 * @return: 返回促销折扣金额
	 */
	public static double CalcPopDetail(CacheModel sl){
		return CalcPopDiscountAmount(sl);
	}
	
	/**
	 * 功能描述：校验促销折扣金额
	 * 输入:
	 * 1.popdiscountamount 促销折扣金额
	 * 2.sl 单据
	 * @return: 校验结果
	 */
	public static boolean JYPopDetail(double popdiscountamount, CacheModel sl){
		// Only checks the given promotion discount amount against the order. Nothing is changed.
		return JYPopDiscountAmount(popdiscountamount, sl);
	
	}
	
	/**
	 * 功能描述：清除商品中的促销相关计算
	 * 输入:
	 * 1.sl 单据
	 * @return: 返回单据
	 */
	public static CacheModel clearPop(CacheModel sl){
		// Removes the promotion calculations from the goods. Run a fresh promotion calculation
		// afterwards to restore the amounts.
		return clearGoodsPop(sl);
	}
	
	//***************************************************下面是电子券扣费**************************************************************
	
	public static CacheModel CalcAeonOldCouponAmount(CacheModel sl, QueryAeonCouponOut cs, SysParaInfo sysParaMap){
		return CalcAeonOldCoupon(sl, cs, sysParaMap);
	}
	
	public static CacheModel CalcAeonPrivilegeCouponAmount(CacheModel sl, QueryAeonCouponOut cs, String code1, String code2, SysParaInfo sysParaMap){
		// code1 and code2 are passed through unchanged to the coupon calculation.
		return CalcAeonPrivilegeCoupon(sl, cs, code1, code2, sysParaMap);
	}
	
	//***************************************************积分***********************************************************
	
	public static CacheModel CalcAmcPointsRenew(CacheModel sl, Payment payCode){
		return CalcAmcPoints(sl, payCode);
	}
	
	public static CacheModel RefreshTerminalSno(CacheModel sl, String newTerminalSno){
		// Replaces the terminal serial number held on the order with newTerminalSno.
		return refreshTerminalSno(sl, newTerminalSno);
	}

}
