/*
 * Serializable type carrying no state; its sole member is serialVersionUID.
 */
package com.dorritor.base.model.posManager;

import java.io.Serializable;

/**
 * 操作员日志
 */
public class OperUserLogDef implements Serializable {

    private static final long serialVersionUID = 1L;
}
