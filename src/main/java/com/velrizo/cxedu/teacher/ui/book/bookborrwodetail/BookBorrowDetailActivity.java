/*
 * Shows one borrowed book. The list item arrives as a serializable extra, and its book id is used
 * to fetch full details through BookDetailPresenter; the reply fills the cover, the text fields
 * and the borrow rows. onCreate attaches the presenter before initView and initData, so the
 * request can report back. A missing extra shows an error toast and finishes the activity. A
 * failed request shows the load error view, and retry sends the same request again.
 */
package com.velrizo.cxedu.teacher.ui.book.bookborrwodetail;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.qmuiteam.qmui.util.QMUIStatusBarHelper;
import com.velrizo.cxedu.teacher.R;
import com.velrizo.cxedu.teacher.base.BaseLoadingActivity;
import com.velrizo.cxedu.teacher.enity.BookInfo;
import com.velrizo.cxedu.teacher.enity.BookInfoDetail;
import com.velrizo.cxedu.teacher.manager.Injection;
import com.velrizo.cxedu.teacher.util.ResourceHelper;
import com.velrizo.cxedu.teacher.util.TypeUtil;
import com.velrizo.cxedu.teacher.widget.CommonTitleContentView;
import com.velrizo.cxedu.teacher.widget.loading.PageLoadView;
import com.velrizo.cxedu.teacher.widget.topbar.MyTopBarLayout;

public class BookBorrowDetailActivity extends BaseLoadingActivity<IBookDetailView, BookDetailPresenter>
        implements IBookDetailView {

    @BindView(R.id.topBar)
    MyTopBarLayout                 mTopBar;
    @BindView(R.id.bookDetailImage)
    ImageView                      mBookDetailImage;
    @BindView(R.id.bookDetailTitleTextView)
    TextView                       mBookDetailTitleTextView;
    @BindView(R.id.bookDetailWriterTextView)
    TextView                       mBookDetailWriterTextView;
    @BindView(R.id.bookDetailPublisherLayout)
    CommonTitleContentView mBookDetailPublisherLayout;
    @BindView(R.id.bookDetailPublishDateLayout)
    CommonTitleContentView mBookDetailPublishDateLayout;
    @BindView(R.id.bookDetailISBNLayout)
    CommonTitleContentView mBookDetailISBNLayout;
    @BindView(R.id.bookDetailBookCodeLayout)
    CommonTitleContentView mBookDetailBookCodeLayout;
    @BindView(R.id.bookDetailBookDateLayout)
    CommonTitleContentView mBookDetailBookDateLayout;
    @BindView(R.id.bookDetailReturnDeadLineLayout)
    CommonTitleContentView mBookDetailReturnDeadLineLayout;
    @BindView(R.id.pageLoadingView)
    PageLoadView                   mPageLoadView;
    private BookInfo mBookInfo;

    /**
     * The "book_info" key must match the one read back with getSerializableExtra in initView.
     */
    public static void startAction(Activity activity, BookInfo bookInfo) {
        Intent intent = new Intent(activity, BookBorrowDetailActivity.class);
        intent.putExtra("book_info", bookInfo);
        activity.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Attaching first matters because initData calls the presenter, which calls getView()
        // right away to show the loading dialog.
        mPresenter.onAttach(this);
        initView();
        initData();
    }

    @Override
    public int getGeneralLayoutId() {
        return R.layout.activity_book_borrow_detail;
    }

    @Override
    public void initView() {
        mBookInfo = (BookInfo) getIntent().getSerializableExtra("book_info");
        if(mBookInfo == null){
            showToast(R.string.notice_data_error);
            // finish does not stop onCreate, which still goes on to call initData.
            finish();
            return;
        }
        initTopBar();
    }

    @Override
    public void initTopBar() {
        QMUIStatusBarHelper.translucent(this);
        QMUIStatusBarHelper.setStatusBarLightMode(this);
        mTopBar.addLeftImageButton(R.drawable.icon_back_black).setOnClickListener(view -> finish());
        mTopBar.setTitle(R.string.book_borrow_detail_title);
    }

    @Override
    public void retry() {
        // Sends the detail request again for the same book id.
        initData();
    }

    @Override
    public void initData() {
        // the activity is already finishing when no book was passed in
        if(mBookInfo == null){
            return;
        }
        mPresenter.getBookDetail(mBookInfo.getBookId());
    }

    @Override
    public BookDetailPresenter createPresenter() {
        return new BookDetailPresenter(mLt, Injection.provideUserRepository(getApplicationContext()));
    }

    @Override
    protected PageLoadView getGeneralLoadView() {
        return mPageLoadView;
    }

    @Override
    public void getBookDetailFailed() {
        showLoadError();
    }

    @Override
    public void getBookDetailSuccess(BookInfoDetail bookInfoDetail) {
        // Nothing is drawn for a null payload; the presenter has already stopped the loading
        // dialog before this call.
        if(bookInfoDetail == null){
            return;
        }
        Glide.with(this)
             .load(bookInfoDetail.getPicture())
             .placeholder(R.drawable.icon_no_cover_big)
             .into(mBookDetailImage);

        mBookDetailTitleTextView.setText(bookInfoDetail.getName());
        mBookDetailWriterTextView.setText(bookInfoDetail.getAuthor());
        mBookDetailPublisherLayout.setContent(bookInfoDetail.getPublisher());
        mBookDetailPublishDateLayout.setContent(bookInfoDetail.getPublishTime());

        // The ISBN and school code rows are only ever made visible here and never hidden. Their
        // starting visibility therefore comes from the layout and stays that way when the value is
        // empty.
        if(!TextUtils.isEmpty(bookInfoDetail.getIsbn())){
            mBookDetailISBNLayout.setVisibility(View.VISIBLE);
        }
        mBookDetailISBNLayout.setContent(bookInfoDetail.getIsbn());

        if(!TextUtils.isEmpty(bookInfoDetail.getSchoolBookCode())){
            mBookDetailBookCodeLayout.setVisibility(View.VISIBLE);
        }
        mBookDetailBookCodeLayout.setContent(bookInfoDetail.getSchoolBookCode());

        // Borrow time and return state come from the list item passed in, not from the detail
        // reply.
        mBookDetailBookDateLayout.setContent(mBookInfo.getBorrowTime());

        // Any status other than FINISHED shows the not-returned text; a finished loan shows its
        // actual return time in this row.
        if(mBookInfo.getStatus() != TypeUtil.BookBorrowStatus.FINISHED){
            mBookDetailReturnDeadLineLayout.setContent(ResourceHelper.getString(this, R.string.book_borrow_not_return));
        }else{
            mBookDetailReturnDeadLineLayout.setContent(mBookInfo.getRealBackTime());
        }
    }
}
