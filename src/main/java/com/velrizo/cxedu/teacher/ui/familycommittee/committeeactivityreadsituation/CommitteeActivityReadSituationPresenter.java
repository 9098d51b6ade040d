/*
 * Loads the read-situation entries for one family-committee activity and hands the outcome to the
 * attached view. getReadSituationList starts the view's dialog loading, then calls the OA manage
 * source with the activity id and the lifecycle transformer given at construction. Either callback
 * stops the dialog and then reports success with the result data, or reports failure. The view
 * must be attached before the call, because getView() is used right away.
 */
package com.velrizo.cxedu.teacher.ui.familycommittee.committeeactivityreadsituation;

import com.trello.rxlifecycle3.LifecycleTransformer;
import com.velrizo.cxedu.teacher.base.BasePresenter;
import com.velrizo.cxedu.teacher.enity.familycommittee.CommitteeActivityReadSituation;
import com.velrizo.cxedu.teacher.http.RetrofitCallback;
import com.velrizo.cxedu.teacher.http.model.ErrorModel;
import com.velrizo.cxedu.teacher.http.model.ResultModel;
import com.velrizo.cxedu.teacher.http.source.OAManageSource;

import java.util.List;

public class CommitteeActivityReadSituationPresenter extends BasePresenter<ICommitteeActivityReadSituationView> {

    /**
     * Passed to every repository call so the request is bound to the lifecycle the view supplied.
     */
    private LifecycleTransformer mLt;
    private OAManageSource mOAManageRepository;

    public CommitteeActivityReadSituationPresenter(LifecycleTransformer lt,
                                                   OAManageSource oaManageRepository) {
        this.mLt = lt;
        this.mOAManageRepository = oaManageRepository;
    }

    public void getReadSituationList(String mActivityId) {
        getView().startDialogLoading();
        mOAManageRepository.familyCommitteeGetActivityReadSituationList(mLt, mActivityId,
                new RetrofitCallback<List<CommitteeActivityReadSituation>>() {
                    @Override
                    public void onSuccess(ResultModel<List<CommitteeActivityReadSituation>> result) {
                        // The callback can arrive after the view has detached; then nothing is
                        // done, and neither the dialog nor the list is touched.
                        if (!isAttached()) {
                            return;
                        }
                        getView().stopDialogLoading();
                        // The data is forwarded as is, possibly null; the view decides how to show
                        // a null or empty list.
                        getView().getReadSituationListSuccess(result.getData());
                    }

                    @Override
                    public void onFailed(ErrorModel error) {
                        // Same detach guard as in onSuccess; a failure that arrives after detach
                        // is dropped silently.
                        if (!isAttached()) {
                            return;
                        }
                        getView().stopDialogLoading();
                        getView().getReadSituationListFailed();
                    }
                });
    }
}
