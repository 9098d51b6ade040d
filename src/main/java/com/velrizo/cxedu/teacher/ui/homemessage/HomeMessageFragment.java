/*
 * Drives the teacher home tab: a header with school and user name, a clock, a live weather box, a
 * scrolling notice strip, a four-column quick-function grid and a pull-to-refresh list of recent
 * command messages. Requests go to HomeMessagePresenter, and results come back through the
 * IHomeMessageView callbacks implemented here. initView must build the lists and adapters before
 * initData fills them from the cache and starts the fetches. Three RxJava interval tickers refresh
 * the clock, the messages and the weather; each start method disposes its previous ticker, and
 * onDestroy disposes all three, the location client and the EventBus registration.
 */
package com.velrizo.cxedu.teacher.ui.homemessage;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.services.weather.LocalWeatherForecastResult;
import com.amap.api.services.weather.LocalWeatherLive;
import com.amap.api.services.weather.LocalWeatherLiveResult;
import com.amap.api.services.weather.WeatherSearch;
import com.amap.api.services.weather.WeatherSearchQuery;
import com.qmuiteam.qmui.alpha.QMUIAlphaTextView;
import com.qmuiteam.qmui.util.QMUIDisplayHelper;
import com.qmuiteam.qmui.widget.dialog.QMUIDialog;
import com.qmuiteam.qmui.widget.dialog.QMUIDialogAction;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.tsclown.permission.PermissionCallback;
import com.tsclown.permission.PermissionManager;
import com.velrizo.cxedu.teacher.App;
import com.velrizo.cxedu.teacher.R;
import com.velrizo.cxedu.teacher.adapter.HomeFunctionAdapter;
import com.velrizo.cxedu.teacher.adapter.HomeMessageAdapter;
import com.velrizo.cxedu.teacher.base.BaseLoadingFragment;
import com.velrizo.cxedu.teacher.enity.User;
import com.velrizo.cxedu.teacher.enity.cmd.CmdMessage;
import com.velrizo.cxedu.teacher.enity.function.FunctionAllInfo;
import com.velrizo.cxedu.teacher.enity.function.FunctionModel;
import com.velrizo.cxedu.teacher.enity.notice.HomeScrollNotification;
import com.velrizo.cxedu.teacher.manager.CatchManager;
import com.velrizo.cxedu.teacher.manager.FunctionManager;
import com.velrizo.cxedu.teacher.manager.IMManager;
import com.velrizo.cxedu.teacher.manager.Injection;
import com.velrizo.cxedu.teacher.manager.LocationManager;
import com.velrizo.cxedu.teacher.manager.PermissionHelper;
import com.velrizo.cxedu.teacher.manager.event.EMMessageEvent;
import com.velrizo.cxedu.teacher.manager.event.NotificationUpdateEvent;
import com.velrizo.cxedu.teacher.ui.dynamic.commondynamic.CommonNoticeListActivity;
import com.velrizo.cxedu.teacher.ui.main.MainActivity;
import com.velrizo.cxedu.teacher.util.AppConstant;
import com.velrizo.cxedu.teacher.util.PreferencesHelper;
import com.velrizo.cxedu.teacher.util.ResourceHelper;
import com.velrizo.cxedu.teacher.util.TimeUtils;
import com.velrizo.cxedu.teacher.util.ViewHelper;
import com.velrizo.cxedu.teacher.widget.FlipperTextView;
import com.velrizo.cxedu.teacher.widget.dialog.CommonDialog;
import com.velrizo.cxedu.teacher.widget.loading.PageLoadView;
import com.velrizo.cxedu.teacher.widget.recycler.GridDividerItemDecoration;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class HomeMessageFragment extends BaseLoadingFragment<IHomeMessageView, HomeMessagePresenter>
    implements IHomeMessageView {
  @BindView(R.id.homeMessageTipsLayout) LinearLayout tipsLayout;
  @BindView(R.id.homeMessageTipsContentViewFlipper) ViewFlipper mTipsContentViewFlipper;
  @BindView(R.id.homeMessageRecyclerView) RecyclerView mRefreshRecycler;
  @BindView(R.id.homeRefreshLayout) SmartRefreshLayout mRefreshLayout;

  @BindView(R.id.homeMessageDateTextView) TextView mDateTextView;
  @BindView(R.id.homeMessageTimeTextView) TextView mTimeTextView;
  @BindView(R.id.homeMessageWeekTextView) TextView mWeekTextView;
  @BindView(R.id.homeMessageFunctionRecyclerView) RecyclerView mFunctionRecyclerView;

  @BindView(R.id.homeMessageGradeNameTextView) TextView mNameTextView;
  @BindView(R.id.homeMessageSchoolNameTextView) TextView mSchoolNameTextView;

  @BindView(R.id.homeMessageWeatherInfoLayout) LinearLayout mHomeWeatherInfoLayout;
  @BindView(R.id.homeMessageWeatherButton) QMUIAlphaTextView mHomeWeatherButton;
  @BindView(R.id.homeMessageWeatherCityTextView) TextView mHomeWeatherCityTextView;
  @BindView(R.id.homeMessageWeatherInfoTextView) TextView mHomeWeatherInfoTextView;
  @BindView(R.id.homeMessageWeatherTempTextView) TextView mHomeWeatherTempTextView;

  @BindView(R.id.pageLoadingView) PageLoadView mPageLoadingView;

  private HomeMessageAdapter mHomeMessageAdapter; // 首页消息
  private HomeFunctionAdapter mFunctionAdapter; // 功能列表

  /**
   * Keeps the whole last non-empty notice list, even entries beyond the ten views shown; its size
   * decides whether flipping resumes when a later fetch returns nothing.
   */
  private List<HomeScrollNotification> mNotificationList; // 滚动消息列表
  /**
   * Backs the function grid; every build of it ends with the entry from createDefaultMore, so it
   * always holds at least one item.
   */
  private List<FunctionModel> mFunctionList;
  /**
   * The message adapter is built with this list, and the callbacks change it in place and then
   * call notifyDataSetChanged, so it must not be reassigned after initMessageListRecyclerView.
   */
  private List<CmdMessage> mHomeMessageList;

  /**
   * One ticker each for clock, weather and messages; they are kept so restarts and onDestroy can
   * dispose them.
   */
  private Disposable mTimeDisposable;
  private Disposable mWeatherDisposable;
  private Disposable mMessageDisposable;

  private PermissionManager mPermissionManager;
  private AMapLocationClient mLocationClient;
  private AMapLocation mAmapLocation = null;

  /**
   * Set only at the end of initMessageListRecyclerView, so refreshMessageWithSwitchTab cannot
   * start a fetch whose callback would touch a null list or adapter.
   */
  private boolean isMessageRecyclerInit = false;

  public static HomeMessageFragment newInstance() {
    return new HomeMessageFragment();
  }

  @Override
  public void onResume() {
    super.onResume();
    // A resume restarts the clock so it updates at once; startRefreshTime disposes any earlier
    // ticker, so repeated resumes leave only one running.
    if (!isHidden()) {
      EventBus.getDefault().post(new MainActivity.StatusBarChangeEvent(false));
      startRefreshTime();
    }
  }

  @Override
  public void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Needed for the two @Subscribe handlers below and paired with the unregister in onDestroy.
    EventBus.getDefault().register(this);
    mPresenter.onAttach(this);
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
  public void onHiddenChanged(boolean hidden) {
    super.onHiddenChanged(hidden);
    // Showing the tab again posts the same status-bar event as onResume.
    if (!hidden)
      EventBus.getDefault().post(new MainActivity.StatusBarChangeEvent(false));
  }


  @Override
  public int getGeneralLayoutId() {
    return R.layout.fragment_home_message;
  }

  @Override
  public void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    if (resultCode == Activity.RESULT_OK) {
      // Only a successful result for request code 102 reloads the function menu; other codes and
      // cancelled results are ignored.
      if (requestCode == 102) {
        mPresenter.getFunctionEdit(App.getUser().getSchoolId(), App.getUser().getUserId());
      }
    }
  }

  @Override
  public void initView() {
    // Builds the notice list and both RecyclerViews; initData depends on mFunctionList and
    // mFunctionAdapter created here.
    User user = App.getUser();

    mNotificationList = new ArrayList<>();
    mSchoolNameTextView.setText(user.getSchoolName());
    mNameTextView.setText(user.getUserName());

    initFunctionRecyclerView();
    initMessageListRecyclerView();
  }

  @Override
  public void initData() {
    // 从缓存获取
    FunctionAllInfo functionInfo = CatchManager.getFunctionInfo(mContext);
    if (functionInfo != null) {
      // Cached items are inserted at index 0 so the existing "more" entry stays last, e.g. three
      // cached items give [a, b, c, more].
      mFunctionList.addAll(0, functionInfo.getQuickAppMenu());
      mFunctionAdapter.setData(mFunctionList);
    }

    // Fetches messages at once and starts the periodic message ticker; this call also records the
    // refresh time.
    refreshMessage(false, true);

    // 走接口拿数据
    mPresenter.getFunctionEdit(App.getUser().getSchoolId(), App.getUser().getUserId());
    mPresenter.getScrollNotificationNotice(App.getUser().getTeacher().getTeacherId());
    // 天气相关
    startRefreshWeather();
  }

  @Override
  public HomeMessagePresenter createPresenter() {
    return new HomeMessagePresenter(
        mContext, mLt,
        Injection.provideFunctionRepository(getActivity()),
        Injection.provideUserRepository(getActivity()),
        Injection.provideOAManageRepository(getActivity()),
        Injection.provideConfigRepository(getActivity()));
  }

  @OnClick({R.id.homeMessageTipsLayout, R.id.homeMessageSignGiftButton, R.id.homeMessageWeatherButton,
      R.id.homeMessageWeatherInfoLayout})
  public void onViewClicked(View view) {
    // The tips-layout case is empty and the weather-info layout has no case, so clicks on those
    // two views do nothing.
    switch (view.getId()) {
      case R.id.homeMessageTipsLayout:
        break;
      case R.id.homeMessageWeatherButton:
        startRefreshWeather();
        break;
      case R.id.homeMessageSignGiftButton:
        // The presenter reports success through dailySignSuccess, which shows the sign dialog.
        mPresenter.dailySign();
        break;
    }
  }

  /**
   * 签到成功的提示弹窗
   */
  private void showSignDialog() {
    // A detached fragment has no activity, and the dialog is then skipped.
    if (getActivity() != null) {
      CommonDialog dialog = new CommonDialog(getActivity());
      dialog.setContentView(R.layout.dialog_home_sign);
      Button commitButton = dialog.findViewById(R.id.known);
      commitButton.setOnClickListener(view -> {
        dialog.dismiss();
      });
      dialog.showImmersiveCheck();
    }
  }

  /**
   * 初始化⚡️功能列表显示
   */
  private void initFunctionRecyclerView() {
    mFunctionList = new ArrayList<>();
    mFunctionList.add(createDefaultMore());
    mFunctionAdapter = new HomeFunctionAdapter(mContext);
    // Four columns, with 10dp transparent gaps added by the decoration below.
    GridLayoutManager gridLayoutManager = new GridLayoutManager(mContext, 4);
    mFunctionAdapter.setOnItemClickListener((view, position) -> {
      FunctionModel functionModel = mFunctionAdapter.getItemData(position);
      // A null item from the adapter is ignored rather than passed to FunctionManager.
      if (functionModel != null) {
        FunctionManager.switchActivity(functionModel.getMenuKey(), getActivity());
      }
    });
    mFunctionRecyclerView.addItemDecoration(
        new GridDividerItemDecoration(
            mContext,
            QMUIDisplayHelper.dp2px(mContext, 10),
            R.color.colorTransparent));
    mFunctionRecyclerView.setLayoutManager(gridLayoutManager);
    mFunctionRecyclerView.setAdapter(mFunctionAdapter);
    // Disabled so the grid does not take part in nested scroll gestures.
    mFunctionRecyclerView.setNestedScrollingEnabled(false);
  }

  public FunctionModel createDefaultMore() {
    FunctionModel functionModel = new FunctionModel();
    // The "more" entry carries menu key "more", so a click on it goes through
    // FunctionManager.switchActivity like any other item.
    functionModel.setType(1);
    functionModel.setDisplayName(
        ResourceHelper.getString(mContext, R.string.more));
    functionModel.setMenuKey("more");
    return functionModel;
  }

  /**
   * 获取功能列表成功
   */
  @Override
  public void getFunctionSuccess(FunctionAllInfo info) {
    // Rebuilds from scratch: the normal children, then the "more" entry.
    mFunctionList.clear();
    List<FunctionModel> normalList = FunctionManager.getNormalFunctionChildren(info); 
    // With an empty result the grid shows only "more", and the earlier cache is left as it was.
    if (normalList.size() > 0) {
        mFunctionList.addAll(normalList); 
        CatchManager.saveFunctionInfo(mContext, info);
    }
    
    mFunctionList.add(createDefaultMore());
    mFunctionAdapter.setData(mFunctionList);
  }

  @Override
  public void dailySignSuccess() {
    showSignDialog();
  }

  @Override
  public void getScrollNotificationNoticeSuccess(List<HomeScrollNotification> list) {
    refreshScrollNotice(list);
  }

  public void refreshScrollNotice(List<HomeScrollNotification> list) {
    // An empty or failed fetch keeps the views already shown: with three earlier notices flipping
    // resumes, with one it stays still, and with none a "暂无通知" placeholder is added.
    if (list == null || list.size() == 0) {
      if (mNotificationList.size() == 1) {
        // 只有一条的时候
        mTipsContentViewFlipper.setAutoStart(false);
        mTipsContentViewFlipper.stopFlipping();
      } else if (mNotificationList.size() > 1) {
        // 多于一条的情况下
        mTipsContentViewFlipper.setAutoStart(true);
        mTipsContentViewFlipper.startFlipping();
      } else {
        // 等于0 的情况下
        HomeScrollNotification notification = new HomeScrollNotification();
        notification.setTitle("暂无通知");
        mTipsContentViewFlipper.removeAllViews();
        mTipsContentViewFlipper.addView(new FlipperTextView(mContext).setData(notification));
        mTipsContentViewFlipper.setAutoStart(false);
        mTipsContentViewFlipper.stopFlipping();
      }
      return;
    }
    mNotificationList.clear();
    mTipsContentViewFlipper.removeAllViews();
    mNotificationList.addAll(list);
    // 最多显示 10 条
    for (int i = 0; i < mNotificationList.size() && i < 10; i++) {
      mTipsContentViewFlipper.addView(new FlipperTextView(mContext).setData(mNotificationList.get(i)));
    }
    // A single notice stays fixed; two or more flip automatically.
    if (mNotificationList.size() <= 1) {
      mTipsContentViewFlipper.setAutoStart(false);
      mTipsContentViewFlipper.stopFlipping();
    } else {
      mTipsContentViewFlipper.setAutoStart(true);
      mTipsContentViewFlipper.startFlipping();
    }
  }

  @Override
  public void getScrollNotificationNoticeFailed() {
    // Failure takes the empty path, so notices from an earlier fetch stay on screen.
    refreshScrollNotice(null);
  }

  /**
   * 通知事件：更新消息列表
   */
  @Override
  public void getCmdMessageListSuccess(List<CmdMessage> list, boolean isPullToRefresh) {
    // Only a pull-to-refresh fetch has a refresh animation to end.
    if (isPullToRefresh)
      mRefreshLayout.finishRefresh(true);

    mHomeMessageList.clear();
    // A non-empty result gets an extra row keyed "home_message_more", e.g. five messages give six
    // rows.
    if (list != null && list.size() > 0) {
      mPageLoadingView.hide();
      mHomeMessageList.addAll(list);
      // 末尾加入“更多”项
      CmdMessage cmdMessage = new CmdMessage();
      cmdMessage.setForwardMenuKey("home_message_more");
      mHomeMessageList.add(cmdMessage);
    } else {
      showMessageEmpty();
    }
    mHomeMessageAdapter.notifyDataSetChanged();
  }

  @Override
  public void getCmdMessageListFailed(boolean isPullToRefresh) {
    // After a failed fetch, rows already loaded stay; the empty view appears only when nothing had
    // been loaded.
    mRefreshLayout.finishRefresh(false);
    if (mHomeMessageList.size() == 0) {
      showMessageEmpty();
    }
  }

  @Override
  public void deleteCmdMessageSuccess(String belongMenuKey, String dataId) {
    // Marks the deleted message read in IMManager, then refetches and restarts the message ticker.
    IMManager.getInstance().doSingleReadCmdMessage(belongMenuKey, dataId);
    // 重新刷新
    refreshMessage(false, true);
  }

  /**
   * 首页消息列表为空
   */
  public void showMessageEmpty() {
    // Uses the page loading view's error image as the empty-state display, with no third argument.
    mPageLoadingView.showErrorImage(
        R.drawable.icon_home_message_empty,
        getString(R.string.no_message),
        null);
  }

  /**
   * 初始化⚡️消息 RecyclerView
   */
  public void initMessageListRecyclerView() {
    // Load-more is off; a pull calls refreshMessage(true, true), so the presenter gets isRefresh
    // and the success callback can end the refresh.
    mRefreshLayout.setEnableLoadMore(false);
    mRefreshLayout.setOnRefreshListener(refreshLayout -> refreshMessage(true, true));

    mHomeMessageList = new ArrayList<>();
    mHomeMessageAdapter = new HomeMessageAdapter(mContext, mHomeMessageList);
    // 点击进入通知列表
    mHomeMessageAdapter.setOnItemClickListener((view, position) -> {
      // Every row, whatever its position, opens the notice list at the home-message tab index.
      CommonNoticeListActivity.startAction((Activity) mContext, AppConstant.CMD_MESSAGE_TAB_INDEX_HOME);
    });
    mHomeMessageAdapter.setOnItemLongClickListener((view, position) -> {
      // A long press takes the row's message and asks for confirmation before deleting it.
      CmdMessage cmdMessage = mHomeMessageAdapter.getItemData(position);
      showDeleteDialog(cmdMessage);
    });
    mRefreshRecycler.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.VERTICAL, false));
    // 加入分界线
    mRefreshRecycler.addItemDecoration(ViewHelper.generalCommonHorizontalDivider(
        mContext,
        getResources().getDimensionPixelSize(R.dimen.divider_crude_line_height),
        ResourceHelper.getDimenOfPixel(mContext, R.dimen.divider_crude_line_height)));
    mRefreshRecycler.setAdapter(mHomeMessageAdapter);

    isMessageRecyclerInit = true;
  }

  /** ---- 定时器 ---- */
  @SuppressLint("SimpleDateFormat")
  public void refreshCurrentTime() {
    long current = System.currentTimeMillis();
    mWeekTextView.setText(TimeUtils.getChineseWeek(current));
    // A new SimpleDateFormat is built on each tick, so no formatter is shared between calls.
    mDateTextView.setText(TimeUtils.getNowString(new SimpleDateFormat(TimeUtils.YEAR_MONTH_DAY)));
    mTimeTextView.setText(TimeUtils.getAMPMTime());
  }

  public void startRefreshTime() {
    if (mTimeDisposable != null && !mTimeDisposable.isDisposed()) {
      mTimeDisposable.dispose();
    }
    // Initial delay 0 and period 30 seconds: the first update is immediate; ticks are emitted on
    // io and the views are set on the main thread.
    mTimeDisposable = Flowable.interval(0, 30, TimeUnit.SECONDS)
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .doOnNext(aLong -> {
          refreshCurrentTime();
        })
        .subscribe();
  }

  public void startRefreshMessage() {
    if (mMessageDisposable != null && !mMessageDisposable.isDisposed()) {
      mMessageDisposable.dispose();
    }
    // The first tick comes after one full period because callers have just fetched; ticks call
    // refreshMessage(false, false) so the ticker does not dispose and recreate itself, yet still
    // updates the stored refresh time.
    mMessageDisposable = Flowable.interval(AppConstant.TAB_REFRESH_MESSAGE_SPACE, AppConstant.TAB_REFRESH_MESSAGE_SPACE, TimeUnit.MINUTES)
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .doOnNext(aLong -> {
          refreshMessage(false, false);
        })
        .subscribe();
  }

  public void startRefreshWeather() {
    if (mWeatherDisposable != null && !mWeatherDisposable.isDisposed()) {
      mWeatherDisposable.dispose();
    }
    // Fires at once and then every three hours; each tick starts again from the permission
    // request.
    mWeatherDisposable = Flowable.interval(0, 3, TimeUnit.HOURS)
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .doOnNext(aLong -> {
          initLocation();
        })
        .subscribe();
  }

  // 启动定位
  @SuppressLint("CheckResult")
  public void initLocation() {
    // The permission manager is created once and reused by later ticks and weather-button taps.
    if (mPermissionManager == null) {
      mPermissionManager = PermissionHelper.createPermissionManager(
          this,
          PermissionHelper.PermissionGroupType.LOCATION,
          false,
          new PermissionCallback() {
            @Override
            public void onPermissionResult(boolean isAllGranted) {
              // Weather needs both the permission and an enabled location service; otherwise the
              // button shows the location-failed text, and tapping it calls startRefreshWeather to
              // retry.
              if (isAllGranted && LocationManager.isLocationEnabled(mContext)) {
                startLocation();
              } else {
                mHomeWeatherInfoLayout.setVisibility(View.GONE);
                mHomeWeatherButton.setVisibility(View.VISIBLE);
                mHomeWeatherButton.setText(R.string.home_top_weather_location_failed);
              }
            }

            @Override
            public void onPermissionRationale() {
              mHomeWeatherInfoLayout.setVisibility(View.GONE);
              mHomeWeatherButton.setVisibility(View.VISIBLE);
              mHomeWeatherButton.setText(R.string.home_top_weather_location_failed);
            }
          }
      );
    }
    mPermissionManager.request();
  }

  // 开始定位天气
  public void startLocation() {
    // The client and its listener are created once; later calls only start locating again.
    if (mLocationClient == null) {
      mLocationClient = LocationManager.createLocationClient(mContext);
      mLocationClient.setLocationListener(location -> {
        // 天气相关
        this.mAmapLocation = location;
        // 查询实时天气
        final WeatherSearchQuery mQuery = new WeatherSearchQuery(location.getCity(), 1);
        WeatherSearch mWeatherSearch = new WeatherSearch(mContext);
        mWeatherSearch.setQuery(mQuery);
        mWeatherSearch.setOnWeatherSearchListener(new WeatherSearch.OnWeatherSearchListener() {
          @Override
          public void onWeatherLiveSearched(LocalWeatherLiveResult localWeatherLiveResult,
                                            int rCode) {
            // Only code 1000 with a non-null live result fills the weather box; 1000 without data
            // shows the no-info text, and any other code shows the location-failed text.
            if (rCode == 1000) {
              if (localWeatherLiveResult != null
                  && localWeatherLiveResult.getLiveResult() != null) {
                final LocalWeatherLive localWeatherLive = localWeatherLiveResult.getLiveResult();
                mHomeWeatherCityTextView.setText(localWeatherLive.getCity());
                mHomeWeatherInfoTextView.setText(localWeatherLive.getWeather());
                // The temperature string is shown as given with a ℃ suffix, e.g. "25" becomes
                // "25℃".
                mHomeWeatherTempTextView.setText(String.format(Locale.getDefault(), "%s℃",
                    localWeatherLive.getTemperature()));
                mHomeWeatherInfoLayout.setVisibility(View.VISIBLE);
                mHomeWeatherButton.setVisibility(View.GONE);
              } else {
                mHomeWeatherInfoLayout.setVisibility(View.GONE);
                mHomeWeatherButton.setVisibility(View.VISIBLE);
                mHomeWeatherButton.setText(R.string.home_top_weather_no_info);
              }
            } else {
              mHomeWeatherInfoLayout.setVisibility(View.GONE);
              mHomeWeatherButton.setVisibility(View.VISIBLE);
              mHomeWeatherButton.setText(R.string.home_top_weather_location_failed);
            }
          }

          // 预报天气查询
          @Override
          public void onWeatherForecastSearched(LocalWeatherForecastResult
                                                    localWeatherForecastResult, int i) {
          }
        });
        mWeatherSearch.searchWeatherAsyn();
      });
    }
    mLocationClient.startLocation();
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    EventBus.getDefault().unregister(this);
    // Stops all three tickers so none keeps updating views after the fragment is destroyed.
    if (mTimeDisposable != null && !mTimeDisposable.isDisposed()) {
      mTimeDisposable.dispose();
    }
    if (mWeatherDisposable != null && !mWeatherDisposable.isDisposed()) {
      mWeatherDisposable.dispose();
    }
    if (mMessageDisposable != null && !mMessageDisposable.isDisposed()) {
      mMessageDisposable.dispose();
    }
    // The client is stopped, destroyed and cleared, so a later startLocation would build a new
    // one.
    if (mLocationClient != null) {
      mLocationClient.stopLocation();
      mLocationClient.onDestroy();
      mLocationClient = null;
    }
  }

  /**
   * @param isRefresh        是否手动刷新
   * @param isStartScheduled 是否需要定时刷新
   */
  public void refreshMessage(boolean isRefresh, boolean isStartScheduled) {
    // isRefresh is passed on so the success callback knows whether to end the pull-to-refresh.
    mPresenter.getCmdMessageListNearest(isRefresh);
    if (isStartScheduled) {
      startRefreshMessage();
    }
    // The time is stored on every call, timer ticks included; refreshMessageWithSwitchTab reads it
    // back.
    PreferencesHelper.putLong(
        "sp_tab_home_message_last_refresh_millis",
        System.currentTimeMillis());
  }

  public void refreshMessageWithSwitchTab() {
    // 如果没初始化完毕
    if (!this.isMessageRecyclerInit) {
      return;
    }

    long lastRefreshTime = PreferencesHelper.getLong(
        "sp_tab_home_message_last_refresh_millis");
    // 如果大于3分钟，那么刷新
    if (System.currentTimeMillis() - lastRefreshTime > AppConstant.SWITCH_TAB_REFRESH_MESSAGE_SPACE) {
      refreshMessage(false, true);
    }
  }

  @Subscribe(threadMode = ThreadMode.MAIN)
  public void updateScrollNotificationNotice(NotificationUpdateEvent event) {
    // A notification-update event refetches the notice strip for the current teacher.
    mPresenter.getScrollNotificationNotice(App.getUser().getTeacher().getTeacherId());
  }

  @Subscribe(threadMode = ThreadMode.MAIN)
  public void updateCmdMessage(EMMessageEvent event) {
    // Only command-message events act: the function grid is redrawn and the message list is
    // refetched with its ticker restarted.
    if (event.getMessageType() == EMMessageEvent.MessageType.CMD_MESSAGE) {
      mFunctionAdapter.notifyDataSetChanged();

      // 重新拉取列表
      refreshMessage(false, true);
    }
  }

  private void showDeleteDialog(CmdMessage cmdMessage) {
    QMUIDialog dialog = new QMUIDialog.MessageDialogBuilder(mContext)
        .setMessage(R.string.notice_delete_cmd_message)
        .addAction(0, R.string.cancel, QMUIDialogAction.ACTION_PROP_NEGATIVE,
            (dialog1, index) -> {
              dialog1.dismiss();
            })
        .addAction(R.string.confirm,
            (dialog1, index) -> {
              dialog1.dismiss();
              // Dismisses first, then asks the presenter to delete by id; the menu key and data id
              // match what deleteCmdMessageSuccess takes.
              mPresenter.deleteCmdMessage(cmdMessage.getId(), cmdMessage.getBelongMenuKey(), cmdMessage.getDataId());
            })
        .create(R.style.QMUI_Dialog);
    dialog.show();
  }
}
