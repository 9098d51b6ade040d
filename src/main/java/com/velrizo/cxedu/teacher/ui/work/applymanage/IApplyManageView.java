/*
 * View contract for the apply screen, joining the base and loading-view interfaces.
 */
package com.velrizo.cxedu.teacher.ui.work.applymanage;

import com.velrizo.cxedu.teacher.base.baseinterface.IBaseView;
import com.velrizo.cxedu.teacher.base.baseinterface.ILoadView;

public interface IApplyManageView extends IBaseView, ILoadView {
}
