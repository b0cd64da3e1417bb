/*
 * Subclass adding no fields or methods, only its own fixed serialVersionUID.
 */
package com.dorritor.base.model.mainDataCentre;

/**
 * 员工及亲属信息，与AeonStaffInfoOut是同一记录
 */
public class AeonStaffInfoDef extends AeonStaffInfoOut {

	private static final long serialVersionUID = 1L;
}
