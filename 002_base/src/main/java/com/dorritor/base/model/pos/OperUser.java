/*
 * Holds one POS operator's login identity together with the permission settings of their role,
 * filled either through setters or in one pass from an OperUserOut response. The OperUserOut
 * constructor copies identity fields from the operuser part. Only when a posrole part exists does
 * it copy the permission fields, deriving adjustLow, adjustUpper and storage from the raw posrole
 * amounts at the same time. Flags are Strings and amounts are doubles, so a missing role leaves
 * flags null and amounts 0.0. clone yields a shallow field copy.
 */
package com.dorritor.base.model.pos;

import com.calnotor.commonkit.ManipulatePrecision;
import com.dorritor.base.model.posManager.response.OperUserOut;

import java.io.Serializable;

/**
 * 收银机操作员权限信息类
 *
 */
public class OperUser implements  Serializable, Cloneable {

 	private String cardno;  			// 用户进行登陆验证的工号

 	private String employeeno;			//业务员工号
 	
	private String yyygz;
	
 	private String name;

 	private String gh;  				// 用户的工号

 	private String ghtype;  			// 0-工号 1-卡号 2-工号(16位) 3-卡号(16位)
	
	/**
	 * Kept as a String, not a date type, and copied unchanged from the operuser part, so its
	 * format is whatever the response carries.
	 */
	private String maxdate;
	
 	/**
 	 * Stored as a String rather than a boolean, so checks must compare against the text values
 	 * listed on getIsgrant.
 	 */
 	private String isgrant;

 	private String grantgz;
	
 	/**
 	 * Copied unchanged from posrole; unlike privqtje1 and privqtje2, it is not divided by 100
 	 * anywhere in this class.
 	 */
 	private double privdpzkl;

 	private double privzpzkl;

 	private String privdy;

 	private String privgj;

 	private String privhc;
	
 	/**
 	 * Derived, not copied: only the OperUserOut constructor sets it from privqtje1, and
 	 * setPrivqtje1 does not update it afterwards, so the two can drift apart.
 	 */
 	private double adjustLow;

 	/**
 	 * Derived from privqtje2 by the OperUserOut constructor in the same way as adjustLow, and
 	 * likewise not refreshed by setPrivqtje2.
 	 */
 	private double adjustUpper;
	
 	/**
 	 * privqt1 to privqt10 are filled one-to-one from the posrole fields of the same name; the
 	 * getters of privqt8, privqt9 and privqt10 document their 0/1 meanings.
 	 */
 	private String privqt1;

 	private String privqt2;

 	private String privqt3;

 	private String privqt4;

 	private String privqt5;

 	private String privqt6;

 	private String privqt7;

 	private String privqt8;

 	private String privqt9;

 	private String privqt10;

 	/**
 	 * Raw value from posrole; adjustLow holds it divided by 100.
 	 */
 	private double privqtje1;

 	/**
 	 * Raw value from posrole; adjustUpper holds it divided by 100.
 	 */
 	private double privqtje2;

 	private double privqtje3;

 	/**
 	 * The constructor stores this posrole value twice, here raw and again in storage; setPrivqtje4
 	 * changes only this copy.
 	 */
 	private double privqtje4;

 	private double privqtje5;
	
 	private String privqx;

 	private String privth;

 	/**
 	 * Paired with the privth flag; both come straight from posrole.
 	 */
 	private double privthje;
	
 	private String breakprice;  	// 能否修改真实价格

 	private String deductqx;  		// 能否修改提成百分比

 	private String cashboxqx;  		// 能否临时插拔钱箱

 	private String putbillqx;  		// 能否挂单和取单

 	private String tempcardqx;  	// 能否取消临时卡

 	private String printzp;  		// 能否打印赠品的金额价格信息
	
 	private String reportqx;
 	
 	private double storage;     // 仓库权限码（取自 privqtje4）
 	
 	public String getReportqx() {
		return reportqx;
	}

	public void setReportqx(String reportqx) {
		this.reportqx = reportqx;
	}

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
	public double getStorage() {
		return storage;
	}

	public void setStorage(double storage) {
		this.storage = storage;
	}

	public String getYyygz() {
		return yyygz;
	}

	public void setYyygz(String yyygz) {
		this.yyygz = yyygz;
	}

	public String getEmployeeno() {
		return employeeno;
	}

	public void setEmployeeno(String employeeno) {
		this.employeeno = employeeno;
	}

	public String getGh() {
		return gh;
	}

	public void setGh(String gh) {
		this.gh = gh;
	}

	public String getGhtype() {
		return ghtype;
	}

	public void setGhtype(String ghtype) {
		this.ghtype = ghtype;
	}

	public double getAdjustLow() {
		return adjustLow;
	}

	public void setAdjustLow(double adjustLow) {
		this.adjustLow = adjustLow;
	}

	public double getAdjustUpper() {
		return adjustUpper;
	}

	public void setAdjustUpper(double adjustUpper) {
		this.adjustUpper = adjustUpper;
	}

	public String getGrantgz() {
		return grantgz;
	}

	public void setGrantgz(String grantgz) {
		this.grantgz = grantgz;
	}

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

	public String getPrivqt7() {
		return privqt7;
	}

	public double getPrivdpzkl() {
		return privdpzkl;
	}

	public double getPrivzpzkl() {
		return privzpzkl;
	}

	public void setPrivzpzkl(double privzpzkl) {
		this.privzpzkl = privzpzkl;
	}

	public void setPrivdpzkl(double privdpzkl) {
		this.privdpzkl = privdpzkl;
	}

	public String getMaxdate() {
		return maxdate;
	}

	public void setMaxdate(String maxdate) {
		this.maxdate = maxdate;
	}

	/**
	 * 取用户进行登陆验证的工号
	 * @return 用户进行登陆验证的工号
	 */
	public String getCardno() {
		return cardno;
	}

	/**
	 * 设置用户进行登陆验证的工号
	 * @param cardno - 用户进行登陆验证的工号
	 */
	public void setCardno(String cardno) {
		this.cardno = cardno;
	}

	/**
	 * 取用户姓名
	 * @return 用户姓名
	 */
	public String getName() {
		return name;
	}

	/**
	 * 设置用户姓名
	 * @param name - 用户姓名
	 */
	public void setName(String name) {
		this.name = name;
	}

	/**
	 * 取用户是否处于授权状态 0 - 非授权状态  1 - 授权状态
	 * @return 用户是否处于授权状态
	 */
	public String getIsgrant() {
		return isgrant;
	}

	/**
	 * 设置用户是否处于授权状态 0 - 非授权状态  1 - 授权状态
	 * @param isgrant - 用户是否处于授权状态
	 */
	public void setIsgrant(String isgrant) {
		this.isgrant = isgrant;
	}

	/**
	 * 取是否能改营业员
	 * @return 是否能改营业员 0 - 不能  1 - 可以
	 */
	public String getPrivdy() {
		return privdy;
	}

	/**
	 * 设置是否能改营业员 0 - 不能  1 - 可以
	 * @param privdy - 是否能改营业员
	 */
	public void setPrivdy(String privdy) {
		this.privdy = privdy;
	}

	/**
	 * 取是否能改厂商
	 * @return 是否能改厂商 0 - 不能  1 - 可以
	 */
	public String getPrivgj() {
		return privgj;
	}

	/**
	 * 设置是否能改厂商 0 - 不能  1 - 可以
	 * @param privgj - 是否能改厂商
	 */
	public void setPrivgj(String privgj) {
		this.privgj = privgj;
	}

	/**
	 * 取是否能改会员
	 * @return 是否能改会员 0 - 不能  1 - 可以
	 */
	public String getPrivhc() {
		return privhc;
	}

	/**
	 * 设置是否能改会员 0 - 不能  1 - 可以
	 * @param privhc - 是否能改会员
	 */
	public void setPrivhc(String privhc) {
		this.privhc = privhc;
	}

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

	/**
	 * Returns privqt7, the same field getPrivqt7 reads; it neither builds nor returns an OperUser.
	 */
	public String operUser() {
		return privqt7;
	}

	public void setPrivqt7(String privqt7) {
		this.privqt7 = privqt7;
	}

	/**
	 * 取是否能改最低折扣率
	 * @return 是否能改最低折扣率 0 - 不能 1 - 可以
	 */
	public String getPrivqt8() {
		return privqt8;
	}

	/**
	 * 设置是否能改最低折扣率 0 - 不能 1 - 可以
	 * @param privqt8 - 是否能改最低折扣率
	 */
	public void setPrivqt8(String privqt8) {
		this.privqt8 = privqt8;
	}

	/**
	 * 取是否能改用户是否发售
	 * @return 是否能改用户是否发售 0 - 不能 1 - 可以
	 */
	public String getPrivqt9() {
		return privqt9;
	}

	/**
	 * 设置是否能改用户是否发售 0 - 不能 1 - 可以
	 * @param privqt9 - 是否能改用户是否发售
	 */
	public void setPrivqt9(String privqt9) {
		this.privqt9 = privqt9;
	}

	/**
	 * 取是否可以调价
	 * @return 是否可以调价 0 - 不可以 1 - 可以
	 */
	public String getPrivqt10() {
		return privqt10;
	}

	/**
	 * 设置是否可以调价 0 - 不可以 1 - 可以
	 * @param privqt10 - 是否可以调价
	 */
	public void setPrivqt10(String privqt10) {
		this.privqt10 = privqt10;
	}

	/**
	 * 取录入工号前是否先读工号
	 * @return 录入工号前是否先读工号 0 - 不读工号 1 - 读工号
	 */
	public String getPrivqx() {
		return privqx;
	}

	/**
	 * 设置录入工号前是否先读工号 0 - 不读工号 1 - 读工号
	 * @param privqx - 录入工号前是否先读工号
	 */
	public void setPrivqx(String privqx) {
		this.privqx = privqx;
	}

	public String getPrivth() {
		return privth;
	}

	public void setPrivth(String privth) {
		this.privth = privth;
	}

	public double getPrivthje() {
		return privthje;
	}

	public void setPrivthje(double privthje) {
		this.privthje = privthje;
	}

	/**
	 * Leaves every String field null and every double 0.0 until the setters fill them.
	 */
	public OperUser() {
		super();
	}
	
	/**
	 * obj and obj.getOperuser() must both be non-null, because the first line dereferences them;
	 * only getPosrole() may be null.
	 */
	public OperUser(OperUserOut obj){
 		// Identity fields are copied whether or not a role exists, so an operator without posrole
 		// still has cardno, name and gh set.
 		setCardno(obj.getOperuser().getCardno());
        setEmployeeno(obj.getOperuser().getEmployeeno());
        setMaxdate(obj.getOperuser().getMaxdate());
        setName(obj.getOperuser().getName());
        setGh(obj.getOperuser().getGh());
        setGhtype(obj.getOperuser().getGhtype());
        setYyygz(obj.getOperuser().getYyygz());
        //posrole
        if(null != obj.getPosrole()){
        	// Reached only when a posrole is present; without it every permission field keeps its
        	// default, null for flags and 0.0 for amounts and rates.
        	setIsgrant(obj.getPosrole().getIsgrant());
        	setPrivdpzkl(obj.getPosrole().getPrivdpzkl());
        	setGrantgz(obj.getPosrole().getGrantgz());
        	setPrivzpzkl(obj.getPosrole().getPrivzpzkl());
        	setPrivdy(obj.getPosrole().getPrivdy());
        	setPrivgj(obj.getPosrole().getPrivgj());
        	setPrivhc(obj.getPosrole().getPrivhc());
        	setPrivqt1(obj.getPosrole().getPrivqt1());
        	setPrivqt2(obj.getPosrole().getPrivqt2());
        	setPrivqt3(obj.getPosrole().getPrivqt3());
        	setPrivqt4(obj.getPosrole().getPrivqt4());
        	setPrivqt5(obj.getPosrole().getPrivqt5());
        	setPrivqt6(obj.getPosrole().getPrivqt6());
        	setPrivqt7(obj.getPosrole().getPrivqt7());
        	setPrivqt8(obj.getPosrole().getPrivqt8());
        	setPrivqt9(obj.getPosrole().getPrivqt9());
        	setPrivqt10(obj.getPosrole().getPrivqt10());
        	// The five amounts are stored raw here before the next lines derive scaled values from
        	// the same posrole getters.
        	setPrivqtje1(obj.getPosrole().getPrivqtje1());
 			setPrivqtje2(obj.getPosrole().getPrivqtje2());
 			setPrivqtje3(obj.getPosrole().getPrivqtje3());
 			setPrivqtje4(obj.getPosrole().getPrivqtje4());
 			setPrivqtje5(obj.getPosrole().getPrivqtje5());
        	// A posrole privqtje1 of 85 gives 85 / 100 = 0.85 before
        	// ManipulatePrecision.doubleConvert is applied.
        	setAdjustLow(ManipulatePrecision.doubleConvert(obj.getPosrole().getPrivqtje1()/100));
        	// Same scaling for the upper value: a privqtje2 of 120 gives 1.2.
        	setAdjustUpper(ManipulatePrecision.doubleConvert(obj.getPosrole().getPrivqtje2()/100));
        	// Not divided by 100, unlike the two lines above, so storage matches privqtje4 apart
        	// from any change doubleConvert makes.
        	setStorage(ManipulatePrecision.doubleConvert(obj.getPosrole().getPrivqtje4()));
        	setPrivqx(obj.getPosrole().getPrivqx());
        	setPrivth(obj.getPosrole().getPrivth());
        	setPrivthje(obj.getPosrole().getPrivthje());
        	setBreakprice(obj.getPosrole().getBreakprice());
        	setDeductqx(obj.getPosrole().getDeductqx());
        	setCashboxqx(obj.getPosrole().getCashboxqx());
        	setPutbillqx(obj.getPosrole().getPutbillqx());
        	setTempcardqx(obj.getPosrole().getTempcardqx());
        	setPrintzp(obj.getPosrole().getPrintzp());
        	setReportqx(obj.getPosrole().getReportqx());
        }
	}
	
	@Override
	public Object clone(){
		// Object.clone copies every field into a new OperUser; all fields are Strings and doubles,
		// so the copy shares String references, which cannot change because Strings are immutable.
		try {
			return super.clone();
		} catch (CloneNotSupportedException e) {
			e.printStackTrace();
			// The class implements Cloneable, so super.clone does not throw here; if it did, the
			// same instance would be returned instead of a copy.
			return this;
		}
	}
}
