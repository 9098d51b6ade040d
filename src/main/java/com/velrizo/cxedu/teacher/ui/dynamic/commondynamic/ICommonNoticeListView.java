/*
 * Adds, to the base page and loading views, the callback the presenter makes after a notice is
 * deleted.
 */
package com.velrizo.cxedu.teacher.ui.dynamic.commondynamic;

import com.velrizo.cxedu.teacher.base.baseinterface.IBasePageView;
import com.velrizo.cxedu.teacher.base.baseinterface.ILoadView;

public interface ICommonNoticeListView extends IBasePageView, ILoadView {

    void deleteCmdMessageSuccess(String menuKey, String dataId);
}
