/*
 * Runs the two network steps behind the upload screen. uploadLocalFiles sends local paths through
 * ConfigSource and returns the UploadFile list through uploadFilesSuccess. uploadElegantDemeanor
 * saves a ClassElegant list through ClassBrandSource and reports uploadElegantDemeanorSuccess. The
 * view chains them by calling the save from the upload's success. Each callback returns without
 * touching the view unless isAttached() is true.
 */
package com.velrizo.cxedu.teacher.ui.classmanage.elegantdemanorupload;

import android.content.Context;

import com.trello.rxlifecycle3.LifecycleTransformer;
import com.velrizo.cxedu.teacher.base.BasePresenter;
import com.velrizo.cxedu.teacher.enity.UploadFile;
import com.velrizo.cxedu.teacher.enity.classmanage.ClassElegant;
import com.velrizo.cxedu.teacher.http.RetrofitCallback;
import com.velrizo.cxedu.teacher.http.model.ErrorModel;
import com.velrizo.cxedu.teacher.http.model.ResultModel;
import com.velrizo.cxedu.teacher.http.source.ClassBrandSource;
import com.velrizo.cxedu.teacher.http.source.ConfigSource;

import java.util.ArrayList;
import java.util.List;

public class ElegantDemeanorUploadPresenter extends BasePresenter<IElegantDemeanorUploadView> {

    private Context mContext;
    /**
     * Lifecycle transformer given to the file upload request; the save request takes mContext
     * instead.
     */
    private LifecycleTransformer mLt;
    private ClassBrandSource mClassBrandRepository;
    private ConfigSource mConfigRepository;

    public ElegantDemeanorUploadPresenter(Context context,
                                          LifecycleTransformer lt,
                                          ClassBrandSource classBrandRepository,
                                          ConfigSource confirgRepository) {
        mContext = context;
        mLt = lt;
        mClassBrandRepository = classBrandRepository;
        mConfigRepository = confirgRepository;
    }

    public void uploadLocalFiles(List<String> localFileList, String gradeClassId) {
        // Starts the loading dialog. It stays up after a successful upload, because the save step
        // that follows is the one that stops it.
        getView().startDialogLoading();

        mConfigRepository.uploadFiles(mLt, gradeClassId, localFileList,
                new RetrofitCallback<List<UploadFile>>() {
                    @Override
                    public void onSuccess(ResultModel<List<UploadFile>> resultModel) {
                        if (!isAttached()) {
                            return;
                        }

                        getView().uploadFilesSuccess(resultModel.getData());
                    }

                    @Override
                    public void onFailed(ErrorModel errorModel) {
                        if (!isAttached()) {
                            return;
                        }

                        // On failure no save step follows, so the dialog is stopped here and the
                        // error text is shown as a toast.
                        getView().stopDialogLoading();
                        getView().showToast(errorModel.toString());
                    }
                });
    }

    /**
     * Does not start the loading dialog itself; when it is reached through uploadLocalFiles, the
     * dialog is already showing.
     */
    public void uploadElegantDemeanor(ArrayList<ClassElegant> elegantList, String gradeClassId) {
        mClassBrandRepository.saveClassElegantPicture(mContext, elegantList, gradeClassId,
                new RetrofitCallback() {
                    @Override
                    public void onSuccess(ResultModel resultModel) {
                        if (!isAttached()) {
                            return;
                        }

                        // The dialog is stopped before the view is told, because the view finishes
                        // the activity in response.
                        getView().stopDialogLoading();

                        getView().uploadElegantDemeanorSuccess();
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
