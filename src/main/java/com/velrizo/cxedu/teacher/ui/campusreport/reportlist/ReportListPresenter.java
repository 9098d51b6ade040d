/*
 * Fetches pages of repair orders for the list fragment through the OA repository. The base
 * presenter's generateCallback receives isRefresh, so it can tell a replacing page from an
 * appended one.
 */
package com.velrizo.cxedu.teacher.ui.campusreport.reportlist;

import com.trello.rxlifecycle3.LifecycleTransformer;
import com.velrizo.cxedu.teacher.base.BaseRefreshLoadPresenter;
import com.velrizo.cxedu.teacher.http.repository.OAManageRepository;

public class ReportListPresenter extends BaseRefreshLoadPresenter<IReportListView> {

    private LifecycleTransformer mLt;

    private OAManageRepository mOAManageRepository;

    public ReportListPresenter(LifecycleTransformer lifecycleTransformer,
                               OAManageRepository OAManageRepository) {
        this.mLt = lifecycleTransformer;
        this.mOAManageRepository = OAManageRepository;
    }

    /**
     * Passes the arguments straight through; the fragment has already turned "-1" filters into
     * empty strings.
     */
    public void getOrderByStatus(String status, int page, String type, boolean isRefresh) {
        mOAManageRepository.repairGetMyOrderByStatus(mLt, status, page, type, generateCallback(isRefresh));
    }


}
