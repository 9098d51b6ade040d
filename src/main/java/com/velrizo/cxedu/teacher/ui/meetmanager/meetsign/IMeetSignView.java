/*
 * Callbacks through which the meeting sign-in presenter reports a finished sign-in and the loaded
 * groups of signed and unsigned participants.
 */
package com.velrizo.cxedu.teacher.ui.meetmanager.meetsign;

import com.velrizo.cxedu.teacher.base.baseinterface.IBaseView;
import com.velrizo.cxedu.teacher.base.baseinterface.ILoadView;
import com.velrizo.cxedu.teacher.enity.schoolnotice.ParticipantsEntity;

public interface IMeetSignView extends IBaseView,ILoadView {

    void signInMeetingForManagerManual();

    void findMeetSignSituationSuccess(ParticipantsEntity participantsEntity);

}
