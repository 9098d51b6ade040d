/*
 * Runs the two network steps of sending feedback through the config repository, each bound to the
 * screen's lifecycle by the stored transformer. uploadFiles shows the loading dialog and, on
 * success, hands the returned files to the view but leaves the dialog open. The view then calls
 * feedback, which shows the dialog again and closes it when the submit finishes. Each callback
 * returns early once the view is detached, so a screen closed in the middle of a request is not
 * touched.
 */
package com.velrizo.cxedu.teacher.ui.feedback;

import com.trello.rxlifecycle3.LifecycleTransformer;
import com.velrizo.cxedu.teacher.R;
import com.velrizo.cxedu.teacher.base.BasePresenter;
import com.velrizo.cxedu.teacher.enity.UploadFile;
import com.velrizo.cxedu.teacher.http.RetrofitCallback;
import com.velrizo.cxedu.teacher.http.model.ErrorModel;
import com.velrizo.cxedu.teacher.http.model.ResultModel;
import com.velrizo.cxedu.teacher.http.repository.ConfigRepository;

import java.util.List;

public class FeedbackPresenter extends BasePresenter<IFeedbackView> {

    private LifecycleTransformer mLt;
    private ConfigRepository mConfigRepository;

    public FeedbackPresenter(LifecycleTransformer lt, ConfigRepository configRepository) {
        this.mConfigRepository = configRepository;
        this.mLt = lt;
    }

    public void feedback(String content, String pics) {
        // getView is used here without an attachment check, so callers must invoke this only while
        // the view is attached.
        getView().startDialogLoading();
        mConfigRepository.feedback(mLt, content, pics, new RetrofitCallback() {
            @Override
            public void onSuccess(ResultModel resultModel) {
                if (!isAttached()) return;
                getView().stopDialogLoading();
                getView().showToast(R.string.notice_submit_success);
                getView().submitSuccess();
            }

            @Override
            public void onFailed(ErrorModel errorModel) {
                if (!isAttached()) return;
                getView().stopDialogLoading();
                // On failure the error model's text is shown and the screen stays open, so submit
                // can be tapped again.
                getView().showToast(errorModel.toString());
            }
        });
    }

    public void uploadFiles(List<String> data, String userId) {
        getView().startDialogLoading();
        mConfigRepository.uploadFiles(mLt, userId, data, new RetrofitCallback<List<UploadFile>>() {
            @Override
            public void onSuccess(ResultModel<List<UploadFile>> resultModel) {
                if (!isAttached()) return;
                getView().uploadFileSuccess(resultModel.getData());
            }

            @Override
            public void onFailed(ErrorModel errorModel) {
                if (!isAttached()) return;
                getView().showToast(errorModel.toString());
                getView().stopDialogLoading();
            }
        });
    }
}
