/*
 * View contract for the comment-model edit screen: base view and loading, plus a success callback.
 */
package com.velrizo.cxedu.teacher.ui.manageassistant.commentmodeledit;

import com.velrizo.cxedu.teacher.base.baseinterface.IBaseView;
import com.velrizo.cxedu.teacher.base.baseinterface.ILoadView;

public interface ICommentModelEditView extends IBaseView, ILoadView {

    /**
     * Called once the server accepts the new model.
     */
    void addModelSuccess();

}
