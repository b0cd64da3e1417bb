/*
 * Serializable type with no data fields; it declares only serialVersionUID.
 */
package com.dorritor.base.model.posManager;

import java.io.Serializable;

/**
 * 收银机状态日志
 */
public class SyjMainLogDef implements Serializable {

    private static final long serialVersionUID = 1L;
}
