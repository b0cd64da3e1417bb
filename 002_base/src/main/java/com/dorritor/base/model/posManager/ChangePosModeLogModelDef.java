/*
 * Serializable class with no instance fields; only serialVersionUID is declared here.
 */
package com.dorritor.base.model.posManager;

import java.io.Serializable;

/**
 * 收银机模式切换日志
 */
public class ChangePosModeLogModelDef implements Serializable {

    private static final long serialVersionUID = 1L;
}
