/*
 * Forwards safety-check list queries from the three screens to the OA manage repository. Each
 * query carries a lifecycle transformer and a callback built by the base presenter from the
 * refresh flag.
 */
package com.velrizo.cxedu.teacher.ui.safetychecks.fragment;

import com.trello.rxlifecycle3.LifecycleTransformer;
import com.velrizo.cxedu.teacher.base.BaseRefreshLoadPresenter;
import com.velrizo.cxedu.teacher.http.repository.OAManageRepository;

public class SafetyChecksPresenter extends BaseRefreshLoadPresenter<ISafetyChecksView> {
    private OAManageRepository mOAManageRepository;
    private LifecycleTransformer mLt;

    public SafetyChecksPresenter(LifecycleTransformer lt,
                                 OAManageRepository repository) {
        this.mOAManageRepository = repository;
        this.mLt = lt;
    }
    public void getSafetyCheckList(String safteyCheckStartTime, String safteyCheckEndTime, int page, String belongUsers, String checksUser, String checksStatus, String safetyCheckStartId, boolean isRefresh) {
        // The repository takes the lifecycle transformer and the page first, then the filters in
        // the order they arrive here; empty strings are passed through unchanged.
        mOAManageRepository.safetyCheckFindSafetyChecksByUserList(mLt, page, safteyCheckStartTime, safteyCheckEndTime, belongUsers, checksUser, checksStatus, safetyCheckStartId, generateCallback(isRefresh));
    }
}
