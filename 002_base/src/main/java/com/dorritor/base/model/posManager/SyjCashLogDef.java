/*
 * Serializable class carrying no state; only serialVersionUID is declared.
 */
package com.dorritor.base.model.posManager;

import java.io.Serializable;

/**
 * 收银机操作日志
 */
public class SyjCashLogDef implements Serializable {

    private static final long serialVersionUID = 1L;
}
