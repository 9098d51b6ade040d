/*
 * Shows one page of campus repair reports, filtered by status and repair type, with
 * pull-to-refresh and load-more. firstLoadData starts an automatic refresh. loadPageData turns the
 * current filters into a presenter request, and getDataSuccess puts the returned page into
 * mDataList, the same list the adapter draws. An UpdateReportListEvent on EventBus replaces the
 * filters and reloads page 1. Tapping a row opens a detail screen chosen by the order's status.
 */
package com.velrizo.cxedu.teacher.ui.campusreport.reportlist;

import android.app.Activity;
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
import com.velrizo.cxedu.teacher.R;
import com.velrizo.cxedu.teacher.adapter.campusreport.CampusReportListAdapter;
import com.velrizo.cxedu.teacher.base.BaseLazyRefreshLoadFragment;
import com.velrizo.cxedu.teacher.enity.campusreport.MyReportRepairOrder;
import com.velrizo.cxedu.teacher.enity.campusreport.RepairStatus;
import com.velrizo.cxedu.teacher.enity.campusreport.RepairType;
import com.velrizo.cxedu.teacher.http.model.PageModel;
import com.velrizo.cxedu.teacher.manager.Injection;
import com.velrizo.cxedu.teacher.manager.event.EMMessageEvent;
import com.velrizo.cxedu.teacher.ui.campusreport.myreportfilter.MyReportFilterActivity;
import com.velrizo.cxedu.teacher.ui.campusreport.repairtaskdetail.RepairDetailActivity;
import com.velrizo.cxedu.teacher.ui.campusreport.reportdetail.ReportDetailActivity;
import com.velrizo.cxedu.teacher.util.IntentParamKey;
import com.velrizo.cxedu.teacher.widget.loading.PageLoadView;
import com.velrizo.cxedu.teacher.widget.topbar.MyTopBarLayout;
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ReportListFragment extends BaseLazyRefreshLoadFragment<IReportListView, ReportListPresenter> implements OnRefreshLoadMoreListener, IReportListView {

    @BindView(R.id.topBar)
    MyTopBarLayout mTopBar;

    @BindView(R.id.commonRefreshRecycler)
    RecyclerView mCommonRefreshRecycler;

    @BindView(R.id.commonRefreshLayout)
    SmartRefreshLayout mCommonRefreshLayout;

    @BindView(R.id.pageLoadingView)
    PageLoadView mPageLoadingView;


    private CampusReportListAdapter mListAdapter;

    private List<MyReportRepairOrder> mDataList;

    /**
     * Repair type filter. It is null until the filter button or an event sets it; null or key "-1"
     * sends no type.
     */
    private RepairType mRepairType;

    /**
     * Status filter for requests. It is set from the arguments in initView and may be replaced by
     * UpdateReportListEvent; loadPageData sends "-1" as an empty status.
     */
    private String mType = "-1"; //all


    /**
     * Without a top bar, as the tabbed activity uses it.
     */
    public static ReportListFragment newInstance(String type) {
        return newInstance(type, false);
    }

    /**
     * The top bar is hidden unless showTopBar is true; type becomes mType in initView.
     */
    public static ReportListFragment newInstance(String type, boolean showTopBar) {
        ReportListFragment fragment = new ReportListFragment();
        Bundle args = new Bundle();
        args.putBoolean("show_top_bar", showTopBar);
        args.putString(IntentParamKey.FRAGMENT_TYPE, type);
        fragment.setArguments(args);
        return fragment;
    }


    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public int getGeneralLayoutId() {
        return R.layout.fragment_report_list;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Registered here and unregistered in onDestroy, so events arrive only between the two.
        // onAttach lets presenter replies reach this fragment.
        EventBus.getDefault().register(this);
        mPresenter.onAttach(this);
    }

    @Override
    protected PageLoadView getGeneralLoadView() {
        return mPageLoadingView;
    }

    @Override
    protected void firstLoadData() {
        // autoRefresh shows the refresh header and fires onRefresh on the listener set in
        // initView, which is how the first page is requested.
        mCommonRefreshLayout.autoRefresh();
    }

    @Override
    public void initView() {
        super.initView();
        Bundle bundle = getArguments();
        // Expects the arguments written by newInstance.
        mType = bundle.getString(IntentParamKey.FRAGMENT_TYPE);
        boolean showTopBar = bundle.getBoolean("show_top_bar");
        mTopBar.setVisibility(showTopBar ? View.VISIBLE : View.GONE);
        mCommonRefreshLayout.setOnRefreshLoadMoreListener(this);
        initTopBar();
        mDataList = new ArrayList<>();
        mListAdapter = new CampusReportListAdapter(mContext, mDataList, false);
        mListAdapter.setOnItemClickListener((view, position) -> {
            MyReportRepairOrder repairOrder = mListAdapter.getItemData(position);
            // The status picks the screen. audit_dispatch, order_not_taken and repairing open
            // ReportDetailActivity, processed opens RepairDetailActivity, and any other status
            // opens nothing. For example, "repairing" maps to 2 and opens the report detail.
            String status = repairOrder.getStatus();

            int statusPosition = -1;
            switch (status) {
                case "audit_dispatch":
                    statusPosition = 0;
                    break;
                case "order_not_taken":
                    statusPosition = 1;
                    break;
                case "repairing":
                    statusPosition = 2;
                    break;
                case "processed":
                    statusPosition = 3;
                    break;
                default:
                    statusPosition = -1;
                    break;
            }
            switch (statusPosition) {
                case -1:
                    break;
                case 0:
                case 1:
                case 2:
                    ReportDetailActivity.startAction((Activity) mContext, repairOrder.getId(), "", "", ReportDetailActivity.START_FROM_MY_REPORT_LIST);
                    break;
                case 3:
                    RepairDetailActivity.startAction((Activity) mContext, repairOrder.getId(), "", RepairDetailActivity.START_FROM_SEND_REPORT_ORDER_LIST);
                    break;
                default:
                    break;
            }
        });
        mCommonRefreshRecycler.setLayoutManager(new LinearLayoutManager(mContext));
        mCommonRefreshRecycler.addItemDecoration(new HorizontalDividerItemDecoration.Builder(mContext)
                .colorResId(R.color.common_line)
                .size(getResources().getDimensionPixelSize(R.dimen.divider_fine_line_height))
                .build());
        mCommonRefreshRecycler.setAdapter(mListAdapter);
    }

    @Override
    public void loadData() {

    }

    public void initTopBar() {
        // Back closes the whole host activity, not just this fragment.
        mTopBar.addLeftBackImageButton().setOnClickListener(v -> getActivity().finish());
        mTopBar.setTitle(R.string.campus_report_my_report_title);
        // Opens the filter with the current status and type. On first use the type defaults to the
        // all entry with key "-1".
        mTopBar.addRightTextButton(R.string.filter, getResources().getColor(R.color.colorBlack)).setOnClickListener(v -> {
            if (mRepairType == null) {
                mRepairType = generateRepairTypeAll();
            }
            MyReportFilterActivity.startAction(getActivity(), new RepairStatus(mType), mRepairType);
        });

    }

    @Override
    protected void loadPageData(int page, boolean isRefresh) {
        super.loadPageData(page, isRefresh);
        String typeId = "";
        if (mRepairType != null && !"-1".equals(mRepairType.getKey())) {
            typeId = mRepairType.getKey();
        }

        if ("-1".equals(mType)) {
            mPresenter.getOrderByStatus("", page, typeId, isRefresh);
        } else {
            mPresenter.getOrderByStatus(mType, page, typeId, isRefresh);
        }
    }

    @Override
    protected SmartRefreshLayout getGeneralRefreshLayout() {
        return mCommonRefreshLayout;
    }

    @Override
    public ReportListPresenter createPresenter() {
        // Gives the presenter this fragment's mLt and the repository from Injection.
        return new ReportListPresenter(mLt, Injection.provideOAManageRepository(mContext));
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
    public void getDataSuccess(PageModel page, boolean isRefresh) {
        super.getDataSuccess(page, isRefresh);
        if (isRefresh) {
            mDataList.clear();
        }
        mDataList.addAll(page.getContent());
        mListAdapter.notifyDataSetChanged();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void updateReportList(UpdateReportListEvent event) {
        if (event.repairStatus != null) {
            mType = event.repairStatus.getType();
        }
        if (event.repairType != null) {
            mRepairType = event.repairType;
        }

        loadPageData(1, true);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void updateCmdMessage(EMMessageEvent event) {
        if (event.getMessageType() == EMMessageEvent.MessageType.CMD_MESSAGE)
            mListAdapter.notifyDataSetChanged();
    }

    /**
     * Carries new filters; a null field leaves that filter unchanged.
     */
    public static class UpdateReportListEvent {
        private RepairStatus repairStatus;
        private RepairType repairType;

        public UpdateReportListEvent(RepairStatus repairStatus, RepairType repairType) {
            this.repairStatus = repairStatus;
            this.repairType = repairType;
        }
    }

    /**
     * Builds the all repair type: key "-1" with the localized all text, which loadPageData treats
     * as no type filter.
     */
    public RepairType generateRepairTypeAll() {

        RepairType repairType = new RepairType();
        repairType.setValue(getString(R.string.all));
        repairType.setKey("-1");
        return repairType;
    }
}
