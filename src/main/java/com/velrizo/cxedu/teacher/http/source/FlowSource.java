/*
 * Declares the apply-and-approval flow calls: detail lookup, leave types, and paged lists of one's
 * own applications and of approvals waiting or already handled. It also covers leave, out, patch
 * and business submissions, withdrawal, handling an approval, per-type department lists, repair
 * places and departments with children. Every method takes a lifecycle transformer and hands its
 * result to a RetrofitCallback. Submissions and handling each send a single request object through
 * a raw callback, while reads name their result type. Detail lookup and withdrawal are both
 * addressed by the same businessKey and id pair.
 */
package com.velrizo.cxedu.teacher.http.source;

import com.trello.rxlifecycle3.LifecycleTransformer;
import com.velrizo.cxedu.teacher.enity.TeacherDepartment;
import com.velrizo.cxedu.teacher.enity.TeacherDepartmentWithChild;
import com.velrizo.cxedu.teacher.enity.applyapproval.AddBusinessRequestBody;
import com.velrizo.cxedu.teacher.enity.applyapproval.AddLeaveRequestBody;
import com.velrizo.cxedu.teacher.enity.applyapproval.AddOutRequestBody;
import com.velrizo.cxedu.teacher.enity.applyapproval.AddPatchRequestBody;
import com.velrizo.cxedu.teacher.enity.applyapproval.ApplyApprovalFlowDetail;
import com.velrizo.cxedu.teacher.enity.applyapproval.ApplyApprovalLeaveType;
import com.velrizo.cxedu.teacher.enity.applyapproval.ApplyModel;
import com.velrizo.cxedu.teacher.enity.applyapproval.ApprovalModel;
import com.velrizo.cxedu.teacher.enity.applyapproval.ApprovalRequestModel;
import com.velrizo.cxedu.teacher.enity.campusreport.CampusReportPlace;
import com.velrizo.cxedu.teacher.http.RetrofitCallback;
import com.velrizo.cxedu.teacher.http.model.PageModel;

import java.util.List;

public interface FlowSource {

    /**
     * businessKey and id are both Strings, and the compiler will not catch them being swapped.
     */
    void flowApplyApprovalGetDetail(LifecycleTransformer lifecycleTransformer,
                                    String businessKey, String id,
                                    final RetrofitCallback<ApplyApprovalFlowDetail>
                                            retrofitCallback);

    /**
     * Takes no filter arguments and returns the full List of ApplyApprovalLeaveType.
     */
    void flowApplyApprovalGetLeaveType(LifecycleTransformer lifecycleTransformer,
                                       final RetrofitCallback<List<ApplyApprovalLeaveType>>
                                               retrofitCallback);

    /**
     * After pageIndex every argument is a String, in the order applyUserId, auditStatus, schoolId,
     * applyType. Swapping any two of them still compiles.
     */
    void flowApplyApprovalGetMyApply(LifecycleTransformer lifecycleTransformer,
                                     int pageIndex, String applyUserId,
                                     String auditStatus, String schoolId,
                                     String applyType, final RetrofitCallback<PageModel<ApplyModel>>
                                             retrofitCallback);

    /**
     * Same signature as flowApplyApprovalGetTeacherAlreadyHandle, so the method name alone picks
     * the queue. auditStatus and applyType are plain Strings, with no typed option.
     */
    void flowApplyApprovalGetTeacherWaitingHandle(LifecycleTransformer lifecycleTransformer,
                                                  int pageIndex, String applyUserId,
                                                  String auditStatus,
                                                  String schoolId, String applyType,
                                                  final RetrofitCallback
                                                          <PageModel<ApprovalModel>> retrofitCallback);

    /**
     * Returns PageModel of ApprovalModel like the waiting-handle method, whereas
     * flowApplyApprovalGetMyApply returns ApplyModel entries.
     */
    void flowApplyApprovalGetTeacherAlreadyHandle(LifecycleTransformer lifecycleTransformer,
                                                  int pageIndex, String applyUserId,
                                                  String auditStatus,
                                                  String schoolId, String applyType,
                                                  final RetrofitCallback
                                                          <PageModel<ApprovalModel>> retrofitCallback);

    /**
     * Sends one AddLeaveRequestBody per submission; the raw callback declares no result type.
     */
    void flowApplyApprovalAddLeave(LifecycleTransformer lifecycleTransformer,
                                   AddLeaveRequestBody addLeaveRequestBody,
                                   final RetrofitCallback retrofitCallback);

    /**
     * Same shape as flowApplyApprovalAddLeave, but carries an AddOutRequestBody.
     */
    void flowApplyApprovalAddOut(LifecycleTransformer lifecycleTransformer,
                                 AddOutRequestBody addOutRequestBody, final RetrofitCallback
                                         retrofitCallback);

    /**
     * Same shape as the other submissions, carrying an AddPatchRequestBody.
     */
    void flowApplyApprovalAddPatch(LifecycleTransformer lifecycleTransformer,
                                   AddPatchRequestBody addPatchRequestBody,
                                   final RetrofitCallback retrofitCallback);

    /**
     * Same shape as the other submissions, carrying an AddBusinessRequestBody.
     */
    void flowApplyApprovalAddBusiness(LifecycleTransformer lifecycleTransformer,
                                      AddBusinessRequestBody addBusinessRequestBody,
                                      final RetrofitCallback retrofitCallback);

    /**
     * Raw callback, so only success or failure comes back. businessKey and id are both Strings.
     */
    void flowApplyApprovalWithdraw(LifecycleTransformer lifecycleTransformer,
                                   String businessKey, String id,
                                   final RetrofitCallback retrofitCallback);

    /**
     * Sends one ApprovalRequestModel, the only request object here not named RequestBody; the raw
     * callback declares no result type.
     */
    void flowApplyApprovalHandle(LifecycleTransformer lifecycleTransformer,
                                 ApprovalRequestModel approvalRequestModel,
                                 final RetrofitCallback retrofitCallback);

    /**
     * This method and the next three take the same teacherId and return a List of
     * TeacherDepartment, so only the method name picks patch, leave, out or business.
     */
    void flowApplyApprovalPatchDepartment(LifecycleTransformer lifecycleTransformer,
                                          String teacherId,
                                          final RetrofitCallback<List<TeacherDepartment>> retrofitCallback);

    /**
     * Leave counterpart of flowApplyApprovalPatchDepartment, with an identical signature.
     */
    void flowApplyApprovalLeaveDepartment(LifecycleTransformer lifecycleTransformer,
                                          String teacherId,
                                          final RetrofitCallback<List<TeacherDepartment>> retrofitCallback);

    /**
     * Out counterpart of the department methods, with an identical signature.
     */
    void flowApplyApprovalOutDepartment(LifecycleTransformer lifecycleTransformer,
                                        String teacherId,
                                        final RetrofitCallback<List<TeacherDepartment>> retrofitCallback);

    /**
     * Business counterpart of the department methods, with an identical signature.
     */
    void flowApplyApprovalBusinessDepartment(LifecycleTransformer lifecycleTransformer,
                                             String teacherId,
                                             final RetrofitCallback<List<TeacherDepartment>> retrofitCallback);

    /**
     * Takes no arguments and returns CampusReportPlace entities from the campus report package.
     */
    void flowGetRepairPlace(LifecycleTransformer lifecycleTransformer,
                            final RetrofitCallback<List<CampusReportPlace>> retrofitCallback);

    /**
     * The transformer parameter is named lifecycle here, and schoolId selects the
     * TeacherDepartmentWithChild entries.
     */
    void flowGetDepartmentWithChildren(LifecycleTransformer lifecycle, String schoolId, RetrofitCallback<List<TeacherDepartmentWithChild>> retrofitCallback);
}
