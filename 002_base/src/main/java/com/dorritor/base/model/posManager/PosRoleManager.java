/*
 * Operator role-permission record from the management centre, with Lombok generating a getter and
 * setter for each instance field. The rates and limits are primitive doubles, so they read 0.0
 * until they are set. Every other permission is a flag string that stays null until assigned.
 */
package com.dorritor.base.model.posManager;

import lombok.Getter;
import lombok.Setter;

import java.io.Serializable;

/**
 * POS管理中心返回的操作员角色权限。折扣率与限额(privthje、privdpzkl、privzpzkl、privqtje1~5)为数值，
 * 其余权限为标志字符串
 */
@Getter
@Setter
public class PosRoleManager implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * 是否授权
     */
    private String isgrant;
    /**
     * 授权柜组
     */
    private String grantgz;
    /**
     * 权限
     */
    private String privqx;
    /**
     * 退货权限
     */
    private String privth;
    /**
     * 退货限额
     */
    private double privthje;
    private String privdy;
    private String privgj;
    private String privhc;
    /**
     * 单品折扣率
     */
    private double privdpzkl;
    /**
     * 整单折扣率
     */
    private double privzpzkl;
    /**
     * Ten flag strings, privqt1 to privqt10, numbered independently of the five numeric limits
     * privqtje1 to privqtje5 below.
     */
    private String privqt1;
    private String privqt2;
    private String privqt3;
    private String privqt4;
    private String privqt5;
    private String privqt6;
    private String privqt7;
    private String privqt8;
    private String privqt9;
    private String privqt10;
    /**
     * 其他限额，privqtje1、privqtje2为百分比
     */
    private double privqtje1;
    private double privqtje2;
    private double privqtje3;
    private double privqtje4;
    private double privqtje5;
    /**
     * The remaining permissions are plain strings. The generated getters return them unparsed, so
     * callers compare the text themselves.
     */
    private String breakprice;
    private String deductqx;
    private String reportqx;
    private String cashboxqx;
    private String putbillqx;
    private String tempcardqx;
    private String printzp;
}
