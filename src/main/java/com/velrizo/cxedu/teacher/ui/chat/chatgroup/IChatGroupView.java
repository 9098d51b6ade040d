/*
 * Callbacks the group-list presenter uses to return server results, in addition to the base view
 * and loading-state methods.
 */
package com.velrizo.cxedu.teacher.ui.chat.chatgroup;

import com.hyphenate.chat.EMGroup;
import com.velrizo.cxedu.teacher.base.baseinterface.IBaseView;
import com.velrizo.cxedu.teacher.base.baseinterface.ILoadView;

import java.util.List;

public interface IChatGroupView extends IBaseView, ILoadView {

    void getChatGroupSuccess(List<EMGroup> groupList);

    void getChatGroupFailed();
}
