/*
 * Turns one payment of an order into a four-field fixed-width line: payment code, amount, a points
 * flag and the payment's row number. toString joins them into 21 characters (widths 4, 13, 1, 3).
 */
package com.dorritor.base.model.wslf.request;

import com.calnotor.commonkit.Convert;
import com.dorritor.base.model.pos.Payment;
import com.dorritor.base.model.wslf.VipCommon;

import java.io.Serializable;

public class SalePayReqDef extends VipCommon implements Serializable{
    
    private static final long serialVersionUID = 1L;
    /**
     * 	字符串	必填	4	付款方式代码
     */
    private String PMType;
    /**
     * 	Decimal	必填	13	付款金额
     */
    private double Amt;
    /**
     * 	字符串	必填	1	加积分1=是，0=否
     */
    private String AddPoint;
    /**
     * 	整数	必填	3	顺次号，第几种付款方式。从1开始
     */
    private int SNO;
    

    public SalePayReqDef(Payment payment) {
        this.PMType = payment.getPayCode();  //paycode
        this.Amt =  payment.getMoney();   //pay_amt
        // Codes "0001" and "0002" earn no points and get "0"; any other code, including a null
        // one, gets "1".
        if("0001".equals(PMType) || "0002".equals(PMType)) {
            AddPoint = "0";
        }else {
            AddPoint = "1";
        }
        // Copied unchanged from the payment, so the sequence starts wherever the payment rows are
        // numbered.
        this.SNO = payment.getRowno();
        
    }
    

    /**
     * {@inheritDoc}
     */
    @Override
    public String toString() {
        StringBuffer sb = new StringBuffer();
        sb.append(Convert.increaseChar(this.PMType, ' ', 4));
        // String.valueOf on a double always shows a decimal part and switches to exponent form for
        // large values, so 100 becomes "100.0" and 10000000 becomes "1.0E7".
        sb.append(Convert.increaseChar(String.valueOf(this.Amt), ' ', 13));
        sb.append(Convert.increaseChar(this.AddPoint, ' ', 1)); 
        sb.append(Convert.increaseChar(String.valueOf(this.SNO), ' ', 3));  
        return sb.toString();
    }


    public String getPMType() {
        return PMType;
    }

    public void setPMType(String PMType) {
        this.PMType = PMType;
    }

    public double getAmt() {
        return Amt;
    }

    public void setAmt(double amt) {
        Amt = amt;
    }

    public String getAddPoint() {
        return AddPoint;
    }

    public void setAddPoint(String addPoint) {
        AddPoint = addPoint;
    }

    public int getSNO() {
        return SNO;
    }

    public void setSNO(int SNO) {
        this.SNO = SNO;
    }

}
