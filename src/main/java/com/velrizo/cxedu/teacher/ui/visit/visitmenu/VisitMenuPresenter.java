/*
 * Fetches the visit menu through the OA manage source and reports the outcome to the attached
 * view. getVisitMenu opens the loading dialog, then passes mLt and a callback to visitGetMenu.
 * Either callback closes the dialog before handing over the data or the failure.
 */
package com.velrizo.cxedu.teacher.ui.visit.visitmenu;

import com.trello.rxlifecycle3.LifecycleTransformer;
import com.velrizo.cxedu.teacher.base.BasePresenter;
import com.velrizo.cxedu.teacher.enity.visit.VisitMenu;
import com.velrizo.cxedu.teacher.http.RetrofitCallback;
import com.velrizo.cxedu.teacher.http.model.ErrorModel;
import com.velrizo.cxedu.teacher.http.model.ResultModel;
import com.velrizo.cxedu.teacher.http.source.OAManageSource;

import java.util.List;

public class VisitMenuPresenter extends BasePresenter<IVisitMenuView> {

    private LifecycleTransformer mLt;
    private OAManageSource mOAManageRepository;

    public VisitMenuPresenter(LifecycleTransformer lt, OAManageSource OAManageRepository) {
        this.mLt = lt;
        this.mOAManageRepository = OAManageRepository;
    }

    public void getVisitMenu(){
        getView().startDialogLoading();
        mOAManageRepository.visitGetMenu(mLt, new RetrofitCallback<List<VisitMenu>>() {
            @Override
            public void onSuccess(ResultModel<List<VisitMenu>> result) {
                // If the view was detached while the request was running, the result is discarded
                // without calling the view.
                if(!isAttached()){
                    return;
                }

                getView().stopDialogLoading();
                // getData() may be null here; the view treats null like an empty list and shows
                // the empty page.
                getView().getVisitMenuSuccess(result.getData());
            }

            @Override
            public void onFailed(ErrorModel error) {
                if(!isAttached()){
                    return;
                }

                getView().stopDialogLoading();
                getView().getVisitMenuFailed();
            }
        });
    }
}
