/*
 * Turns the fragment's page requests into repository calls for borrowed books. It reuses the base
 * presenter's callback so that results reach the view's paging methods.
 */
package com.velrizo.cxedu.teacher.ui.book.bookborrow;

import com.trello.rxlifecycle3.LifecycleTransformer;
import com.velrizo.cxedu.teacher.base.BaseRefreshLoadPresenter;
import com.velrizo.cxedu.teacher.http.repository.UserRepository;

public class BookBorrowPresenter extends BaseRefreshLoadPresenter<IBookBorrowView> {


    /**
     * Lifecycle transformer supplied by the fragment and handed to the repository with each
     * request.
     */
    private LifecycleTransformer mLt;
    private UserRepository mUserRepository;


    public BookBorrowPresenter(LifecycleTransformer lt,
                               UserRepository userRepository) {
        this.mLt = lt;
        this.mUserRepository = userRepository;
    }

    /**
     * The fragment passes its isRefresh flag on, and it goes straight to
     * generateCallback.
     */
    public void getBookInfoByStatus(String teacherId, String gradeClassId, int bookType, int pageNum, boolean isGetAll, boolean isRefresh) {
        mUserRepository.getBookInfoByStatus(mLt, teacherId, gradeClassId, bookType,pageNum,isGetAll,generateCallback(isRefresh));
    }
}
