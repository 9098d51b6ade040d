/*
 * Sends patrol submissions and file uploads for a patrol location screen through two repositories,
 * then reports the outcome to an IPatrolLocationDetailView. Each call opens the view's loading
 * dialog first. It hands the repository the stored lifecycle transformer, so the request follows
 * the screen's lifecycle. Every callback checks isAttached, so nothing reaches a view that has
 * gone away. The view must be attached before either method is called, because both call getView()
 * straight away.
 */
package com.velrizo.cxedu.teacher.ui.electronicpatrol.patrolcheck;

import android.content.Context;

import com.trello.rxlifecycle3.LifecycleTransformer;
import com.velrizo.cxedu.teacher.base.BasePresenter;
import com.velrizo.cxedu.teacher.enity.UploadFile;
import com.velrizo.cxedu.teacher.enity.electronicpatrol.PatrolRequestBody;
import com.velrizo.cxedu.teacher.http.RetrofitCallback;
import com.velrizo.cxedu.teacher.http.model.ErrorModel;
import com.velrizo.cxedu.teacher.http.model.ResultModel;
import com.velrizo.cxedu.teacher.http.repository.ConfigRepository;
import com.velrizo.cxedu.teacher.http.repository.ElectronicPatrolRepository;

import java.util.List;
import java.util.Map;

public class PatrolLocationDetailPresenter extends BasePresenter<IPatrolLocationDetailView> {

    private Context mContext;
    /**
     * Passed unchanged to every repository call; RxLifecycle uses it to end the request stream
     * together with the screen's lifecycle.
     */
    private LifecycleTransformer mLt;
    private ElectronicPatrolRepository mElectronicPatrolRepository;
    private ConfigRepository mConfigRepository;

    public PatrolLocationDetailPresenter(Context context, LifecycleTransformer lt,
                                         ElectronicPatrolRepository electronicPatrolRepository,
                                         ConfigRepository configRepository) {
        this.mContext = context;
        this.mLt = lt;
        this.mElectronicPatrolRepository = electronicPatrolRepository;
        this.mConfigRepository = configRepository;
    }

    /**
     * Success and failure both close the dialog. The view then gets submitOnSuccess on success, or
     * a toast with the error's text on failure.
     */
    public void SubmitPatrolItem(PatrolRequestBody entity) {
        getView().startDialogLoading();
        mElectronicPatrolRepository.patrolConfirmPlace(mLt, entity, new RetrofitCallback() {
            @Override
            public void onSuccess(ResultModel data) {
                if (!isAttached()) {
                    return;
                }
                getView().stopDialogLoading();
                getView().submitOnSuccess();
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
     * On success the loading dialog stays open here, and the uploaded file list goes back with
     * both index maps exactly as passed in; the maps are neither read nor changed in this class.
     * Only the failure path closes the dialog.
     */
    public void uploadFiles(List<String> paths, String type,
                            final Map<String, Integer> checkUrlIndexMap, final Map<String,
            List<Integer>> urlIndexListMap) {
        getView().startDialogLoading();
        mConfigRepository.uploadFiles(mLt, type, paths, new RetrofitCallback<List<UploadFile>>() {
            @Override
            public void onSuccess(ResultModel<List<UploadFile>> data) {
                if (!isAttached()) {
                    return;
                }
                getView().uploadFileSuccess(data.getData(), checkUrlIndexMap, urlIndexListMap);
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
