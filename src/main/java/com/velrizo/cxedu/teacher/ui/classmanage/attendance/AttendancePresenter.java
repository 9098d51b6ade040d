/*
 * Presenter for the attendance screen, typed to IAttendanceView. AttendanceActivity creates it
 * with a context, lifecycle transformer and repository, then attaches itself in onCreate.
 */
package com.velrizo.cxedu.teacher.ui.classmanage.attendance;

import android.content.Context;

import com.trello.rxlifecycle3.LifecycleTransformer;
import com.velrizo.cxedu.teacher.base.BasePresenter;
import com.velrizo.cxedu.teacher.http.repository.OAManageRepository;

public class AttendancePresenter extends BasePresenter<IAttendanceView> {

    public AttendancePresenter(Context context, LifecycleTransformer lifecycleTransformer, OAManageRepository repository) {
        super();
    }
}
