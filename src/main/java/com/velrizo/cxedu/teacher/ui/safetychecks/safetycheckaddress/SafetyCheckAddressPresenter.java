/*
 * Loads a school's buildings and their rooms through ConfigRepository for the address screen.
 * getAddressInfo shows a loading dialog, then passes the lifecycle transformer, school ID and a
 * callback to the repository. On success the callback closes the dialog and hands the result to
 * the view; on failure it closes the dialog and shows the error as a toast.
 */
package com.velrizo.cxedu.teacher.ui.safetychecks.safetycheckaddress;

import com.trello.rxlifecycle3.LifecycleTransformer;
import com.velrizo.cxedu.teacher.base.BasePresenter;
import com.velrizo.cxedu.teacher.enity.campusreport.SchoolBuildingApartmentsInfo;
import com.velrizo.cxedu.teacher.http.RetrofitCallback;
import com.velrizo.cxedu.teacher.http.model.ErrorModel;
import com.velrizo.cxedu.teacher.http.model.ResultModel;
import com.velrizo.cxedu.teacher.http.repository.ConfigRepository;

import java.util.List;

public class SafetyCheckAddressPresenter extends BasePresenter<ISafetyCheckAddressView> {

    private LifecycleTransformer mLt;
    private ConfigRepository mConfigRepository;

    public SafetyCheckAddressPresenter(LifecycleTransformer lt,
                                       ConfigRepository configRepository) {
        mLt = lt;
        mConfigRepository = configRepository;
    }

    public void getAddressInfo(String schoolId) {
        getView().startDialogLoading();
        mConfigRepository.getBuildingApartmentsList(mLt, schoolId, new RetrofitCallback<List<SchoolBuildingApartmentsInfo>>() {

            @Override
            public void onSuccess(ResultModel<List<SchoolBuildingApartmentsInfo>> resultModel) {
                // Each callback returns at once when no view is attached, so it never calls
                // getView() on a detached view.
                if (!isAttached()) {
                    return;
                }

                getView().stopDialogLoading();
                getView().getAddressInfoSafetyChecksSuccess(resultModel);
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
}
