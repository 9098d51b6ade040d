/*
 * Turns a class activity page request into an OAManageRepository call, choosing between a
 * status-filtered list and the "about me" list. Callbacks come from generateCallback in the base
 * refresh presenter, which is told whether the result should replace the list or extend it.
 */
package com.velrizo.cxedu.teacher.ui.familycommittee.classactivity;

import com.trello.rxlifecycle3.LifecycleTransformer;
import com.velrizo.cxedu.teacher.base.BaseRefreshLoadPresenter;
import com.velrizo.cxedu.teacher.http.repository.OAManageRepository;

public class ClassActivitiesPresenter extends BaseRefreshLoadPresenter<IClassActivitiesView> {

    private OAManageRepository mOAManageRepository;
    private LifecycleTransformer mLt;

    public ClassActivitiesPresenter(LifecycleTransformer lt, OAManageRepository repository) {
        this.mOAManageRepository = repository;
        this.mLt = lt;
    }

    /**
     * 根据班级活动状态获取活动列表
     *
     * @param gradeClassId    年级班级id
     * @param activityStatus  活动状态
     * @param page            page
     * @param isRefresh       是否刷新
     */
    public void getActivityList(String gradeClassId, int activityStatus, int page, boolean isRefresh) {
        // activityStatus is the fragment's type value and is passed through unchanged.
        mOAManageRepository.getActivityListByStatus(mLt, activityStatus, page, gradeClassId, generateCallback(isRefresh));
    }

    /**
     * 与我有关的活动
     *
     * @param gradeClassId
     * @param page
     */
    public void getAboutMe(String gradeClassId,int page,boolean isRefresh) {
        // Uses the same callback factory as the status list, so the isRefresh flag reaches the
        // base presenter's result handling.
        mOAManageRepository.getAboutMe(mLt,gradeClassId,page,generateCallback(isRefresh));
    }
}
