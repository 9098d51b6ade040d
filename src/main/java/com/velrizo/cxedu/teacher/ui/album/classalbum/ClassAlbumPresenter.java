/*
 * Fetches and deletes class albums through OAManageRepository and reports the results to an
 * IClassAlbumView. Both requests start the view's loading dialog and finish in a RetrofitCallback.
 * Each callback first checks isAttached, so a view that detached while a request was in flight is
 * never called.
 */
package com.velrizo.cxedu.teacher.ui.album.classalbum;

import android.content.Context;

import com.trello.rxlifecycle3.LifecycleTransformer;
import com.velrizo.cxedu.teacher.base.BasePresenter;
import com.velrizo.cxedu.teacher.enity.classalbum.ClassAlbum;
import com.velrizo.cxedu.teacher.http.RetrofitCallback;
import com.velrizo.cxedu.teacher.http.model.ErrorModel;
import com.velrizo.cxedu.teacher.http.model.ResultModel;
import com.velrizo.cxedu.teacher.http.repository.OAManageRepository;

import java.util.List;

public class ClassAlbumPresenter extends BasePresenter<IClassAlbumView> {

	private LifecycleTransformer mLt;
	private Context mContext;
	private OAManageRepository mOAManageRepository;

	public ClassAlbumPresenter(Context mContext, LifecycleTransformer mLt, OAManageRepository OAManageRepository) {
		this.mContext = mContext;
		this.mLt = mLt;
		this.mOAManageRepository = OAManageRepository;
	}

	public void getClassAlbum(String classId) {
		getView().startDialogLoading();
		// On success and on failure the dialog stops before the view callback, so the view can
		// show its error or new list without the dialog on top of it.
		mOAManageRepository.getClassAlbum(mLt, classId, new RetrofitCallback<List<ClassAlbum>>() {
			@Override
			public void onSuccess(ResultModel<List<ClassAlbum>> resultModel) {
				if (!isAttached()) {
					return;
				}
				getView().stopDialogLoading();
				getView().getClassAlbumSuccess(resultModel.getData());
			}

			@Override
			public void onFailed(ErrorModel errorModel) {
				if (!isAttached()) {
					return;
				}
				getView().stopDialogLoading();
				getView().getClassAlbumFailed();
			}
		});
	}

	public void deleteAlbum(String id) {
		getView().startDialogLoading();
		// Success does not stop the dialog here: deleteAlbumSuccess reloads the list, and that
		// fetch's callback stops it. Failure stops the dialog and shows the error text in a toast.
		mOAManageRepository.classAlbumDelete(mLt, id, new RetrofitCallback() {
			@Override
			public void onSuccess(ResultModel resultModel) {
				if (!isAttached()) {
					return;
				}

				getView().deleteAlbumSuccess();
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
