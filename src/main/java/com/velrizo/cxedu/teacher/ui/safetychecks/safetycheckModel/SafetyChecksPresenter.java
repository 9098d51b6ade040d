/*
 * Forwards page requests for the safety-check list to OAManageRepository and ties each call to the
 * view's lifecycle through the stored transformer. Results reach the view through the callback
 * that generateCallback builds from isRefresh.
 */
package com.velrizo.cxedu.teacher.ui.safetychecks.safetycheckModel;

import com.trello.rxlifecycle3.LifecycleTransformer;
import com.velrizo.cxedu.teacher.base.BaseRefreshLoadPresenter;
import com.velrizo.cxedu.teacher.http.repository.OAManageRepository;

public class SafetyChecksPresenter extends BaseRefreshLoadPresenter<ISafetyChecksView> {

    private OAManageRepository mOAManageRepository;
    private LifecycleTransformer mLt;

    public SafetyChecksPresenter(LifecycleTransformer lifecycleTransformer, OAManageRepository
            oaManageRepository) {
        mOAManageRepository = oaManageRepository;
        mLt = lifecycleTransformer;
    }

    public void getSafetyChecksPage(String status, String startTime, String endTime, int pageIndex, boolean
            isRefresh) {
        // The argument order differs from this method's: the repository takes pageIndex before
        // startTime and endTime.
        mOAManageRepository.getSafetyChecksPage(mLt, status, pageIndex, startTime, endTime, generateCallback
                (isRefresh));
    }

}
