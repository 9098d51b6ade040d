/*
 * Defines the callbacks the comment-model list screen receives: paged loading and load-state from
 * its parent interfaces, plus results of deleting and of commenting.
 */
package com.velrizo.cxedu.teacher.ui.manageassistant.commentmodel;

import com.velrizo.cxedu.teacher.base.baseinterface.IBasePageView;
import com.velrizo.cxedu.teacher.base.baseinterface.ILoadView;
import com.velrizo.cxedu.teacher.enity.manageassistant.CommentModel;

public interface ICommentModelView extends IBasePageView, ILoadView {

    void deleteSuccess(int position);

    void commentSuccess(CommentModel commentModel);

}
