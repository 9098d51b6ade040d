/*
 * Callbacks the presenter calls on the detail screen for a detail that loads or fails, a first
 * page of records that has items or is empty, and a deleted row's position. The base interfaces
 * add the paging and loading hooks.
 */
package com.velrizo.cxedu.teacher.ui.familycommittee.committeeactivitymanagedetail;

import com.velrizo.cxedu.teacher.base.baseinterface.IBasePageView;
import com.velrizo.cxedu.teacher.base.baseinterface.ILoadView;
import com.velrizo.cxedu.teacher.enity.familycommittee.CommitteeActivityManageDetail;
import com.velrizo.cxedu.teacher.enity.familycommittee.CommitteeActivityRecord;
import com.velrizo.cxedu.teacher.http.model.PageModel;

public interface ICommitteeActivityManageDetailView extends IBasePageView, ILoadView {

    void getCommitteeManageDetailSuccess(CommitteeActivityManageDetail activityDetail);

    void getCommitteeDetailFailed();

    void getCommitteeDetailRecordListNoData();

    void getCommitteeDetailRecordListSuccess(PageModel<CommitteeActivityRecord> pageModel, boolean isRefresh);

    void deleteCommitteeRecordSuccess(int position);
}
