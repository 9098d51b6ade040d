/*
 * Shows one patrol task's history records for a given day. startAction packs the title, the
 * place-model string and the task id into the intent. initView reads them back and wires the list,
 * and initData asks the presenter to fetch. The presenter answers through
 * getPatrolRecordListSuccess, which merges the server data with a locally cached map before
 * refreshing the adapter. The presenter must be attached before initData runs, because its request
 * calls into the view straight away.
 */
package com.velrizo.cxedu.teacher.ui.electronicpatrol.patrolrecord;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.qmuiteam.qmui.util.QMUIStatusBarHelper;
import com.velrizo.cxedu.teacher.R;
import com.velrizo.cxedu.teacher.base.BaseLoadingActivity;
import com.velrizo.cxedu.teacher.enity.electronicpatrol.PatrolHistoryPlaceTimeDetail;
import com.velrizo.cxedu.teacher.enity.electronicpatrol.PatrolTaskHistoryVoListBean;
import com.velrizo.cxedu.teacher.manager.CatchManager;
import com.velrizo.cxedu.teacher.manager.Injection;
import com.velrizo.cxedu.teacher.ui.electronicpatrol.adapter.PatrolRecordAdapter;
import com.velrizo.cxedu.teacher.util.IntentParamKey;
import com.velrizo.cxedu.teacher.util.ResourceHelper;
import com.velrizo.cxedu.teacher.util.ViewHelper;
import com.velrizo.cxedu.teacher.widget.loading.PageLoadView;
import com.velrizo.cxedu.teacher.widget.topbar.MyTopBarLayout;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class PatrolRecordActivity
    extends BaseLoadingActivity<IPatrolRecordView, PatrolRecordPresenter>
    implements IPatrolRecordView {

  @BindView(R.id.topBar)
  MyTopBarLayout mTopBar;
  @BindView(R.id.patrol_record_list)
  RecyclerView patrolRecordRecycler;
  @BindView(R.id.pageLoadingView)
  PageLoadView mPageLoadingView;
  private PatrolRecordAdapter adapter;
  /**
   * Filled from the intent extras in initView. mData goes to the adapter and is also sent as the
   * second argument of every history request.
   */
  private String mTitle, mData,taskId;
  /**
   * Staging copy of the last non-empty server result, walked while merging the cache.
   */
  private List<PatrolHistoryPlaceTimeDetail> mDataList = new ArrayList<>();
  /**
   * The list handed to the adapter; it is only cleared and refilled in place, never reassigned.
   */
  private List<PatrolHistoryPlaceTimeDetail> dataList = new ArrayList<>();

  /** 入口 */
  public static void startAction(Activity context, String title,String placeModel,String taskId) {
    Intent intent = new Intent(context, PatrolRecordActivity.class);
    intent.putExtra("safety_check_title", title);
    intent.putExtra(IntentParamKey.ELECTRONIC_PATROL_PLACE_MODEL, placeModel);
    intent.putExtra("safety_check_start_id", taskId);
    context.startActivity(intent);
  }

  @Override
  protected void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // getPatrolHistoryList calls getView() immediately, so the view must be attached before
    // initData.
    mPresenter.onAttach(this);
    // initView must run first because it fills taskId and mData, which initData sends.
    initView();
    initData();
  }

  @Override
  protected PageLoadView getGeneralLoadView() {
    return mPageLoadingView;
  }

  @Override
  public int getGeneralLayoutId() {
    return R.layout.activity_patrol_record;
  }

  @Override
  public void initView() {
    mTitle = getIntent().getStringExtra("safety_check_title");
    mData = getIntent().getStringExtra(IntentParamKey.ELECTRONIC_PATROL_PLACE_MODEL);
    taskId = getIntent().getStringExtra("safety_check_start_id");
    initTopBar();
    // Built after the extras are read, so the adapter gets the same mData and taskId as the
    // request.
    adapter = new PatrolRecordAdapter(this, dataList,mData,taskId);
    patrolRecordRecycler.setLayoutManager(new LinearLayoutManager(this));
    patrolRecordRecycler.addItemDecoration(
        ViewHelper.generalCommonHorizontalDivider(
            this,
            getResources().getDimensionPixelSize(R.dimen.divider_crude_line_height),
            ResourceHelper.getDimenOfPixel(this, R.dimen.divider_crude_line_height)));
    patrolRecordRecycler.setAdapter(adapter);
  }

  @Override
  public void initTopBar() {
    // 沉浸式顶部栏
    QMUIStatusBarHelper.translucent(this);
    QMUIStatusBarHelper.setStatusBarLightMode(this);
    mTopBar.setTitle(mTitle);
    mTopBar.addLeftBackImageButton().setOnClickListener(v -> finish());
  }

  @Override
  public void initData() {
    mPresenter.getPatrolHistoryList(taskId,mData);
  }

  @Override
  public PatrolRecordPresenter createPresenter() {
    return new PatrolRecordPresenter(
        this, mLt, Injection.provideElectronicPatrolRepository(getApplicationContext()));
  }

  @Override
  public void getPatrolRecordListSuccess(List<PatrolHistoryPlaceTimeDetail> list) {
    // Hidden on every success, even when the list is empty.
    mPageLoadingView.hide();
    // A null or empty result skips everything below, so both lists and the adapter keep the
    // previous rows.
    if (list != null && list.size() != 0) {
      mDataList.clear();
      dataList.clear();
      mDataList.addAll(list);
      // 结合本地缓存数据
      Map cacheMap = CatchManager.getPatrolContentModelList(this, taskId);
      for (int i = 0; i < mDataList.size(); i++) {
        PatrolHistoryPlaceTimeDetail detail = mDataList.get(i);
        List<PatrolHistoryPlaceTimeDetail.PatrolTaskTeamTimeVoListBean> recBeanList =
                detail.getPatrolTaskTeamTimeVoList();
        for (int j = 0; j < recBeanList.size(); j++) {
          PatrolHistoryPlaceTimeDetail.PatrolTaskTeamTimeVoListBean bean = recBeanList.get(j);
          List<PatrolTaskHistoryVoListBean> hisBeanList = bean.getPatrolTaskHistroyVoList();
          String patrolTeamId = bean.getPatrolTeamId();
          String teamId = bean.getPatrolTaskTeamTimeId();
          if (hisBeanList != null) {
            for (int n = 0; n < hisBeanList.size(); n++) {
              PatrolTaskHistoryVoListBean voBean = hisBeanList.get(n);
              // Only history entries with status 0 trigger the cache check, and any one of them is
              // enough to mark the whole team-time bean.
              if (voBean.getStatus() == 0) {
                //判断查询缓存中是否存在该数据
                if (cacheMap != null && cacheMap.get(taskId) != null) {
                  // Keys are plain string concatenation: patrolTeamId "T7" at outer index 2 gives
                  // "T72", and team-time id "55" at inner index 0 gives "550".
                  if(((Map) cacheMap.get(taskId)).get(patrolTeamId + i) != null){
                    if(((Map) ((Map) cacheMap.get(taskId)).get(patrolTeamId + i)).get(teamId + j) != null) {
                      // Overwrites the bean's result with 4 when a cached entry exists; further
                      // status-0 entries just set it again.
                      bean.setResult(4);
                    }
                  }
                }

              }
            }
          }

        }
        // Every detail is added whether or not a bean was changed, so the adapter list keeps the
        // server order.
        dataList.add(detail);
      }
      adapter.notifyDataSetChanged();
    }
  }

  /**
   * Re-runs the same request with the stored taskId and mData; this event type is separate from
   * PatrolTaskListFragment.UpdatePatrolTaskEvent.
   */
  @Subscribe(threadMode = ThreadMode.MAIN)
  public void updatePatrolTask(UpdatePatrolTaskEvent event) {
    mPresenter.getPatrolHistoryList(taskId,mData);
  }

  /**
   * Empty marker posted through EventBus to ask for a reload.
   */
  public static class UpdatePatrolTaskEvent {}
}
