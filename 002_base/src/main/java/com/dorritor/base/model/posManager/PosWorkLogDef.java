/*
 * Serializable class with nothing but serialVersionUID, so instances carry no state.
 */
package com.dorritor.base.model.posManager;

import java.io.Serializable;

/**
 * 收银机状态表
 */
public class PosWorkLogDef implements Serializable {

    private static final long serialVersionUID = 1L;
}
