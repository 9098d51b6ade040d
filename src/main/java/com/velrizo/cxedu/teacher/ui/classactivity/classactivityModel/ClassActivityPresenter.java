/*
 * Loads one page of class activities for a class through OAManageRepository. It passes along the
 * view's lifecycle transformer, plus a callback from generateCallback that carries the reloading
 * flag back to the view.
 */
package com.velrizo.cxedu.teacher.ui.classactivity.classactivityModel;

import com.trello.rxlifecycle3.LifecycleTransformer;
import com.velrizo.cxedu.teacher.base.BaseRefreshLoadPresenter;
import com.velrizo.cxedu.teacher.http.repository.OAManageRepository;

public class ClassActivityPresenter extends BaseRefreshLoadPresenter<IClassActivityView> {
    private OAManageRepository mOAManageRepository;
    private LifecycleTransformer mLt;

    public ClassActivityPresenter(LifecycleTransformer lt,
                                  OAManageRepository oaManageRepository) {
        mLt = lt;
        mOAManageRepository = oaManageRepository;
    }

    /**
     * The class id selects whose activities are fetched, and the reloading flag tells the view
     * whether to replace or append.
     */
    public void getListClassActivity(int page, String classId, boolean reloading) {
        mOAManageRepository.getListClassActivityApp(mLt, page, classId,
                generateCallback(reloading));
    }
}
