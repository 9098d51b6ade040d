/*
 * Shows the list of visit types a teacher can start and sends a tap to the matching form. onCreate
 * attaches the presenter, builds the list, then asks the presenter for the menu. The presenter
 * answers through getVisitMenuSuccess or getVisitMenuFailed, which fill mDataList or switch the
 * page to an empty or error state, and retry repeats the request. Both forms are opened for result
 * with request code 141, and an OK result from either closes this menu as well.
 */
package com.velrizo.cxedu.teacher.ui.visit.visitmenu;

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
import com.velrizo.cxedu.teacher.adapter.visit.VisitMenuAdapter;
import com.velrizo.cxedu.teacher.base.BaseLoadingActivity;
import com.velrizo.cxedu.teacher.enity.visit.VisitMenu;
import com.velrizo.cxedu.teacher.manager.Injection;
import com.velrizo.cxedu.teacher.ui.visit.parentmeetingadd.ParentMeetingAddActivity;
import com.velrizo.cxedu.teacher.ui.visit.visitorinvitation.VisitorInvitationActivity;
import com.velrizo.cxedu.teacher.widget.loading.PageLoadView;
import com.velrizo.cxedu.teacher.widget.topbar.MyTopBarLayout;
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration;

import java.util.ArrayList;
import java.util.List;

public class VisitMenuActivity extends BaseLoadingActivity<IVisitMenuView, VisitMenuPresenter>
        implements IVisitMenuView {

    @BindView(R.id.topBar)
    MyTopBarLayout mTopBar;
    @BindView(R.id.commonRefreshRecycler)
    RecyclerView mRecycler;
    @BindView(R.id.commonRefreshLayout)
    SmartRefreshLayout mRefreshLayout;
    @BindView(R.id.pageLoadingView)
    PageLoadView mPageLoadingView;
    
    private VisitMenuAdapter mAdapter;
    private List<VisitMenu> mDataList;

    public static void startAction(Activity activity) {
        Intent intent = new Intent(activity, VisitMenuActivity.class);
        activity.startActivity(intent);
    }

    @Override
    public int getGeneralLayoutId() {
        return R.layout.activity_visit_menu;
    }

    @Override
    protected PageLoadView getGeneralLoadView() {
        return mPageLoadingView;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The attach below has to come before initData, because getVisitMenu calls getView()
        // straight away and its callbacks discard results unless the view is attached.
        super.onCreate(savedInstanceState);

        //注册监听
        mPresenter.onAttach(this);

        //初始化view
        initView();
        //初始化数据
        initData();
    }

    @Override
    public void initView() {
        initTopBar();

        // Both pull gestures are off: the menu is loaded once, and it is loaded again only through
        // retry().
        mRefreshLayout.setEnableLoadMore(false);
        mRefreshLayout.setEnableRefresh(false);

        // Created before the adapter and not reassigned afterwards; getVisitMenuSuccess refills it
        // in place, and the click handler below reads tapped positions from it.
        mDataList = new ArrayList<>();

        mAdapter = new VisitMenuAdapter(this, mDataList);
        mAdapter.setOnItemClickListener((view, position) -> {
            VisitMenu visitMenu = mDataList.get(position);
            String key = visitMenu.getKey();
            // Keys not listed here are ignored. Each form is started for result with 141, the same
            // code onActivityResult checks.
            switch (key) {
                case "normal_visit":
                    //邀请访客
                    VisitorInvitationActivity.startAction(VisitMenuActivity.this, 141);
                    break;
                case "parents_meeting":
                    //家长会
                    ParentMeetingAddActivity.startAction(VisitMenuActivity.this, 141);
                    break;
                default:
                    break;
            }
        });

        mRecycler.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        // A transparent divider of divider_crude_line_height only adds vertical spacing between
        // rows.
        mRecycler.addItemDecoration(
                new HorizontalDividerItemDecoration.Builder(this)
                        .sizeResId(R.dimen.divider_crude_line_height)
                        .colorResId(R.color.transparent)
                        .build());
        mRecycler.setAdapter(mAdapter);
    }

    @Override
    public void initTopBar() {
        QMUIStatusBarHelper.translucent(this);
        QMUIStatusBarHelper.setStatusBarLightMode(this);
        mTopBar.setTitle(R.string.visit_menu_title);
        mTopBar.addLeftBackImageButton().setOnClickListener(v -> finish());
    }

    @Override
    public void initData() {
        mPresenter.getVisitMenu();
    }

    @Override
    public VisitMenuPresenter createPresenter() {
        // Combines mLt from the base class with the OA manage repository from Injection, which is
        // built from the application context rather than the activity.
        return new VisitMenuPresenter(mLt,
                Injection.provideOAManageRepository(getApplicationContext()));
    }

    @Override
    public void getVisitMenuSuccess(List<VisitMenu> data) {
        // Null or empty data shows the empty page and leaves the current list untouched.
        if (data == null || data.size() == 0) {
            showEmptyData();
            return;
        }

        // Clear then addAll keeps the same list object, so the adapter notification covers the new
        // contents.
        mDataList.clear();
        mDataList.addAll(data);
        mAdapter.notifyDataSetChanged();
    }

    @Override
    public void getVisitMenuFailed() {
        showLoadError();
    }

    @Override
    public void retry() {
        // Re-issues the same request, so getVisitMenu shows the loading dialog again.
        initData();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only an OK result for 141 closes the menu; a cancelled form returns here and the menu
        // stays open. finish(false) is the base class overload.
        if(resultCode == RESULT_OK && requestCode == 141){
            finish(false);
        }
    }
}
