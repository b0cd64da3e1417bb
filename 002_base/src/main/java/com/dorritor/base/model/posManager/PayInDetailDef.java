/*
 * Serializable class with no data fields; it declares only serialVersionUID.
 */
package com.dorritor.base.model.posManager;

import java.io.Serializable;

/**
 * 缴款明细
 */
public class PayInDetailDef implements Serializable {

    private static final long serialVersionUID = 1L;
}
