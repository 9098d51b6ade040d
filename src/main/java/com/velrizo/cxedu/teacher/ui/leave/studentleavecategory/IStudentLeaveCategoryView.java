/*
 * Contract the category screen implements so its presenter can deliver a loaded list of leave
 * categories or report a failed load, on top of the base view and loading-state calls.
 */
package com.velrizo.cxedu.teacher.ui.leave.studentleavecategory;

import com.velrizo.cxedu.teacher.base.baseinterface.IBaseView;
import com.velrizo.cxedu.teacher.base.baseinterface.ILoadView;
import com.velrizo.cxedu.teacher.enity.studentleave.StudentLeaveCategory;

import java.util.List;

public interface IStudentLeaveCategoryView extends IBaseView, ILoadView {
    void getStudentLeaveCategorySuccess(List<StudentLeaveCategory> studentLeaveCategories);

    void getStudentLeaveCategoryFailed();
}
