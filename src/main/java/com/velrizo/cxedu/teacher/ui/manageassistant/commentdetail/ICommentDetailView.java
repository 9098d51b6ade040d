/*
 * Callbacks the presenter uses to deliver a score breakdown or report a failure, on top of the
 * base view and loading-state contracts.
 */
package com.velrizo.cxedu.teacher.ui.manageassistant.commentdetail;

import com.velrizo.cxedu.teacher.base.baseinterface.IBaseView;
import com.velrizo.cxedu.teacher.base.baseinterface.ILoadView;
import com.velrizo.cxedu.teacher.enity.manageassistant.CommentDetail;

/**
 * 评分明细界面
 */
public interface ICommentDetailView extends IBaseView, ILoadView {
    void getCommentGroupDetailFailed();

    void getCommentDetailSuccess(CommentDetail detail);
}
