/*
 * Adds nothing to IBasePageView; serves as the view type for BookBorrowPresenter.
 */
package com.velrizo.cxedu.teacher.ui.book.bookborrow;

import com.velrizo.cxedu.teacher.base.baseinterface.IBasePageView;

public interface IBookBorrowView extends IBasePageView {

}
