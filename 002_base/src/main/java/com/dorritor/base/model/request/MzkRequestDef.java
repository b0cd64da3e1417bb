/*
 * Request parameters for an Mzk card call, either built from an MzkIn bean or filled field by
 * field, with public fields mirrored by getters and setters. The static ref array lists the field
 * names in a fixed order. The MzkIn constructor converts the amount to a whole number of cents and
 * replaces a null invoice number or password with an empty string.
 */
package com.dorritor.base.model.request;

import com.dorritor.base.model.response.MzkResultDef;

import java.io.Serializable;

/**
 * 魔值卡请求变量
 */

public class MzkRequestDef implements Cloneable, Serializable {
	private static final long serialVersionUID = 1L;
	/**
	 * Public and static, so setRef replaces this list for every instance; vadjustseq is not
	 * included in it.
	 */
	public static String[] ref = { "vseqno", "vtype", "vtermno", "vsyyh",
			"vinvno", "vamount", "vtrack2", "vtrack3", "vpasswd", "vmemo" };

	/**
	 * 流水号
	 */
	public String vseqno;

	/**
	 * 交易类型
	 */
	public String vtype;
	/**
	 * 终端号
	 */
	public String vtermno;
	/**
	 * 收银员号
	 */
	public String vsyyh;
	/**
	 * 购物小票号(零售单号)
	 */
	public String vinvno;

	/**
	 * 本次消费/充值金额
	 */
	public String vamount;

	/**
	 * 魔值卡卡号
	 */
	public String vtrack2;
	/**
	 * 伪卡第三磁道信息(暂时没有用到，配置成空即可)
	 */
	public String vtrack3;

	/**
	 * 密码(密码验证方式取决于该交易类型在魔值卡后台的设置方法)
	 */
	public String vpasswd;
	/**
	 * 备注信息(暂时得不到，配置成空即可)
	 */
	public String vmemo;

	/**
	 * 后台配置，用来做强制调整
	 */
	public int vadjustseq = 0;
	
	public MzkRequestDef(){}
	
	public MzkRequestDef(MzkIn bean){
		// vtype and vsyyh are not set here, so they stay null, and vadjustseq keeps 0.
		this.vseqno = bean.getOrderNo();
		this.vtermno = bean.getMzkTerminalNo();
		this.vinvno = bean.getInvno() == null ? "" : bean.getInvno();
		// 金额转为分
		this.vamount = String.valueOf((int) Math.round(bean.getAmount() * 100));
		this.vtrack2 = bean.getCardNo();
		this.vtrack3 = "";
		this.vpasswd = bean.getPasswd() == null ? "" : bean.getPasswd();
		this.vmemo = "";
	}

	/**
	 * Shallow copy from Object.clone, so the new object refers to the same String values; on
	 * CloneNotSupportedException it prints the trace and returns this same instance.
	 */
	@Override
	public Object clone() {
		try {
			return super.clone();
		} catch (CloneNotSupportedException e) {
			e.printStackTrace();
			return this;
		}
	}
	
	public static String[] getRef() {
		return ref;
	}

	public static void setRef(String[] ref) {
		MzkRequestDef.ref = ref;
	}

	public String getVseqno() {
		return vseqno;
	}

	public void setVseqno(String vseqno) {
		this.vseqno = vseqno;
	}

	public String getVtype() {
		return vtype;
	}

	public void setVtype(String vtype) {
		this.vtype = vtype;
	}

	public String getVtermno() {
		return vtermno;
	}

	public void setVtermno(String vtermno) {
		this.vtermno = vtermno;
	}

	public String getVsyyh() {
		return vsyyh;
	}

	public void setVsyyh(String vsyyh) {
		this.vsyyh = vsyyh;
	}

	public String getVinvno() {
		return vinvno;
	}

	public void setVinvno(String vinvno) {
		this.vinvno = vinvno;
	}

	public String getVamount() {
		return vamount;
	}

	public void setVamount(String vamount) {
		this.vamount = vamount;
	}

	public String getVtrack2() {
		return vtrack2;
	}

	public void setVtrack2(String vtrack2) {
		this.vtrack2 = vtrack2;
	}

	public String getVtrack3() {
		return vtrack3;
	}

	public void setVtrack3(String vtrack3) {
		this.vtrack3 = vtrack3;
	}

	public String getVpasswd() {
		return vpasswd;
	}

	public void setVpasswd(String vpasswd) {
		this.vpasswd = vpasswd;
	}

	public String getVmemo() {
		return vmemo;
	}

	public void setVmemo(String vmemo) {
		this.vmemo = vmemo;
	}

	/**
	 * Prints the names in MzkResultDef.ref, each preceded by a comma, so the output starts with a
	 * comma.
	 */
	public static void main(String args[]) {
		String val = "";
		for (String m : MzkResultDef.ref) {
			val += "," + m;
		}
		System.out.println(val);
	}

}
