/*
 * Callbacks that the read-situation presenter uses to report its list request, on top of the
 * shared base and loading-view contracts; success carries the returned list unchanged.
 */
package com.velrizo.cxedu.teacher.ui.familycommittee.committeeactivityreadsituation;

import com.velrizo.cxedu.teacher.base.baseinterface.IBaseView;
import com.velrizo.cxedu.teacher.base.baseinterface.ILoadView;
import com.velrizo.cxedu.teacher.enity.familycommittee.CommitteeActivityReadSituation;

import java.util.List;

public interface ICommitteeActivityReadSituationView extends IBaseView, ILoadView {
    void getReadSituationListFailed();
    void getReadSituationListSuccess(List<CommitteeActivityReadSituation> data);
}
