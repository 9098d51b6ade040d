package com.velrizo.cxedu.teacher.ui.campusreport.repairtaskdetail;

import android.content.Context;

import com.trello.rxlifecycle3.LifecycleTransformer;
import com.velrizo.cxedu.teacher.base.BasePresenter;
import com.velrizo.cxedu.teacher.enity.UploadFile;
import com.velrizo.cxedu.teacher.enity.campusreport.CampusReportDetail;
import com.velrizo.cxedu.teacher.enity.campusreport.FlowChangeStatusModel;
import com.velrizo.cxedu.teacher.http.RetrofitCallback;
import com.velrizo.cxedu.teacher.http.model.ErrorModel;
import com.velrizo.cxedu.teacher.http.model.ResultModel;
import com.velrizo.cxedu.teacher.http.repository.ConfigRepository;
import com.velrizo.cxedu.teacher.http.repository.OAManageRepository;

import java.util.List;

/**
 * Backs the repair task detail: loads the order, uploads the repair photos and submits the repair
 * result (fixed or discarded) as a flow step. Every callback checks isAttached() first.
 */
public class RepairDetailPresenter extends BasePresenter<IRepairDetailView> {

    private Context mContext;
    private LifecycleTransformer mLt;
    private OAManageRepository mOAManageRepository;
    private ConfigRepository mConfigRepository;

    public RepairDetailPresenter(Context context, LifecycleTransformer lt,
                                 OAManageRepository oaManageRepository, ConfigRepository configRepository) {
        mContext = context;
        mLt = lt;
        mOAManageRepository = oaManageRepository;
        mConfigRepository = configRepository;
    }

    /**
     * The screen shows its own page loading view while this runs, so no dialog is opened here.
     */
    public void getReportDetail(String id) {
        mOAManageRepository.getReportDetail(mLt, id, new RetrofitCallback<CampusReportDetail>() {
            @Override
            public void onSuccess(ResultModel<CampusReportDetail> resultModel) {
                if (!isAttached()) {
                    return;
                }
                getView().getReportDetailSuccess(resultModel.getData());
            }

            @Override
            public void onFailed(ErrorModel errorModel) {
                if (!isAttached()) {
                    return;
                }
                getView().getReportDetailFailed();
            }
        });
    }

    /**
     * Uploads the local photos under the order id. On success the dialog stays open, because the
     * view goes on at once with repairChangeStatus; finish is handed back unchanged.
     */
    public void uploadFiles(List<String> localPaths, String id, boolean finish) {
        getView().startDialogLoading();
        mConfigRepository.uploadFiles(mLt, id, localPaths, new RetrofitCallback<List<UploadFile>>() {
            @Override
            public void onSuccess(ResultModel<List<UploadFile>> resultModel) {
                if (!isAttached()) {
                    return;
                }
                getView().uploadFileSuccess(resultModel.getData(), finish);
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

    public void repairChangeStatus(FlowChangeStatusModel flowChangeStatusModel) {
        getView().startDialogLoading();
        mOAManageRepository.repairChangeOrderStatus(mLt, flowChangeStatusModel, new RetrofitCallback() {
            @Override
            public void onSuccess(ResultModel resultModel) {
                if (!isAttached()) {
                    return;
                }
                getView().stopDialogLoading();
                getView().repairFinishSuccess();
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
