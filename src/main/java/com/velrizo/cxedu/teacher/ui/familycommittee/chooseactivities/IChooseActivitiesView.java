/*
 * Combines the paged-list and load-state view contracts this screen implements, adding nothing of
 * its own.
 */
package com.velrizo.cxedu.teacher.ui.familycommittee.chooseactivities;

import com.velrizo.cxedu.teacher.base.baseinterface.IBasePageView;
import com.velrizo.cxedu.teacher.base.baseinterface.ILoadView;

public interface IChooseActivitiesView extends IBasePageView, ILoadView {
}
