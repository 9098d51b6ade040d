/*
 * View contract for the scoring screen: base and loading behaviour plus a success callback.
 */
package com.velrizo.cxedu.teacher.ui.conduct.conductscore;

import com.velrizo.cxedu.teacher.base.baseinterface.IBaseView;
import com.velrizo.cxedu.teacher.base.baseinterface.ILoadView;

public interface IConductScoreView extends IBaseView, ILoadView {

  void addSubScoreSuccess();
}
