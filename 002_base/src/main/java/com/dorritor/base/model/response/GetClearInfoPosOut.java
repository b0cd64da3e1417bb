/*
 * Wraps one list of PosClearInfoDef entries as paymentList, stored and returned by reference and
 * null until set.
 */
package com.dorritor.base.model.response;

import com.dorritor.base.model.pos.PosClearInfoDef;

import java.util.List;

public class GetClearInfoPosOut {
    private List<PosClearInfoDef> paymentList;

    public List<PosClearInfoDef> getPaymentList() {
        return paymentList;
    }

    public void setPaymentList(List<PosClearInfoDef> paymentList) {
        this.paymentList = paymentList;
    }

}
