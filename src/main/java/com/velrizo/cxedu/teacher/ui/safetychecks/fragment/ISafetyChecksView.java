/*
 * Shared view type for the safety-check list screens; it adds no methods.
 */
package com.velrizo.cxedu.teacher.ui.safetychecks.fragment;

import com.velrizo.cxedu.teacher.base.baseinterface.IBasePageView;

public interface ISafetyChecksView extends IBasePageView {
}
