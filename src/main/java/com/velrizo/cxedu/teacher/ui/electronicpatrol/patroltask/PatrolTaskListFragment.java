/*
 * Lists patrol tasks page by page for one type and opens the detail, today's record or the place
 * screen depending on which part of a row was clicked. loadPageData passes the stored type to the
 * presenter as the status, and getDataSuccess either replaces or extends the list that the adapter
 * and the click handler share. EventBus is registered in onActivityCreated and unregistered in
 * onDestroy, so task-update events and command messages can reach the fragment in between.
 */
package com.velrizo.cxedu.teacher.ui.electronicpatrol.patroltask;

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
import com.velrizo.cxedu.teacher.R;
import com.velrizo.cxedu.teacher.base.BaseLazyRefreshLoadFragment;
import com.velrizo.cxedu.teacher.enity.electronicpatrol.PatrolTaskModel;
import com.velrizo.cxedu.teacher.http.model.PageModel;
import com.velrizo.cxedu.teacher.manager.Injection;
import com.velrizo.cxedu.teacher.manager.event.EMMessageEvent;
import com.velrizo.cxedu.teacher.ui.electronicpatrol.adapter.PatrolTaskAdapter;
import com.velrizo.cxedu.teacher.ui.electronicpatrol.patroldetail.PatrolDetailActivity;
import com.velrizo.cxedu.teacher.ui.electronicpatrol.patrolplace.PatrolPlaceDisplayActivity;
import com.velrizo.cxedu.teacher.ui.electronicpatrol.patrolrecord.PatrolRecordActivity;
import com.velrizo.cxedu.teacher.util.IntentParamKey;
import com.velrizo.cxedu.teacher.util.ResourceHelper;
import com.velrizo.cxedu.teacher.util.TimeUtils;
import com.velrizo.cxedu.teacher.util.ViewHelper;
import com.velrizo.cxedu.teacher.widget.loading.PageLoadView;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/** 任务列表 */
public class PatrolTaskListFragment
    extends BaseLazyRefreshLoadFragment<IPatrolTaskView, PatrolTaskPresenter>
    implements IPatrolTaskView {
  @BindView(R.id.commonRefreshRecycler)
  RecyclerView mCommonRefreshRecycler;

  @BindView(R.id.commonRefreshLayout)
  SmartRefreshLayout mCommonRefreshLayout;

  @BindView(R.id.pageLoadingView)
  PageLoadView mPageLoadingView;

  private PatrolTaskAdapter mAdapter;

  /**
   * Shared by reference with the adapter and the click handler, so a clicked position indexes
   * straight into it.
   */
  private List<PatrolTaskModel> mDataList;
  /**
   * Read from the arguments in initView; stays 0 when none were set, and is sent to the server as
   * the task status filter.
   */
  private int mType = 0;

  /**
   * The type travels in the arguments Bundle rather than a field, because arguments survive
   * fragment recreation and initView reads it from there.
   */
  public static PatrolTaskListFragment newInstance(int type) {
    PatrolTaskListFragment fragment = new PatrolTaskListFragment();
    Bundle bundle = new Bundle();
    bundle.putInt(IntentParamKey.FRAGMENT_TYPE, type);
    fragment.setArguments(bundle);
    return fragment;
  }

  @Nullable
  @Override
  public View onCreateView(
      @NonNull LayoutInflater inflater,
      @Nullable ViewGroup container,
      @Nullable Bundle savedInstanceState) {
    return super.onCreateView(inflater, container, savedInstanceState);
  }

  @Override
  public void onActivityCreated(@Nullable Bundle savedInstanceState) {
    super.onActivityCreated(savedInstanceState);
    // Registered here and unregistered in onDestroy; both subscriber methods depend on it.
    EventBus.getDefault().register(this);
    // Attached before autoRefresh so the presenter's callbacks find the view.
    mPresenter.onAttach(this);
    mCommonRefreshLayout.autoRefresh();
  }

  @Override
  protected PageLoadView getGeneralLoadView() {
    return mPageLoadingView;
  }

  @Override
  protected void firstLoadData() {
    // Starts loading through the refresh layout, as onActivityCreated and retry also do.
    mCommonRefreshLayout.autoRefresh();
  }

  @Override
  public void initView() {
    super.initView();
    Bundle bundle = getArguments();
    if (bundle != null) {
      // getInt returns 0 when the key is absent.
      mType = bundle.getInt(IntentParamKey.FRAGMENT_TYPE);
    }
    mDataList = new ArrayList<>();
    mAdapter = new PatrolTaskAdapter(mContext, mDataList);
    mAdapter.setType(mType);
    mAdapter.setOnItemClickListener(
        (view, position) -> {
          switch (view.getId()) {
            case R.id.item_view:
              PatrolDetailActivity.startAction(getActivity(), mDataList.get(position));
              break;
            case R.id.btn_config:
              // The record screen opens for today: the date is formatted with YEAR_MONTH_DAY,
              // passed in startAction's placeModel slot, and a reformatted copy starts the title.
              SimpleDateFormat simpleDateFormat =
                  new SimpleDateFormat(TimeUtils.YEAR_MONTH_DAY);
              String currentDate = TimeUtils.getNowString(simpleDateFormat);
              String title = TimeUtils.getFormatDate(currentDate) + "巡更记录";
              PatrolRecordActivity.startAction(
                      getActivity(), title, currentDate, mDataList.get(position).getPatrolTaskId());
              break;
            case R.id.patrolTaskTitleTextView:
              PatrolPlaceDisplayActivity.startAction(
                  getActivity(), (ArrayList)mDataList.get(position).getPatrolLocationVoList());
              break;
          }
        });
    mCommonRefreshRecycler.setLayoutManager(new LinearLayoutManager(mContext));
    mCommonRefreshRecycler.addItemDecoration(
        ViewHelper.generalCommonHorizontalDivider(
            mContext,
            getResources().getDimensionPixelSize(R.dimen.divider_crude_line_height),
            ResourceHelper.getDimenOfPixel(mContext, R.dimen.divider_crude_line_height)));
    mCommonRefreshRecycler.setAdapter(mAdapter);
  }

  /**
   * Left empty; page loads go through loadPageData instead.
   */
  @Override
  public void loadData() {}

  @Override
  protected void loadPageData(int pageNum, boolean isRefresh) {
    // The base bookkeeping runs before the request is sent.
    super.loadPageData(pageNum, isRefresh);
    mPresenter.getPatrolTaskByStatus(mType, pageNum, isRefresh);
  }

  @Override
  protected SmartRefreshLayout getGeneralRefreshLayout() {
    return mCommonRefreshLayout;
  }

  @Override
  public PatrolTaskPresenter createPresenter() {
    return new PatrolTaskPresenter(
        mContext, mLt, Injection.provideElectronicPatrolRepository(mContext));
  }

  @Override
  public int getGeneralLayoutId() {
    return R.layout.layout_refresh_loading_container;
  }

  @Override
  public boolean isDataEmpty() {
    // Checked by PatrolTaskPresenter when a request fails.
    return mDataList.size() == 0;
  }

  @Override
  protected int getDataSize() {
    return mDataList.size();
  }

  @Override
  public void getDataSuccess(PageModel pageModel, boolean isRefresh) {
    // A refresh clears first, so its page replaces the list; later pages append. Example: 10 rows
    // are loaded and load-more returns 10 more, giving 20; a refresh returning 10 then leaves 10.
    super.getDataSuccess(pageModel, isRefresh);
    if (isRefresh) {
      mDataList.clear();
    }
    mDataList.addAll(pageModel.getContent());
    mAdapter.notifyDataSetChanged();
  }

  @Override
  public void retry() {
    // Hides the page loading view before refreshing again.
    mPageLoadingView.hide();
    mCommonRefreshLayout.autoRefresh();
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    EventBus.getDefault().unregister(this);
  }

  @Subscribe(threadMode = ThreadMode.MAIN)
  public void updatePatrolTask(UpdatePatrolTaskEvent event) {
    // Reloads page 1 as a refresh by calling loadPageData directly, bypassing the refresh layout.
    loadPageData(1, true);
  }

  @Subscribe(threadMode = ThreadMode.MAIN)
  public void updateCmdMessage(EMMessageEvent emMessageEvent) {
    // Only command messages cause a rebind of the current rows; the list itself is not reloaded.
    if (emMessageEvent.getMessageType() == EMMessageEvent.MessageType.CMD_MESSAGE) {
      mAdapter.notifyDataSetChanged();
    }
  }

  /**
   * Posting this type reloads only this fragment; the record activity listens for its own nested
   * class of the same name.
   */
  public static class UpdatePatrolTaskEvent {}
}
