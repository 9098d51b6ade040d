/*
 * Presenter for the create-activity screen with two network calls. uploadFiles sends local file
 * paths to the config repository and hands the returned UploadFile list to the view.
 * addClassActivity submits the filled-in activity body through the school notice repository and
 * reports success to the view. Both show a loading dialog before the request, and every callback
 * returns early when the view is no longer attached.
 */
package com.velrizo.cxedu.teacher.ui.meetmanager.createactivity;

import android.content.Context;

import com.trello.rxlifecycle3.LifecycleTransformer;
import com.velrizo.cxedu.teacher.base.BasePresenter;
import com.velrizo.cxedu.teacher.enity.UploadFile;
import com.velrizo.cxedu.teacher.enity.schoolnotice.AddActivityBody;
import com.velrizo.cxedu.teacher.http.RetrofitCallback;
import com.velrizo.cxedu.teacher.http.model.ErrorModel;
import com.velrizo.cxedu.teacher.http.model.ResultModel;
import com.velrizo.cxedu.teacher.http.repository.ConfigRepository;
import com.velrizo.cxedu.teacher.http.repository.SchoolNoticeRepository;

import java.util.List;

public class CreateActivitiesPresenter extends BasePresenter<ICreateActivitiesView> {
    /**
     * Passed into each repository call so the request is tied to the lifecycle this transformer
     * was created from.
     */
    private LifecycleTransformer mLt;
    private Context mContext;
    private SchoolNoticeRepository mSchoolNoticeRepository;

    private ConfigRepository mConfigRepository;

    public CreateActivitiesPresenter(
            Context context,
            LifecycleTransformer lifecycleTransformer,
            SchoolNoticeRepository schoolNoticeRepository,
            ConfigRepository configRepository) {
        this.mContext = context;
        this.mLt = lifecycleTransformer;
        this.mSchoolNoticeRepository = schoolNoticeRepository;
        this.mConfigRepository = configRepository;
    }

    public void addClassActivity(AddActivityBody addActivityBody) {
        // Loading starts before the request; both callbacks stop it, but only while the view is
        // still attached.
        getView().startDialogLoading();
        mSchoolNoticeRepository.saveAndPublishStaffActivity(
                mLt, addActivityBody, new RetrofitCallback() {
                    @Override
                    public void onSuccess(ResultModel model) {
                        // A detached view gets no updates, including stopping the loading dialog.
                        if(!isAttached()){
                            return;
                        }
                        getView().stopDialogLoading();
                        getView().SendActivitiesSuccess();
                    }

                    @Override
                    public void onFailed(ErrorModel errorModel) {
                        if(!isAttached()){
                            return;
                        }

                        // The error text shown is whatever ErrorModel's toString produces.
                        getView().showToast(errorModel.toString());
                        getView().stopDialogLoading();
                    }
                });

    }

    /** 上传资源 */
    public void uploadFiles(List<String> stringList, String resourceType) {
        // Unlike the failure path, success here does not stop the loading dialog, so it is still
        // showing when uploadFileSuccess runs.
        getView().startDialogLoading();

        mConfigRepository.uploadFiles(
                mLt,
                resourceType,
                stringList,
                new RetrofitCallback<List<UploadFile>>() {
                    @Override
                    public void onSuccess(ResultModel<List<UploadFile>> resultModel) {
                        if(!isAttached()){
                            return;
                        }

                        // The upload list is passed on exactly as the result model returns it.
                        getView().uploadFileSuccess(resultModel.getData());
                    }

                    @Override
                    public void onFailed(ErrorModel errorModel) {
                        if(!isAttached()){
                            return;
                        }

                        getView().showToast(errorModel.toString());
                        getView().stopDialogLoading();
                    }
                });
    }

}
