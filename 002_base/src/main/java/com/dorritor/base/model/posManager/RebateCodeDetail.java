/*
 * Serializable type with no data fields; only serialVersionUID is declared.
 */
package com.dorritor.base.model.posManager;

import java.io.Serializable;

/**
 * 卡券单身
 */
public class RebateCodeDetail implements Serializable {

    private static final long serialVersionUID = 1L;
}
