/*
 * Runs the screen's two network calls through OAManageRepository: loading an existing activity's
 * tasks and sending a new activity. Each call shows the dialog loader first. Each callback returns
 * early when the view has been detached; otherwise it stops the loader and passes the data, a
 * success signal or the error text back to IClassActivitiesAddView.
 */
package com.velrizo.cxedu.teacher.ui.familycommittee.classactivityadd;

import com.trello.rxlifecycle3.LifecycleTransformer;
import com.velrizo.cxedu.teacher.base.BasePresenter;
import com.velrizo.cxedu.teacher.enity.familycommittee.AddActivityRequestBody;
import com.velrizo.cxedu.teacher.enity.familycommittee.ClassActivitiesTask;
import com.velrizo.cxedu.teacher.http.RetrofitCallback;
import com.velrizo.cxedu.teacher.http.model.ErrorModel;
import com.velrizo.cxedu.teacher.http.model.ResultModel;
import com.velrizo.cxedu.teacher.http.repository.OAManageRepository;

import java.util.List;

public class ClassActivitiesAddPresenter extends BasePresenter<IClassActivitiesAddView> {
    /**
     * Passed to every repository call along with its arguments.
     */
    private LifecycleTransformer mLt;
    private OAManageRepository mOAManageRepository;

    public ClassActivitiesAddPresenter(LifecycleTransformer lt, OAManageRepository OAManageRepository) {
        this.mOAManageRepository = OAManageRepository;
        this.mLt = lt;
    }

    public void getActivityTaskList(String activityId, String userId) {
        // getView() is used here with no attach check, so this must be called only while a view is
        // attached, as onCreate does by attaching first.
        getView().startDialogLoading();
        mOAManageRepository.getClassActivitiesTaskList(
                mLt, activityId, userId, new RetrofitCallback<List<ClassActivitiesTask>>() {
                    @Override
                    public void onSuccess(ResultModel<List<ClassActivitiesTask>> resultModel) {
                        // Once the view is detached nothing is done: the loader is left as it is
                        // and no result is shown.
                        if (!isAttached()) {
                            return;
                        }
                        getView().stopDialogLoading();
                        // The data may be null; the activity ignores a null list.
                        getView().getActivityTaskListSuccess(resultModel.getData());
                    }

                    @Override
                    public void onFailed(ErrorModel errorModel) {
                        if (!isAttached()) {
                            return;
                        }
                        getView().stopDialogLoading();
                        // The error model's string form is shown directly as the toast text.
                        getView().showToast(errorModel.toString());
                    }
                });
    }

    public void addActivity(AddActivityRequestBody requestBody) {
        getView().startDialogLoading();
        mOAManageRepository.addNewActivity(
                mLt, requestBody, new RetrofitCallback() {
                    @Override
                    public void onSuccess(ResultModel resultModel) {
                        if (!isAttached()) {
                            return;
                        }
                        getView().stopDialogLoading();
                        getView().addActivitySuccess();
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
