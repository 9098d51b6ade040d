/*
 * Runs the two requests behind the notification detail screen: fetching one notification with its
 * read situation by id, and marking it read for a user. Both go through OAManageRepository with
 * the lifecycle transformer mLt. Each shows the loading dialog first and, in either callback,
 * closes it before calling the view. If the view has detached by then, the callback does nothing.
 */
package com.velrizo.cxedu.teacher.ui.dynamic.notificationdetail;

import android.content.Context;

import com.trello.rxlifecycle3.LifecycleTransformer;
import com.velrizo.cxedu.teacher.base.BasePresenter;
import com.velrizo.cxedu.teacher.enity.notice.HomeScrollNotification;
import com.velrizo.cxedu.teacher.http.RetrofitCallback;
import com.velrizo.cxedu.teacher.http.model.ErrorModel;
import com.velrizo.cxedu.teacher.http.model.ResultModel;
import com.velrizo.cxedu.teacher.http.repository.OAManageRepository;

public class NotificationDetailPresenter extends BasePresenter<INotificationDetailView> {
    private Context mContext;
    private LifecycleTransformer mLt;
    private OAManageRepository mOAManageRepository;

    public NotificationDetailPresenter(Context mContext, LifecycleTransformer lt,
                          OAManageRepository mOAManageRepository) {
        this.mContext = mContext;
        this.mLt = lt;
        this.mOAManageRepository = mOAManageRepository;
    }


    /**
     * 更新推送通知已读状态
     */
    public void updateNotificationNoticeStatus(String id, String userId) {
        getView().startDialogLoading();
        mOAManageRepository.updateNotificationNoticeStatus(mLt, id, userId, new RetrofitCallback() {
            @Override
            public void onSuccess(ResultModel result) {

                if (!isAttached()) {
                    return;
                }

                getView().stopDialogLoading();
                getView().updateNotificationNoticeSuccess(id);
            }

            @Override
            public void onFailed(ErrorModel error) {
                if (!isAttached()) {
                    return;
                }

                getView().stopDialogLoading();
                getView().showToast(error.toString());
            }
        });
    }


    /**
     * 获取推送通知 详情
     */
    public void getNotificationNoticeDetail(String id) {
        getView().startDialogLoading();

        mOAManageRepository.getNotificationNoticeWithReadSituationById(mLt
                , id
                , new RetrofitCallback<HomeScrollNotification>() {
            @Override
            public void onSuccess(ResultModel<HomeScrollNotification> result) {
                if (!isAttached()) {
                    return;
                }

                getView().stopDialogLoading();
                // Whatever getData() returns is passed on; a null leaves the screen's page as it
                // was.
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
