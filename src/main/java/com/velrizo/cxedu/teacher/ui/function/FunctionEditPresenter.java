/*
 * Runs the two network calls of the function edit screen through FunctionRepository: loading the
 * user's function groups and saving a new menu key order. Each call starts the view's loading
 * dialog, and every callback checks isAttached first, so a detached view is never touched. mLt,
 * passed in by the activity, is handed to each repository call.
 */
package com.velrizo.cxedu.teacher.ui.function;

import com.trello.rxlifecycle3.LifecycleTransformer;
import com.velrizo.cxedu.teacher.base.BasePresenter;
import com.velrizo.cxedu.teacher.enity.function.FunctionAllInfo;
import com.velrizo.cxedu.teacher.http.RetrofitCallback;
import com.velrizo.cxedu.teacher.http.model.ErrorModel;
import com.velrizo.cxedu.teacher.http.model.ResultModel;
import com.velrizo.cxedu.teacher.http.repository.FunctionRepository;

/**
 * 功能相关的 Presenter
 */
public class FunctionEditPresenter extends BasePresenter<IFunctionEditView> {

    private FunctionRepository mFunctionRepository;
    private LifecycleTransformer mLt;

    public FunctionEditPresenter(LifecycleTransformer lt, FunctionRepository repository) {
        mFunctionRepository = repository;
        mLt = lt;
    }

    public void getFunctionGroupList(String schoolId, String userId, int max) {
        getView().startDialogLoading();
        mFunctionRepository.getNormalFunction(mLt, schoolId, userId, max,
                new RetrofitCallback<FunctionAllInfo>() {
                    @Override
                    public void onSuccess(ResultModel<FunctionAllInfo> resultModel) {
                        if (!isAttached()) return;
                        getView().stopDialogLoading();
                        // The payload is passed on as received; getFunctionGroupSuccess stores it,
                        // and refreshView returns early if it is null.
                        getView().getFunctionGroupSuccess(resultModel.getData());
                    }

                    @Override
                    public void onFailed(ErrorModel errorModel) {
                        if (!isAttached()) return;
                        getView().stopDialogLoading();
                        // A failure shows only a toast with the error's text, and the view keeps
                        // its current data.
                        getView().showToast(errorModel.toString());
                    }
                });
    }

    public void saveFunctionEdit(String userId, String menuKeys) {
        getView().startDialogLoading();
        mFunctionRepository.saveFunctionEdit(mLt, userId, menuKeys,
                new RetrofitCallback() {
                    @Override
                    public void onSuccess(ResultModel resultModel) {
                        if (!isAttached()) return;
                        // The loading dialog stays up here; the view responds by calling
                        // getFunctionGroupList, whose own callbacks stop it.
                        getView().saveFunctionEditSuccess();
                    }

                    @Override
                    public void onFailed(ErrorModel errorModel) {
                        if (!isAttached()) return;
                        getView().stopDialogLoading();
                        getView().showToast(errorModel.toString());
                    }
                });
    }
}
