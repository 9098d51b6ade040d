/*
 * Shows the campus report repair types as a vertical list and opens the report form for the one
 * tapped. initView builds the list and adapter, then initData asks RepairTypePresenter for the
 * types. The presenter answers through getRepairTypeSuccess or getRepairTypeFailed, which refill
 * mDataList or show the empty or error state, and retry repeats the same request. Pull to refresh
 * and load more are off, so only these calls change the list.
 */
package com.velrizo.cxedu.teacher.ui.campusreport.repairtype;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.velrizo.cxedu.teacher.R;
import com.velrizo.cxedu.teacher.adapter.campusreport.CampusReportRepairTypeAdapter;
import com.velrizo.cxedu.teacher.base.BaseLoadingFragment;
import com.velrizo.cxedu.teacher.enity.campusreport.RepairType;
import com.velrizo.cxedu.teacher.manager.Injection;
import com.velrizo.cxedu.teacher.ui.campusreport.igonnareport.IGonnaReportActivity;
import com.velrizo.cxedu.teacher.widget.loading.PageLoadView;
import com.velrizo.cxedu.teacher.widget.topbar.MyTopBarLayout;
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration;

import java.util.ArrayList;
import java.util.List;

/**
 * desc: choose one to apply
 */
public class RepairTypeFragment extends
        BaseLoadingFragment<IRepairTypeView, RepairTypePresenter> implements IRepairTypeView
{
    @BindView(R.id.topBar)
    MyTopBarLayout          mTopBar;
    @BindView(R.id.commonRefreshRecycler)
    RecyclerView            mRefreshRecycler;
    @BindView(R.id.commonRefreshLayout)
    SmartRefreshLayout      mRefreshLayout;
    @BindView(R.id.pageLoadingView)
    PageLoadView            mPageLoadingView;

    /**
     * Filled only by getRepairTypeSuccess; it is created as an ArrayList in initView, which makes
     * the cast in the click handler hold.
     */
    private List<RepairType>              mDataList;
    private CampusReportRepairTypeAdapter mRepairTypeAdapter;
    @Override
    protected PageLoadView getGeneralLoadView()
    {
        return mPageLoadingView;
    }

    @Override
    public int getGeneralLayoutId()
    {
        return R.layout.fragment_repair_type;
    }

    @Override
    public void onCreate(@Nullable Bundle bundle)
    {
        super.onCreate(bundle);
        // Attaches this fragment as the presenter's view; the presenter drops any reply that
        // arrives while it is not attached.
        mPresenter.onAttach(this);
    }

    @Override
    public void initView()
    {
        initTopBar();

        // With both gestures off, the list changes only when initData or retry run.
        mRefreshLayout.setEnableLoadMore(false);
        mRefreshLayout.setEnableRefresh(false);

        mDataList = new ArrayList<>();
        mRepairTypeAdapter = new CampusReportRepairTypeAdapter(mContext, mDataList);
        // Passes the tapped type together with the whole list to the report form.
        mRepairTypeAdapter.setOnItemClickListener((view, position) -> IGonnaReportActivity
                .startAction(getActivity(), mDataList.get(position), (ArrayList<RepairType>) mDataList));
        mRefreshRecycler.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
        // Transparent dividers of the given height act as gaps between rows, including after the
        // last one.
        mRefreshRecycler.addItemDecoration(new
                HorizontalDividerItemDecoration.Builder(mContext)
                .sizeResId(R.dimen.divider_crude_line_height)
                .colorResId(R.color.transparent)
                .showLastDivider()
                .build());
        mRefreshRecycler.setAdapter(mRepairTypeAdapter);
    }

    public void initTopBar()
    {
        mTopBar.addLeftBackImageButton().setOnClickListener((view) -> getActivity().finish());
        mTopBar.setTitle(R.string.campus_report_title);
    }

    @Override
    public void initData()
    {
        mPresenter.getReportType();
    }

    @Override
    public RepairTypePresenter createPresenter()
    {
        return new RepairTypePresenter(mContext, mLt, Injection.provideOAManageRepository(mContext));
    }



    @Override
    public void getRepairTypeSuccess(List<RepairType> data)
    {
        mDataList.clear();
        // A null or empty reply leaves the list cleared and shows the empty state; with, say,
        // three types, the loading view is hidden and the list holds those three.
        if (data == null || data.size() == 0)
        {
            showEmptyData();
        }
        else
        {
            mPageLoadingView.hide();
            mDataList.addAll(data);
        }
        // Runs in both branches so the rows match the list after the clear.
        mRepairTypeAdapter.notifyDataSetChanged();
    }

    @Override
    public void getRepairTypeFailed()
    {
        showLoadError();
    }

    @Override
    public void retry()
    {
        initData();
    }
}
