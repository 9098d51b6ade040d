/*
 * Adds no members; the safety-check list uses IBasePageView's contract unchanged.
 */
package com.velrizo.cxedu.teacher.ui.safetychecks.safetycheckModel;

import com.velrizo.cxedu.teacher.base.baseinterface.IBasePageView;

public interface ISafetyChecksView extends IBasePageView {


}
