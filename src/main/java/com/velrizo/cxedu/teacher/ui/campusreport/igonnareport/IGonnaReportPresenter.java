/*
 * Backs the report-a-repair screen with four server calls: loading repair types, uploading
 * attachment files, creating the repair report and loading a teacher's departments. Each public
 * method opens the view's loading dialog, passes the request to a repository together with the
 * lifecycle transformer, and receives the answer through a RetrofitCallback. Every callback first
 * checks isAttached and returns quietly if the view has gone, so a late response never reaches a
 * detached view. Failures end in a toast; only the repair type failure uses a fixed message
 * instead of the error model's text.
 */
package com.velrizo.cxedu.teacher.ui.campusreport.igonnareport;

import com.trello.rxlifecycle3.LifecycleTransformer;
import com.velrizo.cxedu.teacher.App;
import com.velrizo.cxedu.teacher.R;
import com.velrizo.cxedu.teacher.base.BasePresenter;
import com.velrizo.cxedu.teacher.enity.TeacherDepartment;
import com.velrizo.cxedu.teacher.enity.UploadFile;
import com.velrizo.cxedu.teacher.enity.campusreport.RepairType;
import com.velrizo.cxedu.teacher.http.RetrofitCallback;
import com.velrizo.cxedu.teacher.http.model.ErrorModel;
import com.velrizo.cxedu.teacher.http.model.ResultModel;
import com.velrizo.cxedu.teacher.http.repository.ConfigRepository;
import com.velrizo.cxedu.teacher.http.repository.OAManageRepository;

import java.util.List;

public class IGonnaReportPresenter extends BasePresenter<IIGonnerReportView> {


    /**
     * RxLifecycle transformer handed to every request so each stream is bound to the owning
     * screen's lifecycle.
     */
    private LifecycleTransformer mLt;
    /**
     * Repair types, report creation and departments go through this repository; file uploads go
     * through mConfigRepository instead.
     */
    private OAManageRepository mOAManageRepository;
    private ConfigRepository mConfigRepository;

    public IGonnaReportPresenter(LifecycleTransformer lt, OAManageRepository OAManageRepository, ConfigRepository configRepository) {
        mLt = lt;
        mOAManageRepository = OAManageRepository;
        mConfigRepository = configRepository;
    }


    public void getReportRepairType() {
        // The loading dialog opened here is closed again on both the success and the failure path
        // below.
        getView().startDialogLoading();

        mOAManageRepository.repairGetType(mLt, new RetrofitCallback<List<RepairType>>() {
            @Override
            public void onSuccess(ResultModel<List<RepairType>> resultModel) {
                if (!isAttached())
                    return;

                getView().stopDialogLoading();
                // The server's list is passed on exactly as returned, with no null or empty check
                // here, so the view has to cope with both.
                getView().getRepairTypeSuccess(resultModel.getData());
            }

            @Override
            public void onFailed(ErrorModel errorModel) {
                if (!isAttached())
                    return;

                getView().stopDialogLoading();
                // Type loading failures show a fixed string resource rather than the server error,
                // unlike the other three requests.
                getView().showToast(R.string.notice_load_failed);

            }
        });
    }


    /**
     * Uploads the local files at paths under the user id from App.getUser().
     */
    public void upLoadFiles(List<String> paths) {
        getView().startDialogLoading();

        // The paths are sent as given, and on success the returned UploadFile list goes to
        // uploadFileSuccess unchanged.
        mConfigRepository.uploadFiles(mLt, App.getUser().getUserId(), paths, new RetrofitCallback<List<UploadFile>>() {
            @Override
            public void onSuccess(ResultModel<List<UploadFile>> resultModel) {
                if (!isAttached())
                    return;

                getView().uploadFileSuccess(resultModel.getData());
            }

            @Override
            public void onFailed(ErrorModel errorModel) {
                if (!isAttached())
                    return;

                getView().stopDialogLoading();
                getView().showToast(errorModel.toString());
            }
        });
    }


    /**
     * Forwards all twelve fields to repairCreate in the same order; uploadIds is a single string,
     * so any set of upload ids must already be combined into it by the caller.
     */
    public void reportRepair(String fixArea, String fixAreaId, String fixTypeId, String fixTypeName, String remarks, String uploadIds, String linkmanId,
                             String linkmanName, String linkmanPhone, String title, String deptId, String deptName) {
        getView().startDialogLoading();

        mOAManageRepository.repairCreate(mLt, fixArea, fixAreaId, fixTypeId, fixTypeName, remarks, uploadIds, linkmanId, linkmanName, linkmanPhone, title, deptId,
                deptName, new RetrofitCallback() {
                    @Override
                    public void onSuccess(ResultModel resultModel) {
                        if (!isAttached())
                            return;

                        getView().stopDialogLoading();
                        getView().reportRepairCreateSuccess();
                    }

                    @Override
                    public void onFailed(ErrorModel errorModel) {
                        if (!isAttached())
                            return;

                        getView().stopDialogLoading();
                        getView().showToast(errorModel.toString());
                    }
                });
    }


    /**
     * Unlike upLoadFiles, the user id is supplied by the caller rather than read from App.
     */
    public void getDepartment(String userId) {
        getView().startDialogLoading();

        mOAManageRepository.repairGetTeacherDepartmentList(mLt, userId, new RetrofitCallback<List<TeacherDepartment>>() {
            @Override
            public void onSuccess(ResultModel<List<TeacherDepartment>> resultModel) {
                if (!isAttached())
                    return;

                getView().stopDialogLoading();
                getView().getDepartmentSuccess(resultModel.getData());
            }

            @Override
            public void onFailed(ErrorModel errorModel) {
                if (!isAttached())
                    return;

                getView().stopDialogLoading();
                getView().showToast(errorModel.toString());
            }
        });
    }

}
