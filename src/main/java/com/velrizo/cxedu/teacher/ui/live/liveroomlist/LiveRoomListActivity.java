/*
 * Screen listing live rooms. A tap on a row opens playback for that room. On create it attaches
 * the presenter and asks it for the list with a loading dialog. The presenter then calls back with
 * the rooms, an empty result or a failure. Returning from another activity reloads the list
 * quietly. One list instance is shared with the adapter, so every update refills it in place
 * rather than replacing it.
 */
package com.velrizo.cxedu.teacher.ui.live.liveroomlist;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.qmuiteam.qmui.util.QMUIStatusBarHelper;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.velrizo.cxedu.teacher.R;
import com.velrizo.cxedu.teacher.adapter.live.LiveRoomListAdapter;
import com.velrizo.cxedu.teacher.base.BaseLoadingActivity;
import com.velrizo.cxedu.teacher.enity.live.LiveRoom;
import com.velrizo.cxedu.teacher.manager.Injection;
import com.velrizo.cxedu.teacher.ui.live.play.LivePlayActivity;
import com.velrizo.cxedu.teacher.util.DensityUtil;
import com.velrizo.cxedu.teacher.util.ViewHelper;
import com.velrizo.cxedu.teacher.widget.loading.PageLoadView;
import com.velrizo.cxedu.teacher.widget.topbar.MyTopBarLayout;

import java.util.ArrayList;
import java.util.List;

public class LiveRoomListActivity extends BaseLoadingActivity<ILiveRoomListView, LiveRoomListPresenter>
    implements ILiveRoomListView {


    @BindView(R.id.topBar)
    MyTopBarLayout mTopBar;
    @BindView(R.id.commonRefreshRecycler)
    RecyclerView mRefreshRecycler;
    @BindView(R.id.commonRefreshLayout)
    SmartRefreshLayout mRefreshLayout;
    @BindView(R.id.pageLoadingView)
    PageLoadView mLoadingView;

    private LiveRoomListAdapter mListRoomAdapter;
    private List<LiveRoom> mLiveRoomList;

    /**
     * Static launcher with no extras. Nothing is passed in, because the screen fetches everything
     * itself.
     */
    public static void startAction(Activity activity) {
        activity.startActivity(new Intent(activity, LiveRoomListActivity.class));
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Attaching must come before initData, because getLiveRoomList calls getView() right away
        // to open the dialog.
        mPresenter.onAttach(this);

        initView();
        initData();
    }

    @Override
    public int getGeneralLayoutId() {
        return R.layout.activity_live_room_list;
    }

    @Override
    public void initView() {
        initTopBar();
        // The adapter keeps this exact list, which is why getLiveRoomSuccess clears and refills it
        // rather than assigning a new one.
        mLiveRoomList = new ArrayList<>();
        mListRoomAdapter = new LiveRoomListAdapter(this, mLiveRoomList);
        mListRoomAdapter.setOnItemClickListener((v, position) ->
            LivePlayActivity.startAction(LiveRoomListActivity.this,
                mLiveRoomList.get(position)));
        // Pull-to-refresh and load-more are both off, so reloads only come from initData, retry
        // and onActivityResult.
        mRefreshLayout.setEnableLoadMore(false);
        mRefreshLayout.setEnableRefresh(false);
        mRefreshRecycler.setLayoutManager(
            new LinearLayoutManager(LiveRoomListActivity.this, RecyclerView.VERTICAL,
                false));
        // Horizontal divider inset 15dp on each side, converted to pixels for the current density.
        mRefreshRecycler.addItemDecoration(ViewHelper
            .generalCommonHorizontalDivider(LiveRoomListActivity.this,
                DensityUtil.dp2px(LiveRoomListActivity.this, 15),
                DensityUtil.dp2px(LiveRoomListActivity.this, 15)));
        mRefreshRecycler.setAdapter(mListRoomAdapter);
    }

    @Override
    public void initTopBar() {
        QMUIStatusBarHelper.translucent(this);
        QMUIStatusBarHelper.setStatusBarLightMode(this);
        mTopBar.addLeftBackImageButton().setOnClickListener(view -> finish());
        mTopBar.setTitle(R.string.live_title);
    }

    @Override
    public void initData() {
        mPresenter.getLiveRoomList(true);
    }

    @Override
    public LiveRoomListPresenter createPresenter() {
        return new LiveRoomListPresenter(LiveRoomListActivity.this, mLt,
            Injection.provideOAManageRepository(getApplicationContext()));
    }

    @Override
    protected PageLoadView getGeneralLoadView() {
        return mLoadingView;
    }

    /**
     * The error or empty page's retry runs the first load again, including the loading dialog.
     */
    @Override
    public void retry() {
        super.retry();
        initData();
    }

    @Override
    public void getLiveRoomSuccess(List<LiveRoom> liveRoomList) {
        mLoadingView.hide();
        mLiveRoomList.clear();
        mLiveRoomList.addAll(liveRoomList);
        mListRoomAdapter.notifyDataSetChanged();
    }

    @Override
    public void getDataEmpty() {
        // The empty page appears only when nothing is shown yet. If a quiet reload comes back
        // empty while 3 rooms are listed, those 3 stay on screen.
        if (mLiveRoomList.size() == 0) {
            showEmptyData();
        }
    }

    @Override
    public void getDataFailed() {
        // The same rule as getDataEmpty: a failed reload keeps the rooms already shown, and only
        // the presenter's toast reports it.
        if (mLiveRoomList.size() == 0) {
            showLoadError();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any returning activity triggers a reload, whatever the request or result code. Passing
        // false skips the dialog so the refresh stays silent.
        mPresenter.getLiveRoomList(false);
    }
}
