/*
 * Fetches one class task's detail through OAManageRepository, passing along the lifecycle
 * transformer it was built with, and reports the result to the attached IClassTaskDetailView. The
 * dialog loader is shown before the request and stopped in whichever callback runs while the view
 * is still attached.
 */
package com.velrizo.cxedu.teacher.ui.classtask.classtaskdetail;

import android.content.Context;

import com.trello.rxlifecycle3.LifecycleTransformer;
import com.velrizo.cxedu.teacher.base.BasePresenter;
import com.velrizo.cxedu.teacher.enity.classtask.ClassTaskDetail;
import com.velrizo.cxedu.teacher.http.RetrofitCallback;
import com.velrizo.cxedu.teacher.http.model.ErrorModel;
import com.velrizo.cxedu.teacher.http.model.ResultModel;
import com.velrizo.cxedu.teacher.http.repository.OAManageRepository;

public class ClassTaskDetailPresenter extends BasePresenter<IClassTaskDetailView> {

    private Context mContext;

    private LifecycleTransformer mLt;

    private OAManageRepository mOAManageRepository;

    public ClassTaskDetailPresenter(Context context, LifecycleTransformer lt, OAManageRepository oaManageRepository) {
        mContext = context;
        mLt = lt;
        mOAManageRepository = oaManageRepository;
    }

    /***
     * 获取班级任务详情
     * @param classTaskId classTaskId
     */
    public void getClassTaskDetail(String classTaskId) {
        // getView() is used before the request, so the presenter must already be attached when
        // this is called.
        getView().startDialogLoading();
        mOAManageRepository.getClassTaskDetail(mLt, classTaskId, new RetrofitCallback<ClassTaskDetail>() {
            @Override
            public void onSuccess(ResultModel<ClassTaskDetail> resultModel) {
                // The response can arrive after the view detaches; returning here skips every view
                // call, including stopDialogLoading.
                if (!isAttached()) {
                    return;
                }
                getView().stopDialogLoading();
                // The data is passed on as received, so it may be null; the activity's refreshView
                // ignores a null detail.
                getView().getClassTaskDetailSuccess(resultModel.getData());
            }

            @Override
            public void onFailed(ErrorModel errorModel) {
                if (!isAttached()) {
                    return;
                }
                getView().stopDialogLoading();
                getView().getClassTaskDetailFailed();
            }
        });
    }
}
