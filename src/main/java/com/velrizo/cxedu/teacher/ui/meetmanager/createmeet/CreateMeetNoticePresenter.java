/*
 * Drives the create-meeting screen's two network calls: saving and publishing a meeting, and
 * uploading local files. Results go back to the attached view. Each call shows a loading dialog
 * first; when the repository answers, it dismisses the dialog and either passes on the success or
 * toasts the error text. Requests go through the stored lifecycle transformer, and every callback
 * checks attachment before touching the view.
 */
package com.velrizo.cxedu.teacher.ui.meetmanager.createmeet;

import android.content.Context;

import com.trello.rxlifecycle3.LifecycleTransformer;
import com.velrizo.cxedu.teacher.base.BasePresenter;
import com.velrizo.cxedu.teacher.enity.UploadFile;
import com.velrizo.cxedu.teacher.enity.schoolnotice.AddMeetingBody;
import com.velrizo.cxedu.teacher.http.RetrofitCallback;
import com.velrizo.cxedu.teacher.http.model.ErrorModel;
import com.velrizo.cxedu.teacher.http.model.ResultModel;
import com.velrizo.cxedu.teacher.http.repository.ConfigRepository;
import com.velrizo.cxedu.teacher.http.repository.SchoolNoticeRepository;

import java.util.List;

public class CreateMeetNoticePresenter extends BasePresenter<ICreateMeetNoticeView> {

    private Context mContext;

    /**
     * Handed to every repository call; per the RxLifecycle library it ties the request to a
     * lifecycle, so emissions stop once that lifecycle ends.
     */
    private LifecycleTransformer mLt;

    private SchoolNoticeRepository mSchoolNoticeRepository;

    private ConfigRepository mConfigRepository;

    public CreateMeetNoticePresenter(Context context, LifecycleTransformer lt, SchoolNoticeRepository schoolNoticeRepository
    , ConfigRepository configRepository) {
        mContext = context;
        mLt = lt;
        mSchoolNoticeRepository = schoolNoticeRepository;
        mConfigRepository = configRepository;
    }

    /**
     * Requires an attached view, since getView() is called before the request starts; on success
     * the server result itself is not read.
     */
    public void addMeetNotice(AddMeetingBody addMeetingBody){
        getView().startDialogLoading();
        mSchoolNoticeRepository.saveAndPublishMeeting(mLt, addMeetingBody, new RetrofitCallback() {
            @Override
            public void onSuccess(ResultModel result) {
                // The response may arrive after the view detaches, so the callback returns without
                // touching it.
                if (!isAttached()) return;
                getView().stopDialogLoading();
                getView().SendMeetNoticeSuccess();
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
     * 上传文件
     * @param localFilePaths
     */
    public void uploadFiles(List<String> localFilePaths, final String bizType) {
        // bizType is passed unchanged to the repository; on success the list from result.getData()
        // goes to uploadFileSuccess as it is.
        getView().startDialogLoading();
        mConfigRepository.uploadFiles(mLt, bizType, localFilePaths, new RetrofitCallback<List<UploadFile>>() {
            @Override
            public void onSuccess(ResultModel<List<UploadFile>> result) {
                if (!isAttached()) return;
                getView().stopDialogLoading();
                getView().uploadFileSuccess(result.getData());
            }

            @Override
            public void onFailed(ErrorModel error) {
                if (!isAttached()) return;
                getView().showToast(error.toString());
                getView().stopDialogLoading();
            }
        });
    }
}
