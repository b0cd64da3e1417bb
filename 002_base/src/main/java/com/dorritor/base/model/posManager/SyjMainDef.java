/*
 * Inherits every field and accessor of Syjmain and adds only its own serialVersionUID.
 */
package com.dorritor.base.model.posManager;

import com.dorritor.base.model.pos.Syjmain;

/**
 * POS管理中心的收银机主档，与本地收银机(syjmain表)是同一记录
 */
public class SyjMainDef extends Syjmain {

    private static final long serialVersionUID = 1L;
}
