/*
 * Callbacks that a view implements to receive the result of loading member permissions: one gets
 * the loaded list, the other reports that loading failed.
 */
package com.velrizo.cxedu.teacher.ui.familycommittee.permissiondispatch;

import com.velrizo.cxedu.teacher.base.baseinterface.IBaseView;
import com.velrizo.cxedu.teacher.base.baseinterface.ILoadView;
import com.velrizo.cxedu.teacher.enity.familycommittee.MemberPermission;

import java.util.List;

public interface IPermissionDispatchView extends IBaseView,ILoadView
{
    void getPermissionListSuccess(List<MemberPermission> memberPermissionList);

    void getPermissionListFailed();
}
