/*
 * Loads one safety check's detail through OAManageRepository and reports it to the attached view.
 * getSafetyCheckDetail shows a dialog loader, then each callback hides it and passes either the
 * data or an error toast to the view.
 */
package com.velrizo.cxedu.teacher.ui.safetychecks.safetycheckDetailListModel;

import com.trello.rxlifecycle3.LifecycleTransformer;
import com.velrizo.cxedu.teacher.base.BasePresenter;
import com.velrizo.cxedu.teacher.enity.safetycheck.SafetyCheckDetailListEntity;
import com.velrizo.cxedu.teacher.http.RetrofitCallback;
import com.velrizo.cxedu.teacher.http.model.ErrorModel;
import com.velrizo.cxedu.teacher.http.model.ResultModel;
import com.velrizo.cxedu.teacher.http.repository.OAManageRepository;

public class SafetyCheckDetailListPresenter extends BasePresenter<ISafetyCheckDetailListView>
{
    private OAManageRepository  mOAManageRepository;
    /**
     * Passed along with the request so that it is bound to the lifecycle supplied by the activity.
     */
    private LifecycleTransformer mLt;

    public SafetyCheckDetailListPresenter(LifecycleTransformer lt,
                                          OAManageRepository oaManageRepository)
    {
        mLt = lt;
        mOAManageRepository = oaManageRepository;
    }

    public void getSafetyCheckDetail(String id)
    {
        // Needs an attached view, since getView() is called here before any check.
        getView().startDialogLoading();

        mOAManageRepository.getSafetyCheckDetail(mLt, id, new RetrofitCallback<SafetyCheckDetailListEntity>()
        {
            @Override
            public void onSuccess(ResultModel<SafetyCheckDetailListEntity> model)
            {
                // Callbacks may arrive after the view has detached, and in that case they return
                // without touching it.
                if (!isAttached()) return;

                getView().stopDialogLoading();
                getView().getSafetyChecksDetailListSuccess(model.getData());
            }

            @Override
            public void onFailed(ErrorModel error)
            {
                if (!isAttached()) return;

                getView().stopDialogLoading();
                getView().showToast(error.toString());
            }
        });
    }
}
