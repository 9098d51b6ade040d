/*
 * Callbacks the educational notice presenter makes: paging and loading come from the base
 * interfaces, plus one call after a notice status update succeeds.
 */
package com.velrizo.cxedu.teacher.ui.dynamic.educationalnotice;

import com.velrizo.cxedu.teacher.base.baseinterface.IBasePageView;
import com.velrizo.cxedu.teacher.base.baseinterface.ILoadView;

public interface IEducationalNoticeView extends IBasePageView, ILoadView {

    void updateNotificationNoticeSuccess(String noticeId);

}
