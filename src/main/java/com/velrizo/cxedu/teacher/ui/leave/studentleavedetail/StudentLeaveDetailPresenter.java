package com.velrizo.cxedu.teacher.ui.leave.studentleavedetail;

import com.trello.rxlifecycle3.LifecycleTransformer;
import com.velrizo.cxedu.teacher.base.BasePresenter;
import com.velrizo.cxedu.teacher.enity.studentleave.StudentLeaveDetail;
import com.velrizo.cxedu.teacher.http.RetrofitCallback;
import com.velrizo.cxedu.teacher.http.model.ErrorModel;
import com.velrizo.cxedu.teacher.http.model.ResultModel;
import com.velrizo.cxedu.teacher.http.repository.OAManageRepository;

/**
 * Loads one student leave with its audit, leave-school, comeback and trace parts, and deletes the
 * leave or one of its trace records. Every callback checks isAttached() first, because the screen
 * may be gone by the time a response arrives.
 */
public class StudentLeaveDetailPresenter extends BasePresenter<IStudentLeaveDetailView> {

    private LifecycleTransformer mLt;
    private OAManageRepository mOAManageRepository;

    public StudentLeaveDetailPresenter(LifecycleTransformer lt, OAManageRepository oaManageRepository) {
        mLt = lt;
        mOAManageRepository = oaManageRepository;
    }

    /**
     * showLoading is true for the first load, which shows the blocking dialog; the silent reload
     * after a trace was added passes false.
     */
    public void getLeaveDetail(String leaveId, boolean showLoading) {
        if (showLoading) {
            getView().startDialogLoading();
        }
        mOAManageRepository.getLeaveDetail(mLt, leaveId, new RetrofitCallback<StudentLeaveDetail>() {
            @Override
            public void onSuccess(ResultModel<StudentLeaveDetail> resultModel) {
                if (!isAttached()) {
                    return;
                }
                getView().stopDialogLoading();
                getView().getLeaveDetailSuccess(resultModel.getData());
            }

            @Override
            public void onFailed(ErrorModel errorModel) {
                if (!isAttached()) {
                    return;
                }
                getView().stopDialogLoading();
                getView().showToast(errorModel.toString());
                getView().getLeaveDetailFailed();
            }
        });
    }

    public void delete(String leaveId) {
        getView().startDialogLoading();
        mOAManageRepository.deleteLeaveInfo(mLt, leaveId, new RetrofitCallback() {
            @Override
            public void onSuccess(ResultModel resultModel) {
                if (!isAttached()) {
                    return;
                }
                getView().stopDialogLoading();
                getView().deleteLeaveInfoSuccess();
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

    /**
     * position is handed back unchanged, so the view removes the same row it asked to delete.
     */
    public void deleteTrace(String traceId, int position) {
        getView().startDialogLoading();
        mOAManageRepository.deleteLeaveTraceInfo(mLt, traceId, new RetrofitCallback() {
            @Override
            public void onSuccess(ResultModel resultModel) {
                if (!isAttached()) {
                    return;
                }
                getView().stopDialogLoading();
                getView().deleteLeaveTraceInfoSuccess(position);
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
