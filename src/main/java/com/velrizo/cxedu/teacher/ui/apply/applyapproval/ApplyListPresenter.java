/*
 * Turns list requests into calls on FlowSource, each passing the lifecycle transformer given at
 * construction and a callback that generateCallback builds from isRefresh. The three methods take
 * the same parameters and differ only in the repository method they call; ApplyListFragment uses
 * getMyApplyList.
 */
package com.velrizo.cxedu.teacher.ui.apply.applyapproval;

import android.content.Context;

import com.trello.rxlifecycle3.LifecycleTransformer;
import com.velrizo.cxedu.teacher.base.BaseRefreshLoadPresenter;
import com.velrizo.cxedu.teacher.http.source.FlowSource;

public class ApplyListPresenter extends BaseRefreshLoadPresenter<IApplyListView> {

    /**
     * Passed along with every request so the call follows the owning fragment's lifecycle.
     */
    private LifecycleTransformer mLt;
    private FlowSource mFlowRepository;
    private Context mContext;

    public ApplyListPresenter(Context context, LifecycleTransformer lt, FlowSource flowRepository) {
        mFlowRepository = flowRepository;
        mContext = context;
        mLt = lt;
    }

    /**
     * 已经处理申请
     *
     * @param teacherId 老师 id
     */
    public void getAlreadyHandleList(int currentPage, String teacherId, String type, String schoolId, String applyType, boolean isRefresh) {
        // Lists the applications this teacher has already handled, filtered by status, school and
        // type, for the given page.
        mFlowRepository.flowApplyApprovalGetTeacherAlreadyHandle(mLt, currentPage, teacherId, type, schoolId,
                applyType, generateCallback(isRefresh));
    }

    /**
     * 待办申请
     *
     * @param teacherId 老师 id
     */
    public void getWaitingHandleList(int currentPage, String teacherId, String type, String schoolId, String applyType, boolean isRefresh) {
        // Same parameters as above, but it lists the applications still waiting for this teacher.
        mFlowRepository.flowApplyApprovalGetTeacherWaitingHandle(mLt, currentPage, teacherId, type, schoolId,
                applyType, generateCallback(isRefresh));
    }

    /**
     * 我的申请
     *
     * @param teacherId 老师 id
     */
    public void getMyApplyList(int currentPage, String teacherId, String type, String schoolId, String applyType, boolean isRefresh) {
        // The isRefresh flag goes into the callback, which later tells getDataSuccess whether to
        // replace or append the rows.
        mFlowRepository.flowApplyApprovalGetMyApply(mLt, currentPage, teacherId, type, schoolId, applyType, generateCallback(isRefresh));
    }
}
