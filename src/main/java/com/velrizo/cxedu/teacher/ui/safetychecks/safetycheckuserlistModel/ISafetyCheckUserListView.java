/*
 * Marker view contract for the user list screen; it adds nothing to IBasePageView.
 */
package com.velrizo.cxedu.teacher.ui.safetychecks.safetycheckuserlistModel;

import com.velrizo.cxedu.teacher.base.baseinterface.IBasePageView;

public interface ISafetyCheckUserListView extends IBasePageView {
}
