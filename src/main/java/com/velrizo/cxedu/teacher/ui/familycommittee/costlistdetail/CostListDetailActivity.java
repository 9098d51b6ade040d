/*
 * Shows a class's fund ledger as a paged pull-to-refresh list, with the current balance above it.
 * onCreate attaches the presenter, builds the views and then starts two loads: the balance
 * request, and an auto-refresh that reaches loadPageData and the presenter. Page results come back
 * in getDataSuccess, which refills or extends mDataList. The adapter holds that same list. Tapping
 * a row opens the cost detail screen, and a RESULT_OK return reloads the first page.
 */
package com.velrizo.cxedu.teacher.ui.familycommittee.costlistdetail;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;

import com.qmuiteam.qmui.util.QMUIStatusBarHelper;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.velrizo.cxedu.teacher.R;
import com.velrizo.cxedu.teacher.adapter.familycommittee.CostListDetailAdapter;
import com.velrizo.cxedu.teacher.base.BaseRefreshLoadActivity;
import com.velrizo.cxedu.teacher.enity.familycommittee.ClassBalance;
import com.velrizo.cxedu.teacher.enity.familycommittee.ClassFund;
import com.velrizo.cxedu.teacher.http.model.PageModel;
import com.velrizo.cxedu.teacher.manager.Injection;
import com.velrizo.cxedu.teacher.ui.familycommittee.costdetail.CostDetailActivity;
import com.velrizo.cxedu.teacher.util.IntentParamKey;
import com.velrizo.cxedu.teacher.widget.loading.PageLoadView;
import com.velrizo.cxedu.teacher.widget.recycler.NestRecyclerView;
import com.velrizo.cxedu.teacher.widget.topbar.MyTopBarLayout;
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration;

import java.util.ArrayList;
import java.util.List;

/**
 * description: 经费明细
 */
public class CostListDetailActivity extends BaseRefreshLoadActivity<ICostListDetailView, CostListDetailPresenter>
        implements ICostListDetailView, OnRefreshLoadMoreListener {

    @BindView(R.id.topBar)
    MyTopBarLayout mTopBar;
    @BindView(R.id.commonRefreshRecycler)
    NestRecyclerView mCommonRefreshRecycler;
    @BindView(R.id.commonRefreshLayout)
    SmartRefreshLayout mCommonRefreshLayout;
    @BindView(R.id.costListDetailBalanceTextView)
    TextView mCostListDetailBalanceTextView;
    @BindView(R.id.costListDetailPersonTextView)
    TextView mCostListDetailPersonTextView;
    @BindView(R.id.costListDetailSingleCostTextView)
    TextView mCostListDetailSingleCostTextView;
    @BindView(R.id.pageLoadingView)
    PageLoadView mPageLoadingView;

    private CostListDetailAdapter mAdapter;

    /**
     * The adapter holds this same list. It is only changed in place (clear/addAll) and then
     * notifyDataSetChanged is called, so the adapter keeps seeing the current items.
     */
    private List<ClassFund> mDataList;

    /**
     * Read once in initView and reused for the balance request and every page request.
     */
    private String mGradeClassId;

    public static void startAction(Activity ac) {
        Intent intent = new Intent(ac, CostListDetailActivity.class);
        ac.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Attaching before initView and initData means the isAttached checks in the presenter's
        // callbacks pass when responses arrive.
        mPresenter.onAttach(this);
        initView();
        initData();
    }

    @Override
    public int getGeneralLayoutId() {
        return R.layout.activity_cost_list_detail;
    }

    @Override
    public void initView() {
        super.initView();
        initTopBar();

        // Shown until getBalanceSuccess overwrites it. It stays "0" if the balance request fails
        // or returns no data.
        mCostListDetailBalanceTextView.setText("0");
        // The launching intent must carry GRADE_CLASS_ID in its extras. Otherwise
        // the id is null before any request is made.
        mGradeClassId = getIntent().getStringExtra(IntentParamKey.GRADE_CLASS_ID);

        mCommonRefreshLayout.setOnRefreshLoadMoreListener(this);
        mDataList = new ArrayList<>();
        mAdapter = new CostListDetailAdapter(this, mDataList);
        // request code for refreshing the list on return
        mAdapter.setOnItemClickListener((view, position) -> {
            // The clicked row's ClassFund is passed on. position indexes mDataList directly
            // because the adapter displays that list.
            CostDetailActivity.startAction(CostListDetailActivity.this, mDataList.get(position),
                    114);
        });
        mCommonRefreshRecycler.setLayoutManager(new LinearLayoutManager(this));
        mCommonRefreshRecycler.addItemDecoration(new HorizontalDividerItemDecoration.Builder(this)
                .marginResId(R.dimen.margin_common_horizontal, R.dimen.margin_common_horizontal)
                .colorResId(R.color.common_line)
                .build());
        mCommonRefreshRecycler.setAdapter(mAdapter);
    }

    @Override
    public void initTopBar() {
        QMUIStatusBarHelper.translucent(this);
        QMUIStatusBarHelper.setStatusBarLightMode(this);
        mTopBar.setTitle(R.string.family_committee_cost_list_detail_title);
        mTopBar.addLeftBackImageButton().setOnClickListener(v -> finish());
    }

    @Override
    public void initData() {
        mPresenter.getBalance(mGradeClassId);
        // Starts the first page through the refresh layout's listener rather than calling
        // getListDetail directly, so the layout shows its refreshing state.
        mCommonRefreshLayout.autoRefresh();
    }

    @Override
    public CostListDetailPresenter createPresenter() {
        return new CostListDetailPresenter(mLt, Injection.provideOAManageRepository(getApplicationContext()));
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
    public void getDataSuccess(PageModel pageModel, boolean isRefresh) {
        super.getDataSuccess(pageModel, isRefresh);
        // A refresh replaces the list and a load-more appends to it. For example, 10 items
        // followed by a refresh returning 5 leaves 5, while a load-more returning 5 leaves 15.
        if (isRefresh) {
            mDataList.clear();
        }
        mDataList.addAll(pageModel.getContent());
        mAdapter.notifyDataSetChanged();
    }

    @Override
    public void retry() {
        // Retry repeats both the balance request and the list refresh.
        initData();
    }

    @Override
    protected void loadPageData(int startIndex, boolean isRefresh) {
        super.loadPageData(startIndex, isRefresh);
        // The refresh flag travels with the request so the result comes back to getDataSuccess as
        // a replace or an append.
        mPresenter.getListDetail(mGradeClassId, startIndex, isRefresh);
    }

    @Override
    protected PageLoadView getGeneralLoadView() {
        return mPageLoadingView;
    }

    @Override
    @SuppressLint("DefaultLocale")
    public void getBalanceSuccess(ClassBalance balance) {
        if (balance == null) {
            return;
        }
        // Two decimals in the device's default locale. For example, 12.5 becomes "12.50", and some
        // locales use a comma separator.
        mCostListDetailBalanceTextView.setText(String.format("%.2f", balance.getMoney()));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the result code is checked, so any child returning RESULT_OK reloads page 1 as a
        // refresh.
        if (resultCode == RESULT_OK) {
            mPresenter.getListDetail(mGradeClassId, 1, true);
        }
    }
}
