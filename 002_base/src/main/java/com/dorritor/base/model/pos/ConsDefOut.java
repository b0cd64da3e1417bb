/*
 * Carries only the consumer condition and group strings taken from a promotion-centre ConsDef.
 */
package com.dorritor.base.model.pos;

import com.dorritor.base.model.promotionCentre.ConsDef;

public class ConsDefOut {
	/**
	* 消费者条件
	**/
	private String consRak;
	/**
	* 消费者组
	**/
	private String consGrp;
	public String getConsRak() {
		return consRak;
	}
	public void setConsRak(String consRak) {
		this.consRak = consRak;
	}
	public String getConsGrp() {
		return consGrp;
	}
	public void setConsGrp(String consGrp) {
		this.consGrp = consGrp;
	}
	/**
	 * Copies consGrp and consRak into a new instance. A null cons throws NullPointerException on
	 * the first getter call.
	 */
	public static ConsDefOut transferConsDef(ConsDef cons) {
		ConsDefOut consDefOut = new ConsDefOut();
		consDefOut.setConsGrp(cons.getConsGrp());
		consDefOut.setConsRak(cons.getConsRak());
		return consDefOut;
	}
}
