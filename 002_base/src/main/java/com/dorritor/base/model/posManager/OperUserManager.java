/*
 * Serializable operator record returned by the management centre. Lombok @Getter and @Setter on
 * the class generate an accessor pair for each string field, so no methods appear in the source.
 * Every field stays null until it is set.
 */
package com.dorritor.base.model.posManager;

import lombok.Getter;
import lombok.Setter;

import java.io.Serializable;

/**
 * POS管理中心返回的操作员信息
 */
@Getter
@Setter
public class OperUserManager implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * 卡号
     */
    private String cardno;
    /**
     * 工号
     */
    private String gh;
    /**
     * 姓名
     */
    private String name;
    /**
     * 工号类型
     */
    private String ghtype;
    /**
     * 有效期
     */
    private String maxdate;
    /**
     * 员工号
     */
    private String employeeno;
    /**
     * 营业员柜组
     */
    private String yyygz;
}
