/*
 * Drives the outing-request screen by creating an AddOutRequestBody request and loading the
 * departments the user may apply under. Each public method shows the loading dialog on the view,
 * then passes the request and the lifecycle transformer to the flow data source. The callback
 * stops the dialog, then either reports success or toasts the error text. The view must be
 * attached before either method is called, because getView() is used at once without a check. The
 * constructor stores the context, transformer and data source, and both requests share them.
 */
package com.velrizo.cxedu.teacher.ui.apply.goout;

import android.content.Context;

import com.trello.rxlifecycle3.LifecycleTransformer;
import com.velrizo.cxedu.teacher.base.BasePresenter;
import com.velrizo.cxedu.teacher.enity.TeacherDepartment;
import com.velrizo.cxedu.teacher.enity.applyapproval.AddOutRequestBody;
import com.velrizo.cxedu.teacher.http.RetrofitCallback;
import com.velrizo.cxedu.teacher.http.model.ErrorModel;
import com.velrizo.cxedu.teacher.http.model.ResultModel;
import com.velrizo.cxedu.teacher.http.source.FlowSource;

import java.util.List;

public class GoOutPresenter extends BasePresenter<IGoOutView> {

    private Context mContext;
    private FlowSource mFlowRepository;
    /**
     * Passed with every request so the data source can bind the call to the screen's lifecycle. It
     * is a raw type, so no element type is checked.
     */
    private LifecycleTransformer mLt;

    public GoOutPresenter(Context pContext, LifecycleTransformer pLt,  FlowSource pFlowRepository) {
        mContext = pContext;
        mLt = pLt;
        mFlowRepository = pFlowRepository;
    }

    /**
     * 外出申请-创建
     */
    public void applyGoOutCreate(AddOutRequestBody pRequestBody) {
        getView().startDialogLoading();
        // A raw callback is used here, so the success model's data is untyped and ignored; only
        // the fact of success reaches the view.
        mFlowRepository.flowApplyApprovalAddOut(mLt, pRequestBody, new RetrofitCallback() {
            @Override
            public void onSuccess(ResultModel pModel) {
                // If the view detached while the request was in flight, nothing is updated, not
                // even the loading dialog.
                if (!isAttached()) {
                    return;
                }
                getView().stopDialogLoading();
                getView().applyGoOutCreateSuccess();
            }

            @Override
            public void onFailed(ErrorModel pErrorModel) {
                if (!isAttached()) {
                    return;
                }
                getView().stopDialogLoading();
                // The toast shows whatever ErrorModel.toString() renders.
                getView().showToast(pErrorModel.toString());
            }
        });

    }

    /**
     * 获取外出申请部门
     */
    public void getApplyDepartment(String pUserId) {
        getView().startDialogLoading();
        mFlowRepository.flowApplyApprovalOutDepartment(mLt, pUserId, new RetrofitCallback<List<TeacherDepartment>>() {
            @Override
            public void onSuccess(ResultModel<List<TeacherDepartment>> pModel) {
                if (!isAttached()) {
                    return;
                }
                getView().stopDialogLoading();
                // The list is forwarded as returned and may be null or empty, so the view has to
                // handle both.
                getView().getApplyDepartmentSuccess(pModel.getData());
            }

            @Override
            public void onFailed(ErrorModel pErrorModel) {
                if (!isAttached()) {
                    return;
                }
                getView().stopDialogLoading();
                getView().showToast(pErrorModel.toString());
            }
        });
    }
}
