/*
 * Fetches the score breakdown for a student or a group through the OA manage source and passes the
 * result to the view. Each call shows a dialog loading indicator. Each callback first checks that
 * a view is still attached, then stops the indicator and reports either success with the response
 * data or failure.
 */
package com.velrizo.cxedu.teacher.ui.manageassistant.commentdetail;

import android.content.Context;

import com.trello.rxlifecycle3.LifecycleTransformer;
import com.velrizo.cxedu.teacher.base.BasePresenter;
import com.velrizo.cxedu.teacher.enity.manageassistant.CommentDetail;
import com.velrizo.cxedu.teacher.http.RetrofitCallback;
import com.velrizo.cxedu.teacher.http.model.ErrorModel;
import com.velrizo.cxedu.teacher.http.model.ResultModel;
import com.velrizo.cxedu.teacher.http.source.OAManageSource;

public class CommentDetailPresenter extends BasePresenter<ICommentDetailView> {
    private Context mContext;
    private OAManageSource mOAManageRepository;
    private LifecycleTransformer mLt;

    /**
     * The lifecycle transformer is passed on to the source with every request.
     */
    public CommentDetailPresenter(Context context, LifecycleTransformer lt, OAManageSource oaManageSource) {
        mContext = context;
        mLt = lt;
        mOAManageRepository = oaManageSource;
    }

    /**
     * 获取学生或分组的评分明细
     *
     * @param startDate 开始日期
     * @param endDate   结束日期
     * @param studentId 学生 ID，按分组查询时为空
     * @param groupId   分组 ID，按学生查询时为空
     */
    public void getCommentDetail(String startDate, String endDate, String studentId, String groupId) {
        getView().startDialogLoading();
        mOAManageRepository.manageAssistantGetCommentDetail(mLt, startDate, endDate, studentId,
                groupId, new RetrofitCallback<CommentDetail>() {
            @Override
            public void onSuccess(ResultModel<CommentDetail> model) {
                if (!isAttached()) {
                    return;
                }

                getView().stopDialogLoading();
                // The data may be null; the activity then shows zeroed totals and the empty-data
                // page.
                getView().getCommentDetailSuccess(model.getData());
            }

            @Override
            public void onFailed(ErrorModel error) {
                if (!isAttached()) {
                    return;
                }
                getView().stopDialogLoading();
                // Student queries also report failure through this group-named callback.
                getView().getCommentGroupDetailFailed();
            }
        });
    }
}
