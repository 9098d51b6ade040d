package com.velrizo.cxedu.teacher.ui.leave.studentleaveremark;

import com.trello.rxlifecycle3.LifecycleTransformer;
import com.velrizo.cxedu.teacher.base.BasePresenter;
import com.velrizo.cxedu.teacher.http.RetrofitCallback;
import com.velrizo.cxedu.teacher.http.model.ErrorModel;
import com.velrizo.cxedu.teacher.http.model.ResultModel;
import com.velrizo.cxedu.teacher.http.repository.OAManageRepository;

/**
 * Sends one audit decision with its remark for a student leave. The loading dialog opened here is
 * closed in both callbacks.
 */
public class StudentLeaveRemarkPresenter extends BasePresenter<IStudentLeaveRemarkView> {

    private LifecycleTransformer mLt;
    private OAManageRepository mOAManageRepository;

    public StudentLeaveRemarkPresenter(LifecycleTransformer lt, OAManageRepository oaManageRepository) {
        mLt = lt;
        mOAManageRepository = oaManageRepository;
    }

    /**
     * approvalStatus is sent as "agree": 1 agrees, 0 disagrees. The remark goes out as the audit
     * reason.
     */
    public void approvalLeave(int approvalStatus, String leaveId, String remark) {
        getView().startDialogLoading();
        mOAManageRepository.approvalLeave(mLt, approvalStatus, leaveId, remark, new RetrofitCallback() {
            @Override
            public void onSuccess(ResultModel resultModel) {
                if (!isAttached()) {
                    return;
                }
                getView().stopDialogLoading();
                getView().approvalSuccess();
            }

            @Override
            public void onFailed(ErrorModel errorModel) {
                if (!isAttached()) {
                    return;
                }
                getView().stopDialogLoading();
                getView().showToast(errorModel.toString());
            }
        });
    }
}
