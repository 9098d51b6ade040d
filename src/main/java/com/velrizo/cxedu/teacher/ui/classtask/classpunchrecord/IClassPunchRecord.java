/*
 * Callbacks the punch record presenter uses to report results. Positions index into the activity's
 * record list and, for comments, into that record's comment list.
 */
package com.velrizo.cxedu.teacher.ui.classtask.classpunchrecord;

import com.velrizo.cxedu.teacher.base.baseinterface.IBaseView;
import com.velrizo.cxedu.teacher.base.baseinterface.ILoadView;
import com.velrizo.cxedu.teacher.enity.classtask.ClassTaskRecord;

import java.util.List;

public interface IClassPunchRecord extends IBaseView, ILoadView {

    void getRecordSuccess(List<ClassTaskRecord> records);

    void getDataFailed();

    void shareSuccess(int position);

    void cancelExcellentSuccess(int position);

    void deleteRecordSuccess(int parentPosition, int commentPosition);
}
