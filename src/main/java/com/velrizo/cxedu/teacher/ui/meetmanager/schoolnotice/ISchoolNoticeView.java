/*
 * View contract for the school notice list pages, adding a callback for when a notice is marked
 * read.
 */
package com.velrizo.cxedu.teacher.ui.meetmanager.schoolnotice;

import com.velrizo.cxedu.teacher.base.baseinterface.IBasePageView;
import com.velrizo.cxedu.teacher.base.baseinterface.ILoadView;

public interface ISchoolNoticeView extends IBasePageView, ILoadView {
    void ReadSuccess(String msg);
}
