/*
 * Serializable bean for one payment mode, holding a name, a type, a code and several settings
 * stored as Strings and boxed Doubles, with plain getters and setters and no logic.
 */
package com.dorritor.base.model.pos;

import java.io.Serializable;

/**
 * 支付方式
 *
 */
public class PaymentMode implements Serializable {

    private static final long serialVersionUID = 1L;
    private String name;
    private String paytype;
    /**
     * Boxed Double, so it stays null until set, and a caller unboxing it to double gets a
     * NullPointerException.
     */
    private Double zlhl;
    private String iszl;
    private String isyy;
    private String sswrfs;
    /**
     * Also a boxed Double that is null by default; check for null before arithmetic.
     */
    private Double sswrjd;
    private String code;

    
    
    
    public String getName() {
        return name;
    }
    
    public void setName(String name) {
        this.name = name;
    }
    
    public String getPaytype() {
        return paytype;
    }
    
    public void setPaytype(String paytype) {
        this.paytype = paytype;
    }
    
    public Double getZlhl() {
        return zlhl;
    }
    
    public void setZlhl(Double zlhl) {
        this.zlhl = zlhl;
    }
    
    public String getIszl() {
        return iszl;
    }
    
    public void setIszl(String iszl) {
        this.iszl = iszl;
    }
    
    public String getIsyy() {
        return isyy;
    }
    
    public void setIsyy(String isyy) {
        this.isyy = isyy;
    }
    
    public String getSswrfs() {
        return sswrfs;
    }
    
    public void setSswrfs(String sswrfs) {
        this.sswrfs = sswrfs;
    }
    
    public Double getSswrjd() {
        return sswrjd;
    }
    
    public void setSswrjd(Double sswrjd) {
        this.sswrjd = sswrjd;
    }

    public String getCode()
    {
        return code;
    }

    public void setCode(String code)
    {
        this.code = code;
    }
    

}
