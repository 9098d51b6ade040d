/*
 * Callback contract a detail screen implements so its presenter can deliver the result of loading
 * leave, patch, go-out or business-trip details, or of a withdrawal or an approval, on top of the
 * inherited base view and load-state behaviour.
 */
package com.velrizo.cxedu.teacher.ui.apply.applydetail;

import com.velrizo.cxedu.teacher.base.baseinterface.IBaseView;
import com.velrizo.cxedu.teacher.base.baseinterface.ILoadView;
import com.velrizo.cxedu.teacher.enity.applybusiness.BusinessApplyDetail;
import com.velrizo.cxedu.teacher.enity.applygoout.GoOutApplyDetail;
import com.velrizo.cxedu.teacher.enity.applyleave.TeacherLeaveApplyDetail;
import com.velrizo.cxedu.teacher.enity.applypatch.PatchApplyDetail;

import java.util.List;

public interface IApplyDetailView extends IBaseView, ILoadView {

  void withdrawSuccess();

  void getLeaveDetailSuccess(List<TeacherLeaveApplyDetail> teacherLeaveApplyDetailList);

  void getPatchDetailSuccess(List<PatchApplyDetail> patchApplyDetailList);

  void getGoOutDetailSuccess(List<GoOutApplyDetail> goOutApplyDetailList);

  /**
   * Business-trip detail arrives as one object, unlike the other three kinds, which arrive as
   * lists.
   */
  void getBusinessDetailSuccess(BusinessApplyDetail businessApplyDetail);

  void getDataFailed();

  void approvalSuccess();
}
