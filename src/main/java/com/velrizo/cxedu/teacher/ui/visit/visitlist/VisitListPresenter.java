/*
 * Fetches pages of visit data and sends approve or refuse decisions through OAManageSource,
 * reporting back to an IVisitListView. Both requests pass the lifecycle transformer given at
 * construction. Every callback first checks isAttached, so a reply that arrives after the view
 * detaches is dropped.
 */
package com.velrizo.cxedu.teacher.ui.visit.visitlist;

import com.trello.rxlifecycle3.LifecycleTransformer;
import com.velrizo.cxedu.teacher.base.BaseRefreshLoadPresenter;
import com.velrizo.cxedu.teacher.enity.visit.VisitBody;
import com.velrizo.cxedu.teacher.http.RetrofitCallback;
import com.velrizo.cxedu.teacher.http.model.ErrorModel;
import com.velrizo.cxedu.teacher.http.model.ResultModel;
import com.velrizo.cxedu.teacher.http.source.OAManageSource;
import com.velrizo.cxedu.teacher.util.TypeUtil;

public class VisitListPresenter extends BaseRefreshLoadPresenter<IVisitListView> {
    private LifecycleTransformer mLt;
    private OAManageSource mOAManageRepository;

    public VisitListPresenter(LifecycleTransformer lifecycleTransformer, OAManageSource oaManageRepository) {
        mLt = lifecycleTransformer;
        mOAManageRepository = oaManageRepository;
    }

    public void getPageData(int keyType, int pageIndex, int state, boolean isRefresh) {
        // The response holds both lists and keyType picks one: NORMAL takes the ordinary page, and
        // any other value takes the parent-meeting page.
        mOAManageRepository.visitGetPage(mLt, keyType, pageIndex, state, new RetrofitCallback<VisitBody>() {
            @Override
            public void onSuccess(ResultModel<VisitBody> model) {
                if (!isAttached()) {
                    return;
                }

                VisitBody data = model.getData();
                if (data != null) {
                    if (keyType == TypeUtil.VisitKeyType.NORMAL) {
                        refreshLoad(data.getOrdinaryVisitPageVoPageResult(),
                                true, isRefresh);
                    } else {
                        refreshLoad(data.getParentsMeetingPageVoPageResult(),
                                true, isRefresh);
                    }
                } else {
                    // No data still counts as success and is reported with a null page.
                    refreshLoad(null, true, isRefresh);
                }

            }

            @Override
            public void onFailed(ErrorModel errors) {
                if (!isAttached()) {
                    return;
                }

                // With nothing shown yet, the failure goes to refreshLoad. With rows already
                // shown, they stay, the user only gets a toast, and the refresh or load indicator
                // is finished.
                if (getView().isDataEmpty()) {
                    refreshLoad(null, false, isRefresh);
                } else {
                    getView().showToast(errors.toString());
                    getView().finishRefreshLoad(isRefresh);
                }
            }
        });
    }

    public void approvalVisit(String id, int isPass, int type, int position) {
        // The dialog opens before the request and is closed on both success and failure while the
        // view is attached.
        getView().startDialogLoading();
        mOAManageRepository.visitApproval(mLt, id, isPass, type, new RetrofitCallback() {
            @Override
            public void onSuccess(ResultModel model) {
                if (!isAttached()) {
                    return;
                }

                getView().stopDialogLoading();
                // isPass and position are echoed unchanged, so the view can update the row that
                // was clicked.
                getView().approvalSuccess(isPass, position);
            }

            @Override
            public void onFailed(ErrorModel errors) {
                if (!isAttached()) {
                    return;
                }
                getView().stopDialogLoading();
                getView().showToast(errors.toString());
            }
        });
    }
}
