/*
 * Runs the notice list's network calls through ConfigRepository, passing the stored lifecycle
 * transformer with each request. The two list methods differ only in whether they filter by one
 * menu key or by tab index, and both hand the refresh flag to the base class's generated callback.
 * Deleting shows a dialog loader, then reports success or failure back to the view.
 */
package com.velrizo.cxedu.teacher.ui.dynamic.commondynamic;

import android.content.Context;

import com.trello.rxlifecycle3.LifecycleTransformer;
import com.velrizo.cxedu.teacher.base.BaseRefreshLoadPresenter;
import com.velrizo.cxedu.teacher.http.RetrofitCallback;
import com.velrizo.cxedu.teacher.http.model.ErrorModel;
import com.velrizo.cxedu.teacher.http.model.ResultModel;
import com.velrizo.cxedu.teacher.http.repository.ConfigRepository;

public class CommonNoticeListPresenter extends BaseRefreshLoadPresenter<ICommonNoticeListView> {
    private Context mContext;
    private ConfigRepository mConfigRepository;
    private LifecycleTransformer mLt;

    public CommonNoticeListPresenter(Context context, LifecycleTransformer lt,
                                     ConfigRepository configRepository) {
        mContext = context;
        mConfigRepository = configRepository;
        mLt = lt;
    }

    public void getCmdMessageList(String menuKey, int pageIndex, boolean isRefresh) {
        mConfigRepository.getCmdMessageListByMenuKey(mLt, menuKey, pageIndex,
                generateCallback(isRefresh));
    }

    public void deleteCmdMessage(String cmdMessageId, String menuKey, String dataId) {
        // The loader started here is stopped in either callback, but only while the view is still
        // attached.
        getView().startDialogLoading();
        mConfigRepository.deleteCmdMessage(mLt, cmdMessageId, new RetrofitCallback() {
            @Override
            public void onSuccess(ResultModel resultModel) {
                // If the view has detached before the reply arrives, the reply is dropped and the
                // view is not touched.
                if (!isAttached()) {
                    return;
                }
                getView().stopDialogLoading();
                getView().deleteCmdMessageSuccess(menuKey, dataId);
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

    public void getAllCmdMessageList(int tabIndex, int pageIndex, boolean isRefresh) {
        mConfigRepository.getCmdMessageListAllMenuKeys(mLt, tabIndex, pageIndex,
                generateCallback(isRefresh));
    }
}
