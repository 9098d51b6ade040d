/*
 * Loads punch records and runs the share, unshare and comment-delete requests for the punch record
 * screen through OAManageRepository. Each public method shows the dialog loading indicator and
 * starts one repository call that uses the lifecycle transformer. In each callback it first checks
 * that the view is still attached, then stops the indicator and reports the result. Load failures
 * go to getDataFailed, which shows the error page, while failed actions only show the error as a
 * toast.
 */
package com.velrizo.cxedu.teacher.ui.classtask.classpunchrecord;

import com.trello.rxlifecycle3.LifecycleTransformer;
import com.velrizo.cxedu.teacher.base.BasePresenter;
import com.velrizo.cxedu.teacher.enity.classtask.ClassTaskRecord;
import com.velrizo.cxedu.teacher.http.RetrofitCallback;
import com.velrizo.cxedu.teacher.http.model.ErrorModel;
import com.velrizo.cxedu.teacher.http.model.ResultModel;
import com.velrizo.cxedu.teacher.http.repository.OAManageRepository;

import java.util.List;

public class ClassPunchRecordPresenter extends BasePresenter<IClassPunchRecord> {

    /**
     * Passed unchanged into each repository call so that requests are bound to the owning screen's
     * lifecycle.
     */
    private LifecycleTransformer mLt;
    private OAManageRepository mOAManageRepository;

    public ClassPunchRecordPresenter(LifecycleTransformer lifecycleTransformer,
                                     OAManageRepository oaManageRepository) {
        mLt = lifecycleTransformer;
        mOAManageRepository = oaManageRepository;
    }

    /**
     * Expects an attached view, since getView() is called before the request without an isAttached
     * check.
     */
    public void getTaskRecord(String date, String taskId) {
        getView().startDialogLoading();
        mOAManageRepository.getClassTaskRecord(mLt, date, taskId, new
                RetrofitCallback<List<ClassTaskRecord>>() {
            @Override
            public void onSuccess(ResultModel<List<ClassTaskRecord>> resultModel) {
                // A response that arrives after the view has detached is dropped, so neither the
                // indicator nor the list is touched.
                if (!isAttached()) {
                    return;
                }
                getView().stopDialogLoading();
                // The data may be null or empty; getRecordSuccess treats both as the empty state.
                getView().getRecordSuccess(resultModel.getData());
            }

            @Override
            public void onFailed(ErrorModel errorModel) {
                if (!isAttached()) {
                    return;
                }
                getView().stopDialogLoading();
                // The error model is not passed on, and the view shows its generic load error.
                getView().getDataFailed();
            }
        });
    }

    /**
     * Uses the same callback handling as getTaskRecord, but asks the repository for shared records
     * by task id only.
     */
    public void getTaskExcellentRecord(String taskId) {
        getView().startDialogLoading();
        mOAManageRepository.getClassTaskShareRecord(mLt, taskId, new
                RetrofitCallback<List<ClassTaskRecord>>() {
            @Override
            public void onSuccess(ResultModel<List<ClassTaskRecord>> resultModel) {
                if (!isAttached()) {
                    return;
                }
                getView().stopDialogLoading();
                getView().getRecordSuccess(resultModel.getData());
            }

            @Override
            public void onFailed(ErrorModel errorModel) {
                if (!isAttached()) {
                    return;
                }
                getView().stopDialogLoading();
                getView().getDataFailed();
            }
        });
    }

    /**
     * The position is captured with the request and handed back unchanged, so the view knows which
     * row to mark as excellent.
     */
    public void shareToExcellent(String taskStudentId, final int position) {
        getView().startDialogLoading();
        mOAManageRepository.classTaskShare(mLt, taskStudentId, new RetrofitCallback<Object>() {
            @Override
            public void onSuccess(ResultModel<Object> resultModel) {
                if (!isAttached()) {
                    return;
                }
                getView().stopDialogLoading();
                getView().shareSuccess(position);
            }

            @Override
            public void onFailed(ErrorModel errorModel) {
                if (!isAttached()) {
                    return;
                }
                getView().stopDialogLoading();
                // Failures here show errorModel.toString() as a toast and leave the row unchanged.
                getView().showToast(errorModel.toString());
            }
        });
    }

    /**
     * Mirrors shareToExcellent; on success it hands the same position to cancelExcellentSuccess.
     */
    public void cancelExcellent(String taskStudentId, final int position) {
        getView().startDialogLoading();
        mOAManageRepository.classTaskCancelExcellent(mLt, taskStudentId, new
                RetrofitCallback<Object>() {
            @Override
            public void onSuccess(ResultModel<Object> resultModel) {
                if (!isAttached()) {
                    return;
                }
                getView().stopDialogLoading();
                getView().cancelExcellentSuccess(position);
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

    /**
     * Both positions travel through the callback so that the view removes exactly the comment the
     * user confirmed.
     */
    public void deleteRecordComment(String taskStudentCommentId, final int parentPosition, final
            int commentPosition) {
        getView().startDialogLoading();
        mOAManageRepository.classTaskDeleteRecordComment(mLt, taskStudentCommentId, new
                RetrofitCallback<Object>() {
                    @Override
                    public void onSuccess(ResultModel<Object> resultModel) {
                        if (!isAttached()) {
                            return;
                        }
                        getView().stopDialogLoading();
                        getView().deleteRecordSuccess(parentPosition, commentPosition);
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
