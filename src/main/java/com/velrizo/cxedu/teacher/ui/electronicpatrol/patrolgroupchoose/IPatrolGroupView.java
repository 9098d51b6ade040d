/*
 * Marker view contract for the patrol group chooser; it adds nothing to the base paged view.
 */
package com.velrizo.cxedu.teacher.ui.electronicpatrol.patrolgroupchoose;

import com.velrizo.cxedu.teacher.base.baseinterface.IBasePageView;

public interface IPatrolGroupView extends IBasePageView {
}
