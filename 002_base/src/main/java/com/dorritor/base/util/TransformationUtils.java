/*
 * Converts a sale order aggregate into the POS-side order aggregate, one model type at a time.
 * Each per-model converter creates an empty target, copies same-named properties with
 * BeanCopierUtils, and then sets by hand the fields whose names differ between the two models.
 * saleOrdersToSaleOrders_WSLF drives the whole conversion: it converts the header, extension and
 * member parts directly and maps each child list item by item through the matching converter. The
 * class holds no fields, so its methods share no state and can be called in any order.
 */
package com.dorritor.base.util;

import com.dorritor.base.model.orderCentre.OrdersDetailModel;
import com.dorritor.base.model.orderCentre.OrdersDetailPopModel;
import com.dorritor.base.model.orderCentre.OrdersExtModel;
import com.dorritor.base.model.orderCentre.OrdersGainDetailModel;
import com.dorritor.base.model.orderCentre.OrdersGainModel;
import com.dorritor.base.model.orderCentre.OrdersMemberModel;
import com.dorritor.base.model.orderCentre.OrdersModel4Pos;
import com.dorritor.base.model.orderCentre.OrdersPayModel;
import com.dorritor.base.model.orderCentre.OrdersUseCouponModel;
import com.dorritor.base.model.orderCentre.SaleOrderDetailModel;
import com.dorritor.base.model.orderCentre.SaleOrderDetailPopModel;
import com.dorritor.base.model.orderCentre.SaleOrderGainDetailModel;
import com.dorritor.base.model.orderCentre.SaleOrderGainModel;
import com.dorritor.base.model.orderCentre.SaleOrderPayModel;
import com.dorritor.base.model.orderCentre.SaleOrderUseCouponModel;
import com.dorritor.base.model.orderCentre.SaleOrders;
import com.dorritor.base.model.orderCentre.SaleOrdersExtModel;
import com.dorritor.base.model.orderCentre.SaleOrdersMemberModel;
import com.dorritor.base.model.orderCentre.SaleOrdersModel;
import com.dorritor.base.model.orderCentre.SaleOrders_WSLF;

import java.util.ArrayList;
import java.util.List;

/**
 * 数据模型转换工具类
 *
 */
public class TransformationUtils {
	
	/**
	 * 单据抬头信息转换
	 * @param so
	 * @return
	 */
	public OrdersModel4Pos ToOrdersModel(SaleOrdersModel so){
		OrdersModel4Pos o = new OrdersModel4Pos(); 
		try {
			// Copies properties whose names match between the two models. A failure here is only
			// printed, so the method still returns an object, perhaps only partly filled, and the
			// explicit setters below still run.
			BeanCopierUtils.copyProperties(so, o);
		} catch (Exception e) {
			e.printStackTrace();
		}
		// Fields that are named differently in the two models are set by hand after the bulk copy,
		// so these values replace anything the copy wrote to the same properties. A null argument
		// fails here with a NullPointerException.
		o.setSheetNo(so.getOrderNo());
		o.setCid(so.getConsumersId());//会员Id
		o.setErpCode(so.getBusCompany());
		o.setBusiTakeMarket(so.getSaleMarket());//业务场景编码
		o.setBusiTakeMarketCode(so.getSaleMarketCode());//业务场景编码
		o.setOrderType(so.getSheetTypeCode());//销售单据类型
		o.setOriginSheetNo(so.getSourceNo());//来源单号
		o.setReturnReason(so.getBuyerReturnReasonCode());//退货原因
		o.setOriginMarket(so.getReturnMarket());//来源业务场景编码 
		o.setOriginMarketCode(so.getReturnMarketCode());//来源业务场景编码 
		o.setReturnApplyType(so.getBillSubType());//单据子类型 
		return o;
	}
	
	/**
	 * 单据明细信息转换
	 * @param so
	 * @return
	 */
	public OrdersDetailModel toOrdersDetailModel(SaleOrderDetailModel so){
		OrdersDetailModel o = new OrdersDetailModel(); 
		try {
			// Follows the same copy-then-override pattern as the header conversion; a copy failure
			// is printed and swallowed.
			BeanCopierUtils.copyProperties(so, o);
		} catch (Exception e) {
			e.printStackTrace();
		}
		// From here on, item fields are mapped to their POS names, such as SKU name to goods name,
		// bar code to bar number, and goods id to ssgid.
		o.setGoodsName(so.getSkuName());
		o.setGoodsCode(so.getItemCode());//商品款号
		o.setBarNo(so.getBarCode());//商品条码
		o.setCategoryPropertys(so.getCatCode());//类型属性
		o.setSaleUnit(so.getUnitCode());
		o.setSsgid(so.getGoodsId());
		o.setCategoryPropertys(so.getSmGoodProperty());
		o.setPartsNum(so.getFactor());//散规包规比
		o.setCategoryCode(so.getCatCode());//类目编码
		o.setControlFlag(so.getControlGood());//管控商品标识
		o.setColdTransFlag(so.getColdGood());//冷链商品标识
		return o;
	}
	
	/**
	 * 活动明细信息转换
	 * @param so
	 * @return
	 */
	public OrdersDetailPopModel toOrdersDetailPopModel(SaleOrderDetailPopModel so){
		OrdersDetailPopModel o = new OrdersDetailPopModel(); 
		try {
			BeanCopierUtils.copyProperties(so, o);
		} catch (Exception e) {
			e.printStackTrace();
		}
		// Only the promotion event bill id needs a mapping by hand; every other field relies on
		// matching names.
		o.setPopPolicyNo(so.getPopEventBillId());//营销活动单号
		return o;
	}
	
	
	/**
	 * 订单会员信息转换
	 * @param so
	 * @return
	 */
	public OrdersMemberModel toOrdersMemberModel(SaleOrdersMemberModel so){
		OrdersMemberModel o = new OrdersMemberModel(); 
		try {
			// There is no field-specific mapping after this copy, so a property whose name differs
			// between the two models stays unset in the result.
			BeanCopierUtils.copyProperties(so, o);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return o;
	}
	
	/**
	 * 订单扩展字段信息转换
	 * @param so
	 * @return
	 */
	public OrdersExtModel toOrdersExtModel(SaleOrdersExtModel so){
		OrdersExtModel o = new OrdersExtModel(); 
		try {
			BeanCopierUtils.copyProperties(so, o);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return o;
	}
	
	/**
	 * 支付信息转换
	 * @param so
	 * @return
	 */
	public OrdersPayModel toOrdersPayModel(SaleOrderPayModel so){
		OrdersPayModel o = new OrdersPayModel(); 
		try {
			BeanCopierUtils.copyProperties(so, o);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return o;
	}
	
	
	/**
	 * 促销明细信息转换
	 * @param so
	 * @return
	 */
	public OrdersGainDetailModel toOrdersGainDetailModel(SaleOrderGainDetailModel so){
		OrdersGainDetailModel o = new OrdersGainDetailModel(); 
		try {
			BeanCopierUtils.copyProperties(so, o);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return o;
	}
	
	/**
	 * 优惠券使用明细信息转换
	 * @param so
	 * @return
	 */
	public OrdersUseCouponModel toOrdersUseCouponModel(SaleOrderUseCouponModel so){
		OrdersUseCouponModel o = new OrdersUseCouponModel(); 
		try {
			BeanCopierUtils.copyProperties(so, o);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return o;
	}
	
	/**
	 * 优惠券赠送信息转换
	 * @param so
	 * @return
	 */
	public OrdersGainModel toOrdersGainModel(SaleOrderGainModel so){
		OrdersGainModel o = new OrdersGainModel(); 
		try {
			BeanCopierUtils.copyProperties(so, o);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return o;
	}
	
	public SaleOrders_WSLF saleOrdersToSaleOrders_WSLF(SaleOrders so){
        SaleOrders_WSLF saleOrders_wslf = new SaleOrders_WSLF();

        // The header, extension and member parts are converted without a null check. A null header
        // makes ToOrdersModel throw a NullPointerException, which this method passes on to the
        // caller.
        saleOrders_wslf.setOrders(ToOrdersModel(so.getSaleOrders()));//单据抬头转换
        saleOrders_wslf.setOrdersExt(toOrdersExtModel(so.getSaleOrdersExt()));//单据扩展字段转换
        saleOrders_wslf.setOrdersMember(toOrdersMemberModel(so.getSaleOrdersMember()));//单据会员信息转换
        
        // A child list is converted only when it is present and non-empty, so a null or empty
        // source list leaves the matching target list unset rather than set to an empty list.
        // Otherwise items map one to one in source order; for example, three detail rows give
        // three OrdersDetailModel entries in the same order.
        if(null != so.getSaleOrderDetail() && so.getSaleOrderDetail().size()>0){
        	List<OrdersDetailModel> ordersDetail = new ArrayList<OrdersDetailModel>();
        	for(SaleOrderDetailModel sd : so.getSaleOrderDetail()){
        		ordersDetail.add(toOrdersDetailModel(sd));
        	}
            saleOrders_wslf.setOrdersDetail(ordersDetail);//单据明细转换
        }

        // Promotion lines follow the same null-or-empty rule and keep their source order.
        if(null != so.getSaleOrderDetailPop() && so.getSaleOrderDetailPop().size()>0){
        	List<OrdersDetailPopModel> ordersDetailPop = new ArrayList<OrdersDetailPopModel>();
        	for(SaleOrderDetailPopModel sd : so.getSaleOrderDetailPop()){
        		ordersDetailPop.add(toOrdersDetailPopModel(sd));
        	}
            saleOrders_wslf.setOrdersDetailPop(ordersDetailPop);//活动明细转换
        }
        
        if(null != so.getSaleOrderUseCoupon() && so.getSaleOrderUseCoupon().size()>0){
        	List<OrdersUseCouponModel> ordersUseCoupon = new ArrayList<OrdersUseCouponModel>();
        	for(SaleOrderUseCouponModel sd : so.getSaleOrderUseCoupon()){
        		ordersUseCoupon.add(toOrdersUseCouponModel(sd));
        	}
        	saleOrders_wslf.setOrdersUseCoupon(ordersUseCoupon);//优惠券使用明细转换
        }
        
        // Coupon gift headers and their detail lines are converted as two separate lists; nothing
        // here links a detail line to its header.
        if(null != so.getSaleOrderGain() && so.getSaleOrderGain().size()>0){
        	List<OrdersGainModel> ordersGain = new ArrayList<OrdersGainModel>();
        	for(SaleOrderGainModel sd : so.getSaleOrderGain()){
        		ordersGain.add(toOrdersGainModel(sd));
        	}
        	saleOrders_wslf.setOrdersGain(ordersGain);//优惠券赠送明细转换
        }
        
        if(null != so.getSaleOrderGainDetail() && so.getSaleOrderGainDetail().size()>0){
        	List<OrdersGainDetailModel> ordersGainDetail = new ArrayList<OrdersGainDetailModel>();
        	for(SaleOrderGainDetailModel sd : so.getSaleOrderGainDetail()){
        		ordersGainDetail.add(toOrdersGainDetailModel(sd));
        	}
            saleOrders_wslf.setOrdersGainDetail(ordersGainDetail);//优惠券赠送明细转换
        }

        // Each section writes its own target list, so the order of these blocks does not change
        // the result.
        if(null != so.getSaleOrderPay() && so.getSaleOrderPay().size()>0){
        	List<OrdersPayModel> ordersPay = new ArrayList<OrdersPayModel>();
        	for(SaleOrderPayModel sd : so.getSaleOrderPay()){
        		ordersPay.add(toOrdersPayModel(sd));
        	}
            saleOrders_wslf.setOrdersPay(ordersPay);
        }
        
        // The aggregate is returned even when some per-item copies failed, since those failures
        // are only printed.
        return saleOrders_wslf;
    }
	
}
