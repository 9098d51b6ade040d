/*
 * Shows a paged, pull-to-refresh list of borrowed books, filtered by a borrow status. The list is
 * either the signed-in teacher's own books or those of a grade class. The arguments set by
 * newInstance are read in initView. Refreshes and page loads go through loadPageData to
 * BookBorrowPresenter, and the results come back in getDataSuccess and land in mDataList, the same
 * list the adapter renders. EventBus events can swap the class id and force a reload, or just
 * redraw the rows. Tapping a row opens BookBorrowDetailActivity for that item.
 */
package com.velrizo.cxedu.teacher.ui.book.bookborrow;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.velrizo.cxedu.teacher.App;
import com.velrizo.cxedu.teacher.R;
import com.velrizo.cxedu.teacher.adapter.BookBorrowListAdapter;
import com.velrizo.cxedu.teacher.base.BaseLazyRefreshLoadFragment;
import com.velrizo.cxedu.teacher.enity.BookInfo;
import com.velrizo.cxedu.teacher.http.model.PageModel;
import com.velrizo.cxedu.teacher.manager.Injection;
import com.velrizo.cxedu.teacher.manager.event.EMMessageEvent;
import com.velrizo.cxedu.teacher.ui.book.bookborrwodetail.BookBorrowDetailActivity;
import com.velrizo.cxedu.teacher.util.IntentParamKey;
import com.velrizo.cxedu.teacher.util.TypeUtil;
import com.velrizo.cxedu.teacher.widget.loading.PageLoadView;
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class BookBorrowListFragment extends BaseLazyRefreshLoadFragment<IBookBorrowView, BookBorrowPresenter>
        implements OnRefreshLoadMoreListener, IBookBorrowView {

    @BindView(R.id.pageLoadingView)
    PageLoadView mPageLoadingView;
    @BindView(R.id.commonRefreshRecycler)
    RecyclerView   mCommonRefreshRecycler;
    @BindView(R.id.commonRefreshLayout)
    SmartRefreshLayout mCommonRefreshLayout;

    /**
     * Borrow status filter sent with every request; the value ALL also sets the isGetAll flag in
     * loadPageData.
     */
    private int         mType        = TypeUtil.BookBorrowStatus.ALL;
    /**
     * True when no class id was given, meaning the list shows the teacher's own borrowings;
     * decided once in initView.
     */
    private boolean     isPersonal   = false;
    private String      mGradeClassId;
    /**
     * Backing list shared by reference with the adapter, so the adapter shows changes made here
     * once notifyDataSetChanged runs.
     */
    private List<BookInfo>  mDataList;
    private BookBorrowListAdapter mListAdapter;


    /**
     * Personal mode: no class id is stored, so initView reads null and sets isPersonal to true.
     */
    public static BookBorrowListFragment newInstance(int type){
        BookBorrowListFragment fragment = new BookBorrowListFragment();
        Bundle bundle = new Bundle();
        bundle.putInt(IntentParamKey.FRAGMENT_TYPE, type);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Class mode only when gradeClassId is non-empty; passing null or "" behaves like the
     * one-argument overload.
     */
    public static BookBorrowListFragment newInstance(int type, String gradeClassId){
        BookBorrowListFragment fragment = new BookBorrowListFragment();
        Bundle bundle = new Bundle();
        bundle.putInt(IntentParamKey.FRAGMENT_TYPE, type);
        bundle.putString(IntentParamKey.GRADE_CLASS_ID,gradeClassId);
        fragment.setArguments(bundle);
        return fragment;
    }


    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This registration is paired with the unregister in onDestroy. mPresenter is used right
        // after super.onCreate, so it must already be set by then.
        EventBus.getDefault().register(this);
        mPresenter.onAttach(this);
    }

    @Override
    public int getGeneralLayoutId() {
        return R.layout.layout_refresh_loading_container;
    }

    @Override
    protected PageLoadView getGeneralLoadView() {
        return mPageLoadingView;
    }

    @Override
    protected SmartRefreshLayout getGeneralRefreshLayout() {
        return mCommonRefreshLayout;
    }

    @Override
    protected void firstLoadData() {
        // autoRefresh fires the refresh listener as if the user had pulled down, so the first load
        // goes through the same path as a manual refresh.
        mCommonRefreshLayout.autoRefresh();
    }

    @Override
    public void loadData() {

    }

    @Override
    public void initView() {
        super.initView();
        Bundle bundle = getArguments();
        // Without arguments, mType stays ALL and mGradeClassId stays null, which gives the
        // personal list of all statuses.
        if(bundle != null){
            mType = bundle.getInt(IntentParamKey.FRAGMENT_TYPE);
            mGradeClassId = bundle.getString(IntentParamKey.GRADE_CLASS_ID);
        }
        // Example: newInstance(ALL) leaves mGradeClassId null, so isPersonal is true;
        // newInstance(ALL, "c1") makes it false.
        isPersonal = TextUtils.isEmpty(mGradeClassId);

        mDataList = new ArrayList<>();
        mListAdapter = new BookBorrowListAdapter(mContext, mDataList, isPersonal);
        mListAdapter.setOnItemClickListener((view, position) -> {
            // position indexes mDataList directly, which holds because the adapter renders this
            // same list.
            BookInfo bookInfo = mDataList.get(position);
            BookBorrowDetailActivity.startAction(getActivity(), bookInfo);
        });
        mCommonRefreshRecycler.setLayoutManager(new LinearLayoutManager(mContext));
        mCommonRefreshRecycler
                .addItemDecoration(new HorizontalDividerItemDecoration.Builder(mContext)
                        .sizeResId(R.dimen.divider_fine_line_height)
                        .colorResId(R.color.common_line)
                        .build());
        mCommonRefreshRecycler.setAdapter(mListAdapter);
    }

    @Override
    public BookBorrowPresenter createPresenter() {
        return new BookBorrowPresenter(mLt, Injection.provideUserRepository(mContext));
    }

    @Override
    protected void loadPageData(int pageNo, boolean isRefresh) {
        super.loadPageData(pageNo, isRefresh);
        // Only one of the two ids is filled. Personal mode sends the current teacher's id and an
        // empty class id, and class mode does the reverse. App.getUser() must return a user with a
        // teacher at this point.
        mPresenter.getBookInfoByStatus(isPersonal ? App.getUser().getTeacher().getTeacherId() : "",
                                       !isPersonal ? mGradeClassId : "",
                                       mType,
                                       pageNo,
                                       mType == TypeUtil.BookBorrowStatus.ALL,
                                       isRefresh);
    }

    @Override
    public boolean isDataEmpty() {
        return mDataList.size() == 0;
    }

    @Override
    protected int getDataSize() {
        return mDataList.size();
    }

    @Override
    public void getDataSuccess(PageModel pageModel, boolean isRefresh) {
        super.getDataSuccess(pageModel, isRefresh);
        // A refresh replaces the whole list; a later page is appended after the rows already
        // shown.
        if(isRefresh){
            mDataList.clear();
        }
        mDataList.addAll(pageModel.getContent());
        mListAdapter.notifyDataSetChanged();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void updateBookBorrow(UpdateBookBorrowEvent updateBookBorrowEvent){
        // Only the class id changes here. isPersonal keeps its value from initView, so a personal
        // list goes on sending an empty class id.
        mGradeClassId = updateBookBorrowEvent.getGradeClassId();
        // Skipped while mFirstInit is set, which leaves the first load to firstLoadData. After
        // that, the page loading view is hidden and the list reloads with the new class id.
        if(!mFirstInit){
            mPageLoadingView.hide();
            mCommonRefreshLayout.autoRefresh();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void updateCmdMessage(EMMessageEvent emMessageEvent){
        // Command messages leave mDataList untouched; every row is only rebound, so any adapter
        // output that depends on other state is redrawn.
        if(emMessageEvent.getMessageType() == EMMessageEvent.MessageType.CMD_MESSAGE){
            mListAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void retry() {
        // Retry starts again from a refresh, which replaces the list when it succeeds.
        mCommonRefreshLayout.autoRefresh();
    }

    /**
     * EventBus payload posted to change which class's borrowings are listed; the no-argument
     * constructor leaves the id null.
     */
    public static class UpdateBookBorrowEvent{
        private String gradeClassId;

        public UpdateBookBorrowEvent() {

        }

        public UpdateBookBorrowEvent(String gradeClassId) {
            this.gradeClassId = gradeClassId;
        }

        public String getGradeClassId() {
            return gradeClassId;
        }

        public void setGradeClassId(String gradeClassId) {
            this.gradeClassId = gradeClassId;
        }
    }
}
