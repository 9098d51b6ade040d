/*
 * Turns the detail screen's requests into repository calls and sends each result back through the
 * view interface. One request fetches the activity detail together with its first page of records,
 * another fetches later record pages, and a third deletes a record. Every callback returns at once
 * when the view is no longer attached, so replies that arrive after detach are dropped. The same
 * lifecycle transformer goes with each repository call.
 */
package com.velrizo.cxedu.teacher.ui.familycommittee.committeeactivitymanagedetail;

import com.trello.rxlifecycle3.LifecycleTransformer;
import com.velrizo.cxedu.teacher.base.BaseRefreshLoadPresenter;
import com.velrizo.cxedu.teacher.enity.familycommittee.CommitteeActivityManageDetail;
import com.velrizo.cxedu.teacher.enity.familycommittee.CommitteeActivityRecord;
import com.velrizo.cxedu.teacher.http.RetrofitCallback;
import com.velrizo.cxedu.teacher.http.model.ErrorModel;
import com.velrizo.cxedu.teacher.http.model.PageModel;
import com.velrizo.cxedu.teacher.http.model.ResultModel;
import com.velrizo.cxedu.teacher.http.source.OAManageSource;

import java.util.List;

public class CommitteeActivityManageDetailPresenter extends BaseRefreshLoadPresenter<ICommitteeActivityManageDetailView> {

    /**
     * Raw RxLifecycle transformer from the activity, passed with every request so its lifecycle
     * governs each call.
     */
    private LifecycleTransformer mLt;
    private OAManageSource mOAManageRepository;

    public CommitteeActivityManageDetailPresenter(LifecycleTransformer lt,
                                                  OAManageSource OAManageRepository) {
        mLt = lt;
        mOAManageRepository = OAManageRepository;
    }

    /**
     * The repository takes pageSize before pageNum, the reverse of this method's own parameter
     * order.
     */
    public void getCommitteeDetail(String id, final int pageNum, int pageSize, boolean isRefresh) {
        // A pull-to-refresh already shows its own indicator, so the dialog loader only appears for
        // the other loads.
        if (!isRefresh) {
            getView().startDialogLoading();
        }
        mOAManageRepository.familyCommitteeGetManageDetail(mLt, id, pageSize, pageNum, new RetrofitCallback<CommitteeActivityManageDetail>() {
            @Override
            public void onSuccess(ResultModel<CommitteeActivityManageDetail> result) {
                if (!isAttached()) {
                    return;
                }
                getView().stopDialogLoading();
                // Runs on every success, whether the load was the first one or a pull, and it runs
                // even when the data is null.
                getView().finishRefreshLoad(true);
                // Null data or a null page skips the record callbacks. A null or empty content
                // list reports no data. Otherwise the page is sent with isRefresh true regardless
                // of the caller's flag, so it replaces the list.
                if (result.getData() != null) {
                    PageModel<CommitteeActivityRecord> recordList = result.getData().getPageResult();
                    if (recordList != null) {
                        List<CommitteeActivityRecord> list = recordList.getContent();
                        if (list != null && list.size() != 0) {
                            getView().getCommitteeDetailRecordListSuccess(recordList, true);
                        } else {
                            getView().getCommitteeDetailRecordListNoData();
                        }
                    }
                }
                // Called after the record callbacks even when the data is null, and the view's
                // refreshView ignores a null detail.
                getView().getCommitteeManageDetailSuccess(result.getData());
            }

            @Override
            public void onFailed(ErrorModel error) {
                if (!isAttached()) {
                    return;
                }
                getView().stopDialogLoading();
                // On failure no record callback runs, and the view shows its retry view.
                getView().getCommitteeDetailFailed();
            }
        });
    }

    public void getCommitteeRecordDetail(final int pageNum, String id, boolean isRefresh) {
        // Shows no dialog loader; generateCallback from the base presenter handles the result,
        // using the isRefresh value given here.
        mOAManageRepository.familyCommitteeGetActivityRecordList(mLt, pageNum, id, generateCallback(isRefresh));
    }

    public void deleteCommitteeRecord(String id, final int position) {
        // position passes through unchanged to the success callback, so the view removes the same
        // row the user confirmed. On failure the view shows error.toString() as a toast.
        getView().startDialogLoading();
        mOAManageRepository.familyCommitteeDeleteActivityRecord(mLt, id, new RetrofitCallback() {
            @Override
            public void onSuccess(ResultModel result) {
                if (!isAttached()) {
                    return;
                }
                getView().stopDialogLoading();
                getView().deleteCommitteeRecordSuccess(position);
            }

            @Override
            public void onFailed(ErrorModel error) {
                if (!isAttached()) {
                    return;
                }
                getView().stopDialogLoading();
                getView().showToast(error.toString());
            }
        });
    }
}
