/*
 * Callbacks a leave detail presenter uses to deliver a loaded leave record, report a failed load,
 * and confirm deleting the leave or one trace entry at a position.
 */
package com.velrizo.cxedu.teacher.ui.leave.studentleavedetail;

import com.velrizo.cxedu.teacher.base.baseinterface.IBaseView;
import com.velrizo.cxedu.teacher.base.baseinterface.ILoadView;
import com.velrizo.cxedu.teacher.enity.studentleave.StudentLeaveDetail;

public interface IStudentLeaveDetailView extends IBaseView, ILoadView {
    void getLeaveDetailSuccess(StudentLeaveDetail studentLeaveDetail);

    void getLeaveDetailFailed();

    void deleteLeaveInfoSuccess();

    void deleteLeaveTraceInfoSuccess(int position);
}
