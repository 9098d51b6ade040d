/*
 * Creates a leave approval request and fetches the leave types and departments used to fill in
 * that request, all through the flow repository. Each of the three calls shows the loading dialog,
 * sends the request with the lifecycle transformer, and then either passes the data to the view or
 * shows the error as a toast. Every callback checks that a view is still attached before touching
 * it, so a reply that arrives after the view has gone is dropped.
 */
package com.velrizo.cxedu.teacher.ui.apply.leave;

import android.content.Context;

import com.trello.rxlifecycle3.LifecycleTransformer;
import com.velrizo.cxedu.teacher.base.BasePresenter;
import com.velrizo.cxedu.teacher.enity.TeacherDepartment;
import com.velrizo.cxedu.teacher.enity.applyapproval.AddLeaveRequestBody;
import com.velrizo.cxedu.teacher.enity.applyapproval.ApplyApprovalLeaveType;
import com.velrizo.cxedu.teacher.http.RetrofitCallback;
import com.velrizo.cxedu.teacher.http.model.ErrorModel;
import com.velrizo.cxedu.teacher.http.model.ResultModel;
import com.velrizo.cxedu.teacher.http.source.FlowSource;

import java.util.List;

public class LeavePresenter extends BasePresenter<ILeaveView> {

    private Context mContext;
    /**
     * Lifecycle transformer handed to each repository call, so the request stream is tied to the
     * caller's lifecycle.
     */
    private LifecycleTransformer mLt;
    private FlowSource mFlowRepository;

    public LeavePresenter(Context context, LifecycleTransformer transformer,
                          FlowSource flowRepository) {
        mContext = context;
        mLt = transformer;
        mFlowRepository = flowRepository;
    }


    /**
     * 创建老师请假审批
     *
     * @param request request
     */
    public void applyLeaveCreate(AddLeaveRequestBody request) {
        // The loading dialog opens before the request, and each callback closes it only while the
        // view is still attached.
        getView().startDialogLoading();

        mFlowRepository.flowApplyApprovalAddLeave(mLt, request, new RetrofitCallback() {
            @Override
            public void onSuccess(ResultModel model) {
                // Returns before any view call once the view is detached, so a late reply never
                // reaches a finished page.
                if (!isAttached()) return;

                getView().stopDialogLoading();
                getView().applyLeaveCreateSuccess();
            }

            @Override
            public void onFailed(ErrorModel errorModel) {
                if (!isAttached()) return;
                getView().stopDialogLoading();

                // The error is shown as the text from ErrorModel.toString().
                getView().showToast(errorModel.toString());
            }
        });
    }

    /**
     * Loads the leave types and hands the list from the result to the view's
     * getApplyLeaveTypeSuccess.
     */
    public void getApplyLeaveType(String token) {
        getView().startDialogLoading();

        mFlowRepository.flowApplyApprovalGetLeaveType(mLt, new RetrofitCallback<List<ApplyApprovalLeaveType>>() {
            @Override
            public void onSuccess(ResultModel<List<ApplyApprovalLeaveType>> model) {
                if (!isAttached()) return;

                getView().stopDialogLoading();
                getView().getApplyLeaveTypeSuccess(model.getData());
            }

            @Override
            public void onFailed(ErrorModel errorModel) {
                if (!isAttached()) return;
                getView().stopDialogLoading();

                getView().showToast(errorModel.toString());
            }
        });
    }

    public void getApplyDepartment(String token) {
        getView().startDialogLoading();

        // Only this request passes the token on to the repository, and the department list from
        // the result goes to getApplyDepartmentSuccess.
        mFlowRepository.flowApplyApprovalLeaveDepartment(mLt, token, new RetrofitCallback<List<TeacherDepartment>>() {
            @Override
            public void onSuccess(ResultModel<List<TeacherDepartment>> model) {
                if (!isAttached()) return;
                getView().stopDialogLoading();
                getView().getApplyDepartmentSuccess(model.getData());
            }

            @Override
            public void onFailed(ErrorModel errorModel) {
                if (!isAttached()) return;
                getView().stopDialogLoading();

                getView().showToast(errorModel.toString());
            }
        });
    }
}
