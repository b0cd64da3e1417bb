/*
 * Holds one operator's settings for a response: identifiers such as gh, cardno and name, the
 * isgrant code, ten numbered privqt strings, five numbered privqtje amounts, and a mix of other
 * String fields and double limits. An instance can be filled field by field through setters after
 * the no-argument constructor. It can also be filled in one step by the constructor that takes an
 * OperUser, which reads each OperUser getter and passes the value to the setter of the same name.
 * No method reads, checks or combines another field, so the fields carry no rules between them and
 * instances share no state.
 */
package com.dorritor.base.model.response;

import com.dorritor.base.model.pos.OperUser;

import java.io.Serializable;

/**
 * 	权限资料表
 * 	权限级别
 *	-1：启用启用数量限制所有权限
 *	0：不启用
 *	1：启用，只读
 *	2：启用，可读写
 */
public class FindOperUserOut  implements Serializable{

	/***
	 * 整单报表查询
	 */
	private String reportqx;
	/**
	 * Returns null when the object was built with the no-argument constructor and setReportqx was
	 * never called; the OperUser constructor sets it as its last step.
	 */
	public String getReportqx() {
		return reportqx;
	}

	public void setReportqx(String reportqx) {
		this.reportqx = reportqx;
	}

	/**
	 * 工号
	 */
	private String gh;

	public String getGh() {
		return gh;
	}

	public void setGh(String gh) {
		this.gh = gh;
	}

	/**
	 * 权限用途
	 */
    private double privqtje1;
    /**
     * privqtje2 to privqtje5 fall under the same comment as privqtje1; as primitive doubles they
     * start at 0.0, so an amount that was never set cannot be told apart from one set to zero.
     */
    private double privqtje2;
    private double privqtje3;
    private double privqtje4;
    private double privqtje5;

	public double getPrivqtje1() {
		return privqtje1;
	}

	public void setPrivqtje1(double privqtje1) {
		this.privqtje1 = privqtje1;
	}

	public double getPrivqtje2() {
		return privqtje2;
	}

	public void setPrivqtje2(double privqtje2) {
		this.privqtje2 = privqtje2;
	}

	public double getPrivqtje3() {
		return privqtje3;
	}

	public void setPrivqtje3(double privqtje3) {
		this.privqtje3 = privqtje3;
	}

	public double getPrivqtje4() {
		return privqtje4;
	}

	public void setPrivqtje4(double privqtje4) {
		this.privqtje4 = privqtje4;
	}

	public double getPrivqtje5() {
		return privqtje5;
	}

	public void setPrivqtje5(double privqtje5) {
		this.privqtje5 = privqtje5;
	}

	/**
	 * The storage field is declared below these accessors, which Java permits; like the other
	 * doubles it reads 0.0 until set.
	 */
	public double getStorage() {
		return storage;
	}

	public void setStorage(double storage) {
		this.storage = storage;
	}

	/**
	 * 储值卡权益
	 */
	private double storage;

	/**
	 * 营业员工资
	 */
	private String yyygz;

	public String getYyygz() {
		return yyygz;
	}

	public void setYyygz(String yyygz) {
		this.yyygz = yyygz;
	}

	//调价下限
	private double adjustLow;

	/**
	 * Stored as given; nothing here requires adjustLow to be at or below adjustUpper, or either
	 * one to be non-negative.
	 */
	public double getAdjustLow() {
		return adjustLow;
	}

	public void setAdjustLow(double adjustLow) {
		this.adjustLow = adjustLow;
	}

	private double adjustUpper;

	public double getAdjustUpper() {
		return adjustUpper;
	}

	public void setAdjustUpper(double adjustUpper) {
		this.adjustUpper = adjustUpper;
	}


	/**
	 * These six String fields have no field comments and no checks; each is null until its setter
	 * runs or the OperUser constructor fills it.
	 */
	private String breakprice;
	private String deductqx;
	private String cashboxqx;
	private String putbillqx;
	private String tempcardqx;
	private String printzp;

	public String getBreakprice() {
		return breakprice;
	}

	public void setBreakprice(String breakprice) {
		this.breakprice = breakprice;
	}

	public String getDeductqx() {
		return deductqx;
	}

	public void setDeductqx(String deductqx) {
		this.deductqx = deductqx;
	}

	public String getCashboxqx() {
		return cashboxqx;
	}

	public void setCashboxqx(String cashboxqx) {
		this.cashboxqx = cashboxqx;
	}

	public String getPutbillqx() {
		return putbillqx;
	}

	public void setPutbillqx(String putbillqx) {
		this.putbillqx = putbillqx;
	}

	public String getTempcardqx() {
		return tempcardqx;
	}

	public void setTempcardqx(String tempcardqx) {
		this.tempcardqx = tempcardqx;
	}

	public String getPrintzp() {
		return printzp;
	}

	public void setPrintzp(String printzp) {
		this.printzp = printzp;
	}

	/**
	 * 卡号
	 */
	private String cardno;
	/**
	 * Declaring the OperUser constructor removes Java's implicit no-argument constructor, so this
	 * one is kept for code that creates the object first and fills it through setters; all Strings
	 * start null and all doubles start at 0.0.
	 */
	public FindOperUserOut() {
		super();
	}

	public String getCardno() {
		return cardno;
	}

	public void setCardno(String cardno) {
		this.cardno = cardno;
	}

	/**
	 * 名字
	 */
	private String name;

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	/**
	 * 日期
	 */
	private String maxdate;

	public String getMaxdate() {
		return maxdate;
	}

	public void setMaxdate(String maxdate) {
		this.maxdate = maxdate;
	}


	/**
	 * 权限类别
	 * N：普通用户
	 * Y：权限用户
	 * S：管理员
	 * M：经理
	 */
	private String isgrant;

	/**
	 * Returns the code as stored; no method limits it to the letters listed on the field, so any
	 * other string, or null, passes through.
	 */
	public String getIsgrant() {
		return isgrant;
	}
	public void setIsgrant(String isgrant) {
		this.isgrant = isgrant;
	}

	/**
	 * 打折上限
	 */
	private double   privdpzkl;

	public double getPrivdpzkl() {
		return privdpzkl;
	}

	public void setPrivdpzkl(double privdpzkl) {
		this.privdpzkl = privdpzkl;
	}

	/**
	 * 赠品金额
	 */
	private double   privzpzkl;

	public double getPrivzpzkl() {
		return privzpzkl;
	}

	public void setPrivzpzkl(double privzpzkl) {
		this.privzpzkl = privzpzkl;
	}

	/**
	 * 打印单据
	 */
	private String  privdy;

	public String getPrivdy() {
		return privdy;
	}

	public void setPrivdy(String privdy) {
		this.privdy = privdy;
	}

	/**
	 * 挂机
	 */
	private String   privgj;

	public String getPrivgj() {
		return privgj;
	}

	public void setPrivgj(String privgj) {
		this.privgj = privgj;
	}

	/**
	 * privhc has no field comment; like privdy and privgj it is a plain String that the OperUser
	 * constructor passes through unchanged.
	 */
	private String   privhc;
	public String getPrivhc() {
		return privhc;
	}
	public void setPrivhc(String privhc) {
		this.privhc = privhc;
	}

	/**
	 * 用户自定义权限
	 */
    private String privqt1;
    /**
     * privqt2 to privqt10 share the comment on privqt1; the ten slots are independent, and the
     * OperUser constructor fills each one from the OperUser getter with the same number.
     */
    private String privqt2;
    private String privqt3;
    private String privqt4;
    private String privqt5;
    private String privqt6;
    private String privqt7;
    private String privqt8;
    private String privqt9;
    private String privqt10;

	public String getPrivqt1() {
		return privqt1;
	}

	public void setPrivqt1(String privqt1) {
		this.privqt1 = privqt1;
	}

	public String getPrivqt2() {
		return privqt2;
	}

	public void setPrivqt2(String privqt2) {
		this.privqt2 = privqt2;
	}

	public String getPrivqt3() {
		return privqt3;
	}

	public void setPrivqt3(String privqt3) {
		this.privqt3 = privqt3;
	}

	public String getPrivqt4() {
		return privqt4;
	}

	public void setPrivqt4(String privqt4) {
		this.privqt4 = privqt4;
	}

	public String getPrivqt5() {
		return privqt5;
	}

	public void setPrivqt5(String privqt5) {
		this.privqt5 = privqt5;
	}

	public String getPrivqt6() {
		return privqt6;
	}

	public void setPrivqt6(String privqt6) {
		this.privqt6 = privqt6;
	}

	public String getPrivqt7() {
		return privqt7;
	}

	public void setPrivqt7(String privqt7) {
		this.privqt7 = privqt7;
	}

	public String getPrivqt8() {
		return privqt8;
	}

	public void setPrivqt8(String privqt8) {
		this.privqt8 = privqt8;
	}

	public String getPrivqt9() {
		return privqt9;
	}

	public void setPrivqt9(String privqt9) {
		this.privqt9 = privqt9;
	}

	public String getPrivqt10() {
		return privqt10;
	}

	public void setPrivqt10(String privqt10) {
		this.privqt10 = privqt10;
	}

	/**
	 * 权限
	 */
	private String  privqx;

	public String getPrivqx() {
		return privqx;
	}

	public void setPrivqx(String privqx) {
		this.privqx = privqx;
	}

	/**
	 * 退货
	 */
	private String    privth;

	public String getPrivth() {
		return privth;
	}

	public void setPrivth(String privth) {
		this.privth = privth;
	}

	/**
	 * 退货金额
	 */
	private double privthje;

	public double getPrivthje() {
		return privthje;
	}

	public void setPrivthje(double privthje) {
		this.privthje = privthje;
	}

	/**
	 * Fills this object from operUser by calling each of its getters and the matching setter here;
	 * operUser must be non-null, or the first call, getCardno, throws NullPointerException before
	 * any field is set.
	 */
	public FindOperUserOut(OperUser operUser) {
		setCardno(operUser.getCardno());
		setGh(operUser.getGh());
		setIsgrant(operUser.getIsgrant());
		setMaxdate(operUser.getMaxdate());
		setName(operUser.getName());
		setPrivdpzkl(operUser.getPrivdpzkl());
		setPrivdy(operUser.getPrivdy());
		setPrivgj(operUser.getPrivgj());
		setPrivhc(operUser.getPrivhc());
		// Each setter touches only its own field, so the order of these calls does not change the
		// result.
		setAdjustLow(operUser.getAdjustLow());
		setAdjustUpper(operUser.getAdjustUpper());
		setPrivqt1(operUser.getPrivqt1());
		setPrivqt2(operUser.getPrivqt2());
		setPrivqt3(operUser.getPrivqt3());
		setPrivqt4(operUser.getPrivqt4());
		setPrivqt5(operUser.getPrivqt5());
		setPrivqt6(operUser.getPrivqt6());
		setPrivqt7(operUser.getPrivqt7());
		setPrivqt8(operUser.getPrivqt8());
		setPrivqt9(operUser.getPrivqt9());
		setPrivqt10(operUser.getPrivqt10());
		setPrivqx(operUser.getPrivqx());
		setPrivth(operUser.getPrivth());
		setPrivthje(operUser.getPrivthje());
		setPrivzpzkl(operUser.getPrivzpzkl());
		setBreakprice(operUser.getBreakprice());
		setDeductqx(operUser.getDeductqx());
		setCashboxqx(operUser.getCashboxqx());
		setPutbillqx(operUser.getPutbillqx());
		setTempcardqx(operUser.getTempcardqx());
		setPrintzp(operUser.getPrintzp());
		setStorage(operUser.getStorage());
		setPrivqtje1(operUser.getPrivqtje1());
		setPrivqtje2(operUser.getPrivqtje2());
		setPrivqtje3(operUser.getPrivqtje3());
		setPrivqtje4(operUser.getPrivqtje4());
		setPrivqtje5(operUser.getPrivqtje5());
		// reportqx is the last field set; yyygz has no line in this constructor, so it stays null
		// until setYyygz is called.
		setReportqx(operUser.getReportqx());
	}
}
