/*
 * Callbacks the add-member presenter makes into its screen for contact results, directory results
 * or failure, and a completed add, on top of the base and loading-view methods.
 */
package com.velrizo.cxedu.teacher.ui.chat.groupaddmember;

import com.velrizo.cxedu.teacher.base.baseinterface.IBaseView;
import com.velrizo.cxedu.teacher.base.baseinterface.ILoadView;
import com.velrizo.cxedu.teacher.enity.ChatMemberCheckWrapper;
import com.velrizo.cxedu.teacher.enity.MailInfo;

import java.util.List;

public interface IGroupAddMemberView extends IBaseView, ILoadView {
    /**
     * Called only from the contact-based loader; a failed contact fetch has no counterpart
     * callback.
     */
    void getContactListSuccess(List<ChatMemberCheckWrapper> contactList);
    void getMailInfoSuccess(List<MailInfo> list);
    void addGroupMemberSuccess();
    /**
     * Called only when a directory request fails; the view decides how to show the error state.
     */
    void getMailInfoFailed();
}
