/*
 * Holds quota figures for one time range on a given day, alongside the range's code, name,
 * weekday, and start and end times. No member computes one quota from another; each value is
 * stored exactly as set. Any relation between the total, used and available counts must therefore
 * be kept by the caller. Unlike the other beans in this package, it does not implement
 * Serializable.
 */
package com.dorritor.base.model.mainDataCentre;

public class QuotaInfoDef {
	/**
	 * useQuota, ptQuota and ptpQuota are long, while avaliableQuota, quota, realPtQuota and
	 * realQuota are int. Copying a long count into an int field needs a cast, and values beyond
	 * the int range wrap.
	 */
	private long useQuota;
	private long ptQuota;
	private String timeRangeName;
	private long ptpQuota;
	private String timeRangeCode;
	private String dayOfWeek;
	private int avaliableQuota;
	private int quota;
	private int realPtQuota;
	/**
	 * The start time, end time and date are plain strings with no enforced format.
	 */
	private String startTime;
	private String strDate;
	private String endTime;
	private int realQuota;
	public long getUseQuota() {
		return useQuota;
	}
	public void setUseQuota(long useQuota) {
		this.useQuota = useQuota;
	}
	public long getPtQuota() {
		return ptQuota;
	}
	public void setPtQuota(long ptQuota) {
		this.ptQuota = ptQuota;
	}
	public String getTimeRangeName() {
		return timeRangeName;
	}
	public void setTimeRangeName(String timeRangeName) {
		this.timeRangeName = timeRangeName;
	}
	public long getPtpQuota() {
		return ptpQuota;
	}
	public void setPtpQuota(long ptpQuota) {
		this.ptpQuota = ptpQuota;
	}
	public String getTimeRangeCode() {
		return timeRangeCode;
	}
	public void setTimeRangeCode(String timeRangeCode) {
		this.timeRangeCode = timeRangeCode;
	}
	public String getDayOfWeek() {
		return dayOfWeek;
	}
	public void setDayOfWeek(String dayOfWeek) {
		this.dayOfWeek = dayOfWeek;
	}
	public int getAvaliableQuota() {
		return avaliableQuota;
	}
	public void setAvaliableQuota(int avaliableQuota) {
		this.avaliableQuota = avaliableQuota;
	}
	public int getQuota() {
		return quota;
	}
	public void setQuota(int quota) {
		this.quota = quota;
	}
	public int getRealPtQuota() {
		return realPtQuota;
	}
	public void setRealPtQuota(int realPtQuota) {
		this.realPtQuota = realPtQuota;
	}
	public String getStartTime() {
		return startTime;
	}
	public void setStartTime(String startTime) {
		this.startTime = startTime;
	}
	public String getStrDate() {
		return strDate;
	}
	public void setStrDate(String strDate) {
		this.strDate = strDate;
	}
	public String getEndTime() {
		return endTime;
	}
	public void setEndTime(String endTime) {
		this.endTime = endTime;
	}
	public int getRealQuota() {
		return realQuota;
	}
	public void setRealQuota(int realQuota) {
		this.realQuota = realQuota;
	}

	
}
