/*
 * Loads the class-task template groups from the OA repository and passes the outcome to the
 * attached view. A dialog loader starts before the request and stops on both the success path and
 * the failure path.
 */
package com.velrizo.cxedu.teacher.ui.classtask.taskmodel;

import com.trello.rxlifecycle3.LifecycleTransformer;
import com.velrizo.cxedu.teacher.base.BasePresenter;
import com.velrizo.cxedu.teacher.enity.classtask.ClassTaskModelGroup;
import com.velrizo.cxedu.teacher.http.RetrofitCallback;
import com.velrizo.cxedu.teacher.http.model.ErrorModel;
import com.velrizo.cxedu.teacher.http.model.ResultModel;
import com.velrizo.cxedu.teacher.http.repository.OAManageRepository;

import java.util.List;

public class TaskModelPresenter extends BasePresenter<ITaskModelView> {
    /**
     * Passed on to the repository with each request.
     */
    private LifecycleTransformer mLt;
    private OAManageRepository mOAManageRepository;

    public TaskModelPresenter(LifecycleTransformer mLt, OAManageRepository OAManageRepository) {
        this.mLt = mLt;
        this.mOAManageRepository = OAManageRepository;
    }


    public void getTaskModel() {
        getView().startDialogLoading();
        mOAManageRepository.getClassTaskModel(mLt, new RetrofitCallback<List<ClassTaskModelGroup>>() {
            @Override
            public void onSuccess(ResultModel<List<ClassTaskModelGroup>> data) {
                // After the view detaches, the result is dropped, and stopDialogLoading is skipped
                // as well.
                if (!isAttached()) return;
                getView().stopDialogLoading();
                // The payload is passed on unchanged; the view treats null the same as an empty
                // list.
                getView().getTaskModelGroupSuccess(data.getData());
            }

            @Override
            public void onFailed(ErrorModel errorModel) {
                if (!isAttached()) return;
                getView().stopDialogLoading();
                getView().getTaskModelGroupFailed();
            }
        });
    }
}
