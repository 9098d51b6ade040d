package com.velrizo.cxedu.teacher.ui.dynamic.readsituation;

import com.velrizo.cxedu.teacher.base.baseinterface.IBaseView;
import com.velrizo.cxedu.teacher.base.baseinterface.ILoadView;
import com.velrizo.cxedu.teacher.enity.notice.NoticeReadSituation;

import java.util.List;

/**
 * Callbacks for the read situation list of one class notice.
 */
public interface IReadSituationView extends IBaseView, ILoadView {
    void getReadSituationListSuccess(List<NoticeReadSituation> readSituationList);

    void getReadSituationListFailed();
}
