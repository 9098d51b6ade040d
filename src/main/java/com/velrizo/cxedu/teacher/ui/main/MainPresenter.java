/*
 * Fetches the newest app version for the main screen and passes it, possibly null, to checkUpdate;
 * failures are ignored. The version string sent here is the same one MainActivity.checkUpdate
 * compares against.
 */
package com.velrizo.cxedu.teacher.ui.main;

import android.content.Context;

import com.trello.rxlifecycle3.LifecycleTransformer;
import com.velrizo.cxedu.teacher.base.BasePresenter;
import com.velrizo.cxedu.teacher.enity.VersionInfo;
import com.velrizo.cxedu.teacher.http.RetrofitCallback;
import com.velrizo.cxedu.teacher.http.model.ErrorModel;
import com.velrizo.cxedu.teacher.http.model.ResultModel;
import com.velrizo.cxedu.teacher.http.repository.ConfigRepository;

/**
 * 主页：启动时静默检查新版本
 */
public class MainPresenter extends BasePresenter<IMainView> {
    private Context mContext;
    private LifecycleTransformer mLt;
    private ConfigRepository mConfigRepository;

    public MainPresenter(Context context, LifecycleTransformer lt, ConfigRepository configRepository) {
        this.mContext = context;
        this.mLt = lt;
        this.mConfigRepository = configRepository;
    }

    //  获取最新的app信息（与设置页相同的应用标识和当前版本）
    public void getVersionInfo() {
        // The activity's lifecycle transformer goes with the request, and the returned data may be
        // null, which checkUpdate skips.
        mConfigRepository.getVersionInfo(mLt, "com.velrizo.cxedu.teacher", "1.3.1", new RetrofitCallback<VersionInfo>() {
            @Override
            public void onSuccess(ResultModel<VersionInfo> resultModel) {
                // A response that arrives after the activity detached is dropped rather than sent
                // to a released view.
                if (!isAttached()) {
                    return;
                }
                getView().checkUpdate(resultModel.getData());
            }

            @Override
            public void onFailed(ErrorModel errorModel) {
                // 启动时的检查失败不打扰用户
            }
        });
    }
}
