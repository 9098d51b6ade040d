/*
 * Runs the album's two requests, loading a class's pictures and saving the pictures to keep, and
 * reports the results to the attached view. Each call shows the loading dialog and hands the
 * request to the ClassBrandSource repository. In the callback it returns early if the view has
 * detached; otherwise it stops the dialog and forwards the result.
 */
package com.velrizo.cxedu.teacher.ui.classmanage.elegantdemeanor;

import android.content.Context;

import com.trello.rxlifecycle3.LifecycleTransformer;
import com.velrizo.cxedu.teacher.base.BasePresenter;
import com.velrizo.cxedu.teacher.enity.classmanage.ClassElegant;
import com.velrizo.cxedu.teacher.http.RetrofitCallback;
import com.velrizo.cxedu.teacher.http.model.ErrorModel;
import com.velrizo.cxedu.teacher.http.model.ResultModel;
import com.velrizo.cxedu.teacher.http.source.ClassBrandSource;

import java.util.ArrayList;
import java.util.List;

public class ElegantDemeanorPresenter extends BasePresenter<IElegantDemeanorView> {

    private Context mContext;
    /**
     * Applied to the load request; the save request receives the context instead.
     */
    private LifecycleTransformer mLt;
    private ClassBrandSource mClassBrandRepository;

    public ElegantDemeanorPresenter(Context context, LifecycleTransformer lt, ClassBrandSource
            classBrandRepository) {
        mContext = context;
        mLt = lt;
        mClassBrandRepository = classBrandRepository;
    }

    public void getAllElegant(String gradeClassId) {
        getView().startDialogLoading();

        mClassBrandRepository.getClassElegant(mLt, gradeClassId,
                new RetrofitCallback<List<ClassElegant>>() {
                    @Override
                    public void onSuccess(ResultModel<List<ClassElegant>> result) {
                        // The activity may finish before the response arrives; returning here
                        // avoids calling a detached view.
                        if (!isAttached()) {
                            return;
                        }
                        getView().stopDialogLoading();
                        getView().getAllElegantSuccess(result.getData());
                    }

                    @Override
                    public void onFailed(ErrorModel error) {
                        if (!isAttached()) {
                            return;
                        }
                        getView().stopDialogLoading();
                        getView().getAllElegantFailed();
                    }
                });
    }

    /**
     * Receives the full list of pictures to keep, not the deleted ones. On failure the view shows
     * the error's toString text as a toast.
     */
    public void saveElegantPicture(ArrayList<ClassElegant> classAlbums, String gradeClassId) {
        getView().startDialogLoading();
        mClassBrandRepository.saveClassElegantPicture(mContext, classAlbums, gradeClassId,
                new RetrofitCallback() {
                    @Override
                    public void onSuccess(ResultModel result) {
                        if (!isAttached()) {
                            return;
                        }
                        getView().stopDialogLoading();
                        getView().saveElegantPictureSuccess();
                    }

                    @Override
                    public void onFailed(ErrorModel error) {
                        if (!isAttached()) {
                            return;
                        }
                        getView().stopDialogLoading();
                        getView().showToast(error.toString());
                    }
                });

    }
}
