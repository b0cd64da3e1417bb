/*
 * Serializable class whose sole member is serialVersionUID; it holds no fields.
 */
package com.dorritor.base.model.posManager;

import java.io.Serializable;

/**
 * 卡券单头
 */
public class RebateCodeHead implements Serializable {

    private static final long serialVersionUID = 1L;
}
