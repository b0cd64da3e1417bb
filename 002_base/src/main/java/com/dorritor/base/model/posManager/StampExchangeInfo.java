/*
 * Serializable class with no data fields; it has serialVersionUID only.
 */
package com.dorritor.base.model.posManager;

import java.io.Serializable;

/**
 * 印花兑换信息
 */
public class StampExchangeInfo implements Serializable {

    private static final long serialVersionUID = 1L;
}
