/*
 * Callbacks HomeSchoolLinkPresenter uses to deliver conversation-load results and a group-list
 * refresh to the screen on the main thread.
 */
package com.velrizo.cxedu.teacher.ui.homeschoollink;

import com.hyphenate.chat.EMConversation;
import com.velrizo.cxedu.teacher.base.baseinterface.IBaseView;
import com.velrizo.cxedu.teacher.base.baseinterface.ILoadView;

import java.util.List;

public interface IHomeSchoolLinkView extends IBaseView, ILoadView {
    /**
     * 加载聊天对话列表成功
     *
     * @param conversationList 对话列表
     */
    void getConversationsSuccess(List<EMConversation> conversationList);

    /**
     * 加载聊天对话列表失败
     */
    void getConversationsFailed();

    /**
     * Carries no data, so implementations only redraw.
     */
    void fetchGroupListSuccess();
}
