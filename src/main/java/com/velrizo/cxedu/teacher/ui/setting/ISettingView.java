/*
 * Callbacks the settings presenter uses to report logout success or failure and to deliver version
 * info for the update check, plus the shared view and loading contracts.
 */
package com.velrizo.cxedu.teacher.ui.setting;

import com.velrizo.cxedu.teacher.base.baseinterface.IBaseView;
import com.velrizo.cxedu.teacher.base.baseinterface.ILoadView;
import com.velrizo.cxedu.teacher.enity.VersionInfo;

public interface ISettingView extends IBaseView, ILoadView {

    /**
     * 退出登录成功
     */
    void logoutSuccess();

    /**
     * 检查更新
     * @param versionInfo 版本信息
     */
    void checkUpdate(VersionInfo versionInfo);

    /**
     * 退出登录失败
     */
    void logoutFailed();
}
