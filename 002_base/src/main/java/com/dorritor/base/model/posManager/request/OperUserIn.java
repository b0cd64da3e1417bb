/*
 * Request identifying a POS user by tenant, store, user number, register number and random code.
 * The flag field starts as "Y", so a caller that never sets it sends the head-office value.
 */
package com.dorritor.base.model.posManager.request;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class OperUserIn {

    /**
     * 租户号
     */
    private String mkt;
    /**
     * 门店代号
     */
    private String erpCode;
    /**
     * 用户编号
     */
    private String cardno;
    /**
     * 是否集团总部
     */
    private String flag = "Y";

    /**
     * 收银机机号
     */
    private String syjh;

    /**
     * 随机码
     */
    private String randomCode;
}
