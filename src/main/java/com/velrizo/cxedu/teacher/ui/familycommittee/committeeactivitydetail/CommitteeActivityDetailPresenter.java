/*
 * Loads and changes the data behind the committee activity detail screen through one repository,
 * bound to the view's lifecycle transformer. getCommitteeDetail fetches the header together with
 * the first page of records and passes the parts to separate view callbacks.
 * getCommitteeRecordDetail fetches further record pages through the base class's generated
 * callback. deleteCommitteeRecord removes one record and reports its list position back. Each
 * hand-written callback returns early when the view has detached.
 */
package com.velrizo.cxedu.teacher.ui.familycommittee.committeeactivitydetail;

import com.trello.rxlifecycle3.LifecycleTransformer;
import com.velrizo.cxedu.teacher.base.BaseRefreshLoadPresenter;
import com.velrizo.cxedu.teacher.enity.familycommittee.CommitteeActivityDetail;
import com.velrizo.cxedu.teacher.enity.familycommittee.CommitteeActivityRecord;
import com.velrizo.cxedu.teacher.http.RetrofitCallback;
import com.velrizo.cxedu.teacher.http.model.ErrorModel;
import com.velrizo.cxedu.teacher.http.model.PageModel;
import com.velrizo.cxedu.teacher.http.model.ResultModel;
import com.velrizo.cxedu.teacher.http.source.OAManageSource;

import java.util.List;

public class CommitteeActivityDetailPresenter extends BaseRefreshLoadPresenter<ICommitteeActivityDetailView> {
    private LifecycleTransformer mLt;
    private OAManageSource mOAManageRepository;

    public CommitteeActivityDetailPresenter(LifecycleTransformer lt, OAManageSource OAManageRepository) {
        mLt = lt;
        mOAManageRepository = OAManageRepository;
    }

    /**
     * The blocking dialog is shown only for the non-refresh load, but both callbacks stop it
     * either way.
     */
    public void getCommitteeDetail(String activityId, int pageIndex, int pageSize, boolean isRefresh) {
        if (!isRefresh) {
            getView().startDialogLoading();
        }
        // The repository takes page size before page index, the reverse of this method's parameter
        // order.
        mOAManageRepository.familyCommitteeGetDetail(mLt, activityId, pageSize, pageIndex, new RetrofitCallback<CommitteeActivityDetail>() {
            @Override
            public void onSuccess(ResultModel<CommitteeActivityDetail> model) {
                if (!isAttached()) {
                    return;
                }
                getView().stopDialogLoading();
                // Ends the refresh or load-more state before any data is handed out.
                getView().finishRefreshLoad(true);
                CommitteeActivityDetail activityDetail = model.getData();
                if (activityDetail != null) {
                    PageModel<CommitteeActivityRecord> detailPageModel = activityDetail.getPageResult();
                    if (detailPageModel != null) {
                        List<CommitteeActivityRecord> detailList = detailPageModel.getContent();
                        // Records are split out first. An empty or missing list ends paging;
                        // otherwise the page goes to the view as a refresh. When the data or its
                        // page result is null, both calls are skipped.
                        if (detailList == null || detailList.size() == 0) {
                            getView().getCommitteeDetailRecordListNoData();
                        } else {
                            getView().getCommitteeDetailRecordListSuccess(detailPageModel, true);
                        }
                    }
                }
                // The header is passed on even when the data is null. The activity's refreshView
                // returns early in that case.
                getView().getCommitteeDetailSuccess(model.getData());
            }

            @Override
            public void onFailed(ErrorModel model) {
                if (!isAttached()) {
                    return;
                }
                getView().stopDialogLoading();
                getView().getCommitteeDetailFailed();
            }
        });
    }

    public void getCommitteeRecordDetail(int pageIndex, String activityId, boolean isRefresh) {
        // Page results go through the callback built by the base class, which carries the refresh
        // flag.
        mOAManageRepository.familyCommitteeGetActivityRecordList(mLt, pageIndex, activityId, generateCallback(isRefresh));
    }

    public void deleteCommitteeRecord(String recordId, int position) {
        getView().startDialogLoading();
        mOAManageRepository.familyCommitteeDeleteActivityRecord(mLt, recordId, new RetrofitCallback() {
            @Override
            public void onSuccess(ResultModel model) {
                if (!isAttached()) {
                    return;
                }
                getView().stopDialogLoading();
                // The position is passed back unchanged, so the view removes the same row it
                // showed in the dialog.
                getView().deleteCommitteeRecordSuccess(position);
            }

            @Override
            public void onFailed(ErrorModel model) {
                if (!isAttached()) {
                    return;
                }
                getView().stopDialogLoading();
                getView().showToast(model.toString());
            }
        });
    }
}
