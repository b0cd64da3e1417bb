/*
 * Parses a fixed-width member query response into 24 string fields. The constructor slices the
 * input at set offsets with Convert.newSubString, trims each slice and stores it through a setter.
 * A null or empty input returns early and leaves every field null. The layout runs from the length
 * slice at offsets 0-4, through points, amounts, card and member data, sale point rules and
 * exchange settings, to the validation slice at offsets 299-303. All numeric content, such as
 * points and amounts, stays as text, so callers must parse it themselves.
 */
package com.dorritor.base.model.wslf.response;

import com.calnotor.commonkit.Convert;

import java.io.Serializable;

import org.apache.commons.lang.StringUtils;

public class QueryAllRevDef implements Serializable {
	private static final long serialVersionUID = 1L;
	private String Length; // 流水长度
	private String RequstType; // 流水类型
	private String Result; // 是否成功
	private String Point; // 查询积分
	private String CompanyPoint; // 截至上次核销时点前累积可用公司积分
	private String BranPoint; // 截至上次核销时点前累积可用经营者积分
	private String UsePoint; // 截至本次核销时点前累积已用公司积分
	private String UseBranchPoint; // 截至本次核销时点前累积已用经营者积分
	private String AMT; // 累计消费金额
	private String ValidDate; // 有效期(YYYYMMDD)
	private String CardNo; // 会员卡号对应的电子卡号
	private String MemberName; // 会员名称
	private String Grade; // 会员公司级别
	private String BranchGrade; // 会员经营者级别

	private String ActSubCode;
	private String SaleStartAmt; // 销售基础起算金额
	private String SaleBasePoint; // 销售积分基础点数
	private String SaleBaseAmt; // 销售基础积分金额
	private String ExchangeUpRate; // 允许兑换上限比例(%)
	private String ExchangeUpAmt;
	private String IfExchange; // 是否允许兑换
	private String ExchangeRemark; // 兑换描述
	private String Remark;

	private String ValidNO;

	public QueryAllRevDef(String responseString) {
		if (StringUtils.isEmpty(responseString)) {
			return;
		} else {
			// The offsets are contiguous, with each slice starting where the previous one ends:
			// 0-4, 4-6, 6-7, then the point slices spaced 13 apart from 7 to 72. Changing any one
			// boundary shifts every later field, so the whole offset table must be edited
			// together.
			String Length = Convert.newSubString(responseString, 0, 4).trim();
			String RequstType = Convert.newSubString(responseString, 4, 6).trim();
			String Result = Convert.newSubString(responseString, 6, 7).trim();
			String Point = Convert.newSubString(responseString, 7, 20).trim();

			String CompanyPoint = Convert.newSubString(responseString, 20, 33).trim();

			String BranPoint = Convert.newSubString(responseString, 33, 46).trim();
			String UsePoint = Convert.newSubString(responseString, 46, 59).trim();
			String UseBranchPoint = Convert.newSubString(responseString, 59, 72).trim();

			// AMT spans offsets 72-85 and ValidDate spans 85-93. ValidDate is taken as text, so an
			// eight-digit value is never checked as a real date.
			String AMT = Convert.newSubString(responseString, 72, 85).trim();

			String ValidDate = Convert.newSubString(responseString, 85, 93).trim();

			// CardNo, MemberName, Grade, BranchGrade and ActSubCode each span 20 positions, from
			// 93 to 193. trim() drops the surrounding padding, so a short name comes back without
			// trailing spaces.
			String CardNo = Convert.newSubString(responseString, 93, 113).trim();

			String MemberName = Convert.newSubString(responseString, 113, 133).trim();
			String Grade = Convert.newSubString(responseString, 133, 153).trim();
			String BranchGrade = Convert.newSubString(responseString, 153, 173).trim();
			String ActSubCode = Convert.newSubString(responseString, 173, 193).trim();
			// The sale rule slices are narrower: 193-203, 203-208, 208-213, 213-218 and 218-228.
			String SaleStartAmt = Convert.newSubString(responseString, 193, 203).trim();
			String SaleBasePoint = Convert.newSubString(responseString, 203, 208).trim();
			String SaleBaseAmt = Convert.newSubString(responseString, 208, 213).trim();
			String ExchangeUpRate = Convert.newSubString(responseString, 213, 218).trim();
			String ExchangeUpAmt = Convert.newSubString(responseString, 218, 228).trim();
			// IfExchange is the single position 228-229, so a flag wider than one character would
			// be cut off.
			String IfExchange = Convert.newSubString(responseString, 228, 229).trim();
			// ExchangeRemark is the widest slice, 50 positions from 229 to 279. It is followed by
			// Remark at 279-299 and ValidNO at 299-303, which is the last slice read, so any text
			// after offset 303 is ignored.
			String ExchangeRemark = Convert.newSubString(responseString, 229, 279).trim();
			String Remark = Convert.newSubString(responseString, 279, 299).trim();
			String ValidNO = Convert.newSubString(responseString, 299, 303).trim();

			// The setters run in the same order as the slices. Because the locals shadow the
			// fields, each value must pass through its setter to reach the object.
			this.setLength(Length);
			this.setRequstType(RequstType);
			this.setResult(Result);
			this.setPoint(Point);
			this.setCompanyPoint(CompanyPoint);
			this.setBranPoint(BranPoint);
			this.setUsePoint(UsePoint);
			this.setUseBranchPoint(UseBranchPoint);
			this.setAMT(AMT);
			this.setValidDate(ValidDate);
			this.setCardNo(CardNo);
			this.setMemberName(MemberName);
			this.setGrade(Grade);
			this.setBranchGrade(BranchGrade);
			this.setActSubCode(ActSubCode);
			this.setSaleStartAmt(SaleStartAmt);
			this.setSaleBasePoint(SaleBasePoint);
			this.setSaleBaseAmt(SaleBaseAmt);
			this.setExchangeUpRate(ExchangeUpRate);
			this.setExchangeUpAmt(ExchangeUpAmt);
			this.setIfExchange(IfExchange);
			this.setExchangeRemark(ExchangeRemark);
			this.setRemark(Remark);
			this.setValidNO(ValidNO);
		}
	}

	public String getActSubCode() {
		return ActSubCode;
	}

	public void setActSubCode(String actSubCode) {
		ActSubCode = actSubCode;
	}

	public String getSaleStartAmt() {
		return SaleStartAmt;
	}

	public void setSaleStartAmt(String saleStartAmt) {
		SaleStartAmt = saleStartAmt;
	}

	public String getSaleBasePoint() {
		return SaleBasePoint;
	}

	public void setSaleBasePoint(String saleBasePoint) {
		SaleBasePoint = saleBasePoint;
	}

	public String getSaleBaseAmt() {
		return SaleBaseAmt;
	}

	public void setSaleBaseAmt(String saleBaseAmt) {
		SaleBaseAmt = saleBaseAmt;
	}

	/**
	 * ExchangeUpRate is a percentage kept as text. A slice of "  80" becomes "80" after trim, and
	 * turning it into a fraction is left to the caller.
	 */
	public String getExchangeUpRate() {
		return ExchangeUpRate;
	}

	public void setExchangeUpRate(String exchangeUpRate) {
		ExchangeUpRate = exchangeUpRate;
	}

	public String getExchangeUpAmt() {
		return ExchangeUpAmt;
	}

	public void setExchangeUpAmt(String exchangeUpAmt) {
		ExchangeUpAmt = exchangeUpAmt;
	}

	public String getIfExchange() {
		return IfExchange;
	}

	public void setIfExchange(String ifExchange) {
		IfExchange = ifExchange;
	}

	public String getExchangeRemark() {
		return ExchangeRemark;
	}

	public void setExchangeRemark(String exchangeRemark) {
		ExchangeRemark = exchangeRemark;
	}

	public String getLength() {
		return Length;
	}

	public void setLength(String length) {
		Length = length;
	}

	public String getRequstType() {
		return RequstType;
	}

	public void setRequstType(String requstType) {
		RequstType = requstType;
	}

	public String getResult() {
		return Result;
	}

	public void setResult(String result) {
		Result = result;
	}

	public String getPoint() {
		return Point;
	}

	public void setPoint(String point) {
		Point = point;
	}

	public String getCompanyPoint() {
		return CompanyPoint;
	}

	public void setCompanyPoint(String companyPoint) {
		CompanyPoint = companyPoint;
	}

	public String getBranPoint() {
		return BranPoint;
	}

	public void setBranPoint(String branPoint) {
		BranPoint = branPoint;
	}

	public String getUsePoint() {
		return UsePoint;
	}

	public void setUsePoint(String usePoint) {
		UsePoint = usePoint;
	}

	public String getUseBranchPoint() {
		return UseBranchPoint;
	}

	public void setUseBranchPoint(String useBranchPoint) {
		UseBranchPoint = useBranchPoint;
	}

	/**
	 * AMT comes back as trimmed text such as "1234.50", not as a number, so it must be parsed
	 * before any arithmetic.
	 */
	public String getAMT() {
		return AMT;
	}

	public void setAMT(String aMT) {
		AMT = aMT;
	}

	public String getValidDate() {
		return ValidDate;
	}

	public void setValidDate(String validDate) {
		ValidDate = validDate;
	}

	public String getCardNo() {
		return CardNo;
	}

	public void setCardNo(String cardNo) {
		CardNo = cardNo;
	}

	public String getMemberName() {
		return MemberName;
	}

	public void setMemberName(String memberName) {
		MemberName = memberName;
	}

	public String getGrade() {
		return Grade;
	}

	public void setGrade(String grade) {
		Grade = grade;
	}

	public String getBranchGrade() {
		return BranchGrade;
	}

	public void setBranchGrade(String branchGrade) {
		BranchGrade = branchGrade;
	}


	public String getRemark() {
		return Remark;
	}

	public void setRemark(String remark) {
		Remark = remark;
	}

	public String getValidNO() {
		return ValidNO;
	}

	public void setValidNO(String validNO) {
		ValidNO = validNO;
	}

}
