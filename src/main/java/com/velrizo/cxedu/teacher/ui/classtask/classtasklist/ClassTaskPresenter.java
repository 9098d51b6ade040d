/*
 * Carries out the class task list's server calls through OAManageRepository and reports the
 * results to IClassTaskView. Page loading hands pullToRefresh to generateCallback from
 * BaseRefreshLoadPresenter. Delete and finish each show a loading dialog and call the repository;
 * when the result arrives they check isAttached, then stop the dialog and either report success or
 * toast the error. Every call passes mLt, so requests are tied to the view's lifecycle.
 */
package com.velrizo.cxedu.teacher.ui.classtask.classtasklist;

import android.content.Context;

import com.trello.rxlifecycle3.LifecycleTransformer;
import com.velrizo.cxedu.teacher.base.BaseRefreshLoadPresenter;
import com.velrizo.cxedu.teacher.http.RetrofitCallback;
import com.velrizo.cxedu.teacher.http.model.ErrorModel;
import com.velrizo.cxedu.teacher.http.model.ResultModel;
import com.velrizo.cxedu.teacher.http.repository.OAManageRepository;

public class ClassTaskPresenter extends BaseRefreshLoadPresenter<IClassTaskView> {
    private Context mContext;
    private LifecycleTransformer mLt;
    private OAManageRepository mOAManageRepository;


    public ClassTaskPresenter(Context context, LifecycleTransformer lt, OAManageRepository OAManageRepository) {
        mContext = context;
        mLt = lt;
        mOAManageRepository = OAManageRepository;
    }

    public void getClassTaskByStatus(int status, int requestPage, boolean pullToRefresh) {
        // The repository takes the page before the status, the reverse of this method's parameter
        // order.
        mOAManageRepository.getClassTaskByStatus(mLt,requestPage,status, generateCallback(pullToRefresh));
    }

    public void deleteClassTask(String classTaskId, int position) {
        getView().startDialogLoading();
        mOAManageRepository.deleteClassTask(mLt, classTaskId, new RetrofitCallback() {
            @Override
            public void onSuccess(ResultModel result) {

                // A result that arrives after the view has detached is dropped, so getView is not
                // called on a detached view.
                if (!isAttached()) {
                    return;
                }

                getView().stopDialogLoading();
                getView().deleteClassTaskSuccess();
            }

            @Override
            public void onFailed(ErrorModel errorModel) {
                if (!isAttached()) {
                    return;
                }

                getView().stopDialogLoading();
                // The error model's toString is used as the toast text.
                getView().showToast(errorModel.toString());
            }
        });
    }

    public void finishClassTask(String classTaskId, int position) {
        getView().startDialogLoading();
        mOAManageRepository.finishClassTask(mLt, classTaskId, new RetrofitCallback() {
            @Override
            public void onSuccess(ResultModel result) {
                if (!isAttached()) {
                    return;
                }

                getView().stopDialogLoading();
                // The view reloads its list in response.
                getView().finishClassTaskSuccess();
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
