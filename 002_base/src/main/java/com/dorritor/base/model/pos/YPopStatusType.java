/*
 * Gathers the string codes used around promotion handling: discount group names, remote command
 * names, gift code masks, return codes, coupon and member parameter values, and promotion type
 * codes. Every member is a public static String without final, so any assignment changes the value
 * for all code in the process that reads it. Several names share one value, so checking against
 * either name gives the same result. Codes such as "04" and the gift masks are strings, so their
 * leading zeros are kept as written.
 */
package com.dorritor.base.model.pos;

/**
 * 优惠运行时值
 */
public class YPopStatusType {
	// 条码优惠分组
	public static String pop_policy_group_barcode_discA = "AEONGRANTYH"; // 条码空值
	/**
	 * discA holds the same value as pop_policy_group_barcode_disc below, so checks against either
	 * name match the same group.
	 */
	public static String pop_policy_group_barcode_discB = "AEONGRANTPA"; // 其商家保健品条码

	// 接口命令
	public static String cmdtype_calcsinglepop = "calnotor.omp.event.promotion.calcsingle"; // 优惠单品计算
	/**
	 * Command names are dotted strings. The single-item and whole-order calculations differ only
	 * in the last segment, calcsingle versus calc.
	 */
	public static String cmdtype_calcorderpop = "calnotor.omp.event.promotion.calc"; // 优惠整单计算
	/**
	 * Same value as COUPONUSEGET_URL below. Likewise, cmdtype_crm_memberauth has the same value as
	 * CRMINFOAUTH_URL.
	 */
	public static String cmdtype_couponquery = "calnotor.omp.event.couponuse.get"; // 澳门门街券查询
	public static String cmdtype_couponsale = "calnotor.omp.event.couponuse.consume"; // 澳门门街券销售
	public static String cmdtype_ordersave_old = "calnotor.omp.event.coupongain.calc"; // 门街券计算
	public static String cmdtype_ordersave = "calnotor.omp.event.coupongain.saveorder"; // 门街券保存
	public static String cmdtype_ordercancel = "calnotor.omp.event.salereturn.ordercancel"; // 门街券取消
	public static String cmdtype_limitsend = "calnotor.omp.event.promotion.calcaffirm"; // 限量发卷
	public static String cmdtype_back_checkreturn = "calnotor.omp.event.salereturn.checkreturn"; // 门街券退货预校验
	public static String cmdtype_back_affirmreturn = "calnotor.omp.event.salereturn.affirmreturn"; // 门街券退货回传
	public static String cmdtype_back_cancelreturn = "calnotor.omp.event.salereturn.cancelreturn"; // 门街券退货回传（取消）
	public static String cmdtype_sendsale = "calnotor.omp.event.coupongain.recalc"; // 积分重算
	public static String cmdtype_sendrecalc = "calnotor.omp.event.coupongain.recalc_s"; // 送积分
	public static String cmdtype_siebel_memberauth = "omc.siebel.crminfo.auth"; // 通过微信编码查询会员
	public static String cmdtype_crm_memberauth = "calnotor.ocm.info.main.auth"; // 通过会员卡查询会员
	public static String cmdtype_exchangecoupon_query = "calnotor.omc.accnt.rule.searchrule"; // 积分活动兑换查询
	public static String cmdtype_exchangecoupon_save = "calnotor.omc.accnt.rule.exchangecoupon"; // 积分活动兑换
	public static String cmdtype_exchangecoupon_order = "calnotor.omc.accnt.getdetail"; // 获取积分订单内容
	public static String cmdtype_lqbsale = "calnotor.omc.accnt.changeye"; // 领全币
	/**
	 * Shares the calcaffirm ending with cmdtype_limitsend but sits under coupongain rather than
	 * promotion, so the two strings never match.
	 */
	public static String cmdtype_clearmemcached = "calnotor.omp.event.coupongain.calcaffirm"; // 清理缓存
	public static String cmdtype_getbuycouponlist = "calnotor.omp.activities.getlistoffline"; // 获取买券散卷活动
	public static String cmdtype_sendbuycouponorder = "calnotor.omp.activities.buycoupon.submitorderoffline"; // 支付成功后回传接口
	public static String cmdtype_reverseorder = "calnotor.omp.activities.buycoupon.reverseorderoffline"; // 反向单号

	// 接口地址
	public static String COUPONUSEGET_URL = "calnotor.omp.event.couponuse.get";// 澳门门街券专用
	public static String CRMINFOAUTH_URL = "calnotor.ocm.info.main.auth";// 会员登录
	public static String COUPONPAY_URL = "calnotor.omp.event.couponuse.couponpay";// 券支付
	public static String COUPONUSEGETONLINE_URL = "calnotor.omp.event.couponuse.getonline";// 在线券查询
	public static String GETGIVERULE_URL = "omp.event.report.getGiverule";// 获取赠送规则

	// 优惠分组
	public static String pop_policy_group_grant_goods = "GRANT"; // 赠品类，需要优惠内码
	public static String pop_policy_group_grant_order = "AEONGRANTZK"; // 满减券类，满减按不需要优惠内码
	public static String pop_policy_group_barcode_disc = "AEONGRANTYH"; // 条码优惠
	public static String pop_policy_group_gift = "GIFT"; // 多线型积分型券
	public static String pop_policy_group_erpvip = "ERPVIP"; // 手工折扣
	/**
	 * The four manual discount memos below have the same escapes as the description defaults in
	 * SysParaInfo. The barcode memo here, Label.Disc, differs from SysParaInfo.barCodeDes.
	 */
	public static String pop_policy_memo_dpamount = "\u5355\u54c1\u624b\u5de5\u6298\u8ba9,\uffe5"; // #单品手工折让优惠分类描述
	public static String pop_policy_memo_dprate = "\u5355\u54c1\u624b\u5de5\u6298\u6263,%"; // #单品手工折扣优惠分类描述
	public static String pop_policy_memo_barcode = "Label.Disc"; // #条码优惠分类描述
	public static String pop_policy_memo_zpamount = "\u6574\u5355\u624b\u5de5\u6298\u8ba9,\uffe5"; // #整单手工折让优惠分类描述
	public static String pop_policy_memo_zprate = "\u6574\u5355\u624b\u5de5\u6298\u6263,%"; // #整单手工折扣优惠分类描述
	public static String pop_policy_group_aeoncoupon = "AEONCOUPONZK"; // #实收与价格水平扣减
	public static String pop_policy_group_vip = "VIP";
	public static String pop_policy_group_promotion = "PROMOTION";
	public static String pop_policy_group_pointEx = "POINTEXCH";
	public static String pop_policy_group_prefe = "PREFE";
	public static String pop_policy_group_point = "POINTGAIN";
	public static String pop_policy_group_paydisc = "PAYDISCOUNT";
	public static String pop_policy_group_pointbase = "POINTGAINBASE";
	public static String pop_policy_group_overage = "GRANTSY";
	public static String pop_policy_group_vipe = "VIPE";
	public static String pop_policy_group_discount = "DISCOUNT";
	// 赠品编码模式
	public static String gift_codemode_goods = "0000000001";
	public static String gift_codemode_zg = "0000000010";
	public static String gift_codemode_gz = "0000000100";
	public static String gift_codemode_pp = "0000001000";
	public static String gift_codemode_pl = "0000010000";
	public static String gift_codemode_gys = "0000100000";
	// 通用返回码
	public static String returncode_0 = "0"; // 成功
	public static String returncode_88888 = "88888"; // 门街券通用错误码
	public static String returncode_99997 = "99997"; // 参数无效
	public static String returncode_99998 = "99998"; // 参数无效

	// 门街券参数值
	public static String coupon_type_sale = "0"; // 销售
	public static String coupon_type_salecz = "1"; // 销售冲正
	public static String order_type_cancel = "0"; // 退货
	public static String order_type_cancelcz = "1"; // 退货冲正
	/**
	 * Member ID types run from "1" to "7" and then from "A" to "C". Each is one character.
	 */
	public static String customer_idtype_cardno = "1"; // 会员登录，EMR卡号
	public static String customer_idtype_phone = "2"; // 会员登录，手机号
	public static String customer_idtype_email = "3"; // 会员登录，Email
	public static String customer_idtype_qq = "4"; // 会员登录，QQ账号
	public static String customer_idtype_wx = "5"; // 会员登录，微信账号
	public static String customer_idtype_alipay = "6"; // 会员登录，支付宝账号
	public static String customer_idtype_sinawb = "7"; // 会员登录，sinaweibo
	public static String customer_idtype_track = "A"; // 会员登录，track2
	public static String customer_idtype_qrcode = "B"; // 会员登录，qrcode
	public static String customer_idtype_cid = "C"; // 会员登录，CID 扫码枪
	/**
	 * A two-character code, so reading it as a number would drop its leading zero.
	 */
	public static String customer_status_normal = "04"; // 会员状态，正常
	public static String order_pay_except = "0"; // 不需要支付码
	public static String order_pay_zszk = "1"; // 满减金额
	public static String limit_type_lock = "0"; // 单品预占库存
	public static String limit_type_unlock = "1"; // 取消预占库存

	// 优惠类型
	// 优惠编号 9xxx 内码
	public static String pop_type_jj = "97110"; // #单品现价基数
	public static String pop_type_mj = "97116"; // #单品现价满减
	public static String pop_type_mzhe = "97117"; // #单品留底满折(充值用，普通不用)
	public static String pop_type_zhjj = "97121"; // #单品修改价格
	public static String pop_type_zfzk = "97123"; // #单品支付折扣
	public static String pop_type_yjhx = "97125"; // #单品预计核销转金额
	public static String pop_type_jfhg = "90272"; // #整单积分换购
	public static String pop_type_mzeng = "97126"; // #单品留底满赠加礼（买六赠三）
	public static String pop_type_cwmz = "97157"; // #单品促销赠N数量赠M同款商品
	public static String pop_type_jjhg = "97128"; // #整单金额换购
	public static String pop_type_zkhg = "97129"; // #整单折扣换购
	public static String pop_type_yhzj = "97124"; // #单品核销转金额
	public static String pop_type_aeonzk = "97164";
	public static String pop_type_cq = "97180"; // #券支付优惠
	/**
	 * This POINTUSE group constant sits among the type codes. pop_type_erpvip below has the same
	 * value as pop_policy_group_erpvip.
	 */
	public static String pop_policy_group_pointuse = "POINTUSE"; // #门街券内码
	public static String pop_type_erpvip = "ERPVIP"; // #ERPVIP
	public static String pop_policy_group_random = "RANDOM"; // #RANDOM
	// 自定义新内码 方便区分代码
	public static String pop_type_goods = "9980";
	public static String pop_type_order = "9981";
	public static String pop_type_overage = "9982";
	public static String pop_type_barcodeA = "9998";
	public static String pop_type_barcodeB = "9999"; // 条码
	public static String pop_ghcard_goods = "9979";
}
