/*
 * Runs the network requests behind the activity-detail screen through SchoolNoticeRepository and
 * routes each outcome to the attached IActivitiesDetailView. Each of the three methods follows one
 * pattern. It starts dialog loading and calls the repository with the lifecycle transformer. In
 * the callback it returns early if the view has detached; otherwise it stops loading and passes
 * the data on, or toasts the error text and stops loading.
 */
package com.velrizo.cxedu.teacher.ui.meetmanager.activitydetail;

import android.content.Context;

import com.trello.rxlifecycle3.LifecycleTransformer;
import com.velrizo.cxedu.teacher.base.BasePresenter;
import com.velrizo.cxedu.teacher.enity.schoolnotice.ActivityDetailEntity;
import com.velrizo.cxedu.teacher.http.RetrofitCallback;
import com.velrizo.cxedu.teacher.http.model.ErrorModel;
import com.velrizo.cxedu.teacher.http.model.ResultModel;
import com.velrizo.cxedu.teacher.http.repository.SchoolNoticeRepository;

public class ActivitiesDetailPresenter extends BasePresenter<IActivitiesDetailView> {

    private Context mContext;
    /**
     * Passed unchanged to each repository call.
     */
    private LifecycleTransformer mLt;
    private SchoolNoticeRepository schoolNoticeRepository;

    public ActivitiesDetailPresenter(Context context, LifecycleTransformer lt, SchoolNoticeRepository schoolNoticeRepository) {
        mContext = context;
        mLt = lt;
        this.schoolNoticeRepository = schoolNoticeRepository;
    }

    public void findStaffActivityDetail(String id) {
        // getView is used before any attach check, so a view must already be attached when a
        // request starts; the admin activity attaches in onCreate before requesting.
        getView().startDialogLoading();
        schoolNoticeRepository.findStaffActivityDetail(mLt, id, new RetrofitCallback<ActivityDetailEntity>() {
            @Override
            public void onSuccess(ResultModel<ActivityDetailEntity> resultModel) {
                // Responses that arrive after detach are dropped entirely, so nothing touches a
                // view that is gone.
                if (!isAttached()) {
                    return;
                }
                getView().stopDialogLoading();
                // getData may be null; the view decides how to show that case.
                getView().getActivitiesDetail(resultModel.getData());
            }

            @Override
            public void onFailed(ErrorModel errorModel) {
                if (!isAttached()) {
                    return;
                }
                // On failure the toast comes before the dialog is stopped, and its text is the
                // ErrorModel's toString.
                getView().showToast(errorModel.toString());
                getView().stopDialogLoading();
            }
        });
    }

    public void findStaffActivityDetailForTeacher(String id, String userId) {
        getView().startDialogLoading();
        schoolNoticeRepository.findStaffActivityDetailForTeacher(mLt, id, userId, new RetrofitCallback<ActivityDetailEntity>() {
            @Override
            public void onSuccess(ResultModel<ActivityDetailEntity> resultModel) {
                if (!isAttached()) {
                    return;
                }
                getView().stopDialogLoading();
                getView().getActivitiesDetailForTeacher(resultModel.getData());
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

    public void readStaffActivityMsgNotice(String id, String staffId) {
        getView().startDialogLoading();
        // A raw RetrofitCallback: the response body is ignored and success is reported only
        // through readSuccess.
        schoolNoticeRepository.readStaffActivityMsgNotice(mLt, id, staffId, new RetrofitCallback() {
            @Override
            public void onSuccess(ResultModel resultModel) {
                if (!isAttached()) {
                    return;
                }
                getView().stopDialogLoading();
                getView().readSuccess();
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
