/*
 * Shows the class-task template groups so the user can pick one, then returns that pick to the
 * caller. onCreate attaches the presenter, builds the list and asks the presenter for the groups.
 * The presenter answers through getTaskModelGroupSuccess or getTaskModelGroupFailed. Clicking an
 * item puts it in the result Intent under "class_task_model" with RESULT_OK and closes the screen.
 * Callers therefore open it through startAction and read the pick in onActivityResult.
 */
package com.velrizo.cxedu.teacher.ui.classtask.taskmodel;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.qmuiteam.qmui.util.QMUIStatusBarHelper;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.velrizo.cxedu.teacher.R;
import com.velrizo.cxedu.teacher.adapter.classtask.TaskModelWrapperAdapter;
import com.velrizo.cxedu.teacher.base.BaseLoadingActivity;
import com.velrizo.cxedu.teacher.enity.classtask.ClassTaskModelGroup;
import com.velrizo.cxedu.teacher.manager.Injection;
import com.velrizo.cxedu.teacher.widget.loading.PageLoadView;
import com.velrizo.cxedu.teacher.widget.topbar.MyTopBarLayout;
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration;

import java.util.ArrayList;
import java.util.List;

public class TaskModelActivity extends BaseLoadingActivity<ITaskModelView, TaskModelPresenter> implements ITaskModelView {
    @BindView(R.id.topBar)
    MyTopBarLayout mTopBar;
    @BindView(R.id.commonRefreshRecycler)
    RecyclerView mRefreshRecycler;
    @BindView(R.id.commonRefreshLayout)
    SmartRefreshLayout mRefreshLayout;
    @BindView(R.id.pageLoadingView)
    PageLoadView mLoadingView;

    private TaskModelWrapperAdapter mWrapperAdapter;
    private ArrayList<ClassTaskModelGroup> mWrapperList;

    /**
     * Opens the screen for a result; the caller's onActivityResult gets the same request code
     * back.
     */
    public static void startAction(Activity activity, int requestCode) {
        Intent intent = new Intent(activity, TaskModelActivity.class);
        activity.startActivityForResult(intent, requestCode);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Attaching must come before initData, because getTaskModel calls getView() at once.
        mPresenter.onAttach(this);
        initView();
        initData();
    }

    @Override
    protected PageLoadView getGeneralLoadView() {
        return mLoadingView;
    }

    @Override
    public void initView() {
        initTopBar();
        // Pull-to-refresh and load-more are both off, so the list loads once on open and again
        // only through retry.
        mRefreshLayout.setEnableLoadMore(false);
        mRefreshLayout.setEnableRefresh(false);

        // getTaskModelGroupSuccess refills this instance in place instead of replacing it; it is
        // the list passed to the adapter's constructor.
        mWrapperList = new ArrayList<>();
        mWrapperAdapter = new TaskModelWrapperAdapter(this, mWrapperList);
        // An item click ends the screen with the chosen model as its result. The back button calls
        // finish without setResult, so the caller then gets RESULT_CANCELED.
        mWrapperAdapter.setWrapperItemClickListener(model -> {
            Intent intent = new Intent();
            intent.putExtra("class_task_model", model);
            setResult(RESULT_OK, intent);
            finish();
        });

        mRefreshRecycler.setLayoutManager(new LinearLayoutManager(this));
        mRefreshRecycler.addItemDecoration(new HorizontalDividerItemDecoration.Builder(this)
                .sizeResId(R.dimen.divider_crude_line_height)
                .colorResId(R.color.colorGray)
                .build());
        mRefreshRecycler.setAdapter(mWrapperAdapter);
    }

    @Override
    public void initTopBar() {
        QMUIStatusBarHelper.translucent(this);
        QMUIStatusBarHelper.setStatusBarLightMode(this);
        mTopBar.addLeftBackImageButton().setOnClickListener(v -> finish());
        mTopBar.setTitle(R.string.class_task_model_title);
    }

    @Override
    public void initData() {
        mPresenter.getTaskModel();
    }

    @Override
    public TaskModelPresenter createPresenter() {
        return new TaskModelPresenter(
                mLt,
                Injection.provideOAManageRepository(getApplicationContext())
        );
    }

    @Override
    public void getTaskModelGroupSuccess(List<ClassTaskModelGroup> list) {
        // A null or empty result shows the empty state and leaves the earlier rows as they are.
        // Any other result replaces the rows and redraws the list.
        if (list == null || list.size() == 0) {
            showEmptyData();
        } else {
            mLoadingView.hide();
            mWrapperList.clear();
            mWrapperList.addAll(list);
            mWrapperAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void getTaskModelGroupFailed() {
        showLoadError();
    }


    @Override
    public int getGeneralLayoutId() {
        return R.layout.activity_task_model;
    }

    @Override
    public void retry() {
        // Hides the loading view and fetches again; getTaskModel shows its own dialog loading
        // while the request runs.
        super.retry();
        mLoadingView.hide();
        initData();
    }
}
