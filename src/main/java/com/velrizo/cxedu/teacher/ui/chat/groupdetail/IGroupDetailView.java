/*
 * Callbacks that GroupDetailPresenter uses to report results to the group-detail screen, next to
 * the loading-dialog and toast methods taken from its parent interfaces.
 */
package com.velrizo.cxedu.teacher.ui.chat.groupdetail;

import com.hyphenate.chat.EMGroup;
import com.velrizo.cxedu.teacher.base.baseinterface.IBaseView;
import com.velrizo.cxedu.teacher.base.baseinterface.ILoadView;

import java.util.List;

public interface IGroupDetailView extends IBaseView, ILoadView {
  void getGroupSuccess(EMGroup emGroup);

  void getGroupDataFailed();

  void changeGroupNameSuccess(String groupName);

  void getMessageNoPush(List<String> list);

  void setMessageNoPushSuccess();

  void setMessageNoPushFailed();

  void getMessageNoPushFailed();

  void blockGroupMessageSuccess();

  void unBlockGroupMessageSuccess();

  /**
   * Receives the ids of muted members; the presenter always sends a list, which may be empty.
   */
  void getForbiddenListFromServerSuccess(List<String> list);

  void getForbiddenListFromServerFailed();

  void deleteSpecialHistorySuccess();
}
