/*
 * Turns one Payment into a fixed-width detail segment of pay code, amount and an always-empty
 * subcode. The widths are 4, 13 and 20, for 37 characters in all.
 */
package com.dorritor.base.model.wslf.request;

import com.calnotor.commonkit.Convert;
import com.dorritor.base.model.pos.Payment;
import com.dorritor.base.model.wslf.VipCommon;

import java.io.Serializable;

public class CustomerPayMxReqDef extends VipCommon implements Serializable {

    private static final long serialVersionUID = 1L;
    private String PMType;
    private double Amt;
    private String actsubcode;

    public CustomerPayMxReqDef(Payment pay){
        setPMType(pay.getPayCode());
        setAmt(pay.getMoney());
        setActsubcode("");
    }

    @Override
    public String toString() {
        StringBuffer lrs = new StringBuffer();
        lrs.append(Convert.increaseChar(PMType, SPACE_SYMBOL, 4));
        // String.valueOf(double) always includes a decimal part, so 50 becomes "50.0". Values of
        // ten million or more switch to exponent form, such as "1.0E7".
        lrs.append(Convert.increaseChar(String.valueOf(Amt), SPACE_SYMBOL, 13));
        lrs.append(Convert.increaseChar(actsubcode, SPACE_SYMBOL, 20));
        return lrs.toString();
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

    public String getActsubcode() {
        return actsubcode;
    }

    public void setActsubcode(String actsubcode) {
        this.actsubcode = actsubcode;
    }
}
