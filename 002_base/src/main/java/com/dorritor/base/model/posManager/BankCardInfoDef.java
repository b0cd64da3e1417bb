/*
 * Serializable type whose only member is its serialVersionUID; it holds no data.
 */
package com.dorritor.base.model.posManager;

import java.io.Serializable;

/**
 * 银行卡信息
 */
public class BankCardInfoDef implements Serializable {

    private static final long serialVersionUID = 1L;
}
