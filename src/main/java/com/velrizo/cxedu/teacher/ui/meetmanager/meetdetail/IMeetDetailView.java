/*
 * Callbacks through which the presenter reports to the meeting detail screen: loaded details, a
 * completed QR sign-in and a completed read receipt.
 */
package com.velrizo.cxedu.teacher.ui.meetmanager.meetdetail;

import com.velrizo.cxedu.teacher.base.baseinterface.IBaseView;
import com.velrizo.cxedu.teacher.base.baseinterface.ILoadView;
import com.velrizo.cxedu.teacher.enity.schoolnotice.MeetingDetailEntity;

public interface IMeetDetailView extends IBaseView, ILoadView {
    void getMeetDetailSuccess(MeetingDetailEntity detail);
    void findMeetingDetailForTeacher(MeetingDetailEntity data);
    void SignInSuccess();
    void ReadSuccess();
}
