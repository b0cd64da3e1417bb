/*
 * Serializable type whose only member is serialVersionUID; instances hold nothing.
 */
package com.dorritor.base.model.posManager;

import java.io.Serializable;

/**
 * 缴款主单
 */
public class PayInHeadDef implements Serializable {

    private static final long serialVersionUID = 1L;
}
