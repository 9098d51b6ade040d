/*
 * Declares the callbacks HomeMessagePresenter uses to deliver results to the home message screen,
 * on top of the base view and loading contracts. Success methods receive the response data, and
 * the message list and deletion callbacks also get back the values their caller passed in.
 */
package com.velrizo.cxedu.teacher.ui.homemessage;

import com.velrizo.cxedu.teacher.base.baseinterface.IBaseView;
import com.velrizo.cxedu.teacher.base.baseinterface.ILoadView;
import com.velrizo.cxedu.teacher.enity.cmd.CmdMessage;
import com.velrizo.cxedu.teacher.enity.function.FunctionAllInfo;
import com.velrizo.cxedu.teacher.enity.notice.HomeScrollNotification;

import java.util.List;

public interface IHomeMessageView extends IBaseView,ILoadView {
  void getFunctionSuccess(FunctionAllInfo functionAllInfo);

  void getScrollNotificationNoticeSuccess(List<HomeScrollNotification> data);

  void getScrollNotificationNoticeFailed();

  void dailySignSuccess();

  void getCmdMessageListSuccess(List<CmdMessage> data, boolean isPullToRefresh);

  void getCmdMessageListFailed(boolean isPullToRefresh);

  void deleteCmdMessageSuccess(String menuKey, String dataId);
}
