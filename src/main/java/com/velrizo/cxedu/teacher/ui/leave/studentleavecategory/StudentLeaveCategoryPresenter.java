/*
 * Loads the leave category list from the OA manage repository for the attached view, showing a
 * dialog loader while the request runs. Both callbacks return early once the view has detached;
 * otherwise they stop the loader before reporting success or failure.
 */
package com.velrizo.cxedu.teacher.ui.leave.studentleavecategory;

import com.trello.rxlifecycle3.LifecycleTransformer;
import com.velrizo.cxedu.teacher.base.BasePresenter;
import com.velrizo.cxedu.teacher.enity.studentleave.StudentLeaveCategory;
import com.velrizo.cxedu.teacher.http.RetrofitCallback;
import com.velrizo.cxedu.teacher.http.model.ErrorModel;
import com.velrizo.cxedu.teacher.http.model.ResultModel;
import com.velrizo.cxedu.teacher.http.repository.OAManageRepository;

import java.util.List;

public class StudentLeaveCategoryPresenter extends BasePresenter<IStudentLeaveCategoryView> {
    /**
     * Lifecycle transformer handed through to the repository so the request follows the screen's
     * lifecycle.
     */
    private LifecycleTransformer mLt;
    private OAManageRepository mOAManageRepository;

    public StudentLeaveCategoryPresenter(LifecycleTransformer lt,
                                         OAManageRepository oaManageRepository) {
        mLt = lt;
        mOAManageRepository = oaManageRepository;
    }

    public void getStudentLeaveType() {
        // Started before the request, so each callback path below must stop it.
        getView().startDialogLoading();
        mOAManageRepository.getLeaveCategory(mLt, new RetrofitCallback<List<StudentLeaveCategory>>() {
            @Override
            public void onSuccess(ResultModel<List<StudentLeaveCategory>> resultModel) {
                if (!isAttached()) {
                    return;
                }

                getView().stopDialogLoading();
                // getData() may be null here; the activity treats a null list the same as an empty
                // one.
                getView().getStudentLeaveCategorySuccess(resultModel.getData());
            }

            @Override
            public void onFailed(ErrorModel errorModel) {
                if (!isAttached()) {
                    return;
                }

                getView().stopDialogLoading();
                getView().getStudentLeaveCategoryFailed();
            }
        });
    }
}
