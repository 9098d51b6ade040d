/*
 * Loads the teacher's visible grade classes and the students of a single class through UserSource,
 * then reports each result to an IVisitChooseStudentView. Every repository call receives the same
 * lifecycle transformer mLt. Each success and failure callback first checks isAttached, so a reply
 * that arrives after the view has detached is dropped silently. getGradeClassStudentInfo hands its
 * classPosition back with the student list, which lets the view match the reply to the class it
 * asked about.
 */
package com.velrizo.cxedu.teacher.ui.visit.visitchoosestudent;

import com.trello.rxlifecycle3.LifecycleTransformer;
import com.velrizo.cxedu.teacher.App;
import com.velrizo.cxedu.teacher.base.BasePresenter;
import com.velrizo.cxedu.teacher.enity.GradeClassStudent;
import com.velrizo.cxedu.teacher.enity.TeacherVisibleGradeClass;
import com.velrizo.cxedu.teacher.http.RetrofitCallback;
import com.velrizo.cxedu.teacher.http.model.ErrorModel;
import com.velrizo.cxedu.teacher.http.model.ResultModel;
import com.velrizo.cxedu.teacher.http.source.UserSource;

import java.util.List;

public class VisitChooseStudentPresenter extends BasePresenter<IVisitChooseStudentView> {
    private UserSource mUserRepository;
    /**
     * Kept as a raw LifecycleTransformer and passed to every request this presenter makes.
     */
    private LifecycleTransformer mLt;

    public VisitChooseStudentPresenter(LifecycleTransformer lifecycleTransformer, UserSource repository) {
        mLt = lifecycleTransformer;
        mUserRepository = repository;
    }

    /**
     * Uses the user id from App.getUser(), so a user must be set before this is called.
     */
    public void getGradeClassInfo() {
        // Shows the loading dialog before the request starts; neither callback in this method
        // calls stopDialogLoading.
        getView().startDialogLoading();
        mUserRepository.getTeacherVisibleGradeClassList(mLt,
                App.getUser().getUserId(),
                new RetrofitCallback<List<TeacherVisibleGradeClass>>() {
                    @Override
                    public void onSuccess(ResultModel<List<TeacherVisibleGradeClass>> result) {
                        // If the view has gone away by the time the reply arrives, the result is
                        // discarded rather than delivered to a dead view.
                        if (!isAttached()) {
                            return;
                        }
                        getView().getTeacherVisibleGradeClassListSuccess(result.getData());
                    }

                    @Override
                    public void onFailed(ErrorModel errorModel) {
                        if (!isAttached()) {
                            return;
                        }
                        getView().getTeacherVisibleGradeClassFailed();
                    }
                });
    }

    /**
     * classPosition is handed back unchanged with the result, so the view can tell which class the
     * students belong to. showLoadingView only decides whether a loading dialog is shown first.
     */
    public void getGradeClassStudentInfo(String classId, boolean showLoadingView, int classPosition) {
        // The dialog is shown only on request, but both callbacks call stopDialogLoading either
        // way, so the view must accept a stop without a matching start.
        if (showLoadingView) {
            getView().startDialogLoading();
        }
        mUserRepository.getGradeClassStudentList(mLt, classId, new RetrofitCallback<List<GradeClassStudent>>() {
            @Override
            public void onSuccess(ResultModel<List<GradeClassStudent>> result) {
                if (!isAttached()) {
                    return;
                }
                getView().stopDialogLoading();
                // classPosition is the method parameter captured unchanged, so a reply always
                // carries the position it was requested with, even when several requests overlap.
                getView().getGradeClassStudentInfoSuccess(result.getData(), classPosition);
            }

            @Override
            public void onFailed(ErrorModel errorModel) {
                if (!isAttached()) {
                    return;
                }
                getView().stopDialogLoading();
                getView().getGradeClassStudentFailed();
                // The toast text is simply errorModel.toString().
                getView().showToast(errorModel.toString());
            }
        });
    }
}
