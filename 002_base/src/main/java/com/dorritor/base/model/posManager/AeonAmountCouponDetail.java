/*
 * Serializable class declaring nothing but serialVersionUID, so instances carry no state.
 */
package com.dorritor.base.model.posManager;

import java.io.Serializable;

/**
 * 长短条码对应的金额券信息
 */
public class AeonAmountCouponDetail implements Serializable {

    private static final long serialVersionUID = 1L;
}
