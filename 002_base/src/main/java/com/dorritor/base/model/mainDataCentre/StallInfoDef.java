/*
 * Holds one output stall's name, code, id and printer address as a mutable bean with plain
 * accessors. It is not Serializable, and no field is checked or derived.
 */
package com.dorritor.base.model.mainDataCentre;

public class StallInfoDef {
	private String printAddress;//打印机地址
	private String stallName;//出品部门名称
	private String stallCode;//出品部门编码
	/**
	 * selfId is set independently of stallCode; nothing here links the two.
	 */
	private String selfId;// SmHID 出品部门Id

	public String getSelfId() {
		return selfId;
	}

	public void setSelfId(String selfId) {
		this.selfId = selfId;
	}

	public String getStallCode() {
		return stallCode;
	}

	public void setStallCode(String stallCode) {
		this.stallCode = stallCode;
	}

	public String getPrintAddress() {
		return printAddress;
	}

	public void setPrintAddress(String printAddress) {
		this.printAddress = printAddress;
	}

	public String getStallName() {
		return stallName;
	}

	public void setStallName(String stallName) {
		this.stallName = stallName;
	}
	
	
}
