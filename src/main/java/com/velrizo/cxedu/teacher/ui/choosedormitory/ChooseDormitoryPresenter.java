/*
 * Loads the dormitory buildings, and the rooms of one building, through ConfigSource and reports
 * each outcome to the attached view. Each request first starts the view's dialog loading and binds
 * the call to the lifecycle transformer given at construction. Every callback returns early when
 * the view is no longer attached. A null or empty building list goes to the empty callback instead
 * of the success callback.
 */
package com.velrizo.cxedu.teacher.ui.choosedormitory;

import com.trello.rxlifecycle3.LifecycleTransformer;
import com.velrizo.cxedu.teacher.base.BasePresenter;
import com.velrizo.cxedu.teacher.enity.dormitory.DormitoryBuilding;
import com.velrizo.cxedu.teacher.enity.dormitory.DormitoryRoom;
import com.velrizo.cxedu.teacher.http.RetrofitCallback;
import com.velrizo.cxedu.teacher.http.model.ErrorModel;
import com.velrizo.cxedu.teacher.http.model.ResultModel;
import com.velrizo.cxedu.teacher.http.source.ConfigSource;

import java.util.List;

public class ChooseDormitoryPresenter extends BasePresenter<IChooseDormitoryView> {
    /**
     * Lifecycle transformer passed to every repository call.
     */
    private LifecycleTransformer mLt;
    private ConfigSource mConfigRepository;

    public ChooseDormitoryPresenter(LifecycleTransformer lt, ConfigSource configRepository) {
        this.mLt = lt;
        this.mConfigRepository = configRepository;
    }

    public void getDormitoryBuilding() {
        getView().startDialogLoading();
        mConfigRepository.getDormitoryBuildingList(mLt, new RetrofitCallback<List<DormitoryBuilding>>() {
            @Override
            public void onSuccess(ResultModel<List<DormitoryBuilding>> model) {
                // Skips all view calls if the view detached before the response arrived.
                if (!isAttached()) {
                    return;
                }
                if (model.getData() == null || model.getData().size() == 0) {
                    getView().stopDialogLoading();
                    getView().getDormitoryBuildingListEmpty();
                } else {
                    getView().getDormitoryBuildingListSuccess(model.getData());
                }
            }
            @Override
            public void onFailed(ErrorModel errorModel) {
                if (!isAttached()) {
                    return;
                }
                getView().stopDialogLoading();
                getView().getDormitoryBuildingListFailed();
            }
        });
    }

    /**
     * buildingKey is the key of the checked building and is sent with the room-list request.
     */
    public void getDormitoryRoom(String buildingKey) {
        getView().startDialogLoading();
        mConfigRepository.getDormitoryBuildingRoomList(mLt, buildingKey, new RetrofitCallback<List<DormitoryRoom>>() {

            @Override
            public void onSuccess(ResultModel<List<DormitoryRoom>> model) {
                if (!isAttached()) {
                    return;
                }
                getView().stopDialogLoading();
                // Room data is passed on as it is, even when null or empty; the view handles that
                // case.
                getView().getDormitoryRoomSuccess(model.getData());
            }

            @Override
            public void onFailed(ErrorModel errorModel) {
                if (!isAttached()) {
                    return;
                }
                getView().stopDialogLoading();
                getView().getDormitoryRoomFailed();
            }
        });
    }
 }
