/*
 * Lists campus reports in one of three receive states, chosen by the type string in the fragment's
 * arguments, and lets the user open a report or claim it. The base class drives paging by calling
 * loadPageData. The presenter answers through getDataSuccess, which fills mDataList, the list the
 * adapter is given. Claiming goes from the confirm dialog to the presenter and then to
 * receiveSuccess. receiveSuccess posts an EventBus event that makes every registered instance
 * reload its first page.
 */
package com.velrizo.cxedu.teacher.ui.campusreport.reportreceivelist;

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

import com.qmuiteam.qmui.widget.dialog.QMUIDialog;
import com.qmuiteam.qmui.widget.dialog.QMUIDialogAction;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.velrizo.cxedu.teacher.R;
import com.velrizo.cxedu.teacher.adapter.campusreport.CampusReportReceiveListAdapter;
import com.velrizo.cxedu.teacher.base.BaseLazyRefreshLoadFragment;
import com.velrizo.cxedu.teacher.enity.campusreport.CampusReportAndTask;
import com.velrizo.cxedu.teacher.http.model.PageModel;
import com.velrizo.cxedu.teacher.manager.Injection;
import com.velrizo.cxedu.teacher.manager.event.EMMessageEvent;
import com.velrizo.cxedu.teacher.ui.campusreport.repairtaskdetail.RepairDetailActivity;
import com.velrizo.cxedu.teacher.ui.campusreport.reportdetail.ReportDetailActivity;
import com.velrizo.cxedu.teacher.util.IntentParamKey;
import com.velrizo.cxedu.teacher.widget.loading.PageLoadView;
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ReportReceiveReceiveListFragment
        extends BaseLazyRefreshLoadFragment<IReportReceiveListView, ReportReceiveListPresenter>
        implements OnRefreshLoadMoreListener, IReportReceiveListView {

    @BindView(R.id.commonRefreshRecycler)
    RecyclerView mCommonRefreshRecycler;
    @BindView(R.id.commonRefreshLayout)
    SmartRefreshLayout mCommonRefreshLayout;
    @BindView(R.id.pageLoadingView)
    PageLoadView mPageLoadingView;

    /**
     * Picks the request loadPageData makes: "order_not_taken", "repairing" or anything else.
     * initView overwrites it with the argument, which is null when the arguments lack the key.
     */
    private String mType = "order_not_taken";
    private CampusReportReceiveListAdapter mListAdapter;
    /**
     * Rows shown by the adapter; a refresh clears it and each later page appends to it.
     */
    private List<CampusReportAndTask> mDataList;

    /**
     * 创建碎片方法
     *
     * @param data data
     * @return fragment
     */
    public static ReportReceiveReceiveListFragment newInstance(String data) {
        ReportReceiveReceiveListFragment fragment = new ReportReceiveReceiveListFragment();
        Bundle args = new Bundle();
        // The type is stored under FRAGMENT_TYPE so initView can read it back, including after the
        // system recreates the fragment.
        args.putString(IntentParamKey.FRAGMENT_TYPE, data);
        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Registration must happen before any event is posted, or updateReceiveOrderList and
        // updateCmdMessage never run; onDestroy undoes it. onAttach connects this view to the
        // presenter so its callbacks reach getDataSuccess and receiveSuccess.
        EventBus.getDefault().register(this);
        mPresenter.onAttach(this);
    }

    @Override
    protected PageLoadView getGeneralLoadView() {
        return mPageLoadingView;
    }

    @Override
    protected void firstLoadData() {
        // The first load is started by triggering the refresh layout rather than by calling
        // loadPageData here.
        mCommonRefreshLayout.autoRefresh();
    }

    @Override
    public void initView() {
        super.initView();
        Bundle args = getArguments();
        if (args != null) {
            mType = args.getString(IntentParamKey.FRAGMENT_TYPE);
        }
        mDataList = new ArrayList<>();
        // mDataList is handed to the adapter; getDataSuccess edits it and then calls
        // notifyDataSetChanged.
        mListAdapter = new CampusReportReceiveListAdapter(mContext, mDataList, true);
        // A tap on the receive button opens the claim dialog. Any other tap opens a detail screen
        // picked by the item's status; for example, "repairing" opens RepairDetailActivity in its
        // repairing mode, and a status outside the four listed does nothing. The casts need
        // mContext to be an Activity.
        mListAdapter.setOnItemClickListener((view, position) -> {
            CampusReportAndTask report = mListAdapter.getItemData(position);
            if (view.getId() == R.id.reportListReceiveButton) { //领取
                showReceiveConfirmDialog(report);
            } else {                                            //其他的跑到任务详情页面
                switch (report.getStatus()) {
                    case "processed": //已处理
                        RepairDetailActivity.startAction((Activity) mContext, report.getId(), report.getTaskId(), RepairDetailActivity.START_FROM_SEND_RECEIVE_ORDER_LIST_FINISHED);
                        break;
                    case "repairing": //维修中
                        RepairDetailActivity.startAction((Activity) mContext, report.getId(), report.getTaskId(), RepairDetailActivity.START_FROM_SEND_RECEIVE_ORDER_LIST_REPAIRING);
                        break;
                    case "order_not_taken": //待领单
                    case "audit_dispatch": //审核调度
                        // Both pending states open the report detail screen, which also takes the
                        // task node id.
                        ReportDetailActivity.startAction((Activity) mContext, report.getId(), report.getTaskId(), report.getTaskNodeId(), ReportDetailActivity.START_FROM_RECEIVE_ORDER_LIST);
                        break;
                    default:
                        break;
                }
            }
        });

        mCommonRefreshRecycler.setLayoutManager(new LinearLayoutManager(mContext));
        mCommonRefreshRecycler.addItemDecoration(
                new HorizontalDividerItemDecoration.Builder(mContext)
                        .colorResId(R.color.common_line)
                        .size(getResources().getDimensionPixelSize(R.dimen.divider_fine_line_height))
                        .build());
        mCommonRefreshRecycler.setAdapter(mListAdapter);
    }

    /**
     * 显示领取确认dialog
     */
    public void showReceiveConfirmDialog(CampusReportAndTask report) {
        // Cancel only closes the dialog. Confirm hands the report to the presenter and closes at
        // once without waiting; the result comes back through receiveSuccess.
        new QMUIDialog.MessageDialogBuilder(mContext)
                .setMessage(R.string.notice_confirm_receive_order)
                .addAction(0, R.string.cancel, QMUIDialogAction.ACTION_PROP_NEGATIVE, (dialog, index) -> dialog.dismiss())
                .addAction(R.string.confirm, (dialog, index) -> {
                    mPresenter.repairReceive(report);
                    dialog.dismiss();
                })
                .create(R.style.QMUI_Dialog)
                .show();
    }

    @Override
    public int getGeneralLayoutId() {
        return R.layout.layout_refresh_loading_container;
    }

    @Override
    public void loadData() {
    }

    @Override
    protected void loadPageData(int page, boolean isRefresh) {
        // Maps the type to a request: "order_not_taken" asks for "claim_task" flow orders and
        // "repairing" asks for "process_and_repair". Any other type, null included, asks for
        // finished orders. For example, the repairing tab loading page 2 calls
        // getApplyFlowOrder(2, "process_and_repair", isRefresh).
        super.loadPageData(page, isRefresh);
        if ("order_not_taken".equals(mType)) {
            mPresenter.getApplyFlowOrder(page, "claim_task", isRefresh);
        } else if ("repairing".equals(mType)) {
            mPresenter.getApplyFlowOrder(page, "process_and_repair", isRefresh);
        } else {
            mPresenter.getFinishedOrder(page, isRefresh);
        }
    }

    @Override
    protected SmartRefreshLayout getGeneralRefreshLayout() {
        return mCommonRefreshLayout;
    }

    @Override
    public ReportReceiveListPresenter createPresenter() {
        return new ReportReceiveListPresenter(mLt,
                Injection.provideOAManageRepository(mContext));
    }

    @Override
    public boolean isDataEmpty() {
        // Emptiness and size are judged from the list as it stands after the last getDataSuccess.
        return mDataList.size() == 0;
    }

    @Override
    protected int getDataSize() {
        return mDataList.size();
    }

    @Override
    public void getDataSuccess(PageModel baseEntity, boolean isRefresh) {
        // A refresh replaces the rows and a later page appends to them. For example, 10 items on a
        // refresh followed by 10 on the next page leave 20 rows.
        super.getDataSuccess(baseEntity, isRefresh);
        if (isRefresh) {        //下拉刷新清除数据
            mDataList.clear();
        }
        mDataList.addAll(baseEntity.getContent());
        mListAdapter.notifyDataSetChanged();
    }

    /**
     * Posting the event instead of reloading here makes every registered instance of this fragment
     * reload its first page, whatever its type.
     */
    @Override
    public void receiveSuccess() {
        //领取成功后发送数据刷新请求
        EventBus.getDefault().post(new UpdateReceiveOrderListEvent());
    }

    /**
     * 更新列表数据
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void updateReceiveOrderList(UpdateReceiveOrderListEvent event) {
        // Requests page 1 as a refresh, so the list is cleared when the data arrives.
        loadPageData(1, true);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the registration in onActivityCreated, so a destroyed fragment receives no
        // more events.
        EventBus.getDefault().unregister(this);
    }

    /**
     * 处理环信消息
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void updateCmdMessage(EMMessageEvent event) {
        // Only CMD_MESSAGE events redraw the rows, and they do so from the current list without
        // requesting new data.
        if (event.getMessageType() == EMMessageEvent.MessageType.CMD_MESSAGE) {
            //处理需要刷新的透传消息
            mListAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Carries no data; its type alone triggers updateReceiveOrderList.
     */
    public static class UpdateReceiveOrderListEvent {
        //这个类用于接受数据刷新的EventBus的广播事件
    }
}
