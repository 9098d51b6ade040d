/*
 * Marks the view for both committee activity lists, adding nothing to IBasePageView.
 */
package com.velrizo.cxedu.teacher.ui.familycommittee.committeeactivity;

import com.velrizo.cxedu.teacher.base.baseinterface.IBasePageView;

public interface ICommitteeActivityView extends IBasePageView {
}
