/*
 * Drives the repair report detail screen. Each public method shows a loading dialog on the
 * attached view, sends one request through the OA repository with the lifecycle transformer given
 * at construction, then hides the dialog and reports the result to the view. Every callback checks
 * isAttached first, so a reply arriving after the view detached touches nothing. Revoke and status
 * changes both end in operationSuccess with an OperationTag, so one view callback can tell which
 * action finished. Their failures show the error as a toast, while a failed detail load goes to
 * its own view method.
 */
package com.velrizo.cxedu.teacher.ui.campusreport.reportdetail;

import com.trello.rxlifecycle3.LifecycleTransformer;
import com.velrizo.cxedu.teacher.base.BasePresenter;
import com.velrizo.cxedu.teacher.enity.campusreport.CampusReportDetail;
import com.velrizo.cxedu.teacher.enity.campusreport.FlowChangeStatusModel;
import com.velrizo.cxedu.teacher.http.RetrofitCallback;
import com.velrizo.cxedu.teacher.http.model.ErrorModel;
import com.velrizo.cxedu.teacher.http.model.ResultModel;
import com.velrizo.cxedu.teacher.http.repository.OAManageRepository;

public class ReportDetailPresenter extends BasePresenter<IReportDetailView> {

    /**
     * Passed to every repository call below so each request follows the lifecycle it was built
     * from.
     */
    public LifecycleTransformer mLt;

    private OAManageRepository mOAManageRepository;

    public ReportDetailPresenter(LifecycleTransformer lifecycleTransformer,
                                 OAManageRepository OAManageRepository) {
        this.mLt = lifecycleTransformer;
        this.mOAManageRepository = OAManageRepository;
    }

    /**
     * Revokes the order through repairDelete; success is always reported as REVOKE, whatever the
     * result body holds.
     */
    public void revokeOrder(String orderId) {
        getView().startDialogLoading();
        mOAManageRepository.repairDelete(mLt, orderId, new RetrofitCallback() {
            @Override
            public void onSuccess(ResultModel result) {
                // A reply after the view detaches is dropped, so no view method runs on a screen
                // that is gone.
                if (!isAttached()) {
                    return;
                }

                getView().stopDialogLoading();
                getView().operationSuccess(OperationTag.REVOKE);
            }

            @Override
            public void onFailed(ErrorModel error) {
                if (!isAttached()) {
                    return;
                }

                getView().stopDialogLoading();
                getView().showToast(error.toString());
            }
        });
    }

    /**
     * Loads the detail for orderId and hands result.getData() to the view as is; on failure only
     * getReportDetailFailed is called, with no error text.
     */
    public void getReportDetail(String orderId) {
        getView().startDialogLoading();
        mOAManageRepository.getReportDetail(mLt, orderId, new RetrofitCallback<CampusReportDetail>() {
            @Override
            public void onSuccess(ResultModel<CampusReportDetail> result) {
                if (!isAttached()) {
                    return;
                }

                getView().stopDialogLoading();
                getView().getReportDetailSuccess(result.getData());
            }

            @Override
            public void onFailed(ErrorModel error) {
                if (!isAttached()) {
                    return;
                }

                getView().stopDialogLoading();
                getView().getReportDetailFailed();
            }
        });
    }


    /**
     * operationTag is not sent to the server; it is only echoed back to the view on success, so
     * for example a RECEIVE change ends in operationSuccess(RECEIVE).
     */
    public void repairChangeOrderStatus(FlowChangeStatusModel flowChangeStatusModel,
                                        OperationTag operationTag) {
        getView().startDialogLoading();
        mOAManageRepository.repairChangeOrderStatus(mLt, flowChangeStatusModel, new RetrofitCallback() {
            @Override
            public void onSuccess(ResultModel result) {
                if (!isAttached()) {
                    return;
                }

                getView().stopDialogLoading();
                getView().operationSuccess(operationTag);

            }

            @Override
            public void onFailed(ErrorModel error) {
                if (!isAttached()) {
                    return;
                }

                getView().stopDialogLoading();
                getView().showToast(error.toString());
            }
        });
    }

    /**
     * Actions the view can be told finished: REVOKE comes from revokeOrder, and any other value
     * reaches the view only if a caller passes it to repairChangeOrderStatus.
     */
    public enum OperationTag {
        TRANSFER, RECEIVE, REFUSE, REASSIGN, SEND, REVOKE
    }

}
