/*
 * Loads a conduct detail through two chained requests: first the detail by conduct id, then its
 * files by the detail's own id. The file entries become a URL list that is stored on the detail,
 * and the view receives both in a single call. getRecordDetail starts the dialog loading, and it
 * is stopped by a failure of either request or by the second request's success. Each of the four
 * callbacks returns early if the view is detached, and in that case the dialog is not stopped.
 */
package com.velrizo.cxedu.teacher.ui.conduct.conducthistoryscoredetail;

import android.content.Context;

import com.trello.rxlifecycle3.LifecycleTransformer;
import com.velrizo.cxedu.teacher.base.BasePresenter;
import com.velrizo.cxedu.teacher.enity.conduct.ConductDetail;
import com.velrizo.cxedu.teacher.enity.oafile.OAFileSearchById;
import com.velrizo.cxedu.teacher.http.RetrofitCallback;
import com.velrizo.cxedu.teacher.http.model.ErrorModel;
import com.velrizo.cxedu.teacher.http.model.ResultModel;
import com.velrizo.cxedu.teacher.http.repository.OAManageRepository;

import java.util.ArrayList;
import java.util.List;

public class ConductHistoryScoreDetailPresenter
        extends BasePresenter<IConductHistoryScoreDetailView> {
    private Context mContext;
    /**
     * Passed to each repository request made here.
     */
    private LifecycleTransformer mLt;
    private OAManageRepository mOAManageRepository;

    public ConductHistoryScoreDetailPresenter(Context context, LifecycleTransformer lt,
                                              OAManageRepository oaManageRepository) {
        mContext = context;
        mLt = lt;
        mOAManageRepository = oaManageRepository;
    }

    /**
     * Success here does not stop the dialog; stopping it is left to getFileById's callbacks so
     * that one dialog spans both requests.
     */
    public void getRecordDetail(String conductId) {
        getView().startDialogLoading();
        mOAManageRepository.conductGetDetail(mLt, conductId, new RetrofitCallback<ConductDetail>() {
            @Override
            public void onSuccess(ResultModel<ConductDetail> model) {
                if (!isAttached()) {
                    return;
                }
                // The data must be non-null, because getFileById reads its id straight away.
                ConductDetail conductDetail = model.getData();
                getFileById(conductDetail);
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

    public void getFileById(ConductDetail conductDetail) {
        mOAManageRepository.getFileById(mLt, conductDetail.getId(), new RetrofitCallback<List<OAFileSearchById>>() {
            @Override
            public void onSuccess(ResultModel<List<OAFileSearchById>> model) {
                if (!isAttached()) {
                    return;
                }
                getView().stopDialogLoading();
                // A null file list leaves urlList empty, and the view then hides the picture area.
                // Two files give two URLs in server order.
                ArrayList<String> urlList = new ArrayList<>();
                List<OAFileSearchById> tempFileList = model.getData();
                if (tempFileList != null) {
                    for (int i = 0; i < tempFileList.size(); i++) {
                        urlList.add(tempFileList.get(i).getUrl());
                    }
                }
                // Stored on the detail object so the view gets the detail and its URLs together in
                // one call.
                conductDetail.setUrlList(urlList);
                getView().getRecordDetailSuccess(conductDetail);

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

}
