/*
 * Callbacks through which the detail presenter reports the activity header, a failed load, the
 * first or empty page of records and a deleted row position. Paging and loading methods come from
 * the two base views.
 */
package com.velrizo.cxedu.teacher.ui.familycommittee.committeeactivitydetail;

import com.velrizo.cxedu.teacher.base.baseinterface.IBasePageView;
import com.velrizo.cxedu.teacher.base.baseinterface.ILoadView;
import com.velrizo.cxedu.teacher.enity.familycommittee.CommitteeActivityDetail;
import com.velrizo.cxedu.teacher.enity.familycommittee.CommitteeActivityRecord;
import com.velrizo.cxedu.teacher.http.model.PageModel;

public interface ICommitteeActivityDetailView extends IBasePageView, ILoadView {
    void getCommitteeDetailSuccess(CommitteeActivityDetail committeeActivityDetail);
    void getCommitteeDetailFailed();

    void getCommitteeDetailRecordListNoData();

    void getCommitteeDetailRecordListSuccess(PageModel<CommitteeActivityRecord> result, boolean isRefresh);

    void deleteCommitteeRecordSuccess(int position);
}
