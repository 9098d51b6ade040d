/*
 * Loads one safety check task by id through OAManageRepository and reports to the attached view.
 * It calls startLoading first, then either stops loading and passes on the data, or sets the error
 * state and shows a toast. Each callback checks isAttached before touching the view, so a response
 * that arrives after the screen detached is dropped.
 */
package com.velrizo.cxedu.teacher.ui.safetychecks.admincheckdetail;

import com.trello.rxlifecycle3.LifecycleTransformer;
import com.velrizo.cxedu.teacher.base.BasePresenter;
import com.velrizo.cxedu.teacher.base.baseinterface.LoadState;
import com.velrizo.cxedu.teacher.enity.safetycheck.AddSafetyChecksEntity;
import com.velrizo.cxedu.teacher.http.RetrofitCallback;
import com.velrizo.cxedu.teacher.http.model.ErrorModel;
import com.velrizo.cxedu.teacher.http.model.ResultModel;
import com.velrizo.cxedu.teacher.http.repository.OAManageRepository;

/**
 * Loads one created safety check task for SafetyCheckAdminDetailActivity.
 */
public class SafetyCheckAdminDetailPresenter extends BasePresenter<ISafetyCheckAdminDetailView> {

    /**
     * Lifecycle transformer handed to the repository with each request.
     */
    private LifecycleTransformer mLt;
    private OAManageRepository mOAManageRepository;

    /**
     * Both arguments are kept as given. The activity passes its own transformer and the repository
     * from Injection.
     */
    public SafetyCheckAdminDetailPresenter(LifecycleTransformer lt, OAManageRepository repository) {
        this.mLt = lt;
        this.mOAManageRepository = repository;
    }

    /**
     * 获取巡检任务详情
     *
     * @param taskId id of the safety check task
     */
    public void getSafetyChecksTaskDetail(String taskId) {
        // Needs an attached view, since getView() is used before the request goes out.
        getView().startLoading();
        mOAManageRepository.getSafetyChecksTaskDetail(mLt, taskId, new RetrofitCallback<AddSafetyChecksEntity>() {
            @Override
            public void onSuccess(ResultModel<AddSafetyChecksEntity> model) {
                if (!isAttached()) return;
                getView().stopLoading();
                // model.getData() may be null; the view shows its empty page in that case.
                getView().getSafetyChecksTaskDetailSuccess(model.getData());
            }

            @Override
            public void onFailed(ErrorModel error) {
                if (!isAttached()) return;
                // The error page offers a retry, which calls this method again.
                getView().stopLoading(LoadState.ERROR, 0, null, null);
                // The error's toString text is shown as it is.
                getView().showToast(error.toString());
            }
        });
    }
}
