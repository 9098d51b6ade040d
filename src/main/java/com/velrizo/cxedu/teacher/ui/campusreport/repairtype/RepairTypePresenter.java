/*
 * Loads the repair types for the fragment through OAManageSource and forwards the outcome to the
 * attached IRepairTypeView, with a loading dialog shown for the length of the request.
 */
package com.velrizo.cxedu.teacher.ui.campusreport.repairtype;

import android.content.Context;

import com.trello.rxlifecycle3.LifecycleTransformer;
import com.velrizo.cxedu.teacher.base.BasePresenter;
import com.velrizo.cxedu.teacher.enity.campusreport.RepairType;
import com.velrizo.cxedu.teacher.http.RetrofitCallback;
import com.velrizo.cxedu.teacher.http.model.ErrorModel;
import com.velrizo.cxedu.teacher.http.model.ResultModel;
import com.velrizo.cxedu.teacher.http.source.OAManageSource;

import java.util.List;

public class RepairTypePresenter extends BasePresenter<IRepairTypeView>
{
    private Context         mContext;
    /**
     * Handed to the repository with each request; the fragment supplies it in createPresenter.
     */
    private LifecycleTransformer mLt;
    private OAManageSource mOAManageRepository;

    public RepairTypePresenter(Context context,LifecycleTransformer lifecycleTransformer,
                              OAManageSource repository)
    {
        this.mContext = context;
        this.mLt = lifecycleTransformer;
        this.mOAManageRepository = repository;
    }

    public void getReportType()
    {
        // Loading starts before the request and is stopped in both callbacks.
        getView().startDialogLoading();
        mOAManageRepository.repairGetType(mLt,
                new RetrofitCallback<List<RepairType>>()
                {
                    @Override
                    public void onSuccess(ResultModel<List<RepairType>> data)
                    {
                        // The reply may come after the view has gone; then nothing is touched, not
                        // even the loading dialog.
                        if (!isAttached()) return;
                        getView().stopDialogLoading();
                        // The fragment treats a null or empty list as the empty state.
                        getView().getRepairTypeSuccess(data.getData());
                    }

                    @Override
                    public void onFailed(ErrorModel error)
                    {
                        if (!isAttached()) return;
                        getView().stopDialogLoading();
                        // The toast shows the error text, and then the view switches to its error
                        // state.
                        getView().showToast(error.toString());
                        getView().getRepairTypeFailed();
                    }
                });
    }


}
