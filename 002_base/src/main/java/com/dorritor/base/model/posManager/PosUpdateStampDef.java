/*
 * Serializable class with no instance fields; its only member is serialVersionUID.
 */
package com.dorritor.base.model.posManager;

import java.io.Serializable;

/**
 * 收银机更新时间戳
 */
public class PosUpdateStampDef implements Serializable {

    private static final long serialVersionUID = 1L;
}
