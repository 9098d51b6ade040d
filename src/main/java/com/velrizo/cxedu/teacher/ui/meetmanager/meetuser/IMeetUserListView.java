/*
 * Contract the teacher picker screen implements so its presenter can deliver either the loaded
 * teacher groups or a failure.
 */
package com.velrizo.cxedu.teacher.ui.meetmanager.meetuser;

import com.velrizo.cxedu.teacher.base.baseinterface.IBaseView;
import com.velrizo.cxedu.teacher.base.baseinterface.ILoadView;
import com.velrizo.cxedu.teacher.enity.schoolnotice.TeacherGroupEntity;

import java.util.List;

/**
 * <p>Description: 用户列表 View.</p>
 */
public interface IMeetUserListView extends IBaseView, ILoadView {

    /**
     * Receives the repository's data as is, so implementations must handle a null or empty list.
     */
    void getAllTeacherGroupSuccess(List<TeacherGroupEntity> list);

    void getDataFailed();
}
