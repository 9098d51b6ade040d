/*
 * Loads one month's wage slip for a teacher through OAManageRepository and reports the outcome to
 * IWageSlipView. getMonthSlipInfo shows a loading dialog and passes the request to the repository
 * together with the lifecycle transformer. On either outcome it hides the dialog and calls the
 * matching view method.
 */
package com.velrizo.cxedu.teacher.ui.dynamic.wageslip;

import android.content.Context;

import com.trello.rxlifecycle3.LifecycleTransformer;
import com.velrizo.cxedu.teacher.base.BasePresenter;
import com.velrizo.cxedu.teacher.enity.dynamic.WageSlip;
import com.velrizo.cxedu.teacher.http.RetrofitCallback;
import com.velrizo.cxedu.teacher.http.model.ErrorModel;
import com.velrizo.cxedu.teacher.http.model.ResultModel;
import com.velrizo.cxedu.teacher.http.repository.OAManageRepository;

public class WageSlipPresenter extends BasePresenter<IWageSlipView> {

    private Context mContext;
    private LifecycleTransformer mLt;

    private OAManageRepository mOAManageRepository;

    public WageSlipPresenter(Context context,LifecycleTransformer lt,OAManageRepository oaManageRepository){
        mContext = context;
        mLt = lt;
        mOAManageRepository = oaManageRepository;
    }

    public void getMonthSlipInfo(String teacherId,String date){
        // Must be called while a view is attached, because getView() is used before the request
        // starts.
        getView().startDialogLoading();
        mOAManageRepository.getTeacherWageSlip(mLt, teacherId, date, new RetrofitCallback<WageSlip>() {
            @Override
            public void onSuccess(ResultModel<WageSlip> result) {
                // A response that arrives after the view has detached is dropped, so no view
                // method runs on a screen that is gone.
                if(!isAttached())return;
                getView().stopDialogLoading();
                // The payload is passed on unchanged; the view treats null or empty details as no
                // slip.
                getView().getTeacherWageSlipSuccess(result.getData());
            }

            @Override
            public void onFailed(ErrorModel error) {
                if(!isAttached())return;
                getView().stopDialogLoading();
                getView().getTeacherWageSlipFailed();
            }
        });
    }
}
