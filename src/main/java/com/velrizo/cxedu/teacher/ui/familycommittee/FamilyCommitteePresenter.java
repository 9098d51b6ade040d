/*
 * Loads the family committee functions for one class through FunctionRepository and reports the
 * result to the attached view. A dialog spinner starts before the request and stops in either
 * callback. Once the view is detached, both callbacks skip every view call, including stopping the
 * spinner.
 */
package com.velrizo.cxedu.teacher.ui.familycommittee;

import com.trello.rxlifecycle3.LifecycleTransformer;
import com.velrizo.cxedu.teacher.base.BasePresenter;
import com.velrizo.cxedu.teacher.enity.familycommittee.FamilyCommitteeFunction;
import com.velrizo.cxedu.teacher.http.RetrofitCallback;
import com.velrizo.cxedu.teacher.http.model.ErrorModel;
import com.velrizo.cxedu.teacher.http.model.ResultModel;
import com.velrizo.cxedu.teacher.http.repository.FunctionRepository;

import java.util.List;

public class FamilyCommitteePresenter extends BasePresenter<IFamilyCommitteeView> {
    /**
     * Lifecycle transformer handed to each repository call.
     */
    private LifecycleTransformer mLt;
    private FunctionRepository mFunctionRepository;

    public FamilyCommitteePresenter(
            LifecycleTransformer lt,
            FunctionRepository functionRepository) {
        mLt = lt;
        mFunctionRepository = functionRepository;
    }

    /**
     * 权限控制
     */
    public void getFamilyCommitteePermissions(String gradeClassId) {
        // getView() is used here without an attach check, so the view must be attached before this
        // is called.
        getView().startDialogLoading();
        mFunctionRepository.getFamilyCommitteeHomeFunction(mLt,
                gradeClassId,
                new RetrofitCallback<List<FamilyCommitteeFunction>>() {
                    @Override
                    public void onSuccess(ResultModel<List<FamilyCommitteeFunction>> resultModel) {
                        if (!isAttached()) {
                            return;
                        }
                        getView().stopDialogLoading();
                        // The reply's data is passed on unchanged, and the activity filters it.
                        getView().getFamilyCommitteeFunctionListSuccess(resultModel.getData());
                    }

                    @Override
                    public void onFailed(ErrorModel errorModel) {
                        if (!isAttached()) {
                            return;
                        }
                        getView().stopDialogLoading();
                        getView().getFamilyCommitteeFunctionListFailed();
                    }
                });
    }
}
