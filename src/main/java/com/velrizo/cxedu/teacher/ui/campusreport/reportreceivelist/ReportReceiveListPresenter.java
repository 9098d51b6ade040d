/*
 * Loads report orders for a receive list and lets the user claim an order. The two loaders forward
 * to the repository with a callback that the base class's generateCallback builds from isRefresh.
 * Claiming shows a dialog loader and sends a status-change model built by generateReceiveModel. On
 * either outcome it stops the loader and then reports success or the error text, but only while
 * the view is still attached.
 */
package com.velrizo.cxedu.teacher.ui.campusreport.reportreceivelist;

import com.trello.rxlifecycle3.LifecycleTransformer;
import com.velrizo.cxedu.teacher.base.BaseRefreshLoadPresenter;
import com.velrizo.cxedu.teacher.enity.campusreport.CampusReportAndTask;
import com.velrizo.cxedu.teacher.enity.campusreport.FlowChangeStatusModel;
import com.velrizo.cxedu.teacher.http.RetrofitCallback;
import com.velrizo.cxedu.teacher.http.model.ErrorModel;
import com.velrizo.cxedu.teacher.http.model.ResultModel;
import com.velrizo.cxedu.teacher.http.repository.OAManageRepository;

public class ReportReceiveListPresenter extends BaseRefreshLoadPresenter<IReportReceiveListView> {

    private LifecycleTransformer mLt;
    private OAManageRepository mOAManageRepository;

    public ReportReceiveListPresenter(LifecycleTransformer lifecycleTransformer, OAManageRepository OAManageRepository) {
        this.mLt = lifecycleTransformer;
        this.mOAManageRepository = OAManageRepository;
    }

    public void getApplyFlowOrder(int applyState, String state, boolean isRefresh) {
        // applyState and state are passed to the repository unchanged; only the callback depends
        // on isRefresh.
        mOAManageRepository.repairGetApplyFlowOrder(mLt, applyState, state, generateCallback(isRefresh));
    }

    public void getFinishedOrder(int state, boolean isRefresh) {
        // Finished orders use the fixed values claim_task and processed; only state varies between
        // calls.
        mOAManageRepository.repairGetHistoryOrder(mLt, state, "claim_task", "processed", generateCallback(isRefresh));
    }

    public void repairReceive(CampusReportAndTask campusReportAndTask) {
        this.getView().startDialogLoading();
        this.mOAManageRepository.repairChangeOrderStatus(
                mLt,
                generateReceiveModel(campusReportAndTask),
                new RetrofitCallback() {
                    @Override
                    public void onSuccess(ResultModel resultModel) {
                        // The response can arrive after the view detaches. Returning early leaves
                        // a detached view untouched, including its dialog loader.
                        if (!isAttached()) {
                            return;
                        }
                        getView().stopDialogLoading();
                        getView().receiveSuccess();
                    }

                    @Override
                    public void onFailed(ErrorModel errorModel) {
                        if (!isAttached()) {
                            return;
                        }
                        getView().stopDialogLoading();
                        // The message shown is whatever errorModel's toString returns.
                        getView().showToast(errorModel.toString());
                    }
                }
        );
    }

    /**
     * Builds a claim request: the decision property is claim_task_decision_yes, the whole report
     * is attached as the flow model, and its task id is copied to the top level. The argument must
     * not be null, because getTaskId is called on it.
     */
    public FlowChangeStatusModel generateReceiveModel(CampusReportAndTask campusReportAndTask) {
        FlowChangeStatusModel flowChangeStatusModel = new FlowChangeStatusModel();

        FlowChangeStatusModel.AuditParamsBean auditParamsBean = new FlowChangeStatusModel.AuditParamsBean();
        FlowChangeStatusModel.AuditParamsBean.PropertiesBean propertiesBean =
                new FlowChangeStatusModel.AuditParamsBean.PropertiesBean();
        propertiesBean.setClaimTaskDecision("claim_task_decision_yes");
        auditParamsBean.setProperties(propertiesBean);
        flowChangeStatusModel.setAuditParams(auditParamsBean);

        flowChangeStatusModel.setFlowModel(campusReportAndTask);
        flowChangeStatusModel.setTaskId(campusReportAndTask.getTaskId());
        return flowChangeStatusModel;
    }

}
