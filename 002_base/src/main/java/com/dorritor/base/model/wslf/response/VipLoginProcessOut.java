/*
 * Carries a VIP login reply: an int status in ret and thirteen text fields for code, type, name,
 * flags, rate, function and five values. The fields are public, so callers can set them directly
 * or through the accessors. The static ref array names all fourteen fields in declaration order;
 * its comment marks it as the reference for parsing the reply. Because ref is static, it is shared
 * by every instance.
 */
package com.dorritor.base.model.wslf.response;

import java.io.Serializable;

/**
 * VIP登录成功后的返回信息存放对象
 */
public class VipLoginProcessOut implements Serializable {
	
	public static final long serialVersionUID = 1L;
	
	//用户提示 或 VIP信息
	public int ret;
	public String rcode;
	public String rtype;
	public String rname;
	public String rishy;
	public String riszk;
	public String risjf;
	public String rzkl;
	public String rfunc;
	public String rvalue1;
	public String rvalue2;
	public String rvalue3;
	public String rvalue4;
	public String rvalue5;
	
	//返回数据解析依据
	public static String[] ref = { "ret", "rcode", "rtype", "rname", "rishy",
		"riszk", "risjf", "rzkl", "rfunc", "rvalue1", "rvalue2", "rvalue3",
		"rvalue4", "rvalue5" };
	
	/**
	 * ret is a primitive int, so an instance whose status was never set reports 0.
	 */
	public int getRet() {
		return ret;
	}
	public void setRet(int ret) {
		this.ret = ret;
	}
	public String getRcode() {
		return rcode;
	}
	public void setRcode(String rcode) {
		this.rcode = rcode;
	}
	public String getRtype() {
		return rtype;
	}
	public void setRtype(String rtype) {
		this.rtype = rtype;
	}
	public String getRname() {
		return rname;
	}
	public void setRname(String rname) {
		this.rname = rname;
	}
	public String getRishy() {
		return rishy;
	}
	public void setRishy(String rishy) {
		this.rishy = rishy;
	}
	public String getRiszk() {
		return riszk;
	}
	public void setRiszk(String riszk) {
		this.riszk = riszk;
	}
	public String getRisjf() {
		return risjf;
	}
	public void setRisjf(String risjf) {
		this.risjf = risjf;
	}
	public String getRzkl() {
		return rzkl;
	}
	public void setRzkl(String rzkl) {
		this.rzkl = rzkl;
	}
	public String getRfunc() {
		return rfunc;
	}
	public void setRfunc(String rfunc) {
		this.rfunc = rfunc;
	}
	public String getRvalue1() {
		return rvalue1;
	}
	public void setRvalue1(String rvalue1) {
		this.rvalue1 = rvalue1;
	}
	public String getRvalue2() {
		return rvalue2;
	}
	public void setRvalue2(String rvalue2) {
		this.rvalue2 = rvalue2;
	}
	public String getRvalue3() {
		return rvalue3;
	}
	public void setRvalue3(String rvalue3) {
		this.rvalue3 = rvalue3;
	}
	public String getRvalue4() {
		return rvalue4;
	}
	public void setRvalue4(String rvalue4) {
		this.rvalue4 = rvalue4;
	}
	public String getRvalue5() {
		return rvalue5;
	}
	public void setRvalue5(String rvalue5) {
		this.rvalue5 = rvalue5;
	}
	/**
	 * Returns the shared static array itself, so changing an element alters the parsing reference
	 * for every caller.
	 */
	public static String[] getRef() {
		return ref;
	}
	/**
	 * Replaces the shared reference for all instances at once, not just for this one.
	 */
	public static void setRef(String[] ref) {
		VipLoginProcessOut.ref = ref;
	}

}
