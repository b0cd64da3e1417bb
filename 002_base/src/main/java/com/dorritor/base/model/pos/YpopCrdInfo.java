/*
 * Holds five private values with plain getters and setters and no logic. Unlike Syspara and
 * Tempcardrelation, it does not implement Serializable.
 */
package com.dorritor.base.model.pos;

public class YpopCrdInfo {
	/**
	 * crdLocation and crdLength are primitive longs that start at 0, while the three strings start
	 * as null.
	 */
	private long crdLocation;
	private long crdLength;
	private String crdBegin;
	private String crdEnd;
	private String memo;
	
	public String getMemo() {
		return memo;
	}
	
	public void setMemo(String memo) {
		this.memo = memo;
	}

	public long getCrdLocation() {
		return crdLocation;
	}
	
	public void setCrdLocation(long crdLocation) {
		this.crdLocation = crdLocation;
	}
	
	public long getCrdLength() {
		return crdLength;
	}
	
	public void setCrdLength(long crdLength) {
		this.crdLength = crdLength;
	}
	
	public String getCrdBegin() {
		return crdBegin;
	}
	
	public void setCrdBegin(String crdBegin) {
		this.crdBegin = crdBegin;
	}	
	
	public String getCrdEnd() {
		return crdEnd;
	}
	
	public void setCrdEnd(String crdEnd) {
		this.crdEnd = crdEnd;
	}

}
