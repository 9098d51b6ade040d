/*
 * Callbacks from BookDetailPresenter: success carries the payload, which may be null, and failure
 * carries no detail.
 */
package com.velrizo.cxedu.teacher.ui.book.bookborrwodetail;

import com.velrizo.cxedu.teacher.base.baseinterface.IBaseView;
import com.velrizo.cxedu.teacher.base.baseinterface.ILoadView;
import com.velrizo.cxedu.teacher.enity.BookInfoDetail;

public interface IBookDetailView extends IBaseView,ILoadView {
    void getBookDetailFailed();
    void getBookDetailSuccess(BookInfoDetail bookInfoDetail);
}
