/*
 * Shows the teacher's grade classes as a horizontally swiped card gallery with per-class student
 * counts, and below it a pull-to-refresh list of the latest grade-class command messages. Data
 * requests start in initData and refreshMessage, go to GradeMessagePresenter, and return through
 * the IGradeMessageView callbacks, which fill the two adapters. The message list is reloaded on
 * pull, on command-message events from EventBus, after a delete, on a repeating Rx timer, and on
 * tab switch once enough time has passed since the refresh time stored in preferences. initView
 * must run before initData, because initData fills the adapter that initInfoList creates.
 */
package com.velrizo.cxedu.teacher.ui.classgrademessage;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.qmuiteam.qmui.widget.dialog.QMUIDialog;
import com.qmuiteam.qmui.widget.dialog.QMUIDialogAction;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.velrizo.cxedu.teacher.App;
import com.velrizo.cxedu.teacher.R;
import com.velrizo.cxedu.teacher.adapter.GradeInfoListAdapter;
import com.velrizo.cxedu.teacher.adapter.HomeMessageAdapter;
import com.velrizo.cxedu.teacher.base.BaseLoadingFragment;
import com.velrizo.cxedu.teacher.enity.GradeCountStatistics;
import com.velrizo.cxedu.teacher.enity.TeacherAboutGradeClass;
import com.velrizo.cxedu.teacher.enity.cmd.CmdMessage;
import com.velrizo.cxedu.teacher.manager.FunctionManager;
import com.velrizo.cxedu.teacher.manager.IMManager;
import com.velrizo.cxedu.teacher.manager.Injection;
import com.velrizo.cxedu.teacher.manager.event.EMMessageEvent;
import com.velrizo.cxedu.teacher.ui.classmanage.manage.ClassManageActivity;
import com.velrizo.cxedu.teacher.ui.contactmail.maillist.MailListActivity;
import com.velrizo.cxedu.teacher.ui.dynamic.commondynamic.CommonNoticeListActivity;
import com.velrizo.cxedu.teacher.ui.login.loginbind.LoginBindActivity;
import com.velrizo.cxedu.teacher.ui.main.MainActivity;
import com.velrizo.cxedu.teacher.util.AppConstant;
import com.velrizo.cxedu.teacher.util.PreferencesHelper;
import com.velrizo.cxedu.teacher.util.ResourceHelper;
import com.velrizo.cxedu.teacher.util.ViewHelper;
import com.velrizo.cxedu.teacher.widget.loading.PageLoadView;
import com.velrizo.cxedu.teacher.widget.recycler.IndicatorLayout;
import com.velrizo.cxedu.teacher.widget.recycler.layoutmanager.GalleryLayoutManager;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class GradeMessageFragment
    extends BaseLoadingFragment<IGradeMessageView, GradeMessagePresenter>
    implements IGradeMessageView {

  @BindView(R.id.gradeMessageNameTextView)
  TextView mGradeNameTextView;

  @BindView(R.id.gradeMessageInfoRecycler)
  RecyclerView mGradeInfoRecycler;

  @BindView(R.id.gradeMessageInfoIndicator)
  IndicatorLayout mGradeInfoIndicator;

  @BindView(R.id.gradeMessageInfoNoTextView)
  TextView mGradeInfoNoTextView;

  @BindView(R.id.commonRefreshRecycler)
  RecyclerView mRefreshRecycler;

  @BindView(R.id.commonRefreshLayout)
  SmartRefreshLayout mRefreshLayout;

  @BindView(R.id.pageLoadingView)
  PageLoadView mPageLoadingView;

  private GradeInfoListAdapter mInfoListAdapter;

  private HomeMessageAdapter mHomeMessageAdapter;

  /**
   * Backing list shared with mHomeMessageAdapter; it is cleared and refilled in place so the
   * adapter keeps seeing the same list.
   */
  private List<CmdMessage> mHomeMessageList;

  /**
   * Only one timer lives at a time: startRefreshMessage disposes the previous one before replacing
   * it, and onDestroy disposes the last one.
   */
  private Disposable mMessageDisposable; //首页消息定时刷新订阅

  /**
   * Guards refreshMessageWithSwitchTab; until this is set, the message list and its adapter do not
   * exist for a reply to fill.
   */
  private boolean isMessageRecyclerInit; //消息列表是否初始化

  public static GradeMessageFragment newInstance() {
    return new GradeMessageFragment();
  }

  @Override
  public void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Attaches the view so presenter callbacks can reach it; the EventBus registration here is
    // paired with the unregister in onDestroy.
    mPresenter.onAttach(this);
    EventBus.getDefault().register(this);
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    return super.onCreateView(inflater, container, savedInstanceState);
  }

  @Override
  protected PageLoadView getGeneralLoadView() {
    return mPageLoadingView;
  }

  @Override
  public int getGeneralLayoutId() {
    return R.layout.fragment_grade_message;
  }

  @Override
  public void onHiddenChanged(boolean hidden) {
    super.onHiddenChanged(hidden);
    // Showing a fragment through hide and show does not call onResume, so the status bar event is
    // also posted here when it becomes visible.
    if (!hidden) {
      EventBus.getDefault().post(new MainActivity.StatusBarChangeEvent(false));
    }
  }

  @Override
  public void onResume() {
    super.onResume();
    // A hidden fragment that resumes must not change the status bar, hence the isHidden check.
    if (!isHidden()) {
      EventBus.getDefault().post(new MainActivity.StatusBarChangeEvent(false));
    }
  }

  @Override
  public void initView() {
    initInfoList();
    initMessageListRecyclerView();
  }

  @Override
  public void initData() {
    TeacherAboutGradeClass gradeClass = App.getUser().getTeacherGradeClass();
    List<TeacherAboutGradeClass.TeachGradeClassesBean> list = new ArrayList<>();
    // Classes the teacher is in charge of come first and are flagged with setInCharge(true); the
    // item click handler opens class management only for these.
    List<TeacherAboutGradeClass.TeachGradeClassesBean> classList = gradeClass.getChangeGradeClasses();

    if (classList != null) {
      for (int i = 0; i < classList.size(); i++) {
        classList.get(i).setInCharge(true);
      }
      list.addAll(classList);
    }

    List<TeacherAboutGradeClass.TeachGradeClassesBean> teachClassList = gradeClass.getTeachGradeClasses();
    if (teachClassList != null) {
      list.addAll(teachClassList);
    }

    // With no classes the placeholder text is shown and nothing else runs: no statistics requests,
    // no message load and no refresh timer.
    if (list.size() == 0) {
      mGradeInfoNoTextView.setVisibility(View.VISIBLE);
      return;
    }

    // Reopens the gallery at the class last selected, which the selection listener in initInfoList
    // stores; equals decides the match and the first hit wins, otherwise index 0. With three
    // classes and the saved one third, resumePosition becomes 2.
    TeacherAboutGradeClass.TeachGradeClassesBean resumeGradeClass =
        App.getCurrentGradeClass();
    int resumePosition=0;
    for(int i=0;i<list.size();i++){
      if(list.get(i).equals(resumeGradeClass)){
        resumePosition=i;
        break;
      }
    }
    mInfoListAdapter.setData(list);
    // A single class hides the indicator but keeps its space, since INVISIBLE still takes part in
    // layout.
    if (list.size() == 1) {
      mGradeInfoIndicator.setVisibility(View.INVISIBLE);
    } else {
      mGradeInfoIndicator.setVisibility(View.VISIBLE);
    }
    mGradeInfoIndicator.setItemSize(list.size());
    mGradeInfoRecycler.smoothScrollToPosition(resumePosition);

    // Sends one statistics request per class, tagged with its index; each reply writes into the
    // adapter item at that index, so the list order must not change before the replies arrive.
    for (int i = 0; i < list.size(); i++) {
      mPresenter.getCountStatistics(list.get(i).getGradeClassId(), i);
    }

    // The first message load shows the loading dialog and starts the repeating timer.
    refreshMessage(false,true, true);
  }

  @Override
  public GradeMessagePresenter createPresenter() {
    // The presenter gets the same lifecycle transformer mLt, which it hands to every repository
    // request.
    return new GradeMessagePresenter(mLt,
        Injection.provideUserRepository(mContext),
        Injection.provideConfigRepository(mContext));
  }


  @OnClick(R.id.gradeMessageAddImageButton)
  public void onViewClicked() {
    LoginBindActivity.startAction(getActivity(), App.getUser().getTelephone());
  }

  /**
   * 初始化信息列表
   **/
  public void initInfoList() {
    mInfoListAdapter = new GradeInfoListAdapter(mContext);
    // Clicks on the card itself, or on any child not listed, fall to default, which opens class
    // management only for in-charge classes. The mail view opens the contact list for that class,
    // and all four attendance views go through FunctionManager with the same menu key.
    mInfoListAdapter.setOnItemClickListener((view, position) -> {
      switch (view.getId()) {
        default:
          TeacherAboutGradeClass.TeachGradeClassesBean itemData = mInfoListAdapter.getItemData(position);
          if (itemData.isInCharge()) {
            ClassManageActivity.startAction(getActivity(), itemData.getGradeClassId(), itemData.getClassName());
          }
          break;

        case R.id.gradeInfoMailTextView:
          MailListActivity.startAction(getActivity(),mInfoListAdapter.getItemData(position).getGradeClassId());
          break;

        case R.id.gradeInfoArrivedTextView:
        case R.id.gradeInfoNotArrivedTextView:
        case R.id.gradeInfoLeaveTextView:
        case R.id.gradeInfoLateTextView:
          FunctionManager.switchActivity("tch_mk0102", getActivity());
          break;
      }
    });
    GalleryLayoutManager layoutManager = new GalleryLayoutManager(GalleryLayoutManager.HORIZONTAL);
    // When the gallery selects an item, the indicator follows and the class becomes the app-wide
    // current class, which initData reads back to restore the position.
    layoutManager.setOnItemSelectedListener((recyclerView, item, position) -> {
      mGradeInfoIndicator.setPosition(position);

      App.refreshCurrentGradeClass(mInfoListAdapter.getItemData(position));
    });
    layoutManager.attach(mGradeInfoRecycler);
    mGradeInfoRecycler.setAdapter(mInfoListAdapter);

    // initData repeats this visibility and size setup once the list is set, so these values are
    // only the starting state.
    if (mInfoListAdapter.getItemCount() == 1) {
      mGradeInfoIndicator.setVisibility(View.INVISIBLE);
    } else {
      mGradeInfoIndicator.setVisibility(View.VISIBLE);
    }

    mGradeInfoIndicator.setItemSize(mInfoListAdapter.getItemCount());
    mGradeInfoIndicator.setSelectedDrawable(mContext.getResources().
        getDrawable(R.drawable.shape_grade_indicator_selected));
    mGradeInfoIndicator.setUnSelectedDrawable(mContext.getResources().
        getDrawable(R.drawable.shape_grade_indicator_unselected));
  }

  /**
   * 初始化列表重要消息列表
   **/
  public void initMessageListRecyclerView() {
    // Load-more is off; a pull reloads in pull mode, restarts the timer and skips the loading
    // dialog.
    mRefreshLayout.setEnableLoadMore(false);
    mRefreshLayout.setOnRefreshListener(refreshLayout -> {
      refreshMessage(true,true, false);
    });
    mHomeMessageList = new ArrayList<>();
    mHomeMessageAdapter = new HomeMessageAdapter(mContext, mHomeMessageList);
    // Any row, including the trailing row added in getCmdMessageListSuccess, opens the grade-class
    // notice list rather than the single message.
    mHomeMessageAdapter.setOnItemClickListener((v, position) -> {
      CommonNoticeListActivity.startAction((Activity) mContext, AppConstant.CMD_MESSAGE_TAB_INDEX_GRADE_CLASS);
    });
    mHomeMessageAdapter.setOnItemLongClickListener((v, position) -> {
      showDeleteDialog(mHomeMessageAdapter.getItemData(position));
    });
    mRefreshRecycler.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.VERTICAL, false));
    mRefreshRecycler.addItemDecoration(ViewHelper.generalCommonHorizontalDivider(mContext,
        getResources().getDimensionPixelSize(R.dimen.divider_crude_line_height),
        ResourceHelper.getDimenOfPixel(mContext, R.dimen.divider_crude_line_height)));
    mRefreshRecycler.setAdapter(mHomeMessageAdapter);

    // Set last, once the list, the adapter and the refresh listener exist.
    isMessageRecyclerInit = true;
  }

  @Override
  public void getCountStatisticSuccess(GradeCountStatistics gradeCountStatistics,int position) {
    // Stores the counts on the item that was requested at position, then redraws the whole card
    // list.
    mInfoListAdapter.getItemData(position).setGradeCountStatistics(gradeCountStatistics);
    mInfoListAdapter.notifyDataSetChanged();
  }

  @Override
  public void getCmdMessageListSuccess(List<CmdMessage> list, boolean isPullToRefresh) {
    // The pull header is closed only for pull requests; the presenter stops the dialog loading for
    // the other requests.
    if (isPullToRefresh) {
      mRefreshLayout.finishRefresh(true);
    }
    // The list is cleared on every success, so an empty result replaces the old messages with the
    // empty image.
    mHomeMessageList.clear();


    if(list!=null&&list.size()>0){
      mPageLoadingView.hide();
      mHomeMessageList.addAll(list);
      // A message carrying only the forward menu key home_message_more is appended after the real
      // ones, so three messages give four rows; it is added only when at least one message came
      // back.
      CmdMessage cmdMessage = new CmdMessage();
      cmdMessage.setForwardMenuKey("home_message_more");
      mHomeMessageList.add(cmdMessage);
    }else {
      showMessageEmpty();
    }

    mHomeMessageAdapter.notifyDataSetChanged();
  }

  public void showMessageEmpty() {
    mPageLoadingView.showErrorImage(R.drawable.icon_home_message_empty, getString(R.string.no_message), null);
  }

  @Override
  public void getCmdMessageListFailed(boolean isPullToRefresh) {
    // On failure the messages already shown stay on screen; the error page appears only when
    // nothing has been shown yet.
    mRefreshLayout.finishRefresh(false);
    if (mHomeMessageList.size() == 0) {
      showLoadError();
    }
  }

  @Override
  public void deleteCmdMessageSuccess(String menuKey, String dataId) {
    // Marks the deleted message read in IMManager, then reloads the list and restarts the timer.
    IMManager.getInstance().doSingleReadCmdMessage(menuKey, dataId);
    refreshMessage(false,true, false);
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    // Stops the timer so that no refresh fires after the fragment is destroyed.
    if (mMessageDisposable != null && !mMessageDisposable.isDisposed()) {
      mMessageDisposable.dispose();
    }
    EventBus.getDefault().unregister(this);
  }

  @Subscribe(threadMode = ThreadMode.MAIN)
  public void updateCmdMessage(EMMessageEvent event){
    // Only command messages trigger a reload; the handler runs on the main thread, so it can touch
    // the adapter directly.
    if(event.getMessageType()==EMMessageEvent.MessageType.CMD_MESSAGE){
      refreshMessage(false,true, false);
    }
  }

  /**
   * 每5分钟刷新重要通知
   **/
  public void startRefreshMessage() {
    // Disposing first keeps a single timer, so each call restarts the wait from zero.
    if (mMessageDisposable != null && !mMessageDisposable.isDisposed()) {
      mMessageDisposable.dispose();
    }
    // The first tick and each later one come TAB_REFRESH_MESSAGE_SPACE minutes apart, and ticks
    // are delivered on the main thread.
    mMessageDisposable = Flowable.interval(AppConstant.TAB_REFRESH_MESSAGE_SPACE, AppConstant.TAB_REFRESH_MESSAGE_SPACE, TimeUnit.MINUTES)
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .doOnNext((l) -> {
          // Ticks pass isStartTimer false; passing true would dispose and recreate this timer from
          // inside its own tick.
          refreshMessage(false,false, false);
        })
        .subscribe();
  }

  /**
   * isPullToRefresh selects pull mode, isStartTimer restarts the periodic timer, and
   * isShowLoadInfo asks for the loading dialog on requests that are not pulls.
   */
  public void refreshMessage(boolean isPullToRefresh,boolean isStartTimer, boolean isShowLoadInfo) {
    mPresenter.getCmdMessageListNearest(isPullToRefresh,isShowLoadInfo);
    if (isStartTimer) {
      startRefreshMessage();
    }
    // The timestamp is written when the request is sent, not when it succeeds, and it is the value
    // refreshMessageWithSwitchTab compares against.
    PreferencesHelper.putLong("sp_tab_home_grade_class_last_refresh_millis", System.currentTimeMillis());
  }

  /**
   * 底部选项卡切换刷新判定
   **/
  public void refreshMessageWithSwitchTab() {
    if (!isMessageRecyclerInit) {
      return;
    }
    long lastRefreshMillis = PreferencesHelper.getLong("sp_tab_home_grade_class_last_refresh_millis");
    long nowMillis = System.currentTimeMillis();
    // Both times are in milliseconds, so SWITCH_TAB_REFRESH_MESSAGE_SPACE is compared in
    // milliseconds; a switch within that span of the last refresh does nothing.
    if ((nowMillis - lastRefreshMillis) > AppConstant.SWITCH_TAB_REFRESH_MESSAGE_SPACE) {
      refreshMessage(false,true, false);
    }
  }

  private void showDeleteDialog(CmdMessage cmdMessage) {
    new QMUIDialog.MessageDialogBuilder(mContext)
        .setMessage(R.string.notice_delete_cmd_message)
        .addAction(0, R.string.cancel, QMUIDialogAction.ACTION_PROP_NEGATIVE, (dialog, index) -> {
          dialog.dismiss();
        })
        .addAction(R.string.confirm, (dialog, index) -> {
          dialog.dismiss();
          // The menu key and data id are passed along so the success callback can mark the message
          // read.
          mPresenter.deleteCmdMessage(cmdMessage.getId(),
              cmdMessage.getBelongMenuKey(),
              cmdMessage.getDataId());

        })
        .create(R.style.QMUI_Dialog).show();
  }


  @Override
  public void retry() {
    // Retry from the load page refreshes with the dialog and restarts the timer.
    refreshMessage(false,true, true);
  }

}
