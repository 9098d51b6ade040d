/*
 * View contract for the vote list, joining paged-data and loading-view callbacks with nothing
 * added.
 */
package com.velrizo.cxedu.teacher.ui.familycommittee.classvote;

import com.velrizo.cxedu.teacher.base.baseinterface.IBasePageView;
import com.velrizo.cxedu.teacher.base.baseinterface.ILoadView;

public interface IClassVoteView extends IBasePageView,ILoadView {
}
