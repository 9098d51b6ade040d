/*
 * Loads repair types for the filter screen and reports the outcome to IMyReportFilterView, opening
 * a loading dialog first and checking isAttached in both callbacks before touching the view.
 */
package com.velrizo.cxedu.teacher.ui.campusreport.myreportfilter;

import android.content.Context;

import com.trello.rxlifecycle3.LifecycleTransformer;
import com.velrizo.cxedu.teacher.base.BasePresenter;
import com.velrizo.cxedu.teacher.enity.campusreport.RepairType;
import com.velrizo.cxedu.teacher.http.RetrofitCallback;
import com.velrizo.cxedu.teacher.http.model.ErrorModel;
import com.velrizo.cxedu.teacher.http.model.ResultModel;
import com.velrizo.cxedu.teacher.http.source.OAManageSource;

import java.util.List;

public class MyReportFilterPresenter extends BasePresenter<IMyReportFilterView> {

    private Context mContext;
    private LifecycleTransformer mLt;
    /**
     * Typed as the OAManageSource interface, so any implementation of that source can be passed
     * in.
     */
    private OAManageSource mOAManageRepository;

    public MyReportFilterPresenter(Context context, LifecycleTransformer lt, OAManageSource OAManageRepository) {
        mContext = context;
        mLt = lt;
        mOAManageRepository = OAManageRepository;
    }

    /**
     * 获取报修类型
     */
    public void getReportType() {
        getView().startDialogLoading();

        mOAManageRepository.repairGetType(mLt, new RetrofitCallback<List<RepairType>>() {
            @Override
            public void onSuccess(ResultModel<List<RepairType>> resultModel) {
                if (!isAttached())
                    return;

                getView().stopDialogLoading();
                // The list is forwarded exactly as returned; the filter activity itself ignores
                // null or empty results.
                getView().getRepairTypeSuccess(resultModel.getData());
            }

            @Override
            public void onFailed(ErrorModel errorModel) {
                if (!isAttached())
                    return;

                getView().stopDialogLoading();
                getView().showToast(errorModel.toString());
                // Failure closes the dialog and shows the error text before telling the view, so
                // the view's failure callback needs no UI of its own.
                getView().getRepairTypeFailed();
            }
        });
    }


}
