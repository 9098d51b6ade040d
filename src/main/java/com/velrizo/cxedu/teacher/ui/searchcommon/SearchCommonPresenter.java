/*
 * Fetches a school's buildings through ConfigRepository and reports them to the attached
 * ISearchCommonView. getAllBuildingInfo shows the dialog loader, then starts the repository call
 * with the activity's lifecycle transformer. Each callback returns early once the view is
 * detached; otherwise it stops the loader and either passes the data on or shows the error as a
 * toast. The view must be attached before the call, because getView() is used at once.
 */
package com.velrizo.cxedu.teacher.ui.searchcommon;

import android.content.Context;

import com.trello.rxlifecycle3.LifecycleTransformer;
import com.velrizo.cxedu.teacher.base.BasePresenter;
import com.velrizo.cxedu.teacher.enity.SchoolSearchBuilding;
import com.velrizo.cxedu.teacher.http.RetrofitCallback;
import com.velrizo.cxedu.teacher.http.model.ErrorModel;
import com.velrizo.cxedu.teacher.http.model.ResultModel;
import com.velrizo.cxedu.teacher.http.repository.ConfigRepository;

import java.util.List;

public class SearchCommonPresenter extends BasePresenter<ISearchCommonView> {

    private ConfigRepository mConfigRepository;
    /**
     * Raw-typed transformer from the activity, passed to each repository call to tie the request
     * to the screen's lifecycle.
     */
    private LifecycleTransformer mLt;
    public Context mContext;

    public SearchCommonPresenter(Context context, LifecycleTransformer lt,
                                 ConfigRepository configRepository) {
        mConfigRepository = configRepository;
        this.mContext = context;
        this.mLt = lt;
    }

    public void getAllBuildingInfo(String schoolId) {
        getView().startDialogLoading();
        mConfigRepository.getAllBuildingSearchInfo(mLt, schoolId, new RetrofitCallback<List<SchoolSearchBuilding>>() {
            @Override
            public void onSuccess(ResultModel<List<SchoolSearchBuilding>> resultModel) {
                // A response arriving after detach is dropped, so getView() is never used without
                // a view.
                if (!isAttached()) {
                    return;
                }
                getView().stopDialogLoading();
                // getData() may be null; the activity treats null like an empty list and shows the
                // empty state.
                getView().getAllBuildingInfoSuccess(resultModel.getData());
            }

            @Override
            public void onFailed(ErrorModel errorModel) {
                if (!isAttached()) {
                    return;
                }
                getView().stopDialogLoading();
                getView().showToast(errorModel.toString());
            }
        });
    }
}
