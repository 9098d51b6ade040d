/*
 * Sends a business-trip application body, and a lookup of a teacher's departments, to a
 * FlowSource, and reports the outcome to an IBusinessView. The stored LifecycleTransformer is
 * passed with each repository call. Each request opens the view's loading dialog first. Both
 * callbacks of each request return early when no view is attached; otherwise they close the dialog
 * and report either the success result or the error's text as a toast.
 */
package com.velrizo.cxedu.teacher.ui.apply.business;

import android.content.Context;

import com.trello.rxlifecycle3.LifecycleTransformer;
import com.velrizo.cxedu.teacher.base.BasePresenter;
import com.velrizo.cxedu.teacher.enity.TeacherDepartment;
import com.velrizo.cxedu.teacher.enity.applyapproval.AddBusinessRequestBody;
import com.velrizo.cxedu.teacher.http.RetrofitCallback;
import com.velrizo.cxedu.teacher.http.model.ErrorModel;
import com.velrizo.cxedu.teacher.http.model.ResultModel;
import com.velrizo.cxedu.teacher.http.source.FlowSource;

import java.util.List;

public class BusinessPresenter extends BasePresenter<IBusinessView> {
    private Context mContext;
    private LifecycleTransformer mLt;
    private FlowSource mFlowRepository;

    /**
     * The transformer is handed unchanged to every repository call this presenter makes.
     */
    public BusinessPresenter(Context context, LifecycleTransformer lifecycleTransformer, FlowSource flowRepository) {
        mContext = context;
        mLt = lifecycleTransformer;
        mFlowRepository = flowRepository;
    }

    /**
     * The success callback ignores the result payload and only signals that the creation finished.
     */
    public void applyBusinessCreate(AddBusinessRequestBody addBusinessRequestBody) {
        getView().startDialogLoading();
        mFlowRepository.flowApplyApprovalAddBusiness(mLt, addBusinessRequestBody, new RetrofitCallback() {
            @Override
            public void onSuccess(ResultModel resultModel) {
                // The response can arrive after the view has detached; this guard keeps the
                // callback from calling into a view that is gone.
                if (!isAttached()) {
                    return;
                }
                getView().stopDialogLoading();
                getView().applyBusinessCreateSuccess();
            }

            @Override
            public void onFailed(ErrorModel errorModel) {
                if (!isAttached()) {
                    return;
                }
                getView().stopDialogLoading();
                // The toast shows the error model's toString() text as is.
                getView().showToast(errorModel.toString());
            }
        });
    }

    /**
     * The list in the result is passed to the view exactly as received, with no null or empty
     * check here, so the view has to handle both cases.
     */
    public void getApplyDepartment(String teacherId) {
        getView().startDialogLoading();
        mFlowRepository.flowApplyApprovalBusinessDepartment(mLt, teacherId, new RetrofitCallback<List<TeacherDepartment>>() {
            @Override
            public void onSuccess(ResultModel<List<TeacherDepartment>> resultModel) {
                if (!isAttached()) {
                    return;
                }
                getView().stopDialogLoading();
                getView().getApplyDepartmentSuccess(resultModel.getData());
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
