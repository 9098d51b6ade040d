package com.velrizo.cxedu.teacher.ui.visit.parentmeetingreadsituation;

import com.velrizo.cxedu.teacher.base.baseinterface.IBaseView;
import com.velrizo.cxedu.teacher.base.baseinterface.ILoadView;
import com.velrizo.cxedu.teacher.enity.visit.ParentMeetingReadSituation;

import java.util.List;

public interface IParentMeetingReadSituationView
        extends IBaseView, ILoadView {

    void getParentMeetingReadSituationFailed();

    void getParentMeetingReadSituationSuccess(List<ParentMeetingReadSituation> parentMeetingReadSituationList);
}
