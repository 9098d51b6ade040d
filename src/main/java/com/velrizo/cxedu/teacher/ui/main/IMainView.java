/*
 * View side of the main screen; MainPresenter hands it the version-check result through
 * checkUpdate.
 */
package com.velrizo.cxedu.teacher.ui.main;

import com.velrizo.cxedu.teacher.base.baseinterface.IBaseView;
import com.velrizo.cxedu.teacher.enity.VersionInfo;

public interface IMainView extends IBaseView {

    /**
     * 启动时的版本检查结果
     *
     * @param versionInfo 最新版本信息，可能为 null
     */
    void checkUpdate(VersionInfo versionInfo);
}
