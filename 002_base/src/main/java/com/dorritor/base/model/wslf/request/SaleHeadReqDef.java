/*
 * Builds the header record of a sale upload as one fixed-width string. The constructor derives the
 * item and payment counts, shop, terminal, serial, time, customer card, return flag, used points
 * and a random check number from the cached model. toString concatenates seventeen fields in a
 * fixed order. License and TranID stay empty strings unless set, and the constructor blanks
 * Password, Operator and IDNO, so those positions carry only what setters later supply.
 */
package com.dorritor.base.model.wslf.request;

import com.calnotor.commonkit.Convert;
import com.dorritor.base.model.CacheModel;
import com.dorritor.base.model.wslf.VipCommon;

import java.io.Serializable;
import java.text.SimpleDateFormat;
import java.util.Date;

public class SaleHeadReqDef extends VipCommon implements Serializable {
    
    private static final long serialVersionUID = 1L;
    /**
     * 字符串	必填	2	“JS”
     */
    private String RequstType = "JS";
    /**
     * 	字符串	必填	50	格式：商户号（四级商户编号）+执照号码
     */
    private String License = "";
    /**
     * 	字符串	必填	32		WSTranID
     */
    private String TranID = "";
    /**
     * 	整数	必填			总项目数--交易中全部明细的数量
     */
    private int ItemCount;
    /**
     * 	整数	必填			总付款方式数—交易中全部付款的数量
     */
    private int PayCount;
    /**
     * 	字符串	必填	20	网商4位商户代码
     */
    private String BranCode;
    /**
     * 	字符串	必填	10	门店POS机号
     */
    private String PosNO;
    /**
     * 	字符串	必填	8	交易流水号
     */
    private String BillNO;
    /**
     * 	字符串	必填	14	交易提交日期时间 -- yyyyMMddHHmmss
     */
    private String TranDate;
    /**
     * 	字符串	可选	50		付款二维码的编码传输方式（Bment and Merchant Presented Mode，缩写BMPM）是一套标准化的二维码编码规范，一系列二维码支付使用同一编码方式向收银设备传输一串数字
     */ 
    private String CardNOECP; 
    /**
     * 	字符串	可选	20		预留3.0接口不上
     */
    private String Password;
    /**
     * 	字符串	可选	10		收银员代码或其他操作员代码
     */
    private String Operator;
    /**
     * 	字符串	可选	128		顾客身份识别代码，传入后积分计算和积分储值付款可通过验证现金券时体现顾客中奖情况
     */
    private String IDNO;
    /**
     * 	字符串	可选	40		传输方式为手工传入会员卡或实体卡号
     */
    private String CardNo;
    /**
     * 	字符串	可选	1		有效值0=销售，1=退货
     */
    private String Return;
    /**
     * 	整数	可选			积分付款积分金额
     */
    private int PointPayment;
    /**
     * 	字符串	可选	4		4位随机数
     */
    private String ValidNO;

    /**
     * Every value is read from the cache model's order, goods list and payments. A null order,
     * consumer data, goods list or payment list ends construction with a NullPointerException.
     */
    public SaleHeadReqDef(CacheModel getCacheModel) {
        // Counts are plain list sizes, so a sale with 3 goods lines and 2 payments sends "3" and
        // "2", and an empty list sends "0".
        this.ItemCount = getCacheModel.getGoodsList().size();
        this.PayCount = getCacheModel.getPayments().size();
        // Keeps only the first four characters of the shop code, so "ABCD0107" becomes "ABCD". A
        // shop code shorter than four characters throws StringIndexOutOfBoundsException.
        this.BranCode = getCacheModel.getOrder().getShopCode().substring(0, 4);
        this.PosNO =  getCacheModel.getOrder().getTerminalNo();
        this.BillNO = getCacheModel.getOrder().getTerminalSno();

        SimpleDateFormat f = new SimpleDateFormat("yyyyMMddHHmmss");
        Date nowDate = new Date();
        this.TranDate = f.format(nowDate);
        // Only one of the two card fields is taken from consumer data. A non-null code number wins
        // and CardNo is blanked; otherwise CardNOECP is blanked and CardNo takes the card number,
        // which may itself be null.
        if(null != getCacheModel.getOrder().getConsumersData().getConsumersCardNOECP()){
            this.CardNOECP = getCacheModel.getOrder().getConsumersData().getConsumersCardNOECP();
            this.CardNo = ""; 
        }else {
            this.CardNOECP = "";
            this.CardNo = getCacheModel.getOrder().getConsumersData().getConsumersCard(); 
        }
        // These three optional fields are always sent as empty strings unless a setter replaces
        // them after construction.
        this.Password = "";
        this.Operator = "";
        this.IDNO = "";
        // Only order type "1" is sent as a sale ("0"); every other type, null included, is sent as
        // a return ("1").
        if("1".equals(getCacheModel.getOrder().getOrderType())) {
            this.Return = "0" ;
        }else {
            this.Return = "1";
        }
        // The cast to int truncates, so a fractional used-point value such as 12.9 would be sent
        // as 12.
        this.PointPayment = (int) getCacheModel.getOrder().getThisTimeUsedPoint();
        // Same formula as the correction request: values run from 1000 to 2000, always four
        // digits.
        this.ValidNO = String.valueOf(Math.round((Math.random() + 1) * 1000));
        
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public String toString() {
        // The widths 2, 18, 32, 4, 4, 20, 10, 8, 14, 40, 20, 10, 20, 20, 1, 10, 4 sum to 237
        // characters per header. The two counts and the points are turned into decimal text with
        // String.valueOf before padding. The append order is the record layout, so it must match
        // what the receiver parses.
        StringBuffer sb = new StringBuffer();
        sb.append(Convert.increaseChar(this.RequstType, ' ', 2));
        sb.append(Convert.increaseChar(this.License, ' ', 18));
        sb.append(Convert.increaseChar(this.TranID, ' ', 32));
        sb.append(Convert.increaseChar(String.valueOf(this.ItemCount), ' ', 4));
        sb.append(Convert.increaseChar(String.valueOf(this.PayCount), ' ', 4));
        sb.append(Convert.increaseChar(this.BranCode, ' ', 20));
        sb.append(Convert.increaseChar(this.PosNO, ' ', 10));   //posNo
        sb.append(Convert.increaseChar(this.BillNO, ' ', 8));
        sb.append(Convert.increaseChar(this.TranDate, ' ', 14)); //交易日期时间
        sb.append(Convert.increaseChar(this.CardNOECP, ' ', 40));  //顾客code码
        sb.append(Convert.increaseChar(this.Password, ' ', 20));
        sb.append(Convert.increaseChar(this.Operator, ' ', 10));
        sb.append(Convert.increaseChar(this.IDNO, ' ', 20));
        sb.append(Convert.increaseChar(this.CardNo, ' ', 20));
        sb.append(Convert.increaseChar(this.Return, ' ', 1)); //退货标志
        sb.append(Convert.increaseChar(String.valueOf(this.PointPayment), ' ', 10));
        sb.append(Convert.increaseChar(this.ValidNO, ' ', 4));
        return sb.toString();
    }

    public int getPointPayment() {
        return PointPayment;
    }

    public void setPointPayment(int pointPayment) {
        PointPayment = pointPayment;
    }

    public String getRequstType() {
        return RequstType;
    }

    public void setRequstType(String requstType) {
        RequstType = requstType;
    }

    public String getLicense() {
        return License;
    }

    public void setLicense(String license) {
        License = license;
    }

    public String getTranID() {
        return TranID;
    }

    public void setTranID(String tranID) {
        TranID = tranID;
    }

    public int getItemCount() {
        return ItemCount;
    }

    public void setItemCount(int itemCount) {
        ItemCount = itemCount;
    }

    public int getPayCount() {
        return PayCount;
    }

    public void setPayCount(int payCount) {
        PayCount = payCount;
    }

    public String getBranCode() {
        return BranCode;
    }

    public void setBranCode(String branCode) {
        BranCode = branCode;
    }

    public String getPosNO() {
        return PosNO;
    }

    public void setPosNO(String posNO) {
        PosNO = posNO;
    }

    public String getBillNO() {
        return BillNO;
    }

    public void setBillNO(String billNO) {
        BillNO = billNO;
    }

    public String getTranDate() {
        return TranDate;
    }

    public void setTranDate(String tranDate) {
        TranDate = tranDate;
    }

    public String getCardNOECP() {
        return CardNOECP;
    }

    public void setCardNOECP(String cardNOECP) {
        CardNOECP = cardNOECP;
    }

    public String getPassword() {
        return Password;
    }

    public void setPassword(String password) {
        Password = password;
    }

    public String getOperator() {
        return Operator;
    }

    public void setOperator(String operator) {
        Operator = operator;
    }

    public String getIDNO() {
        return IDNO;
    }

    public void setIDNO(String IDNO) {
        this.IDNO = IDNO;
    }

    public String getCardNo() {
        return CardNo;
    }

    public void setCardNo(String cardNo) {
        CardNo = cardNo;
    }

    public String getReturn() {
        return Return;
    }

    public void setReturn(String aReturn) {
        Return = aReturn;
    }

    public String getValidNO() {
        return ValidNO;
    }

    public void setValidNO(String validNO) {
        ValidNO = validNO;
    }
    

}
