/*
 * Declares the callbacks GradeMessagePresenter uses: class counts by list position, the message
 * list or a failure with its pull flag, and a finished delete with the keys needed to mark it
 * read.
 */
package com.velrizo.cxedu.teacher.ui.classgrademessage;

import com.velrizo.cxedu.teacher.base.baseinterface.IBaseView;
import com.velrizo.cxedu.teacher.base.baseinterface.ILoadView;
import com.velrizo.cxedu.teacher.enity.GradeCountStatistics;
import com.velrizo.cxedu.teacher.enity.cmd.CmdMessage;

import java.util.List;

public interface IGradeMessageView extends IBaseView, ILoadView {
  void getCountStatisticSuccess(GradeCountStatistics gradeCountStatistics, int position);

  void getCmdMessageListSuccess(List<CmdMessage> list,boolean isPullToRefresh);

  void getCmdMessageListFailed(boolean isPullToRefresh);

  void deleteCmdMessageSuccess(String menuKey, String dataId);
}
