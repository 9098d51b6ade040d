/*
 * Callbacks CommentPresenter uses to hand back a class's student list, group list or a load
 * failure. The loading-dialog and error-state methods come from the inherited interfaces.
 */
package com.velrizo.cxedu.teacher.ui.manageassistant.comment;

import com.velrizo.cxedu.teacher.base.baseinterface.IBaseView;
import com.velrizo.cxedu.teacher.base.baseinterface.ILoadView;
import com.velrizo.cxedu.teacher.enity.manageassistant.CommentGroup;
import com.velrizo.cxedu.teacher.enity.manageassistant.CommentStudent;

import java.util.List;

public interface ICommentView extends IBaseView, ILoadView {
    /**
     * 获取班级下全部学生
     * @param studentList 所有学生
     */
    void getAllStudentSuccess(List<CommentStudent> studentList);

    /**
     * 获取班级下全部分组
     * @param groupList 所有分组
     */
    void getAllGroupSuccess(List<CommentGroup> groupList);

    /**
     * 获取数据失败
     */
    void getDataFailed();
}
