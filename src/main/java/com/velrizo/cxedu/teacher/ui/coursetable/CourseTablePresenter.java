/*
 * Fetches a teacher's timetable for one date and reports it to the attached view. Each call shows
 * a loading dialog and asks the repository, passing along the lifecycle transformer. On success or
 * failure it stops the dialog and hands over the list or shows an error toast, unless the view has
 * been detached by then.
 */
package com.velrizo.cxedu.teacher.ui.coursetable;

import com.trello.rxlifecycle3.LifecycleTransformer;
import com.velrizo.cxedu.teacher.base.BasePresenter;
import com.velrizo.cxedu.teacher.enity.TimeTable;
import com.velrizo.cxedu.teacher.http.RetrofitCallback;
import com.velrizo.cxedu.teacher.http.model.ErrorModel;
import com.velrizo.cxedu.teacher.http.model.ResultModel;
import com.velrizo.cxedu.teacher.http.repository.OAManageRepository;

import java.util.List;

public class CourseTablePresenter extends BasePresenter<ICourseTableView> {

    private OAManageRepository mOAManageRepository;
    private LifecycleTransformer mLt;

    public CourseTablePresenter(LifecycleTransformer lt, OAManageRepository oaManageRepository) {
        mOAManageRepository = oaManageRepository;
        mLt = lt;
    }

    public void getTimeTable(String date, String teacherId) {
        // The dialog started here is stopped in both callbacks, but only while the view is still
        // attached.
        getView().startDialogLoading();

        mOAManageRepository.getTimeTable(mLt, date, teacherId, new RetrofitCallback<List<TimeTable>>() {
            @Override
            public void onSuccess(ResultModel<List<TimeTable>> resultModel) {
                if (!isAttached()) {
                    return;
                }

                getView().stopDialogLoading();

                // The data may be null; getTimeTableSuccess treats null like an empty list.
                getView().getTimeTableSuccess(resultModel.getData());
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
