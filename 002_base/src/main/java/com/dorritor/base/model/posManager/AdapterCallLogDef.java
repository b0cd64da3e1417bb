/*
 * Serializable type with no data fields; it declares only serialVersionUID.
 */
package com.dorritor.base.model.posManager;

import java.io.Serializable;

/**
 * 适配器调用日志
 */
public class AdapterCallLogDef implements Serializable {

    private static final long serialVersionUID = 1L;
}
