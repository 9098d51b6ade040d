/*
 * Paged, pull-to-refresh list of a class's votes for one state, shown as a page of
 * ClassVoteActivity. newInstance stores the state and class id in the arguments; initView reads
 * them back, wires the refresh layout to this fragment and binds the adapter to mDataList. Loads
 * go through ClassVotePresenter.getVoteList, and results come back in getDataSuccess, which
 * replaces the list on refresh and appends to it otherwise. Tapping a row opens that vote in
 * WebShowActivity.
 */
package com.velrizo.cxedu.teacher.ui.familycommittee.classvote;

import android.content.Intent;
import android.os.Bundle;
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
import com.velrizo.cxedu.teacher.adapter.familycommittee.ClassVoteAdapter;
import com.velrizo.cxedu.teacher.base.BaseLazyRefreshLoadFragment;
import com.velrizo.cxedu.teacher.enity.familycommittee.ClassVote;
import com.velrizo.cxedu.teacher.http.model.PageModel;
import com.velrizo.cxedu.teacher.manager.Injection;
import com.velrizo.cxedu.teacher.ui.webshow.WebShowActivity;
import com.velrizo.cxedu.teacher.util.IntentParamKey;
import com.velrizo.cxedu.teacher.util.ResourceHelper;
import com.velrizo.cxedu.teacher.util.ViewHelper;
import com.velrizo.cxedu.teacher.widget.loading.PageLoadView;

import java.util.ArrayList;
import java.util.List;

public class ClassVoteFragment extends BaseLazyRefreshLoadFragment<IClassVoteView, ClassVotePresenter>
        implements OnRefreshLoadMoreListener, IClassVoteView {

    @BindView(R.id.commonRefreshRecycler)
    RecyclerView mCommonRefreshRecycler;
    @BindView(R.id.commonRefreshLayout)
    SmartRefreshLayout mCommonRefreshLayout;
    @BindView(R.id.pageLoadingView)
    PageLoadView mPageLoadingView;

    /**
     * Vote state passed to the presenter; it stays 0 if the fragment has no arguments.
     */
    private int mType = 0;
    /**
     * Filled only in getDataSuccess and not reassigned after initView; isDataEmpty, getDataSize
     * and the row click handler all read it.
     */
    private List<ClassVote> mDataList;
    private ClassVoteAdapter mAdapter;
    private String mGradeClassId;

    /**
     * 新建一个fragment
     *
     * @param type         类型，当前进行中还是已结束
     * @param gradeClassId 班级id
     */
    public static ClassVoteFragment newInstance(int type, String gradeClassId) {
        ClassVoteFragment classVoteFragment = new ClassVoteFragment();

        Bundle args = new Bundle();
        args.putInt(IntentParamKey.FRAGMENT_TYPE, type);
        args.putString(IntentParamKey.GRADE_CLASS_ID, gradeClassId);

        classVoteFragment.setArguments(args);
        return classVoteFragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Attaches this fragment to the presenter as its view.
        mPresenter.onAttach(this);
    }

    @Override
    protected void firstLoadData() {
        // Starts the refresh animation and its refresh callback rather than calling the presenter
        // directly, so the first load looks like a pull-down.
        mCommonRefreshLayout.autoRefresh();
    }

    @Override
    public void loadData() {
        // Always asks with isRefresh true, so its result replaces mDataList in getDataSuccess,
        // whatever page getPageIndex returns.
        mPresenter.getVoteList(mGradeClassId,mType,getPageIndex(),true);
    }

    @Override
    public int getGeneralLayoutId() {
        return R.layout.layout_refresh_loading_container;
    }

    @Override
    public ClassVotePresenter createPresenter() {
        return new ClassVotePresenter(mLt, Injection.provideOAManageRepository(mContext));
    }

    @Override
    public void initView() {
        super.initView();

        Bundle args = getArguments();
        if (args != null) {
            // These come from newInstance; the type is one of the two vote states chosen by
            // ClassVoteActivity.
            mType = args.getInt(IntentParamKey.FRAGMENT_TYPE);
            mGradeClassId = args.getString(IntentParamKey.GRADE_CLASS_ID);
        }
        // This fragment receives both pull-down and load-more events.
        mCommonRefreshLayout.setOnRefreshLoadMoreListener(this);

        mDataList = new ArrayList<>();

        mAdapter = new ClassVoteAdapter(mContext, mDataList);
        // Builds the page address from the clicked vote's id plus the logged-in user's access
        // token and user id, then opens it in WebShowActivity.
        mAdapter.setOnItemClickListener((view, position) -> {
            String url = "https://www.vote-portal.example/#/vote?id=" + mDataList.get(position).getId()
            + "&token=" + App.getUser().getAccessToken()
            + "&userId=" + App.getUser().getUserId();
            WebShowActivity.startAction(mContext,url,true,"");
        });

        mCommonRefreshRecycler.setLayoutManager(new LinearLayoutManager(mContext));
        mCommonRefreshRecycler.addItemDecoration(ViewHelper.generalCommonHorizontalDivider(mContext,
                getResources().getDimensionPixelSize(R.dimen.margin_common_horizontal),
                ResourceHelper.getDimenOfPixel(mContext,R.dimen.margin_common_horizontal)));
        mCommonRefreshRecycler.setAdapter(mAdapter);

    }

    @Override
    protected void loadPageData(int pageIndex, boolean isRefresh) {
        super.loadPageData(pageIndex, isRefresh);
        // The base call runs first, then the presenter fetches the requested page for this
        // fragment's class and state.
        mPresenter.getVoteList(mGradeClassId,mType,pageIndex,isRefresh);
    }

    @Override
    public void retry() {
        // Retry from the load view restarts with a refresh, as the first load does.
        mCommonRefreshLayout.autoRefresh();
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
    public boolean isDataEmpty() {
        return mDataList.size() == 0;
    }

    @Override
    protected int getDataSize() {
        return mDataList.size();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

    }

    @Override
    public void getDataSuccess(PageModel classVoteList, boolean isRefresh) {
        super.getDataSuccess(classVoteList, isRefresh);

        // For example, a refresh returning 5 votes leaves 5 rows, and a load-more that then
        // returns 5 more leaves 10.
        if (isRefresh) {
            mDataList.clear();
        }

        mDataList.addAll(classVoteList.getContent());
        mAdapter.notifyDataSetChanged();
    }


}
