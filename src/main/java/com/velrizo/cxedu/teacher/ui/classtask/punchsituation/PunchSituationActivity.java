/*
 * Shows the students who have not committed a class task on a given date, and lets the teacher
 * send them a reminder. startAction passes the task id and date as intent extras. onCreate
 * attaches the presenter, initView reads the extras, and initData asks the presenter to load. The
 * presenter answers through the IPunchSituationView callbacks, which fill mDataList; the adapter
 * shares that list. The submit button sends every loaded student id back through remindPunch.
 */
package com.velrizo.cxedu.teacher.ui.classtask.punchsituation;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.qmuiteam.qmui.util.QMUIStatusBarHelper;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.velrizo.cxedu.teacher.R;
import com.velrizo.cxedu.teacher.adapter.classtask.ClassPunchSituationAdapter;
import com.velrizo.cxedu.teacher.base.BaseLoadingActivity;
import com.velrizo.cxedu.teacher.enity.classtask.ClassTaskNotCommitStudent;
import com.velrizo.cxedu.teacher.manager.Injection;
import com.velrizo.cxedu.teacher.widget.loading.PageLoadView;
import com.velrizo.cxedu.teacher.widget.recycler.NestRecyclerView;
import com.velrizo.cxedu.teacher.widget.topbar.MyTopBarLayout;
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration;

import java.util.ArrayList;
import java.util.List;

/**
 * 作用描述 查看打卡情况
 */
public class PunchSituationActivity extends BaseLoadingActivity<IPunchSituationView, PunchSituationPresenter>
    implements IPunchSituationView {

  @BindView(R.id.topBar) MyTopBarLayout mTopBar;
  @BindView(R.id.pageLoadingView) PageLoadView mPageLoadView;
  @BindView(R.id.commonRefreshRecycler) NestRecyclerView mRecycler;
  @BindView(R.id.commonRefreshLayout) SmartRefreshLayout mRefreshLayout;

  private ClassPunchSituationAdapter mAdapter;
  /**
   * Backing list shared with mAdapter by reference, so filling it and calling notifyDataSetChanged
   * is how rows appear; it also supplies the ids for the reminder.
   */
  private List<ClassTaskNotCommitStudent> mDataList;
  private String mTaskId;
  private String mTaskDate;

  /**
   * The extra keys written here must match the ones initView reads.
   */
  public static void startAction(Activity activity,String classTaskId,String classTaskDate) {
    Intent intent=new Intent(activity,PunchSituationActivity.class);
    intent.putExtra("class_task_id",classTaskId);
    intent.putExtra("class_task_date",classTaskDate);
    activity.startActivity(intent);
  }

  @Override protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // The presenter is attached before initData so that getView works when getPunchSituation
    // starts the loading dialog.
    mPresenter.onAttach(this);
    initView();
    initData();
  }

  @Override public void initView() {
    mTaskDate=getIntent().getStringExtra("class_task_date");
    mTaskId=getIntent().getStringExtra("class_task_id");
    initTopBar();

    // Pull-to-refresh and load-more are both off; the list is loaded once here and reloaded only
    // through retry.
    mRefreshLayout.setEnableLoadMore(false);
    mRefreshLayout.setEnableRefresh(false);

    mDataList=new ArrayList<>();
    mAdapter=new ClassPunchSituationAdapter(this,mDataList);
    mRecycler.setBackgroundResource(R.color.colorWhite);
    mRecycler.setLayoutManager(new LinearLayoutManager(this));
    mRecycler.addItemDecoration(new HorizontalDividerItemDecoration.Builder(this)
        .sizeResId(R.dimen.divider_fine_line_height)
        .marginResId(R.dimen.margin_common_horizontal,R.dimen.margin_common_horizontal)
        .colorResId(R.color.common_line)
        .showLastDivider()
        .build());
    mRecycler.setAdapter(mAdapter);
  }

  @Override public void initTopBar() {
    QMUIStatusBarHelper.translucent(this);
    QMUIStatusBarHelper.setStatusBarLightMode(this);
    mTopBar.setTitle(getString(R.string.class_punch_task_situation_title,mTaskDate));
    mTopBar.addLeftBackImageButton().setOnClickListener(v -> finish());
  }

  @Override public void initData() {
    mPresenter.getPunchSituation(mTaskId,mTaskDate);
  }

  @Override public PunchSituationPresenter createPresenter() {
    return new PunchSituationPresenter(this,mLt,Injection
        .provideOAManageRepository(getApplicationContext()));
  }

  @Override public int getGeneralLayoutId() {
    return R.layout.activity_punch_situation;
  }

  @Override protected PageLoadView getGeneralLoadView() {
    return mPageLoadView;
  }

  @Override public void getClassPunchSituationFailed() {
    showLoadError();
  }

  @Override public void getNotCommitStudentSuccess(List<ClassTaskNotCommitStudent> notCommitStudentList) {
    // A null list shows the empty state, but an empty non-null list hides the loader and shows no
    // rows.
    if(notCommitStudentList==null){
      showEmptyData();
      return;
    }
    mPageLoadView.hide();
    // Appends to whatever mDataList already holds rather than replacing it.
    mDataList.addAll(notCommitStudentList);
    mAdapter.notifyDataSetChanged();
  }

  @Override public void remindPunchSuccess() {
    showToast(R.string.class_punch_task_situation_notice_success);
  }

  @Override public void retry() {
    // Shows the loading view again, then re-runs the same request with the stored id and date.
    mPageLoadView.show(null,null);
    initData();
  }

  @OnClick(R.id.punchSituationSubmitButton) public void onViewClicked() {
    mPresenter.remindPunch(mTaskId,getNotPunchStudentIds());
  }

  public ArrayList<String> getNotPunchStudentIds(){
    ArrayList<String> studentIds=new ArrayList<>();

    // Collects ids in list order; with nothing loaded, the reminder request goes out with an empty
    // list.
    for (int i=0;i<mDataList.size();i++) {
      studentIds.add(mDataList.get(i).getStudentId());
    }
    return studentIds;
  }
}
