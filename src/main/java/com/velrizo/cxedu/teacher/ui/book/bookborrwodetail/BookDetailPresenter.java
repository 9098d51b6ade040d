/*
 * Fetches full details for one book id and reports them to IBookDetailView, showing the loading
 * dialog while the request runs. The view must be attached when getBookDetail is called. Replies
 * that arrive after the view is detached are dropped.
 */
package com.velrizo.cxedu.teacher.ui.book.bookborrwodetail;

import com.trello.rxlifecycle3.LifecycleTransformer;
import com.velrizo.cxedu.teacher.base.BasePresenter;
import com.velrizo.cxedu.teacher.enity.BookInfoDetail;
import com.velrizo.cxedu.teacher.http.RetrofitCallback;
import com.velrizo.cxedu.teacher.http.model.ErrorModel;
import com.velrizo.cxedu.teacher.http.model.ResultModel;
import com.velrizo.cxedu.teacher.http.repository.UserRepository;

public class BookDetailPresenter extends BasePresenter<IBookDetailView> {

    private UserRepository mUserRepository;
    private LifecycleTransformer mLt;

    public BookDetailPresenter(LifecycleTransformer lt, UserRepository userRepository){
        this.mLt = lt;
        this.mUserRepository = userRepository;
    }

    public void getBookDetail(String bookId) {
        // getView() is used here without an isAttached check, so a call made before onAttach would
        // fail.
        getView().startDialogLoading();
        mUserRepository.getBookInfoDetailById(mLt, bookId, new RetrofitCallback<BookInfoDetail>() {
            @Override
            public void onSuccess(ResultModel<BookInfoDetail> resultModel) {
                // A detached view gets neither the dialog stop nor the result.
                if(!isAttached()){return;}
                getView().stopDialogLoading();
                getView().getBookDetailSuccess(resultModel.getData());
            }

            @Override
            public void onFailed(ErrorModel errorModel) {
                if(!isAttached()){return;}
                getView().stopDialogLoading();
                getView().getBookDetailFailed();
            }
        });
    }
}
