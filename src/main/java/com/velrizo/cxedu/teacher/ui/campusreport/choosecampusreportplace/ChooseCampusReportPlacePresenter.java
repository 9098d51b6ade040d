/*
 * Loads campus buildings and their rooms from the flow repository for the place picker and reports
 * back through IChooseCampusReportPlaceView. The request shows a loading dialog while it runs, and
 * each callback closes it before passing on the data or the failure.
 */
package com.velrizo.cxedu.teacher.ui.campusreport.choosecampusreportplace;

import com.trello.rxlifecycle3.LifecycleTransformer;
import com.velrizo.cxedu.teacher.base.BasePresenter;
import com.velrizo.cxedu.teacher.enity.campusreport.CampusReportPlace;
import com.velrizo.cxedu.teacher.http.RetrofitCallback;
import com.velrizo.cxedu.teacher.http.model.ErrorModel;
import com.velrizo.cxedu.teacher.http.model.ResultModel;
import com.velrizo.cxedu.teacher.http.source.FlowSource;

import java.util.List;

public class ChooseCampusReportPlacePresenter extends BasePresenter<IChooseCampusReportPlaceView> {

    private FlowSource mFlowRepository;
    /**
     * Passed to the repository so the request follows the activity's lifecycle.
     */
    private LifecycleTransformer mLt;

    public ChooseCampusReportPlacePresenter(LifecycleTransformer lt, FlowSource flowRepository) {
        mFlowRepository = flowRepository;
        mLt = lt;
    }

    public void getCampusReportPlace() {

        // Needs an attached view; the activity calls onAttach before initData for this reason.
        getView().startDialogLoading();
        mFlowRepository.flowGetRepairPlace(
                mLt,
                new RetrofitCallback<List<CampusReportPlace>>() {
                    @Override
                    public void onSuccess(ResultModel<List<CampusReportPlace>> resultModel) {

                        // If the view detached while the request was running, the result is
                        // dropped and the dialog is not touched.
                        if (!isAttached()) {
                            return;
                        }
                        getView().stopDialogLoading();
                        // The list may be null or empty; the view handles both cases.
                        getView()
                                .getCampusReportPlaceSuccess(resultModel.getData());
                    }

                    @Override
                    public void onFailed(ErrorModel errorModel) {

                        if (!isAttached()) {
                            return;
                        }
                        getView().stopDialogLoading();
                        getView().getCampusReportPlaceFailed();
                    }
                });
    }
}
