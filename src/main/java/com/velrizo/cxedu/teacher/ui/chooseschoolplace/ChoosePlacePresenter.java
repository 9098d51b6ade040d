/*
 * Loads the school's buildings and a building's rooms through ConfigRepository and passes each
 * result to the attached IChoosePlaceView. Each request opens the loading dialog, runs through the
 * lifecycle transformer given at construction, and on return first checks that the view is still
 * attached. The view must be attached before either request, since both call getView() before
 * sending.
 */
package com.velrizo.cxedu.teacher.ui.chooseschoolplace;

import com.trello.rxlifecycle3.LifecycleTransformer;
import com.velrizo.cxedu.teacher.R;
import com.velrizo.cxedu.teacher.base.BasePresenter;
import com.velrizo.cxedu.teacher.enity.campusreport.SchoolBuildingInfo;
import com.velrizo.cxedu.teacher.enity.campusreport.SchoolBuildingRoomSimpleInfo;
import com.velrizo.cxedu.teacher.http.RetrofitCallback;
import com.velrizo.cxedu.teacher.http.model.ErrorModel;
import com.velrizo.cxedu.teacher.http.model.ResultModel;
import com.velrizo.cxedu.teacher.http.repository.ConfigRepository;
import com.velrizo.cxedu.teacher.http.repository.OAManageRepository;

import java.util.List;

/**
 * 选择校园地点的 presenter
 */
public class ChoosePlacePresenter extends BasePresenter<IChoosePlaceView> {

    /**
     * Passed to every repository call. It is given by the activity when it creates this presenter.
     */
    private LifecycleTransformer mLt;

    private ConfigRepository mConfigRepository;

    private OAManageRepository mOAManageRepository;

    public ChoosePlacePresenter(LifecycleTransformer lt,
                                ConfigRepository configRepository) {
        mLt = lt;
        mConfigRepository = configRepository;
    }

    /**
     * 获取学校所有楼栋
     *
     * @param schoolId 学校id
     */
    public void getSchoolAllBuilding(String schoolId) {

        // Started here, and stopped either by the view in getSchoolAllBuildingSuccess or by
        // onFailed below.
        getView().startDialogLoading();

        mConfigRepository.getAllBuildingInfo(mLt, schoolId, new RetrofitCallback<List<SchoolBuildingInfo>>() {
            @Override
            public void onSuccess(ResultModel<List<SchoolBuildingInfo>> resultModel) {
                if (!isAttached()) {
                    return;
                }

                // Unlike onFailed, this does not stop loading. The view stops it when the list
                // arrives.
                getView().getSchoolAllBuildingSuccess(resultModel.getData());
            }

            @Override
            public void onFailed(ErrorModel errorModel) {
                if (!isAttached()) {
                    return;
                }

                // Loading is stopped before the failure callback, which then shows the error page
                // through the view.
                getView().stopDialogLoading();

                getView().getAllBuildingInfoFailed();
            }
        });
    }

    /**
     * 根据楼栋ID获取楼栋下所有房间的简略信息
     *
     * @param schoolBuildingId 楼栋ID
     */
    public void getBuildingSimpleRoomList(String schoolBuildingId) {

        getView().startDialogLoading();

        mConfigRepository.getBuildingRoomSimpleInfoList(mLt, schoolBuildingId,
                new RetrofitCallback<List<SchoolBuildingRoomSimpleInfo>>() {
                    @Override
                    public void onSuccess(ResultModel<List<SchoolBuildingRoomSimpleInfo>> resultModel) {
                        if (!isAttached()) {
                            return;
                        }

                        // Both outcomes of the room request stop the dialog. On failure the room
                        // column stays as the view last set it, and only a toast is shown.
                        getView().stopDialogLoading();

                        getView().getBuildingRoomListSuccess(resultModel.getData());
                    }

                    @Override
                    public void onFailed(ErrorModel errorModel) {
                        if (!isAttached()) {
                            return;
                        }

                        getView().stopDialogLoading();

                        getView().showToast(R.string.notice_load_failed);
                    }
                });
    }
}
