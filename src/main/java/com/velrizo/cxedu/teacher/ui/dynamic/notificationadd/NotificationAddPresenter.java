/*
 * Drives the three network calls behind the notification-add screen: uploading files, submitting a
 * class notice and loading notice templates, each reported back to the attached
 * INotificationAddView. Every method first shows a loading dialog, then hands a RetrofitCallback
 * to a repository: ConfigRepository for uploads and OAManageRepository for the rest. The view
 * learns of each success through a dedicated method per call. Failures of the upload and the
 * submission reach it as a toast.
 */
package com.velrizo.cxedu.teacher.ui.dynamic.notificationadd;

import android.content.Context;

import com.trello.rxlifecycle3.LifecycleTransformer;
import com.velrizo.cxedu.teacher.base.BasePresenter;
import com.velrizo.cxedu.teacher.enity.UploadFile;
import com.velrizo.cxedu.teacher.enity.dynamic.NotificationModelWrapper;
import com.velrizo.cxedu.teacher.enity.notice.ClassNotificationAddRequestBody;
import com.velrizo.cxedu.teacher.http.RetrofitCallback;
import com.velrizo.cxedu.teacher.http.model.ErrorModel;
import com.velrizo.cxedu.teacher.http.model.ResultModel;
import com.velrizo.cxedu.teacher.http.repository.ConfigRepository;
import com.velrizo.cxedu.teacher.http.repository.OAManageRepository;

import java.util.List;

public class NotificationAddPresenter extends BasePresenter<INotificationAddView> {
    private Context mContext;
    private LifecycleTransformer mLt;
    private OAManageRepository mOAManageRepository;
    private ConfigRepository mConfigRepository;

    public NotificationAddPresenter(Context mContext, LifecycleTransformer lt,
                                    OAManageRepository mOAManageRepository, ConfigRepository mConfigRepository) {
        this.mContext = mContext;
        this.mLt = lt;
        this.mOAManageRepository = mOAManageRepository;
        this.mConfigRepository = mConfigRepository;
    }


    /**
     * 上传文件
     */
    public void uploadFiles(List<String> fileList, String ownerId) {
        getView().startDialogLoading();

        mConfigRepository.uploadFiles(mLt, ownerId, fileList, new RetrofitCallback<List<UploadFile>>() {
            @Override
            public void onSuccess(ResultModel<List<UploadFile>> result) {

                // The response may arrive after the screen has detached, so every callback in this
                // class returns before touching the view in that case.
                if (!isAttached()) {
                    return;
                }

                getView().uploadFileSuccess(result.getData());
            }

            @Override
            public void onFailed(ErrorModel error) {
                if (!isAttached()) {
                    return;
                }

                getView().showToast(error.toString());
                getView().stopDialogLoading();
            }
        });
    }


    /**
     * 添加班级通知
     */
    public void addClassNotice(ClassNotificationAddRequestBody classNotificationModel, boolean needReceipt) {
        getView().startDialogLoading();

        mOAManageRepository.addClassNotification(mContext, classNotificationModel, needReceipt ? 1 : 0, new RetrofitCallback() {
            @Override
            public void onSuccess(ResultModel result) {

                if (!isAttached()) {
                    return;
                }

                // The dialog is closed before addClassNoticeSuccess runs, so it is already gone
                // whatever the view does next.
                getView().stopDialogLoading();
                getView().addClassNoticeSuccess();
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
     * 获取通知模板
     */
    public void getNotificaitonModel(String notificationSourceType) {

        getView().startDialogLoading();

        mOAManageRepository.getNotificationModelWrapper(mLt
                , notificationSourceType
                , new RetrofitCallback<List<NotificationModelWrapper>>() {
                    @Override
                    public void onSuccess(ResultModel<List<NotificationModelWrapper>> result) {
                        if (!isAttached()) {
                            return;
                        }

                        getView().stopDialogLoading();
                        getView().getNotificationModelWrapperSuccess(result.getData());
                    }

                    @Override
                    public void onFailed(ErrorModel error) {
                        if (!isAttached()) {
                            return;
                        }

                        getView().stopDialogLoading();

                    }
                });
    }
}
