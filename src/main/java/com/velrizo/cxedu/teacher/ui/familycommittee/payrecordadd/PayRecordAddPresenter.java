/*
 * Runs the two network steps behind saving a pay record: uploading the voucher pictures through
 * ConfigRepository, then sending the record through OAManageRepository. uploadFiles opens the
 * loading dialog and, on success, hands the uploaded files back to the view without closing it.
 * The view then calls addPayRecord, whose callbacks close the dialog. One dialog therefore covers
 * both requests, and a failure in either closes it with a toast.
 */
package com.velrizo.cxedu.teacher.ui.familycommittee.payrecordadd;

import com.trello.rxlifecycle3.LifecycleTransformer;
import com.velrizo.cxedu.teacher.base.BasePresenter;
import com.velrizo.cxedu.teacher.enity.UploadFile;
import com.velrizo.cxedu.teacher.enity.familycommittee.AddPayRecordRequestBody;
import com.velrizo.cxedu.teacher.http.RetrofitCallback;
import com.velrizo.cxedu.teacher.http.model.ErrorModel;
import com.velrizo.cxedu.teacher.http.model.ResultModel;
import com.velrizo.cxedu.teacher.http.repository.ConfigRepository;
import com.velrizo.cxedu.teacher.http.repository.OAManageRepository;

import java.util.List;

public class PayRecordAddPresenter extends BasePresenter<IPayRecordAddView> {

    private LifecycleTransformer mLt;
    private OAManageRepository mOAManageRepository;
    private ConfigRepository mConfigRepository;

    public PayRecordAddPresenter(LifecycleTransformer lifecycleTransformer,
                                 OAManageRepository oaManageRepository,
                                 ConfigRepository configRepository) {
        this.mLt = lifecycleTransformer;
        this.mOAManageRepository = oaManageRepository;
        mConfigRepository = configRepository;
    }

    /**
     * Does not open the dialog itself; it runs after uploadFiles, whose dialog is still open.
     */
    public void addPayRecord(AddPayRecordRequestBody addPayRecordRequestBody) {

        mOAManageRepository
                .addPayRecord(mLt, addPayRecordRequestBody, new RetrofitCallback() {
                    @Override
                    public void onSuccess(ResultModel resultModel) {

                        // Returns early once the view has detached, so neither the dialog nor the
                        // result is touched.
                        if (!isAttached()) {
                            return;
                        }

                        getView().stopDialogLoading();

                        getView().addPayRecordSuccess();
                    }

                    @Override
                    public void onFailed(ErrorModel errorModel) {

                        if (!isAttached()) {
                            return;
                        }

                        getView().stopDialogLoading();

                        // The error is shown as its toString text.
                        getView().showToast(errorModel.toString());
                    }
                });
    }

    public void uploadFiles(List<String> imageList, String ownerId) {

        getView().startDialogLoading();

        mConfigRepository.uploadFiles(mLt, ownerId, imageList, new RetrofitCallback<List<UploadFile>>() {
            @Override
            public void onSuccess(ResultModel<List<UploadFile>> resultModel) {

                if (!isAttached()) {
                    return;
                }

                // Loading stays on here; addPayRecord's callbacks stop it once the record is saved
                // or rejected.
                getView().uploadFileSuccess(resultModel.getData());
            }

            @Override
            public void onFailed(ErrorModel errorModel) {

                // A detached view gets neither the toast nor the dialog change.
                if (!isAttached()) {
                    return;
                }

                getView().showToast(errorModel.toString());
                getView().stopDialogLoading();
            }
        });
    }
}
