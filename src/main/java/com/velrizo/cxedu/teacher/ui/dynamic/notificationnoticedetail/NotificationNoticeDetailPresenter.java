/*
 * Fetches one notice by id from the OA manage source, bound to the activity lifecycle by mLt, and
 * reports back through the view. A dialog loader starts before the request and stops in either
 * callback. Each callback first checks that the view is still attached, so a result arriving after
 * detach is dropped without touching the loader.
 */
package com.velrizo.cxedu.teacher.ui.dynamic.notificationnoticedetail;

import com.trello.rxlifecycle3.LifecycleTransformer;
import com.velrizo.cxedu.teacher.base.BasePresenter;
import com.velrizo.cxedu.teacher.enity.notice.NotificationNotice;
import com.velrizo.cxedu.teacher.http.RetrofitCallback;
import com.velrizo.cxedu.teacher.http.model.ErrorModel;
import com.velrizo.cxedu.teacher.http.model.ResultModel;
import com.velrizo.cxedu.teacher.http.source.OAManageSource;

/**
 * Fetches one class notice by id.
 */
public class NotificationNoticeDetailPresenter extends BasePresenter<INotificationNoticeDetailView> {

    private LifecycleTransformer mLt;
    private OAManageSource mOAManageRepository;

    public NotificationNoticeDetailPresenter(LifecycleTransformer lt, OAManageSource oaManageRepository) {
        this.mLt = lt;
        this.mOAManageRepository = oaManageRepository;
    }

    /**
     * 获取班级通知详情
     */
    public void getNotificationNoticeDetail(String id) {
        // getView() is used without an attach check here, so a view must be attached when this is
        // called.
        getView().startDialogLoading();
        mOAManageRepository.getNotificationNoticeById(mLt, id, new RetrofitCallback<NotificationNotice>() {
            @Override
            public void onSuccess(ResultModel<NotificationNotice> result) {
                if (!isAttached()) {
                    return;
                }
                getView().stopDialogLoading();
                // result.getData() may be null; the view keeps its current notice in that case.
                getView().getDetailSuccess(result.getData());
            }

            @Override
            public void onFailed(ErrorModel error) {
                if (!isAttached()) {
                    return;
                }
                getView().stopDialogLoading();
                getView().getDetailFailed();
            }
        });
    }
}
