/*
 * Turns one fixed-width member-consumption reply string into header text fields plus two record
 * lists, item lines as SaleComRevDef and payment lines as SalePayRevDef. Item records of 43
 * characters each start at offset 78. Payment records of 20 characters each start right after the
 * last item record. The ItemCount and PayCount read from the header decide how many records of
 * each kind are cut, so the header must be parsed before either loop. Only the constructor fills
 * the lists; there are no list setters.
 */
package com.dorritor.base.model.wslf.response;

import com.calnotor.commonkit.Convert;
import com.dorritor.base.util.CastUtil;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang.StringUtils;

/**
 * 
 * 会员消费返回信息
 *
 */
public class SaleHeadRevDef implements Serializable {

	private static final long serialVersionUID = 1L;

	/**
	 * Every header field holds trimmed text, including the counts and point values, which are
	 * parsed only where the loops need them.
	 */
	private String Length; 
	private String RequstType;
	private String	Result; 
	private String	TranID; 
	private String	ItemCount;
	private String	PayCount;
	private String	CurPoint;
	private String	ResPoint;
	private String	Return;
	private String	ValidNO;
	/**
	 * Both lists are created at declaration, so the getters never return null, even when the
	 * constructor skips parsing.
	 */
	private List<SaleComRevDef> ComList = new ArrayList<SaleComRevDef>();
	private List<SalePayRevDef> PayList = new ArrayList<SalePayRevDef>();

	
	/**
	 * Parses a fixed-width response in which every field sits at a fixed character offset. An
	 * empty or null input leaves every text field null and both record lists empty. The header
	 * spans characters 0 to 77.
	 */
	public SaleHeadRevDef(String date) {
		
		if (!StringUtils.isEmpty(date)) {
			this.setLength(Convert.newSubString(date, 0, 4).trim());
			this.setRequstType(Convert.newSubString(date, 4, 6).trim());
			this.setResult(Convert.newSubString(date, 6, 7).trim());
			this.setTranID(Convert.newSubString(date, 7, 39).trim());
			this.setItemCount(Convert.newSubString(date, 39, 43).trim());
			this.setPayCount(Convert.newSubString(date, 43, 47).trim());
			
			this.setCurPoint(Convert.newSubString(date, 47, 60).trim());
			this.setResPoint(Convert.newSubString(date, 60, 73).trim());
			this.setReturn(Convert.newSubString(date, 73, 74).trim());
			this.setValidNO(Convert.newSubString(date, 74, 78).trim());
		  
			// A blank or non-numeric ItemCount or PayCount, as in a reply with only the header,
			// counts as 0 records.
			for (int i=0; i<CastUtil.castInt(ItemCount); i++) {
				SaleComRevDef sd = new SaleComRevDef();
				// Item record i starts at 43*i+78 and holds barcode (20), point (7), point rate
				// (13) and SNO (3), totalling 43. For example, i=1 gives barcode 121–141, point
				// 141–148, rate 148–161 and SNO 161–164.
				sd.setBarCode(Convert.newSubString(date, 43*i+78, 43*i+78+20).trim());
				sd.setPoint(String.valueOf(Convert.newSubString(date, 43*i+78+20, 43*i+78+20+7)).trim());
				sd.setPointRate(Convert.newSubString(date, 43*i+78+20+7, 43*i+78+20+7+13).trim());
				sd.setSNO(Convert.newSubString(date, 43*i+78+20+7+13, 43*i+78+20+7+13+3).trim());
				ComList.add(sd);
			 }
			for (int k=0; k<CastUtil.castInt(PayCount); k++) {
				 SalePayRevDef sp = new SalePayRevDef();
				 // Payment record k starts at 78 + 43*ItemCount + 20*k and holds type (4), amount
				 // (13) and SNO (3). With ItemCount 2 and k=0, PMType is 164–168, ResAmt 168–181
				 // and SNO 181–184.
				 sp.setPMType(Convert.newSubString(date, 20*k+78+43*CastUtil.castInt(ItemCount), 20*k+78+43*CastUtil.castInt(ItemCount)+4).trim());
				 sp.setResAmt(Convert.newSubString(date, 20*k+78+43*CastUtil.castInt(ItemCount)+4, 20*k+78+43*CastUtil.castInt(ItemCount)+4+13).trim());
				 sp.setSNO(Convert.newSubString(date, 20*k+78+43*CastUtil.castInt(ItemCount)+4+13, 20*k+78+43*CastUtil.castInt(ItemCount)+4+13+3).trim());
				 PayList.add(sp);
			  }
		}
		
	}


	public String getLength() {
		return Length;
	} 

	public void setLength(String length) {
		this.Length = length;
	}


	public String getRequstType() {
		return RequstType;
	}


	public void setRequstType(String requstType) {
		this.RequstType = requstType;
	}


	public String getResult() {
		return Result;
	}


	public void setResult(String result) {
		this.Result = result;
	}


	public String getTranID() {
		return TranID;
	}


	public void setTranID(String tranID) {
		this.TranID = tranID;
	}


	public String getItemCount() {
		return ItemCount;
	}


	public void setItemCount(String itemCount) {
		this.ItemCount = itemCount;
	}


	public String getPayCount() {
		return PayCount;
	}


	public void setPayCount(String payCount) {
		this.PayCount = payCount;
	}


	public String getCurPoint() {
		return CurPoint;
	}


	public void setCurPoint(String curPoint) {
		this.CurPoint = curPoint;
	}


	public String getResPoint() {
		return ResPoint;
	}


	public void setResPoint(String resPoint) {
		this.ResPoint = resPoint;
	}


	public String getReturn() {
		return Return;
	}


	public void setReturn(String return1) {
		this.Return = return1;
	}


	public String getValidNO() {
		return ValidNO;
	}


	public void setValidNO(String validNO) {
		this.ValidNO = validNO;
	}


	/**
	 * Returns the internal list itself, so a caller that adds or removes entries changes this
	 * object's records.
	 */
	public List<SaleComRevDef> getComList() {
		return ComList;
	}


	public List<SalePayRevDef> getPayList() {
		return PayList;
	}
	 
	
}
