/*
 * Shows a screen with a top bar over a refreshable list that CampusReportDynamicAdapter fills with
 * campus report items. onCreate attaches the presenter to this view, then builds the views and
 * calls initData, so setup code can already reach the presenter. The layout comes from
 * getGeneralLayoutId, and the page-loading view bound from it is handed to the base class for its
 * loading states.
 */
package com.velrizo.cxedu.teacher.ui.dynamic.reportdynamic;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.qmuiteam.qmui.util.QMUIStatusBarHelper;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.velrizo.cxedu.teacher.R;
import com.velrizo.cxedu.teacher.adapter.dynamic.CampusReportDynamicAdapter;
import com.velrizo.cxedu.teacher.base.BaseLoadingActivity;
import com.velrizo.cxedu.teacher.widget.loading.PageLoadView;
import com.velrizo.cxedu.teacher.widget.topbar.MyTopBarLayout;

/**
 * class:ReportDynamicActivity
 * description:上报动态
 */
public class ReportDynamicActivity extends BaseLoadingActivity<IReportDynamicView,ReportDynamicPresenter> implements IReportDynamicView{
    @BindView(R.id.topBar)
    MyTopBarLayout mTopBar;
    @BindView(R.id.commonRefreshRecycler)
    RecyclerView mCommonRefreshRecycler;
    @BindView(R.id.commonRefreshLayout)
    SmartRefreshLayout mCommonRefreshLayout;
    @BindView(R.id.pageLoadingView)
    PageLoadView mPageLoadingView;

    private CampusReportDynamicAdapter mAdapter;

    /**
     * Starts this screen from the given activity with no extras, so opening it needs no input.
     */
    public static void startAction(Activity activity){
        Intent intent = new Intent(activity,ReportDynamicActivity.class);
        activity.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Attaching before initView and initData lets any presenter call made during setup reach
        // this view.
        mPresenter.onAttach(this);
        initView();
        initData();
    }

    @Override
    public void initView() {
        initTopBar();

        mAdapter = new CampusReportDynamicAdapter(this);
        mAdapter.setOnItemClickListener((view, position) -> {});
        // LinearLayoutManager's default vertical orientation lays out one row per item in a
        // scrolling column.
        mCommonRefreshRecycler.setLayoutManager(new LinearLayoutManager(this));
        mCommonRefreshRecycler.setAdapter(mAdapter);
    }

    @Override
    public void initData() {

    }

    @Override
    public void initTopBar() {
        // The status bar is made translucent, and light mode gives it dark icons.
        QMUIStatusBarHelper.translucent(this);
        QMUIStatusBarHelper.setStatusBarLightMode(this);
        mTopBar.setTitle(R.string.class_form_book_borrow_class_title);
        // The left back button only closes this activity.
        mTopBar.addLeftBackImageButton().setOnClickListener(view -> finish());
    }

    @Override
    public ReportDynamicPresenter createPresenter() {
        return new ReportDynamicPresenter();
    }

    @Override
    protected PageLoadView getGeneralLoadView() {
        // Handed to the base class as the view it uses for page loading states.
        return mPageLoadingView;
    }

    @Override
    public int getGeneralLayoutId() {
        // The layout must contain topBar, commonRefreshRecycler, commonRefreshLayout and
        // pageLoadingView, because the binding requires all four.
        return R.layout.activity_common_dynamic;
    }
}
