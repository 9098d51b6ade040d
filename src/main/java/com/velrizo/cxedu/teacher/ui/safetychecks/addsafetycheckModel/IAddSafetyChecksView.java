package com.velrizo.cxedu.teacher.ui.safetychecks.addsafetycheckModel;

import com.velrizo.cxedu.teacher.base.baseinterface.IBaseView;
import com.velrizo.cxedu.teacher.base.baseinterface.ILoadView;

/**
 * View contract for the screen that creates a safety check task. The presenter calls
 * addSafetyChecksSuccess only after the server accepted the new task.
 */
public interface IAddSafetyChecksView extends IBaseView, ILoadView {

    void addSafetyChecksSuccess();
}
