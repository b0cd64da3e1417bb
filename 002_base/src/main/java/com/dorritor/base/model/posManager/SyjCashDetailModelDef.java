/*
 * Serializable type with no instance fields besides its serialVersionUID constant.
 */
package com.dorritor.base.model.posManager;

import java.io.Serializable;

/**
 * 交接单金额信息
 */
public class SyjCashDetailModelDef implements Serializable {

    private static final long serialVersionUID = 1L;
}
