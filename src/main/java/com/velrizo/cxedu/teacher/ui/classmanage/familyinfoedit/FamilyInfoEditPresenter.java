/*
 * Sends edited family info through ConfigSource and reports the outcome to the view.
 * updateFamilyInfo shows a loading dialog, then passes the lifecycle transformer and the request
 * body to the repository. In either callback it stops the dialog, then reports success to the view
 * or shows the error as a toast.
 */
package com.velrizo.cxedu.teacher.ui.classmanage.familyinfoedit;

import com.trello.rxlifecycle3.LifecycleTransformer;
import com.velrizo.cxedu.teacher.base.BasePresenter;
import com.velrizo.cxedu.teacher.enity.classmanage.StudentFamilyInfoRequestBody;
import com.velrizo.cxedu.teacher.http.RetrofitCallback;
import com.velrizo.cxedu.teacher.http.model.ErrorModel;
import com.velrizo.cxedu.teacher.http.model.ResultModel;
import com.velrizo.cxedu.teacher.http.source.ConfigSource;

public class FamilyInfoEditPresenter extends BasePresenter<IFamilyInfoEditView> {

    private LifecycleTransformer mLt;

    private ConfigSource mConfigRepository;

    public FamilyInfoEditPresenter(LifecycleTransformer lt, ConfigSource configRepository) {
        mLt = lt;
        mConfigRepository = configRepository;
    }

    /**
     * 更新家庭信息
     */
    public void updateFamilyInfo(StudentFamilyInfoRequestBody familyInfoRequestBody) {
        // Started before the request; each callback that still finds the view attached stops it.
        getView().startDialogLoading();
        mConfigRepository.updateStudentFamilyInfo(mLt,
                familyInfoRequestBody, new RetrofitCallback() {
                    @Override
                    public void onSuccess(ResultModel resultModel) {
                        // The reply can arrive after the view has detached; returning early avoids
                        // calling getView on it, and the dialog is then left untouched.
                        if (!isAttached()) {
                            return;
                        }
                        getView().stopDialogLoading();
                        getView().updateFamilyInfoSuccess();
                    }

                    @Override
                    public void onFailed(ErrorModel errorModel) {
                        if (!isAttached()) {
                            return;
                        }
                        getView().stopDialogLoading();
                        // The toast text is simply errorModel.toString().
                        getView().showToast(errorModel.toString());
                    }
                });
    }
}
