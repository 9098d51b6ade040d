/*
 * Handles the add-notice screen's server calls: posting a school notice, fetching notification
 * model wrappers for a type, and uploading local files. Each call starts the loading dialog and
 * passes the stored lifecycle transformer to a repository. On reply, it checks attachment before
 * forwarding data or an error toast to the view. Notices go through the school-notice repository,
 * model wrappers through the OA repository and files through the config repository.
 */
package com.velrizo.cxedu.teacher.ui.meetmanager.createnotice;

import android.content.Context;

import com.trello.rxlifecycle3.LifecycleTransformer;
import com.velrizo.cxedu.teacher.base.BasePresenter;
import com.velrizo.cxedu.teacher.enity.UploadFile;
import com.velrizo.cxedu.teacher.enity.dynamic.NotificationModelWrapper;
import com.velrizo.cxedu.teacher.enity.schoolnotice.AddSchoolNoticeEntity;
import com.velrizo.cxedu.teacher.http.RetrofitCallback;
import com.velrizo.cxedu.teacher.http.model.ErrorModel;
import com.velrizo.cxedu.teacher.http.model.ResultModel;
import com.velrizo.cxedu.teacher.http.repository.ConfigRepository;
import com.velrizo.cxedu.teacher.http.repository.OAManageRepository;
import com.velrizo.cxedu.teacher.http.repository.SchoolNoticeRepository;

import java.util.List;

public class AddNoticePresenter extends BasePresenter<IAddNoticeView> {

    private Context mContext;

    private LifecycleTransformer mLt;

    private SchoolNoticeRepository mSchoolNoticeRepository;

    private ConfigRepository mConfigRepository;

    /**
     * Used only by getNotificaitonModel.
     */
    private OAManageRepository mOAManageRepository;

    public AddNoticePresenter(Context context, LifecycleTransformer lt, SchoolNoticeRepository schoolNoticeRepository
            , ConfigRepository configRepository, OAManageRepository OAManageRepository) {
        mContext = context;
        mLt = lt;
        mSchoolNoticeRepository = schoolNoticeRepository;
        mConfigRepository = configRepository;
        mOAManageRepository = OAManageRepository;
    }

    /**
     * Needs an attached view because the loading dialog starts before the request; on success the
     * result body is not read, and only addNoticeSuccess is signalled.
     */
    public void addSchoolNotice(AddSchoolNoticeEntity addNoticeBody) {
        getView().startDialogLoading();
        mSchoolNoticeRepository.addSchoolNotice(mLt, addNoticeBody, new RetrofitCallback() {
            @Override
            public void onSuccess(ResultModel result) {
                // A reply that lands after the view detaches is dropped here, so no view method
                // runs on a detached screen.
                if (!isAttached()) return;
                getView().stopDialogLoading();
                getView().addNoticeSuccess();
            }

            @Override
            public void onFailed(ErrorModel error) {
                if (!isAttached()) return;
                getView().showToast(error.toString());
                getView().stopDialogLoading();
            }
        });
    }

    /**
     * type为通知类型
     */
    public void getNotificaitonModel(String type) {
        // type is sent as given; the returned list goes to getNotificationModelWrapperSuccess
        // after the dialog is dismissed.
        getView().startDialogLoading();
        mOAManageRepository.getNotificationModelWrapper(mLt, type, new RetrofitCallback<List<NotificationModelWrapper>>() {
            @Override
            public void onSuccess(ResultModel<List<NotificationModelWrapper>> result) {
                if (!isAttached()) return;
                getView().stopDialogLoading();
                getView().getNotificationModelWrapperSuccess(result.getData());

            }

            @Override
            public void onFailed(ErrorModel error) {
                // On failure only the dialog is dismissed; the error details are not used here.
                if (!isAttached()) return;
                getView().stopDialogLoading();
            }
        });
    }

    /**
     * 上传文件
     *
     * @param localFilePaths
     */
    public void uploadFiles(List<String> localFilePaths, final String bizType) {
        // bizType and the path list are passed through unchanged to the config repository, which
        // returns one list of uploaded files for the whole batch.
        getView().startDialogLoading();
        mConfigRepository.uploadFiles(mLt, bizType, localFilePaths, new RetrofitCallback<List<UploadFile>>() {
            @Override
            public void onSuccess(ResultModel<List<UploadFile>> result) {
                // Skips the view entirely if it detached while the upload ran.
                if (!isAttached()) return;
                getView().uploadFileSuccess(result.getData());
            }

            @Override
            public void onFailed(ErrorModel error) {
                if (!isAttached()) return;
                // The error's text is shown before the dialog closes.
                getView().showToast(error.toString());
                getView().stopDialogLoading();
            }
        });
    }
}
