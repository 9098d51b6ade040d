/*
 * Loads the teacher contact list or one class's parent list through HomeSchoolLinkRepository and
 * hands the result to the attached view. Each request starts the dialog loader first; both
 * callbacks return early if the view has detached, otherwise they stop the loader and either pass
 * the list to getMailListSuccess or show the error as a toast. The lifecycle transformer given at
 * construction is passed along with each request.
 */
package com.velrizo.cxedu.teacher.ui.contactmail.maillist;

import android.content.Context;

import com.trello.rxlifecycle3.LifecycleTransformer;
import com.velrizo.cxedu.teacher.base.BasePresenter;
import com.velrizo.cxedu.teacher.enity.MailInfo;
import com.velrizo.cxedu.teacher.http.RetrofitCallback;
import com.velrizo.cxedu.teacher.http.model.ErrorModel;
import com.velrizo.cxedu.teacher.http.model.ResultModel;
import com.velrizo.cxedu.teacher.http.repository.HomeSchoolLinkRepository;

import java.util.List;

public class MailListPresenter extends BasePresenter<IMailListView> {
    private HomeSchoolLinkRepository mRepository;
    private Context mContext;
    /**
     * Passed with every repository call; the activity supplies it when creating the presenter.
     */
    private LifecycleTransformer mLt;

    public MailListPresenter(Context context, LifecycleTransformer lt,
                             HomeSchoolLinkRepository repository) {
        this.mContext = context;
        this.mLt = lt;
        mRepository = repository;
    }

    /**
     * 获取老师每一个班级的家长列表
     *
     * @param clazzId 班级id
     */
    public void getParentMailList(String clazzId) {
        // The loader is started before the request, and each callback that finds the view attached
        // stops it.
        getView().startDialogLoading();
        mRepository.getParentMailList(mLt, clazzId, new RetrofitCallback<List<MailInfo>>() {
            @Override
            public void onSuccess(ResultModel<List<MailInfo>> resultModel) {
                // This check comes before any getView call in the callback, so nothing touches a
                // detached view.
                if (!isAttached()) {
                    return;
                }

                getView().stopDialogLoading();
                // getData may be null or empty; getMailListSuccess keeps the cached rows in that
                // case.
                getView().getMailListSuccess(resultModel.getData());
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
     * 获取老师的通讯录列表
     */
    public void getTeacherMailList() {
        getView().startDialogLoading();
        // Same flow as the parent request, without a class id.
        mRepository.getTeacherMailList(mLt, new RetrofitCallback<List<MailInfo>>() {
            @Override
            public void onSuccess(ResultModel<List<MailInfo>> resultModel) {
                if (!isAttached()) {
                    return;
                }

                getView().stopDialogLoading();
                getView().getMailListSuccess(resultModel.getData());
            }

            @Override
            public void onFailed(ErrorModel errorModel) {
                if (!isAttached()) {
                    return;
                }

                getView().showToast(errorModel.toString());
                getView().stopDialogLoading();
            }
        });
    }
}
