/*
 * Fetches the timetable for one class on one date and reports the result to the course view. The
 * loading view is always started before the request. The success and failure callbacks each stop
 * it first, then pass on the result. Both callbacks do nothing once the view is detached, which
 * leaves loading running.
 */
package com.velrizo.cxedu.teacher.ui.live.play.course;

import android.content.Context;

import com.trello.rxlifecycle3.LifecycleTransformer;
import com.velrizo.cxedu.teacher.base.BasePresenter;
import com.velrizo.cxedu.teacher.enity.TimeTable;
import com.velrizo.cxedu.teacher.http.RetrofitCallback;
import com.velrizo.cxedu.teacher.http.model.ErrorModel;
import com.velrizo.cxedu.teacher.http.model.ResultModel;
import com.velrizo.cxedu.teacher.http.repository.OAManageRepository;
import com.velrizo.cxedu.teacher.http.source.OAManageSource;

import java.util.List;

public class CoursePresenter extends BasePresenter<ICourseView> {
    private LifecycleTransformer mLt;
    private OAManageSource mOAManageRepository;
    private Context mContext;

    /**
     * Takes the concrete repository but keeps it as the OAManageSource interface, which is all
     * getCourse uses.
     */
    public CoursePresenter(Context context, LifecycleTransformer lt, OAManageRepository OAManageRepository) {
        mContext = context;
        mLt = lt;
        mOAManageRepository = OAManageRepository;
    }

    public void getCourse(String date, String classId) {
        getView().startLoading();
        mOAManageRepository.getGradeClassTimeTable(mLt, date, classId, new RetrofitCallback<List<TimeTable>>() {
            @Override
            public void onSuccess(ResultModel<List<TimeTable>> model) {
                if (!isAttached()) {
                    return;
                }

                getView().stopLoading();
                // Passes the data through unchecked; the view handles null and empty lists.
                getView().getCourseSuccess(model.getData());
            }

            @Override
            public void onFailed(ErrorModel model) {
                if (!isAttached()) {
                    return;
                }

                getView().stopLoading();
                getView().getCourseFailed();
            }
        });
    }
}
