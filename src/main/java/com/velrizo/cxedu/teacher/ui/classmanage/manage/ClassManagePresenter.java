/*
 * Loads everything the class management screen shows for one class id in a single step. Three
 * repository requests run together (slogan and showcase data, grade/class/student/teacher counts,
 * student count statistics) and are merged into one ClassManageData. The result reaches
 * IClassManageView on the main thread. The view's loading dialog is started before the requests
 * and stopped on every outcome: all successful, any non-success status, or a thrown error.
 */
package com.velrizo.cxedu.teacher.ui.classmanage.manage;

import android.annotation.SuppressLint;
import android.content.Context;

import com.trello.rxlifecycle3.LifecycleTransformer;
import com.velrizo.cxedu.teacher.base.BasePresenter;
import com.velrizo.cxedu.teacher.enity.GradeClassStudentTeacherCountInfo;
import com.velrizo.cxedu.teacher.enity.GradeCountStatistics;
import com.velrizo.cxedu.teacher.enity.classmanage.ClassSloganAndElegant;
import com.velrizo.cxedu.teacher.http.StatusCode;
import com.velrizo.cxedu.teacher.http.model.ResultModel;
import com.velrizo.cxedu.teacher.http.repository.UserRepository;
import com.velrizo.cxedu.teacher.http.source.ClassBrandSource;
import com.velrizo.cxedu.teacher.http.source.ConfigSource;
import com.velrizo.cxedu.teacher.http.source.UserSource;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function3;
import io.reactivex.schedulers.Schedulers;

/**
 * Presenter for IClassManageView; getClassSloganAndElegant is its only operation, and it needs an
 * attached view because it calls getView() at the start and in both callbacks.
 */
public class ClassManagePresenter extends BasePresenter<IClassManageView> {

    private Context mContext;
    /**
     * Raw lifecycle transformer from the hosting screen, cast to the stream's type where it is
     * applied so the subscription ends with that lifecycle.
     */
    private LifecycleTransformer mLt;
    private ConfigSource mConfigRepository;
    private ClassBrandSource mClassBrandRepository;
    /**
     * Declared as the UserSource interface, but the constructor only accepts a UserRepository.
     */
    private UserSource mUserRepository;

    public ClassManagePresenter(Context context, LifecycleTransformer lt,
                                ConfigSource configRepository,
                                ClassBrandSource classBrandRepository,
                                UserRepository userRepository) {
        mContext = context;
        mLt = lt;
        mClassBrandRepository = classBrandRepository;
        mConfigRepository = configRepository;
        mUserRepository = userRepository;
    }


    /**
     * The Disposable returned by subscribe is dropped; ending the stream is left to the lifecycle
     * transformer, hence the lint suppression.
     */
    @SuppressLint("CheckResult")
    public void getClassSloganAndElegant(String classId) {
        // Every path below calls stopDialogLoading, so the dialog opened here is always closed
        // once the stream emits or fails.
        getView().startDialogLoading();
        // zip waits for one emission from each of the three sources and pairs them in argument
        // order; an error from any one of them goes straight to the error consumer instead of
        // apply.
        Observable.zip(
                mClassBrandRepository.getClassSloganAndElegantObservable(classId),
                mConfigRepository.getGradeClassStudentTeacherCountInfoObservable(classId),
                mUserRepository.getStudentCountStatisticsObservable(mContext, classId),
                new Function3<ResultModel<ClassSloganAndElegant>,
                        ResultModel<GradeClassStudentTeacherCountInfo>,
                        ResultModel<GradeCountStatistics>, ClassManageData>() {
                    @Override
                    public ClassManageData apply(@NonNull ResultModel<ClassSloganAndElegant> classSloganModel, @NonNull ResultModel<GradeClassStudentTeacherCountInfo> countModel, @NonNull ResultModel<GradeCountStatistics> studentCountModel) throws Exception {
                        // All three responses must be present and carry StatusCode.SUCCESS. For
                        // example, slogan SUCCESS and counts SUCCESS but statistics with another
                        // code gives the failure result below, so partial data is never shown.
                        if (classSloganModel != null && classSloganModel.getCode() == StatusCode.SUCCESS
                                && countModel != null && countModel.getCode() == StatusCode.SUCCESS
                                && studentCountModel != null && studentCountModel.getCode() == StatusCode.SUCCESS) {
                            return new ClassManageData(classSloganModel.getData(), countModel.getData(), studentCountModel.getData(), true);
                        } else {
                            // Failure marker with no data; the consumer checks only isSuccess, so
                            // these nulls never reach the view.
                            return new ClassManageData(null, null, null, false);
                        }
                    }
                }
        ).observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .compose((LifecycleTransformer<ClassManageData>) mLt)
                .subscribe(new Consumer<ClassManageData>() {
                    @Override
                    public void accept(ClassManageData classManageData) throws Exception {
                        // The loading dialog is closed before either view callback runs, on both
                        // the success branch and the failure branch.
                        getView().stopDialogLoading();
                        if (!classManageData.isSuccess) {
                            getView().getDataFailed();
                        } else {
                            getView().getDataSuccess(classManageData.getClassSloganAndElegant(), classManageData.getGradeClassStudentTeacherCountInfo(), classManageData.getGradeCountStatistics());
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // Covers network or parsing errors from any of the three requests, and
                        // exceptions thrown in apply; the view gets the same getDataFailed as a
                        // non-success status.
                        getView().stopDialogLoading();
                        getView().getDataFailed();
                    }
                });
    }

    /**
     * Holder for the zipped result. It is an inner, non-static class, so each instance keeps a
     * reference to its presenter. The fields are package-private, and accept reads isSuccess
     * directly.
     */
    public class ClassManageData {
        ClassSloganAndElegant classSloganAndElegant;
        GradeClassStudentTeacherCountInfo gradeClassStudentTeacherCountInfo;
        GradeCountStatistics gradeCountStatistics;
        /**
         * True only when all three responses had the success status; when false, every data field
         * is null.
         */
        boolean isSuccess;

        public ClassManageData(ClassSloganAndElegant classSloganAndElegant, GradeClassStudentTeacherCountInfo gradeClassStudentTeacherCountInfo, GradeCountStatistics gradeCountStatistics, boolean isSuccess) {
            this.classSloganAndElegant = classSloganAndElegant;
            this.gradeClassStudentTeacherCountInfo = gradeClassStudentTeacherCountInfo;
            this.gradeCountStatistics = gradeCountStatistics;
            this.isSuccess = isSuccess;
        }

        public ClassSloganAndElegant getClassSloganAndElegant() {
            return classSloganAndElegant;
        }

        public void setClassSloganAndElegant(ClassSloganAndElegant classSloganAndElegant) {
            this.classSloganAndElegant = classSloganAndElegant;
        }

        public GradeClassStudentTeacherCountInfo getGradeClassStudentTeacherCountInfo() {
            return gradeClassStudentTeacherCountInfo;
        }

        public void setGradeClassStudentTeacherCountInfo(GradeClassStudentTeacherCountInfo gradeClassStudentTeacherCountInfo) {
            this.gradeClassStudentTeacherCountInfo = gradeClassStudentTeacherCountInfo;
        }

        public GradeCountStatistics getGradeCountStatistics() {
            return gradeCountStatistics;
        }

        public void setGradeCountStatistics(GradeCountStatistics gradeCountStatistics) {
            this.gradeCountStatistics = gradeCountStatistics;
        }

        public boolean isSuccess() {
            return isSuccess;
        }

        public void setSuccess(boolean success) {
            isSuccess = success;
        }
    }


}
