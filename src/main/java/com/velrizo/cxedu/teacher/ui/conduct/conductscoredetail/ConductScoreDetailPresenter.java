/*
 * Runs the two network calls behind the score screen: uploading photos and posting the score
 * request. Each call starts the loading dialog through the view, and its callbacks do nothing once
 * the view is detached. A successful upload hands the file list back to the view, which builds the
 * request and calls deductStudentScore. The loading dialog therefore stays up across both calls
 * and closes on the score result or on an upload failure.
 */
package com.velrizo.cxedu.teacher.ui.conduct.conductscoredetail;

import android.content.Context;

import com.trello.rxlifecycle3.LifecycleTransformer;
import com.velrizo.cxedu.teacher.App;
import com.velrizo.cxedu.teacher.base.BasePresenter;
import com.velrizo.cxedu.teacher.enity.UploadFile;
import com.velrizo.cxedu.teacher.enity.conduct.ConductScoreRequestBody;
import com.velrizo.cxedu.teacher.http.RetrofitCallback;
import com.velrizo.cxedu.teacher.http.model.ErrorModel;
import com.velrizo.cxedu.teacher.http.model.ResultModel;
import com.velrizo.cxedu.teacher.http.repository.ConfigRepository;
import com.velrizo.cxedu.teacher.http.repository.OAManageRepository;

import java.util.List;

public class ConductScoreDetailPresenter extends BasePresenter<IConductScoreDetailView> {
    private Context mContext;
    private LifecycleTransformer mLt;
    private OAManageRepository mOAManageRepository;
    private ConfigRepository mConfigRepository;

    public ConductScoreDetailPresenter(Context context, LifecycleTransformer lt,
                                       OAManageRepository oaManageRepository,
                                       ConfigRepository configRepository) {
        mContext = context;
        mLt = lt;
        mOAManageRepository = oaManageRepository;
        mConfigRepository = configRepository;
    }

    /**
     * Used for both awards and deductions; the sign of the score in the body decides which. A
     * failure shows the error's toString as a toast.
     */
    public void deductStudentScore(ConductScoreRequestBody conductScoreRequestBody){
        getView().startDialogLoading();
        mOAManageRepository.conductAddSubScore(mLt, conductScoreRequestBody,
                new RetrofitCallback() {

                    @Override
                    public void onSuccess(ResultModel data) {
                        if (!isAttached()) {
                            return;
                        }
                        getView().stopDialogLoading();
                        getView().addSubScoreSuccess();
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


    public void upLoadFiles(final List<String> filePaths) {
        getView().startDialogLoading();
        // The upload runs under the logged-in user's id. On success the loading dialog is left
        // open for the score request that follows.
        mConfigRepository.uploadFiles(mLt, App.getUser().getUserId(), filePaths,
                new RetrofitCallback<List<UploadFile>>() {

                    @Override
                    public void onSuccess(ResultModel<List<UploadFile>> data) {
                        if (!isAttached()) {
                            return;
                        }

                        getView().uploadFileSuccess(data.getData());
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
}
