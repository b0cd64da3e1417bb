/*
 * Request for the system parameters of one merchant and store, filtered by a list of parameter
 * codes.
 */
package com.dorritor.base.model.posManager.request;

import lombok.Getter;
import lombok.Setter;

import java.util.List;

//系统参数
@Getter
@Setter
public class SysparaIn {

    private static final long serialVersionUID = 1L;

    /**
     * 商户号
     */
    private String mkt;

    /**
     * 门店ERP代码
     */
    private String erpCode;


    /**
     * 参数编码
     */
    private List<String> code;

 }
