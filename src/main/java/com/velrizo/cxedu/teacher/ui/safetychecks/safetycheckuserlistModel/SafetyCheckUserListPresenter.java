/*
 * Presenter for the paged user list: each page request goes to getAllTeacherList, and the base
 * class's generateCallback sends the reply to the view, so refresh and load-more use one method.
 */
package com.velrizo.cxedu.teacher.ui.safetychecks.safetycheckuserlistModel;

import com.trello.rxlifecycle3.LifecycleTransformer;
import com.velrizo.cxedu.teacher.base.BaseRefreshLoadPresenter;
import com.velrizo.cxedu.teacher.http.repository.OAManageRepository;

public class SafetyCheckUserListPresenter extends BaseRefreshLoadPresenter<ISafetyCheckUserListView> {

    /**
     * Handed to the repository with every page request.
     */
    private LifecycleTransformer mLt;
    private OAManageRepository mOAManageRepository;

    public SafetyCheckUserListPresenter(LifecycleTransformer lt, OAManageRepository repository) {
        this.mLt = lt;
        this.mOAManageRepository = repository;
    }

    public void getSafetyCheckUserList(int pageNum,boolean isRefresh) {
        // Only pageNum goes into the request. isRefresh just picks which callback
        // generateCallback builds for the reply.
        mOAManageRepository.getAllTeacherList(mLt,pageNum,generateCallback(isRefresh));
    }
}
