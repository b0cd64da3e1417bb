/*
 * Bundles lists of payment-related records, system parameters and scale code rules with one
 * Syjmain and one MktInfoModel into one serializable value, each set and read through plain
 * accessors. Its only logic, getSysParaValue, searches a Syspara list the caller passes in rather
 * than the syspara field, so to search the field a caller must pass getSyspara() explicitly.
 */
package com.calnotor.vo;

import com.dorritor.base.model.pos.Elecscalecoderule;
import com.dorritor.base.model.pos.MktInfoModel;
import com.dorritor.base.model.pos.Payinmode;
import com.dorritor.base.model.pos.Paymentmethod;
import com.dorritor.base.model.pos.PaymentmethodCopy;
import com.dorritor.base.model.pos.Syjmain;
import com.dorritor.base.model.pos.SysParaInfo;
import com.dorritor.base.model.pos.Syspara;

import java.io.Serializable;
import java.util.List;

public class ModeDetailsVo implements Serializable {

    private static final long serialVersionUID = 1L;

    //支付方式列表
    private List<Payinmode> payinmode;

    /**
     * The property name paymode is the key that PayModeUtils.getPayMode reads when it looks up a
     * payment mode by code in JSON.
     */
    private List<PaymentmethodCopy> paymode;

    //说明支付方式类型的类
    private List<Paymentmethod> paymentmethod;

    private List<Syspara> syspara;
    private SysParaInfo sysparainfo;
    
    private List<Elecscalecoderule> elecscalecoderule;

   //收银机相关参数信息
    private Syjmain syjmain;

    //门店基本信息
    private MktInfoModel mktinfo;
    
    public List<Paymentmethod> getPaymentmethod() {
        return paymentmethod;
    }

    public void setPaymentmethod(List<Paymentmethod> paymentmethod) {
        this.paymentmethod = paymentmethod;
    }

    public List<Elecscalecoderule> getElecscalecoderule() {
        return elecscalecoderule;
    }

    public void setElecscalecoderule(List<Elecscalecoderule> elecscalecoderule) {
        this.elecscalecoderule = elecscalecoderule;
    }

    public MktInfoModel getMktinfo() {
        return mktinfo;
    }

    public void setMktinfo(MktInfoModel mktinfo) {
        this.mktinfo = mktinfo;
    }

    public Syjmain getSyjmain() {
        return syjmain;
    }

    public void setSyjmain(Syjmain syjmain) {
        this.syjmain = syjmain;
    }

    public List<Payinmode> getPayinmode() {
        return payinmode;
    }

    public void setPayinmode(List<Payinmode> payinmode) {
        this.payinmode = payinmode;
    }

    public List<PaymentmethodCopy> getPaymode() {
        return paymode;
    }

    public void setPaymode(List<PaymentmethodCopy> paymode) {
        this.paymode = paymode;
    }

    public List<Syspara> getSyspara() {
        return syspara;
    }

    public void setSyspara(List<Syspara> syspara) {
        this.syspara = syspara;
    }

    public SysParaInfo getSysparainfo() {
        return sysparainfo;
    }

    public void setSysparainfo(SysParaInfo sysparainfo) {
        this.sysparainfo = sysparainfo;
    }


    /**
     * Scans the list in order and returns the paravalue of the first entry whose code equals key;
     * only key is trimmed, not the stored codes. If nothing matches or the list is empty, the
     * result is null, and a match whose paravalue is null gives null too. A null list, a null key
     * or an entry with a null code throws NullPointerException. Example: with entries X→1 and X→2,
     * key " X " returns 1.
     */
    public String getSysParaValue(List<Syspara> syspara, String key) {
        for (Syspara para : syspara) {
            if (para.getCode().equals(key.trim())) return para.getParavalue();
        }
        return null;
    }
}
