/*
 * Holds attendance statistics as totals plus dated detail lists. The totals are work time sums and
 * averages and counts for work, vacation, absenteeism, missing, early, late, show and leave.
 * Several counts have a matching list of DateListBean entries, each pairing a date String with a
 * float number, and there is also a list of ApplyApproval entries. Values are only stored and
 * returned, and the class computes nothing. leaveNumber has no matching date list.
 */
package com.velrizo.cxedu.teacher.enity.work;

import com.velrizo.cxedu.teacher.enity.apply.ApplyApproval;

import java.io.Serializable;
import java.util.List;

public class WorkStatistics implements Serializable {

	/**
	 * averageTime is not derived from totalTime here. With totalTime 40 and workNumber 5,
	 * averageTime stays 0.0 until setAverageTime is called.
	 */
	private float totalTime;
	private float averageTime;
	/**
	 * Counts are floats rather than ints, so a value such as 0.5 can be stored.
	 */
	private float workNumber;
	private float vacationNumber;
	private float absenteeismNumber;
	private float missingNumber;
	private float earlyTime;
	private float earlyNumber;
	private float lateTime;
	private float lateNumber;
	private float showNumber;
	private float leaveNumber;
	/**
	 * The totals and the lists are independent, and nothing keeps a count equal to its list size.
	 * For example, lateNumber 3 with a two-entry lateDateList is accepted. Every list starts null,
	 * not empty.
	 */
	private List<DateListBean> earlyDateList;
	private List<DateListBean> lateDateList;
	private List<DateListBean> absenteeismDateList;
	private List<DateListBean> vacationDateList;
	private List<DateListBean> missingDateList;
	private List<DateListBean> showDateList;
	/**
	 * applyList is the only list not typed to DateListBean.
	 */
	private List<ApplyApproval> applyList;

	public float getLeaveNumber() {
		return leaveNumber;
	}

	public void setLeaveNumber(float leaveNumber) {
		this.leaveNumber = leaveNumber;
	}

	public float getShowNumber() {
		return showNumber;
	}

	public void setShowNumber(float showNumber) {
		this.showNumber = showNumber;
	}

	public float getLateNumber() {
		return lateNumber;
	}

	public void setLateNumber(float lateNumber) {
		this.lateNumber = lateNumber;
	}

	public float getLateTime() {
		return lateTime;
	}

	public void setLateTime(float lateTime) {
		this.lateTime = lateTime;
	}

	public float getEarlyNumber() {
		return earlyNumber;
	}

	public void setEarlyNumber(float earlyNumber) {
		this.earlyNumber = earlyNumber;
	}

	public float getEarlyTime() {
		return earlyTime;
	}

	public void setEarlyTime(float earlyTime) {
		this.earlyTime = earlyTime;
	}

	public float getMissingNumber() {
		return missingNumber;
	}

	public void setMissingNumber(float missingNumber) {
		this.missingNumber = missingNumber;
	}

	public float getAbsenteeismNumber() {
		return absenteeismNumber;
	}

	public void setAbsenteeismNumber(float absenteeismNumber) {
		this.absenteeismNumber = absenteeismNumber;
	}

	public float getVacationNumber() {
		return vacationNumber;
	}

	public void setVacationNumber(float vacationNumber) {
		this.vacationNumber = vacationNumber;
	}

	public float getWorkNumber() {
		return workNumber;
	}

	public void setWorkNumber(float workNumber) {
		this.workNumber = workNumber;
	}

	public float getAverageTime() {
		return averageTime;
	}

	public void setAverageTime(float averageTime) {
		this.averageTime = averageTime;
	}

	public float getTotalTime() {
		return totalTime;
	}

	public void setTotalTime(float totalTime) {
		this.totalTime = totalTime;
	}

	public List<DateListBean> getShowDateList() {
		return showDateList;
	}

	public void setShowDateList(List<DateListBean> showDateList) {
		this.showDateList = showDateList;
	}

	public List<DateListBean> getLateDateList() {
		return lateDateList;
	}

	public void setLateDateList(List<DateListBean> lateDateList) {
		this.lateDateList = lateDateList;
	}

	public List<DateListBean> getEarlyDateList() {
		return earlyDateList;
	}

	public void setEarlyDateList(List<DateListBean> earlyDateList) {
		this.earlyDateList = earlyDateList;
	}

	public List<DateListBean> getMissingDateList() {
		return missingDateList;
	}

	public void setMissingDateList(List<DateListBean> missingDateList) {
		this.missingDateList = missingDateList;
	}

	public List<DateListBean> getAbsenteeismDateList() {
		return absenteeismDateList;
	}

	public void setAbsenteeismDateList(List<DateListBean> absenteeismDateList) {
		this.absenteeismDateList = absenteeismDateList;
	}

	public List<ApplyApproval> getApplyList() {
		return applyList;
	}

	public void setApplyList(List<ApplyApproval> applyList) {
		this.applyList = applyList;
	}

	public List<DateListBean> getVacationDateList() {
		return vacationDateList;
	}

	public void setVacationDateList(List<DateListBean> vacationDateList) {
		this.vacationDateList = vacationDateList;
	}

	/**
	 * Because the class is static and nested, entries can be built without a WorkStatistics
	 * instance. Implementing BaseStatisticsChild makes them Serializable and lets code hold them
	 * by that interface.
	 */
	public static class DateListBean implements BaseStatisticsChild{

		/**
		 * numberInfo is a float paired with dateInfo, a date kept as a String whose format this
		 * class does not check.
		 */
		private float numberInfo;
		private String dateInfo;


		public String getDateInfo() {
			return dateInfo;
		}

		public void setDateInfo(String dateInfo) {
			this.dateInfo = dateInfo;
		}

		public float getNumberInfo() {
			return numberInfo;
		}

		public void setNumberInfo(float numberInfo) {
			this.numberInfo = numberInfo;
		}
	}
}
