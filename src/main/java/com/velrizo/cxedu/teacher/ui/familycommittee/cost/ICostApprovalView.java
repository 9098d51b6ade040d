/*
 * Is the view contract for the cost lists, combining the paged-view and load-view interfaces
 * without adding methods.
 */
package com.velrizo.cxedu.teacher.ui.familycommittee.cost;

import com.velrizo.cxedu.teacher.base.baseinterface.IBasePageView;
import com.velrizo.cxedu.teacher.base.baseinterface.ILoadView;

public interface ICostApprovalView extends IBasePageView, ILoadView {
}
