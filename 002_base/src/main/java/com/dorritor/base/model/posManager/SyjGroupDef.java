/*
 * Inherits every field and accessor of Syjgroup and declares only its own serialVersionUID.
 */
package com.dorritor.base.model.posManager;

import com.dorritor.base.model.pos.Syjgroup;

/**
 * POS管理中心的收银机组，与本地收银机组(syjgroup表)是同一记录
 */
public class SyjGroupDef extends Syjgroup {

    private static final long serialVersionUID = 1L;
}
