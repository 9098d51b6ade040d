package com.velrizo.cxedu.teacher.ui.meetmanager.readcondition;

import com.velrizo.cxedu.teacher.base.baseinterface.IBaseView;
import com.velrizo.cxedu.teacher.base.baseinterface.ILoadView;
import com.velrizo.cxedu.teacher.enity.schoolnotice.ParticipantsEntity;

public interface IReadConditionView extends IBaseView, ILoadView {
    void remindNoticeReadSuccess();

    void getNoticeReadSituationSuccess(ParticipantsEntity data);
}
