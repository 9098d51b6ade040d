/*
 * Paging view contract for the cover picker, adding nothing to IBasePageView.
 */
package com.velrizo.cxedu.teacher.ui.manageassistant.commentmodelchoose;

import com.velrizo.cxedu.teacher.base.baseinterface.IBasePageView;

public interface ICommentModelChooseView extends IBasePageView {
}
