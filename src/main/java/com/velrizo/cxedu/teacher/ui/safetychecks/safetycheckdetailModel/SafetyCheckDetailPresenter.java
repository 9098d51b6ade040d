/*
 * Runs the three network calls behind the safety-check detail screen: loading a site's detail,
 * uploading photos, and saving check results. Each call shows the loading dialog on its view, and
 * each callback returns early once the view is detached. Upload success does not stop the dialog.
 * Instead, the view chains it into saveSafetyCheckedResult, whose own callbacks stop it.
 */
package com.velrizo.cxedu.teacher.ui.safetychecks.safetycheckdetailModel;

import android.content.Context;

import com.trello.rxlifecycle3.LifecycleTransformer;
import com.velrizo.cxedu.teacher.base.BasePresenter;
import com.velrizo.cxedu.teacher.enity.UploadFile;
import com.velrizo.cxedu.teacher.enity.safetycheck.SafetyCheckDetailListEntity;
import com.velrizo.cxedu.teacher.http.RetrofitCallback;
import com.velrizo.cxedu.teacher.http.model.ErrorModel;
import com.velrizo.cxedu.teacher.http.model.ResultModel;
import com.velrizo.cxedu.teacher.http.repository.ConfigRepository;
import com.velrizo.cxedu.teacher.http.repository.OAManageRepository;

import java.util.ArrayList;
import java.util.List;

public class SafetyCheckDetailPresenter extends BasePresenter<ISafetyCheckDetailView> {

    /**
     * Lifecycle transformer passed to the upload and detail calls; the save call receives mContext
     * instead.
     */
    private LifecycleTransformer mLt;
    private Context mContext;
    private OAManageRepository mOAManageRepository;
    private ConfigRepository mConfigRepository;


    /**
     * Keeps the view's Context, its lifecycle transformer and two repositories; the view itself is
     * attached separately through onAttach.
     */
    public SafetyCheckDetailPresenter(Context mContext, LifecycleTransformer mLt, OAManageRepository mOAManageRepository, ConfigRepository mConfigRepository) {
        this.mLt = mLt;
        this.mContext = mContext;
        this.mOAManageRepository = mOAManageRepository;
        this.mConfigRepository = mConfigRepository;
    }

    /**
     * 保存排查结果
     *
     * @param mDataList
     */
    public void saveSafetyCheckedResult(ArrayList<SafetyCheckDetailListEntity.SafetyChecksItems> mDataList, String file) {
        // The dialog stops on either outcome, and a failure is shown as a toast of the error's
        // toString.
        getView().startDialogLoading();
        mOAManageRepository.saveSafetyCheckedResult(mContext, mDataList, file, new RetrofitCallback() {
            @Override
            public void onSuccess(ResultModel model) {
                // The isAttached check makes a reply that arrives after the screen detaches touch
                // no view.
                if (!isAttached()) return;
                getView().stopDialogLoading();
                getView().submitCheckResultSuccess();
            }

            @Override
            public void onFailed(ErrorModel error) {
                if (!isAttached()) return;
                getView().stopDialogLoading();
                getView().showToast(error.toString());
            }
        });
    }

    /**
     * 上传文件
     */
    public void uploadFiles(List<String> list, String uid) {
        getView().startDialogLoading();
        mConfigRepository.uploadFiles(mLt, uid, list, new RetrofitCallback<List<UploadFile>>() {
            @Override
            public void onSuccess(ResultModel<List<UploadFile>> model) {
                if (!isAttached()) return;
                // The dialog is left showing here because the view starts the save next, which
                // stops it when the save completes.
                getView().uploadFileSuccess(model.getData());
            }

            @Override
            public void onFailed(ErrorModel error) {
                if (!isAttached()) return;
                getView().showToast(error.toString());
                getView().stopDialogLoading();
            }
        });
    }

    /**
     * 安全排查 排查项详情
     * @param siteId
     */
    public void getSafetyItemDetail(String siteId){
        getView().startDialogLoading();
        // siteId here is mSafetySite.id from the activity, and whatever getData returns is handed
        // to getSafetySiteDetailSuccess.
        mOAManageRepository.getSafetySiteDetail(mLt,siteId, new RetrofitCallback<SafetyCheckDetailListEntity.SafetySiteVos>() {
            @Override
            public void onSuccess(ResultModel<SafetyCheckDetailListEntity.SafetySiteVos> model) {
                if (!isAttached())return;
                getView().stopDialogLoading();
                getView().getSafetySiteDetailSuccess(model.getData());
            }

            @Override
            public void onFailed(ErrorModel error) {
                if (!isAttached())return;
                getView().stopDialogLoading();
                getView().showToast(error.toString());
            }
        });
    }
}
