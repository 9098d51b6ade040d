/*
 * Shows the audience of a live room in a pull-to-refresh list. The room arrives as a serialized
 * "live_room" argument set by newInstance and read in onCreate. Each load asks the presenter for
 * page 1 by the room's chat room id. The presenter replies through getDataSuccess or
 * getDataFailed, and later calls updateUserInfo as member profiles are cached. initView must build
 * mDataList and the adapter before any reply arrives, because every reply writes into that list.
 * An optional listener is told the member count after each successful load.
 */
package com.velrizo.cxedu.teacher.ui.live.play.audience;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.velrizo.cxedu.teacher.R;
import com.velrizo.cxedu.teacher.adapter.live.LiveAudienceAdapter;
import com.velrizo.cxedu.teacher.base.BaseLazyLoadFragment;
import com.velrizo.cxedu.teacher.enity.live.LiveAudience;
import com.velrizo.cxedu.teacher.enity.live.LiveRoom;
import com.velrizo.cxedu.teacher.manager.Injection;
import com.velrizo.cxedu.teacher.util.ResourceHelper;
import com.velrizo.cxedu.teacher.widget.loading.PageLoadView;
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration;

import java.util.ArrayList;
import java.util.List;

public class LiveAudienceFragment extends BaseLazyLoadFragment<ILiveAudienceView, LiveAudiencePresenter> implements ILiveAudienceView {

    @BindView(R.id.commonRefreshRecycler)
    RecyclerView mRefreshRecycler;
    @BindView(R.id.commonRefreshLayout)
    SmartRefreshLayout mRefreshLayout;
    @BindView(R.id.pageLoadingView)
    PageLoadView mLoadingView;

    private LiveAudienceAdapter mLiveAudienceAdapter;
    private List<LiveAudience> mDataList;
    /**
     * Optional; null means the count after a successful load is simply not reported.
     */
    private UserInfoUpdateListener mUserInfoUpdateListener;

    private LiveRoom mLiveRoom;

    public static LiveAudienceFragment newInstance(LiveRoom liveRoom) {
        Bundle args = new Bundle();
        args.putSerializable("live_room", liveRoom);

        LiveAudienceFragment fragment = new LiveAudienceFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Attaches this view so the presenter's getView() calls in request callbacks have a
        // target; mLiveRoom is read right after, before any load can use it.
        mPresenter.onAttach(this);

        mLiveRoom = (LiveRoom) getArguments().getSerializable("live_room");
    }

    @Override
    public int getGeneralLayoutId() {
        return R.layout.layout_refresh_loading_container;
    }

    @Override
    public void initView() {
        // Load-more is turned off because every request fetches page 1 only, so pulling down
        // re-fetches the whole list.
        mRefreshLayout.setEnableLoadMore(false);
        mRefreshLayout.setOnRefreshListener((refreshLayout) -> loadData(false));

        mDataList = new ArrayList<>();
        mLiveAudienceAdapter = new LiveAudienceAdapter(mContext, mDataList);
        mRefreshRecycler.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
        mRefreshRecycler.addItemDecoration(new HorizontalDividerItemDecoration.Builder(mContext)
                .sizeResId(R.dimen.divider_fine_line_height)
                .colorResId(R.color.common_line)
                .showLastDivider()
                .build());

        mRefreshRecycler.setAdapter(mLiveAudienceAdapter);
    }

    @Override
    protected void firstLoadData() {
        // The base class's first-load hook passes true, so only this load shows the full-page
        // spinner.
        loadData(true);
    }

    @Override
    public void loadData() {
        loadData(false);
    }

    /**
     * Page is fixed at 1. The flag only decides whether the presenter starts and stops the page
     * loading view; pull-to-refresh and retry pass false.
     */
    public void loadData(boolean showPageLoading) {
        mPresenter.getAudience(mLiveRoom.getEasemobRoomId(), 1, showPageLoading);
    }

    @Override
    protected PageLoadView getGeneralLoadView() {
        return mLoadingView;
    }

    @Override
    public LiveAudiencePresenter createPresenter() {
        return new LiveAudiencePresenter(mContext, mLt, Injection.provideOAManageRepository(mContext), Injection.provideUserRepository(mContext));
    }

    @Override
    public void getDataSuccess(List<LiveAudience> data) {
        // Null and empty lists take the same path: clear rows, end the refresh at once (delay 0),
        // report 0, then show the no-data page.
        if (data == null || data.size() == 0) {
            mDataList.clear();
            mLiveAudienceAdapter.notifyDataSetChanged();
            mRefreshLayout.finishRefresh(0);
            if (mUserInfoUpdateListener != null) {
                mUserInfoUpdateListener.userINfoUpdate(0);
            }
            showEmptyData();
        } else {
            // The list is replaced, not appended, since each load returns page 1 again; for
            // example, 5 members in the reply leave 5 rows and report 5 to the listener.
            mDataList.clear();
            mRefreshLayout.finishRefresh(0);
            mLoadingView.hide();
            mDataList.addAll(data);
            mLiveAudienceAdapter.notifyDataSetChanged();
            if (mUserInfoUpdateListener != null) {
                mUserInfoUpdateListener.userINfoUpdate(mDataList.size());
            }
        }
    }

    @Override
    public void showEmptyData() {
        mLoadingView.showErrorImage(0, null, ResourceHelper.getString(mContext, R.string.notice_no_data));
    }

    @Override
    public void getDataFailed() {
        showLoadError();
    }

    /**
     * Called once per member profile the presenter stores, so a list of 3 may redraw up to 3 times
     * after the list itself appears.
     */
    @Override
    public void updateUserInfo() {
        mLiveAudienceAdapter.notifyDataSetChanged();
    }

    @Override
    public void retry() {
        super.retry();
        // Reloads without the page spinner, since loadData() passes false.
        loadData();
    }

    public void setUserInfoUpdateListener(UserInfoUpdateListener userInfoUpdateListener) {
        mUserInfoUpdateListener = userInfoUpdateListener;
    }

    /**
     * Receives the member count after each successful load (0 when empty); it is not called when a
     * load fails.
     */
    public interface UserInfoUpdateListener {
        void userINfoUpdate(int count);
    }
}
