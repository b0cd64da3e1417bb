/*
 * Serializable type declaring only serialVersionUID, with no instance state.
 */
package com.dorritor.base.model.posManager;

import java.io.Serializable;

/**
 * 卡券排除类别
 */
public class RebateRemoveCat implements Serializable {

    private static final long serialVersionUID = 1L;
}
