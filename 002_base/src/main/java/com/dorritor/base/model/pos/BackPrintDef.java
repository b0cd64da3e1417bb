/*
 * Plain mutable pair of a guid and a back-print number, both strings that stay null until set.
 */
package com.dorritor.base.model.pos;

public class BackPrintDef {
	private String guid;
	private String backPrintNo;
	public String getGuid() {
		return guid;
	}
	public void setGuid(String guid) {
		this.guid = guid;
	}
	public String getBackPrintNo() {
		return backPrintNo;
	}
	public void setBackPrintNo(String backPrintNo) {
		this.backPrintNo = backPrintNo;
	}

}
