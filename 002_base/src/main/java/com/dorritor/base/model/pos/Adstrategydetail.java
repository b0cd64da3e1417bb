/*
 * Serializable record for one detail entry of an ad template, with public fields, matching bean
 * accessors and a static ref array that names every field. The setters only store values, and
 * nothing checks them.
 */
package com.dorritor.base.model.pos;

import java.io.Serializable;
import java.util.Date;

public class Adstrategydetail implements Serializable{
	/**
	 * ref lists all ten instance fields as strings, but with updateDate before adArea, unlike the
	 * declaration order. Nothing ties these strings to the fields at compile time, so a renamed or
	 * added field needs its entry changed here by hand.
	 */
	public static String[] ref={"detailId","templateId","adName","adType","cycleTime","orderNum","ftpPath","memo","updateDate","adArea"};
	public static final long serialVersionUID = 1L;
	public Long detailId;

  
    /**
     * Only the id of the owning template is kept, as a nullable Long; nothing here checks that the
     * template exists.
     */
    public Long templateId;

    /**
     * 广告名称
     */
    public String adName;

    /**
     * 广告类型
1：视频
2：图片
     */
    public Integer adType;

    /**
     * 轮播时间
     */
    public Integer cycleTime;

    /**
     * 排序序号
     */
    public Integer orderNum;

    /**
     * ftp路径
     */
    public String ftpPath;
    
    /**
     * memo and adArea are plain strings with no format rules in this class, and both stay null
     * until set.
     */
    public String memo;
 
    public String adArea;

    /**
     * 最后修改时间
     */
    public Date updateDate;

	public Long getDetailId() {
		return detailId;
	}

	public void setDetailId(Long detailId) {
		this.detailId = detailId;
	}

	public Long getTemplateId() {
		return templateId;
	}

	public void setTemplateId(Long templateId) {
		this.templateId = templateId;
	}

	public String getAdName() {
		return adName;
	}

	public void setAdName(String adName) {
		this.adName = adName;
	}

	public Integer getAdType() {
		return adType;
	}

	public void setAdType(Integer adType) {
		this.adType = adType;
	}

	public Integer getCycleTime() {
		return cycleTime;
	}

	public void setCycleTime(Integer cycleTime) {
		this.cycleTime = cycleTime;
	}

	public Integer getOrderNum() {
		return orderNum;
	}

	public void setOrderNum(Integer orderNum) {
		this.orderNum = orderNum;
	}

	public String getFtpPath() {
		return ftpPath;
	}

	public void setFtpPath(String ftpPath) {
		this.ftpPath = ftpPath;
	}

	public String getMemo() {
		return memo;
	}

	public void setMemo(String memo) {
		this.memo = memo;
	}

	public String getAdArea() {
		return adArea;
	}

	public void setAdArea(String adArea) {
		this.adArea = adArea;
	}

	public Date getUpdateDate() {
		return updateDate;
	}

	public void setUpdateDate(Date updateDate) {
		this.updateDate = updateDate;
	}
    
    
}
