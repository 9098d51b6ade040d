/*
 * Runs the two requests of the class-activity detail screen and forwards each result to the
 * attached IClassActivitiesDetailView. The detail request shows the dialog loader and hides it on
 * both outcomes. The file-list request, which the view starts after a detail success, shows no
 * loader and no toast. Each callback returns early when no view is attached, dropping late
 * results.
 */
package com.velrizo.cxedu.teacher.ui.classactivity.classactivitiesdetailModel;

import android.content.Context;

import com.trello.rxlifecycle3.LifecycleTransformer;
import com.velrizo.cxedu.teacher.base.BasePresenter;
import com.velrizo.cxedu.teacher.enity.classactivity.ActivityFileEntity;
import com.velrizo.cxedu.teacher.enity.classactivity.ClassActivitiesDetailEntity;
import com.velrizo.cxedu.teacher.http.RetrofitCallback;
import com.velrizo.cxedu.teacher.http.model.ErrorModel;
import com.velrizo.cxedu.teacher.http.model.ResultModel;
import com.velrizo.cxedu.teacher.http.repository.OAManageRepository;

import java.util.List;

public class ClassActivitiesDetailPresenter extends BasePresenter<IClassActivitiesDetailView> {

    private Context mContext;

    /**
     * Passed to every repository call so each request is bound to that lifecycle.
     */
    private LifecycleTransformer mLt;

    private OAManageRepository mOAManageRepository;


    public ClassActivitiesDetailPresenter(Context mContext,
                                          LifecycleTransformer mLt,
                                          OAManageRepository mOAManageRepository) {
        this.mContext = mContext;
        this.mLt = mLt;
        this.mOAManageRepository = mOAManageRepository;
    }

    public void getClassActivitiesDetail(String classActivityId){
        getView().startDialogLoading();
        mOAManageRepository.getClassActivitiesDetail(mLt, classActivityId, new RetrofitCallback<ClassActivitiesDetailEntity>() {
            @Override
            public void onSuccess(ResultModel<ClassActivitiesDetailEntity> model) {

                if (!isAttached()){
                    return;
                }
                // The loader is hidden before the view gets the data, so the file request the view
                // starts next runs without the dialog.
                getView().stopDialogLoading();

                getView().getClassActivitiesDetailSuccess(model.getData());
            }

            @Override
            public void onFailed(ErrorModel error) {
                if (!isAttached()){
                    return;
                }
                getView().showToast(error.toString());
                // The view responds by showing the page load error, from which retry can start the
                // detail request again.
                getView().getClassActivitiesDetailFailed();
                getView().stopDialogLoading();
            }
        });
    }

    public void getActivityFileList(String activityId){
        mOAManageRepository.getClassActivityFiles(mLt, activityId, new RetrofitCallback<List<ActivityFileEntity>>() {
            @Override
            public void onSuccess(ResultModel<List<ActivityFileEntity>> model) {

                if (!isAttached()){
                    return;
                }

                getView().getActivityFileSuccess(model.getData());
            }

            @Override
            public void onFailed(ErrorModel error) {
                if (!isAttached()){
                    return;
                }
                // The error details are not passed on; the view only hides its attachment grid.
                getView().getActivityFileFailed();
            }
        });
    }
}
