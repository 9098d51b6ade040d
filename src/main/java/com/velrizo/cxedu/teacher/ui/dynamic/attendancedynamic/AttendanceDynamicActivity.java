/*
 * Shows a screen with a top bar and a single-column list backed by a ClassFormAdapter, inside the
 * shared activity_common_dynamic layout. Other screens open it through startAction. onCreate runs
 * the base class setup first, then attaches this view to the presenter, then builds the views,
 * then loads data. initView dereferences the @BindView fields, so they must already be bound when
 * it runs.
 */
package com.velrizo.cxedu.teacher.ui.dynamic.attendancedynamic;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.qmuiteam.qmui.util.QMUIStatusBarHelper;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.velrizo.cxedu.teacher.R;
import com.velrizo.cxedu.teacher.adapter.dynamic.ClassFormAdapter;
import com.velrizo.cxedu.teacher.base.BaseLoadingActivity;
import com.velrizo.cxedu.teacher.widget.loading.PageLoadView;
import com.velrizo.cxedu.teacher.widget.topbar.MyTopBarLayout;

public class AttendanceDynamicActivity extends
        BaseLoadingActivity<IAttendanceDynamicView, AttendanceDynamicPresenter>
        implements IAttendanceDynamicView {

    @BindView(R.id.topBar)
    MyTopBarLayout mTopBar;
    @BindView(R.id.commonRefreshRecycler)
    RecyclerView mCommonRefreshRecycler;
    @BindView(R.id.commonRefreshLayout)
    SmartRefreshLayout mCommonRefreshLayout;
    @BindView(R.id.pageLoadingView)
    PageLoadView mPageLoadingView;

    private ClassFormAdapter mAdapter;

    /**
     * Starts this screen from the given activity with a plain intent that carries no extras.
     */
    public static void startAction(Activity activity) {
        Intent intent = new Intent(activity, AttendanceDynamicActivity.class);
        activity.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This needs mPresenter to be non-null once super.onCreate returns. Attaching before
        // initView and initData means both steps run with the presenter already connected.
        mPresenter.onAttach(this);
        initView();
        initData();
    }

    @Override
    public void initView() {
        initTopBar();
        mAdapter = new ClassFormAdapter(this);
        mAdapter.setOnItemClickListener((view, position) -> {

        });
        // The RecyclerView lays out no items until it has a layout manager; LinearLayoutManager
        // gives one vertical column.
        mCommonRefreshRecycler.setLayoutManager(new LinearLayoutManager(this));
        mCommonRefreshRecycler.setAdapter(mAdapter);
    }

    @Override
    public void initTopBar() {
        // The status bar becomes translucent so content can draw beneath it, and light mode
        // switches its icons to dark for a light background.
        QMUIStatusBarHelper.translucent(this);
        QMUIStatusBarHelper.setStatusBarLightMode(this);

        mTopBar.setTitle(R.string.class_form_book_borrow_class_title);
        mTopBar.addLeftBackImageButton()
                .setOnClickListener(v -> finish());

    }

    @Override
    public void initData() {

    }

    @Override
    public AttendanceDynamicPresenter createPresenter() {
        return new AttendanceDynamicPresenter();
    }

    @Override
    protected PageLoadView getGeneralLoadView() {
        // Gives the base class the PageLoadView bound from this layout as the loading view it
        // drives.
        return mPageLoadingView;
    }

    @Override
    public int getGeneralLayoutId() {
        return R.layout.activity_common_dynamic;
    }
}
