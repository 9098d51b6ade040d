/*
 * Runs the screen's three network requests: file upload, album creation and adding pictures to an
 * album. Each one starts the view's loading dialog and, if the view is still attached, stops it
 * and reports success or the error text. Upload success leaves the dialog running and hands the
 * files to the view, which goes on to call addClassAlbum or addPictureToClassAlbum. Create and
 * upload go through repository methods that take the lifecycle transformer, while add-picture
 * builds its Rx chain here.
 */
package com.velrizo.cxedu.teacher.ui.album.classalbumaddornew;

import android.content.Context;

import com.trello.rxlifecycle3.LifecycleTransformer;
import com.velrizo.cxedu.teacher.base.BasePresenter;
import com.velrizo.cxedu.teacher.enity.UploadFile;
import com.velrizo.cxedu.teacher.enity.classalbum.ClassAlbumCreateRequestBody;
import com.velrizo.cxedu.teacher.http.MyObserver;
import com.velrizo.cxedu.teacher.http.RetrofitCallback;
import com.velrizo.cxedu.teacher.http.model.ErrorModel;
import com.velrizo.cxedu.teacher.http.model.ResultModel;
import com.velrizo.cxedu.teacher.http.repository.ConfigRepository;
import com.velrizo.cxedu.teacher.http.repository.OAManageRepository;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

public class ClassAlbumAddOrNewPresenter extends BasePresenter<IClassAlbumAddOrNewView> {

    private Context mContext;
    /**
     * Lifecycle transformer given to the repository calls that accept one.
     */
    private LifecycleTransformer mLt;

    private OAManageRepository mOAManageRepository;
    private ConfigRepository mConfigRepository;

    public ClassAlbumAddOrNewPresenter(
            Context context,
            LifecycleTransformer lt,
            OAManageRepository oaManageRepository,
            ConfigRepository configRepository
    ) {
        mContext = context;
        mLt = lt;

        mOAManageRepository = oaManageRepository;
        mConfigRepository = configRepository;
    }

    public void addClassAlbum(ClassAlbumCreateRequestBody requestBody) {
        // getView() runs here without an attach check, so the view must be attached when a request
        // starts.
        getView().startDialogLoading();
        mOAManageRepository.classAlbumCreate(mLt, requestBody, new RetrofitCallback() {
            @Override
            public void onSuccess(ResultModel resultModel) {
                // A response can arrive after the activity has detached, so this returns early
                // instead of touching a view that is gone.
                if (!isAttached()) {
                    return;
                }
                getView().stopDialogLoading();
                getView().addClassAlbumSuccess();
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

    public void addPictureToClassAlbum(String classAlbumId, List<String> urlList) {
        getView().startDialogLoading();
        // subscribeOn(io) makes the request run off the main thread, and observeOn(main) makes
        // MyObserver's callbacks reach the view on the UI thread.
        mOAManageRepository.getClassAlbumAddPictureObservable(classAlbumId, urlList)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new MyObserver(mContext, new RetrofitCallback() {
                    @Override
                    public void onSuccess(ResultModel resultModel) {
                        if (!isAttached()) {
                            return;
                        }
                        getView().stopDialogLoading();
                        getView().addPictureSuccess();
                    }

                    @Override
                    public void onFailed(ErrorModel errorModel) {
                        if (!isAttached()) {
                            return;
                        }
                        getView().stopDialogLoading();
                        getView().showToast(errorModel.toString());
                    }
                }));
    }

    /**
     * sourceId is the grade class id the activity passes in, and imagePathList is the list of
     * photos picked in the grid.
     */
    public void uploadFiles(List<String> imagePathList, String sourceId) {
        getView().startDialogLoading();
        mConfigRepository.uploadFiles(
                mLt,
                sourceId,
                imagePathList,
                new RetrofitCallback<List<UploadFile>>() {
                    @Override
                    public void onSuccess(ResultModel<List<UploadFile>> resultModel) {
                        if (!isAttached()) {
                            return;
                        }
                        // Unlike onFailed, success does not stop the loading dialog, so the
                        // follow-up create or add request runs while the dialog is still shown.
                        getView().uploadFilesSuccess(resultModel.getData());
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
