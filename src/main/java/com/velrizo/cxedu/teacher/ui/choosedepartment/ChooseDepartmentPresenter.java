/*
 * Loads a school's department tree through the flow source and reports it to the attached
 * IChooseDepartmentView. The dialog loading indicator is shown when the request starts and hidden
 * before the view gets the data or the failure. Responses that arrive after the view has detached
 * are dropped.
 */
package com.velrizo.cxedu.teacher.ui.choosedepartment;

import com.trello.rxlifecycle3.LifecycleTransformer;
import com.velrizo.cxedu.teacher.base.BasePresenter;
import com.velrizo.cxedu.teacher.enity.TeacherDepartmentWithChild;
import com.velrizo.cxedu.teacher.http.RetrofitCallback;
import com.velrizo.cxedu.teacher.http.model.ErrorModel;
import com.velrizo.cxedu.teacher.http.model.ResultModel;
import com.velrizo.cxedu.teacher.http.source.FlowSource;

import java.util.List;

/**
 * 描述：选择部门Presenter
 */

public class ChooseDepartmentPresenter extends BasePresenter<IChooseDepartmentView> {

    /**
     * Handed to the source with each request so the call follows the view's lifecycle.
     */
    private LifecycleTransformer mLt;
    private FlowSource mFlowRepository;

    public ChooseDepartmentPresenter(LifecycleTransformer lifecycleTransformer,
                                     FlowSource flowRepository) {
        mFlowRepository = flowRepository;
        mLt = lifecycleTransformer;
    }

    public void getDepartmentWithChildren(String schoolId) {
        // A view must already be attached, because getView() is used here before any check.
        getView().startDialogLoading();

        mFlowRepository.flowGetDepartmentWithChildren(mLt, schoolId, new
                RetrofitCallback<List<TeacherDepartmentWithChild>>() {
            @Override
            public void onSuccess(ResultModel<List<TeacherDepartmentWithChild>> resultModel) {
                // Ignores a response that arrives after the view has detached.
                if (!isAttached()) return;

                // The loader is hidden before the data is handed over; the data itself may be
                // null.
                getView().stopDialogLoading();
                getView().getDepartmentWithChildrenSuccess(resultModel.getData());
            }

            @Override
            public void onFailed(ErrorModel errorModel) {
                if (!isAttached()) return;

                getView().stopDialogLoading();
                getView().getDepartmentWithChildrenFailed();
            }
        });
    }

}
