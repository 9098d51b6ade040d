/*
 * Runs the two server calls behind the album detail screen: loading the album's files by id, and
 * submitting a new image URL list for the album. Results are handed to the attached view through
 * the IClassAlbumDetailView callbacks. Each callback first checks isAttached and does nothing when
 * the view is gone. The detail load goes through the repository with the lifecycle transformer.
 * The change request subscribes on the io scheduler, observes on the main thread, and is wrapped
 * in MyObserver with the context.
 */
package com.velrizo.cxedu.teacher.ui.album.classalbumdetail;

import android.content.Context;

import com.trello.rxlifecycle3.LifecycleTransformer;
import com.velrizo.cxedu.teacher.base.BasePresenter;
import com.velrizo.cxedu.teacher.enity.oafile.OAFileSearchById;
import com.velrizo.cxedu.teacher.http.MyObserver;
import com.velrizo.cxedu.teacher.http.RetrofitCallback;
import com.velrizo.cxedu.teacher.http.model.ErrorModel;
import com.velrizo.cxedu.teacher.http.model.ResultModel;
import com.velrizo.cxedu.teacher.http.repository.OAManageRepository;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

/**
 * <p>班级相册详情</p>
 */

public class ClassAlbumDetailPresenter extends BasePresenter<IClassAlbumDetailView> {
    private OAManageRepository mOAManageRepository;

    /**
     * The lifecycle transformer comes from the activity and is passed to the repository for the
     * detail request.
     */
    private LifecycleTransformer mLt;
    private Context mContext;

    public ClassAlbumDetailPresenter(Context context, LifecycleTransformer lifecycleTransformer, OAManageRepository OAManageRepository) {
        this.mContext = context;
        this.mLt = lifecycleTransformer;
        mOAManageRepository = OAManageRepository;
    }

    /**
     * <p>获取班级相册详情</p>
     *
     * @param fileId 班级相册的唯一标识
     */
    public void getAlbumDetail(String fileId) {

        // The loading dialog starts before the request and is stopped in both the success and the
        // failure callback.
        getView().startDialogLoading();
        mOAManageRepository.getFileById(mLt, fileId, new RetrofitCallback<List<OAFileSearchById>>() {
            @Override
            public void onSuccess(ResultModel<List<OAFileSearchById>> resultModel) {
                // A response that arrives after the view has detached is dropped, which also
                // leaves the dialog untouched.
                if (!isAttached()) {
                    return;
                }
                getView().stopDialogLoading();
                // The raw data list is passed on unchanged; the view treats null or empty as an
                // empty album.
                getView().getAlbumDetailSuccess(resultModel.getData());
            }

            @Override
            public void onFailed(ErrorModel errorModel) {
                if (!isAttached()) {
                    return;
                }
                getView().stopDialogLoading();
                getView().getAlbumDetailFailed();
            }
        });
    }

    /**
     * <p>删除图片</p>
     *
     * @param id       班级相册的唯一标识
     * @param newImage 新传入的图片
     */
    public void changeAlbum(String id, List<String> newImage) {
        // The list is the full set of image URLs to keep for the album, so the pictures left out
        // of it are the ones deleted.
        mOAManageRepository.getClassAlbumChangeObservable(id, newImage)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new MyObserver(mContext, new RetrofitCallback() {
                    @Override
                    public void onSuccess(ResultModel resultModel) {
                        if (!isAttached()) {
                            return;
                        }
                        getView().stopDialogLoading();
                        getView().deletePictureSuccess();
                    }

                    @Override
                    public void onFailed(ErrorModel errorModel) {

                        if (!isAttached()) {
                            return;
                        }
                        getView().stopDialogLoading();
                        // On failure the view stays in selection mode, and the error model's
                        // string form is shown as a toast.
                        getView().showToast(errorModel.toString());
                    }
                }));
    }


}
