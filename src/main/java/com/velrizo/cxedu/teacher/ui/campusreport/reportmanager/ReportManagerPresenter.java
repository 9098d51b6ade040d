/*
 * Presenter for the report-manager screen that only stores the lifecycle transformer and function
 * repository the activity passes in; it defines no requests of its own.
 */
package com.velrizo.cxedu.teacher.ui.campusreport.reportmanager;

import com.trello.rxlifecycle3.LifecycleTransformer;
import com.velrizo.cxedu.teacher.base.BasePresenter;
import com.velrizo.cxedu.teacher.http.repository.FunctionRepository;

public class ReportManagerPresenter extends BasePresenter<IReportManagerView> {

    private LifecycleTransformer mLt;
    private FunctionRepository mFuctionRepository;

    public ReportManagerPresenter(LifecycleTransformer lifecycleTransformer, FunctionRepository functionRepository) {
        this.mLt = lifecycleTransformer;
        this.mFuctionRepository = functionRepository;
    }
}
