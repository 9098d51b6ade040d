/*
 * Runs the two network steps behind the meeting-minutes screen: uploading attachment files and
 * saving the minutes body. Each request shows the view's dialog loader first. Every callback
 * returns early once the view has detached, so nothing touches a closed screen. A failed request
 * shows the error as a toast and hides the loader.
 */
package com.velrizo.cxedu.teacher.ui.meetmanager.meetrecord;

import android.content.Context;

import com.trello.rxlifecycle3.LifecycleTransformer;
import com.velrizo.cxedu.teacher.base.BasePresenter;
import com.velrizo.cxedu.teacher.enity.UploadFile;
import com.velrizo.cxedu.teacher.enity.schoolnotice.MeetingMinutesBody;
import com.velrizo.cxedu.teacher.http.RetrofitCallback;
import com.velrizo.cxedu.teacher.http.model.ErrorModel;
import com.velrizo.cxedu.teacher.http.model.ResultModel;
import com.velrizo.cxedu.teacher.http.repository.ConfigRepository;
import com.velrizo.cxedu.teacher.http.repository.SchoolNoticeRepository;

import java.util.List;

public class MeetRecordPresenter extends BasePresenter<IMeetRecordView> {
    private Context mContext;

    private LifecycleTransformer mLt;
    private SchoolNoticeRepository schoolNoticeRepository;
    private ConfigRepository mConfigRepository;

    public MeetRecordPresenter(Context context, LifecycleTransformer lt,
                               SchoolNoticeRepository schoolNoticeRepository,
                               ConfigRepository mConfigRepository) {
        this.mContext = context;
        this.mLt = lt;
        this.schoolNoticeRepository = schoolNoticeRepository;
        this.mConfigRepository = mConfigRepository;
    }

    /**
     * 添加或修改 会议记录
     */
    public void AddOrEditMeetRecord(MeetingMinutesBody body) {
        // The loader is hidden on both outcomes, and success then tells the view it can finish.
        getView().startDialogLoading();
        schoolNoticeRepository.saveOrUpdateMeetingMinutes(mLt, body, new RetrofitCallback() {
            @Override
            public void onSuccess(ResultModel resultModel) {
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

    //上传文件
    public void uploadFiles(List<String> files, String userId) {
        getView().startDialogLoading();
        // On success the loader stays up and the list is passed on unchanged, possibly null or
        // empty, for the view to check before it saves.
        mConfigRepository.uploadFiles(mLt, userId, files, new RetrofitCallback<List<UploadFile>>() {
            @Override
            public void onSuccess(ResultModel<List<UploadFile>> resultModel) {
                if (!isAttached()) {
                    return;
                }
                getView().uploadFileSuccess(resultModel.getData());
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
