/*
 * Holds one parent meeting record as plain mutable fields. Each getter and setter pair stores or
 * returns the value with no checks or conversion. Times are kept as Strings, so their format is
 * whatever the setter receives. Ints start at 0 and Strings start at null until set. The class is
 * Serializable without a declared serialVersionUID, so Java serialization derives one from the
 * class shape, and adding, removing or renaming fields changes it.
 */
package com.velrizo.cxedu.teacher.enity.visit;

import java.io.Serializable;

public class ParentMeetingModel implements Serializable {

	private String meetingName;
	private String describe;
	/**
	 * The three count fields are independent, and no setter relates them. For example,
	 * meetingCounts 30 with meetingAttendCounts 50 and meetingReadCounts 45 is accepted as set.
	 */
	private int meetingCounts;
	private String startTime;
	private String endTime;
	private String createTeacherName;
	private String createTime;
	private int readStatus;
	/**
	 * Each code is stored separately from its QR string, and no setter keeps the two in step.
	 * Setting passCode leaves passQrCodeStr unchanged, and the same holds for meetingCode and
	 * meetingQrCodeStr.
	 */
	private String passCode;
	private String passQrCodeStr;
	private int meetingReadCounts;
	private int meetingAttendCounts;
	private String id;
	private String meetingCode;
	private String meetingQrCodeStr;

	public String getMeetingName() {
		return meetingName;
	}

	public void setMeetingName(String meetingName) {
		this.meetingName = meetingName;
	}

	public String getDescribe() {
		return describe;
	}

	public void setDescribe(String describe) {
		this.describe = describe;
	}

	public int getMeetingCounts() {
		return meetingCounts;
	}

	public void setMeetingCounts(int meetingCounts) {
		this.meetingCounts = meetingCounts;
	}

	public String getStartTime() {
		return startTime;
	}

	public void setStartTime(String startTime) {
		this.startTime = startTime;
	}

	public String getEndTime() {
		return endTime;
	}

	public void setEndTime(String endTime) {
		this.endTime = endTime;
	}

	public String getCreateTeacherName() {
		return createTeacherName;
	}

	public void setCreateTeacherName(String createTeacherName) {
		this.createTeacherName = createTeacherName;
	}

	public String getCreateTime() {
		return createTime;
	}

	public void setCreateTime(String createTime) {
		this.createTime = createTime;
	}

	public int getReadStatus() {
		return readStatus;
	}

	public void setReadStatus(int readStatus) {
		this.readStatus = readStatus;
	}

	public String getPassCode() {
		return passCode;
	}

	public void setPassCode(String passCode) {
		this.passCode = passCode;
	}

	public String getPassQrCodeStr() {
		return passQrCodeStr;
	}

	public void setPassQrCodeStr(String passQrCodeStr) {
		this.passQrCodeStr = passQrCodeStr;
	}

	public int getMeetingReadCounts() {
		return meetingReadCounts;
	}

	public void setMeetingReadCounts(int meetingReadCounts) {
		this.meetingReadCounts = meetingReadCounts;
	}

	public int getMeetingAttendCounts() {
		return meetingAttendCounts;
	}

	public void setMeetingAttendCounts(int meetingAttendCounts) {
		this.meetingAttendCounts = meetingAttendCounts;
	}

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	public String getMeetingCode() {
		return meetingCode;
	}

	public void setMeetingCode(String meetingCode) {
		this.meetingCode = meetingCode;
	}

	public String getMeetingQrCodeStr() {
		return meetingQrCodeStr;
	}

	public void setMeetingQrCodeStr(String meetingQrCodeStr) {
		this.meetingQrCodeStr = meetingQrCodeStr;
	}
}
