/*
 * Bundles the parts of one visit exchange into a single Serializable carrier. It has a few scalar
 * keys, nested request and display models for ordinary visits and parent meetings, paged result
 * lists, and a list of visit codes. Every member is optional, and the class never checks which
 * parts are filled, so callers must expect null in any object field that was not set. Setters keep
 * the passed reference and getters hand back that same reference, so nothing is copied.
 */
package com.velrizo.cxedu.teacher.enity.visit;

import com.velrizo.cxedu.teacher.http.model.PageModel;

import java.io.Serializable;
import java.util.List;

public class VisitBody implements Serializable {
	private String id;
	/**
	 * keyType and userType are plain ints that start at 0. No range is checked here, so any int is
	 * stored.
	 */
	private int keyType;
	private int userType;

	private  String remark;
	private TeacherVisitCreateRequestBody ordinaryVisitTeacherDto;
	private VisitCreateRequestBody ordinaryVisitParentDto;
	private ParentMeetingRequestBody parentsMeetingDto;
	private VisitDisplayModel ordinaryVisitorVo;
	private ParentMeetingDisplayModel parentsMeetingVisitorVo;

	/**
	 * The two page results are typed to VisitModel and ParentMeetingModel. Both may hold values at
	 * once, because assigning one never clears the other.
	 */
	private PageModel<VisitModel> ordinaryVisitPageVoPageResult;
	private PageModel<ParentMeetingModel> parentsMeetingPageVoPageResult;
	/**
	 * The list is stored by reference. Changes a caller makes to it after setVisitCodes, or to the
	 * list returned by getVisitCodes, are therefore seen by this object.
	 */
	private List<String> visitCodes;

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	public int getKeyType() {
		return keyType;
	}

	public void setKeyType(int keyType) {
		this.keyType = keyType;
	}

	public int getUserType() {
		return userType;
	}

	public void setUserType(int userType) {
		this.userType = userType;
	}

	public String getRemark() {
		return remark;
	}

	public void setRemark(String remark) {
		this.remark = remark;
	}

	public TeacherVisitCreateRequestBody getOrdinaryVisitTeacherDto() {
		return ordinaryVisitTeacherDto;
	}

	public void setOrdinaryVisitTeacherDto(TeacherVisitCreateRequestBody ordinaryVisitTeacherDto) {
		this.ordinaryVisitTeacherDto = ordinaryVisitTeacherDto;
	}

	public VisitCreateRequestBody getOrdinaryVisitParentDto() {
		return ordinaryVisitParentDto;
	}

	public void setOrdinaryVisitParentDto(VisitCreateRequestBody ordinaryVisitParentDto) {
		this.ordinaryVisitParentDto = ordinaryVisitParentDto;
	}

	public ParentMeetingRequestBody getParentsMeetingDto() {
		return parentsMeetingDto;
	}

	public void setParentsMeetingDto(ParentMeetingRequestBody parentsMeetingDto) {
		this.parentsMeetingDto = parentsMeetingDto;
	}

	public VisitDisplayModel getOrdinaryVisitorVo() {
		return ordinaryVisitorVo;
	}

	public void setOrdinaryVisitorVo(VisitDisplayModel ordinaryVisitorVo) {
		this.ordinaryVisitorVo = ordinaryVisitorVo;
	}

	public ParentMeetingDisplayModel getParentsMeetingVisitorVo() {
		return parentsMeetingVisitorVo;
	}

	public void setParentsMeetingVisitorVo(ParentMeetingDisplayModel parentsMeetingVisitorVo) {
		this.parentsMeetingVisitorVo = parentsMeetingVisitorVo;
	}

	public PageModel<VisitModel> getOrdinaryVisitPageVoPageResult() {
		return ordinaryVisitPageVoPageResult;
	}

	public void setOrdinaryVisitPageVoPageResult(PageModel<VisitModel> ordinaryVisitPageVoPageResult) {
		this.ordinaryVisitPageVoPageResult = ordinaryVisitPageVoPageResult;
	}

	public PageModel<ParentMeetingModel> getParentsMeetingPageVoPageResult() {
		return parentsMeetingPageVoPageResult;
	}

	public void setParentsMeetingPageVoPageResult(PageModel<ParentMeetingModel> parentsMeetingPageVoPageResult) {
		this.parentsMeetingPageVoPageResult = parentsMeetingPageVoPageResult;
	}

	public List<String> getVisitCodes() {
		return visitCodes;
	}

	public void setVisitCodes(List<String> visitCodes) {
		this.visitCodes = visitCodes;
	}
}
