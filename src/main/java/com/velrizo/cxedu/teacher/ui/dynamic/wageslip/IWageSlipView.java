/*
 * View contract for the wage slip screen: the presenter reports either a loaded slip, passed
 * through as received, or a failure, alongside the base and loading callbacks.
 */
package com.velrizo.cxedu.teacher.ui.dynamic.wageslip;

import com.velrizo.cxedu.teacher.base.baseinterface.IBaseView;
import com.velrizo.cxedu.teacher.base.baseinterface.ILoadView;
import com.velrizo.cxedu.teacher.enity.dynamic.WageSlip;

public interface IWageSlipView extends IBaseView,ILoadView {
    void getTeacherWageSlipSuccess(WageSlip result);
    void getTeacherWageSlipFailed();
}
