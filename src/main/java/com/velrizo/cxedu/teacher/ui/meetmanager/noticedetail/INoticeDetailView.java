/*
 * Callbacks that a notice detail screen receives from NoticeDetailPresenter, on top of the base
 * and loading view contracts.
 */
package com.velrizo.cxedu.teacher.ui.meetmanager.noticedetail;

import com.velrizo.cxedu.teacher.base.baseinterface.IBaseView;
import com.velrizo.cxedu.teacher.base.baseinterface.ILoadView;
import com.velrizo.cxedu.teacher.enity.schoolnotice.SchoolNoticeDetailEntity;

public interface INoticeDetailView extends IBaseView, ILoadView {

    /**
     * Receives the staff-facing detail, which is passed straight from the response and may be
     * null.
     */
    void getNoticeDetailSuccess(SchoolNoticeDetailEntity entity);

    void getNoticeAdminDetailSuccess(SchoolNoticeDetailEntity entity);

    /**
     * 教职工查阅通知成功
     */
    void ReadSuccess();
}
