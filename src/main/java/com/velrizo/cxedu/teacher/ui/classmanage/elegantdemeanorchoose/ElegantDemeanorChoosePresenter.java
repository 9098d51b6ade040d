/*
 * Loads every picture URL of one class album through OAManageSource and reports the outcome to the
 * attached view. getClassAlbumAllPicture starts a dialog loading indicator, and each callback
 * stops it before passing the data or the failure on.
 */
package com.velrizo.cxedu.teacher.ui.classmanage.elegantdemeanorchoose;

import android.content.Context;

import com.trello.rxlifecycle3.LifecycleTransformer;
import com.velrizo.cxedu.teacher.base.BasePresenter;
import com.velrizo.cxedu.teacher.http.RetrofitCallback;
import com.velrizo.cxedu.teacher.http.model.ErrorModel;
import com.velrizo.cxedu.teacher.http.model.ResultModel;
import com.velrizo.cxedu.teacher.http.source.OAManageSource;

import java.util.List;

public class ElegantDemeanorChoosePresenter extends BasePresenter<IElegantDemeanorChooseView> {
  public Context mContext;

  public LifecycleTransformer mLt;

  public OAManageSource mOAManageRepository;

  public ElegantDemeanorChoosePresenter(Context context, LifecycleTransformer lt,
      OAManageSource oaManageRepository) {
    this.mContext = context;
    this.mLt = lt;
    this.mOAManageRepository = oaManageRepository;
  }

  public void getClassAlbumAllPicture(String gradeClassId) {
    getView().startDialogLoading();
    mOAManageRepository.classAlbumGetAllPicture(mLt, gradeClassId, new RetrofitCallback<List<String>>() {
      @Override
      public void onSuccess(ResultModel<List<String>> model) {
        // Once the view is detached, the callback returns before making any view call.
        if (!isAttached()) {
          return;
        }
        getView().stopDialogLoading();
        // getData may be null; the view treats that the same as an empty album.
        getView().getClassAlbumAllPictureSuccess(model.getData());
      }

      @Override
      public void onFailed(ErrorModel error) {
        if (!isAttached()) {
          return;
        }
        getView().stopDialogLoading();
        getView().getClassAlbumAllPictureFailed();
        // The error text is shown as a toast in addition to the failure state.
        getView().showToast(error.toString());
      }
    });
  }
}
