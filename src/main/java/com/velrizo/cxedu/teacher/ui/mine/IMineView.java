/*
 * View contract for the account page, adding a callback for when the avatar URL changes.
 */
package com.velrizo.cxedu.teacher.ui.mine;

import com.velrizo.cxedu.teacher.base.baseinterface.IBaseView;
import com.velrizo.cxedu.teacher.base.baseinterface.ILoadView;

public interface IMineView extends IBaseView, ILoadView {
  void changeHeadImageSuccess(String url);
}
