/*
 * String result codes for POS operations. Being Strings, they must be compared with equals. They
 * group by leading digit: 1xxx for permission, discount and recalculation replies, 2xxx for
 * reversal, serial-number and card checks, 3xxx for coupon and master-data errors, and 4xxx for
 * the payment switch, plus the six-digit RESPONSE_FAILURE.
 */
package com.dorritor.base.global;

public class PosReturnCode {
    /**
     * 无权操作
     */
    public static final String NO_PERMISSION = "1000";
    public static final String NEEDRECALC = "1111";
    /**
     * 拒绝打折
     */
    public static final String REFUSE_GRANT = "1001";


    /**
     * 重算的撤单错误码
     */
    public static final String REVESE_FAILURE = "2001";

    /**
     * Success counterpart of REVESE_FAILURE.
     */
    public static final String REVESE_SUCCESS = "2000";


    public static final String RESPONSE_FAILURE = "100000";

    public static final String RESPONSE_GOODSNOMATCH = "1005";

    public static final String RESPONSE_MEMBERRENEW = "1002";

    public static final String RESPONSE_NODISRENEW = "1003";

    public static final String RESPONSE_NORENEW = "1004";

    public static final String COUPON_NEEDAMOUNT = "3000";

    /**
     * 主数据没有权限错误
     */
    public static final String ESYSTEM_NOPERMISSION = "3001";
    /**
     * 主数据连接失败错误
     */
    public static final String ESYSTEM_NOTCONNECT = "3002";

    //支付成功转会员支付
    public static final String MOBILE_PAY_AEON = "4000";

    //查询序列号返回码
    public static final String SNO_ERROR = "2002";

    //不接受的银行卡BIN
    public static final String BANKCARD_BIN_ERROR = "2003";

    //超出时间冲正失败
    public static final String CZKREVESE_FAILURE = "2005";
}
