/*
 * Holds one electronic-scale barcode rule as a serializable record with public fields, along with
 * getters and setters for the same values. Most fields come in position and length pairs, for the
 * identifier, the code, the amount, the number and the valid date, and the amount and the number
 * each have a decimal-place count. Everything is stored as given, and nothing here checks the
 * values or parses a barcode.
 */
package com.dorritor.base.model.pos;

import java.io.Serializable;
import java.util.Date;

public class Elecscalecoderule implements Serializable {
	/**
	 * Names the 23 rule fields from ruleId to erpCode, in declaration order. The two expMode day
	 * counts are not in it, and any new rule field has to be added here in step. The array is
	 * public, static and not final, so any caller can replace it or change its entries.
	 */
	public static String[] ref = new String[]{"ruleId","entId","barCodeLen","identifier","identifierPos",
			"identifierLen","codePos","codeLen","amountPos","amountLen","amtDecimalPlace",
			"numberPos","numberLen","numDecimalPlace","validDatePos","validDateLen",
			"validIdentifier","createDate","creator","modifier","updateDate",
			"lang","erpCode"};

	/**
	 * Fixes the serialized form's version at 1 so that saved instances stay readable while the
	 * fields stay compatible.
	 */
	public static final long serialVersionUID = 1L;
	
	/**
	 * The rule values are boxed Long and Integer, so each one can be null when it is not set, and
	 * unboxing a null into an int throws.
	 */
	public Long ruleId;

    public Long entId;

    public Integer barCodeLen;

    /**
     * identifier is numeric, while validIdentifier further down is a String.
     */
    public Integer identifier;

    public Integer identifierPos;

    public Integer identifierLen;

    public Integer codePos;

    public Integer codeLen;

    public Integer amountPos;

    public Integer amountLen;

    /**
     * The decimal-place counts sit beside the amount and number segments they belong to, and
     * nothing here applies them.
     */
    public Integer amtDecimalPlace;

    public Integer numberPos;

    public Integer numberLen;

    public Integer numDecimalPlace;

    public Integer validDatePos;

    public Integer validDateLen;

    public String validIdentifier;

    /**
     * The getters return the same Date objects the fields hold, so a caller that changes one also
     * changes this rule.
     */
    public Date createDate;

    public String creator;

    public String modifier;

    public Date updateDate;

    public String lang;

    public String erpCode;
    
    /**
     * Unlike the boxed fields, these two are primitive ints that default to 0 and have no entry in
     * ref.
     */
    public int expModeMMDDDays;
    public int expModeDDHHDays;
    
    

	

	public Long getRuleId() {
		return ruleId;
	}

	public void setRuleId(Long ruleId) {
		this.ruleId = ruleId;
	}

	public Long getEntId() {
		return entId;
	}

	public void setEntId(Long entId) {
		this.entId = entId;
	}

	public Integer getBarCodeLen() {
		return barCodeLen;
	}

	public void setBarCodeLen(Integer barCodeLen) {
		this.barCodeLen = barCodeLen;
	}

	public Integer getIdentifier() {
		return identifier;
	}

	public void setIdentifier(Integer identifier) {
		this.identifier = identifier;
	}

	public Integer getIdentifierPos() {
		return identifierPos;
	}

	public void setIdentifierPos(Integer identifierPos) {
		this.identifierPos = identifierPos;
	}

	public Integer getIdentifierLen() {
		return identifierLen;
	}

	public void setIdentifierLen(Integer identifierLen) {
		this.identifierLen = identifierLen;
	}

	public Integer getCodePos() {
		return codePos;
	}

	public void setCodePos(Integer codePos) {
		this.codePos = codePos;
	}

	public Integer getCodeLen() {
		return codeLen;
	}

	public void setCodeLen(Integer codeLen) {
		this.codeLen = codeLen;
	}

	public Integer getAmountPos() {
		return amountPos;
	}

	public void setAmountPos(Integer amountPos) {
		this.amountPos = amountPos;
	}

	public Integer getAmountLen() {
		return amountLen;
	}

	public void setAmountLen(Integer amountLen) {
		this.amountLen = amountLen;
	}

	public Integer getAmtDecimalPlace() {
		return amtDecimalPlace;
	}

	public void setAmtDecimalPlace(Integer amtDecimalPlace) {
		this.amtDecimalPlace = amtDecimalPlace;
	}

	public Integer getNumberPos() {
		return numberPos;
	}

	public void setNumberPos(Integer numberPos) {
		this.numberPos = numberPos;
	}

	public Integer getNumberLen() {
		return numberLen;
	}

	public void setNumberLen(Integer numberLen) {
		this.numberLen = numberLen;
	}

	public Integer getNumDecimalPlace() {
		return numDecimalPlace;
	}

	public void setNumDecimalPlace(Integer numDecimalPlace) {
		this.numDecimalPlace = numDecimalPlace;
	}

	public Integer getValidDatePos() {
		return validDatePos;
	}

	public void setValidDatePos(Integer validDatePos) {
		this.validDatePos = validDatePos;
	}

	public Integer getValidDateLen() {
		return validDateLen;
	}

	public void setValidDateLen(Integer validDateLen) {
		this.validDateLen = validDateLen;
	}

	public String getValidIdentifier() {
		return validIdentifier;
	}

	public void setValidIdentifier(String validIdentifier) {
		this.validIdentifier = validIdentifier;
	}

	public Date getCreateDate() {
		return createDate;
	}

	public void setCreateDate(Date createDate) {
		this.createDate = createDate;
	}

	public String getCreator() {
		return creator;
	}

	public void setCreator(String creator) {
		this.creator = creator;
	}

	public String getModifier() {
		return modifier;
	}

	public void setModifier(String modifier) {
		this.modifier = modifier;
	}

	public Date getUpdateDate() {
		return updateDate;
	}

	public void setUpdateDate(Date updateDate) {
		this.updateDate = updateDate;
	}

	public String getLang() {
		return lang;
	}

	public void setLang(String lang) {
		this.lang = lang;
	}

	public String getErpCode() {
		return erpCode;
	}

	public void setErpCode(String erpCode) {
		this.erpCode = erpCode;
	}

	

	public int getExpModeMMDDDays() {
		return expModeMMDDDays;
	}

	public void setExpModeMMDDDays(int expModeMMDDDays) {
		this.expModeMMDDDays = expModeMMDDDays;
	}

	public int getExpModeDDHHDays() {
		return expModeDDHHDays;
	}

	public void setExpModeDDHHDays(int expModeDDHHDays) {
		this.expModeDDHHDays = expModeDDHHDays;
	}

	


	
	
    
}
