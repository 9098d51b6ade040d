/*
 * Callbacks through which GroupMemberPresenter hands the server's group, the mute list, or a
 * mute-list failure back to the member screen.
 */
package com.velrizo.cxedu.teacher.ui.chat.groupmember;

import com.hyphenate.chat.EMGroup;
import com.velrizo.cxedu.teacher.base.baseinterface.IBaseView;
import com.velrizo.cxedu.teacher.base.baseinterface.ILoadView;

import java.util.List;

/**
 * 查看群成员 iview
 *
 */

public interface IGroupMemberView extends IBaseView, ILoadView
{

    void getGroupFromServerSuccess(EMGroup emGroup);

    void getForbiddenListFromServerSuccess(List<String> muteList);

    void getForbiddenListFromServerFailed();

}
