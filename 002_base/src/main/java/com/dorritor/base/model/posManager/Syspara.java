/*
 * Extends the pos-package class of the same simple name, so the superclass has to be written fully
 * qualified.
 */
package com.dorritor.base.model.posManager;

/**
 * POS管理中心下发的系统参数，与本地系统参数(syspara表)是同一记录
 */
public class Syspara extends com.dorritor.base.model.pos.Syspara {

    private static final long serialVersionUID = 1L;
}
