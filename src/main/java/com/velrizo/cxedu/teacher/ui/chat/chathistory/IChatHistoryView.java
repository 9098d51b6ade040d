/*
 * Callbacks used by the message search: getHistorySuccess delivers results, and getPageIndex
 * reports how many pages of results the view already holds.
 */
package com.velrizo.cxedu.teacher.ui.chat.chathistory;

import com.hyphenate.chat.EMMessage;
import com.velrizo.cxedu.teacher.base.baseinterface.IBaseView;
import com.velrizo.cxedu.teacher.base.baseinterface.ILoadView;

import java.util.List;

public interface IChatHistoryView extends IBaseView, ILoadView {

    int getPageIndex();

    void getHistorySuccess(List<EMMessage> messageList);
}
