/*
 * Callbacks through which the presenter hands the activity either the muted user ids or a failure,
 * on top of the base view and loading contracts.
 */
package com.velrizo.cxedu.teacher.ui.chat.forbiddenlist;

import com.velrizo.cxedu.teacher.base.baseinterface.IBaseView;
import com.velrizo.cxedu.teacher.base.baseinterface.ILoadView;

import java.util.List;

public interface IForbiddenListView extends IBaseView, ILoadView {
    void getForbiddenListFromServerSuccess(List<String> userList);
    void getForbiddenListFromServerFailed();
}
