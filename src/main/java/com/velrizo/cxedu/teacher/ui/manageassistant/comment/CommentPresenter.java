/*
 * Fetches a class's students or groups from the OA manage repository and reports back to the
 * attached ICommentView. Each request starts the view's loading dialog, and either callback stops
 * it before delivering the list or the failure. The lifecycle transformer is passed to every
 * repository call. Each callback returns early once the view is detached, so a late response
 * touches nothing. The view must already be attached when a request starts, because getView is
 * called at once.
 */
package com.velrizo.cxedu.teacher.ui.manageassistant.comment;

import android.content.Context;

import com.trello.rxlifecycle3.LifecycleTransformer;
import com.velrizo.cxedu.teacher.base.BasePresenter;
import com.velrizo.cxedu.teacher.enity.manageassistant.CommentGroup;
import com.velrizo.cxedu.teacher.enity.manageassistant.CommentStudent;
import com.velrizo.cxedu.teacher.http.RetrofitCallback;
import com.velrizo.cxedu.teacher.http.model.ErrorModel;
import com.velrizo.cxedu.teacher.http.model.ResultModel;
import com.velrizo.cxedu.teacher.http.source.OAManageSource;

import java.util.List;

public class CommentPresenter extends BasePresenter<ICommentView> {
    private Context mContext;
    private LifecycleTransformer mLt;
    private OAManageSource mOAManageRepository;

    public CommentPresenter(Context context, LifecycleTransformer lt, OAManageSource repository) {
        mContext = context;
        mLt = lt;
        mOAManageRepository = repository;
    }

    public void getAllStudent(String gradeClassId) {
        getView().startDialogLoading();
        mOAManageRepository.manageAssistantGetAllStudent(mLt, gradeClassId, new RetrofitCallback<List<CommentStudent>>() {
            @Override
            public void onSuccess(ResultModel<List<CommentStudent>> resultModel) {
                // The list from resultModel.getData is passed on as is. The fragment treats a null
                // list as empty.
                if (!isAttached()) return;
                getView().stopDialogLoading();
                getView().getAllStudentSuccess(resultModel.getData());
            }

            @Override
            public void onFailed(ErrorModel errorModel) {
                if (!isAttached()) return;
                getView().stopDialogLoading();
                getView().getDataFailed();
            }
        });
    }

    public void getAllGroup(String gradeClassId) {
        getView().startDialogLoading();
        mOAManageRepository.manageAssistantGetAllGroup(mLt, gradeClassId, new RetrofitCallback<List<CommentGroup>>() {
            @Override
            public void onSuccess(ResultModel<List<CommentGroup>> resultModel) {
                if (!isAttached()) return;
                getView().stopDialogLoading();
                getView().getAllGroupSuccess(resultModel.getData());
            }

            @Override
            public void onFailed(ErrorModel errorModel) {
                if (!isAttached()) return;
                getView().stopDialogLoading();
                getView().getDataFailed();
            }
        });
    }
}
