/*
 * Loads the full list of base safety check items through the repository and passes the outcome to
 * the attached item view. The view is told to start its loading dialog before the request and to
 * stop it on success or on failure. Both callbacks return early if the view has detached in the
 * meantime.
 */
package com.velrizo.cxedu.teacher.ui.safetychecks.safetycheckitemModel;

import com.trello.rxlifecycle3.LifecycleTransformer;
import com.velrizo.cxedu.teacher.base.BasePresenter;
import com.velrizo.cxedu.teacher.enity.safetycheck.SafetyCheckItemEntity;
import com.velrizo.cxedu.teacher.http.RetrofitCallback;
import com.velrizo.cxedu.teacher.http.model.ErrorModel;
import com.velrizo.cxedu.teacher.http.model.ResultModel;
import com.velrizo.cxedu.teacher.http.repository.OAManageRepository;

import java.util.List;

public class SafetyCheckItemPresenter extends BasePresenter<ISafetyCheckItemView> {
    private OAManageRepository mOAManageRepository;
    /**
     * The activity's lifecycle transformer, passed along with each repository call.
     */
    private LifecycleTransformer mLt;

    public SafetyCheckItemPresenter(LifecycleTransformer lt, OAManageRepository oaManageRepository) {
        mLt = lt;
        mOAManageRepository = oaManageRepository;
    }

    public void getAllSafetyBaseItem() {
        getView().startDialogLoading();
        mOAManageRepository.safetyCheckGetAllSafetyBaseItem(mLt, new RetrofitCallback<List<SafetyCheckItemEntity>>() {
            @Override
            public void onSuccess(ResultModel<List<SafetyCheckItemEntity>> result) {
                if (!isAttached()) {
                    return;
                }
                getView().stopDialogLoading();
                // The data may be null or empty; the view decides how to display that.
                getView().getSafetyCheckItemListonSuccess(result.getData());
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
