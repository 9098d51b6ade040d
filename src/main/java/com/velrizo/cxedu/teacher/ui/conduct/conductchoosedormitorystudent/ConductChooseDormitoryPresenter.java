/*
 * Presenter shared by both dormitory screens. It fetches the buildings available for a conduct id
 * from `OAManageSource`, and fetches the students of one room from `ConfigSource`. Results go back
 * through `IConductChooseDormitoryView`. Every callback returns early when the view is no longer
 * attached, so responses that arrive after detaching are dropped and the view is not touched.
 */
package com.velrizo.cxedu.teacher.ui.conduct.conductchoosedormitorystudent;

import com.trello.rxlifecycle3.LifecycleTransformer;
import com.velrizo.cxedu.teacher.base.BasePresenter;
import com.velrizo.cxedu.teacher.enity.DormitoryStudent;
import com.velrizo.cxedu.teacher.enity.conduct.TeacherConductAvailableBuildingRoom;
import com.velrizo.cxedu.teacher.http.RetrofitCallback;
import com.velrizo.cxedu.teacher.http.model.ErrorModel;
import com.velrizo.cxedu.teacher.http.model.ResultModel;
import com.velrizo.cxedu.teacher.http.source.ConfigSource;
import com.velrizo.cxedu.teacher.http.source.OAManageSource;

import java.util.List;

public class ConductChooseDormitoryPresenter extends BasePresenter<IConductChooseDormitoryView> {
    private LifecycleTransformer mLt;
    private OAManageSource mOAManageSource;
    private ConfigSource mConfigSource;

    public ConductChooseDormitoryPresenter(LifecycleTransformer lt, OAManageSource oaManageSource, ConfigSource configSource) {
        mLt = lt;
        mOAManageSource = oaManageSource;
        mConfigSource = configSource;
    }

    public void getBuildingInfo(String conductId) {
        // The dialog starts every time, and both callbacks stop it.
        getView().startDialogLoading();
        mOAManageSource.conductGetTeacherAvailableRoom(mLt, conductId, new RetrofitCallback<List<TeacherConductAvailableBuildingRoom>>() {
            @Override
            public void onSuccess(ResultModel<List<TeacherConductAvailableBuildingRoom>> model) {
                if (!isAttached()) {
                    return;
                }
                getView().stopDialogLoading();
                // `getData()` is passed on as is, so the view must cope with a null list; both
                // activities check for null.
                getView().getBuildingInfoSuccess(model.getData());
            }

            @Override
            public void onFailed(ErrorModel errorModel) {
                if (!isAttached()) {
                    return;
                }
                getView().stopDialogLoading();
                getView().getBuildingInfoFailed();
            }
        });
    }

    /**
     * `childBean` is passed straight through to the success callback, so the view can tell which
     * room a response belongs to when the user has switched rooms in the meantime.
     */
    public void getDormitoryStudentList(String roomId, TeacherConductAvailableBuildingRoom.ChildBean childBean,
                                         boolean showLoadingView) {
        // With `showLoadingView` false no dialog is started, but both callbacks still call
        // `stopDialogLoading`.
        if (showLoadingView) {
            getView().startDialogLoading();
        }
        mConfigSource.getDormitoryStudentList(mLt, roomId, new RetrofitCallback<List<DormitoryStudent>>() {
            @Override
            public void onSuccess(ResultModel<List<DormitoryStudent>> model) {
                if (!isAttached()) {
                    return;
                }
                getView().stopDialogLoading();
                getView().getDormitoryStudentSuccess(childBean, model.getData());
            }

            @Override
            public void onFailed(ErrorModel errorModel) {
                if (!isAttached()) {
                    return;
                }
                // The error model's text is shown as a toast before the view reacts and the dialog
                // is closed.
                getView().showToast(errorModel.toString());
                getView().getDormitoryStudentFailed();
                getView().stopDialogLoading();

            }
        });
    }
}
