/*
 * Serializable type carrying no data; it declares serialVersionUID alone.
 */
package com.dorritor.base.model.posManager;

import java.io.Serializable;

/**
 * 交接单信息
 */
public class PosWorkAcountModelDef implements Serializable {

    private static final long serialVersionUID = 1L;
}
