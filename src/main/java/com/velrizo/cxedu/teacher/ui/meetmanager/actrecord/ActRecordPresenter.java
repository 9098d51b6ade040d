/*
 * Runs the two server calls of the activity-record screen: uploading attachment files and saving
 * the record. Each call shows the view's loading dialog, passes the lifecycle transformer to its
 * repository, and does nothing on return if the view has detached. A failure shows the error and
 * hides the dialog. An upload success hands the files to the view without hiding the dialog, so
 * the follow-up save keeps it visible until the save ends.
 */
package com.velrizo.cxedu.teacher.ui.meetmanager.actrecord;

import android.content.Context;

import com.trello.rxlifecycle3.LifecycleTransformer;
import com.velrizo.cxedu.teacher.base.BasePresenter;
import com.velrizo.cxedu.teacher.enity.UploadFile;
import com.velrizo.cxedu.teacher.enity.schoolnotice.ActivityMinutesBody;
import com.velrizo.cxedu.teacher.http.RetrofitCallback;
import com.velrizo.cxedu.teacher.http.model.ErrorModel;
import com.velrizo.cxedu.teacher.http.model.ResultModel;
import com.velrizo.cxedu.teacher.http.repository.ConfigRepository;
import com.velrizo.cxedu.teacher.http.repository.SchoolNoticeRepository;

import java.util.List;

public class ActRecordPresenter extends BasePresenter<IActRecordView> {
    private Context mContext;

    /**
     * Passed into every repository call made here.
     */
    private LifecycleTransformer mLt;

    private SchoolNoticeRepository schoolNoticeRepository;
    private ConfigRepository mConfigRepository;

    public ActRecordPresenter(Context mContext, LifecycleTransformer mLt,
                              SchoolNoticeRepository schoolNoticeRepository,ConfigRepository mConfigRepository) {
        this.mContext = mContext;
        this.mLt = mLt;
        this.schoolNoticeRepository = schoolNoticeRepository;
        this.mConfigRepository = mConfigRepository;
    }

    /**
     * Saves the body built by the view. On success the dialog is stopped before the view is told,
     * since the view then finishes.
     */
    public void AddOrEditActRecord(ActivityMinutesBody activityMinutes) {
        getView().startDialogLoading();
        schoolNoticeRepository.saveOrUpdateStaffActivityMinutes(mLt, activityMinutes, new RetrofitCallback() {
            @Override
            public void onSuccess(ResultModel result) {
                if (!isAttached()) {
                    return;
                }
                getView().stopDialogLoading();
                getView().AddOrEditMeetRecordSuccess();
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

    /**
     * 上传附件
     *
     * @param fileList 文件列表
     * @param userId   用户id
     */
    public void uploadFiles(List<String> fileList, String userId){
        getView().startDialogLoading();
        mConfigRepository.uploadFiles(mLt, userId, fileList, new RetrofitCallback<List<UploadFile>>() {
            @Override
            public void onSuccess(ResultModel<List<UploadFile>> result) {
                if (!isAttached()) {
                    return;
                }
                // The data may be null or empty; uploadFileSuccess checks for both.
                getView().uploadFileSuccess(result.getData());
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
