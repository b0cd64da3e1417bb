/*
 * Serializable lookup request keyed by shop code, flow number, mkt, erpCode and gh, together with
 * a password, a random code, two Y/N account flags and a permission type. It has no base model, so
 * it carries all of its own fields. Its getters and setters store and return values without
 * checking them.
 */
package com.dorritor.base.model.request;

import java.io.Serializable;

public class FindGhIn  implements Serializable{
    private String shopCode;
    private String flowNo;

    private String mkt;
    private String erpCode;
    private String gh;
    private String passwd;
    // 账号是否基础账号，Y/N
    private String isBasic = "N";
    /**
     * Starts as "N" like isBasic, but calling the setter with null replaces that default with
     * null.
     */
    private String isAllowSelf = "N";
    /**
     * 0或空查询零售权限
     * 1查询管理权限
     * 2查询配送权限
     * 3查询便利店权限
     * 4外卖来源权限
     * 9查询Android点单权限
     */
    private int type;

    private String randomCode;

    public String getRandomCode() {
        return randomCode;
    }

    public void setRandomCode(String randomCode) {
        this.randomCode = randomCode;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getIsBasic() {
        return isBasic;
    }

    public void setIsBasic(String isBasic) {
        this.isBasic = isBasic;
    }

    public String getIsAllowSelf() {
        return isAllowSelf;
    }

    public void setIsAllowSelf(String isAllowSelf) {
        this.isAllowSelf = isAllowSelf;
    }

    public String getFlowNo() {
        return flowNo;
    }

    public void setFlowNo(String flowNo) {
        this.flowNo = flowNo;
    }

    public String getShopCode() {
        return shopCode;
    }

    public void setShopCode(String shopCode) {
        this.shopCode = shopCode;
    }

    public String getMkt() {
        return mkt;
    }

    public void setMkt(String mkt) {
        this.mkt = mkt;
    }

    public String getErpCode() {
        return erpCode;
    }

    public void setErpCode(String erpCode) {
        this.erpCode = erpCode;
    }

    public String getGh() {
        return gh;
    }

    public void setGh(String gh) {
        this.gh = gh;
    }

    public String getPasswd() {
        return passwd;
    }

    public void setPasswd(String passwd) {
        this.passwd = passwd;
    }

}
