/*
 * Shows one tab of dispatch management. The "audit_dispatch" type lists reports waiting for
 * dispatch; any other type lists dispatched ones, which setCurrentStatus can filter by status. The
 * base class drives paging through loadPageData, and the presenter's results land in
 * getDataSuccess, which fills mDataList for the adapter. Taps open the person picker or a detail
 * screen. withdrawOrderSuccess posts an EventBus event that reloads page 1 of every registered
 * instance.
 */
package com.velrizo.cxedu.teacher.ui.campusreport.sendordermanage;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.velrizo.cxedu.teacher.R;
import com.velrizo.cxedu.teacher.adapter.campusreport.CampusSendOrderManageAdapter;
import com.velrizo.cxedu.teacher.base.BaseLazyRefreshLoadFragment;
import com.velrizo.cxedu.teacher.enity.campusreport.CampusReportAndTask;
import com.velrizo.cxedu.teacher.http.model.PageModel;
import com.velrizo.cxedu.teacher.manager.Injection;
import com.velrizo.cxedu.teacher.manager.event.EMMessageEvent;
import com.velrizo.cxedu.teacher.ui.campusreport.repairtaskdetail.RepairDetailActivity;
import com.velrizo.cxedu.teacher.ui.campusreport.reportdetail.ReportDetailActivity;
import com.velrizo.cxedu.teacher.ui.campusreport.sendorderperson.SendOrderPersonActivity;
import com.velrizo.cxedu.teacher.util.IntentParamKey;
import com.velrizo.cxedu.teacher.util.ResourceHelper;
import com.velrizo.cxedu.teacher.util.ViewHelper;
import com.velrizo.cxedu.teacher.widget.loading.PageLoadView;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class SendOrderListFragment extends BaseLazyRefreshLoadFragment<ISendOrderManageView, SendOrderManagePresenter>
        implements ISendOrderManageView {

    @BindView(R.id.commonRefreshRecycler)
    RecyclerView mCommonRefreshRecycler;
    @BindView(R.id.commonRefreshLayout)
    SmartRefreshLayout mCommonRefreshLayout;
    @BindView(R.id.pageLoadingView)
    PageLoadView mPageLoadingView;

    /**
     * Defaults to the waiting tab. initView replaces it with the argument, which is null when the
     * key is absent, and loadPageData treats null as the dispatched tab.
     */
    private String mType = "audit_dispatch";
    /**
     * Sent unchanged to getAlreadySendOrder; the empty string is also what setCurrentStatus stores
     * for "-1".
     */
    private String mCurrentStatus = ""; //当前的状态状态参数，在已派单中筛选使用
    private CampusSendOrderManageAdapter mListAdapter;
    private List<CampusReportAndTask> mDataList;

    /**
     * 创建碎片方法
     *
     * @param data data
     * @return fragment
     */
    public static SendOrderListFragment newInstance(String data) {
        SendOrderListFragment fragment = new SendOrderListFragment();
        Bundle args = new Bundle();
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
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This runs in onCreate, before the views exist, so mPresenter must already be set when
        // super.onCreate returns. Registering here lets events arrive until onDestroy unregisters.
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
        mListAdapter = new CampusSendOrderManageAdapter(mContext, mDataList);
        // The adapter is given the tab type before any rows are shown.
        mListAdapter.setFragmentType(mType);
        // The dispatch button acts only on "audit_dispatch" items. It opens the person picker with
        // a flag that is true when the task node id is null or empty. Any other tap opens a detail
        // screen: "processed" goes to RepairDetailActivity, and the three open states go to
        // ReportDetailActivity. Its waiting or already-dispatched mode follows this tab's type,
        // not the item's status.
        mListAdapter.setOnItemClickListener((view, position) -> {
            // The row is read from mDataList by position, so the position must index the list the
            // adapter shows.
            CampusReportAndTask report = mDataList.get(position);
            if (view.getId() == R.id.sendOrderManageButton) {   //操作派单
                switch (report.getStatus()) {
                    case "audit_dispatch":
                        //跳转到人员筛选页面
                        SendOrderPersonActivity.startAction((Activity) mContext, report, report.getTaskId(), TextUtils.isEmpty(report.getTaskNodeId()));
                        break;
                    default:
                        break;
                }
            } else {                                            //其他的跑到任务详情页面
                switch (report.getStatus()) {
                    case "processed": //已处理
                        RepairDetailActivity.startAction((Activity) mContext, report.getId(), report.getTaskId(), RepairDetailActivity.START_FROM_SEND_ORDER_LIST);
                        break;
                    case "repairing": //维修中
                    case "order_not_taken": //待领单
                    case "audit_dispatch": //审核调度
                        //fragment类型为待审核
                        if ("audit_dispatch".equals(mType)) {
                            ReportDetailActivity.startAction((Activity) mContext, report.getId(), report.getTaskId(), report.getTaskNodeId(), ReportDetailActivity.START_FROM_SEND_ORDER_WAITING);
                        } else {
                            ReportDetailActivity.startAction((Activity) mContext, report.getId(), report.getTaskId(), report.getTaskNodeId(), ReportDetailActivity.START_FROM_SEND_ORDER_ALREADY);
                        }
                        break;
                    default:
                        break;
                }
            }
        });
        mCommonRefreshRecycler.setLayoutManager(new LinearLayoutManager(mContext));
        // Both size arguments use the same bold divider dimension.
        mCommonRefreshRecycler.addItemDecoration(ViewHelper.generalCommonHorizontalDivider(mContext,
                ResourceHelper.getDimenOfPixel(mContext, R.dimen.divider_bold_crude_line_height),
                ResourceHelper.getDimenOfPixel(mContext, R.dimen.divider_bold_crude_line_height)));
        mCommonRefreshRecycler.setAdapter(mListAdapter);
    }

    @Override
    public int getGeneralLayoutId() {
        return R.layout.layout_refresh_loading_container;
    }

    @Override
    public void loadData() {
    }

    @Override
    public SendOrderManagePresenter createPresenter() {
        return new SendOrderManagePresenter(mLt, Injection.provideOAManageRepository(mContext));
    }

    @Override
    protected void loadPageData(int page, boolean isRefresh) {
        // The waiting tab ignores mCurrentStatus and every other type sends it. After
        // setCurrentStatus("-1"), for example, the request carries an empty status.
        super.loadPageData(page, isRefresh);
        if ("audit_dispatch".equals(mType)) {      //待派单
            mPresenter.getWaitingSendOrder(page, isRefresh);
        } else {
            mPresenter.getAlreadySendOrder(page, mCurrentStatus, isRefresh);
        }
    }


    @Override
    protected SmartRefreshLayout getGeneralRefreshLayout() {
        return mCommonRefreshLayout;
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
        // refresh followed by 10 on page 2 leave 20 rows.
        super.getDataSuccess(baseEntity, isRefresh);
        if (isRefresh) {        //下拉刷新清除数据
            mDataList.clear();
        }
        mDataList.addAll(baseEntity.getContent());
        mListAdapter.notifyDataSetChanged();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the registration in onCreate.
        EventBus.getDefault().unregister(this);
    }

    /**
     * 更新列表数据
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void updateSendOrderList(UpdateSendOrderListEvent event) {
        // Each registered instance reloads page 1 with its own type and its current status filter.
        loadPageData(1, true);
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

    @Override
    public void withdrawOrderSuccess() {
        // This fragment is itself a subscriber, so posting the event refreshes every registered
        // tab, including this one.
        EventBus.getDefault().post(new UpdateSendOrderListEvent());
    }

    /**
     * Must run after initView, because it uses the list, the adapter and the refresh layout. "-1"
     * becomes the empty filter. The rows are emptied and redrawn at once so old rows don't show
     * during the reload, then autoRefresh loads with the new filter.
     */
    public void setCurrentStatus(String status) {
        mCurrentStatus = status;
        if ("-1".equals(mCurrentStatus))
            mCurrentStatus = "";
        mDataList.clear();
        mListAdapter.notifyDataSetChanged();
        mCommonRefreshLayout.autoRefresh();
    }


    /**
     * Carries no data; its type alone triggers updateSendOrderList.
     */
    public static class UpdateSendOrderListEvent {
        //这个类用于接受数据刷新的EventBus的广播事件
    }

}
