/*
 * Callbacks ConductPresenter uses to deliver conduct items, a student's score (which may be null)
 * and load failures to the screen.
 */
package com.velrizo.cxedu.teacher.ui.conduct;

import com.velrizo.cxedu.teacher.base.baseinterface.IBaseView;
import com.velrizo.cxedu.teacher.base.baseinterface.ILoadView;
import com.velrizo.cxedu.teacher.enity.conduct.ConductItem;

import java.util.List;

public interface IConductView extends IBaseView, ILoadView {

  void getConductModelSuccess(List<ConductItem> list);

  void getConductScoreSuccess(Double score);

  void getDataFailed();
}
